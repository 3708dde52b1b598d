package com.alnorix.family.common.network;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyDataRequester;
import com.android.volley.VolleyError;
import com.alnorix.family.fetures.clubhouse.bean.UpLoadImgDtlBean;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static request helpers. Each builds a JSON body, sends it through
 * VolleyDataRequester.withDefaultHttps and hands the raw response JSONObject to the
 * UIDataListener. No method here reads the response content, so any success or failure flag inside
 * the reply is the caller's job.
 */
public class ClientApi {

    /**
     * Each constant is named after the method that uses it, not after the server path. For
     * example, updateUserScList posts to shortcut/crtUserSc and getMobileVerifyCode posts to
     * interUser/smsVfyPushInterUser. Search by constant, not by path.
     */
    public static final String cancelNurseRoomAlloca = "https://app.backend.example/babyskyrsb/ncare/cancelNurseRoomAlloca";
    public static final String getInterUserMainInfo = "https://app.backend.example/babyskyrsb/interUser/getInterUserMainInfo";
    public static final String getMobileVerifyCode = "https://app.backend.example/babyskyrsb/interUser/smsVfyPushInterUser";
    public static final String getMonthTaskList = "https://app.backend.example/babyskyrsb/task/getMonthTaskList";
    public static final String getNurseClockList = "https://app.backend.example/babyskyrsb/ncare/getNurseClock";
    public static final String getNurseRoomList = "https://app.backend.example/babyskyrsb/ncare/getNurseRoomList";
    public static final String getSalesActTypeList = "https://app.backend.example/babyskyrsb/sales/getSalesActTypeList";
    public static final String getUserDpstInfo = "https://app.backend.example/babyskyrsb/dpst/getUserDpstInfo";
    public static final String getUserScList = "https://app.backend.example/babyskyrsb/shortcut/getUserScList";
    public static final String resetInterUserPwd = "https://app.backend.example/babyskyrsb/interUser/resetInterUserPwd";
    public static final String saveInterUserInfo = "https://app.backend.example/babyskyrsb/interUser/saveInterUserInfo";
    public static final String submitExterUserDpst = "https://app.backend.example/babyskyrsb/dpst/submitExterUserDpst";
    public static final String submitNurseClock = "https://app.backend.example/babyskyrsb/ncare/submitNurseClock";
    public static final String submitNurseRoomAlloca = "https://app.backend.example/babyskyrsb/ncare/submitNurseRoomAlloca";
    public static final String updateUserScList = "https://app.backend.example/babyskyrsb/shortcut/crtUserSc";


    /**
     * Sends subsyCode and the caller's isUpOrDown as onDutyClockFlg. The flag is passed through as
     * a string without checking it, so its allowed values are whatever the server accepts.
     */
    public static void submitNurseClock(Context context, String onDutyCode,String isUpOrDown, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("onDutyClockFlg", isUpOrDown);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.submitNurseClock)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The listener is optional. With null the request is still sent and its
                        // result is dropped.
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A VolleyError may carry no message, so listeners can receive null here
                        // and should not assume text.
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * The month string goes out under the key queryDate, the reverse of getMonthTaskList, which
     * sends its queryDate argument as queryMonth. Keep each key as it is when renaming parameters.
     */
    public static void getNurseClockList(Context context, String onDutyNcCode ,String queryMonth, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("queryDate", queryMonth);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.getNurseClockList)
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * Uses an inline URL rather than a constant. The body carries only subsyCode.
     */
    public static void getNurseList(Context context, String nurseType, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl("https://app.backend.example/babyskyrsb/ncare/getNurseList")
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * The body names both sides of the deposit lookup: the current inner user from
     * getInterUserCode(context) and the outer user passed in as exterUserCode.
     */
    public static void getUserDpstInfo(Context context, String exterUserCode, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("exterUserCode", exterUserCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.getUserDpstInfo)
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * crntDpstAmt is sent as the caller's string exactly as given. Nothing here parses it, rounds
     * it or checks its sign, so the format must already be what the server expects.
     */
    public static void submitExterUserDpst(Context context, String exterUserCode, String recharge, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("exterUserCode", exterUserCode);
            jsonObject.put("crntDpstAmt", recharge);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.submitExterUserDpst)
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * The customer source list comes from sales/getCustMstList. The URL is inline rather than a
     * constant.
     */
    public static void requestCustomerSourceListData(Context context, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl("https://app.backend.example/babyskyrsb/sales/getCustMstList")
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 获取手机验证码接口
     *
     * @param context
     * @param mobileNum
     * @param listener
     */
    public static void getMobileVerifyCode(Context context, String mobileNum, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobNum", mobileNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.getMobileVerifyCode)
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * verifyPwd is sent as verifyCode next to the same mobNum key that getMobileVerifyCode uses.
     * The password goes out as given, and nothing here compares it against another entry.
     */
    public static void resetInterUserPwd(Context context, String mobileNum, String pwd, String verifyPwd, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobNum", mobileNum);
            jsonObject.put("password", pwd);
            jsonObject.put("verifyCode", verifyPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.resetInterUserPwd)
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * Optional filter. With a null or empty selectNurseCode the floorCode key is left out entirely
     * rather than sent as an empty string.
     */
    public static void getNurseRoomList(Context context, String selectNurseCode, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            if (!TextUtils.isEmpty(selectNurseCode)) {
                jsonObject.put("floorCode", selectNurseCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.getNurseRoomList)
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * Allocation and cancellation build the same body (subsyCode, allocaInterUserCode,
     * roomCodeList) and differ only by URL. A change to one body should be mirrored in the other.
     */
    public static void submitNurseRoomAlloca(Context context,String allocaInterUserCode, List<String> selectRoomListKey, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        // Built before the try block. Anything thrown while converting the list reaches the caller
        // and no request is sent.
        JSONArray allocaRoomCodeList = ClientUtil.getCommonCodeListArray(selectRoomListKey);
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("allocaInterUserCode", allocaInterUserCode);
            jsonObject.put("roomCodeList", allocaRoomCodeList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.submitNurseRoomAlloca)
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * Same body as submitNurseRoomAlloca. Only the endpoint differs.
     */
    public static void cancelNurseRoomAlloca(Context context,String allocaInterUserCode, List<String> selectRoomListKey, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        JSONArray allocaRoomCodeList = ClientUtil.getCommonCodeListArray(selectRoomListKey);
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("allocaInterUserCode", allocaInterUserCode);
            jsonObject.put("roomCodeList", allocaRoomCodeList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.cancelNurseRoomAlloca)
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * The body carries only subsyCode. The user the reply describes is not named in the request.
     */
    public static void getInterUserMainInfo(Context context, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {

        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.getInterUserMainInfo)
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * The body holds exactly one caller-chosen key with its string value and nothing else, not
     * even subsyCode. Updating several fields takes several calls.
     */
    public static void saveInterUserInfo(Context context, String key, String value, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.saveInterUserInfo)
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }


    /**
     * Overload for an image field. The caller's key maps to the JSON object built from the first
     * bean in the list.
     */
    public static void saveInterUserInfo(Context context, String key, List<UpLoadImgDtlBean> selectDateInfoList, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        ClientUtil.getUploadImgsDtlJsonArray(selectDateInfoList);
        // Only the first entry is sent. The list must not be empty, because get(0) runs outside
        // the try block, so an empty list throws to the caller and no request is sent.
        JSONObject jsonObject1 = ClientUtil.getUploadUserAvaJson(selectDateInfoList.get(0));
        try {
            jsonObject.put(key, jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.saveInterUserInfo)
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * The queryDate argument is sent under the key queryMonth.
     */
    public static void getMonthTaskList(Context context, String queryDate, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("queryMonth", queryDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.getMonthTaskList)
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * Returns the full shortcut catalogue from shortcut/getScList. getUserScList returns only the
     * user's own selection.
     */
    public static void getAllShortcutlist(Context context, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl("https://app.backend.example/babyskyrsb/shortcut/getScList")
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * The user's saved shortcuts. Pair it with getAllShortcutlist to show which entries of the
     * catalogue are selected.
     */
    public static void getUserScList(Context context, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.getUserScList)
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * Sends the complete selection as resoList. The request carries the whole list of chosen keys
     * rather than single additions or removals.
     */
    public static void updateUserScList(Context context, List<String> selectShortCutListKey, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        // Converted before the try block, so a failure while building the array reaches the caller
        // and no request is sent.
        JSONArray resoListArray = ClientUtil.getUserResoListArray(selectShortCutListKey);
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("resoList", resoListArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.updateUserScList)
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }

    public static void getSalesActTypeList(Context context, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the request body at verbose level before it is sent. Of all the methods here, only
        // this one logs its body.
        LogUtils.v(jsonObject.toString());
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.getSalesActTypeList)
                .setBody(jsonObject)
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
                        String errorMsg = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMsg);
                        }
                    }
                })
                .requestJson();
    }
}
