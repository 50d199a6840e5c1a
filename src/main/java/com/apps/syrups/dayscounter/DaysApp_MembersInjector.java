/*
 * Fills DaysApp's activityDispatchingAndroidInjector field with the DispatchingAndroidInjector
 * that Dagger supplies, which is what lets the application hand each Activity to its own injector.
 * The provider is only held here and is queried when injectMembers runs, so each injection stores
 * whatever instance the provider returns at that moment.
 */
package com.apps.syrups.dayscounter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaysApp_MembersInjector implements MembersInjector<DaysApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  public DaysApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<DaysApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    return new DaysApp_MembersInjector(activityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(DaysApp instance) {
    // The provider is resolved here rather than in the constructor, so building this injector does
    // not force the dispatching injector into existence.
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(DaysApp instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    // Direct field write, so DaysApp's field must be visible from this package; being static, a
    // component can call it without an injector instance.
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }
}
