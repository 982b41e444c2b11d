/*
 * Wraps one search-term string and, through static methods, reads, writes or blanks a single
 * stored string under the shared key search_history.
 */
package com.ixvera.CalebNanShan.ui.home.bean;

import android.content.Context;

import com.example.framwork.updater.SpUtils;

public class SearchHistoryBean {

    private String name;

    public SearchHistoryBean() {
    }

    public SearchHistoryBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static String getHistory(Context context) {
        // Passes an empty string as the fallback, and deleteHistory writes that same empty value,
        // so both cases read alike.
        return SpUtils.getInstance(context).getString("search_history", "");
    }

    public static void saveHistory(Context context, String history) {
        SpUtils.getInstance(context).putString("search_history", history);
    }

    public static void deleteHistory(Context context) {
        SpUtils.getInstance(context).putString("search_history", "");
    }

}
