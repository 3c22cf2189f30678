/*
 * Gson model pairing a power string with a list of TaskInfo records.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PowerRecords {

	@SerializedName("power") public String power;
	@SerializedName("record") public List<TaskInfo> records;
}
