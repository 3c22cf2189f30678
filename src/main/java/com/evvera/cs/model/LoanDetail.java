package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Separate sections of one cash record. Each is null if its key is missing.
 */
public final class LoanDetail {

	@SerializedName("base_info") public BaseInfo baseInfo;
	@SerializedName("repay_info") public PaidSummary repayInfo;
	@SerializedName("schedule") public List<ScheduleItem> schedule;
	@SerializedName("loan_info") public LoanInfo loanInfo;
	@SerializedName("info") public Info info;
	@SerializedName("steps") public List<Step> steps;
	@SerializedName("borrow_limit") public BorrowLimit borrowLimit;
	@SerializedName("repay_plan") public RepayPlan repayPlan;

	/**
	 * The record's state: status is "failed", "overdue", "review", "unpaid" or "pay_off"; flag
	 * "yes" allows repaying; amounts in cents.
	 */
	public static final class Info {
		@SerializedName("flag") public String flag;
		@SerializedName("remark") public String remark;
		@SerializedName("status") public String status;
		@SerializedName("amount") public int amount;
		@SerializedName("periods") public int periods;
		@SerializedName("remain_periods") public int remainPeriods;
		@SerializedName("overdue_days") public int overdueDays;
	}

	/** One step of a record under review. */
	public static final class Step {
		@SerializedName("text") public String text;
	}

	/** The limit the record was borrowed under, with its agreements; amount in cents. */
	public static final class BorrowLimit {
		@SerializedName("amount") public int amount;
		@SerializedName("period_text") public String periodText;
		@SerializedName("rate_text") public String rateText;
		@SerializedName("tip") public String tip;
		@SerializedName("agreements") public List<Agreement> agreements;

		/** An agreement page of the limit: a contract item. */
		public static final class Agreement extends LoanInfo.ContractItem {
		}
	}

	/** The repayment plan: number of periods, amount borrowed and amount to repay, in cents. */
	public static final class RepayPlan {
		@SerializedName("periods") public int periods;
		@SerializedName("amount") public int amount;
		@SerializedName("repay_amount") public int repayAmount;
	}

	public static final class ScheduleItem {
		@SerializedName("desc") public String description;
	}

	/**
	 * Amounts and counts already repaid, as ints that default to 0.
	 */
	public static final class PaidSummary {
		@SerializedName("paid_principal") public int paidPrincipal;
		@SerializedName("paid_periods") public int paidPeriods;
		@SerializedName("paid_interest") public int paidInterest;
	}

	public static final class BaseInfo {
		@SerializedName("amount") public int amount;
		@SerializedName("period") public int period;
		@SerializedName("unpaid_periods") public int unpaidPeriods;
		@SerializedName("status") public String status;
		@SerializedName("overdue_days") public int overdueDays;
		/**
		 * repayEnable and repayNotify are strings, not booleans, so compare their exact values.
		 */
		@SerializedName("repay_enable") public String repayEnable;
		@SerializedName("repay_notify") public String repayNotify;
		@SerializedName("order_number") public String orderNumber;
	}

	public static final class LoanInfo {
		@SerializedName("repay_start_day") public String repayStartDay;
		@SerializedName("repay_end_day") public String repayEndDay;
		@SerializedName("payment_method") public String paymentMethod;
		@SerializedName("amount") public int amount;
		@SerializedName("contract") public List<ContractItem> contract;

		public static class ContractItem {
			@SerializedName("target") public String target;
			@SerializedName("name") public String name;
			/**
			 * Private, and read only through toContractMap.
			 */
			@SerializedName("contract_info") private String contractInfo;

			/**
			 * Returns a new one-entry map keyed "contract_info". The value is null if the field
			 * was absent, which HashMap accepts.
			 */
			public final Map<String, String> toContractMap() {
				Map<String, String> map = new HashMap<>();
				map.put("contract_info", contractInfo);
				return map;
			}
		}
	}
}
