/*
 * Injects ExamineManageActivity's presenter from a Provider by handing off to the base-class
 * injector, which sets the mPresenter field that initDatas calls. create and the constructor only
 * keep the provider. injectMembers throws NullPointerException for a null instance.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.presenter.ExamineManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamineManageActivity_MembersInjector implements MembersInjector<ExamineManageActivity> {
  private final Provider<ExamineManagePresenter> mPresenterProvider;

  public ExamineManageActivity_MembersInjector(Provider<ExamineManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamineManageActivity> create(Provider<ExamineManagePresenter> mPresenterProvider) {
    return new ExamineManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamineManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field is injected; the provider is used at this point and not kept on the
    // activity.
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
