/*
 * Builds PlanPresenter objects on demand. Each get() constructs a presenter around
 * apiProvider.get(), then runs planPresenterMembersInjector on it. The static create method wraps
 * the injector and the provider in a new factory.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlanPresenter_Factory implements Factory<PlanPresenter> {
  private final MembersInjector<PlanPresenter> planPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public PlanPresenter_Factory(
      MembersInjector<PlanPresenter> planPresenterMembersInjector, Provider<Api> apiProvider) {
    this.planPresenterMembersInjector = planPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public PlanPresenter get() {
    // A fresh presenter is made on each call. Member injection is applied after construction, so
    // the Api is already set through the constructor when injection begins.
    return MembersInjectors.injectMembers(
        planPresenterMembersInjector, new PlanPresenter(apiProvider.get()));
  }

  public static Factory<PlanPresenter> create(
      MembersInjector<PlanPresenter> planPresenterMembersInjector, Provider<Api> apiProvider) {
    return new PlanPresenter_Factory(planPresenterMembersInjector, apiProvider);
  }
}
