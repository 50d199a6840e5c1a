/*
 * Defines the two sides of the event form: the view exposes the typed name and rendering calls,
 * and the presenter reacts to the save and date-field actions.
 */
package com.apps.syrups.dayscounter.detail

import com.apps.syrups.dayscounter.base.BasePresenter

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

interface FormContract {

    interface View {

        /**
         * May be null, and the presenter treats null the same as a blank name.
         */
        val name: String?
        fun onEventAdded()
        fun displayDate(withTime: DateTime)
        fun displayDateSelection(callback: (LocalDate) -> Unit)
        fun displayTimeSelection(callback: (LocalTime) -> Unit)
        fun displayCannotAddWithoutName()
        fun displayCannotAddWithoutDate()
    }


    interface Presenter : BasePresenter {
        fun saveEvent()
        fun onChooseDateTimeSelected()
    }
}
