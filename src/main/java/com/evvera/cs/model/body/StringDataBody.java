package com.evvera.cs.model.body;

import com.google.gson.annotations.SerializedName;

public final class StringDataBody {
  /**
   * Gson always writes this string under the JSON key data, even if the field is renamed.
   */
  @SerializedName("data")
  private String data;

  /**
   * Wraps the given {@link String} as the serialized {@code data} field.
   *
   * @param data the string to send as {@code data}
   */
  public StringDataBody(String data) {
    this.data = data;
  }
}
