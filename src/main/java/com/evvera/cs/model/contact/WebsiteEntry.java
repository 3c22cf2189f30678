/*
 * Holds one website url with an int type and a text label as a Realm object that Gson fills from
 * the url, type and label keys. a() and a(String) read and write the url, b() and a(int) the type,
 * c() and b(String) the label.
 */
package com.evvera.cs.model.contact;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.aa;
import io.realm.internal.RealmObjectProxy;

public class WebsiteEntry extends RealmObject implements aa {

  @SerializedName("url") private String url;
  @SerializedName("type") private int type;
  @SerializedName("label") private String label;

  public WebsiteEntry() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String a() {
    return url;
  }

  @Override
  public void a(int type) {
    this.type = type;
  }

  @Override
  public void a(String url) {
    this.url = url;
  }

  @Override
  public int b() {
    return type;
  }

  /**
   * Sets label, which c() returns; b() returns type instead.
   */
  @Override
  public void b(String label) {
    this.label = label;
  }

  @Override
  public String c() {
    return label;
  }
}
