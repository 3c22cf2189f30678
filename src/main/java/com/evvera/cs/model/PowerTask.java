/*
 * Gson model pairing a power string with one RegularOtherList task.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class PowerTask {

	@SerializedName("power") public String power;
	@SerializedName("task") public RegularOtherList task;
}
