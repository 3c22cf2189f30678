/*
 * Stores one email address with an int type and a text label as a Realm object also filled from
 * JSON. The getters a(), b() and c() read email, type and label in field order.
 */
package com.evvera.cs.model.contact;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class EmailEntry extends RealmObject implements io.realm.g {

  @SerializedName("email") private String email;
  @SerializedName("type") private int type;
  @SerializedName("label") private String label;

  public EmailEntry() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String a() {
    return email;
  }

  /**
   * Overloaded by argument type: a(int) writes type, read back by b(), while a(String) writes the
   * address and b(String) the label.
   */
  @Override
  public void a(int type) {
    this.type = type;
  }

  @Override
  public void a(String email) {
    this.email = email;
  }

  @Override
  public int b() {
    return type;
  }

  @Override
  public void b(String label) {
    this.label = label;
  }

  @Override
  public String c() {
    return label;
  }
}
