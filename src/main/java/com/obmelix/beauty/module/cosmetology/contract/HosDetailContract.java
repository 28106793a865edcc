/*
 * Unlike the other contracts here, the outer interface itself extends BaseContract; the presenter
 * takes an int id and the view takes HosDetailInfo.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.HosDetailInfo;

public interface HosDetailContract extends BaseContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void gethosDetail(int id);
    }

    interface View extends BaseContract.BaseView {

        void dealHosDetailInfo(HosDetailInfo data);
    }
}
