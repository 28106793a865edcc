/*
 * Dagger member injector for RepaymentPayActivity. injectMembers rejects a null instance and hands
 * the presenter provider to the base class injector, which sets mPresenter.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.presenter.RepaymentPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepaymentPayActivity_MembersInjector implements MembersInjector<RepaymentPayActivity> {
  private final Provider<RepaymentPayPresenter> mPresenterProvider;

  public RepaymentPayActivity_MembersInjector(Provider<RepaymentPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepaymentPayActivity> create(
      Provider<RepaymentPayPresenter> mPresenterProvider) {
    return new RepaymentPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepaymentPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only member this injector sets, through BaseRVActivity's injector.
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
