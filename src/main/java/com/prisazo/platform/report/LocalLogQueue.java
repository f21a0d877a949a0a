/*
 * Keeps JSON payloads in an encrypted file store and sends them one at a time from a dedicated
 * handler thread. enqueueLog appends a payload through the handler. requestFlush starts a polling
 * loop that reads one record, passes it to CommonLogReporter.sendBatch and reschedules itself. All
 * file access runs on that one thread, so appends and reads are serialized.
 */
package com.prisazo.platform.report;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.prisazo.core.utils.PrisazoLog;
import com.prisazo.core.utils.EncryptedRecordStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.context.AppContext;

public class LocalLogQueue {
    /**
     * Built on first use. It needs the Application from AppContext, and any setup error is
     * rethrown as a RuntimeException, which makes class initialization fail.
     */
    public final static LocalLogQueue INSTANCE = new LocalLogQueue();
    /**
     * The handler treats this code as "read one stored record, send it, and reschedule".
     */
    private static final int MSG_APPEND = 0x1;
    /**
     * The handler treats this code as "append the message's string payload to the file store".
     */
    private static final int MSG_FLUSH = 0x2;
    private final boolean initialized;
    private final EncryptedRecordStore<String> fileQueue;
    private final LogQueueHandler handler;

    private LocalLogQueue() {
        try {
            // 使用固定文件名，重启后继续读取未发送的记录
            File logFile = new File(AppContext.getApplication().getFilesDir(), "log_report.dat");
            logFile.createNewFile();
            fileQueue = new EncryptedRecordStore<>(logFile, LocalLogQueue.class.getName());
            HandlerThread handlerThread = new HandlerThread("LocalFileLogReport");
            handlerThread.start();
            handler = new LogQueueHandler(handlerThread.getLooper());
            initialized = true;
        } catch (Exception e) {
            throw new RuntimeException("Failed to create log file", e);
        }
    }

    /**
     * Reads the first stored record through readRecords(1). It returns an empty string when there
     * is no record or reading fails, and the loop treats that as nothing to send.
     */
    private String pollLog() {
        try {
            List<String> logData = fileQueue.readRecords(1);
            if (logData != null && !logData.isEmpty()) {
                return logData.get(0);
            }
        } catch (Exception e) {
            PrisazoLog.error(CommonLogReporter.TAG, "Failed to extract log to queue", e);
        }
        return "";
    }



    public void enqueueLog(String json) {
        if (!initialized) {
            return;
        }
        Message message = handler.obtainMessage(MSG_FLUSH, json);
        handler.sendMessage(message);

    }

    public void postDelayed(Runnable runnable, long delay) {
        if (handler != null) {
            handler.postDelayed(runnable, delay);
        }
    }

    /**
     * Removing queued loop messages before sending a new one keeps a single polling chain alive.
     * Without it, each upload would start another self-rescheduling chain.
     */
    public void requestFlush() {
        handler.removeMessages(MSG_APPEND);
        handler.sendEmptyMessage(MSG_APPEND);
    }


    private static class LogQueueHandler extends Handler {
        public LogQueueHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_FLUSH) {
                // Non-string payloads are ignored.
                if (msg.obj instanceof String) {
                    List<String> logData = new ArrayList<>();
                    logData.add((String) msg.obj);
                    try {
                        INSTANCE.fileQueue.append(logData);
                    } catch (Exception e) {
                        PrisazoLog.error(CommonLogReporter.TAG, "Failed to append log to queue", e);
                    }
                }
            } else if (msg.what == MSG_APPEND) {
                String remain = INSTANCE.pollLog();
                int delay;
                // Example: when a record is found the next poll comes 100 ms later, otherwise 1000
                // ms later. Once started, the loop keeps rescheduling itself.
                if (!TextUtils.isEmpty(remain)) {
                    CommonLogReporter.INSTANCE.sendBatch(remain);
                    delay = 100;
                } else {
                    delay = 1000;
                }
                // 延时后继续读一条
                sendEmptyMessageDelayed(MSG_APPEND, delay);
            }
        }
    }
}
