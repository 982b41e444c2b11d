/*
 * Keeps home-page search history as one comma-joined string under "linya_history" in the
 * preferences file named by BaseAppConfig.SP_NAME. Saving moves or inserts a term at the front and
 * keeps at most 8 entries. Reading splits the string back into a list, and clearing removes the
 * key. The stored string always ends with a comma.
 */
package com.ixvera.CalebNanShan.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixvera.CalebNanShan.AppApplication;
import com.example.framwork.baseapp.BaseAppConfig;
import com.example.framwork.utils.SharedPreferencesCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页的搜索历史
 */
public class HomeSearchHistoryUtis {
    private static final String PREFERENCE_NAME = "superservice_ly";
    private static final String SEARCH_HISTORY = "linya_history";

    /**
     * 保存搜索记录 中间以逗号隔开
     *
     * @param history
     */
    public static void saveSearchHistory(String history) {
        SharedPreferences sp = AppApplication.getInstance().getSharedPreferences(BaseAppConfig.SP_NAME, Context.MODE_MULTI_PROCESS);
        if (TextUtils.isEmpty(history)) {
            return;
        }
        String longhistory = sp.getString(SEARCH_HISTORY, "");
        // String.split drops trailing empty strings, so the trailing comma adds no entry. An empty
        // stored value still splits into one empty string.
        String[] tmpHistory = longhistory.split(",");
        List<String> historyList = new ArrayList<String>(Arrays.asList(tmpHistory));
        SharedPreferences.Editor editor = sp.edit();
        if (historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                // Only the first equal entry is removed, so re-searching a term moves it to the
                // front instead of listing it twice.
                if (history.equals(historyList.get(i))) {
                    historyList.remove(i);
                    break;
                }
            }
            historyList.add(0, history);
            // At most one entry is added per call, so dropping a single tail entry holds the cap.
            // For example, 8 stored entries plus a new term makes 9, and the oldest is removed.
            if (historyList.size() > 8) {
                historyList.remove(historyList.size() - 1); //最多存储8个，删除最后一个
            }
            StringBuilder tmpHistoryBuilder = new StringBuilder();
            for (int i = 0; i < historyList.size(); i++) {
                tmpHistoryBuilder.append(historyList.get(i) + ",");
            }
            editor.putString(SEARCH_HISTORY, tmpHistoryBuilder.toString());
            // commit writes synchronously, so an immediate getSearchHistory call sees the new
            // list.
            editor.commit();
        } else {
            editor.putString(SEARCH_HISTORY, history + ",");
            editor.commit();
        }
    }

    /**
     * 获取搜索历史
     *
     * @return
     */
    public static List<String> getSearchHistory() {
        SharedPreferences sp = AppApplication.getInstance().getSharedPreferences(BaseAppConfig.SP_NAME, Context.MODE_MULTI_PROCESS);
        String longhistory = sp.getString(SEARCH_HISTORY, "");
        String[] tmpHistory = longhistory.split(",");
        List<String> historyList = new ArrayList<String>(Arrays.asList(tmpHistory));
        // A missing or empty value splits into one empty string; clearing it gives callers an
        // empty list instead.
        if (historyList.size() == 1) {
            if (historyList.get(0).equals(""))
                historyList.clear();
        }
        return historyList;
    }

    public static void onClearAllSearchHistory() {
        SharedPreferences sp = AppApplication.getInstance().getSharedPreferences(BaseAppConfig.SP_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove(SEARCH_HISTORY);
        // This write goes through the framework's SharedPreferencesCompat helper, unlike the
        // commit calls used when saving.
        SharedPreferencesCompat.getInstance().apply(edit);
    }
}
