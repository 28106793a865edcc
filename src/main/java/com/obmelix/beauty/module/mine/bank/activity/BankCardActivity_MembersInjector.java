/*
 * MembersInjector for BankCardActivity that keeps a provider for BankCardPresenter. injectMembers
 * passes that provider to the base class injector, which sets the inherited mPresenter field from
 * it. The static create method and the constructor both produce an injector around the given
 * provider.
 */
package com.obmelix.beauty.module.mine.bank.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.bank.presenter.BankCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A MembersInjector for the {@link BankCardActivity}.
 */
public final class BankCardActivity_MembersInjector implements MembersInjector<BankCardActivity> {
  private final Provider<BankCardPresenter> mPresenterProvider;

  public BankCardActivity_MembersInjector(Provider<BankCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BankCardActivity> create(
      Provider<BankCardPresenter> mPresenterProvider) {
    return new BankCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BankCardActivity instance) {
    // A null activity is rejected here, before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
