package com.garsazo.knowyou.model;

/**
 * mobile is not sent by the server; the login screen sets it from the form.
 */
public class LoginResponse {

    /**
     * userId : 1
     * realAuthStatus : 0
     * token : 令牌
     */

    private String userId;
    private Integer realAuthStatus;
    private String token;
    private String mobile;

    public String getUserId() {
        return userId;
    }

    public Integer getRealAuthStatus() {
        return realAuthStatus;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
