/*
 * Declares the goods-detail screen's presenter and view. Each of the three presenter requests
 * takes only a goods id, and each result type has its own view callback: detail, spec list or
 * description.
 */
package com.obmelix.beauty.module.goods.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.GoodDetail;
import com.obmelix.beauty.network.bean.GoodsDescribe;
import com.obmelix.beauty.network.bean.SpecListData;

public interface GoodsDetailContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        //商品详情
        void getDetail(String goodsId);

        //获取规格列表
        void querySpecList(String goodsId);

        //获取商品描述列表
        void queryGoodsDescribe(String goodsId);
    }

    interface View extends BaseContract.BaseView {

        //处理商品数据
        void dealGoodsDetail(GoodDetail data);

        //处理规格列表数据
        void dealSpecList(SpecListData data);

        //处理商品描述数据
        void dealGoodsDescribe(GoodsDescribe data);

    }


}
