/*
 * Gson model of repayment progress, shaped like OrderProgress but without the order, the
 * latest-line flag and the status helpers.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RepayProgress {

	@SerializedName("status") public String status;
	@SerializedName("desc") public String desc;
	@SerializedName("amount") public int amount;
	@SerializedName("message") public String message;
	@SerializedName("schedule") public List<ScheduleStep> schedule;

	public static final class ScheduleStep {

		@SerializedName("step") public String step;
		@SerializedName("status") public String status;
		@SerializedName("time") public String time;
	}
}
