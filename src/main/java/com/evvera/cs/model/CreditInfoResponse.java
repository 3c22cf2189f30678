package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

/**
 * Each nested part binds to its own key (credit, cash or credit_cash_line) and is null when that
 * key is missing.
 */
public final class CreditInfoResponse {
    @SerializedName("credit")
    public CreditInfo creditInfo;

    @SerializedName("cash")
    public CashInfo cashInfo;

    @SerializedName("credit_cash_line")
    public CreditCashLine creditCashLine;

    @SerializedName("failed_record")
    public String failedRecord;

    public final class CreditInfo {
        @SerializedName("available")
        public int available;

        @SerializedName("total")
        public int total;

        @SerializedName("status")
        public String status;

        /**
         * The Java name differs from its key: unpaidAmount binds to total_unpaid_amount.
         */
        @SerializedName("total_unpaid_amount")
        public int unpaidAmount;
    }

    public final class CashInfo {
        @SerializedName("cash_amount_floor")
        public int amountFloor;

        @SerializedName("loan_type")
        public String loanType;

        @SerializedName("status")
        public String status;

        /**
         * dayRate arrives as a string, so it must be parsed before any arithmetic.
         */
        @SerializedName("day_rate")
        public String dayRate;

        @SerializedName("order_number")
        public String orderNumber;

        @SerializedName("biz_status")
        public String bizStatus;
    }

    public final class CreditCashLine {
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
    }
}
