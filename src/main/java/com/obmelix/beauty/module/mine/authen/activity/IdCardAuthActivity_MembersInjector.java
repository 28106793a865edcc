/*
 * Dagger member injector for IdCardAuthActivity. It holds a provider for the presenter, and
 * injectMembers hands the work to BaseRVActivity's injector, which sets mPresenter through the
 * base class's own injection.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.presenter.IdCardAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdCardAuthActivity_MembersInjector implements MembersInjector<IdCardAuthActivity> {
  private final Provider<IdCardAuthPresenter> mPresenterProvider;

  public IdCardAuthActivity_MembersInjector(Provider<IdCardAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdCardAuthActivity> create(
      Provider<IdCardAuthPresenter> mPresenterProvider) {
    return new IdCardAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdCardAuthActivity instance) {
    // A null activity is rejected here, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
