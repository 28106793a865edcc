/*
 * Supplies a Login2Activity with its LoginPresenter by handing the stored provider to the base
 * activity's injector; a null instance is rejected with NullPointerException before anything is
 * set.
 */
package com.obmelix.beauty.module.login.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Login2Activity_MembersInjector implements MembersInjector<Login2Activity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public Login2Activity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<Login2Activity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new Login2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Login2Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a presenter obtained from it here.
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
