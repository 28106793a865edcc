/*
 * Dagger factory for ProjectMessagePresenter. get builds the presenter with the Api obtained from
 * apiProvider, then runs the members injector on it and returns that same instance. The static
 * create method wraps the injector and provider in a new factory.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectMessagePresenter_Factory implements Factory<ProjectMessagePresenter> {
  private final MembersInjector<ProjectMessagePresenter> projectMessagePresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public ProjectMessagePresenter_Factory(
      MembersInjector<ProjectMessagePresenter> projectMessagePresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.projectMessagePresenterMembersInjector = projectMessagePresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProjectMessagePresenter get() {
    // Construction happens on every call, so two get calls return two separate presenters.
    return MembersInjectors.injectMembers(
        projectMessagePresenterMembersInjector, new ProjectMessagePresenter(apiProvider.get()));
  }

  public static Factory<ProjectMessagePresenter> create(
      MembersInjector<ProjectMessagePresenter> projectMessagePresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new ProjectMessagePresenter_Factory(projectMessagePresenterMembersInjector, apiProvider);
  }
}
