/*
 * Builds CountersPresenter instances from two providers, a view and an events repository, each
 * time get is called; create is a static shortcut to the constructor.
 */
package com.apps.syrups.dayscounter.feed;

import com.apps.syrups.dayscounter.data.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountersPresenter_Factory implements Factory<CountersPresenter> {
  private final Provider<CountersContract.View> viewProvider;
  private final Provider<EventsRepository> eventsRepositoryProvider;

  public CountersPresenter_Factory(
      Provider<CountersContract.View> viewProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public CountersPresenter get() {
    // The view is fetched before the repository, matching the constructor's parameter order;
    // nothing is cached here, so each get returns a new presenter.
    return new CountersPresenter(viewProvider.get(), eventsRepositoryProvider.get());
  }

  public static Factory<CountersPresenter> create(
      Provider<CountersContract.View> viewProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new CountersPresenter_Factory(viewProvider, eventsRepositoryProvider);
  }
}
