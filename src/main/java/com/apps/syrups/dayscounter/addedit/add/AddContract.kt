/*
 * Add-screen contracts, identical to the shared form contracts.
 */
package com.apps.syrups.dayscounter.addedit.add

import com.apps.syrups.dayscounter.detail.FormContract

interface AddContract {

    interface View : FormContract.View
    interface Presenter : FormContract.Presenter
}
