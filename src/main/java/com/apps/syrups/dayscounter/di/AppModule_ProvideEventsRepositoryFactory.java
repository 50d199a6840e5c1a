/*
 * Exposes EventsRealmRepository under the EventsRepository interface through
 * AppModule.provideEventsRepository, which is the type the AddPresenter and EditPresenter
 * factories ask for. The realm repository is taken from its provider on each get, so whether
 * callers share one instance depends on that provider, not on this class.
 */
package com.apps.syrups.dayscounter.di;

import com.apps.syrups.dayscounter.data.EventsRealmRepository;
import com.apps.syrups.dayscounter.data.EventsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEventsRepositoryFactory implements Factory<EventsRepository> {
  private final AppModule module;

  private final Provider<EventsRealmRepository> eventsRealmRepositoryProvider;

  public AppModule_ProvideEventsRepositoryFactory(AppModule module,
      Provider<EventsRealmRepository> eventsRealmRepositoryProvider) {
    this.module = module;
    this.eventsRealmRepositoryProvider = eventsRealmRepositoryProvider;
  }

  @Override
  public EventsRepository get() {
    // Module result is checked for null; a null from provideEventsRepository throws a
    // NullPointerException here instead of reaching a presenter.
    return Preconditions.checkNotNull(module.provideEventsRepository(eventsRealmRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventsRepository> create(AppModule module,
      Provider<EventsRealmRepository> eventsRealmRepositoryProvider) {
    return new AppModule_ProvideEventsRepositoryFactory(module, eventsRealmRepositoryProvider);
  }
}
