package com.apps.syrups.dayscounter.feed;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class to its corresponding
 * {@link dagger.android.AndroidInjector} instance.
 */
@dagger.Module(subcomponents = CounterFragmentProvider_ProvideCounterFragmentFactory$app_release.CounterFragmentSubcomponent.class)
public abstract class CounterFragmentProvider_ProvideCounterFragmentFactory$app_release {

    /**
     * Private constructor: the module is never instantiated; only its abstract bindings are read.
     */
    private CounterFragmentProvider_ProvideCounterFragmentFactory$app_release() {

    }

    /**
     * Registers the subcomponent builder under the CounterFragment class key, so injecting a
     * CounterFragment looks up this factory in the map.
     */
    @Binds
    @IntoMap
    @FragmentKey(CounterFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(CounterFragmentSubcomponent.Builder builder);

    /**
     * Subcomponent extending {@link AndroidInjector} with its modules, bound to its
     * corresponding fragment.
     */
    @Subcomponent(modules = CountersModule.class)
    public interface CounterFragmentSubcomponent extends AndroidInjector<CounterFragment> {

        /**
         * Dagger generates the concrete builder; it seeds the CounterFragment instance before the
         * subcomponent is built.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CounterFragment> {
        }

    }

}
