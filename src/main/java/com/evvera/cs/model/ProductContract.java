package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

/**
 * All four fields are strings; contractInfo binds to contract_info.
 */
public final class ProductContract {

    @SerializedName("short_name")
    public String shortName;

    @SerializedName("contract_info")
    public String contractInfo;

    @SerializedName("name")
    public String name;

    @SerializedName("target")
    public String target;
}
