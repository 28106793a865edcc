/*
 * Supplies IdCardPresenter objects. get() builds one with an Api obtained from apiProvider, then
 * applies idCardPresenterMembersInjector to it and returns the injected object. A new presenter is
 * built on each get() call.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IdCardPresenter_Factory implements Factory<IdCardPresenter> {
  private final MembersInjector<IdCardPresenter> idCardPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public IdCardPresenter_Factory(
      MembersInjector<IdCardPresenter> idCardPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.idCardPresenterMembersInjector = idCardPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public IdCardPresenter get() {
    // Construction must come before member injection, since injectMembers acts on an existing
    // instance.
    return MembersInjectors.injectMembers(
        idCardPresenterMembersInjector, new IdCardPresenter(apiProvider.get()));
  }

  public static Factory<IdCardPresenter> create(
      MembersInjector<IdCardPresenter> idCardPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new IdCardPresenter_Factory(idCardPresenterMembersInjector, apiProvider);
  }
}
