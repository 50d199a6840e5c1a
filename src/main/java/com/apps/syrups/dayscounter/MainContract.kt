/*
 * Pairs the main screen's view, which can open the add screen, with its presenter.
 */
package com.apps.syrups.dayscounter

import com.apps.syrups.dayscounter.base.BasePresenter

interface MainContract {

    interface View {
        fun displayAddScreen()
    }

    interface Presenter : BasePresenter {
        fun onAddCounterSelected()
    }
}
