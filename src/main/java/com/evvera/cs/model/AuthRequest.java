/*
 * Request whose bill numbers and auth info are copied into a string map of parameters; getParams
 * builds the map once and returns the same map on every later call.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;
import com.evvera.cs.annotation.Exclude;

import java.util.HashMap;
import java.util.Map;

public final class AuthRequest {

	@SerializedName("bill_numbers") public String billNumbers;
	@SerializedName("target") public String target;
	@SerializedName("auth_info") private String authInfo;

	/**
	 * Starts null and is filled lazily by getParams.
	 */
	@Exclude private Map<String, String> params;

	public final Map<String, String> getParams() {
		// Later calls return the first-built map, so changes to billNumbers after the first call
		// are not reflected.
		if (params != null) return params;
		params = new HashMap<String, String>();
		params.put("bill_numbers", billNumbers);
		// plateform is always the fixed value android; target is never put into the map.
		params.put("plateform", "android");
		params.put("auth_info", authInfo);
		return params;
	}
}
