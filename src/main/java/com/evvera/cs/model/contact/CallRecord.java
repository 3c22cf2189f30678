/*
 * Holds number, duration, date and type as four JSON-mapped strings, so numeric or date values
 * arrive as text.
 */
package com.evvera.cs.model.contact;

import com.google.gson.annotations.SerializedName;

public final class CallRecord {

  @SerializedName("number")   public String number;
  @SerializedName("duration") public String duration;
  @SerializedName("date")     public String date;
  @SerializedName("type")     public String type;
}
