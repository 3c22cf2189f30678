// Stand-in for io.realm.RealmObject (Realm needs native Android libraries, so the app runs on this
// plain stand-in): the base class of the app's stored models.
package io.realm;

/** Base class of objects kept by the {@link Realm} stand-in. */
public abstract class RealmObject {
}
