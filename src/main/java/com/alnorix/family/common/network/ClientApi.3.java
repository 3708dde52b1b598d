package com.alnorix.family.common.network;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyDataRequester;
import com.android.volley.VolleyError;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.fetures.clubhouse.bean.CinBabyBaseInfoOutputBean;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static entry points for the app's JSON endpoints. Each method builds a JSONObject body that
 * always starts with the subsyCode taken from the context. It posts the body with
 * VolleyDataRequester using the default HTTPS setup, then hands the JSON reply or the error
 * message to the given UIDataListener. A null listener is allowed, and the result is then dropped.
 */
public class ClientApi {

    /**
     * 提交交班
     */
    public static void requestSubmitShift(final Context context, final String clientId, final String targetNurseInterUserCode,
                                          final String shiftDesc, final UIDataListener uiDataListener) {
        // Builds the shift handover body. With Android's org.json, put with a null value removes
        // the key instead of writing JSON null, so a null targetNurseInterUserCode or shiftDesc is
        // simply absent from the body. The same holds for every nullable argument in this class.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("targetNurseInterUserCode", targetNurseInterUserCode);
            json.put("shiftDesc", shiftDesc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setUrl, setBody and both listeners must be set before requestJson(), which sends the
        // request. Listeners added after it would not see this response.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl("https://app.service.example/api/ncare/shiftSubmit")
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The null check lets a caller fire a request without waiting for the
                        // result.
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // VolleyError.getMessage() can be null, for example when no response body
                        // or cause text exists. UIDataListener.onErrorResponse must therefore
                        // accept a null reason. No status code or response data is passed on, only
                        // this string.
                        String reason = error.getMessage();
                        if (uiDataListener != null)
                            uiDataListener.onErrorResponse(reason);
                    }
                })
                .requestJson();
    }

    /**
     * 交班状态
     * PS:{"subsyCode":"1010"}
     */
    public static void requestShiftStatus(final Context context, final String clientId, final UIDataListener uiDataListener) {
        // Shift status needs only subsyCode, so the body is the single-key form shown in the
        // comment above.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl("https://app.service.example/api/ncare/getShiftStatus")
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String reason = error.getMessage();
                        if (uiDataListener != null)
                            uiDataListener.onErrorResponse(reason);
                    }
                })
                .requestJson();
    }

    /**
     * 按关键字搜索客户列表
     */
    public static void requestSearchListByKeyword(final Context context, final String queryKeyword, final String userFlag,
                                                  final String modelCode, final String pagingNum,
                                                  final UIDataListener uiDataListener) {
        // Keyword search over client codes. All five fields are passed through unchanged, so a
        // null queryKeyword, userFlag, modelCode or pagingNum removes that key from the body.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("queryKeyword", queryKeyword);
            json.put("userFlag", userFlag);
            json.put("modelCode", modelCode);
            json.put("pagingNum", pagingNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl("https://app.service.example/api/exterUser/getUserCodeList")
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String reason = error.getMessage();
                        if (uiDataListener != null)
                            uiDataListener.onErrorResponse(reason);
                    }
                })
                .requestJson();
    }

    /**
     * 确认交班
     */
    public static void requestShiftConfirm(final Context context, final String clientId, final String origInterUserCode,
                                           final String ncareShiftCode, final String cfmResult,
                                           final UIDataListener uiDataListener) {
        // Confirms a handover identified by ncareShiftCode. cfmResult is passed through as given,
        // with no local check of its value.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("origInterUserCode", origInterUserCode);
            json.put("ncareShiftCode", ncareShiftCode);
            json.put("cfmResult", cfmResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl("https://app.service.example/api/ncare/shiftCfm")
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String reason = error.getMessage();
                        if (uiDataListener != null)
                            uiDataListener.onErrorResponse(reason);
                    }
                })
                .requestJson();
    }

    /**
     * Rooms list by condition filter...
     */
    public static void requestRoomsListInfo(final Context context, final String interUserCode, final String roomStatusCode, final String roomTypeCode, final String floorCode
            , final String cinDate, final String moduleType, final String keyWords, final String pagingNum, final String isShowAllRoom
            , final UIDataListener uiDataListener) {
        // Room list filter. Every filter argument except pagingNum is passed through unchanged, so
        // a null filter drops its key, while an empty string is sent as "".
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            // windowFlg is always sent as an empty string, so the key is present even though no
            // caller value fills it.
            json.put("windowFlg", "");
            json.put("floorCode", floorCode);
            json.put("roomStatusCode", roomStatusCode);
            json.put("roomTypeCode", roomTypeCode);
            json.put("cinDate", cinDate);
            json.put("moduleType", moduleType);
            // salesOrderCode is likewise always sent as an empty string.
            json.put("salesOrderCode", "");
            json.put("keyWords", keyWords);
            // TextUtils.isEmpty is true for both null and "", so a missing page number is sent as
            // "0" rather than dropped. For example, null becomes "0" and "3" stays "3".
            json.put("pagingNum", TextUtils.isEmpty(pagingNum) ? "0" : pagingNum);
            json.put("isShowAllRoom", isShowAllRoom);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl("https://app.service.example/api/rooser/getRoomInfoList")
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String reason = error.getMessage();
                        if (uiDataListener != null)
                            uiDataListener.onErrorResponse(reason);
                    }
                })
                .requestJson();
    }


    /**     * 行政-订单列表
     */
    public static void requestGetMarketOrderListInfo(final Context context,final String searchKey, final String exterUserCode, final UIDataListener uiDataListener) {
        // Order list for one external user, filtered by the search key described below.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("exterUserCode", exterUserCode);
            // The searchKey argument is sent under the "modelCode" key. Renaming either side
            // changes what the server receives.
            json.put("modelCode", searchKey);

        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl("https://app.service.example/api/sales/getExterUserSalesOrderList")
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String reason = error.getMessage();
                        if (uiDataListener != null)
                            uiDataListener.onErrorResponse(reason);
                    }
                })
                .requestJson();
    }

    /**
     * 行政-预约接口
     */
    public static void requestSubmitCheckInInfo(final Context context,final String exterUserId, final String ncareCode,
                                                final String roomCode,
                                                final String cinDate, final String cinDesc,
                                                final String bookingDay,
                                                final String orderCode,
                                                final String roomTypeCode,
                                                final String userFirstName,
                                                final String userLastName,
                                                final String userDob,
                                                final String childBirthDate,
                                                final String mob,
                                                final String babyRank,
                                                final String babyBornTypeCode,
                                                final List<CinBabyBaseInfoOutputBean> babyBaseInfoList,
                                                final UIDataListener uiDataListener
    ) {
        JSONObject json = new JSONObject();
        // The baby array is built outside the try, so anything ClientUtil.getBabyBaseInfoArray
        // throws reaches the caller and no request is sent. Exceptions from the puts below are
        // caught instead.
        JSONArray jsonArray = ClientUtil.getBabyBaseInfoArray(babyBaseInfoList);
        try {
            // subsyCode is put first. If reading it throws, none of the booking fields below are
            // added, yet the request still goes out.
            json.put("subsyCode", getSubsyCode(context));
            // The exterUserId argument goes out as "exterUserCode", and ncareCode goes out as
            // "exterNcareCode".
            json.put("exterUserCode", exterUserId);
            json.put("exterNcareCode", ncareCode);
            json.put("roomCode", roomCode);
            json.put("cinDate", cinDate);
            json.put("cinDesc", cinDesc);
            json.put("orderCode", orderCode);
            json.put("bookingDay", bookingDay);
            json.put("roomTypeCode", roomTypeCode);
            json.put("userFirstName", userFirstName);
            json.put("userLastName", userLastName);
            json.put("userDob", userDob);
            json.put("mob", mob);
            json.put("childBirthDate", childBirthDate);
            json.put("babyRank", babyRank);
            json.put("babyBornTypeCode", babyBornTypeCode);
            // babyInfoBean is added only when ObjectUtils.isNotEmpty accepts the array, so a null
            // array leaves the key out of the body entirely. It is not sent as an empty or null
            // value.
            if (ObjectUtils.isNotEmpty(jsonArray))
                json.put("babyInfoBean", jsonArray);


        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl("https://app.service.example/api/roomBook/crtCinInfo")
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String reason = error.getMessage();
                        if (uiDataListener != null)
                            uiDataListener.onErrorResponse(reason);
                    }
                })
                .requestJson();
    }


    /**
     * 行政-房间类型标签列表
     * PS:{"subsyCode":"1010"}
     */
    public static void requestGetRoomTypeLableList(final Context context, final String pagingNum, final UIDataListener uiDataListener) {
        // The request body holds only subsyCode. The pagingNum argument does not reach the server.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl("https://app.service.example/api/rooser/getRoomTypeNameList")
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String reason = error.getMessage();
                        if (uiDataListener != null)
                            uiDataListener.onErrorResponse(reason);
                    }
                })
                .requestJson();
    }


    /**
     * 行政-首页-获取房间状态实时数据
     */
    public static void getRoomsIntegerData(final Context context, final String clientId, final String  reserDate, final UIDataListener uiDataListener) {
        // Room figures for the date given in reserDate. The date string is sent as passed, without
        // a default when it is empty.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("reserDate", reserDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl("https://app.service.example/api/rooser/getRooserIntegerData")
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String reason = error.getMessage();
                        if (uiDataListener != null)
                            uiDataListener.onErrorResponse(reason);
                    }
                })
                .requestJson();
    }

    /**
     * 行政-退房接口
     */
    public static void requestCreateCheckOutRoomInfo(final Context context,final String clientId, final String  exterUserCode, final String
            coutDate,final String coutDesc, final UIDataListener uiDataListener) {
        // Creates a check-out record for exterUserCode on coutDate.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("exterUserCode", exterUserCode);
            // A null or empty coutDate falls back to DateUtil.getDateYearMonthDayString(), read
            // from the device clock at call time. The check-out date therefore depends on the
            // phone's date and time zone.
            json.put("coutDate", TextUtils.isEmpty(coutDate) ? DateUtil.getDateYearMonthDayString() : coutDate);
            json.put("coutDesc", coutDesc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl("https://app.service.example/api/roomBook/crtCoutInfo")
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String reason = error.getMessage();
                        if (uiDataListener != null)
                            uiDataListener.onErrorResponse(reason);
                    }
                })
                .requestJson();
    }

    /**
     * 行政-转房接口
     */
    public static void requestSubmitChangeRoomInfo(final Context context,final String exchgCode,final String  exterUserCode, final String
            currRoomNum,
                                                   final String currCinDate
            , final String roomCode, final String  roomTypeCode
            , final String coutDesc, final UIDataListener uiDataListener) {
        // Room change request. It sends the current room, the target roomCode and roomTypeCode,
        // and the check-in date. The description is sent under "coutDesc", the same key the
        // check-out request uses.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("exterUserCode", exterUserCode);
            json.put("currRoomNum", currRoomNum);
            json.put("roomCode", roomCode);
            json.put("roomTypeCode", roomTypeCode);
            // A null or empty currCinDate is replaced by the device's current date, in the same
            // way as coutDate in the check-out request.
            json.put("currCinDate", TextUtils.isEmpty(currCinDate) ? DateUtil.getDateYearMonthDayString() : currCinDate);
            json.put("coutDesc", coutDesc);


        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl("https://app.service.example/api/roomChange/crtExchgRoomInfo")
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String reason = error.getMessage();
                        if (uiDataListener != null)
                            uiDataListener.onErrorResponse(reason);
                    }
                })
                .requestJson();
    }

    /**
     * 行政-首页-获取当日房间列表
     */
    public static void requestCurrRoomStatusInfoList(final Context context, final String queryDate, final String  floorCode, final UIDataListener
            uiDataListener) {
        // The current room status list for queryDate and floorCode. An empty queryDate is sent as
        // "", with no fallback to today's date.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("queryDate", queryDate);
            json.put("floorCode", floorCode);
            // modelCode is always sent empty for this list.
            json.put("modelCode", "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl("https://app.service.example/api/rooser/getCrntRooserStatusList")
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String reason = error.getMessage();
                        if (uiDataListener != null)
                            uiDataListener.onErrorResponse(reason);
                    }
                })
                .requestJson();
    }

    /**
     * 护理提醒医嘱交接
     */
    public static void requestDocNurseNoticeList(final Context context, final String clientId, final String exterUserCode, final String babyCode, final
    UIDataListener uiDataListener) {
        // Doctor and nurse handover notices, scoped by exterUserCode and babyCode.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("exterUserCode", exterUserCode);
            json.put("babyCode", babyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl("https://app.service.example/api/ncare/getDoctorDataList")
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String reason = error.getMessage();
                        if (uiDataListener != null)
                            uiDataListener.onErrorResponse(reason);
                    }
                })
                .requestJson();
    }


    /**
     * 服务评价（列表）
     * @param context
     */

    public static void requestNurseCommnetListData(final Context context,
                                                   final String clientId,
                                                   final String sortFlg,
                                                   final String filterScore, final  int pagingNum,
                                                   final UIDataListener uiDataListener) {

        // Service comment list. sortFlg and pagingNum are always sent, and filterScore is sent
        // only when it is non-empty.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("sortFlg", sortFlg);

            // The int page number is sent as a string, for example 2 becomes "2", matching the
            // string pagingNum sent by the other list requests.
            json.put("pagingNum", String.valueOf(pagingNum));
            // An empty filterScore leaves the key out, so the server applies no score filter. A
            // null filterScore makes equals throw NullPointerException. The catch below swallows
            // it, and because this is the last put, the body then matches the empty-string case.
            if (!filterScore.equals("")) {
                json.put("filterScore", filterScore);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl("https://app.service.example/api/ncare/getNcareServCommentList")
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String reason = error.getMessage();
                        if (uiDataListener != null)
                            uiDataListener.onErrorResponse(reason);
                    }
                })
                .requestJson();
    }
    //服务评价（评论详情）
    public static void requestNurseCommentDtl(final Context context,
                                                   final String clientId,
                                                   final String ncareServCommentCode,
                                                   final UIDataListener uiDataListener) {

        // Detail for one comment, looked up by ncareServCommentCode.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("ncareServCommentCode", ncareServCommentCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl("https://app.service.example/api/ncare/getNcareServCommentDtl")
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String reason = error.getMessage();
                        if (uiDataListener != null)
                            uiDataListener.onErrorResponse(reason);
                    }
                })
                .requestJson();
    }


    /**
     *     * 订单列表
     * @param orderStatusCode
     * @param sortTypeUpdTime
     * @param pagingNum
     * @param keyword
     * @param uiDataListener
     */
    public static void requestOrderListData(final Context context,
                                            final String clientId, final String orderStatusCode, final String sortTypeUpdTime, final String pagingNum, final String keyword, final UIDataListener uiDataListener) {
        // Sales order list. Status, sort flag, page and keyword are passed through, so a null
        // keyword removes the key rather than sending an empty search.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("orderStatusCode", orderStatusCode);
            json.put("sortTypeUpdTime", sortTypeUpdTime);
            json.put("pagingNum", pagingNum);
            json.put("keyword", keyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl("https://app.service.example/api/sales/getSalesOrderList")
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String reason = error.getMessage();
                        if (uiDataListener != null)
                            uiDataListener.onErrorResponse(reason);
                    }
                })
                .requestJson();
    }


    /**
     *     * 活动列表
     *
     * @param queryKeyword
     * @param uiDataListener
     */
    public static void requestActivResvList(final Context context, final String clientId
            , final String userCode
            , final String queryKeyword, final String filterActivCateCode, final String filterActivStatusCode, final String pagingNum, final UIDataListener uiDataListener) {
        // Activity reservation list, filtered by category code, status code and keyword, and paged
        // by pagingNum.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            // interUserCode is read from the context through getInterUserCode, not taken from the
            // userCode argument. Changing userCode has no effect on this field.
            json.put("interUserCode", getInterUserCode(context));
            json.put("queryKeyword", queryKeyword);
            json.put("filterActivCateCode", filterActivCateCode);
            json.put("filterActivStatusCode", filterActivStatusCode);
            json.put("pagingNum", pagingNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl("https://app.service.example/api/activResv/getActivResvList")
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String reason = error.getMessage();
                        if (uiDataListener != null)
                            uiDataListener.onErrorResponse(reason);
                    }
                })
                .requestJson();
    }


}
