/*
 * Sets the presenter on a RepaymentAdvanceFragment by passing the fragment, together with a
 * RepaymentAdvancePresenter Provider, to the BaseRVFragment injector.
 */
package com.obmelix.beauty.module.cosmetology.fragment;

import com.obmelix.beauty.base.BaseRVFragment_MembersInjector;
import com.obmelix.beauty.module.cosmetology.presenter.RepaymentAdvancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepaymentAdvanceFragment_MembersInjector implements MembersInjector<RepaymentAdvanceFragment> {
  private final Provider<RepaymentAdvancePresenter> mPresenterProvider;

  public RepaymentAdvanceFragment_MembersInjector(
      Provider<RepaymentAdvancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepaymentAdvanceFragment> create(
      Provider<RepaymentAdvancePresenter> mPresenterProvider) {
    return new RepaymentAdvanceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepaymentAdvanceFragment instance) {
    // Rejects a null fragment immediately, with a message, rather than failing later during field
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Gives the provider to the shared base-class injector, which handles this fragment's
    // mPresenter.
    BaseRVFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
