/*
 * Keeps user settings and small persisted counters as static getters and setters over three
 * stores: SPUtils, the default MMKV instance and AppPreferences. Each getter and setter pair must
 * use the same store and key, and the default passed in the getter is what callers see before any
 * write. Values meant to count for one day only are stored as "value_savedAt" strings, or as JSON
 * with a time field, and checked with DateUtils.isToday. The only in-memory state is a cached
 * UserSystemSize, reloaded after setUserSystemSize marks it stale, and the history limit used by
 * addHistorySearch.
 */
package com.prisazo.commonbusiness.util;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.blankj.utilcode.util.SPUtils;
import com.prisazo.commonbusiness.R;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.libweb.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsStore {
    private static final String TAG = "SaveDataUtil";
    /**
     * Cached copy of the UserSystemSize preference, valid only while userSystemSizeStale is false.
     */
    private static int userSystemSize = 0;
    /**
     * Starts true so the first getUserSystemSize call reads from SPUtils.
     */
    private static boolean userSystemSizeStale = true;
    /**
     * Maximum number of entries addHistorySearch keeps.
     */
    private static int historyLimit = 10;

    public static int getUserSystemSize() {
        // 缓存失效时重新读取
        if (userSystemSizeStale) {
            // The default 1 applies when nothing has been saved.
            userSystemSize = SPUtils.getInstance().getInt("UserSystemSize", 1);
            userSystemSizeStale = false; // 标记缓存有效
        }
        return userSystemSize;
    }

    public static long getVideoTimeMillis() {
        // Written by saveVideoTimeMillis as "<value>_<savedAtMillis>".
        String string = MMKV.defaultMMKV().getString("videoTimeMillis", "");
        if (TextUtils.isEmpty(string)){
            return 0;
        }
        if (string.contains("_")) {
            String[] split = string.split("_");
            if (split.length>1 && !TextUtils.isEmpty(split[1])){
                long time = Long.parseLong(split[1]);
                // The value counts only on the device's calendar day it was saved: a value of
                // 125000 saved this morning is returned today, while a read tomorrow returns 0.
                // Both parts come from saveVideoTimeMillis, so they parse as longs.
                if (DateUtils.isToday(time) && !TextUtils.isEmpty(split[0])){
                    return Long.parseLong(split[0]);
                }
            }
        }
        return 0;
    }
    public static boolean isSaveCheckExpired(){
        long saveCheckNumber = MMKV.defaultMMKV().getLong("saveCheckNumber", 0);
        // True once at least 3,600,000 ms (one hour) have passed since saveCheckNumber. With
        // nothing stored the start point is 0, so the result is true.
        return  (System.currentTimeMillis() - saveCheckNumber)>=1000*60*60 ;
    }
    public static void addHistorySearch(String searchWord) {
        if (TextUtils.isEmpty(searchWord)) {
            return;
        }

        String historyKey = getHistorySearchData();
        ArrayList<String> historyList = new ArrayList<>();
        Gson gson = BaseApp.instance.getGson();

        if (!TextUtils.isEmpty(historyKey)) {
            // Gson reads a JSON string array into an ArrayList of String, so the remove below
            // matches entries by equals.
            historyList = gson.fromJson(historyKey, ArrayList.class);
        }

        // 先移除可能存在的重复项
        historyList.remove(searchWord);
        // 将新的搜索词添加到列表首部
        historyList.add(0, searchWord);

        // 保持列表大小在限制范围内
        if (historyList.size() > historyLimit) {
            // Each call adds one entry, so dropping the single index historyLimit is enough: with
            // 10 stored, an 11th pushes the oldest to index 10, where it is removed. Example: [b,
            // a] plus a gives [a, b].
            historyList.remove(historyLimit);
        }

        // 保存更新后的历史记录
        saveHistorySearchData(gson.toJson(historyList));
    }

    public static void saveAudioResType(ResTypeBean bean) {
        if (null == bean) {
            return;
        }
        String value = bean.getValue();
        // A bean without a value is not stored, so getAudioResType keeps returning the previous
        // one.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        Gson gson = BaseApp.instance.getGson();
        String json = gson.toJson(bean);
        // Stored in AppPreferences, not MMKV; getAudioResType reads the same key.
        AppPreferences.getInstance().put("AudioResTypeBean", json);
    }


    /**
     * Resets account, search and playback preferences only; area, teenage mode and selection
     * indexes are left as they are.
     */
    public static void resetSettings() {
        setOpenId("");
        saveHistorySearchData("");
        saveWeChatToken("");
        setNotificationMsg(false);
        // After a reset isVoicePrompt returns true, while before any write its default is false.
        setVoicePrompt(true);
        setOnlyWifiPlay(false);
        setUserFlowDownload(false);
        setUserFlowPlay(false);
        setLessThreeDataTime(0);
    }

    public static ResTypeBean getAudioResType() {
        String json = AppPreferences.getInstance().getString("AudioResTypeBean", "");
        // Any parse failure gives null, the same result as nothing stored.
        try {
            if (!TextUtils.isEmpty(json)) {
                Gson gson = BaseApp.instance.getGson();
                return gson.fromJson(json, ResTypeBean.class);
            }
        } catch (Exception ignored) {
        }
        return null;
    }
    public static long getAudioTimeMillis() {
        // Same "<value>_<savedAtMillis>" format and same-day rule as getVideoTimeMillis, under the
        // key written by saveAudioTimeMillis.
        String string = MMKV.defaultMMKV().getString("audioTimeMillis", "");
        if (TextUtils.isEmpty(string)){
            return 0;
        }
        if (string.contains("_")) {
            String[] split = string.split("_");
            if (split.length>1 && !TextUtils.isEmpty(split[1])){
                long time = Long.parseLong(split[1]);
                if (DateUtils.isToday(time) && !TextUtils.isEmpty(split[0])){
                    return Long.parseLong(split[0]);
                }
            }
        }
        return 0;
    }
    /**
     * The songId is used directly as an MMKV key; the count is read through refreshPlayCount,
     * which keeps its JSON record under that key.
     */
    public static long getPlayCount(String songId) {
        return refreshPlayCount(songId);
    }

    public static String[] getPermissions() {
        // Entries are joined by "&"; with nothing stored the result is null, not an empty array.
        String perms = MMKV.defaultMMKV().getString("perms", "");
        if (!TextUtils.isEmpty(perms)) {
            return perms.split("&");
        }
        return null;
    }

    public static void saveRequestPermissionsTime(long time) {
        LogUtil.info(TAG, "saveRequestPermissionsTime: " + time);
        MMKV.defaultMMKV().putLong("RequestPermissionsTime", time);
    }

    public static void savePlayProcess(long process, String id) {
        String key = "ResVoPlayProcess" + id;
        // A position of 0 or 1 deletes the key, so getPlayProcess then returns its default 0.
        if (process <= 1) {
            AppPreferences.getInstance().remove(key);
        } else {
            AppPreferences.getInstance().put(key, process);
        }
    }

    public static long refreshPlayCount(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        // The key holds a JSON record {playCount, time}. The count is seeded at random on first
        // read and grows at most once per calendar day.
        String countValue = MMKV.defaultMMKV().getString(key, "");
        long playCount = 0;
        if (TextUtils.isEmpty(countValue)) {
            JsonObject tempJO = new JsonObject();
            // The seed is written at once, so later reads the same day return the same count.
            playCount = generateInitialPlayCount(key);
            tempJO.addProperty("playCount", playCount);
            tempJO.addProperty("time", System.currentTimeMillis());
            String data = tempJO.toString();
            MMKV.defaultMMKV().putString(key, data);
        } else {
            try {
                JSONObject rJO = new JSONObject(countValue);
                playCount = rJO.getLong("playCount");
                long time = rJO.getLong("time");
                // Example: a stored 3000 with a time from yesterday and an increment of 250 gives
                // 3250, saved with the current time; another read today returns 3250 unchanged.
                if (!DateUtils.isToday(time)){
                    playCount  = playCount + generatePlayIncrement(key);
                    long currentTimeMillis = System.currentTimeMillis();
                    rJO.put("playCount", playCount);
                    rJO.put("time", currentTimeMillis);
                    MMKV.defaultMMKV().putString(key, rJO.toString());
                }
            } catch (JSONException e) {
                // On malformed JSON the record is left as it is and the method returns the count
                // read so far, 0 if reading playCount itself failed.
                e.printStackTrace();
            }
        }
        return playCount;
    }

    /**
     * 生成初始播放量
     */
    private static long generateInitialPlayCount(String key) {
        Random random = new Random();
        int i = random.nextInt(100);  // 生成 0-99
        // i ends up in 1..99, and 1 is twice as likely as any other value because both 0 and 1 map
        // to it.
        if (i == 0) i = 1;  // 确保不为 0
        // 含 like 的键乘以 100，其余乘以 1000
        int k = !isLikeKey(key) ? 1000 : 100;
        // Example: i = 42 gives 42000 for a plain key and 4200 for a key containing "like"; the
        // full ranges are 1000..99000 and 100..9900.
        return (long) i * k;
    }

    /**
     * 生成播放增量（每次增加）
     */
    private static long generatePlayIncrement(String key) {
        // 随机增量范围 10-990
        Random random = new Random();
        int i = random.nextInt(100);  // 生成 0-99
        // As with the seed, 1 is twice as likely, so an increment of 10 is the most common.
        if (i == 0) i = 1;  // 确保不为 0
        return (long) i * 10;
    }

    public static long getPlayProcess(String musicId) {
        String key = "ResVoPlayProcess" + musicId;
        // Same key prefix as savePlayProcess; 0 when nothing was saved.
        return AppPreferences.getInstance().getLong(key, 0L);
    }

    public static void setUserSystemSize(int size) {
        // Marks the cache stale so the next getUserSystemSize reloads the new value from SPUtils.
        userSystemSizeStale = true;
        SPUtils.getInstance().put("UserSystemSize", size);
    }

    public static int getUgcSelectionsCur() {
        return SPUtils.getInstance().getInt("UgcSelectionsCur", 1);
    }

    public static void saveWeChatToken(String weChatToken) {
        MMKV.defaultMMKV().putString("WeChatToken", weChatToken);
    }

    public static void ignoreString(String str) {
    }


    public static void saveAreaText(String areaText) {
        SPUtils.getInstance().put("AreaText", areaText);
    }

    public static String getWeChatToken() {
        return MMKV.defaultMMKV().getString("WeChatToken", "");
    }

    public static void setAutoRotate(boolean autoRotate) {
        SPUtils.getInstance().put("AutoRotate", autoRotate);
    }

    public static boolean isGuangdongArea() {
        String area_guang_dong = BaseApp.instance.getString(R.string.area_guang_dong);
        // Matches when the area resource string ends with the stored area text. With no area
        // saved, getAreaText returns the standard area string, so isStandardArea is true by
        // default.
        return area_guang_dong.endsWith(getAreaText());
    }
    public static void setCheckLogin(boolean b) {
        AppPreferences.getInstance().put("CheckLogin", b);
    }

    public static boolean isHenanArea() {
        String area_guang_dong = BaseApp.instance.getString(R.string.area_henan);
        return area_guang_dong.endsWith(getAreaText());
    }

    public static void saveLongValue(String musicId, long count) {
        // Writes a long under the raw id as the key, in the same MMKV namespace that
        // refreshPlayCount uses for its JSON records.
        MMKV.defaultMMKV().putLong(musicId, count);
    }

    public static boolean isStandardArea() {
        String area_guang_dong = BaseApp.instance.getString(R.string.area_standard);
        return area_guang_dong.endsWith(getAreaText());
    }

    public static void setRecommendAd(boolean isRecommend) {
        SPUtils.getInstance().put("RecommendAd", isRecommend);
    }

    public static boolean isAttentionWeCat(){
        return MMKV.defaultMMKV().getBoolean("isAttentionWeCat",false);
    }

    public static void setTeenageMode(boolean isTeenageMode) {
        SPUtils.getInstance().put("TeenageMode", isTeenageMode);
    }

    public static boolean isAutoRotate() {
        return SPUtils.getInstance().getBoolean("AutoRotate", false);
    }

    public static void setTeenagePasswordMode(String password) {
        SPUtils.getInstance().put("TeenagePasswordMode", password);
    }

    public static boolean isCheckLogin() {
        return AppPreferences.getInstance().getBoolean("CheckLogin", Boolean.FALSE);
    }

    private static boolean isLikeKey(String key) {
        return !TextUtils.isEmpty(key) && key.contains("like");
    }

    public static boolean isNotificationMsg() {
        return MMKV.defaultMMKV().getBoolean("NotificationMsg", false);
    }

    public static boolean isOnlyWifiPlay() {
        return MMKV.defaultMMKV().getBoolean("OnlyWifiPlay", false);
    }

    public static boolean isRecommendAd() {
        // Defaults to true, so recommended ads are on until set otherwise.
        return SPUtils.getInstance().getBoolean("RecommendAd", true);
    }

    public static boolean isShowAreaChangeDialog() {
        return SPUtils.getInstance().getBoolean("ShowAreaChangeDialog", true);
    }

    public static boolean isShowDrama() {
        // Defaults to true; disableShowDrama writes false.
        return AppPreferences.getInstance().getBoolean("ShowDrama", Boolean.TRUE);
    }

    public static boolean isShowSplashVideo() {
        return AppPreferences.getInstance().getBoolean("ShowSplashVideo", Boolean.TRUE);
    }

    public static boolean isTeenageMode() {
        return SPUtils.getInstance().getBoolean("TeenageMode", false);
    }

    public static boolean isUserFlowDownload() {
        return MMKV.defaultMMKV().getBoolean("UserFlowDownload", false);
    }

    public static boolean isUserFlowPlay() {
        return MMKV.defaultMMKV().getBoolean("UserFlowPlay", false);
    }

    public static boolean isUserMediaCode() {
        return MMKV.defaultMMKV().getBoolean("UserMediaCode", true);
    }

    public static boolean isVoicePrompt() {
        return MMKV.defaultMMKV().getBoolean("VoicePrompt", false);
    }

    public static void disableShowDrama() {
        AppPreferences.getInstance().put("ShowDrama", Boolean.FALSE);
    }

    /** The sleep timer's last chosen hours and minutes (TimingStopHelper shows them as the default). */
    public static int getTimingStopHour() {
        return (int) AppPreferences.getInstance().getLong("timingStopHour", 0L);
    }

    public static int getTimingStopMinute() {
        return (int) AppPreferences.getInstance().getLong("timingStopMinute", 0L);
    }

    public static void setTimingStop(int hours, int minutes) {
        AppPreferences.getInstance().put("timingStopHour", hours);
        AppPreferences.getInstance().put("timingStopMinute", minutes);
    }

    public static void disableShowSplashVideo() {
        AppPreferences.getInstance().put("ShowSplashVideo", Boolean.FALSE);
    }

    public static void setAttentionWeCat(boolean b) {
        MMKV.defaultMMKV().putBoolean("isAttentionWeCat",b);
    }

    public static void saveAudioTimeMillis(long timeMillis) {
        // The current time is appended after "_" so getAudioTimeMillis can drop values saved on
        // another day.
        MMKV.defaultMMKV().putString("audioTimeMillis",timeMillis+"_"+System.currentTimeMillis());
    }

    public static String getAccessToken() {
        return MMKV.defaultMMKV().getString("access_token", "");
    }
    public static void saveCheckNumber(long timeMillis) {
        MMKV.defaultMMKV().putLong("saveCheckNumber",timeMillis);
    }
    public static String getAllArtistSect() {
        return AppPreferences.getInstance().getString("AllArtistSect", "");
    }

    public static void saveDramaDate(String date) {
        SPUtils.getInstance().put("saveDramaDate",date);
    }

    public static String  getAreaText(){
        String area_standard = BaseApp.instance.getString(R.string.area_standard);
        // Defaults to the standard area string.
        return SPUtils.getInstance().getString("AreaText",area_standard);
    }

    public static void setLessThreeDataTime(long dataTime) {
        MMKV.defaultMMKV().putLong("getLessThreeData",dataTime);
    }

    public static void setUserMediaCode(boolean b) {
        MMKV.defaultMMKV().putBoolean("UserMediaCode",b);
    }

    public static void setNotificationMsg(boolean b) {
        MMKV.defaultMMKV().putBoolean("NotificationMsg",b);
    }

    public static String getSaveDramaDate() {
        return SPUtils.getInstance().getString("saveDramaDate","");
    }

    public static void setOnlyWifiPlay(boolean b) {
        MMKV.defaultMMKV().putBoolean("OnlyWifiPlay",b);
    }

    public static long getLessThreeDataTime() {
        return MMKV.defaultMMKV().getLong("getLessThreeData",0);
    }

    public static void setOpenId(String openid) {
        MMKV.defaultMMKV().putString("openid",openid);
    }

    public static void setPlayManager(String s) {
        SPUtils.getInstance().put("PlayManager",s);
    }

    public static String getOpenId() {
        return MMKV.defaultMMKV().getString("openid","");
    }

    public static void setPlayingCloseStatus(boolean b) {
        SPUtils.getInstance().put("playingCloseStatus",b);
    }

    public static void cycleProfileSelection(int profileSelectionsCur, int count) {
        // Advances a 1-based index and wraps past count: with count 3, 2 becomes 3 and 3 becomes
        // 1. The new value is only stored, so read it back with getProfileSelectionsCur.
        profileSelectionsCur++;
        if (profileSelectionsCur > count) {
            profileSelectionsCur = 1;
        }
        SPUtils.getInstance().put("ProfileSelectionsCur", profileSelectionsCur);
    }

    public static String getPlayManager() {
        return SPUtils.getInstance().getString("PlayManager","");
    }

    public static boolean isPlayingClosed() {
        // Defaults to true when never set.
        return SPUtils.getInstance().getBoolean("playingCloseStatus",true);
    }

    public static int getProfileSelectionsCur() {
        return SPUtils.getInstance().getInt("ProfileSelectionsCur", 1);
    }

    public static void saveHistorySearchData(String history) {
        MMKV.defaultMMKV().putString("HistorySearchData",history);
    }

    public static void cycleSelection(int selectionsCur, int count) {
        // Same wrap as cycleProfileSelection, stored for getSelectionsCur.
        selectionsCur++;
        if (selectionsCur > count) {
            selectionsCur = 1;
        }
        SPUtils.getInstance().put("SelectionsCur", selectionsCur);
    }

    public static void setLoveSect(boolean b) {
        AppPreferences.getInstance().put("SetLoveSect", b);
    }

    public static void setShowAreaChangeDialog(boolean b) {
        SPUtils.getInstance().put("ShowAreaChangeDialog", b);
    }

    public static long getRequestPermissionsTime() {
        return MMKV.defaultMMKV().getLong("RequestPermissionsTime", 0);
    }

    public static void setHaveSimple(boolean b) {
        SPUtils.getInstance().put("haveSimple",b);
    }

    public static void setStoreStatusSaved() {
        SPUtils.getInstance().put("saveStoreStatus",true);
    }

    public static String getHistorySearchData() {
        return MMKV.defaultMMKV().getString("HistorySearchData","");
    }

    public static void cycleUgcSelection(int ugcSelectionsCur, int count) {
        // Same wrap, stored for getUgcSelectionsCur.
        ugcSelectionsCur++;
        if (ugcSelectionsCur > count) {
            ugcSelectionsCur = 1;
        }
        SPUtils.getInstance().put("UgcSelectionsCur", ugcSelectionsCur);
    }

    public static int getSelectionsCur() {
        return SPUtils.getInstance().getInt("SelectionsCur", 1);
    }

    public static void setUserFlowDownload(boolean b) {
        MMKV.defaultMMKV().putBoolean("UserFlowDownload",b);
    }

    public static boolean isLoveSect() {
        return AppPreferences.getInstance().getBoolean("SetLoveSect", Boolean.FALSE);
    }

    public static void setUserFlowPlay(boolean b) {
        MMKV.defaultMMKV().putBoolean("UserFlowPlay",b);
    }

    /**
     * The full app, as opposed to the simple mode.
     */
    public static boolean isFullMode() {
        return !isHaveSimple();
    }

    public static boolean isHaveSimple() {
        return SPUtils.getInstance().getBoolean("haveSimple",false);
    }

    public static boolean isStoreStatusSaved() {
        return SPUtils.getInstance().getBoolean("saveStoreStatus",false);
    }
    public static void saveVideoTimeMillis(long videoTimeMillis) {
        // Same "<value>_<now>" format that getVideoTimeMillis reads back.
        MMKV.defaultMMKV().putString("videoTimeMillis",videoTimeMillis+"_"+System.currentTimeMillis());
    }

    public static String getTeenagePasswordMode() {
        // Returns "0" when no password has been saved.
        return SPUtils.getInstance().getString("TeenagePasswordMode","0");
    }

    public static void setVoicePrompt(boolean b) {
        MMKV.defaultMMKV().putBoolean("VoicePrompt",b);
    }
}
