/*
 * Gives a SearchActivity its presenter: create wraps a presenter provider, and each injectMembers
 * call passes that provider, not a built presenter, to the base class's static inject method.
 */
package com.obmelix.beauty.module.goods.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.goods.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for SearchActivity. The presenter field belongs to BaseRVActivity, so injection is delegated to
 * that class's injector.
 */
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Kept for the injector's whole life, so every injected activity is handed the same provider.
   */
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> mPresenterProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null activity fails here with its own message before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
