/*
 * Models a cooperator detail response as a tree: getEntry gives an EntryBean holding one HosBean
 * of company data and a list of first-level classifications. Each GoodsInfoListBeanX holds
 * second-level SecondClassifyListBean entries, and each of those holds GoodsInfoListBean goods
 * items, so reaching a goods item walks entry, goodsInfoList, secondClassifyList, then
 * goodsInfoList. Every level is a static nested class, so any level can be built on its own
 * without an enclosing instance. Lists and references stay null unless set, so each step of that
 * walk needs a null check.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class HosDetailInfo extends BaseBean {

    /**
     * Stays null until set; getEntry returns it as is, with no default.
     */
    private EntryBean entry;

    public EntryBean getEntry() {
        return entry;
    }

    public void setEntry(EntryBean entry) {
        this.entry = entry;
    }

    /**
     * Company record for the cooperator: numeric fields read 0 or 0.0 when absent, which cannot be
     * told apart from a real zero, and fields typed Object accept any value, so readers must test
     * the type before casting.
     */
    public static class HosBean implements Serializable {

        /**
         * With no value set this reads 0.0, the same as a zero distance.
         */
        private double distance;
        private int applyStatus;
        private String companyAddress;
        private String companyAliaccount;
        private String companyName;
        private String companyPhone;
        private String companyRegion;
        private int createUserId;
        private Object enterpriseName;
        private int examineStatus;
        private String gmtModify;
        /**
         * An unset id reads as 0.
         */
        private int id;
        private String idcardFrontUrl;
        /**
         * latitude and longitude are doubles defaulting to 0.0, so a missing pair reads as the
         * point 0.0, 0.0.
         */
        private double latitude;
        private String legalPerson;
        private double longitude;
        private Object gmtCreate;
        /**
         * Typed Object, so getIcoUrl returns whatever was stored, whether null, a String or
         * another type, and a caller needs an instanceof check before using it as text.
         */
        private Object icoUrl;
        private Object rejectionReason;
        private Object socialCreditcode;
        private Object legalPersonCardno;
        /**
         * Same Object typing as icoUrl; getAgencyLicenseUrl needs the same type check.
         */
        private Object agencyLicenseUrl;
        private Object businessLicenseUrl;
        private Object idcardBackUrl;

        public Object getAgencyLicenseUrl() {
            return agencyLicenseUrl;
        }

        public void setAgencyLicenseUrl(Object agencyLicenseUrl) {
            this.agencyLicenseUrl = agencyLicenseUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public Object getIcoUrl() {
            return icoUrl;
        }

        public void setIcoUrl(Object icoUrl) {
            this.icoUrl = icoUrl;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }
    }

    /**
     * Top of the response tree: one cooperatorInfo plus the list of first-level classifications,
     * both null until set.
     */
    public static class EntryBean implements Serializable  {

        private HosBean cooperatorInfo;
        /**
         * Nothing in this class sorts by sortId, so the list stays in the order it was set.
         */
        private List<GoodsInfoListBeanX> goodsInfoList;

        public HosBean getCooperatorInfo() {
            return cooperatorInfo;
        }

        public void setCooperatorInfo(HosBean cooperatorInfo) {
            this.cooperatorInfo = cooperatorInfo;
        }

        public List<GoodsInfoListBeanX> getGoodsInfoList() {
            return goodsInfoList;
        }

        /**
         * Stores the given list itself, so later changes to that list through another reference
         * show up here.
         */
        public void setGoodsInfoList(List<GoodsInfoListBeanX> goodsInfoList) {
            this.goodsInfoList = goodsInfoList;
        }

        /**
         * First-level classification: a name, an icon address, a sort key, a selection flag and
         * the second-level classifications under it.
         */
        public static class GoodsInfoListBeanX implements Serializable {

            private String firstClassifyName;
            private String iconUrl;
            /**
             * Mutable selection flag, false by default; nothing here keeps it exclusive, so
             * setting one item true leaves its siblings as they were.
             */
            private boolean ischoose;
            /**
             * An unset sortId reads 0, so unset items sort together with any item whose key is
             * really 0.
             */
            private int sortId;
            private List<SecondClassifyListBean> secondClassifyList;

            public boolean isIschoose() {
                return ischoose;
            }

            public void setIschoose(boolean ischoose) {
                this.ischoose = ischoose;
            }

            public String getFirstClassifyName() {
                return firstClassifyName;
            }

            public void setFirstClassifyName(String firstClassifyName) {
                this.firstClassifyName = firstClassifyName;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public int getSortId() {
                return sortId;
            }

            public void setSortId(int sortId) {
                this.sortId = sortId;
            }

            /**
             * Returns the stored list reference directly, so a caller that adds or removes items
             * changes this object's list.
             */
            public List<SecondClassifyListBean> getSecondClassifyList() {
                return secondClassifyList;
            }

            public void setSecondClassifyList(List<SecondClassifyListBean> secondClassifyList) {
                this.secondClassifyList = secondClassifyList;
            }

            /**
             * Second-level classification carrying firstClassifyId and its own secondClassifyId as
             * plain ints, plus a name, a sort key and a selection flag; nothing here checks that
             * firstClassifyId matches the enclosing GoodsInfoListBeanX.
             */
            public static class SecondClassifyListBean implements Serializable {

                /**
                 * Independent from the ischoose flag on the first level; setting one does not
                 * change the other.
                 */
                private boolean ischoose;
                private int firstClassifyId;
                private String secondClassifyName;
                private int sortId;
                /**
                 * Goods items of this classification; null until set, and a null list and an empty
                 * list are different states here.
                 */
                private List<GoodsInfoListBean> goodsInfoList;
                /**
                 * secondClassifyId and firstClassifyId both read 0 when never set.
                 */
                private int secondClassifyId;

                public boolean isIschoose() {
                    return ischoose;
                }

                public void setIschoose(boolean ischoose) {
                    this.ischoose = ischoose;
                }

                public String getSecondClassifyName() {
                    return secondClassifyName;
                }

                public void setSecondClassifyName(String secondClassifyName) {
                    this.secondClassifyName = secondClassifyName;
                }

                public int getSecondClassifyId() {
                    return secondClassifyId;
                }

                public void setSecondClassifyId(int secondClassifyId) {
                    this.secondClassifyId = secondClassifyId;
                }

                public int getFirstClassifyId() {
                    return firstClassifyId;
                }

                public void setFirstClassifyId(int firstClassifyId) {
                    this.firstClassifyId = firstClassifyId;
                }

                public int getSortId() {
                    return sortId;
                }

                public void setSortId(int sortId) {
                    this.sortId = sortId;
                }

                public List<GoodsInfoListBean> getGoodsInfoList() {
                    return goodsInfoList;
                }

                public void setGoodsInfoList(List<GoodsInfoListBean> goodsInfoList) {
                    this.goodsInfoList = goodsInfoList;
                }

                /**
                 * One goods item: ids for its cooperator and two category levels, prices as
                 * doubles, a main image, five detail image slots, shelf and deletion flags and a
                 * coupon validity period.
                 */
                public static class GoodsInfoListBean implements Serializable {

                    /**
                     * Primitive fields here default to 0, 0.0 or false, so an item built without
                     * setters reads onTheShelf false, dataDelete false and both prices 0.0.
                     */
                    private int id;
                    private String name;
                    /**
                     * Prices are binary doubles: String.valueOf(199.0) gives "199.0" and 0.1 + 0.2
                     * gives 0.30000000000000004, so display code has to format them itself.
                     */
                    private double companyPrice;
                    private String mainImageUrl;
                    private boolean onTheShelf;
                    /**
                     * cooperatorId, firstCatId and twoCatId are plain ints; no link to HosBean.id
                     * or the classification ids is checked here.
                     */
                    private int cooperatorId;
                    private int firstCatId;
                    private int twoCatId;
                    /**
                     * Only the first detail image is typed String; slots two to five are Object
                     * and need a type check before use as text.
                     */
                    private String detailImageUrl1;
                    private Object detailImageUrl2;
                    private Object detailImageUrl3;
                    private Object detailImageUrl4;
                    private Object detailImageUrl5;
                    /**
                     * Dates are typed Object, so their form is whatever value was stored; nothing
                     * here parses them.
                     */
                    private Object modifyDate;
                    private Object createDate;
                    /**
                     * dataDelete is a flag only; setting it true removes nothing from any list.
                     */
                    private boolean dataDelete;
                    private double showPrice;
                    /**
                     * isfromorder is a mutable flag, false until setIsfromorder(true) is called.
                     */
                    private boolean isfromorder;
                    /**
                     * A plain int with no unit stated here; 0 when unset.
                     */
                    private int couponValidityPeriod;

                    public boolean isIsfromorder() {
                        return isfromorder;
                    }

                    public void setIsfromorder(boolean isfromorder) {
                        this.isfromorder = isfromorder;
                    }

                    public int getCouponValidityPeriod() {
                        return couponValidityPeriod;
                    }

                    public void setCouponValidityPeriod(int couponValidityPeriod) {
                        this.couponValidityPeriod = couponValidityPeriod;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public double getCompanyPrice() {
                        return companyPrice;
                    }

                    public void setCompanyPrice(double companyPrice) {
                        this.companyPrice = companyPrice;
                    }

                    public String getMainImageUrl() {
                        return mainImageUrl;
                    }

                    public void setMainImageUrl(String mainImageUrl) {
                        this.mainImageUrl = mainImageUrl;
                    }

                    public boolean isOnTheShelf() {
                        return onTheShelf;
                    }

                    public void setOnTheShelf(boolean onTheShelf) {
                        this.onTheShelf = onTheShelf;
                    }

                    public int getCooperatorId() {
                        return cooperatorId;
                    }

                    public void setCooperatorId(int cooperatorId) {
                        this.cooperatorId = cooperatorId;
                    }

                    public int getFirstCatId() {
                        return firstCatId;
                    }

                    public void setFirstCatId(int firstCatId) {
                        this.firstCatId = firstCatId;
                    }

                    public int getTwoCatId() {
                        return twoCatId;
                    }

                    public void setTwoCatId(int twoCatId) {
                        this.twoCatId = twoCatId;
                    }

                    public String getDetailImageUrl1() {
                        return detailImageUrl1;
                    }

                    public void setDetailImageUrl1(String detailImageUrl1) {
                        this.detailImageUrl1 = detailImageUrl1;
                    }

                    public Object getDetailImageUrl2() {
                        return detailImageUrl2;
                    }

                    public void setDetailImageUrl2(Object detailImageUrl2) {
                        this.detailImageUrl2 = detailImageUrl2;
                    }

                    public Object getDetailImageUrl3() {
                        return detailImageUrl3;
                    }

                    public void setDetailImageUrl3(Object detailImageUrl3) {
                        this.detailImageUrl3 = detailImageUrl3;
                    }

                    public Object getDetailImageUrl4() {
                        return detailImageUrl4;
                    }

                    public void setDetailImageUrl4(Object detailImageUrl4) {
                        this.detailImageUrl4 = detailImageUrl4;
                    }

                    public Object getDetailImageUrl5() {
                        return detailImageUrl5;
                    }

                    public void setDetailImageUrl5(Object detailImageUrl5) {
                        this.detailImageUrl5 = detailImageUrl5;
                    }

                    public Object getModifyDate() {
                        return modifyDate;
                    }

                    public void setModifyDate(Object modifyDate) {
                        this.modifyDate = modifyDate;
                    }

                    public Object getCreateDate() {
                        return createDate;
                    }

                    public void setCreateDate(Object createDate) {
                        this.createDate = createDate;
                    }

                    public boolean isDataDelete() {
                        return dataDelete;
                    }

                    public void setDataDelete(boolean dataDelete) {
                        this.dataDelete = dataDelete;
                    }

                    /**
                     * Returns showPrice exactly as stored; it is not derived from companyPrice,
                     * and setting one never changes the other.
                     */
                    public double getShowPrice() {
                        return showPrice;
                    }

                    public void setShowPrice(double showPrice) {
                        this.showPrice = showPrice;
                    }
                }
            }
        }
    }
}
