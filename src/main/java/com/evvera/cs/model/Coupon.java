/*
 * Gson-mapped coupon; coupon_id is a primitive int, so a missing key leaves 0, while every other
 * field is a string that stays null when absent.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Coupon implements Serializable {

  @SerializedName("coupon_id")  public int couponId;
  @SerializedName("type")       public String type;
  @SerializedName("title")      public String title;
  @SerializedName("condition")  public String condition;
  @SerializedName("status")     public String status;
  @SerializedName("flag")    public String flag;
  @SerializedName("valid_date") public String validDate;
}
