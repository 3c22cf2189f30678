/*
 * Carries a single device_id string read from JSON by Gson.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class DeviceInfo {

  @SerializedName("device_id") public String deviceId;
}
