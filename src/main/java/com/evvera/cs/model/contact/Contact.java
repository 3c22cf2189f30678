/*
 * Represents one contact as a Realm object that Gson can fill, with name parts, phonetic names,
 * notes, a nested CompanyEntry and four RealmLists of phone, email, im and website entries. Apart
 * from setPhones, every accessor overrides a one-letter interface method. Unlike the entry
 * classes, from c through l a getter and a setter sharing a letter touch different fields, so c()
 * returns the company while c(String) sets the display name.
 */
package com.evvera.cs.model.contact;

import com.google.gson.annotations.SerializedName;
import com.evvera.cs.annotation.Exclude;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Contact extends RealmObject implements io.realm.c {

  /**
   * Carries the project's Exclude annotation instead of a JSON key; a() reads it and a(String)
   * writes it.
   */
  @Exclude private String localId;

  @SerializedName("display_name") private String displayName;
  @SerializedName("notes") private String notes;
  @SerializedName("company") private CompanyEntry company;

  @SerializedName("phones") private RealmList<PhoneEntry> phones;
  @SerializedName("emails") private RealmList<EmailEntry> emails;
  @SerializedName("ims") private RealmList<ImEntry> ims;
  @SerializedName("websites") private RealmList<WebsiteEntry> websites;

  @SerializedName("name_prefix") private String namePrefix;
  @SerializedName("first_name") private String firstName;
  @SerializedName("middle_name") private String middleName;
  @SerializedName("last_name") private String lastName;
  @SerializedName("name_suffix") private String nameSuffix;
  @SerializedName("nick_name") private String nickName;

  @SerializedName("phonetic_first_name") private String phoneticFirstName;
  @SerializedName("phonetic_middle_name") private String phoneticMiddleName;
  @SerializedName("phonetic_last_name") private String phoneticLastName;

  /**
   * Same proxy check as the entry classes: only a Realm-managed proxy subclass binds its context,
   * so new Contact() stays unmanaged.
   */
  public Contact() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String a() {
    return localId;
  }

  @Override
  public void a(CompanyEntry company) {
    this.company = company;
  }

  public void setPhones(RealmList<PhoneEntry> phones) {
    this.phones = phones;
  }

  @Override
  public void a(String localId) {
    this.localId = localId;
  }

  @Override
  public String b() {
    return notes;
  }

  @Override
  public void b(String notes) {
    this.notes = notes;
  }

  @Override
  public CompanyEntry c() {
    return company;
  }

  /**
   * Writes displayName, which h() reads, not the company returned by c().
   */
  @Override
  public void c(String displayName) {
    this.displayName = displayName;
  }

  /**
   * The list getters d through g return the stored RealmList as is; on an unmanaged instance it is
   * null until assigned, and only phones has a setter here.
   */
  @Override
  public RealmList<PhoneEntry> d() {
    return phones;
  }

  @Override
  public void d(String namePrefix) {
    this.namePrefix = namePrefix;
  }

  @Override
  public RealmList<EmailEntry> e() {
    return emails;
  }

  @Override
  public void e(String firstName) {
    this.firstName = firstName;
  }

  @Override
  public RealmList<ImEntry> f() {
    return ims;
  }

  @Override
  public void f(String middleName) {
    this.middleName = middleName;
  }

  @Override
  public RealmList<WebsiteEntry> g() {
    return websites;
  }

  @Override
  public void g(String lastName) {
    this.lastName = lastName;
  }

  /**
   * Getters h to q read displayName, namePrefix, firstName, middleName, lastName, nameSuffix,
   * nickName, then the phonetic last, middle and first names.
   */
  @Override
  public String h() {
    return displayName;
  }

  @Override
  public void h(String nameSuffix) {
    this.nameSuffix = nameSuffix;
  }

  @Override
  public String i() {
    return namePrefix;
  }

  @Override
  public void i(String nickName) {
    this.nickName = nickName;
  }

  @Override
  public String j() {
    return firstName;
  }

  /**
   * Setters j, k and l write the phonetic last, middle and first names, while j(), k() and l()
   * read firstName, middleName and lastName.
   */
  @Override
  public void j(String phoneticLastName) {
    this.phoneticLastName = phoneticLastName;
  }

  @Override
  public String k() {
    return middleName;
  }

  @Override
  public void k(String phoneticMiddleName) {
    this.phoneticMiddleName = phoneticMiddleName;
  }

  @Override
  public String l() {
    return lastName;
  }

  @Override
  public void l(String phoneticFirstName) {
    this.phoneticFirstName = phoneticFirstName;
  }

  @Override
  public String m() {
    return nameSuffix;
  }

  @Override
  public String n() {
    return nickName;
  }

  @Override
  public String o() {
    return phoneticLastName;
  }

  @Override
  public String p() {
    return phoneticMiddleName;
  }

  @Override
  public String q() {
    return phoneticFirstName;
  }
}
