/*
 * Dagger MembersInjector that supplies a PictureUploadOptionActivity with its
 * PictureUploadOptionPresenter through a Provider.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.presenter.PictureUploadOptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureUploadOptionActivity_MembersInjector implements
    MembersInjector<PictureUploadOptionActivity> {
  private final Provider<PictureUploadOptionPresenter> mPresenterProvider;

  public PictureUploadOptionActivity_MembersInjector(
      Provider<PictureUploadOptionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PictureUploadOptionActivity> create(
      Provider<PictureUploadOptionPresenter> mPresenterProvider) {
    return new PictureUploadOptionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PictureUploadOptionActivity instance) {
    // Rejects a null instance with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection consists only of handing the presenter provider and this instance to
    // BaseRVActivity_MembersInjector.injectMPresenter.
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
