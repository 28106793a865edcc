/*
 * Dagger factory for UrgentContactPresenter. get creates the presenter with the Api returned by
 * apiProvider, then passes it through the members injector before returning it. The static create
 * method combines the injector and provider into a new factory instance.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UrgentContactPresenter_Factory implements Factory<UrgentContactPresenter> {
  private final MembersInjector<UrgentContactPresenter> urgentContactPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public UrgentContactPresenter_Factory(
      MembersInjector<UrgentContactPresenter> urgentContactPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.urgentContactPresenterMembersInjector = urgentContactPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public UrgentContactPresenter get() {
    // No caching happens here: each call constructs a new presenter with a freshly provided Api.
    return MembersInjectors.injectMembers(
        urgentContactPresenterMembersInjector, new UrgentContactPresenter(apiProvider.get()));
  }

  public static Factory<UrgentContactPresenter> create(
      MembersInjector<UrgentContactPresenter> urgentContactPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new UrgentContactPresenter_Factory(urgentContactPresenterMembersInjector, apiProvider);
  }
}
