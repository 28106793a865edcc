/*
 * Holds an order payload in two shapes: data carries a small DataBean with an order id, a success
 * amount and a status, all Strings, while entry carries DataBean2, a full order record with
 * customer, guide, merchant, goods, package, payment, loan and overdue fields. The two are filled
 * and read independently, and nothing copies values between them. In DataBean2 many fields are
 * typed Object, so their runtime type depends on whatever populated them and callers must test
 * before casting; int and double fields read 0 when never set.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.io.Serializable;

public class CreateOrderData extends BaseBean {

    /**
     * Null until setData is called; getData returns this same instance.
     */
    private DataBean data;
    /**
     * Independent of data; either one may be set while the other stays null.
     */
    private DataBean2 entry;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean2 getEntry() {
        return entry;
    }

    /**
     * The parameter is named data but it is stored in entry, not in the data field.
     */
    public void setEntry(DataBean2 data) {
        this.entry = data;
    }

    /**
     * Inner class bound to an enclosing CreateOrderData, holding the full order record; its
     * getters and setters only read and write fields, with no checks or conversions.
     */
    public class DataBean2 implements Serializable {

        /**
         * Typed Object, so the stored value keeps whatever runtime type it was given; use
         * instanceof before casting.
         */
        private Object bankCard;
        private String createDate;
        private String customerName;
        private String customerPhone;
        /**
         * Primitive ids such as customerId, goodsId, guideId, merchantsId and packageId default to
         * 0, so 0 cannot be told apart from an unset value.
         */
        private int customerId;
        /**
         * Settlement times and several dates below are Object rather than String, unlike
         * createDate, so they cannot be formatted without checking their type first.
         */
        private Object customerSettlementTime;
        private int goodsId;
        private String goodsImg;
        private String goodsName;
        private int guideId;
        private String guideName;
        private String guidePhone;
        private int merchantsId;
        private String merchantsLogo;
        private String merchantsName;
        private String merchantsPhone;
        private Object merchantsSettlementTime;
        private Object orderInterest;
        /**
         * orderMoney, originalPrice and loanMoney are doubles: decimals such as 0.1 are not exact
         * in binary, so round before display or comparison.
         */
        private double orderMoney;
        private Object orderRepayment;
        private double originalPrice;
        private Object overdueMoney;
        private Object overdueRepayment;
        private int packageId;
        private Object packageName;
        /**
         * payChannel, state, term and examineState are plain ints whose codes this class does not
         * define; an unset value reads 0.
         */
        private int payChannel;
        private Object payDate;
        private Object settlementState;
        private int state;
        private int term;
        private Object verificationDate;
        private int examineState;
        /**
         * orderCode is a String, separate from the Object id declared further down.
         */
        private String orderCode;
        private Object invalidDate;
        private Object termMoney;
        private Object expireDate;
        private double loanMoney;
        private Object loanedMoney;

        /**
         * Object typed like the price and money extras around it; the class does not fix whether
         * it holds a number or text.
         */
        private Object collectionRatio;

        private Object discountPrice;
        /**
         * The only overdue figure kept as an int; overdueMoney and overdueRepayment are Object.
         */
        private int overdueDay;
        private Object sesameResult;

        private Object settlementType;

        /**
         * Returns sesameResult, the only field in DataBean2 whose accessor name differs from the
         * field name.
         */
        public Object getResult() {
            return sesameResult;
        }

        /**
         * Writes the same sesameResult field that getResult returns.
         */
        public void setResult(Object result) {
            this.sesameResult = result;
        }

        public int getOverdueDay() {
            return overdueDay;
        }

        public void setOverdueDay(int overdueDay) {
            this.overdueDay = overdueDay;
        }

        public Object getBankCard() {
            return bankCard;
        }

        public void setBankCard(Object bankCard) {
            this.bankCard = bankCard;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public Object getCustomerSettlementTime() {
            return customerSettlementTime;
        }

        public void setCustomerSettlementTime(Object customerSettlementTime) {
            this.customerSettlementTime = customerSettlementTime;
        }

        public int getExamineState() {
            return examineState;
        }

        public void setExamineState(int examineState) {
            this.examineState = examineState;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGuideId() {
            return guideId;
        }

        public void setGuideId(int guideId) {
            this.guideId = guideId;
        }

        public String getGuideName() {
            return guideName;
        }

        public void setGuideName(String guideName) {
            this.guideName = guideName;
        }

        public String getGuidePhone() {
            return guidePhone;
        }

        public void setGuidePhone(String guidePhone) {
            this.guidePhone = guidePhone;
        }

        /**
         * Returns id as Object, so an order id read here must be type-checked before use as a
         * number or a string.
         */
        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        /**
         * Declared between methods; field order in the source has no effect on behavior.
         */
        private Object id;

        public int getMerchantsId() {
            return merchantsId;
        }

        public void setMerchantsId(int merchantsId) {
            this.merchantsId = merchantsId;
        }

        public String getMerchantsLogo() {
            return merchantsLogo;
        }

        public void setMerchantsLogo(String merchantsLogo) {
            this.merchantsLogo = merchantsLogo;
        }

        public String getMerchantsName() {
            return merchantsName;
        }

        public void setMerchantsName(String merchantsName) {
            this.merchantsName = merchantsName;
        }

        public String getMerchantsPhone() {
            return merchantsPhone;
        }

        public void setMerchantsPhone(String merchantsPhone) {
            this.merchantsPhone = merchantsPhone;
        }

        public Object getMerchantsSettlementTime() {
            return merchantsSettlementTime;
        }

        public void setMerchantsSettlementTime(Object merchantsSettlementTime) {
            this.merchantsSettlementTime = merchantsSettlementTime;
        }

        public Object getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(Object modifyDate) {
            this.modifyDate = modifyDate;
        }

        /**
         * Like id, declared mid-class; modifyDate is Object while createDate is a String.
         */
        private Object modifyDate;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public Object getOrderInterest() {
            return orderInterest;
        }

        public void setOrderInterest(Object orderInterest) {
            this.orderInterest = orderInterest;
        }

        /**
         * Returns 0.0 when the value was never set, the same as a real zero amount.
         */
        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public Object getOrderRepayment() {
            return orderRepayment;
        }

        public void setOrderRepayment(Object orderRepayment) {
            this.orderRepayment = orderRepayment;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public Object getOverdueMoney() {
            return overdueMoney;
        }

        public void setOverdueMoney(Object overdueMoney) {
            this.overdueMoney = overdueMoney;
        }

        public Object getOverdueRepayment() {
            return overdueRepayment;
        }

        public void setOverdueRepayment(Object overdueRepayment) {
            this.overdueRepayment = overdueRepayment;
        }

        public int getPackageId() {
            return packageId;
        }

        public void setPackageId(int packageId) {
            this.packageId = packageId;
        }

        public Object getPackageName() {
            return packageName;
        }

        public void setPackageName(Object packageName) {
            this.packageName = packageName;
        }

        public int getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(int payChannel) {
            this.payChannel = payChannel;
        }

        public Object getPayDate() {
            return payDate;
        }

        public void setPayDate(Object payDate) {
            this.payDate = payDate;
        }

        public Object getSettlementState() {
            return settlementState;
        }

        public void setSettlementState(Object settlementState) {
            this.settlementState = settlementState;
        }

        /**
         * Returns 0 both for an unset state and for a state coded 0.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getTerm() {
            return term;
        }

        public void setTerm(int term) {
            this.term = term;
        }

        public Object getVerificationDate() {
            return verificationDate;
        }

        public void setVerificationDate(Object verificationDate) {
            this.verificationDate = verificationDate;
        }

        public Object getInvalidDate() {
            return invalidDate;
        }

        public void setInvalidDate(Object invalidDate) {
            this.invalidDate = invalidDate;
        }

        /**
         * termMoney is Object even though term is an int, so per-term amounts need a type check.
         */
        public Object getTermMoney() {
            return termMoney;
        }

        public void setTermMoney(Object termMoney) {
            this.termMoney = termMoney;
        }

        public Object getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(Object expireDate) {
            this.expireDate = expireDate;
        }

        public Object getSettlementType() {
            return settlementType;
        }

        public void setSettlementType(Object settlementType) {
            this.settlementType = settlementType;
        }

        public Object getCollectionRatio() {
            return collectionRatio;
        }

        public void setCollectionRatio(Object collectionRatio) {
            this.collectionRatio = collectionRatio;
        }

        /**
         * loanMoney is a double while loanedMoney is Object; they are separate fields with no link
         * between them.
         */
        public double getLoanMoney() {
            return loanMoney;
        }

        public void setLoanMoney(double loanMoney) {
            this.loanMoney = loanMoney;
        }

        public Object getLoanedMoney() {
            return loanedMoney;
        }

        public void setLoanedMoney(Object loanedMoney) {
            this.loanedMoney = loanedMoney;
        }

        /**
         * discountPrice is Object while originalPrice is a double, so computing a difference needs
         * the Object checked and converted first.
         */
        public Object getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(Object discountPrice) {
            this.discountPrice = discountPrice;
        }
    }

    /**
     * Inner class holding the short order summary under data; every field is a String, including
     * the amount in lonSuccessAmount.
     */
    public class DataBean implements Serializable {
        private String orderId;
        private String lonSuccessAmount;

        /**
         * status is text, unlike the int state in DataBean2; this class does not link the two.
         */
        private String status;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returned as the stored String; callers parse it before any arithmetic.
         */
        public String getLonSuccessAmount() {
            return lonSuccessAmount;
        }

        public void setLonSuccessAmount(String lonSuccessAmount) {
            this.lonSuccessAmount = lonSuccessAmount;
        }
    }
}
