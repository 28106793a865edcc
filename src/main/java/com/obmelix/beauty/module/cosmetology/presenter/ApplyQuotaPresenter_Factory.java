/*
 * Dagger factory for ApplyQuotaPresenter. get() takes an Api from apiProvider, builds a new
 * presenter with it and runs the members injector over that instance before returning it.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplyQuotaPresenter_Factory implements Factory<ApplyQuotaPresenter> {
    private final MembersInjector<ApplyQuotaPresenter> applyQuotaPresenterMembersInjector;
    private final Provider<Api> apiProvider;

    public ApplyQuotaPresenter_Factory(MembersInjector<ApplyQuotaPresenter> applyQuotaPresenterMembersInjector
    ,   Provider<Api> apiProvider) {
        this.applyQuotaPresenterMembersInjector = applyQuotaPresenterMembersInjector;
        this.apiProvider = apiProvider;
    }

    @Override
    public ApplyQuotaPresenter get() {
        // Every call builds a new presenter; injectMembers applies the injector's field and method
        // injection and returns the same instance.
        return MembersInjectors.injectMembers(
                applyQuotaPresenterMembersInjector, new ApplyQuotaPresenter(apiProvider.get()));
    }

    public static Factory<ApplyQuotaPresenter> create(
            MembersInjector<ApplyQuotaPresenter> applyQuotaPresenterMembersInjector
    ,   Provider<Api> apiProvider) {
        return
                new ApplyQuotaPresenter_Factory(applyQuotaPresenterMembersInjector, apiProvider);
    }
}
