/*
 * Realm-stored form of an event, keyed by its identifier and usable wherever an
 * EventsRepository.Event is expected.
 */
package com.apps.syrups.dayscounter.data

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Every parameter has a default, so the class can also be built with no arguments.
 */
open class EventRealmObject(
    @PrimaryKey
    override var identifier: String = "",
    override var name: String = "",
    override var date: Date = Date()
) : RealmObject(), EventsRepository.Event
