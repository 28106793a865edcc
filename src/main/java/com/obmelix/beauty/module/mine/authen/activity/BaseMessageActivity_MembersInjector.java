/*
 * Members injector for BaseMessageActivity. It rejects a null instance with a
 * NullPointerException, then passes the instance and the CertifiedEducationPresenter provider to
 * the static injectMPresenter of BaseRVActivity_MembersInjector. Injection is therefore done by
 * the base class's injector code, and no member declared in BaseMessageActivity itself is set
 * here.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.presenter.CertifiedEducationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMessageActivity_MembersInjector implements MembersInjector<BaseMessageActivity> {
  private final Provider<CertifiedEducationPresenter> mPresenterProvider;

  public BaseMessageActivity_MembersInjector(Provider<CertifiedEducationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseMessageActivity> create(Provider<CertifiedEducationPresenter> mPresenterProvider) {
    return new BaseMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
