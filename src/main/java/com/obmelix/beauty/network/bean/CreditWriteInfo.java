/*
 * Response bean carrying one DataBean under data with three int values, isWriteEnd, writePage and
 * isPhotoUp, set and read through plain accessors.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.io.Serializable;

public class CreditWriteInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public class DataBean implements Serializable {

        /**
         * The is-prefixed fields are ints, not booleans; this class defines no meaning for their
         * codes, and an unset value reads 0.
         */
        private int isWriteEnd;
        private int writePage;
        private int isPhotoUp;

        public int getIsWriteEnd() {
            return isWriteEnd;
        }

        public void setIsWriteEnd(int isWriteEnd) {
            this.isWriteEnd = isWriteEnd;
        }

        public int getWritePage() {
            return writePage;
        }

        public void setWritePage(int writePage) {
            this.writePage = writePage;
        }

        public int getIsPhotoUp() {
            return isPhotoUp;
        }

        public void setIsPhotoUp(int isPhotoUp) {
            this.isPhotoUp = isPhotoUp;
        }
    }
}
