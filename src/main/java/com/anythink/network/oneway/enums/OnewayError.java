/*
 * Translates Oneway SDK error values into adapter error codes and messages. Each constant pairs a
 * code from 200001 to 200013 with a message. getErrorCode picks the constant for an SDK error, and
 * both adapters build their load-error code and text from it.
 */
package com.anythink.network.oneway.enums;

import mobi.oneway.export.enums.OnewaySdkError;

public enum OnewayError {

    NOT_INIT(200001 , "oneway sdk not init"),

    INIT_FAIL(200002 , "oneway sdk init failed,please check your appId or positionId"),

    ARG_ERROR(200003 , "oneway args error,please check your parameters"),

    VIDEO_PLAYER_ERROR(200004 ,"广告播放失败,请检查 Manifest 配置,请检查 SDK 是否能初始化成功"),

    INIT_SANITY_CHECK_FAIL(200005 ,"参数错误"),

    AD_BLOCKER_DETECTED(200006 ,"请检查设备是否存在广告拦截插件阻止了 SDK 初始化"),

    FILE_IO_ERROR(200007 ,"SDK 无法读取或写入文件,请查看文件读写权限"),

    DEVICE_ID_ERROR(200008 ,"未知的设备标识符,请确定设备是否合法"),

    SHOW_ERROR(200009 ,"播放广告错误,在没有成功请求到广告数据（比如未初始化或初始化失败）时就调用广告播放接口 则会通知此错误信息"),

    INTERNAL_ERROR(200010 ,"SDK 内部发生异常,请联系我们"),

    CAMPAIGN_NO_FILL(200011 ,"请求广告失败,当前设备和 APP 所在区域等综合情况未符合我们的广告条件"),

    LOAD_ERROR(200012 ,"加载广告失败,请检查网络环境"),

    NOT_CONFIGURED(200013 ,"配置错误");

    /**
     * Used by the adapters when getErrorCode yields null. It lies outside the 200001 to 200013
     * range of the constants, so it stays distinct from them.
     */
    public static final int DEFAULT_ERROR_CODE = 200099;
    private final int code;

    private final String msg;

    OnewayError(int code, String msg){
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static OnewayError getErrorCode(OnewaySdkError error){
        // Most cases map to the constant of the same name. NOT_INITIALIZED, INITIALIZE_FAILED and
        // INVALID_ARGUMENT map to NOT_INIT, INIT_FAIL and ARG_ERROR instead.
        switch (error){
            case NOT_INITIALIZED:
                return NOT_INIT;
            case INITIALIZE_FAILED:
                return INIT_FAIL;
            case INVALID_ARGUMENT:
                return ARG_ERROR;
            case VIDEO_PLAYER_ERROR:
                return VIDEO_PLAYER_ERROR;
            case INIT_SANITY_CHECK_FAIL:
                return INIT_SANITY_CHECK_FAIL;
            case AD_BLOCKER_DETECTED:
                return AD_BLOCKER_DETECTED;
            case FILE_IO_ERROR:
                return FILE_IO_ERROR;
            case SHOW_ERROR:
                return SHOW_ERROR;
            case INTERNAL_ERROR:
                return INTERNAL_ERROR;
            case CAMPAIGN_NO_FILL:
                return CAMPAIGN_NO_FILL;
            case LOAD_ERROR:
                return LOAD_ERROR;
            case NOT_CONFIGURED:
                return NOT_CONFIGURED;
            case DEVICE_ID_ERROR:
                return DEVICE_ID_ERROR;
        }
        // Reached for any SDK error value without a case above, and callers then fall back to
        // DEFAULT_ERROR_CODE.
        return null;
    }
}
