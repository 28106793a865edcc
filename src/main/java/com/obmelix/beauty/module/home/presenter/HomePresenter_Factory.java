/*
 * Supplies HomePresenter instances to the dependency graph. get pulls a fresh Api from
 * apiProvider, constructs the presenter and passes it through the members injector before
 * returning it. create is the static entry point that wraps the two dependencies. Nothing is
 * cached, so each get yields a new presenter.
 */
package com.obmelix.beauty.module.home.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;
  private final Provider<Api> apiProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector, Provider<Api> apiProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public HomePresenter get() {
    // injectMembers runs the members injector on the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector, new HomePresenter(apiProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector, Provider<Api> apiProvider) {
    return new HomePresenter_Factory(homePresenterMembersInjector, apiProvider);
  }
}
