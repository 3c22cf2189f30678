package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps the single pay_id string; it stays null if the key is absent.
 */
public final class PayIdResponse {
    @SerializedName("pay_id")
    public String payId;

    /** Payment page of the Alipay channel; absent for the other channels. */
    @SerializedName("alipay_url")
    public String alipayUrl;

}
