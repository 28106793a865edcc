/*
 * Pairs an argument-free presenter request for goods types with the view callback that receives
 * the GoodsType result.
 */
package com.obmelix.beauty.module.goods.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.GoodsType;

public interface GoodsContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        //商品列表
        void goodsList();

    }

    interface View extends BaseContract.BaseView {

        //处理商品列表
       void showGoodsList(GoodsType data);
    }


}
