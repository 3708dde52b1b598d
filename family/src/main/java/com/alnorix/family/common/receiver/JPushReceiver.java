/*
 * Handles JPush broadcasts by branching on the intent action. A new registration id is reported to
 * the backend through updateUserRegistrationId, but only when stored login info exists, because
 * its token goes with the request. Received notifications have their title, alert and extra fields
 * logged. Opened notifications have their extra field parsed as JSON. Custom messages and any
 * other action are only logged.
 */
package com.alnorix.family.common.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {

    private NotificationManager nm;
    private static final String TAG = "JPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The notification manager is looked up only on the first broadcast this receiver instance
        // handles, then reused from nm.
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        // Each branch compares the action string against a fixed JPush action; an action matching
        // none of them falls through to the final log line.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");

            LogUtils.d("[MyReceiver] 接收Registration Id : " + regId);

            // When no login info is stored, the request is skipped, since the login token is
            // needed for the call, and the id is only logged.
            if (ObjectUtils.isNotEmpty(MySPUtils.getLoginInfo())) {
                //向后台注册设备号,上传极光设备号
                Map<String, Object> params = new HashMap<>();
                // A null or empty id is sent as the placeholder "NoLoginJPushID", so the backend
                // always receives a non-empty deviceId.
                params.put("deviceId", TextUtils.isEmpty(regId) ? "NoLoginJPushID" : regId);
                params.put("opType", "1");
                // The request runs on an io thread and delivers its result on the main thread. All
                // four callbacks are empty, so success or failure leaves no trace in this
                // receiver.
                HttpManager.getApiStoresSingleton()
                        .updateUserRegistrationId(MySPUtils.getLoginInfo().getToken(), CommonUtils.map2RequestBody(params))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxCallBack<MyResult<String>>(context, false) {
                            @Override
                            public void onSuccess(MyResult<String> result) {
                            }

                            @Override
                            public void onFail(Throwable error) {
                            }

                            @Override
                            public void onError(MyResult<String> result) {
                            }

                            @Override
                            public void onFinish() {
                            }
                        });
            }

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Logger.getLogger(TAG).info("接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Logger.getLogger(TAG).info("接受到推送下来的通知");

            // The bundle is passed on as delivered by JPush; the helper reads three string extras
            // from it.
            receivingNotification(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Logger.getLogger(TAG).info("用户点击打开了通知");
            openNotification(context, bundle);

        } else {
            Logger.getLogger(TAG).info("Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Reads the title, alert text and extra payload from the bundle and only logs them; nothing is
     * shown or stored here.
     */
    private void receivingNotification(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Logger.getLogger(TAG).info(" title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        Logger.getLogger(TAG).info("message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Logger.getLogger(TAG).info("extras : " + extras);
    }

    private void openNotification(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        try {
            // Any parse failure, including absent or non-JSON extras, lands in the catch, which
            // logs the exception and returns; the value read for "myKey" is not assigned.
            JSONObject extrasJson = new JSONObject(extras);
            extrasJson.optString("myKey");
        } catch (Exception e) {
            Logger.getLogger(TAG).info("Unexpected: extras is not a valid json" + e.toString());
            return;
        }
    }
}
