/*
 * Pairs a name with a value, both kept as strings.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class NameValue {
    @SerializedName("value")
    public String value;

    @SerializedName("name")
    public String name;
}
