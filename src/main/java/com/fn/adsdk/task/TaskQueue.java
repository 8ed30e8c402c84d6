/*
 * Runs BaseTasks one at a time in arrival order. enqueue starts a task only when none is current,
 * and each task's completion callback clears current and starts the next pending task. The
 * one-thread executor runs each task's background work.
 */
package com.fn.adsdk.task;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 任务队列 - TaskQueue
 *
 * 基于单线程 ThreadPoolExecutor 的串行任务队列。
 * 保证所有提交的任务按先进先出（FIFO）顺序串行执行。
 */
public class TaskQueue implements BaseTask.TaskListener {
    /** 等待执行的任务队列 */
    private final ArrayDeque<BaseTask> pending = new ArrayDeque<>();
    /** 当前正在执行的任务 */
    private BaseTask current = null;
    /** 单线程池（核心线程数=最大线程数=1，保证串行） */
    private final ThreadPoolExecutor executor;

    public TaskQueue() {
        LinkedBlockingQueue<Runnable> blockingQueue = new LinkedBlockingQueue<Runnable>();
        executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, blockingQueue);
    }

    private void startNext() {
        current = pending.poll();

        if (current != null) {
            current.execute(executor);
        }
    }

    @Override
    public void onTaskFinished(BaseTask task) {
        // This callback arrives through onPostExecute on the main thread, and pending and current
        // have no locking, so enqueue should be called on that thread too. Example: enqueue A and
        // it runs; enqueue B and it waits; when A finishes, B is polled and runs.
        current = null;

        startNext();
    }

    public void enqueue(BaseTask task) {
        // 设置完成监听器，任务完成后自动触发下一个
        task.setListener(this);
        // 添加到待执行队列
        pending.add(task);
        // 如果当前没有正在执行的任务，立即执行（触发链式执行）
        if (current == null)
            startNext();
    }
}
