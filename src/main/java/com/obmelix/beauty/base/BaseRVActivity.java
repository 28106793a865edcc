package com.obmelix.beauty.base;

import javax.inject.Inject;

/**
 * Base of the screens that have a presenter. setupActivityComponent injects mPresenter (through
 * BaseRVActivity_MembersInjector), attachView then hands this screen to it, and onDestroy detaches
 * it, which ends its running requests.
 * <p>
 * BaseActivity is extended raw, as the screens' bindUntilEvent(Object) overrides need.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseRVActivity<T1 extends BaseContract.BasePresenter> extends BaseActivity {

    @Inject
    protected T1 mPresenter;

    @Override
    public void attachView() {
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
