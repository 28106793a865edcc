/*
 * Carries the text read from both sides of an identity card, plus the URLs of the two card photos.
 * The photo URLs are public and start empty, while the text fields start null. Name, number,
 * gender, birthday and address have setters, but nation, issuing office and validity period have
 * none here, so only parsing can fill those three.
 */
package com.obmelix.beauty.network.bean;

/**
 * The identity card as read from its photos; IdCardEvent hands it to IdCardModifyActivity.
 */
public class IdCardBean {
    /**
     * Starts as an empty string rather than null, so the getter returns a string until something
     * assigns a different value.
     */
    public String frontCardUrl = "";
    public String backCardUrl = "";
    private String realName;
    private String cardNo;
    /**
     * Kept as a String so that either a numeric code or a word can be stored unchanged, which
     * means readers must handle both forms.
     */
    private String gender;// 0/1/2 或文字
    private String birthday;
    private String nation;
    private String address;
    private String issuedBy;
    private String validityPeriod;

    public String getFrontCardUrl() {
        return frontCardUrl;
    }

    public String getBackCardUrl() {
        return backCardUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNation() {
        return nation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }
}
