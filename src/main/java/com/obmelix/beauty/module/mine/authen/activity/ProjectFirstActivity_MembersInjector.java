/*
 * Dagger MembersInjector that supplies a ProjectFirstActivity with its ProjectListPresenter
 * through a Provider.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.presenter.ProjectListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectFirstActivity_MembersInjector implements
    MembersInjector<ProjectFirstActivity> {
  private final Provider<ProjectListPresenter> mPresenterProvider;

  public ProjectFirstActivity_MembersInjector(
      Provider<ProjectListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectFirstActivity> create(
      Provider<ProjectListPresenter> mPresenterProvider) {
    return new ProjectFirstActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectFirstActivity instance) {
    // Rejects a null instance with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands the presenter provider and this instance to
    // BaseRVActivity_MembersInjector.injectMPresenter.
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
