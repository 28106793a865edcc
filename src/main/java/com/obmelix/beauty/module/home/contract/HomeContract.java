/*
 * Pairs a home-screen presenter, which requests an information list by type id and a navigation
 * list by user id, with a view that receives each result.
 */
package com.obmelix.beauty.module.home.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.InformationData;
import com.obmelix.beauty.network.bean.NavigationData;

import java.util.List;

public interface HomeContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryInformationList(String typeId, List list);

        void queryNavigationList(String userId);


    }

    interface View extends BaseContract.BaseView {

        void dealInformationList(InformationData data);

        void dealNavigationList(NavigationData data);


    }
}
