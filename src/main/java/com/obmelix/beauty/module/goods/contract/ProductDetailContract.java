/*
 * Declares the product-detail presenter and view. Detail, spec and description requests take a
 * goods id, status and user lock queries take no arguments, and the institution check takes an id.
 * Each kind of result has its own view callback, and the description arrives as ProductData rather
 * than GoodsDescribe.
 */
package com.obmelix.beauty.module.goods.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.network.bean.GoodDetail;
import com.obmelix.beauty.network.bean.ProductData;
import com.obmelix.beauty.network.bean.SpecListData;
import com.obmelix.beauty.network.bean.UserLockBean;

public interface ProductDetailContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        //商品详情
        void getDetail(String goodsId);

        //获取规格列表
        void querySpecList(String goodsId);

        //获取商品描述列表
        void queryGoodsDescribe(String goodsId);

        /**
         * qurrystatus and getuserlock take no arguments, so the caller cannot pick what they
         * query.
         */
        void qurrystatus();

        void getuserlock();

        //检查机构
        void checkMechanism(String id);
    }

    interface View extends BaseContract.BaseView {

        //处理商品数据
        void dealGoodsDetail(GoodDetail data);

        //处理规格列表数据
        void dealSpecList(SpecListData data);

        //处理商品描述数据
        void dealGoodsDescribe(ProductData data);

        /**
         * Receives the same SpecListData type as dealSpecList.
         */
        void dealstatusresult(SpecListData data);

        void dealuserlock(UserLockBean userLockBean);

        /**
         * Receives a plain BaseBean with no payload type of its own.
         */
        void dealCheckResult(BaseBean baseBean);

    }


}
