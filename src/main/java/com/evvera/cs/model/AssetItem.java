/*
 * Gson-mapped record of one asset entry; each public string field takes the JSON key named in its
 * annotation and stays null when that key is missing.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class AssetItem implements Serializable {

  @SerializedName("key_id")       public String keyId;
  @SerializedName("value")        public String value;
  @SerializedName("created_time") public String createdTime;
  @SerializedName("title")        public String title;
  @SerializedName("power")        public String power;
  @SerializedName("assets")       public String assets;
}
