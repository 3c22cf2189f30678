/*
 * Gson model of a repayment order: a string flag for Alipay payment, the detail of the current
 * period and the detail of the whole order. Both details share the amount, fee, status and
 * discount fields; only the current one adds a deadline, the period position and the bill numbers.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RepayOrder {

	@SerializedName("is_alipay") public String alipayFlag;
	@SerializedName("current") public CurrentDetail current;
	@SerializedName("order") public OrderDetail order;

	public static final class OrderDetail {

		/**
		 * The amount sits beside its principal, interest and fee parts; nothing here checks that
		 * they add up.
		 */
		@SerializedName("amount") public int amount;
		@SerializedName("principal") public int principal;
		@SerializedName("interest") public int interest;
		@SerializedName("payment_fee") public int paymentFee;
		@SerializedName("overdue_fee") public int overdueFee;
		@SerializedName("status") public String status;
		@SerializedName("repay_enable") public String repayEnable;
		@SerializedName("repay_notify") public String repayNotify;
		@SerializedName("prepayment_poundage") public int prepaymentPoundage;
		@SerializedName("discount_amount") public int discountAmount;

	}

	/**
	 * Detail of the current period only; OrderDetail covers the whole order and has no bill
	 * numbers.
	 */
	public final static class CurrentDetail {

		@SerializedName("deadline") public String deadline;
		// 第几期账单
		@SerializedName("period_number") public int periodNumber;
		// 总计为几期账单
		@SerializedName("periods") public int periods;
		@SerializedName("amount") public int amount;
		@SerializedName("principal") public int principal;
		@SerializedName("interest") public int interest;
		@SerializedName("payment_fee") public int paymentFee;
		@SerializedName("overdue_fee") public int overdueFee;
		@SerializedName("status") public String status;
		@SerializedName("repay_enable") public String repayEnable;
		@SerializedName("repay_notify") public String repayNotify;
		/**
		 * A list here, while AuthRequest takes the bill numbers as one string.
		 */
		@SerializedName("bill_numbers") public List<String> billNumbers;
		@SerializedName("prepayment_poundage") public int prepaymentPoundage;
		@SerializedName("discount_amount") public int discountAmount;

	}
}
