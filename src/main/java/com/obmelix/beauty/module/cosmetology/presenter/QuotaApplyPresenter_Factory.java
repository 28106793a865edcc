/*
 * Produces QuotaApplyPresenter instances for the injector graph. Each get() creates a new
 * presenter from apiProvider.get(), then applies quotaApplyPresenterMembersInjector to that
 * object. The static create method assembles the factory from the injector and the provider.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuotaApplyPresenter_Factory implements Factory<QuotaApplyPresenter> {
  private final MembersInjector<QuotaApplyPresenter> quotaApplyPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public QuotaApplyPresenter_Factory(
      MembersInjector<QuotaApplyPresenter> quotaApplyPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.quotaApplyPresenterMembersInjector = quotaApplyPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public QuotaApplyPresenter get() {
    // The presenter is fully constructed with its Api before member injection touches it. The
    // injected object is returned directly.
    return MembersInjectors.injectMembers(
        quotaApplyPresenterMembersInjector, new QuotaApplyPresenter(apiProvider.get()));
  }

  public static Factory<QuotaApplyPresenter> create(
      MembersInjector<QuotaApplyPresenter> quotaApplyPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new QuotaApplyPresenter_Factory(quotaApplyPresenterMembersInjector, apiProvider);
  }
}
