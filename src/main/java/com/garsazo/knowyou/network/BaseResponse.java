package com.garsazo.knowyou.network;

/**
 * The server's envelope {code, msg, data}. code and msg are also read as fields by NetworkApi.
 */
public class BaseResponse<T> {

    int code;
    String msg;
    T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
