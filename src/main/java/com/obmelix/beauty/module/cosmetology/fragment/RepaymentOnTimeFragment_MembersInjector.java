/*
 * Supplies RepaymentOnTimeFragment's injected dependencies. It holds a Provider of
 * BorrowDetailPresenter, and injectMembers passes that provider to BaseRVFragment_MembersInjector
 * to fill the presenter the fragment inherits. create wraps a provider in a new injector.
 */
package com.obmelix.beauty.module.cosmetology.fragment;

import com.obmelix.beauty.base.BaseRVFragment_MembersInjector;
import com.obmelix.beauty.module.cosmetology.presenter.BorrowDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepaymentOnTimeFragment_MembersInjector
    implements MembersInjector<RepaymentOnTimeFragment> {
  private final Provider<BorrowDetailPresenter> mPresenterProvider;

  public RepaymentOnTimeFragment_MembersInjector(
      Provider<BorrowDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepaymentOnTimeFragment> create(
      Provider<BorrowDetailPresenter> mPresenterProvider) {
    return new RepaymentOnTimeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepaymentOnTimeFragment instance) {
    // A null fragment is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
