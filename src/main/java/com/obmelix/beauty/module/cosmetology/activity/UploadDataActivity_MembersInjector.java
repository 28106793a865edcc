/*
 * Fills UploadDataActivity's presenter from a provider by passing both to
 * BaseRVActivity_MembersInjector.injectMPresenter, so the field set is the one the base activity
 * declares. create builds the same injector from a provider, and injecting into a null instance
 * throws NullPointerException.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.presenter.UploadDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadDataActivity_MembersInjector implements MembersInjector<UploadDataActivity> {
  private final Provider<UploadDataPresenter> mPresenterProvider;

  public UploadDataActivity_MembersInjector(Provider<UploadDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadDataActivity> create(
      Provider<UploadDataPresenter> mPresenterProvider) {
    return new UploadDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadDataActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base injector, which sets the presenter field declared on the base
    // activity.
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
