/*
 * Dagger factory that builds UploadDataPresenter on demand. Each get() call takes a fresh Api from
 * the provider, constructs a new presenter with it, and then runs the members injector on that
 * instance. The static create method is the entry point the component uses to obtain the factory.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link UploadDataPresenter}.
 */
public final class UploadDataPresenter_Factory implements Factory<UploadDataPresenter> {
    private final MembersInjector<UploadDataPresenter> uploadDataPresenterMembersInjector;
    private final Provider<Api> apiProvider;

    public UploadDataPresenter_Factory(
            MembersInjector<UploadDataPresenter> uploadDataPresenterMembersInjector,
            Provider<Api> apiProvider) {
        this.uploadDataPresenterMembersInjector = uploadDataPresenterMembersInjector;
        this.apiProvider = apiProvider;
    }

    @Override
    public UploadDataPresenter get() {
        // The constructor receives the Api first. Field and method injection then runs on the
        // finished object, and the same instance is returned.
        return MembersInjectors.injectMembers(
                uploadDataPresenterMembersInjector, new UploadDataPresenter(apiProvider.get()));
    }

    /**
     * Takes exactly the two dependencies that get() needs. Nothing is built until get() is called.
     */
    public static Factory<UploadDataPresenter> create(
            MembersInjector<UploadDataPresenter> uploadDataPresenterMembersInjector,
            Provider<Api> apiProvider) {
        return new UploadDataPresenter_Factory(uploadDataPresenterMembersInjector, apiProvider);
    }

}
