/*
 * Supplies RepaylistPresenter objects. Each get() constructs a presenter around the Api currently
 * returned by apiProvider, then runs repaylistPresenterMembersInjector on it. The static create
 * method is a shorthand for building this factory from those two inputs.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RepaylistPresenter_Factory implements Factory<RepaylistPresenter> {
    private final MembersInjector<RepaylistPresenter> repaylistPresenterMembersInjector;
   private final Provider<Api> apiProvider;

    public RepaylistPresenter_Factory(MembersInjector<RepaylistPresenter> repaylistPresenterMembersInjector, Provider<Api> apiProvider) {
        this.repaylistPresenterMembersInjector = repaylistPresenterMembersInjector;
        this.apiProvider = apiProvider;
    }

    @Override
    public RepaylistPresenter get() {
        // Injection follows construction, and a new presenter is built on every call, so no
        // presenter instance is shared between get() calls.
        return MembersInjectors.injectMembers(
            repaylistPresenterMembersInjector, new RepaylistPresenter(apiProvider.get()));
    }

    public static Factory<RepaylistPresenter> create(
            MembersInjector<RepaylistPresenter> repaylistPresenterMembersInjector,
            Provider<Api> apiProvider) {
        return new RepaylistPresenter_Factory(repaylistPresenterMembersInjector, apiProvider);
    }

}
