/*
 * Supplies a Context by handing the Application from its provider to AppModule.provideAppContext;
 * the module instance is held so that its method, not this class, decides which Context is
 * returned.
 */
package com.apps.syrups.dayscounter.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppContextFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application is fetched on each call, and a null Context from provideAppContext throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAppContext(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppContextFactory(module, applicationProvider);
  }
}
