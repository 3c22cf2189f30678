/*
 * Holds a repayment plan: an amount, interest and message, plus a list of deadlines, each with the
 * amount due by it.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RepaymentPlan {
    @SerializedName("amount")
    public int amount;

    @SerializedName("interest")
    public int interest;

    @SerializedName("message")
    public String message;

    @SerializedName("list")
    public List<DeadlineItem> list;

    /**
     * One due date and the amount to pay by it, as an int.
     */
    public static final class DeadlineItem {
        @SerializedName("should_pay_amount")
        public int shouldPayAmount;

        @SerializedName("payment_deadline")
        public String paymentDeadline;
    }
}
