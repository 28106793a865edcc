package com.obmelix.beauty.module.mine.authen.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.presenter.UrgentContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UrgentContactActivity2's injected member, the presenter, from the given provider.
 */
public final class UrgentContactActivity2_MembersInjector implements MembersInjector<UrgentContactActivity2> {
  private final Provider<UrgentContactPresenter> mPresenterProvider;

  public UrgentContactActivity2_MembersInjector(Provider<UrgentContactPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UrgentContactActivity2> create(Provider<UrgentContactPresenter> mPresenterProvider) {
    return new UrgentContactActivity2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UrgentContactActivity2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared by BaseRVActivity, so its injector does the assignment.
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
