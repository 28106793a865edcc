/*
 * Dagger factory for StagePresenter. get() builds a new presenter from apiProvider.get() and runs
 * the members injector on it before returning it, so each call gives a separate instance.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StagePresenter_Factory implements Factory<StagePresenter> {
    /**
     * Injector applied after construction to each presenter this factory builds.
     */
    private final MembersInjector<StagePresenter> stagePresenterMembersInjector;

    private final Provider<Api> apiProvider;

    public StagePresenter_Factory(
            MembersInjector<StagePresenter> stagePresenterMembersInjector,
            Provider<Api> apiProvider) {
        this.stagePresenterMembersInjector = stagePresenterMembersInjector;
        this.apiProvider = apiProvider;
    }

    @Override
    public StagePresenter get() {
        // injectMembers returns the same instance it receives, now injected.
        return MembersInjectors.injectMembers(
                stagePresenterMembersInjector, new StagePresenter(apiProvider.get()));
    }

    /**
     * Static creator that only stores its arguments; the Api is fetched later, inside get().
     */
    public static Factory<StagePresenter> create(
            MembersInjector<StagePresenter> stagePresenterMembersInjector,
            Provider<Api> apiProvider) {
        return new StagePresenter_Factory(stagePresenterMembersInjector, apiProvider);
    }
}
