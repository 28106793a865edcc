package com.obmelix.beauty.network.bean;

/**
 * The signed-in user as the login replies carry it; SPUtils keeps it (as JSON) between starts. The
 * user-status query (userStatic) answers it with the certification statuses as well.
 */
public class UserBean extends UserStaticBean {
    private int id;
    private String userId;
    private String token;
    private String phone;
    private String realName;
    private String zfbUserId;

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getZfbUserId() {
        return zfbUserId;
    }
}
