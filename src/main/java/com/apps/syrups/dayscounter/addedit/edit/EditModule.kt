/*
 * Provides the edit screen's view and presenter. It also exposes the view's eventId as a
 * @Named("eventId") string, so EditPresenter receives the id from the intent when it is
 * constructed.
 */
package com.apps.syrups.dayscounter.addedit.edit

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class EditModule {

    @Provides
    fun provideView(activity: EditActivity): EditContract.View = activity

    @Provides
    fun providePresenter(presenter: EditPresenter): EditContract.Presenter = presenter

    @Provides
    @Named("eventId")
    fun provideId(view: EditContract.View): String = view.eventId
}
