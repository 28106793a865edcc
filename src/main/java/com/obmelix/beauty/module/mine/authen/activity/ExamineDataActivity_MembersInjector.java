/*
 * Injects ExamineDataActivity's presenter from a Provider by handing off to the base-class
 * injector, which sets the mPresenter field that onResume uses. create and the constructor only
 * store the provider. injectMembers throws NullPointerException for a null instance before
 * injecting anything.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.presenter.ExamineDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamineDataActivity_MembersInjector implements MembersInjector<ExamineDataActivity> {
  private final Provider<ExamineDataPresenter> mPresenterProvider;

  public ExamineDataActivity_MembersInjector(Provider<ExamineDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamineDataActivity> create(Provider<ExamineDataPresenter> mPresenterProvider) {
    return new ExamineDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamineDataActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is set here; the activity's other fields are left to view binding and its
    // own lifecycle methods.
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
