package core_check;

import static org.junit.Assert.assertEquals;

import com.prisazo.commonbusiness.util.ListItemBean;

import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The per-key cache behind AsyncObjectQueue: items added for one key all reach the next takeAll.
 */
public class KeyedListCacheTest {

    /** Two first adds for one key that meet at the cache's lock (held here while both arrive). */
    @Test
    public void twoFirstAddsForOneKeyBothLand() throws Exception {
        Class<?> type = Class.forName("com.prisazo.commonbusiness.util.KeyedListCache");
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object cache = constructor.newInstance();
        Field lockField = type.getDeclaredField("rwLock");
        lockField.setAccessible(true);
        ReentrantReadWriteLock lock = (ReentrantReadWriteLock) lockField.get(cache);
        Method add = type.getMethod("add", String.class, ListItemBean.class);
        add.setAccessible(true);
        Method takeAll = type.getMethod("takeAll");
        takeAll.setAccessible(true);

        lock.writeLock().lock();
        Thread[] adders = new Thread[2];
        for (int i = 0; i < adders.length; i++) {
            adders[i] = new Thread(() -> {
                try {
                    add.invoke(cache, "a", new ListItemBean());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
            adders[i].start();
        }
        while (lock.getQueueLength() < 2) {
            Thread.sleep(5);
        }
        lock.writeLock().unlock();
        for (Thread adder : adders) {
            adder.join(5000);
        }

        Map<String, LinkedList<?>> taken = (Map<String, LinkedList<?>>) takeAll.invoke(cache);
        assertEquals(2, taken.get("a").size());
    }
}
