/*
 * Gathers items into per-key lists and lets a consumer take the whole batch at once. add appends
 * under the write lock, and takeAll copies and empties the map under that same lock, so no item
 * arrives between the copy and the clear. hasData reads the size under the read lock.
 */
package com.prisazo.commonbusiness.util;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

class KeyedListCache<T extends ListItemBean> {
    ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
    ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();

    volatile ConcurrentHashMap<String, LinkedList<T>> cache = new ConcurrentHashMap<>(20);
    public boolean hasData(){
        readLock.lock();
        boolean ret;
        ret = cache.size() > 0;
        readLock.unlock();
        return ret;
    }
    /**
     * Returns null rather than an empty map when nothing is cached; the returned map holds the
     * same list objects, which the cache stops referencing once it is cleared.
     */
    public Map<String, LinkedList<T>> takeAll() {
        writeLock.lock();
        Map<String, LinkedList<T>> ret = null;
        if (cache != null && cache.size() > 0) {
            ret = new HashMap<>();
            ret.putAll(cache);
            cache.clear();
        }
        writeLock.unlock();
        return ret;
    }

    public void add(String key, T item) {
        writeLock.lock();
        LinkedList<T> list = cache.get(key);
        if (list == null) {
            list = new LinkedList<>();
            cache.put(key, list);
        }
        list.add(item);
        writeLock.unlock();
    }
}
