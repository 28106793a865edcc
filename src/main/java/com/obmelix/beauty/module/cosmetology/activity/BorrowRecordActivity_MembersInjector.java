/*
 * Supplies BorrowRecordActivity with its presenter: injectMembers hands the activity and the
 * BorrowRecordPresenter provider to the BaseRVActivity injector, which sets mPresenter.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.presenter.BorrowRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BorrowRecordActivity_MembersInjector implements MembersInjector<BorrowRecordActivity> {
  /**
   * Held and passed on unchanged; each injection takes the presenter from it.
   */
  private final Provider<BorrowRecordPresenter> mPresenterProvider;

  public BorrowRecordActivity_MembersInjector(
      Provider<BorrowRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BorrowRecordActivity> create(
      Provider<BorrowRecordPresenter> mPresenterProvider) {
    return new BorrowRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BorrowRecordActivity instance) {
    // Fails fast with a clear message rather than in the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base-class field mPresenter is injected; BorrowRecordActivity declares no injected
    // fields of its own.
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
