/*
 * Batches items under string keys and hands each key's batch to a listener on a background
 * executor, then recycles the delivered items into an ObjectPool. enqueueWithKey stores the item
 * in the shared KeyedListCache and starts a drain task only when the running flag shows none is
 * active. That task keeps taking everything buffered and calls onLoaded once per non-empty key,
 * until takeAll yields null. obtain draws items from the same pool, so callers obtain an item,
 * fill it and enqueue it.
 */
package com.prisazo.commonbusiness.util;

import android.os.SystemClock;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class AsyncObjectQueue<T extends ListItemBean> {

    public static final String DEFAULT_KEY = "a";
    public static final int DEFAULT_CAPACITY = 50;//默认最大缓存

    private ExecutorService executor;
    private ObjectPool pool;
    private ListLoadListener<T> consumer;
    private KeyedListCache<T> queue = new KeyedListCache<>();
    private volatile AtomicBoolean running = new AtomicBoolean(false);


    /**
     * A null executor is replaced by a single-thread executor, while a null listener is rejected
     * with a RuntimeException.
     */
    public AsyncObjectQueue(ExecutorService executor, ListLoadListener<T> listLoadListener, int maxCache) {
        this.executor = executor;
        consumer = listLoadListener;
        pool = new ObjectPool(maxCache);

        if (this.executor == null) {
            this.executor = Executors.newSingleThreadExecutor();
        }

        if (consumer == null) {
            throw new RuntimeException("传进来的executor 不能为空");
        }
    }


    /**
     * 从缓冲池里刷入
     *
     */
    private void drainQueue() {
        while (true) {
            Map<String, LinkedList<T>> linkedListMap = queue.takeAll();
            if (linkedListMap == null) {
                break;
            }
            for (Map.Entry<String, LinkedList<T>> entry : linkedListMap.entrySet()) {
                String key = entry.getKey();
                LinkedList<T> entryValue = entry.getValue();
                if (entryValue.size() == 0) {
                    continue;
                }
                try {
                    // Once onLoaded returns, returnAll may reset the items and pool them, so the
                    // listener must copy anything it keeps; if onLoaded throws, that batch is not
                    // recycled.
                    consumer.onLoaded(key, entryValue);
                    pool.returnAll(entryValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // When nothing is buffered, the loop waits 500 ms before calling takeAll again instead
            // of spinning.
            if (!queue.hasData()) {
                SystemClock.sleep(500);
            }
        }
    }

    /**
     * 入队方法
     *
     * @param obj    队列目标实体
     * @param listId 列表id
     */
    public void enqueueWithKey(final T obj, final String listId) {
        //1.存到队列
        queue.add(listId, obj);

        //2.如果已经在执行直接返回
        if (!running.compareAndSet(false, true)) {
            // The check and the set are one atomic step, so only one drain task runs at a time.
            return;
        }

        //3.执行刷入方法
        Runnable drainQueueTask = new Runnable() {
            @Override
            public void run() {
                try {
                    drainQueue();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Clearing the flag and then rechecking covers items added while this task was
                    // finishing: their enqueue saw running still true and returned, so without the
                    // resubmit they would wait for the next enqueue.
                    running.set(false);
                    if (queue.hasData() && running.compareAndSet(false, true)) {
                        executor.submit(this);
                    }
                }
            }
        };
        executor.submit(drainQueueTask);
    }

    public T obtain(Class<T> clazz) {
        return pool.acquire(clazz);
    }

    public void enqueue(T data) {
        enqueueWithKey(data, DEFAULT_KEY);
    }
}
