/*
 * Fills a RepaymentResultActivity's presenter by passing the stored provider to
 * BaseRVActivity_MembersInjector.injectMPresenter; create is the factory and injectMembers rejects
 * a null instance with a NullPointerException.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.presenter.RepaymentResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepaymentResultActivity_MembersInjector implements MembersInjector<RepaymentResultActivity> {
  private final Provider<RepaymentResultPresenter> mPresenterProvider;

  public RepaymentResultActivity_MembersInjector(
      Provider<RepaymentResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepaymentResultActivity> create(
      Provider<RepaymentResultPresenter> mPresenterProvider) {
    return new RepaymentResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepaymentResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives on BaseRVActivity, so the base class's injector sets it from the
    // provider.
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
