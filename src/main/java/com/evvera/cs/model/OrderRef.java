/*
 * Holds only the order_number string from a JSON payload, without the status that OrderInfo also
 * carries.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class OrderRef {

  @SerializedName("order_number") public String orderNumber;
}
