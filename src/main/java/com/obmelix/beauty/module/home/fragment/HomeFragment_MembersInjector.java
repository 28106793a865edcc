/*
 * Dagger members injector for HomeFragment. It holds a HomePresenter provider and, on
 * injectMembers, hands both to BaseRVFragment's injector, which sets mPresenter. A null instance
 * throws NullPointerException.
 */
package com.obmelix.beauty.module.home.fragment;

import com.obmelix.beauty.base.BaseRVFragment_MembersInjector;
import com.obmelix.beauty.module.home.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter belongs to BaseRVFragment, so setting it is left to that class's injector.
    BaseRVFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
