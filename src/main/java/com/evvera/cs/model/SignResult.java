/*
 * Reply holding only the sign_result string.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class SignResult {
    @SerializedName("sign_result")
    public String signResult;
}
