package com.obmelix.beauty.network.bean;

/**
 * One answer of the risk questionnaire as saveRiskCheckItem sends it (fastjson writes it through
 * its getters).
 */
public class RiskCheckItem {
    private int itemId;
    private String myOption;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getMyOption() {
        return myOption;
    }

    public void setMyOption(String myOption) {
        this.myOption = myOption;
    }
}
