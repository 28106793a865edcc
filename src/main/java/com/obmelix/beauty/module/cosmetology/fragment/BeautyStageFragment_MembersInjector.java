/*
 * Sets the presenter on a BeautyStageFragment by passing the fragment, together with a
 * StagePresenter Provider, to the BaseRVFragment injector.
 */
package com.obmelix.beauty.module.cosmetology.fragment;

import com.obmelix.beauty.base.BaseRVFragment_MembersInjector;
import com.obmelix.beauty.module.cosmetology.presenter.StagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeautyStageFragment_MembersInjector implements MembersInjector<BeautyStageFragment> {
  private final Provider<StagePresenter> mPresenterProvider;

  public BeautyStageFragment_MembersInjector(Provider<StagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BeautyStageFragment> create(
      Provider<StagePresenter> mPresenterProvider) {
    return new BeautyStageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BeautyStageFragment instance) {
    // A null fragment fails immediately with a clear message instead of failing inside the field
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Gives the provider to the shared base-class injector, which handles mPresenter.
    BaseRVFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
