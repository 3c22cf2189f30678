/*
 * Gson model telling whether a payment has completed.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class PayStatusResult {

	public static final String PAID = "paid";

	@SerializedName("pay_status") private String payStatus;  // 支付状态结果

	/**
	 * Case-sensitive, unlike OrderProgress; null or "PAID" gives false.
	 */
	public final boolean isPaid() {
		return PAID.equals(payStatus);
	}
}
