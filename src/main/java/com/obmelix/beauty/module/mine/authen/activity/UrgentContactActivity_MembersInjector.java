/*
 * Dagger member injector for UrgentContactActivity. Its only work is handing a presenter provider
 * to the base activity's presenter injection.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.presenter.UrgentContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrgentContactActivity_MembersInjector implements MembersInjector<UrgentContactActivity> {
  private final Provider<UrgentContactPresenter> mPresenterProvider;

  public UrgentContactActivity_MembersInjector(Provider<UrgentContactPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UrgentContactActivity> create(
      Provider<UrgentContactPresenter> mPresenterProvider) {
    return new UrgentContactActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UrgentContactActivity instance) {
    // Rejects a null instance up front with a NullPointerException instead of failing inside the
    // delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider itself is passed, not a presenter, so the delegate decides when get is called.
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
