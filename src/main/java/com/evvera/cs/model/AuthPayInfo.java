package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

/**
 * Three independent strings; Gson leaves any absent one null rather than empty.
 */
public final class AuthPayInfo {
    @SerializedName("url")
    public String url;

    @SerializedName("auth_info")
    public String authInfo;

    @SerializedName("transaction_id")
    public String transactionId;

    /** Id of the authorisation query, read back after the H5 page returns. */
    @SerializedName("query_id")
    public String queryId;
}
