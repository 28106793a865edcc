/*
 * Supplies GoodsPresenter objects through Dagger's Factory interface by pairing an Api provider
 * with a members injector.
 */
package com.obmelix.beauty.module.goods.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsPresenter_Factory implements Factory<GoodsPresenter> {
  private final MembersInjector<GoodsPresenter> goodsPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public GoodsPresenter_Factory(
      MembersInjector<GoodsPresenter> goodsPresenterMembersInjector, Provider<Api> apiProvider) {
    this.goodsPresenterMembersInjector = goodsPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public GoodsPresenter get() {
    // A new presenter is built on every call with whatever Api the provider returns, and the
    // members injector is run on it before it is handed back.
    return MembersInjectors.injectMembers(
        goodsPresenterMembersInjector, new GoodsPresenter(apiProvider.get()));
  }

  public static Factory<GoodsPresenter> create(
      MembersInjector<GoodsPresenter> goodsPresenterMembersInjector, Provider<Api> apiProvider) {
    // Static entry point equivalent to calling the constructor.
    return new GoodsPresenter_Factory(goodsPresenterMembersInjector, apiProvider);
  }
}
