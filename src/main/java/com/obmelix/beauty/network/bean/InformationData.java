/*
 * Maps the home page reply to one entry object holding three lists: banners, headlines and
 * cooperators. Cooperator items reuse SearchInfo.HosBean, so home-page and search results share
 * one shape. Every field is private and has only a getter, so values arrive by deserialization
 * alone.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of queryInformationList: the home page's banners, headlines and nearby cooperators.
 */
public class InformationData extends BaseBean {
    private EntryBean entry;

    public EntryBean getEntry() {
        return entry;
    }

    public static class EntryBean {
        private List<BannerInfoListBean> bannerInfoList;
        private List<HeadlinesInfoListBean> headlinesInfoList;
        /**
         * Typed as SearchInfo.HosBean, so any change to that class also changes how these items
         * parse.
         */
        private List<SearchInfo.HosBean> cooperatorInfoByCityNameList;

        public List<BannerInfoListBean> getBannerInfoList() {
            return bannerInfoList;
        }

        public List<HeadlinesInfoListBean> getHeadlinesInfoList() {
            return headlinesInfoList;
        }

        public List<SearchInfo.HosBean> getCooperatorInfoByCityNameList() {
            return cooperatorInfoByCityNameList;
        }

        public static class BannerInfoListBean {
            private String imgUrl;
            private String title;
            private String httpUrl;
            /**
             * A primitive int, so a reply without this key leaves 0, and by the note here 0 means
             * opening httpUrl.
             */
            private int jumpType;// 0 打开 httpUrl, 其他按 jumpPage 跳转
            private String jumpPage;
            /**
             * Also defaults to 0 when the key is missing, which is not the value 1 that asks for
             * login.
             */
            private int needLogin;// 1 需要登录

            public String getImgUrl() {
                return imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getHttpUrl() {
                return httpUrl;
            }

            public int getJumpType() {
                return jumpType;
            }

            public String getJumpPage() {
                return jumpPage;
            }

            public int getNeedLogin() {
                return needLogin;
            }
        }

        public static class HeadlinesInfoListBean {
            private String headlinesContent;
            private String showUrl;

            public String getHeadlinesContent() {
                return headlinesContent;
            }

            public String getShowUrl() {
                return showUrl;
            }
        }
    }
}
