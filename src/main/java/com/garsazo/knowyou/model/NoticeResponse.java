/*
 * A notice as the server sends it: a numeric status and the text to show.
 */
package com.garsazo.knowyou.model;

public class NoticeResponse {

    /**
     * status : 0
     * content : 通知
     */

    private Integer status;
    private String content;

    public Integer getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }
}
