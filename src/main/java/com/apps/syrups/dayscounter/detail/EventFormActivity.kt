/*
 * Base screen for creating an event: it inflates the form, sends taps on the save button and the
 * date field to the injected presenter, and shows whatever the presenter asks for. The date and
 * time pickers return their choices through the callbacks the presenter passes in. onEventAdded
 * ends the screen with finish().
 */
package com.apps.syrups.dayscounter.detail

import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.TextInputLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.widget.EditText

import com.apps.syrups.dayscounter.R
import com.apps.syrups.dayscounter.utils.appDisplay
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import dagger.android.AndroidInjection

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

abstract class EventFormActivity<P : FormContract.Presenter>
    : AppCompatActivity(), FormContract.View {


    /**
     * Read fresh from the field on each access. The !! assumes the eventNameWrapper layout holds
     * an EditText, and toString never yields null, so this view never reports a null name.
     */
    override val name get() = findViewById<TextInputLayout>(R.id.eventNameWrapper).editText!!.text.toString()


    /**
     * Subclasses supply this, and it must be usable by the time the click listeners set up in
     * onCreate fire.
     */
    abstract val presenter: P


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so the presenter is ready before the layout and its
        // listeners are wired.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener { presenter.saveEvent() }
        // Tapping the date field starts the presenter's picker sequence, which shows the date
        // picker first and then the time picker.
        findViewById<EditText>(R.id.eventDate).setOnClickListener { presenter.onChooseDateTimeSelected() }
    }


    override fun onEventAdded() {
        finish()
    }


    override fun displayDate(withTime: DateTime) {
        val displayDate = withTime.appDisplay()
        findViewById<EditText>(R.id.eventDate).setText(displayDate)
    }


    override fun displayDateSelection(callback: (LocalDate) -> Unit) {
        // The picker reports zero-based months, LocalDate expects 1..12
        val datePicker = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
            callback(LocalDate(year, monthOfYear + 1, dayOfMonth))
        })
        // Days before today are disabled, so the picked date is never in the past.
        datePicker.minDate = DateTime.now().toCalendar(Locale.getDefault())
        datePicker.show(fragmentManager, "Datepickerdialog")
    }


    override fun displayTimeSelection(callback: (LocalTime) -> Unit) {
        // false selects the 12-hour clock, and the seconds value from the picker is kept in the
        // LocalTime.
        TimePickerDialog.newInstance(
                { _, hourOfDay, minute, second -> callback(LocalTime(hourOfDay, minute, second)) },
                false
        ).show(fragmentManager, "TimePickerDialog")
    }

    override fun displayCannotAddWithoutName() {
        // The presenter checks the name before the date, so a single save attempt shows at most
        // one of these two errors.
        findViewById<TextInputLayout>(R.id.eventNameWrapper).error = getString(R.string.error_no_name)
    }

    override fun displayCannotAddWithoutDate() {
        findViewById<TextInputLayout>(R.id.eventDateWrapper).error = getString(R.string.error_no_date)
    }
}
