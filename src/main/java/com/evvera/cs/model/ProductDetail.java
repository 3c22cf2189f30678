/*
 * Serializable Gson model of a purchasable product; status and type stay private and are read only
 * through isBuy and isTrial.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ProductDetail implements Serializable {

	public static final String TRIAL = "trial";
	public static final String BUY = "buy";

	@SerializedName("product_id") public String productId;
	@SerializedName("title") public String title;
	@SerializedName("subtitle") public String subtitle;
	@SerializedName("price") public int price;
	@SerializedName("desc") public String description;
	@SerializedName("memo") public String memo;
	@SerializedName("available_days") public int availableDays;
	@SerializedName("status") @SuppressWarnings("unused") private String status;
	@SerializedName("type") @SuppressWarnings("unused") private String type;

	@SerializedName("vip_contract_url") public String vipContractUrl;

	/**
	 * 该产品的显示类型，默认为 "prompt"。
	 */
	public String displayType = "prompt";

	/**
	 * True only when status is exactly "buy"; it is case-sensitive and false for null.
	 */
	public final boolean isBuy() {
		return BUY.equals(status);
	}

	/**
	 * Reads type, not status, so one product can be both trial and buy.
	 */
	public final boolean isTrial() {
		return TRIAL.equals(type);
	}
}
