/*
 * Builds PayResultPresenter objects for Dagger. The Api comes from a provider, and the members
 * injector runs on each new instance.
 */
package com.obmelix.beauty.module.goods.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayResultPresenter_Factory implements Factory<PayResultPresenter> {
  private final MembersInjector<PayResultPresenter> payResultPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public PayResultPresenter_Factory(
      MembersInjector<PayResultPresenter> payResultPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.payResultPresenterMembersInjector = payResultPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public PayResultPresenter get() {
    // Returns a new presenter per call, querying the Api provider each time. injectMembers returns
    // the same instance after injecting it.
    return MembersInjectors.injectMembers(
        payResultPresenterMembersInjector, new PayResultPresenter(apiProvider.get()));
  }

  public static Factory<PayResultPresenter> create(
      MembersInjector<PayResultPresenter> payResultPresenterMembersInjector,
      Provider<Api> apiProvider) {
    // Static factory method mirroring the constructor's two arguments.
    return new PayResultPresenter_Factory(payResultPresenterMembersInjector, apiProvider);
  }
}
