// Stand-in for io.realm.RealmList (Realm needs native Android libraries, so the app runs on this
// plain stand-in): an unmanaged list, as Realm's own RealmList is when built with new.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/** A list of stored models, held in memory. */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        for (E object : objects) {
            add(object);
        }
    }

    public RealmList(Collection<? extends E> objects) {
        super(objects);
    }
}
