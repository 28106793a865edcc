/*
 * Supplies Login4Activity's presenter by passing the held provider to the base activity's
 * injector, which fills the shared mPresenter field.
 */
package com.obmelix.beauty.module.login.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Login4Activity_MembersInjector implements MembersInjector<Login4Activity> {
    private final Provider<LoginPresenter> mPresenterProvider;

    public Login4Activity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<Login4Activity> create(Provider<LoginPresenter> mPresenterProvider) {
        return new Login4Activity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(Login4Activity instance) {
        // A null activity is rejected up front, so the base injector never receives null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
