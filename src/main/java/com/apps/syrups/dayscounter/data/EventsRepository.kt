/*
 * Storage contract for events, each addressed by a string identifier.
 */
package com.apps.syrups.dayscounter.data

import java.util.Date
import org.joda.time.DateTime

interface EventsRepository {

    /**
     * EventRealmObject implements this, so Realm objects can be returned as events.
     */
    interface Event {
        var identifier: String
        var name: String
        var date: Date
    }

    fun get(identifier: String): Event
    fun add(name: String, dateTime: DateTime)

    fun remove(identifier: String)
    fun save(event: Event)
    fun getAll(): List<Event>
}
