/*
 * Gives a PictureUploadActivity its PictureUploadPresenter through Dagger. The Provider given to
 * the constructor or create is stored. injectMembers passes the activity and that Provider to
 * BaseRVActivity_MembersInjector.injectMPresenter, so the base class's injector fills in the
 * presenter.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.presenter.PictureUploadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureUploadActivity_MembersInjector
    implements MembersInjector<PictureUploadActivity> {
  private final Provider<PictureUploadPresenter> mPresenterProvider;

  public PictureUploadActivity_MembersInjector(
      Provider<PictureUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PictureUploadActivity> create(
      Provider<PictureUploadPresenter> mPresenterProvider) {
    return new PictureUploadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PictureUploadActivity instance) {
    // A null activity is rejected before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
