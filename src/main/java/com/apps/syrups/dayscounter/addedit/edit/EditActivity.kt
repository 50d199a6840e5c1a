/*
 * Screen for editing an existing event, reusing the shared form activity. The event id comes from
 * the intent extra that getIntent() writes. The injected presenter reads the id through the view.
 * The presenter is started once, in onCreate after the base setup, and fills the form through
 * fillWithName().
 */
package com.apps.syrups.dayscounter.addedit.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.widget.TextView
import com.apps.syrups.dayscounter.R
import com.apps.syrups.dayscounter.detail.EventFormActivity
import javax.inject.Inject

class EditActivity : EventFormActivity<EditContract.Presenter>(), EditContract.View {

    @Inject
    override lateinit var presenter: EditContract.Presenter

    /**
     * Read from the launch intent on each access. An intent built without getIntent() has no such
     * extra and fails here rather than giving a usable id.
     */
    override val eventId: String
        get() = intent.getStringExtra(EXTRA_EVENT_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started only at creation, unlike MainActivity, which starts its presenter on every
        // resume.
        presenter.start()
    }

    override fun fillWithName(name: String) {
        // If the wrapper has no EditText, the name is silently skipped.
        findViewById<TextInputLayout>(R.id.eventNameWrapper).editText?.setText(name, TextView.BufferType.EDITABLE)
    }

    companion object {

        private const val EXTRA_EVENT_ID = "arg_event_id"

        /**
         * The key is private, so this is the only way to build a launch intent carrying the id.
         */
        fun getIntent(context: Context, eventId: String): Intent = Intent(context, EditActivity::class.java)
                .putExtra(EXTRA_EVENT_ID, eventId)
    }
}
