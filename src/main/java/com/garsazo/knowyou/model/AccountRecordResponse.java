package com.garsazo.knowyou.model;

/**
 * Read-only holder of one account record: a type, a message, a creation time, an operation, an
 * amount and a status. The Integer fields may be null, and the amount is kept as a String.
 */
public class AccountRecordResponse {

    /**
     * itemType : 4
     * message : 转赠
     * createTime : 2023-01-01 12:00:00
     * operation : 1
     * amount : 10
     * status : 0
     */

    private Integer itemType;
    private String message;
    private String createTime;
    private Integer operation;
    /**
     * Kept as a String, so callers must parse it before doing arithmetic.
     */
    private String amount;
    /**
     * Boxed Integer, so unboxing it when no value was set throws NullPointerException.
     */
    private Integer status;

    public Integer getItemType() {
        return itemType;
    }

    public String getMessage() {
        return message;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getOperation() {
        return operation;
    }

    public String getAmount() {
        return amount;
    }

    public Integer getStatus() {
        return status;
    }
}
