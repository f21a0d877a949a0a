/*
 * Merges repeated posts of the same Runnable under a tag, so a burst runs as fewer executions
 * separated by a delay. post finds or creates a ThrottledTask wrapper in a per-tag list and
 * increments its pending count. It submits the wrapper to ThreadPoolHelper only when the wrapper's
 * running flag flips from false to true. ThrottledTask.run drains the count, runs the task once
 * per drain, sleeps, and repeats until no posts arrived during the sleep. A final check resubmits
 * the wrapper if a post landed after the loop ended.
 */
package com.prisazo.commonbusiness.util;

import android.os.SystemClock;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 任务节流器
 */
public class TaskThrottler {

    private static TaskThrottler instance;
    /**
     * 任务节流器缓存定义
     */
    Map<String, SoftReference<List<ThrottledTask>>> cache = new HashMap<>(1);

    private TaskThrottler() {
    }

    /**
     * 获取节流器实例
     * @return
     */
    public static TaskThrottler getInstance() {
        if (instance == null) {
            synchronized (TaskThrottler.class) {
                if (instance == null) {
                    instance = new TaskThrottler();
                }
            }
        }
        return instance;
    }

    /**
     * 提交任务
     * @param task
     * @param tag
     * @param delay
     */
    public void post(Runnable task, String tag, int delay) {
        //1. 取出回调任务, 看看存不存在
        List<ThrottledTask> throttledTasks;
        //从缓存中拿到回调任务队列
        SoftReference<List<ThrottledTask>> softReference = cache.get(tag);
        // The assignment inside the condition also picks up a live list. A new list is made when
        // there is no entry or its list was reclaimed.
        if (softReference == null || (throttledTasks = softReference.get()) == null) {
            //如果缓存中没有
            throttledTasks = new ArrayList<>();
            softReference = new SoftReference<>(throttledTasks);
            //更新cache 加入容器
            cache.put(tag, softReference);
        }

        //清除列表中的空元素
        for (int i = throttledTasks.size() - 1; i >= 0; --i) {
            // The loop runs backwards so that removing an entry does not shift the indices still
            // to be checked.
            ThrottledTask throttledTask = throttledTasks.get(i);
            if (throttledTask == null) {
                throttledTasks.remove(i);
            }
        }

        //2. 取出任务
        ThrottledTask findTask = null;
        //看看是否存在
        for (ThrottledTask t : throttledTasks) {
            //t.getTask() == task 判断是否是同一个任务
            if (t != null && t.getTask() == task) {
                findTask = t;
                break;
            }
        }
        //如果不存在
        if (findTask == null) {
            // Tasks are matched by reference. A Runnable created fresh on each call, such as a new
            // lambda, gets its own wrapper and is never merged.
            findTask = new ThrottledTask(task, tag, delay);
            throttledTasks.add(findTask);
        }

        //3. 提交任务
        findTask.incrementPending();
        // Only the post that flips running submits the wrapper. Posts made while it runs just
        // raise pendingCount, which the running loop drains.
        if (findTask.running.compareAndSet(false, true)) {
            // The delay is recorded only by the post that starts a run. Delays passed while the
            // wrapper is already running are not stored.
            findTask.delay = delay;
            findTask.delays.add(delay);
            ThreadPoolHelper.getInstance().submitNamedWithPrefix(findTask, tag);
        }
    }

    /**
     * 构建一个TaskThrottler实例
     * @return
     */
    public static TaskThrottler createInstance() {
        // Returns a separate throttler with its own cache, independent of the getInstance
        // singleton.
        return new TaskThrottler();
    }

    static class ThrottledTask implements Runnable {
        private Runnable task;
        private String tag;
        private volatile AtomicInteger pendingCount = new AtomicInteger(0);
        private volatile AtomicBoolean running = new AtomicBoolean(false);
        private volatile int delay;
        private volatile HashSet<Integer> delays = new HashSet<>(2);

        public ThrottledTask(Runnable task, String tag, int delay) {
            this.task = task;
            this.tag = tag;
            this.delay = delay;
        }

        @Override
        public void run() {
            // post has usually already set this flag. Setting it again covers a direct submission.
            running.set(true);
            try {
                // Five posts before the run starts give invokeCount 5, but the task runs once. The
                // next getAndSet returns 0 unless more posts arrived during the sleep.
                int invokeCount = pendingCount.getAndSet(0);
                while (invokeCount > 0) {
                    task.run();
                    //获取接收器中的延迟数组
                    //转换Integer[]数组
                    //接收器中的延迟数组清空
                    //将数组从小到大排序
                    Integer[] delays = this.delays.toArray(new Integer[]{});
                    this.delays.clear();
                    // Sorting puts the smallest delay first, so {300, 100} sleeps 100. Because the
                    // set is then cleared, later iterations fall back to this.delay.
                    Arrays.sort(delays);
                    //取最小的延迟, 没有则用本任务的延迟
                    int delay = delays.length > 0 ? delays[0] : this.delay;
                    //延迟时间>0睡眠
                    if (delay > 0) {
                        // The sleep happens after each run and occupies the pool thread. It spaces
                        // out the next drain.
                        SystemClock.sleep(delay);
                    }

                    invokeCount = pendingCount.getAndSet(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared after the loop ends; a post that landed after the last getAndSet but
            // before this line is picked up by the check below.
            running.set(false);
            // Resubmits only if posts are pending and this call wins the flag. A concurrent post
            // that wins instead submits the wrapper itself, so only one runner is started.
            if (pendingCount.get() > 0 && running.compareAndSet(false, true)) {
                ThreadPoolHelper.getInstance().submitNamedWithPrefix(this, tag);
            }
        }

        public Runnable getTask() {
            return task;
        }

        public void incrementPending() {
            pendingCount.incrementAndGet();
        }

        public void markRunning() {
            running.set(true);
        }

    }
}
