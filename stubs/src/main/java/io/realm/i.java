// Stand-in for the Realm-generated accessor interface of ImEntry (io.realm proxy interfaces, Realm 5:
// Realm needs native Android libraries, so the app runs on this plain stand-in).
package io.realm;

/** The field accessors of {@code ImEntry}, under the names Realm's generator gave them. */
public interface i {
    String a();
    void a(int type);
    void a(String im);
    int b();
    void b(int protocol);
    void b(String label);
    String c();
    void c(String customProtocol);
    int d();
    String e();
}
