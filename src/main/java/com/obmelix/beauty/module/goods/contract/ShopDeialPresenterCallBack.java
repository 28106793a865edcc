/*
 * Callback that returns spec list data along with a success flag.
 */
package com.obmelix.beauty.module.goods.contract;

import com.obmelix.beauty.network.bean.SpecListBean;

public interface ShopDeialPresenterCallBack {
    void complete(SpecListBean data, boolean success);
}
