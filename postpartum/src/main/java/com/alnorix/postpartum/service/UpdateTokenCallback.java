/*
 * Handles the token upload result for PushService. Success cancels pending retries and stops the
 * service. An error result or a failed request schedules another upload 30 seconds later, with no
 * retry limit in this class.
 */
package com.alnorix.postpartum.service;

import android.content.Context;

import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;

class UpdateTokenCallback extends RxCallBack<MyResult<String>> {

    final PushService pushService;

    UpdateTokenCallback(PushService pushService, Context context, boolean isShowLoading) {
        // Whether a loading indicator is shown is left to the caller; PushService passes false.
        super(context, isShowLoading);
        this.pushService = pushService;
    }

    @Override
    public void onSuccess(MyResult<String> stringMyResult) {
        pushService.stopTimer();
        pushService.stopSelf();
    }

    @Override
    public void onError(MyResult<String> stringMyResult) {
        pushService.executeDelay(30000, () -> pushService.updatePushToken());
    }

    @Override
    public void onFail(Throwable e) {
        pushService.executeDelay(30000, () -> pushService.updatePushToken());
    }

    @Override
    public void onFinish() {

    }
}
