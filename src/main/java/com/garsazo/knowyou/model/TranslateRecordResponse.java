/*
 * One transfer record: recipient, amount, fee and time kept as the strings the server sends, with
 * a numeric status; the app only reads them.
 */
package com.garsazo.knowyou.model;

public class TranslateRecordResponse {

    /**
     * id : 1
     * toUser : 昵称
     * amount : 10
     * operationCharge : 1
     * transferTime : 2023-01-01 12:00:00
     * status : 0
     */

    private String id;
    private String toUser;
    /**
     * Amount and fee are strings, so they display as sent; parse them before any sum.
     */
    private String amount;
    private String operationCharge;
    private String transferTime;
    private Integer status;

    public String getId() {
        return id;
    }

    public String getToUser() {
        return toUser;
    }

    public String getAmount() {
        return amount;
    }

    public String getOperationCharge() {
        return operationCharge;
    }

    public String getTransferTime() {
        return transferTime;
    }

    public Integer getStatus() {
        return status;
    }
}
