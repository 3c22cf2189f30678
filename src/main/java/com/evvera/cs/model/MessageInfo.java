/*
 * Holds a message record. Every field, including date, type, read and status, stays a raw string
 * with no parsing or checks here.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class MessageInfo {
    @SerializedName("date")
    public String date;

    @SerializedName("body")
    public String body;

    @SerializedName("type")
    public String type;

    @SerializedName("address")
    public String address;

    @SerializedName("read")
    public String read;

    @SerializedName("status")
    public String status;
}
