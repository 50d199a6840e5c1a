/*
 * Keeps the date and time the user picks through the view's chained pickers, checks the name and
 * the date on save, and passes the combined DateTime to the subclass hook onExecuteEventSave. The
 * date and time fields hold this state between callbacks, so onChooseDateTimeSelected must run
 * before a save can pass the date check.
 */
package com.apps.syrups.dayscounter.detail

import com.apps.syrups.dayscounter.data.EventsRepository

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

abstract class FormPresenter<out V: FormContract.View>(
        open val view: V,
        open val repository: EventsRepository
) : FormContract.Presenter {

    /**
     * Stays null until a picker reports a value, and a missing time becomes midnight at save.
     */
    protected var date: LocalDate? = null
    protected var time: LocalTime? = null

    protected abstract fun onExecuteEventSave(name: String, dateTime: DateTime)

    override fun start() {
    }

    override fun stop() {
    }

    override fun saveEvent() {
        val dateIsNull = date == null
        val time = this.time ?: LocalTime.MIDNIGHT

        // A null or whitespace-only name counts as missing. For example, "  " is blank, so the
        // name error shows and the date is never checked.
        val isNameNotSet = (view.name?.isBlank() ?: true) or (view.name?.isEmpty() ?: true)
        if (isNameNotSet) {
            view.displayCannotAddWithoutName()
        } else if (dateIsNull) {
            view.displayCannotAddWithoutDate()
        } else {
            // The form is closed even when saving fails
            try {
                // Takes the current instant and replaces its date and time of day. For example, a
                // picked 9:05:00 gives 09:05:00.000 on the picked date in the default zone.
                DateTime().withDate(date)
                        .withTime(time)
                        ?.let { onExecuteEventSave(view.name!!, it) }
            } finally {
                // Runs even if the save throws, so the form closes while the exception still
                // propagates.
                view.onEventAdded()
            }
        }
    }


    override fun onChooseDateTimeSelected() {
        view.displayDateSelection {
            dateSelected(it)
            // The time picker opens only after a date is chosen, so date is already set when
            // timeSelected runs.
            view.displayTimeSelection(this::timeSelected)
        }
    }


    private fun dateSelected(date: LocalDate) {
        this.date = date
        // Until a time is picked, the display shows the chosen date with the current time of day.
        val datetime = DateTime().withDate(date)
        view.displayDate(datetime)
    }


    private fun timeSelected(time: LocalTime) {
        this.time = time
        val dateTime = (date?.let { DateTime().withDate(it) } ?: DateTime()).withTime(time)
        view.displayDate(dateTime)
    }
}
