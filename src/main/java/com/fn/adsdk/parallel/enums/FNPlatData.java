/*
 * Holds one network's AdType, app id and app key; the private constructor forces creation through
 * getInstance, and the class offers only getters, so the values stay as passed in.
 */
package com.fn.adsdk.parallel.enums;

/**
 * 广告需要的平台数据
 */
public class FNPlatData {
    //广告类型
    private AdType type;
    //appId
    private String id;
    //appKey
    private String key;

    private FNPlatData() {

    }

    public static FNPlatData getInstance(AdType type, String id, String key) {
        FNPlatData data = new FNPlatData();
        data.id = id;
        data.key = key;
        data.type = type;
        return data;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public AdType getType() {
        return type;
    }
}
