/*
 * Stores a contact's company details as a Realm object that Gson can also fill from the annotated
 * JSON keys. All seven fields are private strings reached only through paired one-letter methods:
 * the no-argument form reads a field and the one-argument form with the same letter writes it, for
 * example a() and a(String) for company. Each method overrides one declared by the implemented
 * interface, so renaming or dropping one breaks compilation.
 */
package com.evvera.cs.model.contact;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.m;

public class CompanyEntry extends RealmObject implements m {

  @SerializedName("company") private String company;
  @SerializedName("title") private String title;
  @SerializedName("department") private String department;
  @SerializedName("job_description") private String jobDescription;
  @SerializedName("symbol") private String symbol;
  @SerializedName("phonetic_name") private String phoneticName;
  @SerializedName("office_location") private String officeLocation;

  /**
   * The check only passes for a Realm-generated managed proxy subclass, which then binds itself to
   * its Realm context; a plain new CompanyEntry() skips it and stays unmanaged.
   */
  public CompanyEntry() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Letters follow declaration order: a company, b title, c department, d jobDescription, e
   * symbol, f phoneticName, g officeLocation.
   */
  @Override
  public String a() {
    return company;
  }

  @Override
  public void a(String company) {
    this.company = company;
  }

  @Override
  public String b() {
    return title;
  }

  @Override
  public void b(String title) {
    this.title = title;
  }

  @Override
  public String c() {
    return department;
  }

  @Override
  public void c(String department) {
    this.department = department;
  }

  @Override
  public String d() {
    return jobDescription;
  }

  @Override
  public void d(String jobDescription) {
    this.jobDescription = jobDescription;
  }

  @Override
  public String e() {
    return symbol;
  }

  @Override
  public void e(String symbol) {
    this.symbol = symbol;
  }

  @Override
  public String f() {
    return phoneticName;
  }

  @Override
  public void f(String phoneticName) {
    this.phoneticName = phoneticName;
  }

  @Override
  public String g() {
    return officeLocation;
  }

  @Override
  public void g(String officeLocation) {
    this.officeLocation = officeLocation;
  }
}
