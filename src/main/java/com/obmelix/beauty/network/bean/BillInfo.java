/*
 * Response bean whose public entry holds a DataBean with a surplus amount, an order count and a
 * list of OrderMessageBean entries.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.util.List;

public class BillInfo extends BaseBean {

    public DataBean entry;

    public class DataBean {
        /**
         * A double, so decimal amounts may not be exact in binary; round before display.
         */
        private double surplusMoney;
        /**
         * Stored on its own; nothing here keeps it equal to the size of orderMessage.
         */
        private int orderSize;
        private List<OrderMessageBean> orderMessage;

        public double getSurplusMoney() {
            return surplusMoney;
        }

        public void setSurplusMoney(double surplusMoney) {
            this.surplusMoney = surplusMoney;
        }

        public int getOrderSize() {
            return orderSize;
        }

        public void setOrderSize(int orderSize) {
            this.orderSize = orderSize;
        }

        public List<OrderMessageBean> getOrderMessage() {
            return orderMessage;
        }

        public void setOrderMessage(List<OrderMessageBean> orderMessage) {
            this.orderMessage = orderMessage;
        }

    }
}
