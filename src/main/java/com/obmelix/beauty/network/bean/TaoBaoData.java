package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of queryTaoBaoUrl; nothing reads more than the envelope.
 */
public class TaoBaoData extends BaseBean {
}
