/*
 * Presenter for the add screen. It inherits the form handling from FormPresenter and changes only
 * the save step.
 */
package com.apps.syrups.dayscounter.addedit.add

import com.apps.syrups.dayscounter.data.EventsRepository
import com.apps.syrups.dayscounter.detail.FormPresenter
import javax.inject.Inject
import org.joda.time.DateTime

open class AddPresenter @Inject constructor(override val view :  AddContract.View,
                                            override var repository: EventsRepository)
    : FormPresenter<AddContract.View>(view, repository), AddContract.Presenter {

    /**
     * Creates a new entry through add(), whereas EditPresenter overwrites an entry through save().
     */
    override fun onExecuteEventSave(name: String, dateTime: DateTime) {
        repository.add(name, dateTime)
    }
}
