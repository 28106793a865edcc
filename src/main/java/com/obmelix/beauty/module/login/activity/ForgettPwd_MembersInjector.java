/*
 * Fills the mPresenter field that ForgettPwd inherits from BaseRVActivity with a LoginPresenter
 * drawn from the stored provider. create is a static shortcut for the constructor.
 */
package com.obmelix.beauty.module.login.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgettPwd_MembersInjector implements MembersInjector<ForgettPwd> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public ForgettPwd_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgettPwd> create(Provider<LoginPresenter> mPresenterProvider) {
    return new ForgettPwd_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgettPwd instance) {
    // A null activity fails at once with this message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
