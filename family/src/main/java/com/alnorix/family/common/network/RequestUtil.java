/*
 * Sends order requests (approve or reject, cancel, and complete or cancel a work order) through
 * ClientApi and turns the JSON reply into a toast. A reply counts as success only when the string
 * form of its "success" field is "true". A missing or empty flag does nothing at all, and any
 * other value shows the server's "msg". On success the listener, if present, gets
 * notifyOrderVerifySuccessed. Transport errors show a fixed failure text, and the error message is
 * ignored.
 */
package com.alnorix.family.common.network;

import android.content.Context;
import android.text.TextUtils;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;

import org.json.JSONObject;

public class RequestUtil implements CommonInterface {

    /**
     * 处理工单/订单审批状态
     */
    public static void orderVerify(final Context context, final OrderVerifyListsner listsner, String orderCode, String custCode, final String approveStatus, String failReason) {
        // approveStatus must be non-null, since it is compared with equals inside the success
        // callback.
        ClientApi.requestVerifyOrder(context, orderCode, custCode, approveStatus, failReason, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                // The context is checked again when the reply arrives, because it is captured long
                // before.
                if (context == null) {
                    return;
                }
                String status = response.optString("success");
                // A reply without a "success" flag gives neither a toast nor a listener call.
                if (TextUtils.isEmpty(status)) {
                    return;
                }

                if (status.equals("true")) {
                    // "1" shows the approval text and "0" the rejection text; any other value
                    // shows no toast, but the listener is still notified.
                    if (approveStatus.equals("1")) {
                        ToastUtils.with(context).show(context.getResources().getString(R.string.order_approve_agree));
                    } else if (approveStatus.equals("0")) {
                        ToastUtils.with(context).show(context.getResources().getString(R.string.order_approve_rejuct));
                    }

                    if (listsner != null) {
                        listsner.notifyOrderVerifySuccessed();
                    }
                } else {
                    // For a reply such as {"success":false,"msg":"..."}, the server's own message
                    // is shown.
                    ToastUtils.with(context).show(response.optString("msg"));
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                if (context == null) {
                    return;
                }
                // errorMsg is dropped, so the user always sees the same failure text.
                ToastUtils.with(context).show(context.getResources().getString(R.string.order_verify_failed));
            }

        });
    }

    /***
     * 取消订单
     * @param context
     * @param listsner
     * @param orderCode
     * @param failReason
     */
    public static void orderCancel(final Context context, final OrderVerifyListsner listsner, String orderCode, String failReason) {
        // Cancels an order with a reason, using the same reply handling as orderVerify, but with a
        // single success message.
        ClientApi.requestCancelOrder(context, orderCode, failReason, new UIDataListener() {

            @Override
            public void onSuccessResponse(JSONObject response) {
                if (context == null) {
                    return;
                }
                String status = response.optString("success");
                if (TextUtils.isEmpty(status)) {
                    return;
                }

                if (status.equals("true")) {
                    ToastUtils.with(context).show(context.getResources().getString(R.string.order_cancel_agree));
                    if (listsner != null) {
                        listsner.notifyOrderVerifySuccessed();
                    }
                } else {
                    ToastUtils.with(context).show(response.optString("msg"));
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                if (context == null) {
                    return;
                }
                ToastUtils.with(context).show(context.getResources().getString(R.string.order_cancel_rejuct));
            }

        });
    }

    /***
     * 确认完工，取消工单
     * @param context
     * @param listsner
     * @param reason
     * @param doResoCode
     */
    public static void PostOrderCancel(final Context context, final OrderVerifyListsner listsner, final String reason, String doResoCode) {
        // Sends reason with the status update. Only the exact value "finish" shows the completion
        // text; any other reason, including null, shows the cancel text.
        ClientApi.updateRecvyOrderStatus(context, doResoCode, reason, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (context == null) {
                    return;
                }
                String status = response.optString("success");
                if (TextUtils.isEmpty(status)) {
                    return;
                }

                if (status.equals("true")) {
                    if ("finish".equals(reason)) {
                        ToastUtils.with(context).show(context.getResources().getString(R.string.order_complete_agree));
                    } else {
                        ToastUtils.with(context).show(context.getResources().getString(R.string.order_cancel_agree));
                    }

                    if (listsner != null) {
                        listsner.notifyOrderVerifySuccessed();
                    }
                } else {
                    ToastUtils.with(context).show(response.optString("msg"));
                }

            }

            @Override
            public void onErrorResponse(String errorMsg) {
                if (context == null) {
                    return;
                }
                // Shares its failure text with orderCancel, so both cancel paths report errors the
                // same way.
                ToastUtils.with(context).show(context.getResources().getString(R.string.order_cancel_rejuct));
            }

        });
    }

}
