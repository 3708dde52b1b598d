// Stand-in for com.alibaba.sdk.android.push.CloudPushService (Alibaba Cloud push SDK), a plain one: no push
// service is run; the device id is made once per install and kept in SharedPreferences.
package com.alibaba.sdk.android.push;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class CloudPushService {

    private static final String PREFS = "alicloud_push_standin";
    private static final String KEY_ID = "device_id";

    /** This install's device id (32 hex digits); "" while the application is not running yet. */
    public String getDeviceId() {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            return "";
        }
        SharedPreferences sp = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_ID, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_ID, id).commit();
        }
        return id;
    }
}
