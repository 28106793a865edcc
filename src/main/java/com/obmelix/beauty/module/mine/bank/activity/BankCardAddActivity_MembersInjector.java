/*
 * Dagger members injector for the add-card screen. It holds the presenter provider, and create is
 * its factory. injectMembers rejects a null instance and then lets BaseRVActivity_MembersInjector
 * set mPresenter from the provider.
 */
package com.obmelix.beauty.module.mine.bank.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.bank.presenter.BankCardAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardAddActivity_MembersInjector implements MembersInjector<BankCardAddActivity> {
    private final Provider<BankCardAddPresenter> mPresenterProvider;


    public BankCardAddActivity_MembersInjector(Provider<BankCardAddPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }


    public static MembersInjector<BankCardAddActivity> create(Provider<BankCardAddPresenter> mPresenterProvider) {

        return new BankCardAddActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BankCardAddActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
