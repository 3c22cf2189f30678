/*
 * Holds the outcome of a payment: the amount as an int, plus channel, paid time and status as raw
 * strings.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class PaymentResult {
    @SerializedName("amount")
    public int amount;

    @SerializedName("pay_channel")
    public String payChannel;

    @SerializedName("paid_time")
    public String paidTime;

    @SerializedName("status")
    public String status;
}
