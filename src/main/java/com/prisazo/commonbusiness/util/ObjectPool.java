/*
 * Keeps reset ListItemBean instances for reuse in one static, softly referenced map of buckets
 * shared by every ObjectPool and keyed by the hash code of the class name. acquire takes from the
 * matching bucket or makes a new instance. returnAll resets objects and adds them to the bucket of
 * the first object's class, up to this instance's capacity. A static write lock guards bucket
 * access, and after the garbage collector clears the soft reference the next getBucket starts an
 * empty map.
 */
package com.prisazo.commonbusiness.util;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 对象池子
 */
class ObjectPool {

    private static volatile Reference<Map<Integer, LinkedList<ListItemBean>>> sharedCache;
    private int capacity;

    static ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    static ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
    static ReentrantReadWriteLock.ReadLock readLock = lock.readLock();

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }

    private LinkedList<ListItemBean> getBucket(String className) {
        writeLock.lock();
        try {


        // A cleared or never-set reference is replaced by a fresh map, so pooled objects can
        // vanish under memory pressure.
        Map<Integer, LinkedList<ListItemBean>> cache = sharedCache != null ? sharedCache.get() : null;

        if (cache == null) {
            cache = new HashMap<>(2);
            sharedCache = new SoftReference<Map<Integer, LinkedList<ListItemBean>>>(cache);
        }
        LinkedList<ListItemBean> bucket = cache.get(className.hashCode());
        if (bucket == null) {
            bucket = new LinkedList<ListItemBean>();
            cache.put(className.hashCode(), bucket);
        }
        return bucket;
        } finally {
            writeLock.unlock();
        }
    }

    public <T extends ListItemBean> T acquire(Class<T> clazz) {
        T obj = poll2(clazz);
        if (obj == null) {
            try {
                // Falls back to the public no-arg constructor; if that fails the error is printed
                // and null is returned.
                obj = clazz.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return obj;
    }

    public <T extends ListItemBean> T poll2(Class<T> clazz) {
        T poll = null;
        if (sharedCache == null) {
            return null;
        }
        Map<Integer, LinkedList<ListItemBean>> integerLinkedListMap = sharedCache.get();
        if (integerLinkedListMap != null && integerLinkedListMap.size() != 0) {
            try {
                writeLock.lock();
                LinkedList<ListItemBean> listItemBeanLinkedList = integerLinkedListMap.get(clazz.getName().hashCode());
                // A class with no bucket yet makes get return null and poll throw, which the catch
                // turns into a null result.
                poll = (T) listItemBeanLinkedList.poll();
            } catch (Exception e) {
                return poll;
            } finally {
                writeLock.unlock();
            }
        }

        return poll;
    }


    /**
     * 将对象放入池子缓存
     */
    public <T extends ListItemBean> void recycle(T obj) {
        if (obj == null) {
            return;
        }
        List<T> objs = new ArrayList<>();
        objs.add(obj);
        returnAll(objs);
    }

    public <T extends ListItemBean> void returnAll(List<T> objs) {
        if (objs == null || objs.isEmpty()) {
            return;
        }
        // Every object goes to the bucket of the first one's class.
        LinkedList<ListItemBean> bucket = getBucket(objs.get(0).getClass().getName());
        if (bucket.size() > capacity) {
            return;
        }
        for (T rawListVO : objs) {
            // Each object is reset here even if the trim below leaves it out of the bucket.
            rawListVO.reset();
        }
        try {
            writeLock.lock();
            // Trims to the room left: with capacity 50, a bucket of 45 and 10 objects, only the
            // first 5 are added; a bucket at exactly capacity gives an empty sublist.
            if (objs.size() > capacity - bucket.size()) {
                objs = objs.subList(0, capacity - bucket.size());
            }
            if (!objs.isEmpty()) {
                bucket.addAll(objs);
            }
        } finally {
            writeLock.unlock();
        }
    }
}
