/*
 * Pairs a view that receives the loaded AreaInfo with a presenter whose getcitylist starts the
 * load that feeds that view.
 */
package com.obmelix.beauty.module.citypick.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.module.citypick.model.AreaInfo;

public interface CityPickerContact {
    interface View extends BaseContract.BaseView {

        void dealCityInfo(AreaInfo selectCityBeans);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getcitylist();

    }

}
