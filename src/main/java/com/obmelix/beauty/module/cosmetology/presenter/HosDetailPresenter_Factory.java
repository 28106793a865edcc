/*
 * Creates HosDetailPresenter objects for injection. Every get() builds a new presenter around the
 * Api that apiProvider returns, then runs hosDetailPresenterMembersInjector on it before returning
 * it. The create method is the static way to build this factory from those two inputs.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HosDetailPresenter_Factory implements Factory<HosDetailPresenter> {
  private final MembersInjector<HosDetailPresenter> hosDetailPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public HosDetailPresenter_Factory(
      MembersInjector<HosDetailPresenter> hosDetailPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.hosDetailPresenterMembersInjector = hosDetailPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public HosDetailPresenter get() {
    // Member injection runs on the presenter only after its constructor has finished. A new
    // presenter is created on every call, so nothing is cached between get() calls.
    return MembersInjectors.injectMembers(
        hosDetailPresenterMembersInjector, new HosDetailPresenter(apiProvider.get()));
  }

  public static Factory<HosDetailPresenter> create(
      MembersInjector<HosDetailPresenter> hosDetailPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new HosDetailPresenter_Factory(hosDetailPresenterMembersInjector, apiProvider);
  }
}
