/*
 * Holds operator data of a user: the user id, an operators string, and a mobile object whose only
 * field is value.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class OperatorInfo {

    @SerializedName("user_id")
    public String userId;

    @SerializedName("operators")
    public String operators;

    @SerializedName("mobile")
    public MobileInfo mobile;

    public static final class MobileInfo {
        @SerializedName("value")
        public String value;
    }
}
