/*
 * Gives a RiskAssessmentActivity its presenter through Dagger. The constructor or create keeps one
 * provider, and each injectMembers call checks the activity and then passes it and that provider
 * to BaseRVActivity_MembersInjector.injectMPresenter.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.presenter.RiskAssessmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RiskAssessmentActivity's injected member, the presenter, from the given provider.
 */
public final class RiskAssessmentActivity_MembersInjector implements MembersInjector<RiskAssessmentActivity> {
  private final Provider<RiskAssessmentPresenter> mPresenterProvider;

  public RiskAssessmentActivity_MembersInjector(Provider<RiskAssessmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor with the same provider.
   */
  public static MembersInjector<RiskAssessmentActivity> create(Provider<RiskAssessmentPresenter> mPresenterProvider) {
    return new RiskAssessmentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RiskAssessmentActivity instance) {
    // A null activity throws NullPointerException here, so the base injector never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared by BaseRVActivity, so its injector does the assignment.
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
