/*
 * Coupon reply: the coupon_image key holds a list of ActionImage entries.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CouponResponse {
    @SerializedName("coupon_image")
    public List<ActionImage> couponImages;
}
