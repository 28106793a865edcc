/*
 * Dagger members injector for GoodsTypeFragment: it keeps a provider of GoodListPresenter and, in
 * injectMembers, passes it with the fragment to BaseRVFragment_MembersInjector.injectMPresenter,
 * the same path GoodsFragment uses. A null fragment makes it throw a NullPointerException before
 * any injection happens.
 */
package com.obmelix.beauty.module.goods.fragment;

import com.obmelix.beauty.base.BaseRVFragment_MembersInjector;
import com.obmelix.beauty.module.goods.presenter.GoodListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsTypeFragment_MembersInjector implements MembersInjector<GoodsTypeFragment> {
  private final Provider<GoodListPresenter> mPresenterProvider;

  public GoodsTypeFragment_MembersInjector(Provider<GoodListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<GoodsTypeFragment> create(
      Provider<GoodListPresenter> mPresenterProvider) {
    return new GoodsTypeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsTypeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
