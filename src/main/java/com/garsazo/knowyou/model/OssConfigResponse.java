/*
 * Storage settings fetched from the server for object uploads: credentials, bucket and endpoint,
 * all strings, read-only to the app.
 */
package com.garsazo.knowyou.model;

public class OssConfigResponse {

    /**
     * accessKey : ak
     * secretKey : sk
     * bucketName : bucket
     * endpoint : host
     * isHttps : Y
     */

    private String accessKey;
    private String secretKey;
    private String bucketName;
    private String endpoint;
    /**
     * Kept as the server's flag string, Y in the sample, not as a boolean.
     */
    private String isHttps;

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getIsHttps() {
        return isHttps;
    }
}
