/*
 * Loads every stored event, converts each to a counter with its date wrapped as a DateTime, sorts
 * them ascending by date and hands the list to the view. Deletion asks the view for confirmation
 * first; only the confirm callback removes the event and then reloads the full list.
 */
package com.apps.syrups.dayscounter.feed

import com.apps.syrups.dayscounter.data.EventsRepository
import com.apps.syrups.dayscounter.data.EventsRepository.Event
import com.apps.syrups.dayscounter.feed.CountersContract.Counter
import javax.inject.Inject
import org.joda.time.DateTime

class CountersPresenter @Inject constructor(
    private val view: CountersContract.View,
    private val eventsRepository: EventsRepository
) : CountersContract.Presenter {

    override fun start() {
        getCounters()
    }

    override fun stop() {
        // No-op
    }

    override fun onCounterSelected(counter: Counter) {
        view.displayEdit(counter.identifier)
    }

    override fun onCounterDeleteSelected(counter: Counter) {
        view.displayDeleteConfirmation(counter.name, {
            deleteCounter(counter)
        }, {
            // No-op
        })
    }

    private fun getCounters() {
        val counters = eventsRepository
            .getAll()
            .map {
                it.asCounter()
            }
            .sortedBy {
                it.date
            }

        view.displayCounters(counters)
    }

    private fun deleteCounter(counter: Counter) {
        eventsRepository.remove(counter.identifier)
        // Reloading rather than editing the shown list keeps the view in step with the repository.
        getCounters()
    }

    private fun Event.asCounter(): Counter {
        val dateTime = DateTime(date)

        return Counter(identifier, name, dateTime, false)
    }
}
