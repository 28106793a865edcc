/*
 * Dagger factory for BorrowDetailPresenter. get() fetches an Api from apiProvider, creates a new
 * presenter with it and runs the members injector on it before handing it back.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BorrowDetailPresenter_Factory implements Factory<BorrowDetailPresenter> {
    private final MembersInjector<BorrowDetailPresenter> borrowDetailPresenterMembersInjector;
    private final Provider<Api> apiProvider;

    public BorrowDetailPresenter_Factory(MembersInjector<BorrowDetailPresenter> borrowDetailPresenterMembersInjector
    ,   Provider<Api> apiProvider) {
        this.borrowDetailPresenterMembersInjector = borrowDetailPresenterMembersInjector;
        this.apiProvider = apiProvider;
    }

    @Override
    public BorrowDetailPresenter get() {
        // Each get() builds a fresh presenter; injectMembers returns the same object after
        // injection.
        return MembersInjectors.injectMembers(
                borrowDetailPresenterMembersInjector, new BorrowDetailPresenter(apiProvider.get()));
    }

    public static Factory<BorrowDetailPresenter> create(
            MembersInjector<BorrowDetailPresenter> borrowDetailPresenterMembersInjector
    ,   Provider<Api> apiProvider) {
        return new BorrowDetailPresenter_Factory(borrowDetailPresenterMembersInjector, apiProvider);
    }
}
