/*
 * Creates OrderPresenter instances for Dagger by combining a provider of Api with a members
 * injector.
 */
package com.obmelix.beauty.module.goods.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> orderPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public OrderPresenter_Factory(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector, Provider<Api> apiProvider) {
    this.orderPresenterMembersInjector = orderPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderPresenter get() {
    // Constructs the presenter with a freshly requested Api, then lets the members injector fill
    // any injectable members before returning it. No instance is cached.
    return MembersInjectors.injectMembers(
        orderPresenterMembersInjector, new OrderPresenter(apiProvider.get()));
  }

  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector, Provider<Api> apiProvider) {
    // Static alternative to calling the constructor directly.
    return new OrderPresenter_Factory(orderPresenterMembersInjector, apiProvider);
  }
}
