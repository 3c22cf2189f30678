/*
 * Holds an SMS status string plus a list of supported banks, each a SupportBank.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SmsSupportBanks {
    @SerializedName("sms_status")
    public String smsStatus;

    @SerializedName("support_banks")
    public List<SupportBank> supportBanks;
}
