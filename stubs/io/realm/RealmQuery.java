/*
 * Stand-in for Realm's RealmQuery (Realm cannot run on this host): narrows the stored objects of
 * one class, in the order they were stored.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final List<E> matches;

    RealmQuery(List<E> objects) {
        matches = new ArrayList<>(objects);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        matches.removeIf(object -> !Objects.equals(Realm.field(object, fieldName), value));
        return this;
    }

    public List<E> findAll() {
        return new ArrayList<>(matches);
    }

    public E findFirst() {
        return matches.isEmpty() ? null : matches.get(0);
    }
}
