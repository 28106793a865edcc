/*
 * Creates ExamineManagePresenter objects on request. get() reads an Api from the provider at that
 * moment and passes it to the constructor. The members injector then fills any injected members
 * before the presenter is returned.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExamineManagePresenter_Factory implements Factory<ExamineManagePresenter> {
  private final MembersInjector<ExamineManagePresenter> examineManagePresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public ExamineManagePresenter_Factory(
      MembersInjector<ExamineManagePresenter> examineManagePresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.examineManagePresenterMembersInjector = examineManagePresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public ExamineManagePresenter get() {
    // The Api is read inside get() rather than in the constructor. That leaves it to the provider
    // whether presenters share one Api or each get their own.
    return MembersInjectors.injectMembers(
        examineManagePresenterMembersInjector, new ExamineManagePresenter(apiProvider.get()));
  }

  public static Factory<ExamineManagePresenter> create(
      MembersInjector<ExamineManagePresenter> examineManagePresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new ExamineManagePresenter_Factory(examineManagePresenterMembersInjector, apiProvider);
  }
}
