/*
 * Gives an OperatorCertifiedActivity its presenter through Dagger. The constructor or create
 * stores the presenter Provider. injectMembers passes the activity and that Provider to
 * BaseRVActivity_MembersInjector.injectMPresenter, so the presenter is filled in by the base
 * class's injector.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.presenter.OperatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperatorCertifiedActivity_MembersInjector
        implements MembersInjector<OperatorCertifiedActivity> {
  private final Provider<OperatorPresenter> mPresenterProvider;

  public OperatorCertifiedActivity_MembersInjector(
      Provider<OperatorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OperatorCertifiedActivity> create(
      Provider<OperatorPresenter> mPresenterProvider) {
    return new OperatorCertifiedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperatorCertifiedActivity instance) {
    // A null activity is rejected here, before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
