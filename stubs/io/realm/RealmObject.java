/*
 * Stand-in for Realm's RealmObject (Realm cannot run on this host): the base of the stored
 * classes. A stored object knows the list it is stored in, so that it can delete itself.
 */
package io.realm;

import java.util.List;

public abstract class RealmObject {

    List<RealmObject> storedIn;

    public final void deleteFromRealm() {
        storedIn.remove(this);
        storedIn = null;
    }
}
