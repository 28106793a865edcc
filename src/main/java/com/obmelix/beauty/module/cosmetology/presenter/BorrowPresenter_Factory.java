/*
 * Dagger factory for BorrowPresenter. get() takes an Api from apiProvider, builds a new presenter
 * and runs the members injector over it before returning it.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BorrowPresenter_Factory implements Factory<BorrowPresenter>{
    private final MembersInjector<BorrowPresenter> borrowPresenterMembersInjector;
    private final Provider<Api> apiProvider;

    public BorrowPresenter_Factory(MembersInjector<BorrowPresenter> borrowPresenterMembersInjector, Provider<Api> apiProvider) {
        this.borrowPresenterMembersInjector = borrowPresenterMembersInjector;
        this.apiProvider = apiProvider;
    }

    @Override
    public BorrowPresenter get() {
        // Every call builds a new presenter; injectMembers returns that same instance once
        // injection is done.
        return MembersInjectors.injectMembers(
                borrowPresenterMembersInjector, new BorrowPresenter(apiProvider.get()));
    }

    public static Factory<BorrowPresenter> create(
            MembersInjector<BorrowPresenter> borrowPresenterMembersInjector
    ,   Provider<Api> apiProvider) {
        return new BorrowPresenter_Factory(borrowPresenterMembersInjector, apiProvider);
    }
}
