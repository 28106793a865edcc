/*
 * Builds AboutPresenter instances for Dagger: get takes an Api from the provider, constructs a
 * fresh presenter and then runs the members injector over it before returning it.
 */
package com.obmelix.beauty.module.mine.bank.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> aboutPresenterMembersInjector;
  private final Provider<Api> apiProvider;

  public AboutPresenter_Factory(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector, Provider<Api> apiProvider) {
    this.aboutPresenterMembersInjector = aboutPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public AboutPresenter get() {
    // A new presenter is made on each call, and member injection runs only after the constructor
    // has stored the Api.
    return MembersInjectors.injectMembers(
        aboutPresenterMembersInjector, new AboutPresenter(apiProvider.get()));
  }

  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector, Provider<Api> apiProvider) {
    return new AboutPresenter_Factory(aboutPresenterMembersInjector, apiProvider);
  }
}
