/*
 * Registers AddActivity's subcomponent builder in Dagger's map of Activity injector factories
 * under the AddActivity.class key, which is how a DispatchingAndroidInjector finds the injector
 * for that activity; the subcomponent installs AddActivityModule under ActivityScope.
 */
package com.apps.syrups.dayscounter.di;

import android.app.Activity;

import com.apps.syrups.dayscounter.addedit.add.AddActivity;
import com.apps.syrups.dayscounter.addedit.add.AddActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindAddActivityModule.AddActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindAddActivityModule {
  /**
   * Private constructor: the class is only a holder of abstract binding declarations and is never
   * instantiated.
   */
  private ActivityBindingModule_BindAddActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(AddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddActivitySubcomponent.Builder builder);

  @Subcomponent(modules = AddActivityModule.class)
  @ActivityScope
  public interface AddActivitySubcomponent extends AndroidInjector<AddActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddActivity> {}
  }
}
