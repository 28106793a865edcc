/*
 * Dagger factory for SubmitOrderPresenter. Each get call creates a new presenter with the Api from
 * the provider and then applies the members injector to it. The static create method just stores
 * both dependencies in a new factory.
 */
package com.obmelix.beauty.module.goods.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitOrderPresenter_Factory implements Factory<SubmitOrderPresenter> {
  private final MembersInjector<SubmitOrderPresenter> submitOrderPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public SubmitOrderPresenter_Factory(
      MembersInjector<SubmitOrderPresenter> submitOrderPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.submitOrderPresenterMembersInjector = submitOrderPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public SubmitOrderPresenter get() {
    // The constructor receives the Api first; member injection then runs on the finished instance,
    // and that instance is returned.
    return MembersInjectors.injectMembers(
        submitOrderPresenterMembersInjector, new SubmitOrderPresenter(apiProvider.get()));
  }

  /**
   * Nothing is built here; construction is deferred until get is called.
   */
  public static Factory<SubmitOrderPresenter> create(
      MembersInjector<SubmitOrderPresenter> submitOrderPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new SubmitOrderPresenter_Factory(submitOrderPresenterMembersInjector, apiProvider);
  }
}
