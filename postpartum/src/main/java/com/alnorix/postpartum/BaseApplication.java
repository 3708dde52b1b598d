package com.alnorix.postpartum;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.Memory;
import com.alnorix.postpartum.util.NotificationUtils;
import com.alnorix.postpartum.util.UIHelper;
import com.blankj.utilcode.util.Utils;

/**
 * The app's Application. Code without a Context of its own reaches resources and the cache folder
 * through getInstance().
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // DataManager keeps its tables in SPUtils, which works on this Application.
        Utils.init(this);
        // Push notifications are posted on the channel NotificationUtils creates.
        NotificationUtils.buildNotificationChannel((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Ends the session: the stored login (token, login bean, personal info) and the in-memory
     * data are dropped, and the login screen opens as the only screen of the task. The name of
     * the last login stays, so the login screen can fill it in again.
     */
    public void logout(Context context) {
        DataManager.getInstance().clear(DataManager.LOGIN_INFO.TABLE_NAME);
        Memory.getInstance().clear();
        UIHelper.ToLoginClearTask(context != null ? context : this);
    }
}
