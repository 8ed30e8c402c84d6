/*
 * Sends a payload without any check. buildResult turns it into text on the executor thread. On the
 * main thread, onResult calls reportEvent with that text and the stored timestamp on each
 * registered network whose id is in keys, then notifies the queue.
 */
package com.fn.adsdk.task;

import com.fn.adsdk.ad.AdNetworkEntry;
import com.fn.adsdk.visibility.AdRegistry;

import java.util.HashSet;

import org.json.JSONObject;

public class ReportTask extends ReportTaskBase {

    public ReportTask(TaskCallback callback, HashSet<String> keys, JSONObject payload, long timestamp) {
        super(callback, keys, payload, timestamp);
    }

    private void reportToListeners(String data) {
        AdRegistry registry = AdRegistry.getInstance();
        if (registry == null)
            return;

        for (AdNetworkEntry entry : registry.getAll()) {
            // Entries whose network id is not among the keys are skipped.
            if (keys.contains(entry.getNetworkId()))
                entry.getListener().reportEvent(data, timestamp);
        }
    }

    protected String buildResult(Object... objects) {
        return payload.toString();
    }

    @Override
    protected void onResult(String data) {
        reportToListeners(data);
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
