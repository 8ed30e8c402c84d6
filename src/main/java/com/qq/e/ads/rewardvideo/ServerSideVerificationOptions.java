/*
 * Holds a user id and custom data string for reward video server-side verification, assembled with
 * the nested Builder.
 */
package com.qq.e.ads.rewardvideo;

import org.json.JSONObject;

public class ServerSideVerificationOptions {

    private String customData;
    private String userId;
    /**
     * Starts empty; getOptions returns this same object, so entries callers add to it stay on it.
     */
    private final JSONObject options = new JSONObject();
    public static final String TRANS_ID = "transId";

    /**
     * Builder fields never set arrive here as null.
     */
    private ServerSideVerificationOptions(Builder builder) {
        this.customData = builder.customData;
        this.userId = builder.userId;
    }

    public String getCustomData() {
        return customData;
    }

    public JSONObject getOptions() {
        return options;
    }

    public String getUserId() {
        return userId;
    }

    public static class Builder {

        private String customData;
        private String userId;

        public Builder() {
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Each call makes a new instance, so later setter calls leave instances already built
         * unchanged.
         */
        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(this);
        }
    }

}
