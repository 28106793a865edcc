/*
 * Dagger factory for RepaymentPayPresenter. Each get() constructs a new presenter with an Api
 * taken from apiProvider, then runs the members injector on it before returning it. No instance is
 * cached here, so two get() calls return two distinct presenters.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RepaymentPayPresenter_Factory implements Factory<RepaymentPayPresenter> {
    /**
     * Injector that applies any remaining injection to a presenter after its constructor has set
     * api.
     */
    private final MembersInjector<RepaymentPayPresenter> repaymentPayPresenterMembersInjector;

    private final Provider<Api> apiProvider;

    public RepaymentPayPresenter_Factory(
            MembersInjector<RepaymentPayPresenter> repaymentPayPresenterMembersInjector,
            Provider<Api> apiProvider) {
        this.repaymentPayPresenterMembersInjector = repaymentPayPresenterMembersInjector;
        this.apiProvider = apiProvider;
    }

    @Override
    public RepaymentPayPresenter get() {
        // MembersInjectors.injectMembers runs the injector on the new instance and returns that
        // same instance.
        return MembersInjectors.injectMembers(
                repaymentPayPresenterMembersInjector,
                new RepaymentPayPresenter(apiProvider.get()));
    }

    /**
     * Static entry point that only stores the injector and provider; the Api is not fetched until
     * get() is called.
     */
    public static Factory<RepaymentPayPresenter> create(
            MembersInjector<RepaymentPayPresenter> repaymentPayPresenterMembersInjector,
            Provider<Api> apiProvider) {
        return new RepaymentPayPresenter_Factory(
                repaymentPayPresenterMembersInjector, apiProvider);
    }
}
