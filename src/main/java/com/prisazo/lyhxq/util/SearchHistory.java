/*
 * Keeps recent search keywords as one JSON array in AppPreferences under a single key, newest
 * first and capped at six. addHistory reads the stored list, moves or inserts the keyword at the
 * front and writes it back, and clearHistory removes the key.
 */
package com.prisazo.lyhxq.util;

import android.text.TextUtils;

import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.util.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class SearchHistory {
    private static int MAX_HISTORY_SIZE=6;
    private static String SEARCH_KEY="search";
    private static final String SEARCH_HISTORY_PREFIX = "searchHis";
    public static List<String> getHistory( ){
        List<String> his=new ArrayList<>();
        // The key is the prefix joined with the search key; a missing key reads as an empty string
        // and yields an empty list.
        String hisStr=AppPreferences.getInstance().getString(SEARCH_HISTORY_PREFIX+SEARCH_KEY,"");
        if(TextUtils.isEmpty(hisStr))return his;
        // Gson parses into a raw ArrayList, so the stored JSON must be an array of strings for the
        // entries to come back as strings.
        return BaseApp.instance.getGson().fromJson(hisStr, ArrayList.class);
    }
    public static void addHistory(String keyword){
        if(TextUtils.isEmpty(keyword))return;
        List<String> his= getHistory();
        // Removing the existing copy before inserting at 0 moves a repeated keyword to the front:
        // adding b to [a, b, c] gives [b, a, c].
        his.remove(keyword);
        his.add(0,keyword);
        // Each add inserts exactly one entry, so trimming one from the end keeps the list at six.
        if(his.size()>MAX_HISTORY_SIZE){
            his.remove(his.size()-1);
        }
        AppPreferences.getInstance().putString(SEARCH_HISTORY_PREFIX+SEARCH_KEY,BaseApp.instance.getGson().toJson(his));
    }
    public static void clearHistory(){
        AppPreferences.getInstance().remove(SEARCH_HISTORY_PREFIX+SEARCH_KEY);
    }
}
