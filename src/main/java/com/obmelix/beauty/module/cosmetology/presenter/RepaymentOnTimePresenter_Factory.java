/*
 * Provides RepaymentOnTimePresenter instances to the dependency graph. Each get() constructs a
 * presenter from apiProvider.get(), then applies repaymentOnTimePresenterMembersInjector to it
 * before returning it. The static create method is the way to assemble this factory from the
 * injector and the provider.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RepaymentOnTimePresenter_Factory implements Factory<RepaymentOnTimePresenter> {
  private final MembersInjector<RepaymentOnTimePresenter> repaymentOnTimePresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public RepaymentOnTimePresenter_Factory(
      MembersInjector<RepaymentOnTimePresenter> repaymentOnTimePresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.repaymentOnTimePresenterMembersInjector = repaymentOnTimePresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public RepaymentOnTimePresenter get() {
    // Construction runs first so the Api is set. Member injection then runs on that same object,
    // and a separate presenter is produced for every request.
    return MembersInjectors.injectMembers(
        repaymentOnTimePresenterMembersInjector, new RepaymentOnTimePresenter(apiProvider.get()));
  }

  public static Factory<RepaymentOnTimePresenter> create(
      MembersInjector<RepaymentOnTimePresenter> repaymentOnTimePresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new RepaymentOnTimePresenter_Factory(repaymentOnTimePresenterMembersInjector, apiProvider);
  }


}
