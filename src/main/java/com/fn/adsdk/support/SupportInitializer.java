package com.fn.adsdk.support;

import android.content.Context;

import com.fn.adsdk.task.TaskQueue;

/**
 * 支撑部件初始化：创建上报任务队列
 */
public final class SupportInitializer {
    private static TaskQueue taskQueue;

    /** Run on the main thread, where the queue's tasks finish and are enqueued. */
    public static void init(Context context) {
        if (taskQueue == null) taskQueue = new TaskQueue();
    }

    /** The queue report tasks go through; null before init. */
    public static TaskQueue getTaskQueue() {
        return taskQueue;
    }
}
