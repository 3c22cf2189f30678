/*
 * Gson model of four fee rates, all kept as strings, unlike the int amounts in FeeBreakdown;
 * RepayPlan references it.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class FeeRates {

	/***借款后管理费率***/
	@SerializedName("after_loan_fee_rate") public String afterLoanFeeRate;
	/***平台服务费率***/
	@SerializedName("platform_fee_rate") public String platformFeeRate;
	/***逾期费率***/
	@SerializedName("overdue_fee_rate") public String overdueFeeRate;
	/***日利率***/
	@SerializedName("day_rate") public String dayRate;
}
