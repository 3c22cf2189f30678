// Stand-in for the Realm-generated accessor interface of PhoneEntry (io.realm proxy interfaces, Realm 5:
// Realm needs native Android libraries, so the app runs on this plain stand-in).
package io.realm;

/** The field accessors of {@code PhoneEntry}, under the names Realm's generator gave them. */
public interface o {
    String a();
    void a(int type);
    void a(String phone);
    int b();
    void b(String label);
    String c();
}
