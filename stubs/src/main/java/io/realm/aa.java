// Stand-in for the Realm-generated accessor interface of WebsiteEntry (io.realm proxy interfaces, Realm 5:
// Realm needs native Android libraries, so the app runs on this plain stand-in).
package io.realm;

/** The field accessors of {@code WebsiteEntry}, under the names Realm's generator gave them. */
public interface aa {
    String a();
    void a(int type);
    void a(String url);
    int b();
    void b(String label);
    String c();
}
