/*
 * Keeps the Context given at construction and returns that same reference whenever Dagger asks for
 * a Context.
 */
package com.obmelix.beauty.network.okhttp;

import android.content.Context;

import dagger.Provides;

/**
 * Provides the application Context to the component.
 */
@dagger.Module
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }
}
