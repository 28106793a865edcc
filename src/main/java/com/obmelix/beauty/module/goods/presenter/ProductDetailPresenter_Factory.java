/*
 * Supplies ProductDetailPresenter instances to Dagger, building each one with an Api from the
 * provider and then running the members injector on it.
 */
package com.obmelix.beauty.module.goods.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
  private final MembersInjector<ProductDetailPresenter> productDetailPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public ProductDetailPresenter_Factory(
      MembersInjector<ProductDetailPresenter> productDetailPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.productDetailPresenterMembersInjector = productDetailPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProductDetailPresenter get() {
    // Nothing is cached: each get returns a new presenter, and injectMembers hands back that same
    // instance once its injectable members are set.
    return MembersInjectors.injectMembers(
        productDetailPresenterMembersInjector, new ProductDetailPresenter(apiProvider.get()));
  }

  public static Factory<ProductDetailPresenter> create(
      MembersInjector<ProductDetailPresenter> productDetailPresenterMembersInjector,
      Provider<Api> apiProvider) {
    // Static factory equivalent to the public constructor.
    return new ProductDetailPresenter_Factory(productDetailPresenterMembersInjector, apiProvider);
  }
}
