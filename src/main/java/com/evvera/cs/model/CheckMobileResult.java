/*
 * Gson model carrying the single operation string from a mobile-number check.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class CheckMobileResult {

	/**
	 * Source-retention annotation that is not applied to any field in this class.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@interface Operation {}

	@SerializedName("operation") public String operationName;
}
