/*
 * Creates RepaymentAdvancePresenter instances for injection. Every get() builds a new presenter
 * around apiProvider.get(), then passes it through repaymentAdvancePresenterMembersInjector. The
 * static create method combines the injector and the provider into a new factory.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RepaymentAdvancePresenter_Factory implements Factory<RepaymentAdvancePresenter> {
  private final MembersInjector<RepaymentAdvancePresenter> repaymentAdvancePresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public RepaymentAdvancePresenter_Factory(
      MembersInjector<RepaymentAdvancePresenter> repaymentAdvancePresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.repaymentAdvancePresenterMembersInjector = repaymentAdvancePresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public RepaymentAdvancePresenter get() {
    // The Api is fetched from the provider anew on each call. Member injection runs only after the
    // constructor has stored it, and the injected instance is what the caller receives.
    return MembersInjectors.injectMembers(
        repaymentAdvancePresenterMembersInjector, new RepaymentAdvancePresenter(apiProvider.get()));
  }

  public static Factory<RepaymentAdvancePresenter> create(
      MembersInjector<RepaymentAdvancePresenter> repaymentAdvancePresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new RepaymentAdvancePresenter_Factory(repaymentAdvancePresenterMembersInjector, apiProvider);
  }
}
