/*
 * Registers one high-importance notification channel with vibration on Android 8.0 and later; on
 * older versions it does nothing, because channels only exist from API 26.
 */
package com.alnorix.postpartum.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

public class NotificationUtils {

    public static void buildNotificationChannel(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("1", "消息推送", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("消息推送");//渠道描述
            notificationChannel.enableVibration(true);
            // Off and on times alternate in milliseconds: no delay, vibrate 200, pause 50, vibrate
            // 200.
            notificationChannel.setVibrationPattern(new long[]{0, 200, 50, 200});
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
