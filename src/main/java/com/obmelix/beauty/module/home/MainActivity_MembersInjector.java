/*
 * Gives a MainActivity its presenter: create wraps a presenter provider, and injectMembers
 * forwards that provider unchanged to the base class's static inject method.
 */
package com.obmelix.beauty.module.home;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.home.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for MainActivity. The presenter field belongs to BaseRVActivity, so injection is delegated to
 * that class's injector.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * One provider per injector, shared by every activity it injects.
   */
  private final Provider<MainPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects a null activity up front, before delegating, with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
