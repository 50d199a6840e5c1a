/*
 * Presenter for the edit screen. start() loads the event by the injected id, shows its name and
 * date, and seeds the inherited date and time fields. Saving writes a new Event object that keeps
 * the same identifier. start() must run before a save, so the form begins with the stored values.
 */
package com.apps.syrups.dayscounter.addedit.edit

import com.apps.syrups.dayscounter.data.EventsRepository
import com.apps.syrups.dayscounter.detail.FormPresenter
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.DateTime

class EditPresenter @Inject constructor(@param:Named("eventId") private val eventId: String,
                                        override val view: EditContract.View,
                                        override val repository: EventsRepository)
    : FormPresenter<EditContract.View>(view, repository), EditContract.Presenter {

    private var event: EventsRepository.Event? = null

    override fun start() {
        val event = repository.get(eventId)

        // Joda builds this from the Date in the default time zone.
        val dateTime = DateTime(event.date)

        view.fillWithName(event.name)
        view.displayDate(dateTime)

        this.event = event

        // These fields are seeded from the stored event, so a save without changes keeps the
        // original date and time.
        date = dateTime.toLocalDate()
        time = dateTime.toLocalTime()
    }

    override fun onExecuteEventSave(name: String, dateTime: DateTime) {
        // Reusing eventId as the identifier ties the saved object to the loaded event.
        repository.save(object : EventsRepository.Event {
            override var identifier = eventId
            override var name: String = name
            override var date: Date = dateTime.toDate()
        })
    }
}
