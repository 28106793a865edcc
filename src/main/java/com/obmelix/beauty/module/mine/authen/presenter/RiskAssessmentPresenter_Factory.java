/*
 * Dagger factory for RiskAssessmentPresenter. get constructs the presenter with the Api from
 * apiProvider and then applies the members injector, which returns the injected instance. The
 * static create method packages both dependencies into a new factory.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RiskAssessmentPresenter_Factory implements Factory<RiskAssessmentPresenter> {
  private final MembersInjector<RiskAssessmentPresenter> riskAssessmentPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public RiskAssessmentPresenter_Factory(
      MembersInjector<RiskAssessmentPresenter> riskAssessmentPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.riskAssessmentPresenterMembersInjector = riskAssessmentPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public RiskAssessmentPresenter get() {
    // Every call builds a separate presenter and fetches the Api from the provider again.
    return MembersInjectors.injectMembers(
        riskAssessmentPresenterMembersInjector, new RiskAssessmentPresenter(apiProvider.get()));
  }

  public static Factory<RiskAssessmentPresenter> create(
      MembersInjector<RiskAssessmentPresenter> riskAssessmentPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new RiskAssessmentPresenter_Factory(riskAssessmentPresenterMembersInjector, apiProvider);
  }
}
