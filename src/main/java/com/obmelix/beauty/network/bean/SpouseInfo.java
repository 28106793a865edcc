/*
 * A plain mutable holder that the app builds itself. Every field is a String with a getter and a
 * setter, and nothing is validated, so the ID number and phone keep whatever text the form
 * supplied.
 */
package com.obmelix.beauty.network.bean;

/**
 * The spouse data that SpouseActivity hands back to the basic information screen.
 */
public class SpouseInfo {
    private String name;
    private String idCard;
    private String phone;
    private String company;
    /**
     * Free text as well; nothing here limits it to a set of values.
     */
    private String level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
