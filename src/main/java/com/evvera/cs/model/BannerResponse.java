/*
 * Serializable, Gson-mapped banner reply: banner_info wraps a single travel entry, parsed as
 * ProductDetail.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class BannerResponse implements Serializable {

    @SerializedName("banner_info")
    public BannerInfo bannerInfo;

    public final class BannerInfo implements Serializable {
        @SerializedName("travel")
        public ProductDetail travel;
    }

}
