/*
 * Binds MainPresenter and MainActivity to the main screen's contract interfaces, so each is
 * injected by interface.
 */
package com.apps.syrups.dayscounter

import dagger.Binds
import dagger.Module

@Module
abstract class MainActivityModule {

    @Binds
    abstract fun providePresenter(presenter: MainPresenter): MainContract.Presenter

    @Binds
    abstract fun provideView(mainActivity: MainActivity): MainContract.View
}
