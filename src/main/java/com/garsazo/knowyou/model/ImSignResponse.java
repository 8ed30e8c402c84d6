package com.garsazo.knowyou.model;

/**
 * Read-only holder of a single sign String.
 */
public class ImSignResponse {

    /**
     * sign : 签名
     */

    private String sign;

    public String getSign() {
        return sign;
    }
}
