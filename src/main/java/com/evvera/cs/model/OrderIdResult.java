/*
 * Gson model holding the order_id string from the server.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class OrderIdResult {

	@SerializedName("order_id") public String orderId;
}
