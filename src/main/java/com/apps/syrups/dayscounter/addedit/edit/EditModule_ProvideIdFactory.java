/*
 * Produces the edit screen's String id by passing the EditContract.View from its provider to
 * EditModule.provideId, so the id is derived from that view each time get runs.
 */
package com.apps.syrups.dayscounter.addedit.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditModule_ProvideIdFactory implements Factory<String> {
  private final EditModule module;

  private final Provider<EditContract.View> viewProvider;

  public EditModule_ProvideIdFactory(EditModule module,
      Provider<EditContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    // If provideId returns null, checkNotNull throws a NullPointerException with this message; the
    // failure shows up at injection time, not when the factory is created.
    return Preconditions.checkNotNull(module.provideId(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(EditModule module,
      Provider<EditContract.View> viewProvider) {
    return new EditModule_ProvideIdFactory(module, viewProvider);
  }
}
