/*
 * Stores one im handle with an int type, a label, an int protocol and a custom protocol string, as
 * a Realm object Gson can fill. Getters a() to e() read im, type, label, protocol and
 * customProtocol in field order, while setters are overloaded by argument type, so a(int) sets
 * type and b(int) sets protocol.
 */
package com.evvera.cs.model.contact;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.i;
import io.realm.internal.RealmObjectProxy;

public class ImEntry extends RealmObject implements i {

  @SerializedName("im") private String im;
  @SerializedName("type") private int type;
  @SerializedName("label") private String label;
  @SerializedName("protocol") private int protocol;
  @SerializedName("custom_protocol") private String customProtocol;

  public ImEntry() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String a() {
    return im;
  }

  @Override
  public void a(int type) {
    this.type = type;
  }

  @Override
  public void a(String im) {
    this.im = im;
  }

  @Override
  public int b() {
    return type;
  }

  @Override
  public void b(int protocol) {
    this.protocol = protocol;
  }

  @Override
  public void b(String label) {
    this.label = label;
  }

  @Override
  public String c() {
    return label;
  }

  /**
   * Writes customProtocol, read by e(), not the label that c() returns.
   */
  @Override
  public void c(String customProtocol) {
    this.customProtocol = customProtocol;
  }

  @Override
  public int d() {
    return protocol;
  }

  @Override
  public String e() {
    return customProtocol;
  }
}
