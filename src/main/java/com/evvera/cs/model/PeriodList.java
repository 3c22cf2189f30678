/*
 * Gson model of the loan-period choices; its PeriodOption type is reused by LoanProductInfo.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * “借款期限”信息。
 */

public final class PeriodList {

	public static String noneValue = "none";

	@SerializedName("period") public List<PeriodOption> periods;

	public static final class PeriodOption {

		@SerializedName("name") public String name;
		@SerializedName("period_id") public int periodId;
		/**
		 * The default marker is a string, not a boolean.
		 */
		@SerializedName("is_default") public String defaultFlag;
	}
}
