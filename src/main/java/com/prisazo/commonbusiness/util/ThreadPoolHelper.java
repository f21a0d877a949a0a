/*
 * Shared thread-pool helper with three kinds of executor: a lazily created cached pool for named
 * tasks, up to 20 single-thread executors keyed by string for ordered work, and a cached pool for
 * calls that must finish within a timeout. getInstance returns one lazily created shared helper,
 * while newInstance builds a separate one with its own pools. Named tasks wrap the caller's
 * Runnable in NamedRunnable, tagged with the call site and creation time.
 */
package com.prisazo.commonbusiness.util;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ThreadPoolHelper {
    public static final String TAG = "CommonThreadPool";

    private static ThreadPoolHelper instance;

    // 单任务线程池
    private SparseArray<ExecutorService> singleThreadExecutors = new SparseArray<>();
    private ExecutorService cachedExecutor = null;
    /**
     * Created with each helper, unlike the lazily made cachedExecutor; every timed call runs here.
     */
    ExecutorService timeoutExecutor = Executors.newCachedThreadPool(new NamedThreadFactory("pe_mc_muilt_timeout_", ""));

    private ThreadPoolHelper() {
    }

    /**
     * 格式化时间
     *
     * @param start
     * @param stop
     * @return
     */
    static String formatElapsed(long start, long stop) {
        // Elapsed milliseconds, with asterisks marking slow runs: 10000 or more gets "**** ", and
        // 1000 to 9999 gets "** "; e.g. 2500 gives "** 2500" and 800 gives "800".
        long l = stop - start;
        return l >= 10000 ? "**** " + l : l >= 50000 ? "*** " + l : l >= 1000 ? "** " + l : Long.toString(l);
    }

    private void ensureCachedExecutor() {
        // Created on first use by getCachedExecutor or either submit method.
        if (cachedExecutor == null) {
            cachedExecutor = Executors.newCachedThreadPool();
        }
    }

    public static ThreadPoolHelper getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolHelper.class) {
                if (instance == null) {
                    instance = new ThreadPoolHelper();
                }
            }
        }
        return instance;
    }

    public ExecutorService getCachedExecutor() {
        ensureCachedExecutor();
        return cachedExecutor;
    }

    /**
     * 根据标记，获取指定的单任务线程池，适用于顺序执行
     * 每个业务在需要使用串行线程池的时候，就要传入相同的key值
     * 同一个key，总能拿到其创建好的、固定的线程池
     * <p>
     * 需要注意，线程池本身不释放的话，占用的资源就一直在，是不会自己销毁的
     * <p>
     * 所以线程池的数量要有限制，必须有复用
     *
     * @param key
     * @return
     */
    public ExecutorService getSingleThreadExecutor(@NonNull String key) {
        // A null or empty key throws RuntimeException before any lookup.
        if (TextUtils.isEmpty(key)) {
            throw new RuntimeException("Key\u503c\u4e0d\u80fd\u4e3a\u7a7a\u5b57\u7b26\u4e32");
        }
        // Looked up by key.hashCode(), so equal strings always get the same executor; this class
        // never shuts these executors down.
        ExecutorService executorService = singleThreadExecutors.get(key.hashCode());
        if (executorService == null) {
            // The limit is checked before insertion, so a 21st key throws without being stored.
            if (singleThreadExecutors.size() >= 20) {
                throw new RuntimeException("SingleThreadExecutor\u6570\u91cf\u8fc7\u591a\uff0c\u6700\u591a20\uff0c\u8bf7\u8c28\u614e\u4f7f\u7528");
            }
            // The thread name includes the call site of the first caller for this key.
            executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory("CommonSingleThreadPool", StackTraceUtils.getCurrentSite()));
            singleThreadExecutors.put(key.hashCode(), executorService);
        }
        return executorService;
    }

    protected <T> T runWithTimeout(ExecutorService executor, final Callable<T> task, long timeout, String debugMsg, boolean mayInterruptIfRunning) {
        // The task runs on the given executor while the caller blocks for at most timeout
        // milliseconds.
        Future<T> future = executor.submit(task);
        T data = null;
        try {
            // After a timeout, an interrupt or a task exception, data stays null, so a null result
            // does not distinguish failure from a task that returned null.
            data = future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
            if (mayInterruptIfRunning) {
                // Interrupts only when asked; otherwise the task keeps running after the caller
                // has received null.
                future.cancel(true);
            }
        }
        return data;
    }

    // --------------------------------- 公开方法 ----------------------------------

    /**
     * 提交一个命名任务，统一执行
     *
     * @param r
     * @return
     */
    public Future<?> submitNamed(final Runnable r) {
        // The call site is captured here on the submitting thread, so the name points at the
        // caller rather than a pool thread.
        Runnable task = new NamedRunnable(r, StackTraceUtils.getCurrentSite());
        ensureCachedExecutor();
        return cachedExecutor.submit(task);
    }

    /**
     * 提交一个命名前缀的任务，统一执行
     *
     * @param r
     * @param prefixName
     * @return
     */
    public Future<?> submitNamedWithPrefix(final Runnable r, String prefixName) {
        // The name is prefixName, the "[___]" separator, then the call site.
        Runnable task = new NamedRunnable(r, prefixName + "[___]" + StackTraceUtils.getCurrentSite());
        ensureCachedExecutor();
        return cachedExecutor.submit(task);
    }

    /**
     * 和默认单例相比，新实例化一个对象出来
     *
     * @return
     */
    public static ThreadPoolHelper newInstance() {
        // Has its own timeout pool and, once used, its own cached and single-thread pools, none
        // shared with the getInstance helper.
        return new ThreadPoolHelper();
    }

    // -----------------------------------------callWithTimeOut------------------------------------------
    public <T> T callWithTimeout(final Callable<T> task, long timeout, String debugMsg) {
        // Never cancels the task on timeout.
        return callWithTimeoutAndCancel(task, timeout, debugMsg, false);
    }

    /**
     * 提交一个带超时功能的任务，超时后按需取消
     *
     * @param task
     * @param timeout
     * @param debugMsg
     * @param mayInterruptIfRunning
     * @param <T>
     * @return
     */
    public <T> T callWithTimeoutAndCancel(final Callable<T> task, long timeout, String debugMsg, boolean mayInterruptIfRunning) {
        // Timed calls all use the cached timeoutExecutor, so each waiting call can get its own
        // thread.
        return runWithTimeout(timeoutExecutor, task, timeout, debugMsg, mayInterruptIfRunning);
    }

    // --------------------------------------------NamedRunnable--------------------------------------------

    /**
     * 设置名字的任务
     */
    static class NamedRunnable implements Runnable {
        /**
         * Shared by every NamedRunnable and incremented on each run.
         */
        static int runCount;
        static SimpleDateFormat dateFormat = new SimpleDateFormat("MMdd-HHmmss");
        private Runnable task;
        private String name;
        private long createTime;
        private String description;

        public NamedRunnable(Runnable r, String prefixName) {
            this.task = r;
            // The name is the prefix followed by the creation time in MMdd-HHmmss form inside "_["
            // and "]".
            name = prefixName + "_[" + dateFormat.format(new Date()) + "]";
            this.createTime = System.currentTimeMillis();
            this.description = "hashcode: " + this.hashCode() + " , time:" + createTime;
        }

        @Override
        public void run() {
            long tid = Thread.currentThread().getId();
            runCount++;
            long startTime = System.currentTimeMillis();
            // The wrapped task runs on the current pool thread; its exceptions reach the executor
            // and surface through the Future.
            this.task.run();
        }
    }
}
