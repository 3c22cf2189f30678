/*
 * Wraps a JSON response holding two lists of AssetItem plus top-level power and assets strings;
 * any absent key leaves its field null.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class AssetList implements Serializable {

  @SerializedName("record") public List<AssetItem> record;
  @SerializedName("list")   public List<AssetItem> list;
  @SerializedName("power")  public String power;
  @SerializedName("assets") public String assets;
}
