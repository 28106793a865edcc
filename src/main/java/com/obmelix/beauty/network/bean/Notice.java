package com.obmelix.beauty.network.bean;

/**
 * A push notification's payload (JSON): a page to open, or else the screen type to jump to.
 */
public class Notice {
    private String title;
    private String url;
    private String skipType;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getSkipType() {
        return skipType;
    }
}
