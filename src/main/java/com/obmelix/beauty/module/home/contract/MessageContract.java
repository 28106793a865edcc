package com.obmelix.beauty.module.home.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.MessageData;

/**
 * Pages through the user's system messages; each page comes back through showMessageList.
 */
public interface MessageContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryMessageList(String userId, String pageNo);
    }

    interface View extends BaseContract.BaseView {

        void showMessageList(MessageData data);
    }
}
