package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Each nested part binds to its own key (credit, cash or credit_cash_line) and is null when that
 * key is missing.
 */
public final class CreditInfoResponse implements Serializable {
    @SerializedName("credit")
    public CreditInfo creditInfo;

    @SerializedName("cash")
    public CashInfo cashInfo;

    @SerializedName("credit_cash_line")
    public CreditCashLine creditCashLine;

    @SerializedName("failed_record")
    public String failedRecord;

    public static final class CreditInfo implements Serializable {
        @SerializedName("available")
        public int available;

        @SerializedName("total")
        public int total;

        @SerializedName("status")
        public String status;

        @SerializedName("total_unpaid_amount")
        public int totalUnpaidAmount;
    }

    public static final class CashInfo implements Serializable {
        @SerializedName("cash_amount_floor")
        public int cashAmountFloor;

        @SerializedName("loan_type")
        public String loanType;

        @SerializedName("status")
        public String status;

        /**
         * dailyRate arrives as a string, so it must be parsed before any arithmetic.
         */
        @SerializedName("day_rate")
        public String dailyRate;

        @SerializedName("order_number")
        public String orderNumber;

        @SerializedName("biz_status")
        public String bizStatus;
    }

    public static final class CreditCashLine implements Serializable {
        @SerializedName("total_amount")
        public int totalAmount;

        @SerializedName("cash_total_amount")
        public int cashTotalAmount;

        @SerializedName("credit_available_amount")
        public int creditAvailableAmount;

        @SerializedName("cash_available_amount")
        public int cashAvailableAmount;

        @SerializedName("cash_status")
        public String cashStatus;

        /** Result of a limit evaluation: "valid" when a limit was granted. */
        @SerializedName("status")
        public String status;

        /** The limit granted by the evaluation, in cents. */
        @SerializedName("amount")
        public int amount;

        /** Why the evaluation granted no limit (400012 black list, 400013 not a target, ...). */
        @SerializedName("fail_code")
        public String failCode;

        /** The payday-loan limit, in cents. */
        @SerializedName("payday_loan_amount")
        public int paydayLoanAmount;

        /** The cash-loan limit, in cents. */
        @SerializedName("cash_amount")
        public int cashAmount;

        /** The credit limit, in cents. */
        @SerializedName("credit_amount")
        public int creditAmount;
    }
}
