/*
 * Maps one page of message-centre items. Each item is Serializable so it can travel between
 * screens, and status is the only field that can change after parsing.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of queryMessageList: one page of the message centre's messages under "data".
 */
public class MessageData extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One message; passed to MessageDetailActivity as a Serializable extra.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String pushType;
        private String name;
        private String timeZone;
        private String content;
        /**
         * Has the only setter in the item, so local code can change it, for example to 2 to show
         * the item as read, while every other field stays as parsed.
         */
        private int status;// 2 已读

        public String getId() {
            return id;
        }

        public String getPushType() {
            return pushType;
        }

        public String getName() {
            return name;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public String getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
