/*
 * Declares the feed screen's view and presenter roles and the Counter record passed between them.
 * The view receives delete confirm and cancel actions as callbacks.
 */
package com.apps.syrups.dayscounter.feed

import com.apps.syrups.dayscounter.base.BasePresenter

import org.joda.time.DateTime

interface CountersContract {

    interface View {
        fun displayCounters(counters: List<Counter>)

        fun displayEdit(identifier: String)

        fun displayDeleteConfirmation(name: String,
                                      confirm: () -> Unit,
                                      cancel: () -> Unit)
    }

    interface Presenter : BasePresenter {

        fun onCounterSelected(counter: Counter)

        fun onCounterDeleteSelected(counter: Counter)
    }

    /**
     * isMain defaults to false and marks a counter for the adapter's detailed main styling.
     */
    data class Counter(val identifier: String,
                       val name: String,
                       val date: DateTime,
                       val isMain: Boolean = false)

}
