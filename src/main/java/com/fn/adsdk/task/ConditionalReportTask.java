/*
 * Reports a payload only when ReportChecker.isReported says it has not yet been reported against
 * the callback's current data. In that case buildResult gives the payload to onData on the
 * executor thread and returns its text. onResult then forwards that text, on the main thread, to
 * each registered network whose id is in keys.
 */
package com.fn.adsdk.task;

import android.text.TextUtils;

import com.fn.adsdk.filter.ReportChecker;
import com.fn.adsdk.ad.AdNetworkEntry;
import com.fn.adsdk.visibility.AdRegistry;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * 条件上报任务 - ConditionalReportTask
 *
 * 仅当 ReportChecker.isReported 判定数据未上报时，
 * 才回调数据并通知匹配的广告网络。
 */
public class ConditionalReportTask extends ReportTaskBase {

    public ConditionalReportTask(TaskCallback callback, HashSet<String> keys, JSONObject payload, long timestamp) {
        super(callback, keys, payload, timestamp);
    }

    private void reportToListeners(String data) {
        AdRegistry registry = AdRegistry.getInstance();
        if (registry == null)
            return;

        for (AdNetworkEntry entry : registry.getAll()) {
            if (keys.contains(entry.getNetworkId())) {
                // 按时间戳上报条件事件
                entry.getListener().reportConditional(data, timestamp);
            }
        }
    }

    protected String buildResult(Object... objects) {
        // 判断数据是否已上报，避免重复上报
        if (ReportChecker.isReported(payload, callback.getData())) {
            return null;
        }
        callback.onData(payload);
        return payload.toString();
    }

    @Override
    protected void onResult(String data) {
        if (!TextUtils.isEmpty(data)) {
            reportToListeners(data);
        }
        super.onResult(data);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return buildResult(objects);
    }

    @Override
    protected void onPostExecute(Object o) {
        onResult((String)o);
    }
}
