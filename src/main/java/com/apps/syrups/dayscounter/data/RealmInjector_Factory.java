package com.apps.syrups.dayscounter.data;

import dagger.internal.Factory;

public final class RealmInjector_Factory implements Factory<RealmInjector> {
  /**
   * Needs no dependencies, so create always hands out this one shared factory, while get still
   * builds a fresh RealmInjector on every call.
   */
  private static final RealmInjector_Factory INSTANCE = new RealmInjector_Factory();

  @Override
  public RealmInjector get() {
    return new RealmInjector();
  }

  public static Factory<RealmInjector> create() {
    return INSTANCE;
  }
}
