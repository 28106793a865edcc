/*
 * Sets the mPresenter field of a BaseRVFragment from a Provider. injectMembers throws
 * NullPointerException for a null instance before assigning; the static injectMPresenter assigns
 * without that check, and create wraps the provider in a new injector.
 */
package com.obmelix.beauty.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRVFragment_MembersInjector<T1 extends BaseContract.BasePresenter>
    implements MembersInjector<BaseRVFragment<T1>> {
  private final Provider<T1> mPresenterProvider;

  public BaseRVFragment_MembersInjector(Provider<T1> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T1 extends BaseContract.BasePresenter> MembersInjector<BaseRVFragment<T1>> create(
      Provider<T1> mPresenterProvider) {
    return new BaseRVFragment_MembersInjector<T1>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseRVFragment<T1> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; whether that yields a new presenter depends on how the
    // provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T1 extends BaseContract.BasePresenter> void injectMPresenter(
      BaseRVFragment<T1> instance, Provider<T1> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
