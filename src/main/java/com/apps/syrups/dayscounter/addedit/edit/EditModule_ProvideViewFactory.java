/*
 * Turns the EditActivity from its provider into an EditContract.View through
 * EditModule.provideView; that view type is what EditModule.provideId and the EditPresenter
 * constructor take as input.
 */
package com.apps.syrups.dayscounter.addedit.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditModule_ProvideViewFactory implements Factory<EditContract.View> {
  private final EditModule module;

  private final Provider<EditActivity> activityProvider;

  public EditModule_ProvideViewFactory(EditModule module,
      Provider<EditActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public EditContract.View get() {
    // The activity is fetched on each call and a null view from provideView ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditContract.View> create(EditModule module,
      Provider<EditActivity> activityProvider) {
    return new EditModule_ProvideViewFactory(module, activityProvider);
  }
}
