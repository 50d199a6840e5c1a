/*
 * Stand-in for Realm's io.realm.annotations.PrimaryKey (Realm cannot run on this host): marks the
 * field that the in-memory Realm in stubs/ keys stored objects by.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
