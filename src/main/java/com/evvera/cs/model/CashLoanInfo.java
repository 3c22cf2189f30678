/*
 * Gson model of a cash-loan credit offer: the available line, the lowest amount and the step
 * between amounts, the period choices, a daily rate and the bound bank card.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

/**
 * 授信信息
 *
 */
public final class CashLoanInfo {

    @SerializedName("available_line") public int availableLine;
    @SerializedName("cash_amount_floor") public int cashAmountFloor;
    @SerializedName("cash_amount_gradient") public int cashAmountGradient;
    /**
     * Periods and the default period are kept as strings, not numbers.
     */
    @SerializedName("available_periods") public String availablePeriods;
    @SerializedName("default_period") public String defaultPeriod;
    /**
     * dayRate is the only floating-point field here; every amount is an int.
     */
    @SerializedName("day_rate") public double dayRate;
    @SerializedName("bank_card_info") public CashLoanBankCard bankCardInfo;

    public static final class CashLoanBankCard {

        @SerializedName("card_number") public String cardNumber;
        @SerializedName("logo") public String logo;
        @SerializedName("bank_name") public String bankName;
    }
}
