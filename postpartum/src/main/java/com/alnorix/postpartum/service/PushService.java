/*
 * Runs as a started service with no binding that waits for the push SDK's device id, saves it
 * through DataManager and, unless the upload flag is false, sends it to the server. registerPush
 * polls every 2 seconds on a shared Timer until the id is non-empty. updatePushToken then posts
 * it, and UpdateTokenCallback either stops the timer and the service on success or reschedules the
 * upload 30 seconds later.
 */
package com.alnorix.postpartum.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.DataTransform;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class PushService extends Service {


    private boolean isUpdateService;
    private Timer timer;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // The upload flag defaults to true when the extra is absent. A null intent skips
            // registration entirely and just returns the base class's start mode.
            isUpdateService = intent.getBooleanExtra("push_is_upload", true);
            registerPush();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void registerPush() {
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            // the device id is not ready yet, retry shortly
            executeDelay(2000, this::registerPush);
        } else {
            // Saved before the upload so updatePushToken can read it back from DataManager,
            // including on each later retry.
            DataManager.getInstance().saveXGToken(deviceId);
            if (isUpdateService)
                updatePushToken();
        }
    }


    final void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    final void executeDelay(long time, Runnable runnable) {
        // Created lazily and reused, so all delayed tasks run in order on one Timer background
        // thread, not the main thread. After stopTimer clears the field, the next call makes a
        // fresh Timer.
        if (timer == null) timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runnable.run();
            }
        }, time);
    }

    @SuppressLint("AutoDispose")
    final void updatePushToken() {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", DataManager.getInstance().loadXGToken());
        map.put("opType", "1");
        HttpManager.getApiRetorfit().updateUserRegistrationId(DataTransform.map2RequestBody(map))
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new UpdateTokenCallback(this, this, false));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }


}
