/*
 * Diagnostic helpers: thread dumps and state maps from Thread.getAllStackTraces, caller-location
 * strings read from the current thread's stack at fixed indexes, process and foreground checks
 * through ActivityManager, and main-thread checks through Looper. Frame lookups go through
 * getStackFrame or appendStackTrace, which both add FRAME_OFFSET plus one to the requested level,
 * and the public wrappers raise the level to allow for their own frame. Results depend on how many
 * frames sit above the caller, so wrapping these methods in another helper shifts what they
 * report.
 */
package com.prisazo.commonbusiness.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.prisazo.commonbusiness.base.BaseApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 堆栈信息工具类
 *
 */
public class StackTraceUtils {

    /**
     * 取调用栈帧时的偏移栈帧数
     */
    private static final int FRAME_OFFSET = 2;

    /**
     * 打印所有线程的堆栈信息
     * @return 所有线程的堆栈信息
     */
    public static String dumpAllThreads() {
        Set<Thread> threads = Thread.getAllStackTraces().keySet();
        StringBuilder builder = new StringBuilder();
        for (Thread thread : threads) {
            // Each thread's trace is taken again here, so it can be later than the snapshot that
            // listed the threads.
            StackTraceElement[] frames = thread.getStackTrace();
            builder.append("\n");
            builder.append("\n" + thread.getName() + " " + "【" + thread.getState() + "】");
            for (StackTraceElement frame : frames) {
                builder.append("\n\tat " + frame);
            }
        }
        return builder.toString();
    }

    /**
     * 获取当前进程下所有线程的状态
     * @return 所有线程的状态
     */
    public static Map<String, Thread.State> getThreadStates() {
        Map<String, Thread.State> map = new HashMap<>(16);
        Set<Thread> threads = Thread.getAllStackTraces().keySet();
        for (Thread thread : threads) {
            // Keyed by name, so threads sharing a name leave only the last one seen.
            map.put(thread.getName(), thread.getState());
        }
        return map;
    }

    @NonNull
    public static String getCallerLocation() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // describeElement gives the full class name and method without a line number, or "-" when
        // no element is taken.
        StackTraceElement caller = elements.length >= 3 ? elements[3] : null;
        return describeElement(caller);
    }

    /**
     * 获取进程名称（包名或者加上冒号的进程名称）
     */
    public static String getProcessName(Context cxt) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) BaseApp.instance.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null){
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        // Matches this process's pid against the running processes; null when the service, the
        // list or a match is missing.
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    private static StackTraceElement getStackFrame(int offset) {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // Example: offset 3 reads element 6.
        int index = FRAME_OFFSET + offset + 1;
        if (elements.length <= index) {
            return null;
        }
        return elements[index];
    }

    private static String formatElement(StackTraceElement element) {
        StringBuilder sb = new StringBuilder();
        if (element != null) {
            String className = element.getClassName();
            // Keeps the simple class name after the last dot, giving text like "Main.main():314";
            // a null element gives "".
            sb.append(className.contains(".") ? className.substring(className.lastIndexOf('.') + 1) : className)
                    .append(".")
                    .append(element.getMethodName())
                    .append("():")
                    .append(element.getLineNumber());
        }
        return sb.toString();
    }

    @NonNull
    private static String describeElement(StackTraceElement element) {
        String result = "-";
        if (element != null) {
            result = element.getClassName() + "." + element.getMethodName() + "()";
        }
        return result;
    }

    /**
     * 获取调用栈的当前调用位置
     * @param level 偏移量
     * @return 调用栈的当前调用位置
     */
    public static String buildStackTrace(int level) {
        StringBuilder ret = new StringBuilder();
        // Adds one so the frame of buildStackTrace itself is skipped.
        appendStackTrace(1 + level, ret, false);
        return ret.toString();
    }

    /**
     * 追加调用堆栈信息
     * @param level 偏移量
     * @param ret 返回值
     * @param show 是否在开头插入调用者位置
     */
    public static void appendStackTrace(int level, StringBuilder ret, boolean show) {
        if (ret == null) {
            return;
        }
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // Same index as getStackFrame: level 1 lists from element 4 onward.
        int index = 1 + level + FRAME_OFFSET;
        if (elements.length <= index) {
            return;
        }
        int count = 0;
        // The first frame listed is also put at the front, with its simple class name,
        // "LocalStore$" removed and its line zero-padded to four digits.
        if (show) {
            StackTraceElement element = elements[index];
            String caller = element.getClassName();
            int last = caller.lastIndexOf(".");
            if (last >= 0 && last < caller.length()) {
                caller = caller.substring(last + 1).replace("LocalStore$", "");
            }
            caller += "." + element.getMethodName() + "():" + String.format("%04d", element.getLineNumber());
            ret.insert(0, caller + '\t' + "<<>>  ");
        }
        while (index < elements.length) {
            count++;
            ret.append(formatElement(elements[index++]));
            ret.append(" <-\t");
            // After the 13th frame the total stack depth is appended as a number and the listing
            // stops.
            if (count >= 13) {
                ret.append(elements.length);
                break;
            }
        }
    }

    /**
     * app是否在前台运行
     */
    public static boolean isAppInForeground(@NonNull Context mContext) {
        ActivityManager activityManager = (ActivityManager) BaseApp.instance.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // Only a foreground process named exactly like the package counts, so a secondary
                // process with a colon suffix does not.
                if (mContext.getPackageName().equals(appProcess.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 调用栈的当前调用位置，无参数则为理想的tag值
     * 返回类似 Main.main():314
     */
    @Deprecated
    @NonNull
    public static String getCallerTag() {
        // getSiteAt adds its own frame, so index 6 here sits one frame nearer this class than the
        // index 6 read by getCallerSite.
        return getSiteAt(3);
    }

    /**
     * 调用栈的当前调用位置，无参数则为理想的tag值
     * 返回类似 Main.main():314
     */
    public static String getCallerSite() {
        return formatElement(getStackFrame(1 + 2));
    }

    /**
     * NOTE 太迷惑，注意和 {@link #getSiteAt(int)} 的区别
     * 调用栈的当前调用位置，无参数则为理想的tag值
     */
    @Deprecated
    @NonNull
    public static String getCallerPosition() {
        return getSiteAt(3);
    }

    /**
     * 调用栈的当前调用位置的前一个位置，无参数则为理想的tag值
     * 返回类似 Index.requestData():88
     */
    @Deprecated
    @NonNull
    public static String getGrandCallerTag() {
        return getSiteAt(4);
    }

    /**
     * 调用栈的当前调用位置的前一个位置，无参数则为理想的tag值
     * 返回类似 Index.requestData():88
     */
    public static String getGrandCallerSite() {
        return formatElement(getStackFrame(1 + 3));
    }

    /**
     * 获取调用栈的当前调用位置
     * @return 调用栈的当前调用位置
     */
    public static String getCurrentSite() {
        // getCurrentSite reads element 5 and getParentSite element 4, so the parent site lies
        // nearer the top of the stack than the current site.
        return formatElement(getStackFrame(1 + 1));
    }

    /**
     * 获取调用栈的当前调用位置
     * @param level 偏移量
     * @return 调用栈的当前调用位置
     */
    public static String getSiteAt(int level) {
        return formatElement(getStackFrame(level));
    }

    /**
     * 获取调用栈的当前调用位置的前一个位置
     * @return 调用栈的当前调用位置的前一个位置
     */
    public static String getParentSite() {
        return formatElement(getStackFrame(1 + 0));
    }

    /**
     * 调用栈的当前调用位置
     */
    public static String getStackTraceString() {
        // Passes level 1, which buildStackTrace raises to 2, so the listing starts at element 5.
        return buildStackTrace(1);
    }

    /**
     * 判断当前线程是否主线程
     * @return 当前线程是否主线程
     */
    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * 安全的设置当前线程名称
     * 限制1：不允许更改主线程的名称
     *
     * @param thread  线程
     * @param name 线程名称
     */
    public static void setThreadNameSafely(@NonNull Thread thread, String name) {
        // The guard tests the calling thread's Looper, so the call does nothing when made from the
        // main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            thread.setName(name);
        }
    }

    /**
     * 在主线程时交给 ThreadPoolHelper 执行，否则在当前线程直接执行
     *
     * @param runnable 要执行的方法
     */
    public static void runOnMainThread(@NonNull final Runnable runnable) {
        if (isMainThread()) {
            ThreadPoolHelper.getInstance().submitNamed(runnable);
        } else {
            runnable.run();
        }
    }
}
