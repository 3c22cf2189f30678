/*
 * Serializable task entry: display data, an action and url, a creation time, and a status that can
 * be read only through isDone.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class TaskInfo implements Serializable {
    @SerializedName("title")
    public String title;

    @SerializedName("ico")
    public String ico;

    @SerializedName("value")
    public String value;

    @SerializedName("action")
    public String action;

    @SerializedName("url")
    public String url;

    @SerializedName("auth_info")
    public String authInfo;

    @SerializedName("status")
    private String status;

    @SerializedName("times")
    public String times;

    @SerializedName("type")
    public String type;

    @SerializedName("created_time")
    public String createdTime;

    /**
     * Only the exact string "done" counts as done; a missing status reads as not done.
     */
    public final boolean isDone() {
        return "done".equals(status);
    }
}
