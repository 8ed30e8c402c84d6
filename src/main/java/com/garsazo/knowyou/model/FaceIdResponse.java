package com.garsazo.knowyou.model;

/**
 * Read-only holder of a single certifyId String.
 */
public class FaceIdResponse {

    /**
     * certifyId : 摘要
     */

    private String certifyId;

    public String getCertifyId() {
        return certifyId;
    }
}
