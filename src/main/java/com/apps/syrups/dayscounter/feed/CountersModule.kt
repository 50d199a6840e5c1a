/*
 * Dagger bindings supplying CounterFragment as the feed View and CountersPresenter as its
 * Presenter.
 */
package com.apps.syrups.dayscounter.feed

import dagger.Binds
import dagger.Module

@Module
abstract class CountersModule {

    @Binds
    abstract fun provideView(fragment: CounterFragment): CountersContract.View

    @Binds
    abstract fun providePresenter(presenter: CountersPresenter): CountersContract.Presenter

}
