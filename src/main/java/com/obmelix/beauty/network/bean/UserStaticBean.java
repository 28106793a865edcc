/*
 * Holds seven step codes as plain ints that have getters but no setters, so values arrive only
 * when the fields are filled directly. A step missing from the reply keeps the int default 0,
 * which is neither 1 nor 2, so it reads as not done.
 */
package com.obmelix.beauty.network.bean;

/**
 * Progress of the user's certification steps. For each step 1 or 2 counts as done.
 */
public class UserStaticBean {
    private int autonymStatus;
    private int ocrStatus;
    private int operatorStatus;
    private int userStatus;
    private int userProjectStatus;
    private int kinsfolkStatus;
    private int bankStatus;

    public int getAutonymStatus() {
        return autonymStatus;
    }

    public int getOcrStatus() {
        return ocrStatus;
    }

    public int getOperatorStatus() {
        return operatorStatus;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public int getUserProjectStatus() {
        return userProjectStatus;
    }

    public int getKinsfolkStatus() {
        return kinsfolkStatus;
    }

    public int getBankStatus() {
        return bankStatus;
    }
}
