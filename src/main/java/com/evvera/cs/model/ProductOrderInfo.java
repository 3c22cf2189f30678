/*
 * Serializable Gson model of a product order result: int price, status, message and a validity
 * term string.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ProductOrderInfo implements Serializable {

	@SerializedName("price") public int price;
	@SerializedName("status") public String status;
	@SerializedName("message") public String message;
	@SerializedName("validity_term") public String validityTerm;
}
