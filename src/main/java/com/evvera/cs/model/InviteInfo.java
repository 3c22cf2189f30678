/*
 * Serializable wrapper whose invite_user key holds one TaskInfo entry.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class InviteInfo implements Serializable {
    @SerializedName("invite_user")
    public TaskInfo inviteUser;
}
