/*
 * Dagger members injector for ContractListActivity. It keeps a Provider of the presenter and, in
 * injectMembers, rejects a null activity with a NullPointerException. It then hands both to
 * BaseRVActivity_MembersInjector.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.presenter.ContractListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractListActivity_MembersInjector implements MembersInjector<ContractListActivity> {
    private final Provider<ContractListPresenter> mPresenterProvider;

    public ContractListActivity_MembersInjector(Provider<ContractListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ContractListActivity> create(Provider<ContractListPresenter> mPresenterProvider) {
        return new ContractListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ContractListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field is declared on BaseRVActivity, so the base injector assigns it from
        // the provider.
        BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
