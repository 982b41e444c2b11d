/*
 * Reads and writes an avatar value under the key "avatar" in the default SharedPreferences of the
 * context given at construction. setPhoto commits synchronously, and getPhoto returns an empty
 * string when nothing has been saved.
 */
package com.ixvera.CalebNanShan.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceProvider {
    private Context context;
    private SharedPreferences sp;
    private static SharedPreferences.Editor editor;
    public final String SP_NAME = "mioapin_config";
    public final int SP_MODE = Context.MODE_PRIVATE;


    public PreferenceProvider(Context context) {
        this.context = context;
    }

    /**
     * 头像
     *
     * @param photo
     */
    public void setPhoto(String photo) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("avatar", photo);
        editor.commit();
    }

    public String getPhoto() {
        return ( PreferenceManager.getDefaultSharedPreferences(context).getString("avatar", ""));
    }


}
