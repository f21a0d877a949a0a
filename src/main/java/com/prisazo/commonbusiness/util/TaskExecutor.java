/*
 * Process-wide executor created eagerly. A fixed-size ThreadPoolExecutor of 2 × CPU count + 1
 * threads with an unbounded queue runs the tasks. A scheduled pool of the same size waits out
 * delays and then hands tasks to that executor. execute and removeTask ignore null tasks.
 */
package com.prisazo.commonbusiness.util;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * desc : 任务管理器
 */

public class TaskExecutor {

    /**
     * Created at class load, so getInstance needs no locking.
     */
    private static TaskExecutor mInstance = new TaskExecutor();

    // 使用默认时间
    private long keepAliveTime = 1;

    // 使用小时制
    private TimeUnit timeUnit = TimeUnit.HOURS;

    // 核心线程
    private int corePoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;

    // 最大线程数
    private int maximumPoolSize = corePoolSize;
    /**
     * Core size equals maximum size and the queue is unbounded, so the pool stays at corePoolSize
     * and extra tasks wait in the queue; e.g. 4 cores gives 9 threads.
     */
    private final ThreadPoolExecutor executor;
    private final ScheduledExecutorService scheduledExecutor;

    private TaskExecutor() {
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit,
                new LinkedBlockingQueue(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
        scheduledExecutor = Executors.newScheduledThreadPool(corePoolSize);
    }

    public static TaskExecutor getInstance() {
        return mInstance;
    }

    private void runTask(Runnable task) {
        execute(task);
    }

    /**
     * 任务调度
     *
     * @param task
     * @param delayed
     */
    public void scheduleTask(final Runnable task, final int delayed) {
        // delayed is in seconds. The scheduled thread only forwards the task, which then runs on
        // the main pool.
        scheduledExecutor.schedule(() -> runTask(task), delayed, TimeUnit.SECONDS);
    }

    /**
     * 执行任务
     *
     * @param task
     */
    public void execute(Runnable task) {
        if (task == null) {
            return;
        }
        executor.execute(task);
    }

    /**
     * 移除任务
     *
     * @param task
     */
    public void removeTask(Runnable task) {
        if (task == null) {
            return;
        }
        // remove drops a task only while it is still queued; a task that has already started keeps
        // running.
        executor.remove(task);
    }
}
