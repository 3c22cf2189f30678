/*
 * Gson model for a payment response: its pay_id and its alipay_url string.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class AlipayPayment {

	@SerializedName("pay_id") public String payId;
	@SerializedName("alipay_url") public String alipayUrl;
}
