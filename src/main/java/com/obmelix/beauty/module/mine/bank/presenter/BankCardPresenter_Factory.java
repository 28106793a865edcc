/*
 * Creates BankCardPresenter instances for Dagger by reading an Api from apiProvider, calling the
 * constructor, then running the members injector on the result.
 */
package com.obmelix.beauty.module.mine.bank.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BankCardPresenter_Factory implements Factory<BankCardPresenter> {
  private final MembersInjector<BankCardPresenter> bankCardPresenterMembersInjector;
  private final Provider<Api> apiProvider;

  public BankCardPresenter_Factory(
      MembersInjector<BankCardPresenter> bankCardPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.bankCardPresenterMembersInjector = bankCardPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public BankCardPresenter get() {
    // Nothing is cached: every get call yields a separate presenter, with member injection applied
    // after the constructor has stored the Api.
    return MembersInjectors.injectMembers(
        bankCardPresenterMembersInjector, new BankCardPresenter(apiProvider.get()));
  }

  /**
   * create is a plain static shortcut for the constructor.
   */
  public static Factory<BankCardPresenter> create(
      MembersInjector<BankCardPresenter> bankCardPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new BankCardPresenter_Factory(bankCardPresenterMembersInjector, apiProvider);
  }
}
