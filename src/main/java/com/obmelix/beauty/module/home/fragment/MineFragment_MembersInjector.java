/*
 * Gives a MineFragment its presenter: create wraps a presenter provider, and injectMembers
 * forwards that provider to the base fragment's static inject method.
 */
package com.obmelix.beauty.module.home.fragment;

import com.obmelix.beauty.base.BaseRVFragment_MembersInjector;
import com.obmelix.beauty.module.home.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for MineFragment. The presenter field belongs to BaseRVFragment, so injection is delegated to
 * that class's injector.
 */
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  /**
   * Held for the injector's life and handed to every fragment it injects.
   */
  private final Provider<MinePresenter> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // A null fragment is refused here with an explicit message before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
