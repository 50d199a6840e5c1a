/*
 * Builds a new AddPresenter on each get() from the AddContract.View and EventsRepository that its
 * two providers yield; create only wraps the providers, so nothing is resolved until get runs.
 */
package com.apps.syrups.dayscounter.addedit.add;

import com.apps.syrups.dayscounter.data.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPresenter_Factory implements Factory<AddPresenter> {
  private final Provider<AddContract.View> viewProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  public AddPresenter_Factory(Provider<AddContract.View> viewProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public AddPresenter get() {
    // Arguments are fetched in constructor order, view then repository, and no instance is cached
    // here, so two calls give two separate presenters.
    return new AddPresenter(viewProvider.get(), eventsRepositoryProvider.get());
  }

  public static Factory<AddPresenter> create(Provider<AddContract.View> viewProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new AddPresenter_Factory(viewProvider, eventsRepositoryProvider);
  }
}
