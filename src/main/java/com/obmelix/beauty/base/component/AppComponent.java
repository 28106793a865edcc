/*
 * Root Dagger component built from AppModule and ApiModule, exposing the Context and Api that
 * dependent components may consume.
 */
package com.obmelix.beauty.base.component;

import android.content.Context;

import com.obmelix.beauty.network.okhttp.ApiModule;
import com.obmelix.beauty.network.okhttp.AppModule;
import com.obmelix.beauty.network.retrofit.Api;

import dagger.Component;

@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {
    Context getContext();

    Api getApi();
}
