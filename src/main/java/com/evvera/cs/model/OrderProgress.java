/*
 * Gson model of an order's progress: overall status, description, amount, message, order and a
 * list of timed steps, with two helpers that test the overall status.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OrderProgress {

	public static final String SUCCESS = "success";
	public static final String PROCESSING = "processing";

	@SerializedName("status") public String status;
	@SerializedName("desc") public String description;
	@SerializedName("amount") public int amount;
	@SerializedName("message") public String message;
	@SerializedName("order") public String order;
	@SerializedName("schedule") public List<ProgressStep> schedule;
	/** "yes" when a new credit line can be shown after the repayment. */
	@SerializedName("has_latest_line") public String hasLatestLine;

	public static final class ProgressStep {

		@SerializedName("step") public String step;
		/**
		 * Each step carries its own status, separate from the overall status that isSuccess and
		 * isProcessing read.
		 */
		@SerializedName("status") public String status;
		@SerializedName("time") public String time;

	}

	/**
	 * Case-insensitive, so "SUCCESS" also matches; a null status gives false because
	 * equalsIgnoreCase returns false for a null argument.
	 */
	public final boolean isSuccess() {
		return SUCCESS.equalsIgnoreCase(status);
	}

	public final boolean isProcessing() {
		return PROCESSING.equalsIgnoreCase(status);
	}
}
