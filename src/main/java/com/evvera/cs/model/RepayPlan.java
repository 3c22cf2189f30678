/*
 * Gson model of a repayment plan offered twice, as plan and normalPlan, each with its matching
 * FeeBreakdown, plus the fee rates and the coupon count.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RepayPlan {

	public static String noneValue = "none";

	@SerializedName("fee_rates") public FeeRates feeRates;
	@SerializedName("plan") public List<PlanItem> plan;
	@SerializedName("normal_plan") public List<PlanItem> normalPlan;
	@SerializedName("plan_fees") public FeeBreakdown planFees;
	@SerializedName("normal_plan_fees") public FeeBreakdown normalPlanFees;
	/***优惠券数量***/
	@SerializedName("coupon_count") public int couponCount;

	public final static class PlanItem {

		/**
		 * One row of a plan, with its own amounts and deadline; the totals for the plan come from
		 * FeeBreakdown and are not summed here.
		 */
		@SerializedName("should_pay_amount") public int shouldPayAmount;
		/***本金***/
		@SerializedName("principal") public int principal;
		/***利息***/
		@SerializedName("interest") public int interest;
		@SerializedName("payment_fee") public int paymentFee;
		/***付款日***/
		@SerializedName("payment_deadline") public String paymentDeadline;
	}
}
