/*
 * Gives a LoginActivity its presenter from a Dagger provider. create and the constructor both keep
 * the provider. Each injectMembers call refuses a null activity and then hands the activity and
 * that provider to BaseRVActivity_MembersInjector.injectMPresenter.
 */
package com.obmelix.beauty.module.login.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for LoginActivity. The presenter field belongs to BaseRVActivity, so injection is delegated to
 * that class's injector.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Held for the injector's lifetime and passed unchanged on every injectMembers call.
   */
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null instance fails here with NullPointerException, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
