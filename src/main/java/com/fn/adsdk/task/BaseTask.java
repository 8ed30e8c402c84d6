/*
 * Base for queued AsyncTask jobs. A subclass produces a String in doInBackground; onPostExecute
 * casts it and passes it to onResult on the main thread. onResult then tells the TaskListener the
 * task is done, so TaskQueue can start the next one. A subclass that overrides onResult must call
 * super, or the queue stalls.
 */
package com.fn.adsdk.task;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/**
 * 上报任务基类 - BaseTask
 *
 * 继承自 Android AsyncTask，在后台线程构建数据并回调 TaskCallback，
 * 在主线程通过 TaskListener 通知完成。
 * 子类（ReportTask / ConditionalReportTask / CallbackTask）
 * 实现具体的上报逻辑。
 */
public abstract class BaseTask extends AsyncTask {

    /**
     * 任务数据回调接口
     *
     * 任务在后台线程构建数据后通过此回调返回给调用方。
     */
    public interface TaskCallback {
        /** 获取当前收集的 JSON 数据 */
        JSONObject getData();

        /** 数据构建完成后回调 */
        void onData(JSONObject result);
    }

    /**
     * 任务完成通知接口
     *
     * TaskQueue 通过此接口获知任务完成，以启动下一个任务。
     */
    public interface TaskListener {
        void onTaskFinished(BaseTask task);
    }

    /** 任务完成监听器 */
    private TaskListener listener;
    /** 数据回调 */
    protected final TaskCallback callback;

    public BaseTask(TaskCallback callback) {
        this.callback = callback;
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    protected void onResult(String data) {
        if (listener != null) {
            listener.onTaskFinished(this);
        }
    }

    /**
     * Runs on the given executor with no parameters; as with any AsyncTask, an instance can be
     * executed only once.
     */
    public void execute(ThreadPoolExecutor executor) {
        executeOnExecutor(executor);
    }

    @Override
    protected void onPostExecute(Object o) {
        // A result that is neither a String nor null makes this cast throw.
        onResult((String)o);
    }
}
