package com.alnorix.family.common.network;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyDataRequester;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @功能：总api网络接口
 */

public class ClientApi {

    /**************************************员工管家*************************************************/

    public final static String auditDispatchOrder = "https://api.service.example/rsb/mmatronDispatch/auditDispatchOrder";//工单审核
    public final static String auditChangeDispatchOrder = "https://api.service.example/rsb/mmatronDispatch/auditChangeDispatchOrder";//工单审核-换人审核
    public final static String updateDispatchOrderStatus = "https://api.service.example/rsb/mmatronDispatch/updateDispatchOrderStatus";//工单审核-管家确认完成
    public final static String changeDispatchOrder = "https://api.service.example/rsb/mmatronDispatch/changeDispatchOrder";//工单审核-运营更换员工
    public final static String getNowAvailableMmatronList = "https://api.service.example/rsb/mmatronDispatch/getNowAvailableMmatronList";//工单审核-获取可用员工列表
    public final static String askForListAudit = "https://api.service.example/rsb/mmatron/askForListAudit";//请假审核
    public final static String getMmatronBaseList = "https://api.service.example/rsb/mmatron/getMmatronBaseList";//员工管理


    /**
     * Every request method in this class has the same shape. It builds a JSON body, sends it to
     * the URL constant of the same name, and passes the outcome to listener. A null listener does
     * not stop the request; the reply is just dropped. If a put throws, the keys after it are
     * skipped, the trace is printed, and the partial body is still sent. org.json removes a key
     * whose value is null, so a null argument leaves its key out of the body, while an empty
     * string is sent as "".
     */
    static public void auditDispatchOrder(final Context mContext, String orderCode, String agree, String remark, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("mmatronDispatchCode", orderCode);
            // agree goes out unchanged as agreeFlg. This plain audit sends no auditor, price or
            // staff code, unlike the change-audit calls below.
            body.put("agreeFlg", agree);
            body.put("remark", remark);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Writes the whole body to the verbose log before sending. Only the dispatch and
        // staff-list calls do this; the leave audit and retail calls send without logging.
        LogUtils.v(body.toString());
        // A fresh requester is built for every call, and this method keeps no reference to it.
        // Nothing here can later cancel the request.
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        requester.setUrl(ClientApi.auditDispatchOrder)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (listener != null) {
                            listener.onSuccessResponse(json);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // getMessage can be null when the error carries no text. In that case
                        // every onErrorResponse in this class passes null to the listener.
                        String desErrMessage = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(desErrMessage);
                        }
                    }
                })
                .requestJson();

    }

    /**
     * Sends the same seven keys as changeDispatchOrder; only the URL differs.
     * updateDispatchOrderStatus sends the same seven plus two optional dates. Keep the three
     * bodies in step when a key is added or renamed.
     */
    static public void auditChangeDispatchOrder(final Context mContext, String orderCode, String mmatronBaseCode, String agree, String remark,
                                                String auditUserCode, String dispatchPrice,
                                                final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("mmatronDispatchCode", orderCode);
            body.put("auditUserCode", auditUserCode);
            body.put("agreeFlg", agree);
            body.put("remark", remark);
            body.put("dispatchPrice", dispatchPrice);
            // mmatronBaseCode is put last. If an earlier put throws, this key is the first to go
            // missing from the partial body.
            body.put("mmatronBaseCode", mmatronBaseCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.v(body.toString());
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        requester.setUrl(ClientApi.auditChangeDispatchOrder)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (listener != null) {
                            listener.onSuccessResponse(json);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String desErrMessage = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(desErrMessage);
                        }
                    }
                })
                .requestJson();

    }

    /**
     * Same body as auditChangeDispatchOrder, plus startDate and endDate when they are given.
     */
    static public void updateDispatchOrderStatus(final Context mContext, String orderCode, String mmatronBaseCode, String agree, String remark,
                                                 String auditUserCode, String dispatchPrice, String startDate, String endDate,
                                                 final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("mmatronDispatchCode", orderCode);
            body.put("auditUserCode", auditUserCode);
            body.put("agreeFlg", agree);
            body.put("remark", remark);
            body.put("dispatchPrice", dispatchPrice);
            body.put("mmatronBaseCode", mmatronBaseCode);
            // Both dates are left out entirely when null or empty, so the server sees no key
            // rather than "". A date given as "" is treated the same as one not given.
            if(!TextUtils.isEmpty(startDate))body.put("startDate", startDate);
            if(!TextUtils.isEmpty(endDate))body.put("endDate", endDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.v(body.toString());
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        requester.setUrl(ClientApi.updateDispatchOrderStatus)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (listener != null) {
                            listener.onSuccessResponse(json);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String desErrMessage = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(desErrMessage);
                        }
                    }
                })
                .requestJson();

    }

    static public void changeDispatchOrder(final Context mContext, String orderCode, String mmatronBaseCode, String agree, String remark,
                                           String auditUserCode, String dispatchPrice,
                                           final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("mmatronDispatchCode", orderCode);
            body.put("auditUserCode", auditUserCode);
            body.put("agreeFlg", agree);
            body.put("remark", remark);
            body.put("dispatchPrice", dispatchPrice);
            body.put("mmatronBaseCode", mmatronBaseCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.v(body.toString());
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        requester.setUrl(ClientApi.changeDispatchOrder)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (listener != null) {
                            listener.onSuccessResponse(json);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String desErrMessage = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(desErrMessage);
                        }
                    }
                })
                .requestJson();

    }

    /**
     * Unlike the other calls, the subsidiary code comes from the caller here, not from
     * getSubsyCode. This call also does not log its body.
     */
    static public void getNowAvailableMmatronList(final Context mContext, String subsyCode, String beginDate, String endDate, String mmatronGrade, String orderCode,
                                                  final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", subsyCode);
            body.put("beginDate", beginDate);
            body.put("endDate", endDate);
            body.put("mmatronGrade", mmatronGrade);
            // The order code goes out under the key dispatchCode, not mmatronDispatchCode as in
            // the audit calls. A change to one key name does not carry over to the other.
            body.put("dispatchCode", orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        requester.setUrl(ClientApi.getNowAvailableMmatronList)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (listener != null) {
                            listener.onSuccessResponse(json);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String desErrMessage = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(desErrMessage);
                        }
                    }
                })
                .requestJson();

    }

    /**
     * The leave audit uses the key auditFlg, where the dispatch audits use agreeFlg.
     */
    static public void askForListAudit(final Context mContext, String mmatronLeaveCode, String auditFlg, String remark,
                                       final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("mmatronLeaveCode", mmatronLeaveCode);
            body.put("auditFlg", auditFlg);
            body.put("remark", remark);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        requester.setUrl(ClientApi.askForListAudit)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (listener != null) {
                            listener.onSuccessResponse(json);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String desErrMessage = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(desErrMessage);
                        }
                    }
                })
                .requestJson();

    }

    /**
     * pagingNum is an int here, so it is sent as a JSON number, for example 2 rather than "2".
     * getRecvyOrderList passes its page number as a String.
     */
    static public void getMmatronBaseList(final Context mContext, int pagingNum, String mmatronName, String grade, String statusCode, String cityCode, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("pagingNum", pagingNum);
            body.put("mmatronName", mmatronName);
            body.put("statusCode", statusCode);
            // grade is the only optional filter. It is left out when null or empty. An empty
            // mmatronName, statusCode or cityCode is still sent as "".
            if(!TextUtils.isEmpty(grade))
                body.put("grade", grade);
            body.put("cityCode", cityCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.v(body.toString());
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        requester.setUrl(ClientApi.getMmatronBaseList)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (listener != null) {
                            listener.onSuccessResponse(json);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String desErrMessage = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(desErrMessage);
                        }
                    }
                })
                .requestJson();

    }

    /*****************************************零售成交接口********************************************/
    public final static String getExterUserAndBabyData = "https://api.service.example/rsb/exterUser/getExterUserAndBabyData";//录入用户信息
    public final static String getProdListWithYueb = "https://api.service.example/rsb/yueb/getProdListWithYueb";//办理业务-零售商品
    public final static String calcOrderPriceWithYueb = "https://api.service.example/rsb/yueb/calcOrderPriceWithYueb";//办理业务-零售结算
    public final static String crtOrderConsume = "https://api.service.example/rsb/yueb/crtOrderConsume";//办理业务-零售确认购买

    public final static String getOrderStatusByCode = "https://api.service.example/rsb/yueb/getOrderStatusByCode";//轮询获取订单状态
    public final static String getRecvyOrderStatusList = "https://api.service.example/rsb/yueb/getRecvyOrderStatusList";//查询可恢复的订单状态列表
    public final static String getRecvyOrderList = "https://api.service.example/rsb/yueb/getRecvyOrderList";//查询订单明细列表
    public final static String getRecvyOrderDtl = "https://api.service.example/rsb/yueb/getRecvyOrderDtl";//查询可恢复的订单明细
    public final static String updateRecvyOrderStatus = "https://api.service.example/rsb/yueb/updateRecvyOrderStatus";//回退/恢复

    /**
     * The phone argument is sent under the key userCode; no phone key exists in the body.
     */
    static public void getExterUserAndBabyData(final Context mContext, String phone, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("userCode", phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        requester.setUrl(ClientApi.getExterUserAndBabyData)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (listener != null) {
                            listener.onSuccessResponse(json);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String desErrMessage = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(desErrMessage);
                        }
                    }
                })
                .requestJson();

    }

    static public void getProdListWithYueb(final Context mContext, String prodName, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            // The product type code is fixed, so callers can narrow the list only by prodName.
            body.put("prodTypeCode", "00110007");
            body.put("prodName", prodName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        requester.setUrl(ClientApi.getProdListWithYueb)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (listener != null) {
                            listener.onSuccessResponse(json);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String desErrMessage = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(desErrMessage);
                        }
                    }
                })
                .requestJson();

    }

    /**
     * productBeanList is nested as a JSON array inside the body, not sent as a string. A null
     * array drops the key.
     */
    static public void calcOrderPriceWithYueb(final Context mContext, JSONArray productBeanList, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("productBeanList", productBeanList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        requester.setUrl(ClientApi.calcOrderPriceWithYueb)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (listener != null) {
                            listener.onSuccessResponse(json);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String desErrMessage = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(desErrMessage);
                        }
                    }
                })
                .requestJson();

    }

    /**
     * Each call sends exactly one status request. Any repeated polling has to be driven by the
     * caller, one call per round.
     */
    static public void getOrderStatusByCode(final Context mContext, String orderCode, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("orderCode", orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        requester.setUrl(ClientApi.getOrderStatusByCode)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (listener != null) {
                            listener.onSuccessResponse(json);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String desErrMessage = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(desErrMessage);
                        }
                    }
                })
                .requestJson();

    }

    /**
     * The body carries only the subsidiary code. A failure inside getSubsyCode leaves the body
     * empty, and the request is still sent.
     */
    static public void getRecvyOrderStatusList(final Context mContext, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        requester.setUrl(ClientApi.getRecvyOrderStatusList)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (listener != null) {
                            listener.onSuccessResponse(json);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String desErrMessage = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(desErrMessage);
                        }
                    }
                })
                .requestJson();

    }

    /**
     * Every argument here is a String, so pagingNum reaches the server as a JSON string, for
     * example "2", unlike getMmatronBaseList.
     */
    static public void getRecvyOrderList(final Context mContext, String filterStatus, String sortType,
                                         String pagingNum, String queryKeyword, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("filterStatus", filterStatus);
            body.put("sortType", sortType);
            body.put("pagingNum", pagingNum);
            body.put("queryKeyword", queryKeyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        requester.setUrl(ClientApi.getRecvyOrderList)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (listener != null) {
                            listener.onSuccessResponse(json);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String desErrMessage = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(desErrMessage);
                        }
                    }
                })
                .requestJson();

    }

    static public void getRecvyOrderDtl(final Context mContext, String orderCode, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("orderCode", orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        requester.setUrl(ClientApi.getRecvyOrderDtl)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (listener != null) {
                            listener.onSuccessResponse(json);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String desErrMessage = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(desErrMessage);
                        }
                    }
                })
                .requestJson();

    }

    /**
     * Parameter and key names differ: amt goes out as payAmt and sonsuList as sonsuCount. Renaming
     * a parameter does not change what the server receives.
     */
    static public void crtOrderConsume(final Context mContext, String orderCode, String sonsuList, String amt, String remark, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("orderCode", orderCode);
            body.put("payAmt", amt);
            body.put("remark", remark);
            // sonsuList is passed through as one string; this method does not split, count or
            // check it.
            body.put("sonsuCount", sonsuList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        requester.setUrl(ClientApi.crtOrderConsume)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (listener != null) {
                            listener.onSuccessResponse(json);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String desErrMessage = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(desErrMessage);
                        }
                    }
                })
                .requestJson();

    }

    /**
     * orderStatus is sent under the key updateType, not orderStatus. The same URL receives every
     * value the caller passes here.
     */
    static public void updateRecvyOrderStatus(final Context mContext, String orderCode, String orderStatus, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("orderCode", orderCode);
            // No check limits orderStatus to known values. Whatever string the caller gives is
            // sent as is, and null drops the key.
            body.put("updateType", orderStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        requester.setUrl(ClientApi.updateRecvyOrderStatus)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (listener != null) {
                            listener.onSuccessResponse(json);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String desErrMessage = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(desErrMessage);
                        }
                    }
                })
                .requestJson();

    }

}
