/*
 * Supplies BankCardAddPresenter objects to Dagger: get takes an Api from apiProvider, passes it to
 * the presenter's constructor and then lets the members injector fill the new instance.
 */
package com.obmelix.beauty.module.mine.bank.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BankCardAddPresenter_Factory implements Factory<BankCardAddPresenter> {
  private final MembersInjector<BankCardAddPresenter> bankCardAddPresenterMembersInjector;
  private final Provider<Api> apiProvider;

  public BankCardAddPresenter_Factory(
      MembersInjector<BankCardAddPresenter> bankCardAddPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.bankCardAddPresenterMembersInjector = bankCardAddPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public BankCardAddPresenter get() {
    // A new presenter is built on every get call; the members injector runs only after
    // construction, so injected fields are not available inside the constructor.
    return MembersInjectors.injectMembers(
        bankCardAddPresenterMembersInjector, new BankCardAddPresenter(apiProvider.get()));
  }

  public static Factory<BankCardAddPresenter> create(
      MembersInjector<BankCardAddPresenter> bankCardAddPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new BankCardAddPresenter_Factory(bankCardAddPresenterMembersInjector, apiProvider);
  }
}
