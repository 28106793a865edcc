/*
 * Injects a HosDetailActivity's presenter from a supplied provider: create wraps the provider, and
 * injectMembers passes the instance and provider to
 * BaseRVActivity_MembersInjector.injectMPresenter.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.presenter.HosDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HosDetailActivity_MembersInjector implements MembersInjector<HosDetailActivity> {
  private final Provider<HosDetailPresenter> mPresenterProvider;

  public HosDetailActivity_MembersInjector(Provider<HosDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HosDetailActivity> create(
      Provider<HosDetailPresenter> mPresenterProvider) {
    return new HosDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HosDetailActivity instance) {
    // A null instance fails at once with a NullPointerException instead of reaching the injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
