/*
 * MembersInjector for AboutActivity that holds a provider for AboutPresenter. When asked to inject
 * an activity, it hands that provider to the base class injector, which fills the inherited
 * mPresenter field. create and the constructor build the same object.
 */
package com.obmelix.beauty.module.mine.bank.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.mine.bank.presenter.AboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A MembersInjector for the {@link AboutActivity}.
 */
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> mPresenterProvider;

  public AboutActivity_MembersInjector(Provider<AboutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AboutPresenter> mPresenterProvider) {
    return new AboutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // Rejects a null activity before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
