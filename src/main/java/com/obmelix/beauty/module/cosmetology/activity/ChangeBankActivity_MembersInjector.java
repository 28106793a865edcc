/*
 * Dagger members injector for ChangeBankActivity. It keeps a Provider of BankCardPresenter and, in
 * injectMembers, rejects a null activity with a NullPointerException. It then hands both to
 * BaseRVActivity_MembersInjector.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.bank.presenter.BankCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeBankActivity_MembersInjector implements MembersInjector<ChangeBankActivity> {
    private final Provider<BankCardPresenter> mPresenterProvider;

    public ChangeBankActivity_MembersInjector(Provider<BankCardPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChangeBankActivity> create(Provider<BankCardPresenter> mPresenterProvider) {
        return new ChangeBankActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChangeBankActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field lives on BaseRVActivity, so the base injector assigns it from the
        // provider.
        BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
