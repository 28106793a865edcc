/*
 * Builds a CityPickerPresenter from a Provider<Api>, then runs the supplied MembersInjector over
 * the new instance before returning it.
 */
package com.obmelix.beauty.module.citypick.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityPickerPresenter_Factory implements Factory<CityPickerPresenter> {
  private final MembersInjector<CityPickerPresenter> cityPickerPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public CityPickerPresenter_Factory(
      MembersInjector<CityPickerPresenter> cityPickerPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.cityPickerPresenterMembersInjector = cityPickerPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public CityPickerPresenter get() {
    // Each get() takes an Api from the provider and constructs a new presenter, so this factory
    // keeps no instance of its own.
    return MembersInjectors.injectMembers(
        cityPickerPresenterMembersInjector, new CityPickerPresenter(apiProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor with the same two arguments.
   */
  public static Factory<CityPickerPresenter> create(
      MembersInjector<CityPickerPresenter> cityPickerPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new CityPickerPresenter_Factory(cityPickerPresenterMembersInjector, apiProvider);
  }
}
