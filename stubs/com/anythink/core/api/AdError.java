// Stand-in for the AnyThink (TopOn) mediation SDK: an ad error.
package com.anythink.core.api;

public class AdError {
    private final String code, desc, platformCode, platformMSG;

    public AdError(String code, String desc, String platformCode, String platformMSG) {
        this.code = code;
        this.desc = desc;
        this.platformCode = platformCode;
        this.platformMSG = platformMSG;
    }

    public String getCode() { return code; }
    public String getDesc() { return desc; }
    public String getPlatformCode() { return platformCode; }
    public String getPlatformMSG() { return platformMSG; }
}
