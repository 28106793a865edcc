/*
 * Dagger factory for PictureUploadOptionPresenter. get builds the presenter through its
 * constructor with the Api taken from apiProvider, then runs the members injector on that instance
 * before returning it, so constructor injection always precedes member injection. The static
 * create method wraps both dependencies in a new factory.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PictureUploadOptionPresenter_Factory implements Factory<PictureUploadOptionPresenter> {
  private final MembersInjector<PictureUploadOptionPresenter>
      pictureUploadOptionPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public PictureUploadOptionPresenter_Factory(
      MembersInjector<PictureUploadOptionPresenter> pictureUploadOptionPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.pictureUploadOptionPresenterMembersInjector =
        pictureUploadOptionPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public PictureUploadOptionPresenter get() {
    // Every call creates a new presenter and asks the provider for an Api again; nothing in this
    // factory caches the instance.
    return MembersInjectors.injectMembers(
        pictureUploadOptionPresenterMembersInjector,
        new PictureUploadOptionPresenter(apiProvider.get()));
  }

  public static Factory<PictureUploadOptionPresenter> create(
      MembersInjector<PictureUploadOptionPresenter> pictureUploadOptionPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new PictureUploadOptionPresenter_Factory(
        pictureUploadOptionPresenterMembersInjector, apiProvider);
  }
}
