/*
 * Dagger factory for AutographPresenter. get() pulls an Api from apiProvider, constructs a new
 * presenter with it and applies the members injector before returning it.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AutographPresenter_Factory implements Factory<AutographPresenter> {
    private final MembersInjector<AutographPresenter> autographPresenterMembersInjector;
    private final Provider<Api> apiProvider;

    public AutographPresenter_Factory(MembersInjector<AutographPresenter> autographPresenterMembersInjector
    ,   Provider<Api> apiProvider) {
        this.autographPresenterMembersInjector = autographPresenterMembersInjector;
        this.apiProvider = apiProvider;
    }

    @Override
    public AutographPresenter get() {
        // No instance is cached, so each get() returns a separate presenter, already passed
        // through injectMembers.
        return MembersInjectors.injectMembers(
                autographPresenterMembersInjector, new AutographPresenter(apiProvider.get()));
    }

    public static Factory<AutographPresenter> create(
            MembersInjector<AutographPresenter> autographPresenterMembersInjector
    ,   Provider<Api> apiProvider) {
        return new AutographPresenter_Factory(autographPresenterMembersInjector, apiProvider);
    }
}
