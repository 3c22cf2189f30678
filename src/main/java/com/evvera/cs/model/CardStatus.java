/*
 * Holds a card status: a name, a has_card flag kept as a string, and two memo texts.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class CardStatus {
    @SerializedName("name")
    public String name;

    @SerializedName("has_card")
    public String hasCard;

    @SerializedName("memo1")
    public String memo1;

    @SerializedName("memo2")
    public String memo2;
}
