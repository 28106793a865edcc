/*
 * Injects a SupportBankActivity by handing the stored presenter provider to
 * BaseRVActivity_MembersInjector, which sets the inherited presenter field. The activity adds no
 * injected fields of its own.
 */
package com.obmelix.beauty.module.mine.bank.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.bank.presenter.BankCardAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportBankActivity_MembersInjector implements MembersInjector<SupportBankActivity> {
  private final Provider<BankCardAddPresenter> mPresenterProvider;

  public SupportBankActivity_MembersInjector(Provider<BankCardAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that is the same as calling the constructor with the given provider.
   */
  public static MembersInjector<SupportBankActivity> create(
      Provider<BankCardAddPresenter> mPresenterProvider) {
    return new SupportBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SupportBankActivity instance) {
    // A null activity is rejected here, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
