/*
 * Fills the presenter field of an already constructed CounterFragment: injectMembers takes a
 * presenter from the stored provider and passes it to the static injectPresenter, which assigns
 * the field directly.
 */
package com.apps.syrups.dayscounter.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CounterFragment_MembersInjector implements MembersInjector<CounterFragment> {
  private final Provider<CountersContract.Presenter> presenterProvider;

  public CounterFragment_MembersInjector(Provider<CountersContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CounterFragment> create(
      Provider<CountersContract.Presenter> presenterProvider) {
    return new CounterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CounterFragment instance) {
    // The provider is asked again on every call, so whether fragments share one presenter depends
    // on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CounterFragment instance, CountersContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
