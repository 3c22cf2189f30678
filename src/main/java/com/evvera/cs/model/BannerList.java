/*
 * Maps the JSON banner_info array into a list of ProductDetail objects, left null when the key is
 * absent.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class BannerList implements Serializable {

  @SerializedName("banner_info") public List<ProductDetail> bannerInfo;
}
