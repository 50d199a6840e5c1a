/*
 * Binds AddActivity as the add screen's view and AddPresenter as its presenter, for injection by
 * interface.
 */
package com.apps.syrups.dayscounter.addedit.add

import dagger.Binds
import dagger.Module

@Module
abstract class AddActivityModule {

    @Binds
    abstract fun provideView(activity: AddActivity): AddContract.View

    @Binds
    abstract fun providePresenter(presenter: AddPresenter): AddContract.Presenter
}
