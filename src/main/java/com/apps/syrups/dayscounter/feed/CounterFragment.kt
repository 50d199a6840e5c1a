/*
 * Shows counters from the presenter in a RecyclerView and sends row taps and long presses back to
 * it. Dependencies are injected in onAttach, and presenter.start runs in onStart. Each
 * displayCounters call pushes the list into the adapter and restarts a redraw loop that runs once
 * a second on the handler. onStop clears every pending handler message, so the loop does not run
 * while the fragment is stopped.
 */
package com.apps.syrups.dayscounter.feed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.apps.syrups.dayscounter.R
import com.apps.syrups.dayscounter.addedit.edit.EditActivity

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * A Fragment that displays a list of counters inside a RecyclerView.
 */
class CounterFragment : Fragment(), CountersContract.View {

    @Inject lateinit var presenter: CountersContract.Presenter

    /**
     * Built lazily on first use in onCreateView, after injection; the lambda reads presenter only
     * when a row event arrives.
     */
    private val countersAdapter: CountersAdapter by lazy {
        CountersAdapter { counter, action ->
            when (action) {
                CountersAdapter.Action.SELECT -> presenter.onCounterSelected(counter)
                CountersAdapter.Action.LONG_PRESS -> presenter.onCounterDeleteSelected(counter)
            }
        }
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that creates the fragment, and
     * posted runnables run on that thread.
     */
    val handler = Handler()

    override fun onCreateView(inflater: LayoutInflater?,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.fragment_counter_list, container, false).apply {
            // The adapter is set only when the inflated root is itself a RecyclerView; any other
            // root gets no adapter.
            if (this is RecyclerView) {
                with(context) {
                    layoutManager = LinearLayoutManager(this)
                    adapter = countersAdapter
                }
            }
        }
    }

    override fun onAttach(context: Context?) {
        // Injecting before super.onAttach makes presenter available to every later lifecycle
        // callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        // The refresh loop ends here; onStart's reload starts it again.
        handler.removeCallbacksAndMessages(null)
    }

    override fun displayCounters(counters: List<CountersContract.Counter>) {
        countersAdapter.update(counters)

        // Refresh the list every second so the displayed counts stay current
        handler.removeCallbacksAndMessages(null)
        // The runnable reposts itself every 1000 ms and redraws rows without new data. Clearing
        // the handler first stops repeated displayCounters calls from stacking parallel loops.
        handler.postDelayed(object : Runnable {
            override fun run() {
                countersAdapter.notifyDataSetChanged()
                handler.postDelayed(this, 1000)
            }
        }, 1000)
    }

    override fun displayEdit(identifier: String) {
        startActivity(EditActivity.getIntent(activity, identifier))
    }

    /**
     * Dismissing the dialog with back or an outside tap also calls cancel, the same as pressing
     * No.
     */
    override fun displayDeleteConfirmation(name: String, confirm: () -> Unit, cancel: () -> Unit) {
        AlertDialog.Builder(context)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Delete \"$name\"")
                .setMessage("Are you sure you want to remove this event")
                .setPositiveButton(android.R.string.yes, { _: DialogInterface?, _: Int -> confirm() })
                .setNegativeButton(android.R.string.no, { _: DialogInterface?, _: Int -> cancel() })
                .setOnCancelListener { cancel() }
                .show()
    }
}
