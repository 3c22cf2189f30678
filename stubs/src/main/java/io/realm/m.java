// Stand-in for the Realm-generated accessor interface of CompanyEntry (io.realm proxy interfaces, Realm 5:
// Realm needs native Android libraries, so the app runs on this plain stand-in).
package io.realm;

/** The field accessors of {@code CompanyEntry}, under the names Realm's generator gave them. */
public interface m {
    String a();
    void a(String company);
    String b();
    void b(String title);
    String c();
    void c(String department);
    String d();
    void d(String jobDescription);
    String e();
    void e(String symbol);
    String f();
    void f(String phoneticName);
    String g();
    void g(String officeLocation);
}
