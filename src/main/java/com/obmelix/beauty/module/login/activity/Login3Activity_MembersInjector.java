/*
 * Dagger members injector that takes a LoginPresenter from the provider and hands it to the base
 * activity's injector, which fills the activity's presenter field.
 */
package com.obmelix.beauty.module.login.activity;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Login3Activity_MembersInjector
        implements MembersInjector<Login3Activity> {
    private final Provider<LoginPresenter> mPresenterProvider;

    public Login3Activity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<Login3Activity> create(
            Provider<LoginPresenter> mPresenterProvider) {
        return new Login3Activity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(Login3Activity instance) {
        // A null activity is rejected at once, so no presenter is fetched for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
