/*
 * Enumerates ad network entries, each holding the fully qualified name of a com.anythink
 * init-manager class and the config key names under which that network's app id and, where it has
 * one, app key are stored.
 */
package com.fn.adsdk.parallel.enums;

public enum AdType {
    B("com.anythink.network.sigmob.BaiduATInitManager", "app_id", null),
    C("com.anythink.network.toutiao.TTATInitManager", "app_id", null),
    G("com.anythink.network.gdt.GDTATInitManager", "app_id", null),
    K("com.anythink.network.ks.KSATInitManager", "app_id", null),
    S("com.anythink.network.sigmob.SigmobATInitManager", "app_id", "app_key"),
    M("com.anythink.network.sigmob.MintegralATInitManager", "appid", "appkey"),
    O("com.anythink.network.oneway.OnewayInitManager", "publishId", null);

    private final String clazz;
    private final String idName;
    /**
     * Null for every entry whose network takes only an id (B, C, G, K, O), so callers must check
     * it before using it as a key.
     */
    private final String keyName;

    AdType(String clazz, String idName, String keyName) {
        this.clazz = clazz;
        this.idName = idName;
        this.keyName = keyName;
    }

    public String getClazz() {
        return clazz;
    }

    public String getIdName() {
        return idName;
    }

    public String getKeyName() {
        return keyName;
    }
}
