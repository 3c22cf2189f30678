/*
 * Describes a priced offer decoded from JSON: integer price and origin_price, validity and
 * discount strings, and a list of Payment options, each with its own int price and a private type.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Product {

  @SerializedName("price")           public int price;
  @SerializedName("origin_price")    public int originPrice;
  @SerializedName("validity_term")   public String validityTerm;
  @SerializedName("validity_times")  public String validityTimes;
  @SerializedName("payments")        public List<Payment> payments;
  @SerializedName("discount_rule")         public String discountRule;

  public final class Payment {

    @SerializedName("price")        public int price;

    @SerializedName("type")
    private String type;

    /**
     * The literal is the receiver, so a null type returns false; only the exact lowercase "prompt"
     * returns true, and "Prompt" gives false.
     */
    public boolean isPrompt() {
      return "prompt".equals(type);
    }
  }
}
