/*
 * Holds a user profile: identity fields, assets, power and invitation code as strings, plus a list
 * of bank cards.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class UserInfo {

    @SerializedName("user_id")
    public String userId;

    @SerializedName("name")
    public String name;

    @SerializedName("id_card_number")
    public String idCardNumber;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("assets")
    public String assets;

    @SerializedName("power")
    public String power;

    @SerializedName("invitation_code")
    public String invitationCode;

    @SerializedName("bank_card_list")
    public List<BankCard> bankCardList;

    /**
     * Display data of one card: logo, card number and bank name.
     */
    public static final class BankCard {
        @SerializedName("logo")
        public String logo;

        @SerializedName("card_number")
        public String cardNumber;

        @SerializedName("bank_name")
        public String bankName;
    }
}
