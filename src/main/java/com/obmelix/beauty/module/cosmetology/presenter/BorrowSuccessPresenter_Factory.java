/*
 * Dagger factory for BorrowSuccessPresenter. get() pulls an Api from apiProvider, constructs a new
 * presenter with it and runs the members injector before returning it.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BorrowSuccessPresenter_Factory implements Factory<BorrowSuccessPresenter> {
    private final MembersInjector<BorrowSuccessPresenter> borrowSuccessPresenterMembersInjector;
    private final Provider<Api> apiProvider;

    public BorrowSuccessPresenter_Factory(MembersInjector<BorrowSuccessPresenter> borrowSuccessPresenterMembersInjector
    ,   Provider<Api> apiProvider) {
        this.borrowSuccessPresenterMembersInjector = borrowSuccessPresenterMembersInjector;
        this.apiProvider = apiProvider;
    }

    @Override
    public BorrowSuccessPresenter get() {
        // Each call builds a separate presenter; injectMembers injects it and returns that same
        // object.
        return MembersInjectors.injectMembers(
                borrowSuccessPresenterMembersInjector, new BorrowSuccessPresenter(apiProvider.get()));
    }

    public static Factory<BorrowSuccessPresenter> create(
            MembersInjector<BorrowSuccessPresenter> borrowSuccessPresenterMembersInjector
    ,   Provider<Api> apiProvider) {
        return new BorrowSuccessPresenter_Factory(borrowSuccessPresenterMembersInjector, apiProvider);
    }
}
