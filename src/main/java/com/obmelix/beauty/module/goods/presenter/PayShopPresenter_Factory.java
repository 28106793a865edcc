/*
 * Provides PayShopPresenter instances to Dagger from an Api provider and a members injector.
 */
package com.obmelix.beauty.module.goods.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayShopPresenter_Factory implements Factory<PayShopPresenter> {
  private final MembersInjector<PayShopPresenter> payShopPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public PayShopPresenter_Factory(
      MembersInjector<PayShopPresenter> payShopPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.payShopPresenterMembersInjector = payShopPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public PayShopPresenter get() {
    // Every call yields a distinct presenter built with the provider's current Api, after the
    // members injector has processed it.
    return MembersInjectors.injectMembers(
        payShopPresenterMembersInjector, new PayShopPresenter(apiProvider.get()));
  }

  public static Factory<PayShopPresenter> create(
      MembersInjector<PayShopPresenter> payShopPresenterMembersInjector,
      Provider<Api> apiProvider) {
    // Static factory that simply wraps the constructor with the same two arguments.
    return new PayShopPresenter_Factory(payShopPresenterMembersInjector, apiProvider);
  }
}
