/*
 * Dagger injector that puts a RepaylistPresenter from its provider into a RepaylistActivity by
 * delegating to the base class's presenter injection. create wraps a provider in a new injector.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.presenter.RepaylistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepaylistActivity_MembersInjector implements MembersInjector<RepaylistActivity> {
  private final Provider<RepaylistPresenter> mPresenterProvider;

  public RepaylistActivity_MembersInjector(Provider<RepaylistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepaylistActivity> create(Provider<RepaylistPresenter> mPresenterProvider) {
    return new RepaylistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepaylistActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseRVActivity, so its injector sets it from the provider.
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
