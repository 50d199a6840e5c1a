/*
 * Declares getter and setter pairs for an event's identifier, name and date, one realmGet$ and
 * realmSet$ per field.
 */
package io.realm;

import java.util.Date;

public interface EventRealmObjectRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
}
