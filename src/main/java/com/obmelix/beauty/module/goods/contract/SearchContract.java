/*
 * Pairs the search presenter, which clears history, submits keywords and fetches hot searches,
 * with view callbacks for the search result, hot-search data and the delete result.
 */
package com.obmelix.beauty.module.goods.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.FindInfo;
import com.obmelix.beauty.network.bean.SearchInfo;
import com.obmelix.beauty.network.bean.SpecListData;

import java.util.List;

public interface SearchContract {

    /**
     * search takes a raw List, so the compiler never checks the element type of keywords.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        //清空搜索记录
        void delete(String id);

        // 提交搜索
        void search(String userId, List keywords);

        //热搜信息
        void hotData(String type);
    }

    interface View extends BaseContract.BaseView {

        //处理商品搜索结果
        void serachResult(SearchInfo searchInfo);

        //处理热搜信息
        void dealHotData(FindInfo findInfo);

        //删除处理结果
        void dealDelete(SpecListData data);



    }


}
