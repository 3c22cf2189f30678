package com.evvera.cs.model.body;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class MapDataBody {
  /**
   * Gson always writes this map under the JSON key data, even if the field is renamed.
   */
  @SerializedName("data")
  private Map data;

  /**
   * Wraps the given {@link Map} as the serialized {@code data} field.
   *
   * @param data the map to send as {@code data}
   */
  public MapDataBody(Map data) {
    this.data = data;
  }
}
