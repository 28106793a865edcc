/*
 * Supplies ExamineDataPresenter objects for Dagger by calling the constructor with an Api from
 * apiProvider and then applying the members injector to the new object. Nothing is cached, so each
 * get() gives a fresh presenter.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExamineDataPresenter_Factory implements Factory<ExamineDataPresenter> {
  private final MembersInjector<ExamineDataPresenter> examineDataPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public ExamineDataPresenter_Factory(
      MembersInjector<ExamineDataPresenter> examineDataPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.examineDataPresenterMembersInjector = examineDataPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public ExamineDataPresenter get() {
    return MembersInjectors.injectMembers(
        examineDataPresenterMembersInjector, new ExamineDataPresenter(apiProvider.get()));
  }

  /**
   * Static entry point that only wraps the two arguments in a new factory; neither argument is
   * checked for null here.
   */
  public static Factory<ExamineDataPresenter> create(
      MembersInjector<ExamineDataPresenter> examineDataPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new ExamineDataPresenter_Factory(examineDataPresenterMembersInjector, apiProvider);
  }
}
