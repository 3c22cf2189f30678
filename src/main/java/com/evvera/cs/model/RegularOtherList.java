/*
 * Splits TaskInfo entries into a regular list and an other list.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RegularOtherList {
    @SerializedName("regular")
    public List<TaskInfo> regular;

    @SerializedName("other")
    public List<TaskInfo> other;
}
