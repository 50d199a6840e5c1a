/*
 * Runs AddPresenter and EditPresenter without a screen: RecordingView implements both view
 * contracts and notes each call it gets, and the presenters write through the app's repository.
 * Each test calls the presenters as the form would, then checks what the view recorded and what
 * was stored.
 */
package com.apps.syrups.dayscounter.detail

import com.apps.syrups.dayscounter.addedit.add.AddContract
import com.apps.syrups.dayscounter.addedit.add.AddPresenter
import com.apps.syrups.dayscounter.addedit.edit.EditContract
import com.apps.syrups.dayscounter.addedit.edit.EditPresenter
import com.apps.syrups.dayscounter.data.EventsRealmRepository
import com.apps.syrups.dayscounter.data.RealmInjector
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The form's rules, on the presenters and the app's storage, with a view that records what it is
 * told.
 */
@RunWith(RobolectricTestRunner::class)
class FormPresenterTest {

    /**
     * name is a var so fillWithName can set it and a test can change it between calls; eventId is
     * empty unless a test is editing.
     */
    private class RecordingView(override var name: String?, override val eventId: String = "")
        : AddContract.View, EditContract.View {
        val errors = mutableListOf<String>()
        var closed = false
        /**
         * Holds the date picker callback so that a test can answer as the user would.
         */
        var pickedDate: ((LocalDate) -> Unit)? = null
        var timePickerShown = false

        override fun onEventAdded() { closed = true }
        override fun displayDate(withTime: DateTime) {}
        override fun displayDateSelection(callback: (LocalDate) -> Unit) { pickedDate = callback }
        override fun displayTimeSelection(callback: (LocalTime) -> Unit) { timePickerShown = true }
        override fun displayCannotAddWithoutName() { errors += "name" }
        override fun displayCannotAddWithoutDate() { errors += "date" }
        override fun fillWithName(name: String) { this.name = name }
    }

    private val repository = EventsRealmRepository(RealmInjector())

    @Test
    fun nameIsCheckedBeforeDate() {
        listOf(null, "", " \t").forEach { name ->
            val view = RecordingView(name)
            AddPresenter(view, repository).saveEvent()
            // A null, empty or whitespace-only name gives only the name error, never the date
            // error as well.
            assertEquals(listOf("name"), view.errors)
        }
        val view = RecordingView("Trip")
        AddPresenter(view, repository).saveEvent()
        assertEquals(listOf("date"), view.errors)
        // With a name but no date, only the date error is reported, and the view is not closed and
        // nothing is stored.
        assertTrue(!view.closed && repository.getAll().isEmpty())
    }

    @Test
    fun aDateWithoutTimeIsSavedAtMidnight() {
        val view = RecordingView("Trip")
        val presenter = AddPresenter(view, repository)
        val day = LocalDate.now().plusDays(4)

        presenter.onChooseDateTimeSelected()
        // Answers the date picker; the time picker that opens next is never answered.
        view.pickedDate!!(day)
        presenter.saveEvent()

        assertTrue(view.timePickerShown && view.closed)
        // With no time picked, the event is saved at the start of that day, for example 00:00 four
        // days from now.
        assertEquals(day.toDateTimeAtStartOfDay().toDate(), repository.getAll().single().date)
    }

    @Test
    fun editKeepsTheIdentifierAndTheStoredDate() {
        val date = DateTime.now().plusWeeks(6).withSecondOfMinute(0).withMillisOfSecond(0)
        repository.add("Trip", date)
        val identifier = repository.getAll().single().identifier
        // The view starts with no name, so start() must fill it from the stored event.
        val view = RecordingView(null, identifier)
        val presenter = EditPresenter(identifier, view, repository)

        presenter.start()
        assertEquals("Trip", view.name)
        view.name = "Long trip"
        presenter.saveEvent()

        val stored = repository.getAll().single()
        assertEquals(listOf(identifier, "Long trip"), listOf(stored.identifier, stored.name))
        // The stored date is unchanged even though this view never reports a date.
        assertEquals(date.toDate(), stored.date)
    }
}
