/*
 * Dagger members injector for the product detail activity. It keeps the presenter provider it was
 * built with, and on each injection it hands the activity and that provider to the base activity's
 * injector, which assigns mPresenter. setupActivityComponent reaches this through the component's
 * inject call.
 */
package com.obmelix.beauty.module.goods.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.goods.presenter.ProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
  private final Provider<ProductDetailPresenter> mPresenterProvider;

  public ProductDetailActivity_MembersInjector(Provider<ProductDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductDetailActivity> create(
      Provider<ProductDetailPresenter> mPresenterProvider) {
    return new ProductDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * A null target is rejected with a NullPointerException before any field is touched, and
   * otherwise only the presenter is injected.
   */
  @Override
  public void injectMembers(ProductDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
