/*
 * Keeps a de-duplicated set of user IDs in AppPreferences storage under "user_id_set". Add and
 * remove read the whole set, change it and write it back, while the two reads only query a
 * snapshot of it.
 */
package com.prisazo.commonbusiness.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserIdStore {

    // 添加一个 userId，集合自动去重
    public static void addUserId(String userId) {
        // Null or whitespace-only IDs are ignored, but other IDs are stored untrimmed, so " a" and
        // "a" are different entries.
        if (userId == null || userId.trim().isEmpty()) {
            return;
        }

        Set<String> existingIds = AppPreferences.getInstance().getStorage().getStringSet("user_id_set", new HashSet<>());

        // Adding an ID that is already present leaves the set unchanged, but the set is still
        // written back.
        existingIds.add(userId);
        AppPreferences.getInstance().getStorage().putStringSet("user_id_set", existingIds);
    }

    // 删除一个（如果存在）
    public static void removeUserId(String userId) {
        if (userId == null) return;

        Set<String> existingIds = AppPreferences.getInstance().getStorage().getStringSet("user_id_set", new HashSet<>());
        if (existingIds.remove(userId)) { // 只有成功删除了元素，才重新保存
            AppPreferences.getInstance().getStorage().putStringSet("user_id_set", existingIds);
        }
    }

    // 获取全部（无序）
    public static List<String> getUserIds() {
        Set<String> ids = AppPreferences.getInstance().getStorage().getStringSet("user_id_set", Collections.emptySet());
        // Returns a copy, so editing the list does not change what is stored. The order is
        // whatever order the set iterates in.
        return new ArrayList<>(ids);
    }

    public static boolean containsUserId(String userId) {
        // A null ID is never stored, so the method answers false without reading storage.
        if (userId == null) return false;
        Set<String> ids = AppPreferences.getInstance().getStorage().getStringSet("user_id_set", Collections.emptySet());
        return ids.contains(userId);
    }
}
