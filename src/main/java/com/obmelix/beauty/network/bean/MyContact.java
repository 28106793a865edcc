package com.obmelix.beauty.network.bean;

import java.io.Serializable;

/**
 * A contact, read from the phone book or sent as an emergency contact (fastjson writes it through
 * its getters).
 */
public class MyContact implements Serializable {
    private String name;
    private String phone;
    private String contactType;// 与本人关系
    private String sortLetters;// 本地按拼音排序用

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
