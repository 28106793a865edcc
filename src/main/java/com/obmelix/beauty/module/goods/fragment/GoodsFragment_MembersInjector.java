/*
 * Dagger members injector for GoodsFragment: it keeps a provider of GoodsPresenter and, in
 * injectMembers, hands it with the fragment to BaseRVFragment_MembersInjector.injectMPresenter. A
 * null fragment is rejected with a NullPointerException before anything is injected.
 */
package com.obmelix.beauty.module.goods.fragment;

import com.obmelix.beauty.base.BaseRVFragment_MembersInjector;
import com.obmelix.beauty.module.goods.presenter.GoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsFragment_MembersInjector implements MembersInjector<GoodsFragment> {
  private final Provider<GoodsPresenter> mPresenterProvider;

  public GoodsFragment_MembersInjector(Provider<GoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<GoodsFragment> create(Provider<GoodsPresenter> mPresenterProvider) {
    return new GoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
