/*
 * Keeps events in Realm behind EventsRepository. Each method gets its own Realm from the injector
 * and closes it through use when it returns. Reads are copied out with copyFromRealm before that
 * close. Writes run inside executeTransaction.
 */
package com.apps.syrups.dayscounter.data

import com.apps.syrups.dayscounter.data.EventsRepository.Event
import io.realm.Realm
import java.util.UUID
import javax.inject.Inject
import org.joda.time.DateTime

class EventsRealmRepository @Inject constructor(private val injector: RealmInjector) : EventsRepository {

    override fun getAll(): List<Event> {
        injector.get().use { realm ->
            return realm.where(EventRealmObject::class.java).findAll().map(realm::copyFromRealm)
        }
    }

    override fun save(event: Event) {
        injector.get().use { realm ->
            // Create a new object
            realm.executeTransaction {
                // The event is rebuilt as an EventRealmObject because callers may pass any Event
                // implementation; insertOrUpdate then replaces any stored row with the same
                // identifier.
                val updatedEvent = EventRealmObject(event.identifier, event.name, event.date)
                realm.insertOrUpdate(updatedEvent)
            }
        }
    }

    override fun get(identifier: String): Event {
        injector.get().use { realm ->
            return realm.copyFromRealm(realm.oneQuery(identifier).findFirst() )
        }
    }

    override fun add(name: String, dateTime: DateTime) {
        injector.get().use { realm ->
            // Create a new object
            realm.executeTransaction {
                val identifier = UUID.randomUUID().toString()
                // A fresh random UUID becomes the primary key, so each call adds a new event.
                realm.createObject(EventRealmObject::class.java, identifier).apply {
                    this.name = name
                    this.date = dateTime.toDate()
                }
            }
        }
    }

    override fun remove(identifier: String) {
        injector.get().use { realm ->
            realm.executeTransaction {
                // The double-bang throws when no event matches the identifier.
                it.oneQuery(identifier).findFirst()!!.deleteFromRealm()
            }
        }
    }

    companion object {
        @JvmStatic
        private fun Realm.oneQuery(identifier: String) = where(EventRealmObject::class.java).equalTo("identifier", identifier)
    }
}
