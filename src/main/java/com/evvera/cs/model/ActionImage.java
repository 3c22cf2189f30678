/*
 * Holds an image and the action it triggers; Gson fills each field from the JSON key in its
 * annotation, and the class is Serializable.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ActionImage implements Serializable {
    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("action")
    public String action;

    @SerializedName("action_value")
    public String actionValue;
}
