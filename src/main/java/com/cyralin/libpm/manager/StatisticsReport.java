/*
 * Builds album-content and behavior payloads for opera statistics events and hands each send to
 * one background thread that calls CommonLogReporter. On the caller's thread, each
 * BehaviorInfo-based report method fills in either the object getElement has for a location or a
 * new one, and sets an action type. It then queues a copy, and the matching private send method
 * forwards it. Because the executor has one worker, reports and flush run one at a time in the
 * order they were submitted. The class is a process-wide singleton with a private constructor.
 */
package com.cyralin.libpm.manager;

import androidx.annotation.NonNull;

import com.prisazo.core.utils.PrisazoLog;
import com.prisazo.platform.report.AlbumContentInfo;
import com.prisazo.platform.report.BehaviorInfo;
import com.prisazo.platform.report.CommonLogReporter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class StatisticsReport {
    private static final String EVENT_EXPOSURE = "曝光";
    private static final String EVENT_CLICK = "点击";
    private static final String EVENT_COLLECT = "收藏";
    private static final String CATEGORY_OPERA = "戏曲";
    private static final String CATEGORY_ARTIST = "艺人";
    private static final String TAG = "StatisticsReport";

    /**
     * Tasks that throw reach this thread's uncaught-exception handler, which logs them, and the
     * pool then creates a replacement worker through this factory.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            Thread thread = new Thread(r);
            thread.setName("StatisticsReport");
            // Set on this worker thread only; the process-wide default handler is left as it is.
            thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
                    PrisazoLog.error(TAG, "uncaughtException: ", e);
                }
            });
            thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
                    PrisazoLog.error(TAG, "uncaughtException: ", e);
                }
            });
            return thread;
        }
    });

    /**
     * 单例
     */
    private static final StatisticsReport INSTANCE = new StatisticsReport();

    private StatisticsReport() {
    }

    public static StatisticsReport getInstance() {
        return INSTANCE;
    }

    /**
     * 创建艺人类型的戏曲专辑信息，未传的字段置为空字串
     *
     * @return AlbumContentInfo
     */
    public AlbumContentInfo createReport(String albumID, String isComplete, String itemCount, String createTime) {
        // Only four fields are supplied; the rest are empty. For example, createReport("a1", "1",
        // "12", "t") gives artistId "", albumName "", albumId "a1", completeStatus "1", periodName
        // "", intellectSelect "12", uploadTime "t" and category 艺人.
        return createArtistReport("", "", albumID, isComplete, "", itemCount, createTime);
    }

    /**
     * 创建艺人类型的戏曲专辑信息
     *
     * @return AlbumContentInfo
     */
    public AlbumContentInfo createArtistReport(String artistId, String albumName, String albumId, String completeStatus, String periodName, String intellectSelect, String uploadTime) {
        // The category is always CATEGORY_ARTIST; use buildReport to pass another category.
        return buildReport(artistId, albumName, albumId, completeStatus, periodName, intellectSelect, uploadTime, CATEGORY_ARTIST);
    }

    /**
     * 创建戏曲专辑信息，为 null 的参数置为空字串
     */
    public AlbumContentInfo buildReport(String artistId, String albumName, String albumId, String completeStatus, String periodName, String intellectSelect, String uploadTime, String category) {
        // Each null becomes an empty string, so the builder never receives null. The content type
        // is always CATEGORY_OPERA, whatever category is passed.
        if (artistId == null) artistId = "";
        if (albumName == null) albumName = "";
        if (albumId == null) albumId = "";
        if (completeStatus == null) completeStatus = "";
        if (periodName == null) periodName = "";
        if (intellectSelect == null) intellectSelect = "";
        if (uploadTime == null) uploadTime = "";
        if (category == null) category = "";
        return new AlbumContentInfo.Builder().setContentType(CATEGORY_OPERA).setArtistId(artistId).setAlbumName(albumName).setAlbumId(albumId).setCompleteStatus(completeStatus).setPeriodName(periodName).setIntellectSelect(intellectSelect).setUploadTime(uploadTime).setCategory(category).build();
    }

    /**
     * 点击上报
     *
     * @param elementPosition  元素位置
     * @param elementName      元素名称
     * @param elementType      元素类型
     * @param albumContentInfo 戏曲专辑
     */
    public void reportClick(String elementPosition, String elementName, String elementType, AlbumContentInfo albumContentInfo) {
        // The setters below write into the object getElement returned, before the copy is taken.
        BehaviorInfo behaviorInfo = CommonLogReporter.INSTANCE.getElement(elementPosition);
        if (behaviorInfo == null) {
            behaviorInfo = new BehaviorInfo();
        }
        // The caller's name, type and position replace whatever the looked-up element carried.
        behaviorInfo.setElementName(elementName);
        behaviorInfo.setElementType(elementType);
        behaviorInfo.setElementPosition(elementPosition);
        behaviorInfo.setActionType(EVENT_CLICK);
        // The object is built on the caller's thread; the worker gets a copy taken here, so later
        // changes to the instance from getElement do not reach this report.
        final BehaviorInfo finalBehaviorInfo = behaviorInfo.clone();
        EXECUTOR.execute(() -> sendClickReport(finalBehaviorInfo, albumContentInfo));
    }

    /**
     * Works like reportClick, but marks the event as an exposure.
     */
    public void reportExposure(String elementPosition, String elementName, String elementType, AlbumContentInfo albumContentInfo) {
        BehaviorInfo behaviorInfo = CommonLogReporter.INSTANCE.getElement(elementPosition);
        if (behaviorInfo == null) {
            behaviorInfo = new BehaviorInfo();
        }
        behaviorInfo.setElementName(elementName);
        behaviorInfo.setElementType(elementType);
        behaviorInfo.setElementPosition(elementPosition);
        behaviorInfo.setActionType(EVENT_EXPOSURE);
        final BehaviorInfo finalBehaviorInfo = behaviorInfo.clone();
        EXECUTOR.execute(() -> sendExposure(finalBehaviorInfo, albumContentInfo));
    }

    /**
     * Works like reportClick, and also records positionName.
     */
    public void reportClickExtra(String elementPosition, String elementName, String elementType, String positionName, AlbumContentInfo albumContentInfo) {
        BehaviorInfo behaviorInfo = CommonLogReporter.INSTANCE.getElement(elementPosition);
        if (behaviorInfo == null) {
            behaviorInfo = new BehaviorInfo();
        }
        behaviorInfo.setElementName(elementName);
        behaviorInfo.setElementType(elementType);
        behaviorInfo.setElementPosition(elementPosition);
        behaviorInfo.setPositionName(positionName);
        behaviorInfo.setActionType(EVENT_CLICK);
        final BehaviorInfo finalBehaviorInfo = behaviorInfo.clone();
        EXECUTOR.execute(() -> sendClickExtra(finalBehaviorInfo, albumContentInfo));
    }

    /**
     * Works like reportExposure, and also records positionName.
     */
    public void reportExposureExtra(String elementPosition, String elementName, String elementType, String positionName, AlbumContentInfo albumContentInfo) {
        BehaviorInfo behaviorInfo = CommonLogReporter.INSTANCE.getElement(elementPosition);
        if (behaviorInfo == null) {
            behaviorInfo = new BehaviorInfo();
        }
        behaviorInfo.setElementName(elementName);
        behaviorInfo.setElementType(elementType);
        behaviorInfo.setElementPosition(elementPosition);
        behaviorInfo.setPositionName(positionName);
        behaviorInfo.setActionType(EVENT_EXPOSURE);
        final BehaviorInfo finalBehaviorInfo = behaviorInfo.clone();
        EXECUTOR.execute(() -> sendExposureExtra(finalBehaviorInfo, albumContentInfo));
    }

    /**
     * Unlike the click and exposure methods, there is no fallback: without a registered element
     * nothing is sent and only a debug line is logged. Only the action type is changed, so name,
     * type and position come from the stored element.
     */
    public void reportCollect(String elementLocation, AlbumContentInfo albumContentInfo) {
        BehaviorInfo behaviorInfo = CommonLogReporter.INSTANCE.getElement(elementLocation);
        if (behaviorInfo == null) {
            PrisazoLog.debug(TAG, "reportCollection: behaviorInfo is null");
            return;
        }
        behaviorInfo.setActionType(StatisticsReport.EVENT_COLLECT);
        final BehaviorInfo finalBehaviorInfo = behaviorInfo.clone();
        EXECUTOR.execute(() -> sendCollectItem(finalBehaviorInfo, albumContentInfo));
    }

    /**
     * Works like reportCollect, except that the element name is replaced with tagName.
     */
    public void reportCollectWithTag(String elementLocation, String tagName, AlbumContentInfo albumContentInfo) {
        BehaviorInfo behaviorInfo = CommonLogReporter.INSTANCE.getElement(elementLocation);
        if (behaviorInfo == null) {
            PrisazoLog.debug(TAG, "reportCollection: behaviorInfo is null");
            return;
        }
        behaviorInfo.setElementName(tagName);
        behaviorInfo.setActionType(StatisticsReport.EVENT_COLLECT);
        final BehaviorInfo finalBehaviorInfo = behaviorInfo.clone();
        EXECUTOR.execute(() -> sendCollectWithTag(finalBehaviorInfo, albumContentInfo));
    }

    /**
     * Falls back to a new BehaviorInfo. itemId goes into the element-type field and
     * elementLocation into the position.
     */
    public void reportCollectFull(String elementLocation, String itemName, String itemId, AlbumContentInfo albumContentInfo) {
        BehaviorInfo behaviorInfo = CommonLogReporter.INSTANCE.getElement(elementLocation);
        if (behaviorInfo == null) {
            behaviorInfo = new BehaviorInfo();
        }
        behaviorInfo.setElementName(itemName);
        behaviorInfo.setElementType(itemId);
        behaviorInfo.setElementPosition(elementLocation);
        behaviorInfo.setActionType(EVENT_COLLECT);
        final BehaviorInfo finalBehaviorInfo = behaviorInfo.clone();
        EXECUTOR.execute(() -> sendCollectFull(finalBehaviorInfo, albumContentInfo));
    }

    /**
     * The action type comes from the caller. The element type is not set here, so it keeps the
     * value from the looked-up element, or stays unset on a new object.
     */
    public void reportBehavior(String pagePosition, String moduleId, String actionType, AlbumContentInfo albumContentInfo) {
        BehaviorInfo behaviorInfo = CommonLogReporter.INSTANCE.getElement(pagePosition);
        if (behaviorInfo == null) {
            behaviorInfo = new BehaviorInfo();
        }
        behaviorInfo.setElementName(moduleId);
        behaviorInfo.setElementPosition(pagePosition);
        behaviorInfo.setActionType(actionType);
        final BehaviorInfo info = behaviorInfo.clone();
        EXECUTOR.execute(() -> sendBehavior(info, albumContentInfo));
    }

    /**
     * No BehaviorInfo is built; the arguments pass unchanged to the worker thread.
     */
    public void reportPlayDetailed(String pagePosition, String fromLocation, String itemUrl, AlbumContentInfo info) {
        EXECUTOR.execute(() -> sendPlayDetailed(pagePosition, fromLocation, itemUrl, info));
    }

    public void reportPlayDurationDetailed(String userId, String resType, String nextType, String categoryName, AlbumContentInfo albumContentInfo) {
        EXECUTOR.execute(() -> sendPlayDurationDetailed(userId, resType, nextType, categoryName, albumContentInfo));
    }

    /**
     * Sends through reportExposureDetailed, with actionType first and null for the second to
     * fourth arguments.
     */
    public void reportByCode(String actionType, AlbumContentInfo albumContentInfo) {
        EXECUTOR.execute(() -> sendByCode(actionType, albumContentInfo));
    }

    /**
     * Same as reportByCode, but elementName fills the fourth argument.
     */
    public void reportByCodeAndType(String actionType, String elementName, AlbumContentInfo albumContentInfo) {
        EXECUTOR.execute(() -> sendByCodeAndType(actionType, elementName, albumContentInfo));
    }

    /**
     * Sends through reportClickDetailed, with location first and null for the second to fourth
     * arguments.
     */
    public void reportSimple(String location, AlbumContentInfo albumContentInfo) {
        EXECUTOR.execute(() -> sendSimple(location, albumContentInfo));
    }

    /**
     * Same as reportSimple, but itemType fills the fourth argument.
     */
    public void reportSimpleWithType(String location, String itemType, AlbumContentInfo albumContentInfo) {
        EXECUTOR.execute(() -> sendSimpleWithType(location, itemType, albumContentInfo));
    }

    /**
     * Queued behind all earlier tasks, so every report submitted before this call reaches
     * CommonLogReporter before flushPending runs.
     */
    public void flush() {
        EXECUTOR.execute(CommonLogReporter.INSTANCE::flushPending);
    }

    /**
     * All eight BehaviorInfo senders make the same reportEvent call on the worker thread. Only the
     * action type set before queueing tells click, exposure, collect and behavior events apart.
     */
    private static void sendClickReport(BehaviorInfo info, AlbumContentInfo albumContentInfo) {
        CommonLogReporter.INSTANCE.reportEvent(info, albumContentInfo);
    }

    private static void sendExposure(BehaviorInfo info, AlbumContentInfo albumContentInfo) {
        CommonLogReporter.INSTANCE.reportEvent(info, albumContentInfo);
    }

    private static void sendClickExtra(BehaviorInfo info, AlbumContentInfo albumContentInfo) {
        CommonLogReporter.INSTANCE.reportEvent(info, albumContentInfo);
    }

    private static void sendExposureExtra(BehaviorInfo info, AlbumContentInfo albumContentInfo) {
        CommonLogReporter.INSTANCE.reportEvent(info, albumContentInfo);
    }

    private static void sendCollectItem(BehaviorInfo info, AlbumContentInfo albumContentInfo) {
        CommonLogReporter.INSTANCE.reportEvent(info, albumContentInfo);
    }

    private static void sendCollectWithTag(BehaviorInfo info, AlbumContentInfo albumContentInfo) {
        CommonLogReporter.INSTANCE.reportEvent(info, albumContentInfo);
    }

    private static void sendCollectFull(BehaviorInfo info, AlbumContentInfo albumContentInfo) {
        CommonLogReporter.INSTANCE.reportEvent(info, albumContentInfo);
    }

    private static void sendBehavior(BehaviorInfo info, AlbumContentInfo albumContentInfo) {
        CommonLogReporter.INSTANCE.reportEvent(info, albumContentInfo);
    }

    /**
     * Runs on the worker thread with the arguments captured when the report was queued.
     */
    private static void sendPlayDetailed(String pagePosition, String fromLocation, String itemUrl, AlbumContentInfo info) {
        CommonLogReporter.INSTANCE.reportPlayDetailed(pagePosition, fromLocation, itemUrl, info);
    }

    private static void sendPlayDurationDetailed(String userId, String resType, String nextType, String categoryName, AlbumContentInfo albumContentInfo) {
        CommonLogReporter.INSTANCE.reportPlayDurationDetailed(userId, resType, nextType, categoryName, albumContentInfo);
    }

    /**
     * Both code-based reports go to the exposure path; the simple reports go to the click path.
     */
    private static void sendByCode(String actionType, AlbumContentInfo albumContentInfo) {
        CommonLogReporter.INSTANCE.reportExposureDetailed(actionType, null, null, null, albumContentInfo);
    }

    private static void sendByCodeAndType(String actionType, String elementName, AlbumContentInfo albumContentInfo) {
        CommonLogReporter.INSTANCE.reportExposureDetailed(actionType, null, null, elementName, albumContentInfo);
    }

    private static void sendSimple(String location, AlbumContentInfo albumContentInfo) {
        CommonLogReporter.INSTANCE.reportClickDetailed(location, null, null, null, albumContentInfo);
    }

    private static void sendSimpleWithType(String location, String itemType, AlbumContentInfo albumContentInfo) {
        CommonLogReporter.INSTANCE.reportClickDetailed(location, null, null, itemType, albumContentInfo);
    }
}
