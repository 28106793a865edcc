/*
 * Injects a MessageAuthActivity's presenter: create wraps the given provider, and injectMembers
 * rejects a null instance with a NullPointerException, then passes the instance and provider to
 * BaseRVActivity_MembersInjector.injectMPresenter.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.presenter.MessageAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageAuthActivity_MembersInjector implements MembersInjector<MessageAuthActivity> {
  private final Provider<MessageAuthPresenter> mPresenterProvider;

  public MessageAuthActivity_MembersInjector(Provider<MessageAuthPresenter> mPresenterProvider) {
    // The provider is stored as given and is not called here; injectMembers passes it on
    // unchanged.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageAuthActivity> create(
      Provider<MessageAuthPresenter> mPresenterProvider) {
    return new MessageAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageAuthActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
