/*
 * Holds a bank's name and image string, with a readable toString.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class SupportBank {
    @SerializedName("name")
    public String name;

    @SerializedName("img")
    public String img;

    /**
     * Prints under the label SupportBankInfo; a null field appears as null.
     */
    @Override
    public String toString() {
        return "SupportBankInfo{" +
                "name='" + name + '\'' +
                ", img='" + img + '\'' +
                '}';
    }
}
