/*
 * Dagger factory for BorrowRecordPresenter. get() takes an Api from apiProvider, creates a new
 * presenter with it and runs the members injector on that instance before returning it.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BorrowRecordPresenter_Factory implements Factory<BorrowRecordPresenter> {
    private final MembersInjector<BorrowRecordPresenter> borrowRecordPresenterMembersInjector;
    private final Provider<Api> apiProvider;

    public BorrowRecordPresenter_Factory(MembersInjector<BorrowRecordPresenter> borrowRecordPresenterMembersInjector
    ,   Provider<Api> apiProvider) {
        this.borrowRecordPresenterMembersInjector = borrowRecordPresenterMembersInjector;
        this.apiProvider = apiProvider;
    }

    @Override
    public BorrowRecordPresenter get() {
        // No instance is kept between calls; each get() constructs a presenter and returns it
        // through injectMembers.
        return MembersInjectors.injectMembers(
                borrowRecordPresenterMembersInjector, new BorrowRecordPresenter(apiProvider.get()));
    }

    public static Factory<BorrowRecordPresenter> create(
            MembersInjector<BorrowRecordPresenter> borrowRecordPresenterMembersInjector
    ,   Provider<Api> apiProvider) {
        return new BorrowRecordPresenter_Factory(borrowRecordPresenterMembersInjector, apiProvider);
    }
}
