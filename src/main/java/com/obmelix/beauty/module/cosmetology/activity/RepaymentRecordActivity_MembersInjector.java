/*
 * Sets the presenter on a RepaymentRecordActivity. It keeps a provider and hands it to the base
 * activity's injector, since mPresenter is declared on BaseRVActivity. create is the factory that
 * builds this injector from that provider.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.presenter.RepaymentRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepaymentRecordActivity_MembersInjector implements MembersInjector<RepaymentRecordActivity> {
  private final Provider<RepaymentRecordPresenter> mPresenterProvider;

  public RepaymentRecordActivity_MembersInjector(Provider<RepaymentRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepaymentRecordActivity> create(
      Provider<RepaymentRecordPresenter> mPresenterProvider) {
    return new RepaymentRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepaymentRecordActivity instance) {
    // A null instance is rejected before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
