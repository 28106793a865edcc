/*
 * Dagger factory for RepaymentRecordPresenter. Each get() creates a new presenter with an Api from
 * apiProvider, runs the members injector on it, and returns it; nothing is cached between calls.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RepaymentRecordPresenter_Factory implements Factory<RepaymentRecordPresenter> {
    /**
     * Injector applied to each presenter after construction; the constructor itself only sets api.
     */
    private final MembersInjector<RepaymentRecordPresenter> repaymentRecordPresenterMembersInjector;

    private final Provider<Api> apiProvider;

    public RepaymentRecordPresenter_Factory(
            MembersInjector<RepaymentRecordPresenter> repaymentRecordPresenterMembersInjector,
            Provider<Api> apiProvider) {
        this.repaymentRecordPresenterMembersInjector = repaymentRecordPresenterMembersInjector;
        this.apiProvider = apiProvider;
    }

    @Override
    public RepaymentRecordPresenter get() {
        // injectMembers runs the injector on the fresh instance and hands back that same object.
        return MembersInjectors.injectMembers(
                repaymentRecordPresenterMembersInjector,
                new RepaymentRecordPresenter(apiProvider.get()));
    }

    /**
     * Static creator that only records its two arguments; the provider is not queried until get().
     */
    public static Factory<RepaymentRecordPresenter> create(
            MembersInjector<RepaymentRecordPresenter> repaymentRecordPresenterMembersInjector,
            Provider<Api> apiProvider) {
        return new RepaymentRecordPresenter_Factory(
                repaymentRecordPresenterMembersInjector, apiProvider);
    }
}
