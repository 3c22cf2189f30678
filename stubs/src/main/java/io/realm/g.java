// Stand-in for the Realm-generated accessor interface of EmailEntry (io.realm proxy interfaces, Realm 5:
// Realm needs native Android libraries, so the app runs on this plain stand-in).
package io.realm;

/** The field accessors of {@code EmailEntry}, under the names Realm's generator gave them. */
public interface g {
    String a();
    void a(int type);
    void a(String email);
    int b();
    void b(String label);
    String c();
}
