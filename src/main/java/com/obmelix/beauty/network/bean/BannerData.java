package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of queryBannerInfo; nothing reads more than the envelope.
 */
public class BannerData extends BaseBean {
}
