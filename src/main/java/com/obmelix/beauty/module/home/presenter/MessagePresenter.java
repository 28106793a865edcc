package com.obmelix.beauty.module.home.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.home.contract.MessageContract;
import com.obmelix.beauty.network.retrofit.Api;

import javax.inject.Inject;

/**
 * Stores an Api but declares no request methods. Only inherited RxPresenter behaviour is
 * available.
 */
public class MessagePresenter extends RxPresenter<MessageContract.View> implements MessageContract.Presenter<MessageContract.View> {
    private Api api;

    @Inject
    public MessagePresenter(Api api) {
        this.api = api;
    }
}
