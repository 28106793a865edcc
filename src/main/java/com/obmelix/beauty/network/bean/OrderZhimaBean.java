/*
 * Response wrapper whose public entry field holds a DataBean with one sesameResult string; entry
 * is null until assigned.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

public class OrderZhimaBean extends BaseBean {

    public DataBean entry;


    public class DataBean {

        private String sesameResult;

        public String getSesameResult() {
            return sesameResult;
        }

        public void setSesameResult(String sesameResult) {
            this.sesameResult = sesameResult;
        }
    }
}
