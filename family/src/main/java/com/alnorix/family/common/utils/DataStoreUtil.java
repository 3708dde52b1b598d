package com.alnorix.family.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.VolleyHelperApplication;

/**
 * Small values kept between runs in the app's own preferences: the last mobile number typed at
 * login, the role list of the chosen club, the message refresh time and the nurse-record data
 * version.
 */
public class DataStoreUtil {
    private static final String PREFS = "data_store";
    private static final String KEY_MOB = "mob";
    private static final String KEY_ROLE_LIST = "role_list";
    private static final String KEY_LAST_REFRESH_MESSAGE_TIME = "last_refresh_message_time";
    private static final String KEY_NURSE_RECORD_DATA_VERSION = "nurse_record_data_version";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveMob(Context context, String mob) {
        prefs(context).edit().putString(KEY_MOB, mob).apply();
    }

    public static String getMob(Context context) {
        return prefs(context).getString(KEY_MOB, "");
    }

    /**
     * Forgets the session token the app keeps in memory (the stored login is written only after the
     * club choice succeeds).
     */
    public static void clearToken(Context context) {
        VolleyHelperApplication app = VolleyHelperApplication.getInstance();
        if (app != null) {
            app.setToken(null);
        }
    }

    public static void setRoleListJson(Context context, String json) {
        prefs(context).edit().putString(KEY_ROLE_LIST, json).apply();
    }

    public static long getLastRefreshMessageTime(Context context) {
        return prefs(context).getLong(KEY_LAST_REFRESH_MESSAGE_TIME, 0L);
    }

    public static void saveLastRefreshMessageTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_LAST_REFRESH_MESSAGE_TIME, time).apply();
    }

    public static int getNurseRecordDataVersion(Context context) {
        return prefs(context).getInt(KEY_NURSE_RECORD_DATA_VERSION, 0);
    }

    public static void saveNurseRecordDataVersion(Context context, int version) {
        prefs(context).edit().putInt(KEY_NURSE_RECORD_DATA_VERSION, version).apply();
    }
}
