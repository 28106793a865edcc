/*
 * Hands out OperatorPresenter objects for Dagger. get() asks apiProvider for an Api, builds a new
 * presenter around it, and runs the members injector on that presenter before returning it. Both
 * collaborators are final and fixed when the factory is created.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OperatorPresenter_Factory implements Factory<OperatorPresenter> {
  private final MembersInjector<OperatorPresenter> operatorPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public OperatorPresenter_Factory(
      MembersInjector<OperatorPresenter> operatorPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.operatorPresenterMembersInjector = operatorPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public OperatorPresenter get() {
    return MembersInjectors.injectMembers(
        operatorPresenterMembersInjector, new OperatorPresenter(apiProvider.get()));
  }

  /**
   * Static helper that just calls the constructor with the same two arguments.
   */
  public static Factory<OperatorPresenter> create(
      MembersInjector<OperatorPresenter> operatorPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new OperatorPresenter_Factory(operatorPresenterMembersInjector, apiProvider);
  }
}
