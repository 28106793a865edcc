/*
 * Supplies a ProjectMessageActivity's presenter for Dagger. create wraps a Provider of
 * ProjectMessagePresenter; injectMembers rejects a null activity with NullPointerException and
 * passes the provider to BaseRVActivity_MembersInjector.injectMPresenter, so the presenter field
 * is set through the base activity's injector rather than here.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.presenter.ProjectMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectMessageActivity_MembersInjector implements MembersInjector<ProjectMessageActivity> {
  private final Provider<ProjectMessagePresenter> mPresenterProvider;

  public ProjectMessageActivity_MembersInjector(
      Provider<ProjectMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectMessageActivity> create(
      Provider<ProjectMessagePresenter> mPresenterProvider) {
    return new ProjectMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectMessageActivity instance) {
    // A null instance throws before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
