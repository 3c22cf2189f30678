/*
 * Pairs an int line value with its status string, both read from JSON by Gson.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class LineStatus {

  @SerializedName("line")   public int line;
  @SerializedName("status") public String status;
}
