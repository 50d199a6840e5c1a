package com.apps.syrups.dayscounter

import javax.inject.Inject

/**
 * Sends the FAB's tap back to the main view as the add screen.
 */
class MainPresenter @Inject constructor(private val view: MainContract.View) : MainContract.Presenter {

    override fun start() {
    }

    override fun stop() {
    }

    override fun onAddCounterSelected() {
        view.displayAddScreen()
    }
}
