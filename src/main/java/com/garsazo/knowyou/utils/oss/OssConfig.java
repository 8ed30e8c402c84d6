/*
 * Holds one process-wide set of OSS connection settings: the key pair, bucket name, endpoint URL
 * and bucket access URL. setOssConfig fills them from a server response and adds the scheme to the
 * endpoint and bucket URL. Until then, each getter returns an empty string.
 */
package com.garsazo.knowyou.utils.oss;

import com.garsazo.knowyou.model.OssConfigResponse;

public class OssConfig {

    /**
     * OSS账号AccessKey ID
     */
    private String accessKeyId = "";

    /**
     * OSS账号AccessKey Secret
     */
    private String accessKeySecret = "";

    /**
     * 地域节点
     */
    private String endpoint = "";

    /**
     * Bucket名称
     */
    private String bucketName = "";
    /**
     * Bucket访问地址
     */
    private String uriPath = "";

    /**
     * volatile so that a thread reading a non-null mInstance in getInstance also sees the finished
     * object.
     */
    private static volatile OssConfig mInstance;

    OssConfig() {
    }

    public static OssConfig getInstance() {
        // Checked once without the lock for speed and again inside it, so two threads that both
        // see null still create only one instance.
        if (null == mInstance) {
            synchronized (OssConfig.class) {
                if (null == mInstance) {
                    mInstance = new OssConfig();
                }
            }
        }
        return mInstance;
    }

    /**
     * Overwrites every field of the shared instance, so all later readers of getInstance see the
     * new values.
     */
    public void setOssConfig(OssConfigResponse config) {
        accessKeyId = config.getAccessKey();
        accessKeySecret = config.getSecretKey();
        bucketName = config.getBucketName();
        endpoint = config.getIsHttps().equals("Y") ? "https://" + config.getEndpoint() : "http://" + config.getEndpoint();
        uriPath = config.getIsHttps().equals("Y") ? "https://" + bucketName + "." + config.getEndpoint() : "http://" + bucketName + "." + config.getEndpoint();
        // An IP endpoint has no bucket host name: the SDK sends the key to the endpoint itself.
        if (config.getEndpoint().matches("[0-9.]+(:[0-9]+)?")) uriPath = endpoint;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getUriPath() {
        return uriPath;
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }
}
