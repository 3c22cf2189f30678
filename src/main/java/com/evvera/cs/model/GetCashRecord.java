/*
 * Serializable Gson model of one withdrawal record: order number, int amount, status, type, date
 * and the most recent unpaid period.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 取现记录的entity
 */

public final class GetCashRecord implements Serializable {

	/**
	 * Annotation with default class retention, not applied to any field in this class.
	 */
	@interface State {
	}

	@SerializedName("order_number") public String orderNumber;
	@SerializedName("amount") public int amount;
	@SerializedName("status") public String status;
	@SerializedName("type") public String type;
	@SerializedName("date") public String date;
	@SerializedName("recent_unpaid_period") public int recentUnpaidPeriod;
}
