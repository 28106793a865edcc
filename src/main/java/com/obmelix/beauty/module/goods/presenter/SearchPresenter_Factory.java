/*
 * Dagger factory for SearchPresenter. Each get call builds a new presenter from the Api provider's
 * current value, then runs the members injector over it before returning it. create is the static
 * entry point that pairs the two dependencies.
 */
package com.obmelix.beauty.module.goods.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector, Provider<Api> apiProvider) {
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchPresenter get() {
    // Constructor injection happens first and member injection second, so any injected fields are
    // filled on a fully constructed presenter.
    return MembersInjectors.injectMembers(
        searchPresenterMembersInjector, new SearchPresenter(apiProvider.get()));
  }

  /**
   * Only wraps the two arguments; nothing is built until get is called.
   */
  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new SearchPresenter_Factory(searchPresenterMembersInjector, apiProvider);
  }
}
