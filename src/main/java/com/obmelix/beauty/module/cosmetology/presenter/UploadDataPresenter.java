/*
 * Presenter for the upload-data screen's contract view, built by constructor injection with the
 * network Api, which it keeps in a public field. Lifecycle handling comes from the RxPresenter
 * base class.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.cosmetology.contract.UploadDataContract;
import com.obmelix.beauty.network.retrofit.Api;

import javax.inject.Inject;

public class UploadDataPresenter extends RxPresenter<UploadDataContract.View> implements UploadDataContract.Presenter<UploadDataContract.View> {

    /**
     * Assigned once in the injected constructor. Because it is public, callers can read or replace
     * it directly.
     */
    public Api api;
    @Inject
    public UploadDataPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void createOrder(String storeId, String userId, String realPrice, String voucherId) {

    }
}
