/*
 * Provides MessageAuthPresenter instances. Each get() constructs a new presenter from the current
 * apiProvider value, then applies messageAuthPresenterMembersInjector to it. The static create
 * method bundles the injector and the provider into a new factory.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageAuthPresenter_Factory implements Factory<MessageAuthPresenter> {
  private final MembersInjector<MessageAuthPresenter> messageAuthPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public MessageAuthPresenter_Factory(
      MembersInjector<MessageAuthPresenter> messageAuthPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.messageAuthPresenterMembersInjector = messageAuthPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public MessageAuthPresenter get() {
    // The presenter is built first, then member injection runs on it. The same instance that the
    // injector processes is the one returned.
    return MembersInjectors.injectMembers(
        messageAuthPresenterMembersInjector, new MessageAuthPresenter(apiProvider.get()));
  }

  public static Factory<MessageAuthPresenter> create(
      MembersInjector<MessageAuthPresenter> messageAuthPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new MessageAuthPresenter_Factory(messageAuthPresenterMembersInjector, apiProvider);
  }
}
