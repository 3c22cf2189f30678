/*
 * Holds an action with a name, image and value. The type and method stay private and can be read
 * only through the two boolean checks.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class ActionInfo {
    @SerializedName("name")
    public String name;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("action_value")
    public String actionValue;

    @SerializedName("action_type")
    private String actionType;

    @SerializedName("action_method")
    private String actionMethod;

    @SerializedName("auth_info")
    public String authInfo;

    /**
     * Uses an exact, case-sensitive match, so a null or missing action_type gives false.
     */
    public final boolean isNative() {
        return "native".equals(actionType);
    }

    /**
     * Case-sensitive, so "post" gives false.
     */
    public final boolean isPost() {
        return "POST".equals(actionMethod);
    }
}
