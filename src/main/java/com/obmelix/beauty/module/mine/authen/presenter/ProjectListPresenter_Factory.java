/*
 * Dagger factory for ProjectListPresenter. get constructs the presenter from the Api that
 * apiProvider returns, then applies the members injector to that instance before handing it back.
 * The static create method pairs the injector with the provider in a new factory.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectListPresenter_Factory implements Factory<ProjectListPresenter> {
  private final MembersInjector<ProjectListPresenter> projectListPresenterMembersInjector;

  private final Provider<Api> apiProvider;

  public ProjectListPresenter_Factory(
      MembersInjector<ProjectListPresenter> projectListPresenterMembersInjector,
      Provider<Api> apiProvider) {
    this.projectListPresenterMembersInjector = projectListPresenterMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProjectListPresenter get() {
    // Each get yields a new presenter and a fresh apiProvider lookup; no instance is kept here.
    return MembersInjectors.injectMembers(
        projectListPresenterMembersInjector, new ProjectListPresenter(apiProvider.get()));
  }

  public static Factory<ProjectListPresenter> create(
      MembersInjector<ProjectListPresenter> projectListPresenterMembersInjector,
      Provider<Api> apiProvider) {
    return new ProjectListPresenter_Factory(projectListPresenterMembersInjector, apiProvider);
  }
}
