/*
 * Supplies a WelcomeActivity with its presenter: create builds the injector around a presenter
 * provider, and injectMembers hands that provider, rather than a presenter, to the base class's
 * static inject method.
 */
package com.obmelix.beauty.module.home.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.home.presenter.WelcomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for WelcomeActivity. The presenter field belongs to BaseRVActivity, so injection is delegated to
 * that class's injector.
 */
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  /**
   * Set once in the constructor and reused for each injectMembers call.
   */
  private final Provider<WelcomePresenter> mPresenterProvider;

  public WelcomeActivity_MembersInjector(Provider<WelcomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<WelcomePresenter> mPresenterProvider) {
    return new WelcomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // A null activity stops here with an explicit message, so the base injector never sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
