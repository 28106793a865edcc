/*
 * Maps the update-check reply into the newest version's number, download URL, release notes and
 * two flags, all kept as Strings.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of queryNewVersion: the newest version, under "data".
 */
public class UpdataData extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private String versionUrl;
        private String content;
        /**
         * A String, so the check is a text match on "1"; a missing value stays null and must not
         * be dereferenced.
         */
        private String hasForcedUpgrade;// 1 强制升级
        private String hiddenReceive;

        public String getVersion() {
            return version;
        }

        public String getVersionUrl() {
            return versionUrl;
        }

        public String getContent() {
            return content;
        }

        public String getHasForcedUpgrade() {
            return hasForcedUpgrade;
        }

        public String getHiddenReceive() {
            return hiddenReceive;
        }
    }
}
