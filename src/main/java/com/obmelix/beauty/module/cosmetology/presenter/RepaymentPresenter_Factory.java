/*
 * Dagger factory for RepaymentPresenter. get() builds a new presenter from apiProvider.get() and
 * passes it through the members injector before returning it, so each call yields a separate
 * instance.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RepaymentPresenter_Factory implements Factory<RepaymentPresenter> {
    /**
     * Injector run on every new presenter after the constructor has set api.
     */
    private final MembersInjector<RepaymentPresenter> repaymentPresenterMembersInjector;

    private final Provider<Api> apiProvider;

    public RepaymentPresenter_Factory(
            MembersInjector<RepaymentPresenter> repaymentPresenterMembersInjector,
            Provider<Api> apiProvider) {
        this.repaymentPresenterMembersInjector = repaymentPresenterMembersInjector;
        this.apiProvider = apiProvider;
    }

    @Override
    public RepaymentPresenter get() {
        // injectMembers returns the same presenter it was given, now fully injected.
        return MembersInjectors.injectMembers(
                repaymentPresenterMembersInjector,
                new RepaymentPresenter(apiProvider.get()));
    }

    /**
     * Stores the injector and provider without resolving them; the Api is first fetched inside
     * get().
     */
    public static Factory<RepaymentPresenter> create(
            MembersInjector<RepaymentPresenter> repaymentPresenterMembersInjector,
            Provider<Api> apiProvider) {
        return new RepaymentPresenter_Factory(repaymentPresenterMembersInjector, apiProvider);
    }
}
