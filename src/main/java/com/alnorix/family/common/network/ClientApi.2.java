package com.alnorix.family.common.network;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyDataRequester;
import com.android.volley.VolleyError;
import com.alnorix.family.common.utils.CommonUtil;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.fetures.clubhouse.bean.SubmitNewRecordBean;
import com.alnorix.family.fetures.clubhouse.bean.UpLoadImgDtlBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static request helpers. Each method builds a JSON body, posts it to a fixed endpoint through
 * VolleyDataRequester, and passes the outcome to the given UIDataListener. A null listener is
 * allowed: the request is still sent and both outcomes are dropped. Nothing is returned; results
 * arrive only through the listener.
 */
public class ClientApi {
    /**
     * This field has the same name as the method below. Java keeps fields and methods in separate
     * namespaces, so both compile; check which one a call site means before renaming either.
     */
    public static final String getComplainListData = "https://app.nursing-cloud.example/api/compl/getComplList";
    /**
     * Same pattern: the method of the same name further down reads this URL field.
     */
    public static final String getLiveNcareAbnMsgList = "https://app.nursing-cloud.example/api/ncare/getLiveNcareAbnMsgList";

    /**
     *
     * 获取投诉列表
     */
    public static void getComplainListData(Context context, String reqTransCode, String reqTransName, String pagingNum, String queryDate, String[] complStatusCodeArray, final UIDataListener dataListener) {
        JSONObject jsonObject = new JSONObject();
        // TextUtils.isEmpty treats null and "" alike, so both fall back to DateUtil's default
        // year-month string. A whitespace-only value is not empty and is sent as given.
        if (TextUtils.isEmpty(queryDate)) {
            queryDate = DateUtil.getDefaultDateYearMonthString();
        }
        // This runs outside the try, so anything the conversion throws reaches the caller and no
        // request is sent.
        JSONArray complStatusCode = ClientUtil.getStringArray(complStatusCodeArray);

        // A put that throws is only printed. The request below still goes out with whatever fields
        // were added before the failure.
        try {
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("queryDate", queryDate);
            jsonObject.put("userType", "B");
            jsonObject.put("pagingNum", pagingNum);
            // With org.json, putting a null value removes the key instead of sending JSON null.
            // The server then sees no complStatusCode at all.
            jsonObject.put("complStatusCode", complStatusCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(getComplainListData)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    // The response parameter below shadows the request body variable of the same
                    // name. Inside the callback, jsonObject is the server reply.
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        if (dataListener != null) {
                            dataListener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // getMessage() comes from Throwable and can be null, so listeners must
                        // accept a null error text.
                        String anString = volleyError.getMessage();
                        if (dataListener != null) {
                            dataListener.onErrorResponse(anString);
                        }
                    }
                }).requestJson();
    }

    /**
     * Complaint detail. complBillCode is sent as given; taskReadFlg is the only field that gets a
     * default.
     */
    public static void getComplainDetailInfo(Context context, String reqTransCode, String reqTransName, String complBillCode, String taskReadFlg, final UIDataListener dataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("complBillCode", complBillCode);
            // Null or "" becomes "0", so the server always receives a taskReadFlg.
            if (TextUtils.isEmpty(taskReadFlg)) {
                taskReadFlg = "0";
            }
            jsonObject.put("taskReadFlg", taskReadFlg);
            jsonObject.put("userType", "B");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl("https://app.nursing-cloud.example/api/compl/getComplDtl")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        if (dataListener != null) {
                            dataListener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String anString = volleyError.getMessage();
                        if (dataListener != null) {
                            dataListener.onErrorResponse(anString);
                        }
                    }
                }).requestJson();
    }

    /**
     *
     * 提交待办：投诉
     */
    public static void submitComplainToDo(Context context, String reqTransCode, String reqTransName, String complBillCode, String exeDesc, String taskSubmitFlg, String taskCode, final UIDataListener dataListener) {
        // Unlike the dispatch call below, taskSubmitFlg gets no default here. A null value drops
        // the key from the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("complBillCode", complBillCode);
            jsonObject.put("exeDesc", exeDesc);
            jsonObject.put("taskSubmitFlg", taskSubmitFlg);
            jsonObject.put("taskCode", taskCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl("https://app.nursing-cloud.example/api/compl/submitComplExe")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        if (dataListener != null) {
                            dataListener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String anString = volleyError.getMessage();
                        if (dataListener != null) {
                            dataListener.onErrorResponse(anString);
                        }
                    }
                }).requestJson();
    }

    /**
     * Complaint summary. inputDate is copied so the default below does not reassign the parameter.
     * Null or "" means the current default year-month.
     */
    public static void reqComplainSumData(Context context, String reqTransCode, String reqTransName, String inputDate, final UIDataListener dataListener) {
        JSONObject jsonObject = new JSONObject();
        String queryDate = inputDate;
        if (TextUtils.isEmpty(queryDate)) {
            queryDate = DateUtil.getDefaultDateYearMonthString();
        }
        try {
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("queryDate", queryDate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl("https://app.nursing-cloud.example/api/compl/getComplSum")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        if (dataListener != null) {
                            dataListener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String anString = volleyError.getMessage();
                        if (dataListener != null) {
                            dataListener.onErrorResponse(anString);
                        }
                    }
                }).requestJson();
    }

    /**
     *
     * 提交待办：投诉
     */
    public static void reqDispatchComplainDetail(Context context, String complBillCode, String allocaInterUserCode,
                                                 String exeDesc, String taskSubmitFlg, String taskCode, final UIDataListener dataListener) {
        // This posts to allocaComplExe, not submitComplExe as the complaint submit does, and it
        // also carries allocaInterUserCode.
        JSONObject jsonObject = new JSONObject();
        String queryDate = DateUtil.getDefaultDateYearMonthString();
        try {
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("complBillCode", complBillCode);
            jsonObject.put("allocaInterUserCode", allocaInterUserCode);
            jsonObject.put("exeDesc", exeDesc);
            // Null or "" becomes "0" here, while submitComplainToDo sends the flag unchanged.
            if (TextUtils.isEmpty(taskSubmitFlg)) {
                taskSubmitFlg = "0";
            }
            jsonObject.put("taskSubmitFlg", taskSubmitFlg);
            jsonObject.put("taskCode", taskCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl("https://app.nursing-cloud.example/api/compl/allocaComplExe")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        if (dataListener != null) {
                            dataListener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String anString = volleyError.getMessage();
                        if (dataListener != null) {
                            dataListener.onErrorResponse(anString);
                        }
                    }
                }).requestJson();
    }

    /**
     * An empty baseDate falls back to a year-month-day string, not the year-month default used by
     * the complaint queries.
     */
    public static void requestOrderProductList(Context context, String baseDate, final UIDataListener dataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("subsyCode", getSubsyCode(context));
            if (TextUtils.isEmpty(baseDate)) {
                baseDate = DateUtil.getDateYearMonthDayString();
            }
            jsonObject.put("baseDate", baseDate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl("https://app.nursing-cloud.example/api/sales/getOrderProdList")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        if (dataListener != null) {
                            dataListener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String anString = volleyError.getMessage();
                        if (dataListener != null) {
                            dataListener.onErrorResponse(anString);
                        }
                    }
                }).requestJson();
    }

    /**
     *
     * 请求当前待办提醒列表
     * @param context
     * @param dataListener
     */
    public static void requestToDoTaskList(Context context, String reqTransCode, final UIDataListener dataListener) {
        // Only subsyCode is sent. The body has no interUserCode, unlike the complaint calls.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl("https://app.nursing-cloud.example/api/ncare/getCrntTaskList")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        if (dataListener != null) {
                            dataListener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String anString = volleyError.getMessage();
                        if (dataListener != null) {
                            dataListener.onErrorResponse(anString);
                        }
                    }
                }).requestJson();
    }

    /**
     *当前护士基础信息
     * @param context
     * @param dataListener
     */
    public static void requestToDoNurseList(Context context, String reqTransCode, final UIDataListener dataListener) {
        // Only subsyCode is sent, the same as the to-do task list request.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl("https://app.nursing-cloud.example/api/ncare/getShiftNurseList")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        if (dataListener != null) {
                            dataListener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String anString = volleyError.getMessage();
                        if (dataListener != null) {
                            dataListener.onErrorResponse(anString);
                        }
                    }
                }).requestJson();
    }

    /**
     * 提交当前服务
     */
    public static void SubmitTodoService(Context context, String reqTransCode, String reqTransName, String csServReqCode, String exeDesc, String taskCode, String taskSubmitFlg, final UIDataListener dataListener) {
        // The service request to submit is identified by csServReqCode. taskCode and taskSubmitFlg
        // pass through with no default, so a null one is left out of the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("csServReqCode", csServReqCode);
            jsonObject.put("exeDesc", exeDesc);
            jsonObject.put("taskSubmitFlg", taskSubmitFlg);
            jsonObject.put("taskCode", taskCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl("https://app.nursing-cloud.example/api/serv/submitServReqExe")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        if (dataListener != null) {
                            dataListener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String anString = volleyError.getMessage();
                        // The message is logged before it is forwarded. A null message shows as
                        // "null" in the log, and the listener still receives the null.
                        CommonUtil.Log('i', "newwork error message is:" + anString);
                        if (dataListener != null) {
                            dataListener.onErrorResponse(anString);
                        }
                    }
                }).requestJson();
    }

    /**
     *
     * 获取本地数据是否需要更新接口
     */
    public static void checkRecordDataUpdateFlag(Context context, String ncareModuleMstVerNum, final UIDataListener dataListener) {
        // The version number is sent exactly as passed. This method only forwards the server's
        // reply and reads no update flag from it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("ncareModuleMstVerNum", ncareModuleMstVerNum);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl("https://app.nursing-cloud.example/api/common/getAppMstUpdFlg")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        if (dataListener != null) {
                            dataListener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String anString = volleyError.getMessage();
                        CommonUtil.Log('i', "newwork error message is:" + anString);
                        if (dataListener != null) {
                            dataListener.onErrorResponse(anString);
                        }
                    }
                }).requestJson();
    }

    /**
     *
     * 获取最新的记录主数据
     */
    public static void requestRecordDetailList(Context context, String reqTransCode, String reqTransName, final UIDataListener dataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            // Every call sends the fixed value "1"; callers cannot change it.
            jsonObject.put("ncareUpdFlg", "1");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl("https://app.nursing-cloud.example/api/common/getLatestAppMstData")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        if (dataListener != null) {
                            dataListener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String anString = volleyError.getMessage();
                        CommonUtil.Log('i', "newwork error message is:" + anString);
                        if (dataListener != null) {
                            dataListener.onErrorResponse(anString);
                        }
                    }
                }).requestJson();
    }

    /**
     * Both QR codes are sent as given. A null one is dropped from the body by org.json rather than
     * sent as JSON null.
     */
    public static void requestUserBaseInfo(Context context, String reqTransCode, String exterUserQrCode, String babyQrCode, final UIDataListener dataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("exterUserQrCode", exterUserQrCode);
            jsonObject.put("babyQrCode", babyQrCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl("https://app.nursing-cloud.example/api/exterUser/getExterUserAndBabyInfo")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        if (dataListener != null) {
                            dataListener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String anString = volleyError.getMessage();
                        CommonUtil.Log('i', "newwork error message is:" + anString);
                        if (dataListener != null) {
                            dataListener.onErrorResponse(anString);
                        }
                    }
                }).requestJson();
    }

    public static void getNurseRecordHistoryData(Context context, String reqTransCode,
                                                 String[] ncareTranCodeArray, String recordDate,
                                                 String exterUserCode, String babyCode,
                                                 final UIDataListener dataListener) {
        JSONObject jsonObject = new JSONObject();

        // An empty recordDate falls back to a year-month-day string.
        if (TextUtils.isEmpty(recordDate)) {
            recordDate = DateUtil.getDateYearMonthDayString();
        }

        // This is built outside the try, so a throw here reaches the caller before any request is
        // made.
        JSONArray ncareTranCodeList = ClientUtil.getStringArray(ncareTranCodeArray);

        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("ncareTranCodeList", ncareTranCodeList);
            jsonObject.put("recordDate", recordDate);
            jsonObject.put("exterUserCode", exterUserCode);
            jsonObject.put("babyCode", babyCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl("https://app.nursing-cloud.example/api/ncare/getNcareDataList")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        if (dataListener != null) {
                            dataListener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String anString = volleyError.getMessage();
                        CommonUtil.Log('i', "newwork error message is:" + anString);
                        if (dataListener != null) {
                            dataListener.onErrorResponse(anString);
                        }
                    }
                }).requestJson();
    }

    public static void getNurseWarningMsgList(Context context, String reqTransCode,
                                              String exterUserCode, String babyCode,
                                              String queryDate, final UIDataListener dataListener) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("subsyCode", getSubsyCode(context));

            // Empty codes are left out entirely, so the body never carries "" for exterUserCode or
            // babyCode.
            if (!TextUtils.isEmpty(exterUserCode)) {
                jsonObject.put("exterUserCode", exterUserCode);
            }
            if (!TextUtils.isEmpty(babyCode)) {
                jsonObject.put("babyCode", babyCode);
            }
            // queryDate gets no default in this method. A null value removes the key, and "" is
            // sent as an empty string.
            jsonObject.put("queryDate", queryDate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl("https://app.nursing-cloud.example/api/ncare/getNcareAbnMsgList")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        if (dataListener != null) {
                            dataListener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String anString = volleyError.getMessage();
                        if (dataListener != null) {
                            dataListener.onErrorResponse(anString);
                        }
                    }
                }).requestJson();
    }

    /**
     * The body rules match getNurseWarningMsgList. Only the endpoint differs, read from the URL
     * field of the same name.
     */
    public static void getLiveNcareAbnMsgList(Context context, String reqTransCode,
                                              String exterUserCode, String babyCode,
                                              String queryDate,
                                              final UIDataListener dataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));

            if (!TextUtils.isEmpty(exterUserCode)) {
                jsonObject.put("exterUserCode", exterUserCode);
            }
            if (!TextUtils.isEmpty(babyCode)) {
                jsonObject.put("babyCode", babyCode);
            }
            jsonObject.put("queryDate", queryDate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(getLiveNcareAbnMsgList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        if (dataListener != null) {
                            dataListener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String anString = volleyError.getMessage();
                        if (dataListener != null) {
                            dataListener.onErrorResponse(anString);
                        }
                    }
                }).requestJson();
    }

    public static void submitNewRecord(Context context, List<UpLoadImgDtlBean> upLoadImgList, SubmitNewRecordBean submitNewRecordBean, String exterUserCode, String babyCode, final UIDataListener dataListener) {
        // submitNewRecordBean must not be null. It is dereferenced below, outside the try, so a
        // null throws to the caller and nothing is sent.
        JSONObject JsonObject = new JSONObject();

        // Both arrays are converted before the try. Exceptions from either helper propagate
        // instead of being printed and ignored.
        JSONArray ncareDataDtlBeanList = ClientUtil.getRecordItemJsonArray(submitNewRecordBean.getNcareDataDtlBeanList());
        JSONArray resoFileBeanList = ClientUtil.getUploadImgsDtlJsonArray(upLoadImgList);

        try {
            JsonObject.put("subsyCode", getSubsyCode(context));

            // Empty codes are omitted, the same as in the warning message queries.
            if (!TextUtils.isEmpty(exterUserCode)) {
                JsonObject.put("exterUserCode", exterUserCode);
            }
            if (!TextUtils.isEmpty(babyCode)) {
                JsonObject.put("babyCode", babyCode);
            }
            JsonObject.put("roomNo", submitNewRecordBean.getRoomNo());
            JsonObject.put("ncareTranCode", submitNewRecordBean.getNcareTranCode());
            JsonObject.put("recordStartTime", submitNewRecordBean.getRecordStartTime());
            // The wire key is ncareDesc, but the bean getter is getNcareDataDesc. Renaming either
            // side alone changes what the server receives.
            JsonObject.put("ncareDesc", submitNewRecordBean.getNcareDataDesc());
            // A null array here removes the key rather than sending JSON null.
            JsonObject.put("ncareDataDtlBeanList", ncareDataDtlBeanList);
            // Images are optional. The key is added only when the conversion produced an array.
            if (resoFileBeanList != null) {
                JsonObject.put("resoFileBeanList", resoFileBeanList);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The request body is JsonObject. The callback parameter jsonObject is the server reply,
        // and the two names differ only in case.
        VolleyDataRequester.withDefaultHttps(context).setUrl("https://app.nursing-cloud.example/api/ncare/crtNcareData")
                .setBody(JsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        if (dataListener != null) {
                            dataListener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String anString = volleyError.getMessage();
                        if (dataListener != null) {
                            dataListener.onErrorResponse(anString);
                        }
                    }
                }).requestJson();
    }

}
