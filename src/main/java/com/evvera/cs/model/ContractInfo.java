/*
 * Holds only the contract_id string of a contract.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class ContractInfo {
    @SerializedName("contract_id")
    public String contractId;
}
