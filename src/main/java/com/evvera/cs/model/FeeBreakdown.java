/*
 * Gson model of five int fee totals; RepayPlan holds one for the chosen plan and one for the
 * normal plan.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class FeeBreakdown {

	/***借款管理费，利息***/
	@SerializedName("interest") public int interest;
	/***平台服务费***/
	@SerializedName("fee") public int fee;
	/***首期还款***/
	@SerializedName("first_repayment") public int firstRepayment;
	/***本金***/
	@SerializedName("amount") public int amount;
	/***应还总额***/
	@SerializedName("repay_amount") public int repayAmount;
}
