/*
 * Declares one Dagger Android injector per screen: MainActivity, AddActivity and EditActivity each
 * get an ActivityScope subcomponent holding the listed modules, which the
 * ActivityBindingModule_Bind classes spell out as builders registered in an Activity-keyed map.
 */
package com.apps.syrups.dayscounter.di;

import com.apps.syrups.dayscounter.MainActivity;
import com.apps.syrups.dayscounter.MainActivityModule;
import com.apps.syrups.dayscounter.addedit.add.AddActivity;
import com.apps.syrups.dayscounter.addedit.add.AddActivityModule;
import com.apps.syrups.dayscounter.addedit.edit.EditActivity;
import com.apps.syrups.dayscounter.addedit.edit.EditModule;
import com.apps.syrups.dayscounter.feed.CounterFragmentProvider;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule {

  @ActivityScope
  @ContributesAndroidInjector(modules = {MainActivityModule.class, CounterFragmentProvider.class})
  public abstract MainActivity bindMainActivity();

  @ActivityScope
  @ContributesAndroidInjector(modules = AddActivityModule.class)
  public abstract AddActivity bindAddActivityModule();

  @ActivityScope
  @ContributesAndroidInjector(modules = EditModule.class)
  public abstract EditActivity bindEditActivityModule();
}
