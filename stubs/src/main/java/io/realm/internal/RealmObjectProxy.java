// Stand-in for io.realm.internal.RealmObjectProxy (Realm needs native Android libraries, so the app
// runs on this plain stand-in). No class implements it here: there are no generated proxies.
package io.realm.internal;

/** The interface Realm's generated proxy subclasses implement. */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
