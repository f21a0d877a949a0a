/*
 * Creates threads that run at background priority and carry descriptive names. newThread wraps the
 * runnable in a NamedThread and names it from the prefix, the thread id, the creation time and the
 * pool id. The pool id is either passed in or taken from StackTraceUtils.getCurrentSite() when the
 * factory is built.
 */
package com.prisazo.commonbusiness.util;

import android.os.Process;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    private String namePrefix;
    private String poolId;

    /**
     * The timestamp in thread names has second resolution: two-digit year, month and day, then
     * hours, minutes and seconds.
     */
    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyMMdd-HHmmss");

    private static class NamedThread extends Thread {
        private String poolName;

        public NamedThread(Runnable runnable, String poolName) {
            super(runnable);
            this.poolName = poolName;
        }

        @Override
        public void run() {
            // Runs inside run(), so the priority applies to the new thread itself, before the
            // runnable starts.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            getName();
            System.currentTimeMillis();
            super.run();
            System.currentTimeMillis();
        }
    }

    public NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
        // The pool id is fixed once, at construction, and every thread from this factory shares
        // it.
        this.poolId = StackTraceUtils.getCurrentSite();
    }

    public NamedThreadFactory(String namePrefix, String poolId) {
        this.namePrefix = namePrefix;
        this.poolId = poolId;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread t = new NamedThread(runnable, poolId);
        //[TAG_前缀 id] + [timeStamp] + [callsite]
        String name = "[" + namePrefix + "_" + t.getId() + "]_[" + DATE_FORMAT.format(new Date()) + "]" + poolId;
        t.setName(name);
        return t;
    }
}
