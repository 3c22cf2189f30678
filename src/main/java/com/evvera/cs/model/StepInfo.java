/*
 * Gson model pairing a step name with its desc text.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class StepInfo {

	@SerializedName("step") public String step;
	@SerializedName("desc") public String description;
}
