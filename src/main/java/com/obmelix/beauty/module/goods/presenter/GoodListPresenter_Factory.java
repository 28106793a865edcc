/*
 * Builds GoodListPresenter instances for Dagger. get constructs a new presenter with an Api taken
 * from the provider, then runs the members injector over it before returning it.
 */
package com.obmelix.beauty.module.goods.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodListPresenter_Factory implements Factory<GoodListPresenter> {
  private final MembersInjector<GoodListPresenter> goodListPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public GoodListPresenter_Factory(
      MembersInjector<GoodListPresenter> goodListPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.goodListPresenterMembersInjector = goodListPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public GoodListPresenter get() {
    // Each call builds a fresh presenter and asks the provider for its Api again. injectMembers
    // applies member injection to that instance and returns the same object.
    return MembersInjectors.injectMembers(
        goodListPresenterMembersInjector, new GoodListPresenter(apiProvider.get()));
  }

  public static Factory<GoodListPresenter> create(
      MembersInjector<GoodListPresenter> goodListPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new GoodListPresenter_Factory(goodListPresenterMembersInjector, apiProvider);
  }
}
