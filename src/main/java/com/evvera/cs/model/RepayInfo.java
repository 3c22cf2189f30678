/*
 * Holds the repayment view of one product: totals from repay_info plus one bill per period.
 * Because periods is transient, Gson skips it, and it stays false until set in code.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RepayInfo {

    @SerializedName("repay_info")
    public RepayAmounts repayInfo;

    @SerializedName("bill_list")
    public List<RepayBill> billList;

    /** Set by the monthly bill screen for a bill shown by periods; not part of the server data. */
    public transient boolean periods;

    /**
     * Unpaid totals as ints, alongside the product's name and type.
     */
    public static final class RepayAmounts {
        @SerializedName("total_unpaid_amount")
        public int totalUnpaidAmount;

        @SerializedName("current_unpaid_amount")
        public int currentUnpaidAmount;

        @SerializedName("product_name")
        public String productName;

        @SerializedName("product_type")
        public String productType;
    }

    /**
     * One period's bill; payStatus is private and can be read only through isUnpaid.
     */
    public static final class RepayBill {
        @SerializedName("payment_deadline")
        public String paymentDeadline;

        @SerializedName("amount")
        public int amount;

        @SerializedName("overdue_fee")
        public int overdueFee;

        @SerializedName("days_overdue")
        public int daysOverdue;

        @SerializedName("period_number")
        public int periodNumber;

        @SerializedName("periods")
        public int periods;

        @SerializedName("pay_status")
        private String payStatus;

        /**
         * Matches "unpaid" exactly; a null status or any other value, such as "paid", gives false.
         */
        public final boolean isUnpaid() {
            return "unpaid".equals(payStatus);
        }
    }
}
