/*
 * Calls the callback's onData with null on the executor thread and returns null, so the task only
 * signals the callback and then lets the queue advance.
 */
package com.fn.adsdk.task;

/**
 * 回调任务 - CallbackTask
 *
 * 在后台线程以 null 回调 TaskCallback.onData，
 * 不执行任何上报操作。
 */
public class CallbackTask extends BaseTask {

    public CallbackTask(TaskCallback callback) {
        super(callback);
    }

    protected String buildResult(Object... objects) {
        callback.onData(null);
        return null;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return buildResult(objects);
    }
}
