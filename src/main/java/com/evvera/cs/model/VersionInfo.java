/*
 * Holds an app version reply: download url, md5 value, title, content, version code, and two flags
 * read through boolean checks.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class VersionInfo {
    @SerializedName("app_url")
    public String appUrl;

    @SerializedName("app_md5")
    public String appMd5;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("is_forced_update")
    private String isForcedUpdate;

    @SerializedName("stop_update")
    private String stopUpdate;

    @SerializedName("version_code")
    public int versionCode;

    /**
     * Only the string "1" gives true; null, "0" or any other value gives false.
     */
    public final boolean isStopUpdate() {
        return "1".equals(stopUpdate);
    }

    /**
     * Applies the same rule as isStopUpdate to the forced-update flag.
     */
    public final boolean isForceUpdate() {
        return "1".equals(isForcedUpdate);
    }
}
