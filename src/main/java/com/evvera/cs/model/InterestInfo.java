/*
 * Holds a single interest value, read as an int from the interest key.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class InterestInfo {
    @SerializedName("interest")
    public int interest;
}
