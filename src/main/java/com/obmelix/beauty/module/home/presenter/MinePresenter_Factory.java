/*
 * Supplies MinePresenter instances to the dependency graph. get constructs a presenter with a
 * fresh Api from apiProvider, runs the members injector on it and returns it. create is the static
 * constructor wrapper. There is no caching, so callers get a new presenter from each get.
 */
package com.obmelix.beauty.module.home.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> minePresenterMembersInjector;
  private final Provider<Api> apiProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> minePresenterMembersInjector, Provider<Api> apiProvider) {
    this.minePresenterMembersInjector = minePresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public MinePresenter get() {
    // The instance is built before member injection, so the Api is already set when the injector
    // runs.
    return MembersInjectors.injectMembers(
        minePresenterMembersInjector, new MinePresenter(apiProvider.get()));
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> minePresenterMembersInjector, Provider<Api> apiProvider) {
    return new MinePresenter_Factory(minePresenterMembersInjector, apiProvider);
  }
}
