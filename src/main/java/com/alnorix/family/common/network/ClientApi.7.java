package com.alnorix.family.common.network;

import android.content.Context;

import com.android.volley.VolleyDataRequester;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.LogUtils;
import org.json.JSONObject;

/**
 * Static wrappers around VolleyDataRequester. Each method builds a JSON body, posts it to one
 * endpoint with requestJson(), and passes the result to the UIDataListener. A null listener is
 * allowed: the request is still sent and its result is dropped. Fields and methods share names
 * (getProdTypeList is both). Java keeps the two apart, so setUrl(getProdTypeList) inside a method
 * reads the String field.
 */
public class ClientApi {
    /**
     * Every URL in this class shares one host and the /rsb/ prefix. Moving the backend means
     * editing each constant and also the two URLs written inline in
     * getOrderApprovePersonByRollCode and getNurseListByQueryKeyword.
     */
    public static final String getSalesRooserStatusList  = "https://app.backend.example/rsb/sales/getSalesRooserStatusList";
    public static final String getProdTypeList  = "https://app.backend.example/rsb/sales/getProdTypeList";
    public static final String getMamaBabyRooserInfoList  = "https://app.backend.example/rsb/roomBook/getCustRooserInfoWithBabyList";
    public static final String getMmatronSchedule = "https://app.backend.example/rsb/mmatron/getMmatronSchedule";
    public static final String getMmatronBaseDtl = "https://app.backend.example/rsb/mmatron/getMmatronBaseDtl";
    public static final String getMmatronCommentLabelLis = "https://app.backend.example/rsb/mmatron/getMmatronCommentLabelLis";
    public static final String getMmatronCommentList = "https://app.backend.example/rsb/mmatron/getMmatronCommentList";
    public static final String getMmatronDispatchOrderList= "https://app.backend.example/rsb/mmatronDispatch/getMmatronDispatchOrderList";
    public static final String getMmatronAskForLeaveList = "https://app.backend.example/rsb/mmatron/getMmatronAskForLeaveList";
    public static final String getMmatronLeaveQueryDicList = "https://app.backend.example/rsb/mmatron/getMmatronLeaveQueryDicList";
    public static final String getOrderApprovePersonByRollCode = "https://app.backend.example/rsb/interUser/getOrderApprovePersonByRollCode";
    public static final String getMmatronDispatchDetail = "https://app.backend.example/rsb/mmatronDispatch/getMmatronDispatchDetail";
    public static final String getChangeDetail = "https://app.backend.example/rsb/mmatronDispatch/getChangeDetail";
    public static final String askForLeave = "https://app.backend.example/rsb/mmatron/askForLeave";
    public static final String getDispatchQueryDicList = "https://app.backend.example/rsb/mmatronDispatch/getDispatchQueryDicList";
    public static final String getMmatronQueryDicList = "https://app.backend.example/rsb/mmatron/getMmatronQueryDicList";
    /**
     * This path is under mmatronDispatch, while getOrderApprovePersonByRollCode above is under
     * interUser. The two similar names reach different endpoints.
     */
    public static final String getDispatchOrderApprovePersonByRollCode = "https://app.backend.example/rsb/mmatronDispatch/getOrderApprovePersonByRollCode";


    /**
     * 工单审批人查询（按角色代码）
     *
     * @param subsyCode 机构代码
     */
    public static void getDispatchOrderApprovePersonByRollCode(Context context, String subsyCode, String rollCode, UIDataListener listener) {
        // Unlike most methods here, subsyCode comes from the caller instead of
        // getSubsyCode(context). On Android, JSONObject.put with a null value removes the key. So
        // a null subsyCode or rollCode leaves that key out of the body instead of sending JSON
        // null. The same holds for every String parameter in this class.
        JSONObject params = new JSONObject();
        // The try exists for the checked JSONException that put declares. A failure is only
        // printed, and the request still goes out with whatever keys were added before it. Every
        // method below follows this pattern.
        try {
            params.put("subsyCode", subsyCode);
            params.put("rollCode", rollCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the whole request body at verbose level, so every value in params reaches the log.
        LogUtils.v(params.toString());
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getDispatchOrderApprovePersonByRollCode)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // listener is read inside the anonymous callbacks, so it must stay
                        // effectively final. Reassigning the parameter in the method body would
                        // not compile.
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // getMessage() is Throwable's and may return null. The listener receives
                        // it unchanged, null included, so listeners must accept a null message.
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 订单审批人查询
     */
    public static void getOrderApprovePersonByRollCode(Context context, String orderCode, UIDataListener listener) {
        // The body holds subsyCode and orderCode. A null orderCode drops its key, leaving only
        // subsyCode.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("orderCode", orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posts to getSalesOrderApprovePerson, written inline here. No constant in this class
        // holds this URL.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl("https://app.backend.example/rsb/interUser/getSalesOrderApprovePerson")
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 销售房态状态列表
     */
    public static void getSalesRooserStatusList(Context context, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            // Only subsyCode is sent. If getSubsyCode(context) returns null, put drops the key and
            // the body goes out as an empty object {}.
            params.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getSalesRooserStatusList)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 套餐类型列表
     */
    public static void getProdTypeList(Context context, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            // Same body as getSalesRooserStatusList; only the URL differs.
            params.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getProdTypeList)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 按关键字搜索月嫂列表
     *
     * @param queryKeyword 搜索关键字
     */
    public static void getNurseListByQueryKeyword(Context context, String queryKeyword, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            // The keyword is the only key. No subsyCode is sent here, unlike the other calls. A
            // null keyword leaves the body as an empty object {}.
            params.put("queryKeyword", queryKeyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This URL is written inline and sits under roomBook, not under mmatron like the other
        // employee calls.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl("https://app.backend.example/rsb/roomBook/getMmatronListByQueryKeyword")
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }


    /**
     * 房型客户列表查询（含宝宝信息）
     *
     * @param queryDate 查询时间
     * @param statusFlg 状态标志
     */
    public static void getMamaBabyRooserInfoList(Context context, String queryDate, String statusFlg, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            // queryDate and statusFlg are passed through as given. No format or value check is
            // made here, and a null in either drops its key.
            params.put("subsyCode", getSubsyCode(context));
            params.put("queryDate", queryDate);
            params.put("statusFlg", statusFlg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMamaBabyRooserInfoList)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 排班信息
     *
     * @param mmatronBaseCode Uid
     */
    public static void getMmatronSchedule(Context context, String mmatronBaseCode, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            // getMmatronSchedule, getMmatronBaseDtl and getMmatronCommentLabelLis send the same
            // body {subsyCode, mmatronBaseCode}. Only the URL tells them apart.
            params.put("subsyCode", getSubsyCode(context));
            params.put("mmatronBaseCode", mmatronBaseCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronSchedule)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 员工基本信息
     *
     * @param mmatronBaseCode Uid
     */
    public static void getMmatronBaseDtl(Context context, String mmatronBaseCode, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("mmatronBaseCode", mmatronBaseCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronBaseDtl)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 员工评价标签
     *
     * @param mmatronBaseCode Uid
     */
    public static void getMmatronCommentLabelLis(Context context, String mmatronBaseCode, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("mmatronBaseCode", mmatronBaseCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronCommentLabelLis)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }


    /**
     * 工单变更记录
     *
     * @param mmatronDispatchCode 派出工单号
     */
    public static void getChangeDetail(Context context, String mmatronDispatchCode, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            // getChangeDetail and getMmatronDispatchDetail send the same body {subsyCode,
            // mmatronDispatchCode} to different endpoints.
            params.put("subsyCode", getSubsyCode(context));
            params.put("mmatronDispatchCode", mmatronDispatchCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getChangeDetail)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }


    /**
     * 工单详情
     *
     * @param mmatronDispatchCode 派出工单号
     */
    public static void getMmatronDispatchDetail(Context context, String mmatronDispatchCode, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("mmatronDispatchCode", mmatronDispatchCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronDispatchDetail)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }


    /**
     * 员工评论列表
     *
     * @param mmatronBaseCode Uid
     * @param pagingNum       页码
     */
    public static void getMmatronCommentList(Context context, String mmatronBaseCode, int pagingNum, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            // put(String, int) takes a primitive, so pagingNum is always in the body. That
            // includes 0 or negative values; nothing here checks the range.
            params.put("pagingNum", pagingNum);
            params.put("mmatronBaseCode", mmatronBaseCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronCommentList)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 工单列表查询
     *
     * @param orderStatus     工单状态
     * @param orderFlg        工单类型标志
     * @param pagingNum       页码
     */
    public static void getMmatronDispatchOrderList(Context context, String orderStatus, String orderFlg, int pagingNum, String mmatronName, String mmatronBaseCode, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            // mmatronName and mmatronBaseCode are not in the doc above. As with the other strings,
            // a null filter is absent from the body rather than sent as null. With every argument
            // non-null the body has six keys; with both name filters null it has four.
            params.put("subsyCode", getSubsyCode(context));
            params.put("orderStatus", orderStatus);
            params.put("pagingNum", pagingNum);
            params.put("mmatronName", mmatronName);
            params.put("orderFlg", orderFlg);
            params.put("mmatronBaseCode", mmatronBaseCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronDispatchOrderList)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 员工请假列表
     */
    public static void getMmatronAskForLeaveList(Context context, String orderFlg, int pagingNum, String mmatronName, String statusCode, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            // orderFlg, mmatronName and statusCode are each dropped when null, while subsyCode and
            // pagingNum are always attempted. statusCode here plays the role orderStatus plays in
            // getMmatronDispatchOrderList.
            params.put("subsyCode", getSubsyCode(context));
            params.put("orderFlg", orderFlg);
            params.put("pagingNum", pagingNum);
            params.put("mmatronName", mmatronName);
            params.put("statusCode", statusCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the full query body at verbose level, including mmatronName when given.
        LogUtils.v(params.toString());
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronAskForLeaveList)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 请假查询字典列表
     */
    public static void getMmatronLeaveQueryDicList(Context context, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            // The body holds only subsyCode. getMmatronLeaveQueryDicList, getDispatchQueryDicList
            // and getMmatronQueryDicList differ only by URL.
            params.put("subsyCode", getSubsyCode(context));

        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronLeaveQueryDicList)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 工单查询字典列表
     */
    public static void getDispatchQueryDicList(Context context, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));

        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getDispatchQueryDicList)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }
    /**
     * 阿姨请假
     */
    public static void askForLeave(Context context, String beginDate, String endDate, String remark,
                                            String[] imageCodes, UIDataListener listener) {
        // With all strings non-null, two image codes give a body of five keys: subsyCode,
        // beginDate, endDate, remark and imageCodeArray. No image codes give four keys.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("beginDate", beginDate);
            params.put("endDate", endDate);
            params.put("remark", remark);
            // imageCodes is dereferenced inside the try. A null array throws NullPointerException,
            // which the catch prints. The request is still sent with the four keys already put but
            // without imageCodeArray. An empty array also leaves imageCodeArray out, so the server
            // never receives an empty list from this call.
            if(imageCodes.length > 0)
                params.put("imageCodeArray",ClientUtil.getStringArray(imageCodes));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the full leave request, including remark and the image code array, at verbose
        // level.
        LogUtils.v(params.toString());
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(askForLeave)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Same error path as every other method. The listener gets only the
                        // message text, not the VolleyError, so status codes and response data are
                        // not passed on.
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }
    /**
     * 员工查询字典列表
     */
    public static void getMmatronQueryDicList(Context context, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            // Only subsyCode is sent; a null value from getSubsyCode(context) leaves an empty body
            // {}.
            params.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronQueryDicList)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }
}
