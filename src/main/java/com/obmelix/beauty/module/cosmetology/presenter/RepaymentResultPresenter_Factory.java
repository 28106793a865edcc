/*
 * Dagger factory for RepaymentResultPresenter. get() takes an Api from apiProvider, constructs a
 * new presenter with it, and passes that presenter through the members injector, so every call
 * returns a separate instance.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RepaymentResultPresenter_Factory implements Factory<RepaymentResultPresenter> {
    /**
     * Injector run on each new presenter after the constructor has set api.
     */
    private final MembersInjector<RepaymentResultPresenter> repaymentResultPresenterMembersInjector;

    private final Provider<Api> apiProvider;

    public RepaymentResultPresenter_Factory(
            MembersInjector<RepaymentResultPresenter> repaymentResultPresenterMembersInjector,
            Provider<Api> apiProvider) {
        this.repaymentResultPresenterMembersInjector = repaymentResultPresenterMembersInjector;
        this.apiProvider = apiProvider;
    }

    @Override
    public RepaymentResultPresenter get() {
        // injectMembers returns the same presenter it was given, after injecting its members.
        return MembersInjectors.injectMembers(
                repaymentResultPresenterMembersInjector,
                new RepaymentResultPresenter(apiProvider.get()));
    }

    /**
     * Static creator that stores the injector and provider; neither is used until get() runs.
     */
    public static Factory<RepaymentResultPresenter> create(
            MembersInjector<RepaymentResultPresenter> repaymentResultPresenterMembersInjector,
            Provider<Api> apiProvider) {
        return new RepaymentResultPresenter_Factory(
                repaymentResultPresenterMembersInjector, apiProvider);
    }
}
