// Stand-in for com.blankj.utilcode.util.SPUtils (AndroidUtilCode): one named SharedPreferences file.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();

    private final String name;

    public SPUtils(String spName) {
        name = spName;
    }

    /** The file of the running application (looked up on each use, so a kept instance follows the app). */
    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The shared instance of the default preferences file. */
    public static SPUtils getInstance() {
        synchronized (INSTANCES) {
            SPUtils utils = INSTANCES.get(DEFAULT_NAME);
            if (utils == null) {
                utils = new SPUtils(DEFAULT_NAME);
                INSTANCES.put(DEFAULT_NAME, utils);
            }
            return utils;
        }
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /** The stored text, or "" when the key was never written. */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    /** The stored flag, or false when the key was never written. */
    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
