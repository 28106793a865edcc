/*
 * Carries one authInfoUrl string inside a nested Bean reached through getData; the Bean is
 * non-static, so it is created from an InternetBank instance, and getData returns null until a
 * Bean is set.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.io.Serializable;

public class InternetBank extends BaseBean {

    private Bean data;

    public Bean getData() {
        return data;
    }

    public void setData(Bean data) {
        this.data = data;
    }

    public class Bean implements Serializable {

        private String authInfoUrl;

        public String getAuthInfoUrl() {
            return authInfoUrl;
        }

        public void setAuthInfoUrl(String authInfoUrl) {
            this.authInfoUrl = authInfoUrl;
        }
    }
}
