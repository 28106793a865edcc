/*
 * Builds each WelcomePresenter by calling its constructor with an Api taken from apiProvider, then
 * passes the new object through welcomePresenterMembersInjector so its injectable fields are
 * filled before it is returned. Every get() call makes a fresh presenter, and the create method is
 * a static shortcut for the constructor.
 */
package com.obmelix.beauty.module.home.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final MembersInjector<WelcomePresenter> welcomePresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public WelcomePresenter_Factory(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector, Provider<Api> apiProvider) {
    this.welcomePresenterMembersInjector = welcomePresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public WelcomePresenter get() {
    // The constructor argument must be supplied first; member injection then runs on the built
    // object, and injectMembers returns that same presenter.
    return MembersInjectors.injectMembers(
        welcomePresenterMembersInjector, new WelcomePresenter(apiProvider.get()));
  }

  public static Factory<WelcomePresenter> create(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new WelcomePresenter_Factory(welcomePresenterMembersInjector, apiProvider);
  }
}
