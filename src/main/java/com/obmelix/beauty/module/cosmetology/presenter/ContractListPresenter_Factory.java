/*
 * Supplies ContractListPresenter instances to the dependency graph. Each get() call builds a new
 * presenter from whatever Api the provider returns at that moment, then passes it through the
 * members injector before handing it out. The static create method pairs the injector and the
 * provider into a factory.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContractListPresenter_Factory implements Factory<ContractListPresenter> {
  private final MembersInjector<ContractListPresenter> contractListPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public ContractListPresenter_Factory(
      MembersInjector<ContractListPresenter> contractListPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.contractListPresenterMembersInjector = contractListPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public ContractListPresenter get() {
    // Construction comes before member injection, so injected fields are filled in only on the
    // fully built presenter. Calling apiProvider.get() on every request means each presenter
    // receives the Api instance the provider yields at that time.
    return MembersInjectors.injectMembers(
        contractListPresenterMembersInjector, new ContractListPresenter(apiProvider.get()));
  }

  public static Factory<ContractListPresenter> create(
      MembersInjector<ContractListPresenter> contractListPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new ContractListPresenter_Factory(contractListPresenterMembersInjector, apiProvider);
  }
}
