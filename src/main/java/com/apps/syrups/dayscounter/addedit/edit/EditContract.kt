/*
 * Edit-screen contracts: the view also exposes the event id and can pre-fill the name field.
 */
package com.apps.syrups.dayscounter.addedit.edit

import com.apps.syrups.dayscounter.detail.FormContract

interface EditContract {

    interface View : FormContract.View {

        val eventId: String
        fun fillWithName(name: String)
    }

    interface Presenter : FormContract.Presenter
}
