/*
 * Lazily builds one shared executor with as many threads as there are CPU cores and a ten-slot
 * queue, and returns that same instance on every later call.
 */
package com.prisazo.commonbusiness.util;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {
    private static ThreadPoolExecutor executor;

    public static ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            int corePoolSIze = Runtime.getRuntime().availableProcessors();
            // The core and maximum sizes are equal, so the pool never grows past the core size,
            // and the one-second keep-alive does not retire core threads.
            int maximumPoolSize = Runtime.getRuntime().availableProcessors();
            ArrayBlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<>(10);
            // When all threads are busy and the queue is full, the submitting thread runs the task
            // itself. On 8 cores, 8 tasks run and 10 wait, and the 19th runs on the caller.
            ThreadPoolExecutor.CallerRunsPolicy handler = new ThreadPoolExecutor.CallerRunsPolicy();
            executor = new ThreadPoolExecutor(
                    corePoolSIze,
                    maximumPoolSize,
                    1, TimeUnit.SECONDS,
                    workQueue,
                    handler
            );
        }
        return executor;
    }
}
