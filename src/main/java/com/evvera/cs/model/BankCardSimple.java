/*
 * Pairs a card number with a bank name, read from the keys card_number and bank_name.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class BankCardSimple {
    @SerializedName("card_number")
    public String cardNumber;

    @SerializedName("bank_name")
    public String bankName;
}
