/*
 * Gson model holding the order_number string from the server.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class OrderNumberResult {

	@SerializedName("order_number") public String orderNumber;
}
