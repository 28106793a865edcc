/*
 * A Dagger factory that builds an Api on each get call. It first takes an OkHttpClient from the
 * injected provider and then passes it to ApiModule.provideService.
 */
package com.obmelix.beauty.network.okhttp;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideServiceFactory implements Factory<Api> {
  private final ApiModule module;

  /**
   * Queried on every get call, so each Api request also asks this provider for a client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideServiceFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Api get() {
    // Throws with this message if provideService returns null.
    return Preconditions.checkNotNull(
        module.provideService(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Api> create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideServiceFactory(module, okHttpClientProvider);
  }

  /** Proxies {@link ApiModule#provideService(OkHttpClient)}. */
  public static Api proxyProvideService(ApiModule instance, OkHttpClient okHttpClient) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideService(okHttpClient);
  }
}
