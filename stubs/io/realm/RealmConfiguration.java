/*
 * Stand-in for Realm's RealmConfiguration (Realm cannot run on this host). The stored objects
 * belong to the configuration and live in memory: every Realm of one configuration sees the same
 * objects, and a new configuration begins empty.
 */
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealmConfiguration {

    private final Map<Class<?>, List<RealmObject>> objects = new HashMap<>();

    private RealmConfiguration() {
    }

    /**
     * The stored objects of this class, in the order they were stored.
     */
    List<RealmObject> objects(Class<?> clazz) {
        List<RealmObject> stored = objects.get(clazz);
        if (stored == null) {
            stored = new ArrayList<>();
            objects.put(clazz, stored);
        }
        return stored;
    }

    public static class Builder {

        /**
         * Memory holds no older schema, so there is never anything to migrate or delete.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
