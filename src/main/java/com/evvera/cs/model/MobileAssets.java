/*
 * Serializable pair of assets and mobile strings, each filled from the JSON key of the same name.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class MobileAssets implements Serializable {

  @SerializedName("assets") public String assets;
  @SerializedName("mobile") public String mobile;
}
