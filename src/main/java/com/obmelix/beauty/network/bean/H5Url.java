/*
 * Carries three string values in a nested Bean exposed through getData and setData; getData
 * returns null until a Bean is set.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.io.Serializable;

public class H5Url extends BaseBean {

    private Bean data;

    public Bean getData() {
        return data;
    }

    public void setData(Bean data) {
        this.data = data;
    }

    /**
     * Non-static, so a Bean can only be created from an existing H5Url instance, as in h5Url.new
     * Bean(), and it keeps a reference to that instance.
     */
    public class Bean implements Serializable {

        private String h5_stages;
        private String h5_bRecord;
        private String h5_pRecord;

        public String getH5_stages() {
            return h5_stages;
        }

        public void setH5_stages(String h5_stages) {
            this.h5_stages = h5_stages;
        }

        public String getH5_bRecord() {
            return h5_bRecord;
        }

        public void setH5_bRecord(String h5_bRecord) {
            this.h5_bRecord = h5_bRecord;
        }

        public String getH5_pRecord() {
            return h5_pRecord;
        }

        public void setH5_pRecord(String h5_pRecord) {
            this.h5_pRecord = h5_pRecord;
        }
    }
}
