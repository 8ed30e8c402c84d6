/*
 * Holds the target network ids, the payload and the timestamp used by both report tasks.
 */
package com.fn.adsdk.task;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class ReportTaskBase extends BaseTask {

    /** 需要上报到的广告网络 key 集合 */
    protected final HashSet<String> keys;
    /** 需要上报的 JSON 数据 */
    protected final JSONObject payload;
    /** 上报的时间戳 */
    protected final long timestamp;

    public ReportTaskBase(TaskCallback callback, HashSet<String> keys, JSONObject payload, long timestamp) {
        super(callback);
        // The key set is copied, so later changes by the caller do not alter the targets; the
        // payload is kept by reference.
        this.keys = new HashSet<>(keys);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
