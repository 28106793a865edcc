/*
 * Sets AutographActivity's presenter from a Provider by delegating the field assignment to
 * BaseRVActivity's injector. A null instance is rejected with NullPointerException before anything
 * is injected.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.presenter.AutographPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutographActivity_MembersInjector implements MembersInjector<AutographActivity> {
  private final Provider<AutographPresenter> mPresenterProvider;

  public AutographActivity_MembersInjector(Provider<AutographPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutographActivity> create(
      Provider<AutographPresenter> mPresenterProvider) {
    return new AutographActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutographActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than a presenter, so BaseRVActivity's injector decides
    // when get is called.
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
