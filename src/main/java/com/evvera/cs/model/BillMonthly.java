/*
 * Gson model of a monthly bill: a bill status string, one repayment summary for the month and the
 * list of bill items, each item carrying its own period, amount, deadline, product and order data.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;
import com.evvera.cs.annotation.Exclude;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 月份账单
 */

public final class BillMonthly {

	/**
	 * Source-retention marker put on billStatus only; it is dropped at compile time and checks
	 * nothing at run time.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@interface STATE {}

	@SerializedName("bill_status") @STATE public String billStatus;
	@SerializedName("repay_info") public RepayInfo repayInfo;
	@SerializedName("bill_list") public List<BillItem> billList;

	/**
	 * Summary for the whole month, held apart from the per-item amounts in billList.
	 */
	public static final class RepayInfo {
		@SerializedName("days_overdue") public int daysOverdue;
		@SerializedName("payment_deadline") public String paymentDeadline;
		@SerializedName("should_pay_amount") public int shouldPayAmount;
		// 是否选中，本地使用，不解析服务器返回的json数据
		@Exclude public boolean checked;
	}

	/**
	 * One line of the bill; periodNumber is paired with the periods total of the same item.
	 */
	public static final class BillItem {
		@SerializedName("days_overdue") public int daysOverdue;
		@SerializedName("period_number") public int periodNumber;
		@SerializedName("periods") public int periods;
		@SerializedName("should_pay_amount") public int shouldPayAmount;
		@SerializedName("payment_deadline") public String paymentDeadline;
		@SerializedName("product_name") public String productName;
		@SerializedName("product_type") public String productType;
		@SerializedName("order_number") public String orderNumber;
	}
}
