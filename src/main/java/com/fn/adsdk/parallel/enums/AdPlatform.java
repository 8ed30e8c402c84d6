/*
 * Enumerates ad networks, each pairing a fixed integer type code with a display name; getType and
 * getName simply return the values given to the constructor.
 */
package com.fn.adsdk.parallel.enums;

/**
 * 各平台广告配置数据
 */
public enum AdPlatform {
    MINTEGRAL(6, "mintegral"),
    GDT(8, "广点通"),
    CSJ(15, "穿山甲"),
    BAIDU(22, "百度"),
    KS(28, "快手"),
    SIGMOB(29, "SIGMOB"),
    ONEWAY(30, "Oneway");

    private final int type;
    private final String name;

    AdPlatform(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
