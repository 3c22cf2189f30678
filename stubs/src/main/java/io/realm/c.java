// Stand-in for the Realm-generated accessor interface of Contact (io.realm proxy interfaces, Realm 5:
// Realm needs native Android libraries, so the app runs on this plain stand-in).
package io.realm;

import com.evvera.cs.model.contact.CompanyEntry;
import com.evvera.cs.model.contact.EmailEntry;
import com.evvera.cs.model.contact.ImEntry;
import com.evvera.cs.model.contact.PhoneEntry;
import com.evvera.cs.model.contact.WebsiteEntry;

/** The field accessors of {@code Contact}, under the names Realm's generator gave them. */
public interface c {
    String a();
    void a(CompanyEntry company);
    void a(String localId);
    String b();
    void b(String notes);
    CompanyEntry c();
    void c(String displayName);
    RealmList<PhoneEntry> d();
    void d(String namePrefix);
    RealmList<EmailEntry> e();
    void e(String firstName);
    RealmList<ImEntry> f();
    void f(String middleName);
    RealmList<WebsiteEntry> g();
    void g(String lastName);
    String h();
    void h(String nameSuffix);
    String i();
    void i(String nickName);
    String j();
    void j(String phoneticLastName);
    String k();
    void k(String phoneticMiddleName);
    String l();
    void l(String phoneticFirstName);
    String m();
    String n();
    String o();
    String p();
    String q();
}
