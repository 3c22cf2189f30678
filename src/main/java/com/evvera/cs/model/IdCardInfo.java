/*
 * Gson model of the fields of an ID card, all strings: number, issuer, validity, name, gender,
 * birthday and race.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class IdCardInfo {

    @SerializedName("id_card_number") public String idCardNumber;
    @SerializedName("issued_by") public String issuedBy;
    @SerializedName("valid_date") public String validDate;
    @SerializedName("name") public String name;
    @SerializedName("gender") public String gender;
    @SerializedName("birthday") public String birthday;
    @SerializedName("race") public String race;
}
