/*
 * Holds the bills of one bank card: the card's display details, its list of bill periods and a
 * prepayment poundage figure. Amounts are ints, and each period keeps its deadline, fees and pay
 * status as raw values from the JSON.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BankCardBills {
    @SerializedName("bank_card")
    public BankCardInfo bankCard;

    @SerializedName("bill_list")
    public List<BillPeriod> billList;

    @SerializedName("prepayment_poundage")
    public int prepaymentPoundage;

    /**
     * Display data of the card the bills belong to.
     */
    public static final class BankCardInfo {
        @SerializedName("logo")
        public String logo;

        @SerializedName("card_number")
        public String cardNumber;

        @SerializedName("bank_name")
        public String bankName;
    }

    /**
     * One row of the bill list; paymentDeadline and payStatus stay raw strings and are not parsed
     * here.
     */
    public static final class BillPeriod {
        @SerializedName("interest")
        public int interest;

        @SerializedName("principal")
        public int principal;

        @SerializedName("overdue_days")
        public int overdueDays;

        @SerializedName("overdue_fee")
        public int overdueFee;

        @SerializedName("payment_deadline")
        public String paymentDeadline;

        @SerializedName("period_number")
        public int periodNumber;

        @SerializedName("periods")
        public int periods;

        @SerializedName("poundage")
        public int poundage;

        @SerializedName("initial_poundage")
        public int initialPoundage;

        @SerializedName("discount_memo")
        public String discountMemo;

        @SerializedName("pay_status")
        public String payStatus;
    }
}
