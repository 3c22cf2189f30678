/*
 * Gson model holding the server's activation_status string in one field.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class ActivationStatus {

	@SerializedName("activation_status") public String status;
}
