/*
 * Registers EditActivity's subcomponent builder in Dagger's map of Activity injector factories
 * under the EditActivity.class key, so a DispatchingAndroidInjector can find it; the subcomponent
 * installs EditModule under ActivityScope.
 */
package com.apps.syrups.dayscounter.di;

import android.app.Activity;

import com.apps.syrups.dayscounter.addedit.edit.EditActivity;
import com.apps.syrups.dayscounter.addedit.edit.EditModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindEditActivityModule.EditActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindEditActivityModule {
  /**
   * Private constructor: the class is only a holder of abstract binding declarations and is never
   * instantiated.
   */
  private ActivityBindingModule_BindEditActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(EditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EditActivitySubcomponent.Builder builder);

  @Subcomponent(modules = EditModule.class)
  @ActivityScope
  public interface EditActivitySubcomponent extends AndroidInjector<EditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditActivity> {}
  }
}
