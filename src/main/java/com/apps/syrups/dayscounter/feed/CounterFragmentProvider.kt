package com.apps.syrups.dayscounter.feed

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module used to add Android injection features to the [CounterFragment].
 */
@Module
internal abstract class CounterFragmentProvider {

    /**
     * CountersModule's bindings are available only inside the injector generated for
     * CounterFragment.
     */
    @ContributesAndroidInjector(modules = [(CountersModule::class)])
    internal abstract fun provideCounterFragmentFactory(): CounterFragment
}
