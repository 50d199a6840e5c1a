/*
 * Registers MainActivity's subcomponent builder in Dagger's map of Activity injector factories
 * under the MainActivity.class key, so a DispatchingAndroidInjector can find it; the subcomponent
 * installs MainActivityModule and CounterFragmentProvider under ActivityScope.
 */
package com.apps.syrups.dayscounter.di;

import android.app.Activity;

import com.apps.syrups.dayscounter.MainActivity;
import com.apps.syrups.dayscounter.MainActivityModule;
import com.apps.syrups.dayscounter.feed.CounterFragmentProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMainActivity {
  /**
   * Private constructor: the class is only a holder of abstract binding declarations and is never
   * instantiated.
   */
  private ActivityBindingModule_BindMainActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {MainActivityModule.class, CounterFragmentProvider.class})
  @ActivityScope
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
