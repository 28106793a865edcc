/*
 * Supplies MessagePresenter instances to the dependency graph. get asks apiProvider for an Api,
 * passes it to the presenter's constructor, runs the members injector on the new object and
 * returns it. create wraps the injector and provider in a new factory. Every get builds a separate
 * presenter.
 */
package com.obmelix.beauty.module.home.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;
  private final Provider<Api> apiProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public MessagePresenter get() {
    // injectMembers hands back the same instance it was given, after the members injector has
    // processed it.
    return MembersInjectors.injectMembers(
        messagePresenterMembersInjector, new MessagePresenter(apiProvider.get()));
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new MessagePresenter_Factory(messagePresenterMembersInjector, apiProvider);
  }
}
