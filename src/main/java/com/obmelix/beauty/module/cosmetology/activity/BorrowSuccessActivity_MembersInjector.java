/*
 * Dagger members injector for BorrowSuccessActivity. It keeps a Provider of the presenter and, in
 * injectMembers, rejects a null activity with a NullPointerException. It then hands the activity
 * and provider to BaseRVActivity_MembersInjector.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.presenter.BorrowSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BorrowSuccessActivity_MembersInjector implements MembersInjector<BorrowSuccessActivity> {
    private final Provider<BorrowSuccessPresenter> mPresenterProvider;

    public BorrowSuccessActivity_MembersInjector(Provider<BorrowSuccessPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BorrowSuccessActivity> create(Provider<BorrowSuccessPresenter> mPresenterProvider) {
        return new BorrowSuccessActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BorrowSuccessActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field is inherited from BaseRVActivity, so the base injector sets it from
        // a fresh provider lookup.
        BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
