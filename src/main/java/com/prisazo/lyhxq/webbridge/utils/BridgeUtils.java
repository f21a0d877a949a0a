/*
 * Finishes activities taken from the end of the list that ActivityUtils keeps, either a given
 * number of them or the current top activity.
 */
package com.prisazo.lyhxq.webbridge.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

/**
 * description: Activity栈工具
 */
public class BridgeUtils {

    /**
     * 从列表末尾起关闭指定数量的Activity
     *
     * @param offset 要关闭的页面数量
     */
    public static void finishActivities(int offset) {
        List<Activity> list = ActivityUtils.getActivityList();
        // With offset above the size the loop stops at i > 0, so index 0 stays open: 3 activities
        // and offset 5 finish indices 2 and 1.
        if (offset > list.size()) {
            for (int i = list.size() - 1; i > 0; i--) {
                if (list.get(i) != null) {
                    ActivityUtils.finishActivity(list.get(i));
                }
            }
        } else {
            int index = list.size();
            // Finishes exactly offset entries from the end: size 4 with offset 2 finishes i = 3
            // and 2, and offset 4 finishes all four; a zero or negative offset finishes none.
            for (int i = index - 1; i > index - offset - 1; i--) {
                if (list.get(i) != null) {
                    ActivityUtils.finishActivity(list.get(i));
                }
            }
        }
    }

    /**
     * 关闭最后一层页面
     */
    public static void finishTopActivity() {
        ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
    }

}
