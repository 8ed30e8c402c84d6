/*
 * Classifies a failed call by its exception type into a code and a short message; HTTP errors keep
 * their status code, the rest use the codes from 1000 up.
 */
package com.garsazo.knowyou.network.errorhandler;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a network, HTTP or parse failure into a ResponseThrowable whose message a screen can show.
 */
public class ExceptionHandle {

    /**
     * Above the HTTP status range, so they never clash with the codes passed through from
     * HttpException.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;

    public static Throwable handleException(Throwable e) {
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // A 404 response, for example, becomes code 404 with 网络错误(404).
            return new ResponseThrowable(e, code, "网络错误(" + code + ")");
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "连接超时");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "连接失败");
        } else if (e instanceof IOException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "网络错误");
        }
        return new ResponseThrowable(e, UNKNOWN, "未知错误");
    }

    public static class ResponseThrowable extends Exception {
        public final int code;

        public ResponseThrowable(Throwable cause, int code, String message) {
            super(message, cause);
            this.code = code;
        }
    }
}
