/*
 * Breaks an amount into principal, interest and fee parts, each an int; Gson leaves a field at 0
 * when its key is missing from the JSON.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class AmountDetail {
    @SerializedName("amount")
    public int amount;

    @SerializedName("principal")
    public int principal;

    @SerializedName("interest")
    public int interest;

    @SerializedName("prepayment_fee")
    public int prepaymentFee;

    @SerializedName("overdue_fee")
    public int overdueFee;

    @SerializedName("prepayment_poundage")
    public int prepaymentPoundage;

}
