/*
 * Dagger factory for PictureUploadPresenter. get creates the presenter with the Api from
 * apiProvider and then passes it through the members injector, which returns the same instance
 * after member injection. The static create method bundles the two dependencies into a new
 * factory.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PictureUploadPresenter_Factory implements Factory<PictureUploadPresenter> {
  private final MembersInjector<PictureUploadPresenter> pictureUploadPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public PictureUploadPresenter_Factory(
      MembersInjector<PictureUploadPresenter> pictureUploadPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.pictureUploadPresenterMembersInjector = pictureUploadPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public PictureUploadPresenter get() {
    // A fresh presenter is built on each call; any reuse across calls would have to come from
    // whatever wraps this factory.
    return MembersInjectors.injectMembers(
        pictureUploadPresenterMembersInjector, new PictureUploadPresenter(apiProvider.get()));
  }

  public static Factory<PictureUploadPresenter> create(
      MembersInjector<PictureUploadPresenter> pictureUploadPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new PictureUploadPresenter_Factory(pictureUploadPresenterMembersInjector, apiProvider);
  }
}
