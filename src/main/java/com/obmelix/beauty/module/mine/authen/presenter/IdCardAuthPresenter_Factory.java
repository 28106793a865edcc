/*
 * Produces IdCardAuthPresenter instances for Dagger. Each get() pulls an Api from apiProvider,
 * constructs the presenter with it, and passes the result through the members injector. The
 * factory holds only these two collaborators, set once at construction.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IdCardAuthPresenter_Factory implements Factory<IdCardAuthPresenter> {
  private final MembersInjector<IdCardAuthPresenter> idCardAuthPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public IdCardAuthPresenter_Factory(
      MembersInjector<IdCardAuthPresenter> idCardAuthPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.idCardAuthPresenterMembersInjector = idCardAuthPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public IdCardAuthPresenter get() {
    return MembersInjectors.injectMembers(
        idCardAuthPresenterMembersInjector, new IdCardAuthPresenter(apiProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; the static form returns the object typed as Factory.
   */
  public static Factory<IdCardAuthPresenter> create(
      MembersInjector<IdCardAuthPresenter> idCardAuthPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new IdCardAuthPresenter_Factory(idCardAuthPresenterMembersInjector, apiProvider);
  }
}
