/*
 * Screen for creating a new event. It reuses the shared event form activity and supplies only an
 * injected presenter and the entered name. MainActivity passes the add button's centre as reveal
 * coordinates under the companion keys. Those extras are checked here only on a first creation on
 * Lollipop or later.
 */
package com.apps.syrups.dayscounter.addedit.add

import android.os.Build
import android.os.Bundle
import android.support.design.widget.TextInputLayout
import com.apps.syrups.dayscounter.R
import com.apps.syrups.dayscounter.detail.EventFormActivity
import javax.inject.Inject

open class AddActivity : EventFormActivity<AddContract.Presenter>(), AddContract.View {

    @Inject
    override lateinit var presenter: AddContract.Presenter

    /**
     * Read fresh from the text field on each access. It throws if the wrapper has no EditText.
     */
    override val name: String
        get() = findViewById<TextInputLayout>(R.id.eventNameWrapper).editText!!.text.toString()

    private var revealX = 0
    private var revealY = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                intent.hasExtra(EXTRA_CIRCULAR_REVEAL_X) &&
                intent.hasExtra(EXTRA_CIRCULAR_REVEAL_Y)) {
        }
    }

    companion object {

        /**
         * MainActivity writes the button centre under these keys, so both sides must use the same
         * constants.
         */
        const val EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X"
        const val EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y"
    }
}
