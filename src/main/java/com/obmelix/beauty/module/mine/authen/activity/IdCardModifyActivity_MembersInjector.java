/*
 * Dagger members injector for IdCardModifyActivity: create wraps a presenter provider, and
 * injectMembers rejects a null target and then passes that provider to the base activity's
 * injector, which fills mPresenter.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.presenter.IdCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdCardModifyActivity_MembersInjector implements MembersInjector<IdCardModifyActivity> {
  private final Provider<IdCardPresenter> mPresenterProvider;

  public IdCardModifyActivity_MembersInjector(Provider<IdCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdCardModifyActivity> create(
      Provider<IdCardPresenter> mPresenterProvider) {
    return new IdCardModifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdCardModifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
