/*
 * Supplies MainPresenter instances to the dependency graph. get builds a presenter around a fresh
 * Api from apiProvider, then runs the members injector on it and returns the result. create is the
 * static entry point, and each get call produces a new presenter because nothing is cached here.
 */
package com.obmelix.beauty.module.home.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;
  private final Provider<Api> apiProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector, Provider<Api> apiProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public MainPresenter get() {
    // The members injector runs after construction; the constructor argument covers the Api
    // dependency.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector, new MainPresenter(apiProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector, Provider<Api> apiProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, apiProvider);
  }
}
