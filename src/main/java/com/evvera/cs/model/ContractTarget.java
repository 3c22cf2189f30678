/*
 * Pairs a target string with its contract_info text.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class ContractTarget {
    @SerializedName("target")
    public String target;

    @SerializedName("contract_info")
    public String contractInfo;

}
