/*
 * Implements Dagger's MembersInjector for CityPickerActivity by handing its presenter provider to
 * BaseRVActivity_MembersInjector. create builds an instance around the provider. injectMembers
 * rejects a null activity before delegating.
 */
package com.obmelix.beauty.module.citypick;

import com.obmelix.beauty.base.BaseRVActivity_MembersInjector;
import com.obmelix.beauty.module.citypick.presenter.CityPickerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for CityPickerActivity. The presenter field belongs to BaseRVActivity, so injection is delegated to
 * that class's injector.
 */
public final class CityPickerActivity_MembersInjector implements MembersInjector<CityPickerActivity> {
  private final Provider<CityPickerPresenter> mPresenterProvider;

  public CityPickerActivity_MembersInjector(Provider<CityPickerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CityPickerActivity> create(Provider<CityPickerPresenter> mPresenterProvider) {
    return new CityPickerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CityPickerActivity instance) {
    // A null activity fails at once with a NullPointerException and never reaches the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, so the delegate decides when to call it for a presenter.
    BaseRVActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
