/*
 * Builds CertifiedEducationPresenter instances for Dagger. get() constructs a presenter with the
 * Api taken from apiProvider, then runs the members injector over it before returning it. Nothing
 * is cached, so each get() call yields a new presenter.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CertifiedEducationPresenter_Factory implements Factory<CertifiedEducationPresenter> {
  private final MembersInjector<CertifiedEducationPresenter> certifiedEducationPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public CertifiedEducationPresenter_Factory(
      MembersInjector<CertifiedEducationPresenter> certifiedEducationPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.certifiedEducationPresenterMembersInjector =
        certifiedEducationPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public CertifiedEducationPresenter get() {
    // Constructor injection happens first and member injection second, because injectMembers works
    // on an object that already exists.
    return MembersInjectors.injectMembers(
        certifiedEducationPresenterMembersInjector,
        new CertifiedEducationPresenter(apiProvider.get()));
  }

  public static Factory<CertifiedEducationPresenter> create(
      MembersInjector<CertifiedEducationPresenter> certifiedEducationPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new CertifiedEducationPresenter_Factory(
        certifiedEducationPresenterMembersInjector, apiProvider);
  }
}
