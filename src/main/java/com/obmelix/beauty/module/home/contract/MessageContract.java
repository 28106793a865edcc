package com.obmelix.beauty.module.home.contract;

import com.obmelix.beauty.base.BaseContract;

/**
 * Adds no methods beyond the base presenter and view contracts.
 */
public interface MessageContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {


    }

    interface View extends BaseContract.BaseView {


    }
}
