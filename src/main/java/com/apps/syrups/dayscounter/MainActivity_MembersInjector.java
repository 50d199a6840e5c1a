package com.apps.syrups.dayscounter;

/**
 * Sets MainActivity's presenter field by direct assignment, so that field must remain non-private.
 */
public final class MainActivity_MembersInjector {

  public static void injectPresenter(MainActivity instance, MainContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
