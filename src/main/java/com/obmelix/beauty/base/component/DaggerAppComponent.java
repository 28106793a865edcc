/*
 * Implements AppComponent with Dagger factory providers. Builder collects the two modules, the
 * private constructor wires the providers once through initialize, and each getter asks its
 * provider for a value.
 */
package com.obmelix.beauty.base.component;

import android.content.Context;

import com.obmelix.beauty.network.okhttp.ApiModule;
import com.obmelix.beauty.network.okhttp.ApiModule_ProvideOKHttpClientFactory;
import com.obmelix.beauty.network.okhttp.ApiModule_ProvideServiceFactory;
import com.obmelix.beauty.network.okhttp.AppModule;
import com.obmelix.beauty.network.okhttp.AppModule_ProvideContextFactory;
import com.obmelix.beauty.network.retrofit.Api;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> provideContextProvider;

    private Provider<OkHttpClient> provideOKHttpClientProvider;

    private Provider<Api> provideServiceProvider;

    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The OkHttpClient provider is assigned before the Api provider because the Api factory takes
     * it as an argument. Swapping the two would hand that factory a null.
     */
    private void initialize(final Builder builder) {
        this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule);
        this.provideOKHttpClientProvider = ApiModule_ProvideOKHttpClientFactory.create(builder.apiModule);
        this.provideServiceProvider = ApiModule_ProvideServiceFactory.create(builder.apiModule, provideOKHttpClientProvider);
    }


    /**
     * No scoping wrapper sits around these providers, so whether repeated calls share one instance
     * is left to the factories and module methods.
     */
    @Override
    public Context getContext() {
        return provideContextProvider.get();
    }

    @Override
    public Api getApi() {
        return provideServiceProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private ApiModule apiModule;

        private Builder() {
        }

        public AppComponent build() {
            // AppModule has no default and must be supplied, since Context comes from it.
            // Otherwise build throws IllegalStateException naming the class.
            if (appModule == null) {
                throw new IllegalStateException(
                        AppModule.class.getCanonicalName() + " must be set");
            }
            // ApiModule falls back to its no-argument constructor when none was supplied.
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // A null is rejected immediately, so it never reaches the default in build.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }
    }
}
