/*
 * Supplies SubmitOrderActivity's presenter through Dagger by handing the presenter provider to the
 * base activity's injector; create is a static factory for the same object.
 */
package com.obmelix.beauty.module.goods.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.goods.presenter.SubmitOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitOrderActivity_MembersInjector implements MembersInjector<SubmitOrderActivity> {
  private final Provider<SubmitOrderPresenter> mPresenterProvider;

  public SubmitOrderActivity_MembersInjector(Provider<SubmitOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubmitOrderActivity> create(
      Provider<SubmitOrderPresenter> mPresenterProvider) {
    return new SubmitOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitOrderActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base activity, so the base injector's helper sets it from
    // the provider.
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
