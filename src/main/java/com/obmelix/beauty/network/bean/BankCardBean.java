package com.obmelix.beauty.network.bean;

import java.io.Serializable;

/**
 * One bank card of the user. Passed between screens as a Serializable extra ("bankBean").
 * ischoose is local selection state of the lists, not sent by the server.
 */
public class BankCardBean implements Serializable {
    private String id;
    private String bankName;
    private String cardType;// DC 储蓄卡, CC 信用卡
    private String cardNumber;
    private String bankCardNo;
    private String frontCardUrl;
    private String logoUrl;
    private String bankBigIcon;
    private int isDefault;
    public boolean ischoose;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getFrontCardUrl() {
        return frontCardUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getBankBigIcon() {
        return bankBigIcon;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
