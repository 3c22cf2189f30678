/*
 * Holds one phone number with an int type and a text label as a Realm object that Gson fills from
 * the phone, type and label keys. a() and a(String) read and write the number, b() and a(int) the
 * type, c() and b(String) the label.
 */
package com.evvera.cs.model.contact;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.o;

public class PhoneEntry extends RealmObject implements o {

  @SerializedName("phone") private String phone;
  @SerializedName("type") private int type;
  @SerializedName("label") private String label;

  public PhoneEntry() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String a() {
    return phone;
  }

  @Override
  public void a(int type) {
    this.type = type;
  }

  @Override
  public void a(String phone) {
    this.phone = phone;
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
