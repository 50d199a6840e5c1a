/*
 * Builds a new EventsRealmRepository around the RealmInjector from its provider on each get();
 * EventsRealmRepository is the type AppModule_ProvideEventsRepositoryFactory consumes.
 */
package com.apps.syrups.dayscounter.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsRealmRepository_Factory implements Factory<EventsRealmRepository> {
  private final Provider<RealmInjector> realmInjectorProvider;

  public EventsRealmRepository_Factory(Provider<RealmInjector> realmInjectorProvider) {
    this.realmInjectorProvider = realmInjectorProvider;
  }

  @Override
  public EventsRealmRepository get() {
    return new EventsRealmRepository(realmInjectorProvider.get());
  }

  public static Factory<EventsRealmRepository> create(
      Provider<RealmInjector> realmInjectorProvider) {
    return new EventsRealmRepository_Factory(realmInjectorProvider);
  }
}
