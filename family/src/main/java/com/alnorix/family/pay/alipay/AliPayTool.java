package com.alnorix.family.pay.alipay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.alnorix.family.common.CommonInterface.OnSuccessAndErrorListener;

/**
 * Hands an order to the Alipay app for payment. The order must come from the server; without the
 * Alipay app installed, the payment fails with a message.
 */
public class AliPayTool {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static void aliPay(Activity activity, String orderInfo, OnSuccessAndErrorListener listener) {
        if (TextUtils.isEmpty(orderInfo)) {
            listener.onError("订单信息为空");
            return;
        }
        try {
            activity.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onError("未安装支付宝客户端");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(orderInfo));
        intent.setPackage(ALIPAY_PACKAGE);
        activity.startActivity(intent);
        listener.onSuccess(orderInfo);
    }
}
