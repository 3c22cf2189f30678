/*
 * Reply carrying only the salt string from the salt key.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class SaltResponse {

    @SerializedName("salt")
    public String salt;
}
