/*
 * Maps order_number and status from JSON into two strings, null when a key is missing.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class OrderInfo {

  @SerializedName("order_number") public String orderNumber;
  @SerializedName("status")       public String status;
}
