/*
 * Wraps one ApiModule and defers every client request to its provideOKHttpClient. Wiring code
 * obtains the factory through create. The static proxy calls the module directly for callers that
 * do not need a Factory.
 */
package com.obmelix.beauty.network.okhttp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Dagger factory that builds an OkHttpClient through ApiModule.provideOKHttpClient on each get().
 */
public final class ApiModule_ProvideOKHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideOKHttpClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // If the module returns null, Dagger's checkNotNull throws a NullPointerException with this
    // message, so no null client is ever injected.
    return Preconditions.checkNotNull(
        module.provideOKHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ApiModule module) {
    return new ApiModule_ProvideOKHttpClientFactory(module);
  }

  /** Proxies {@link ApiModule#provideOKHttpClient()}. */
  public static OkHttpClient proxyProvideOKHttpClient(ApiModule instance) {
    // Unlike get(), this path has no null check.
    return instance.provideOKHttpClient();
  }
}
