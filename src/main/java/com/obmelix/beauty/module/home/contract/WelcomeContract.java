/*
 * The presenter fetches guidance data for an app type; the view shows it through showGuidance or
 * moves on through toMain.
 */
package com.obmelix.beauty.module.home.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.GuidanceData;

public interface WelcomeContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void guidanceInfoNew(String apptype);

    }

    interface View extends BaseContract.BaseView {
        void showGuidance(GuidanceData info);

        void toMain();

    }
}
