/*
 * Sets EditActivity's presenter field from a Provider of EditContract.Presenter; injectMembers
 * takes one presenter per call and passes it to the static injectPresenter, which a component may
 * also call directly.
 */
package com.apps.syrups.dayscounter.addedit.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditActivity_MembersInjector implements MembersInjector<EditActivity> {
  private final Provider<EditContract.Presenter> presenterProvider;

  public EditActivity_MembersInjector(Provider<EditContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditActivity> create(
      Provider<EditContract.Presenter> presenterProvider) {
    return new EditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditActivity instance,
      EditContract.Presenter presenter) {
    // Plain assignment with no null check, so the field must not be private and the provider's
    // result is stored unchanged.
    instance.presenter = presenter;
  }
}
