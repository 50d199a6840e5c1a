/*
 * Sets AddActivity's presenter field from a Provider of AddContract.Presenter; injectMembers pulls
 * one presenter per call and routes it through the static injectPresenter, which a component may
 * also call directly.
 */
package com.apps.syrups.dayscounter.addedit.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddActivity_MembersInjector implements MembersInjector<AddActivity> {
  private final Provider<AddContract.Presenter> presenterProvider;

  public AddActivity_MembersInjector(Provider<AddContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddActivity> create(
      Provider<AddContract.Presenter> presenterProvider) {
    return new AddActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddActivity instance,
      AddContract.Presenter presenter) {
    // Plain assignment with no null check, so the field must not be private and whatever the
    // provider gave is stored as is.
    instance.presenter = presenter;
  }
}
