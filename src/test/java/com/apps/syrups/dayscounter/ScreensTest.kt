/*
 * Drives the real activities in Robolectric and checks both what the screens show and what is
 * stored. Each test seeds or reads events through the repository, launches MainActivity or the add
 * and edit activities, taps views as a user would, and then asserts on rows, dialogs and stored
 * records. After each tap that opens a picker or dialog or changes the list, the main looper is
 * idled by hand so that the work posted to it runs before the assertions. When another screen
 * finishes, returnTo takes the main screen through the lifecycle again, and its list then shows
 * the change.
 */
package com.apps.syrups.dayscounter

import android.content.DialogInterface
import android.os.Looper
import android.support.design.widget.TextInputLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.apps.syrups.dayscounter.addedit.add.AddActivity
import com.apps.syrups.dayscounter.addedit.edit.EditActivity
import com.apps.syrups.dayscounter.data.EventsRealmRepository
import com.apps.syrups.dayscounter.data.RealmInjector
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * What a user does on each screen, driven as a user drives it, on the app that the manifest starts.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    /**
     * Uses the default Realm, as the app does, so events added here are the ones the screens list,
     * and what the screens save is read back here.
     */
    private val repository = EventsRealmRepository(RealmInjector())

    /**
     * Runs every main-looper task that is due now; without this, dialogs, pickers and list updates
     * posted by a click would not exist yet.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() takes the activity through create, start and resume, so its list is laid out by the
     * time this returns.
     */
    private fun launchMain(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun MainActivity.list() = findViewById<ViewGroup>(R.id.fragment_container).getChildAt(0) as RecyclerView

    /**
     * Only the rows currently laid out, in child order, so index 0 is the top row on screen.
     */
    private fun MainActivity.rows() = (0 until list().childCount).map { list().getChildAt(it) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.titles() = rows().map { it.text(R.id.title) }

    /** Back on the main screen after another one closed. */
    private fun ActivityController<MainActivity>.returnTo() = pause().stop().restart().resume().also { idle() }

    @Test
    fun startShowsStoredCountersAndConsumesSettings() {
        repository.add("Holiday", DateTime.now().plusWeeks(3))

        val main = launchMain()
        // Recreated, as on a rotation, the screen keeps its one list.
        val activity = main.recreate().get()

        assertEquals(1, activity.findViewById<ViewGroup>(R.id.fragment_container).childCount)
        assertEquals(listOf("Holiday"), activity.titles())
        val settings = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_settings)
        // True means the activity handled the settings item; the isFinishing check then shows that
        // handling it did not close the screen.
        assertTrue(activity.onOptionsItemSelected(settings))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun countersAreSortedAndShowTheirLargestUnit() {
        // Each date is a whole unit plus an extra hour, so the time that passes before the rows
        // are bound cannot push it below that unit.
        val now = DateTime.now()
        repository.add("Far", now.plusWeeks(3).plusHours(1))
        repository.add("Next", now.plusDays(1).plusHours(2))
        repository.add("Near", now.plusDays(2).plusHours(1))

        val main = launchMain()
        val activity = main.get()
        val rows = activity.rows()

        // Sorted soonest first, whatever the insertion order (Far, Next, Near): Next is 1 day 2 h
        // away, Near 2 days 1 h, Far 3 weeks 1 h.
        assertEquals(listOf("Next", "Near", "Far"), activity.titles())
        assertEquals("1", rows[0].text(R.id.daysView))
        // Next is 1 day 2 hours ahead less the milliseconds already gone, so the first row's hour
        // view reads 1, not 2.
        assertEquals("1", rows[0].text(R.id.hourView))
        assertEquals("2 D", rows[1].text(R.id.daysView))
        assertEquals("3 W", rows[2].text(R.id.daysView))
        // The date column uses the same pattern as the app's display format.
        assertEquals(now.plusWeeks(3).plusHours(1).toString("d MMMM, yyyy HH:mm"), rows[2].text(R.id.dateView))

        // The list is redrawn every second.
        rows[2].findViewById<TextView>(R.id.daysView).text = ""
        // Moving the clock one second runs the next redraw, which refills the text that was
        // blanked above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("3 W", activity.rows()[2].text(R.id.daysView))

        // Once the screen stops, so do the redraws; they start again when it is back.
        var redraws = 0
        // Each notifyDataSetChanged on the adapter reaches onChanged, so this counts the redraws.
        activity.list().adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { redraws++ }
        })
        main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(0, redraws)
        main.restart().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // More than one redraw in three seconds shows the ticks started again, not just a single
        // refresh on resume.
        assertTrue(redraws > 1)
    }

    @Test
    fun addingAnEventPicksItsDateAndTimeAndListsIt() {
        val main = launchMain()
        main.get().findViewById<View>(R.id.fab).performClick()
        // The FAB only records the intent in the shadow; the add screen is built from that intent
        // below.
        val started = shadowOf(main.get()).nextStartedActivity
        assertEquals(AddActivity::class.java.name, started.component!!.className)

        val add = Robolectric.buildActivity(AddActivity::class.java, started).setup().get()
        add.findViewById<TextInputLayout>(R.id.eventNameWrapper).editText!!.setText("Concert")
        add.findViewById<View>(R.id.eventDate).performClick()
        idle()
        val datePicker = add.fragmentManager.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        // The picker's minimum date is today, so past days cannot be chosen.
        assertEquals(LocalDate.now(), LocalDate.fromCalendarFields(datePicker.minDate))
        val day = LocalDate.now().plusDays(3)
        // The picker counts months from 0 and Joda from 1, hence the minus one: March is
        // monthOfYear 3 and is passed as 2.
        datePicker.onDayOfMonthSelected(day.year, day.monthOfYear - 1, day.dayOfMonth)
        // Confirming the date is what opens the time picker, which the next idle lets appear.
        datePicker.view.findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        idle()
        val timePicker = add.fragmentManager.findFragmentByTag("TimePickerDialog") as TimePickerDialog
        // The time is set on the radial layout directly instead of dragging the dial.
        timePicker.view.findViewById<RadialPickerLayout>(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)
                .setTime(Timepoint(14, 30))
        timePicker.view.findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        idle()

        val date = day.toDateTime(org.joda.time.LocalTime(14, 30))
        assertEquals(date.toString("d MMMM, yyyy HH:mm"), add.findViewById<EditText>(R.id.eventDate).text.toString())
        add.findViewById<View>(R.id.fab).performClick()

        assertTrue(add.isFinishing)
        val stored = repository.getAll().single()
        assertEquals("Concert", stored.name)
        assertEquals(date.toDate(), stored.date)
        // Saving finishes the add screen and stores exactly one event, and the main screen lists
        // it once it is back in front.
        assertEquals(listOf("Concert"), main.returnTo().get().titles())
    }

    @Test
    fun addingIsRefusedWithoutNameOrDate() {
        val add = Robolectric.buildActivity(AddActivity::class.java).setup().get()
        val name = add.findViewById<TextInputLayout>(R.id.eventNameWrapper)
        val date = add.findViewById<TextInputLayout>(R.id.eventDateWrapper)
        val save = add.findViewById<View>(R.id.fab)

        save.performClick()
        assertEquals(add.getString(R.string.error_no_name), name.error)
        name.editText!!.setText("   ")
        save.performClick()
        // Spaces alone count as no name, and the date error stays unset because the missing name
        // stops the save before the date is checked.
        assertEquals(add.getString(R.string.error_no_name), name.error)
        assertNull(date.error)

        name.editText!!.setText("Party")
        save.performClick()
        assertEquals(add.getString(R.string.error_no_date), date.error)

        assertFalse(add.isFinishing)
        // Neither refusal closes the screen or stores anything.
        assertTrue(repository.getAll().isEmpty())
    }

    @Test
    fun editingAnEventReplacesIt() {
        // Seconds and milliseconds are zeroed, so the stored date equals, to the millisecond, what
        // the minute-precision field shows.
        val date = DateTime.now().plusMonths(2).withSecondOfMinute(0).withMillisOfSecond(0)
        repository.add("Wedding", date)
        val identifier = repository.getAll().single().identifier
        val main = launchMain()
        // A tap between a redraw and the next layout finds no position and is let go.
        main.get().list().adapter.notifyDataSetChanged()
        main.get().rows()[0].performClick()
        // No activity was started; after idle the layout has run, and the same tap opens the edit
        // screen.
        assertNull(shadowOf(main.get()).nextStartedActivity)
        idle()
        main.get().rows()[0].performClick()
        val started = shadowOf(main.get()).nextStartedActivity

        val edit = Robolectric.buildActivity(EditActivity::class.java, started).setup().get()
        val name = edit.findViewById<TextInputLayout>(R.id.eventNameWrapper).editText!!
        assertEquals("Wedding", name.text.toString())
        assertEquals(date.toString("d MMMM, yyyy HH:mm"), edit.findViewById<EditText>(R.id.eventDate).text.toString())
        name.setText("Our wedding")
        edit.findViewById<View>(R.id.fab).performClick()

        assertTrue(edit.isFinishing)
        val stored = repository.getAll().single()
        // The same identifier and a single stored record show the edit replaced the event rather
        // than adding a second one.
        assertEquals(identifier, stored.identifier)
        assertEquals("Our wedding", stored.name)
        assertEquals(date.toDate(), stored.date)
        assertEquals(listOf("Our wedding"), main.returnTo().get().titles())
    }

    @Test
    fun deletingAnEventAsksFirst() {
        repository.add("Exam", DateTime.now().plusDays(5))
        repository.add("Match", DateTime.now().plusDays(9))
        val activity = launchMain().get()

        activity.rows()[1].performLongClick()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A long press asks first, and the dialog title quotes the name of the pressed row.
        assertEquals("Delete \"Match\"", dialog.findViewById<TextView>(android.support.v7.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // Cancelling leaves both rows and both stored events.
        assertEquals(listOf("Exam", "Match"), activity.titles())

        activity.rows()[1].performLongClick()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("Exam"), activity.titles())
        // Confirming removes the event both from the list and from storage.
        assertEquals(listOf("Exam"), repository.getAll().map { it.name })
    }
}
