/*
 * Pairs the goods-list presenter, which takes a search word and a type id, with the view callback
 * that receives the resulting Goods.
 */
package com.obmelix.beauty.module.goods.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.Goods;

public interface GoodListContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        //商品清单
        void queryGoodsList(String searchWord, String typeId);

    }

    interface View extends BaseContract.BaseView {

        //处理商品清单数据
        void showGoodsList(Goods goods);
    }


}
