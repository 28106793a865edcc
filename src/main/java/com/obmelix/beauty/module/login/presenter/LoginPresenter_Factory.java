/*
 * Dagger factory for LoginPresenter. get builds a new presenter from the Api that apiProvider
 * supplies, runs the members injector on it and returns the result, so each call yields a separate
 * instance rather than a shared one. create only wraps the constructor so that a component can
 * obtain the factory.
 */
package com.obmelix.beauty.module.login.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector, Provider<Api> apiProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(apiProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector, Provider<Api> apiProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, apiProvider);
  }
}
