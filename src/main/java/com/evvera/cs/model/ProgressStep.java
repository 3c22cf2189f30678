/*
 * Holds a progress step: a step value, a description and an extra text, all strings.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class ProgressStep {
    @SerializedName("desc")
    public String desc;

    @SerializedName("extra")
    public String extra;

    @SerializedName("step")
    public String step;
}
