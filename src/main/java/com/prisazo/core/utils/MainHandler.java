/*
 * Singleton that hands work either to a bounded background thread pool or to the main thread's
 * Handler, and tells callers whether they are on the main thread. getInstance builds the one
 * instance lazily, using double-checked locking on a volatile field. Callbacks queued with post or
 * postDelayed can be withdrawn later by Runnable, by token or all at once.
 */
package com.prisazo.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MainHandler {

    // 核心线程数
    private static final int CORE_POOL_SIZE = 5;
    // 最大线程数
    private static final int MAX_POOL_SIZE = 10;
    // 空闲线程存活时间
    private static final long KEEP_ALIVE_SECONDS = 60L;
    // 存活时间单位
    private static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;
    // 任务队列
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(100);
    // 线程池
    private final ExecutorService executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TIME_UNIT, workQueue,
            new ThreadPoolExecutor.CallerRunsPolicy());

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static volatile MainHandler instance;

    private MainHandler() {
    }

    public static MainHandler getInstance() {
        if (instance == null) {
            synchronized (MainHandler.class) {
                if (instance == null) {
                    instance = new MainHandler();
                }
            }
        }
        return instance;
    }


    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public boolean isExecutorShutdown() {
        return executor.isShutdown();
    }

    public void removeCallbacks(Runnable r) {
        mainHandler.removeCallbacks(r);
    }

    public void removeCallbacks(Runnable r, Object token) {
        mainHandler.removeCallbacks(r, token);
    }

    public void removeAllCallbacks() {
        // A null token makes Handler drop every pending callback and message, not only those
        // posted with a null token.
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void removeCallbacksAndMessages(Object token) {
        mainHandler.removeCallbacksAndMessages(token);
    }

    public void execute(Runnable command) {
        executor.execute(command);
    }

    public void post(Runnable r) {
        mainHandler.post(r);
    }

    public void postDelayed(Runnable r, int delayMillis) {
        mainHandler.postDelayed(r, delayMillis);
    }
}
