/*
 * Creates an EditPresenter on each get() from three providers: the String id, the
 * EditContract.View and the EventsRepository. The factory keeps no presenter of its own, so any
 * sharing of one instance depends on how callers wrap it.
 */
package com.apps.syrups.dayscounter.addedit.edit;

import com.apps.syrups.dayscounter.data.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPresenter_Factory implements Factory<EditPresenter> {
  private final Provider<String> idProvider;

  private final Provider<EditContract.View> viewProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  public EditPresenter_Factory(Provider<String> idProvider,
      Provider<EditContract.View> viewProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.idProvider = idProvider;
    this.viewProvider = viewProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public EditPresenter get() {
    // Each provider is queried once per call in constructor order, id, view, repository; two calls
    // therefore give two presenters, each with its own id lookup.
    return new EditPresenter(idProvider.get(), viewProvider.get(), eventsRepositoryProvider.get());
  }

  public static Factory<EditPresenter> create(Provider<String> idProvider,
      Provider<EditContract.View> viewProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new EditPresenter_Factory(idProvider, viewProvider, eventsRepositoryProvider);
  }
}
