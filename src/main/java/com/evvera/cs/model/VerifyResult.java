/*
 * Gson model of an information check: its verify_result string and description.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class VerifyResult {

	/**
	 * 信息认证对应信息返回值
	 */

	@SerializedName("verify_result") public String verifyResult;
	@SerializedName("description") public String description;
}
