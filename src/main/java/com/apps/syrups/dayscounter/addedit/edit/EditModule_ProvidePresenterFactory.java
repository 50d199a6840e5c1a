/*
 * Exposes an EditPresenter under the EditContract.Presenter interface: get takes a presenter from
 * its provider and passes it through EditModule.providePresenter, so the module method decides
 * what object callers of the interface finally receive.
 */
package com.apps.syrups.dayscounter.addedit.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditModule_ProvidePresenterFactory implements Factory<EditContract.Presenter> {
  private final EditModule module;

  private final Provider<EditPresenter> presenterProvider;

  public EditModule_ProvidePresenterFactory(EditModule module,
      Provider<EditPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditContract.Presenter get() {
    // A null result from providePresenter throws a NullPointerException here, since the module
    // method is not marked nullable.
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditContract.Presenter> create(EditModule module,
      Provider<EditPresenter> presenterProvider) {
    return new EditModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
