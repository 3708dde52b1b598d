package com.alnorix.family.common.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.VolleyDataRequester;
import com.android.volley.VolleyError;
import com.alnorix.family.fetures.clubhouse.bean.CustomerDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.ProductNumberBaen;
import com.alnorix.family.fetures.clubhouse.bean.UpLoadImgDtlBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * 接口数据请求的工具类
 */
public class ClientApi {
    //创建接口地址常量

    public static final String createNewMessage = "https://api.service-host.example/crm/task/crtTask";
    /**
     * These URL constants are public, and some methods below use them. Other endpoints are written
     * inline in their method, so a change of host has to be made in both places.
     */
    public static final String createNewOrder = "https://api.service-host.example/crm/sales/crtSalesOrder";
    public static final String deleteWarningMsg = "https://api.service-host.example/crm/task/delAbnMsg";
    public static final String getNewMsgFlag = "https://api.service-host.example/crm/task/getLatestTaskFlg";

    public static final String getSatisSurveyNameList = "https://api.service-host.example/crm/satis/getSatisSurveyNameList";
    public static final String getSatisfactionList = "https://api.service-host.example/crm/satis/getSatisList";
    public static final String getStatisUserList = "https://api.service-host.example/crm/satis/getSatisUser";

    /**
     * editCustomer is both this constant and the method below. Inside the method the bare name
     * editCustomer refers to this URL string.
     */
    public static final String editCustomer = "https://api.service-host.example/crm/exterUser/editCust";

    /**
     * 营销中心提交修改客户接口
     *
     * @param context      上下文
     * @param exterUserCode 客户编号
     * @param customerDetailBean  客户详情
     * @param listener     统一回调接口
     */
    public static void editCustomer(Context context,String exterUserCode, CustomerDetailBean.DataBean customerDetailBean, final UIDataListener listener) {
        // Any getter that returns null leaves its key out of the body, because JSONObject removes
        // a key that is put with a null value. Empty strings are sent as they are.
        JSONObject jsonObject = new JSONObject();
        try {
            // Every request in this class carries subsyCode, taken from getSubsyCode(context) at
            // call time.
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("exterUserCode", exterUserCode);
            jsonObject.put("custLastName", customerDetailBean.getUserLastName());
            jsonObject.put("custFirstName", customerDetailBean.getUserFirstName());
            jsonObject.put("mobNum", customerDetailBean.getMobNum());
            jsonObject.put("custAge", customerDetailBean.getCustAge());
            jsonObject.put("edd", customerDetailBean.getEdd());
            jsonObject.put("custIntentCode", customerDetailBean.getCustIntentName());
            jsonObject.put("custDesc", customerDetailBean.getUserDesc());
            jsonObject.put("custSourceCode", customerDetailBean.getCustSource());
            jsonObject.put("loctMatnyHsptlName", customerDetailBean.getLoctMatnyHsptlName());
            // The keys follow the server's names, not the bean's. For example, loctMatnyRoomNum is
            // filled from getLoctHsptlRoomNum and addr from getLoctAddr. Renaming a key here
            // changes what the server receives.
            jsonObject.put("loctMatnyRoomNum", customerDetailBean.getLoctHsptlRoomNum());
            jsonObject.put("addr", customerDetailBean.getLoctAddr());
            jsonObject.put("wechatNum", customerDetailBean.getWechatNum());
            jsonObject.put("eml", customerDetailBean.getEml());
            jsonObject.put("qqNum", customerDetailBean.getQqNum());
            jsonObject.put("contactName", customerDetailBean.getContactName());
            jsonObject.put("contactPhone", customerDetailBean.getContactPhone());
            jsonObject.put("recommendExterUserCode", customerDetailBean.getRecommendExterUserCode());
            jsonObject.put("backupPhone", customerDetailBean.getBackupPhone());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every method here follows the same shape: build the JSON body, then pass it to
        // VolleyDataRequester with one listener for a JSON response and one for an error. Both
        // listeners forward to the same UIDataListener.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(editCustomer)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // The listener may be null. The request is still sent and its result is
                        // then dropped.
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // getMessage on a VolleyError can be null, so onErrorResponse may receive
                        // null rather than a text. The same holds for every error listener in this
                        // class.
                        String errorMessage = volleyError.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMessage);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 创建销售活动接口
     *
     * @param mContext      上下文
     * @param fileCode  上传附件编号
     * @param picCode  图片编号
     * @param exterUserCode 客户编号
     * @param actTypeCode 销售活动类型
     * @param actDate 销售活动日期
     * @param actDesc 销售活动描述
     * @param listener     统一回调接口
     */
    public static void createSaleAction(Context mContext, String fileCode, String picCode, String exterUserCode, String actTypeCode,
                                        String actDate, String actDesc, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(mContext));
            jsonObject.put("exterUserCode", exterUserCode);
            jsonObject.put("actTypeCode", actTypeCode);
            jsonObject.put("actDate", actDate);
            jsonObject.put("actDesc", actDesc);
            // fileCode and picCode are optional. TextUtils.isEmpty is true for both null and "",
            // so in either case the key is absent rather than sent empty.
            if (!TextUtils.isEmpty(fileCode)){
                jsonObject.put("fileCode", fileCode);
            }
            if (!TextUtils.isEmpty(picCode)){
                jsonObject.put("picCode", picCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(mContext)
                .setUrl("https://api.service-host.example/crm/sales/crtSalesAct")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String errorMessage = volleyError.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMessage);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 计算合同价格接口
     *
     * @param mContext      上下文
     * @param exterUserCode  客户编号
     * @param orderSignDate  合同签订日期
     * @param sysTimeStr  时间戳
     * @param babyCount 宝宝数
     * @param productNumberBaenList  产品列表
     * @param listener     统一回调接口
     */
    public static void requestSalesOrderPrice(Context mContext, String exterUserCode, String orderSignDate,
                                              String sysTimeStr, String babyCount, List<ProductNumberBaen> productNumberBaenList,
                                              final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        // The product array is built outside the try. An exception from ClientUtil is therefore
        // not caught here, and it ends the call before any request is made.
        JSONArray productItemJsonArray = ClientUtil.getProductItemJsonArray(productNumberBaenList);
        try {
            // sysTimeStr is sent under the key timestamp exactly as passed. It is not checked or
            // formatted here.
            jsonObject.put("timestamp", sysTimeStr);
            jsonObject.put("subsyCode", getSubsyCode(mContext));
            jsonObject.put("exterUserCode", exterUserCode);
            jsonObject.put("orderSignDate", orderSignDate);
            jsonObject.put("babyCount", babyCount);
            // If ClientUtil returns null, this put leaves productBeanList out of the body instead
            // of sending an empty array.
            jsonObject.put("productBeanList", productItemJsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(mContext)
                .setUrl("https://api.service-host.example/crm/sales/calcSalesOrderPrice")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String errorMessage = volleyError.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMessage);
                        }
                    }
                })
                .requestJson();
    }


    /**
     * 正常下合同接口
     *
     * @param mContext      上下文
     * @param parentInterUserCode 未使用
     * @param exterUserCode  客户编号
     * @param oldOrderCode  未使用
     * @param operatId  未使用
     * @param orderSignDate  合同签订日期
     * @param dpstAmt  定金
     * @param orderDesc  合同描述
     * @param approveInterUserCode  审批人
     * @param babyCount  宝宝数量
     * @param productNumberBaenList   产品列表
     * @param oldCinOrderCode  原合同编号，为空时不传
     * @param listener     统一回调接口
     */
    public static void createNewOrder(Context mContext, String parentInterUserCode, String exterUserCode,
                                      String oldOrderCode, String operatId, String orderSignDate, String dpstAmt,
                                      String orderDesc, String approveInterUserCode, String babyCount,
                                      List<ProductNumberBaen> productNumberBaenList, String oldCinOrderCode,
                                      final UIDataListener listener) {

        JSONObject jsonObject = new JSONObject();
        // As in requestSalesOrderPrice, the product array is built before the try. A failure in
        // ClientUtil stops the method before anything is sent.
        JSONArray productItemJsonArray = ClientUtil.getProductItemJsonArray(productNumberBaenList);
        try {
            jsonObject.put("subsyCode", getSubsyCode(mContext));
            jsonObject.put("exterUserCode", exterUserCode);
            jsonObject.put("orderSignDate", orderSignDate);
            // dpstAmt and babyCount are sent as strings, unchanged. No parsing or range check
            // happens on this side, so a value like "abc" reaches the server as is.
            jsonObject.put("dpstAmt", dpstAmt);
            jsonObject.put("orderDesc", orderDesc);
            jsonObject.put("approveInterUserCode", approveInterUserCode);
            jsonObject.put("babyCount", babyCount);
            jsonObject.put("productBeanList", productItemJsonArray);
            // oldCinOrderCode is sent only when it is non-empty. Null and "" both leave the key
            // out, so a new order with no earlier order carries no such field.
            if (!TextUtils.isEmpty(oldCinOrderCode)) {
                jsonObject.put("oldCinOrderCode", oldCinOrderCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(mContext)
                .setUrl(createNewOrder)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String errorMessage = volleyError.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMessage);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 编辑合同接口
     *
     * @param mContext      上下文
     * @param parentInterUserCode 未使用
     * @param exterUserCode  客户编号
     * @param orderCode  合同编号
     * @param operatId  未使用
     * @param extraParam  未使用
     * @param orderSignDate  合同签订日期
     * @param dpstAmt  定金
     * @param approveInterUserCode  审批人
     * @param babyCount  宝宝数量
     * @param orderDesc  合同描述
     * @param productNumberBaenList   产品列表
     * @param listener     统一回调接口
     */
    public static void editSaleOrder(Context mContext, String parentInterUserCode, String exterUserCode,
                                     String orderCode, String operatId, String extraParam, String orderSignDate, String dpstAmt,
                                     String approveInterUserCode, String babyCount, String orderDesc,
                                     List<ProductNumberBaen> productNumberBaenList,final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        // Built outside the try for the same reason as in createNewOrder: a ClientUtil failure
        // escapes to the caller and no request is sent.
        JSONArray productItemJsonArray = ClientUtil.getProductItemJsonArray(productNumberBaenList);
        try {
            // orderCode names the order being edited. It is the one field in this body that
            // createNewOrder does not send.
            jsonObject.put("orderCode",orderCode);
            jsonObject.put("subsyCode", getSubsyCode(mContext));
            jsonObject.put("exterUserCode", exterUserCode);
            jsonObject.put("orderSignDate", orderSignDate);
            jsonObject.put("dpstAmt", dpstAmt);
            jsonObject.put("orderDesc", orderDesc);
            jsonObject.put("babyCount", babyCount);
            jsonObject.put("approveInterUserCode", approveInterUserCode);
            // Unlike createNewOrder and requestSalesOrderPrice, the product list goes under
            // editProductBeanList here, not productBeanList. Keep the two key names apart if
            // body-building code is shared.
            jsonObject.put("editProductBeanList", productItemJsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(mContext)
                .setUrl("https://api.service-host.example/crm/sales/editSalesOrder")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String errorMessage = volleyError.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMessage);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 发起消息接口
     *
     * @param context      上下文
     * @param jdfNum            未使用
     * @param taskName    信息名称（标题）
     * @param taskDesc         信息描述（内容）
     * @param taskCompltTime    完成时间
     * @param belongInterUserCode    发起人
     * @param uploadImgsDtlBeans  上传图片列表
     * @param listener     统一回调接口
     */
    public static void createNewMessage(Context context,String jdfNum, String taskName, String taskDesc,
                                        String taskCompltTime, String belongInterUserCode,
                                        List<UpLoadImgDtlBean> uploadImgsDtlBeans, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        // The image array is built outside the try, so a failure in ClientUtil reaches the caller
        // and the message is not sent.
        JSONArray uploadImgsDtlJsonArray = ClientUtil.getUploadImgsDtlJsonArray(uploadImgsDtlBeans);
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("taskName", taskName);
            jsonObject.put("taskDesc", taskDesc);
            jsonObject.put("taskCompltTime", taskCompltTime);
            jsonObject.put("belongInterUserCode", belongInterUserCode);
            // The image list is added only when ClientUtil returns an array. With a null result
            // the body has no resoFileBeanList key at all.
            if (uploadImgsDtlJsonArray != null) {
                jsonObject.put("resoFileBeanList", uploadImgsDtlJsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(createNewMessage)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String errorMessage = volleyError.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMessage);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 获取消息列表接口
     *
     * @param mContext  上下文
     * @param abnMsgFlg 异常消息标志，为空串时不传
     * @param queryKeyword 查询关键字
     * @param pager 页数
     * @param listener 统一回调接口
     */
    public static void requestMessageList(Context mContext, String abnMsgFlg, String queryKeyword,
                                          String pager, final UIDataListener listener) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(mContext));
            // abnMsgFlg must not be null. A null makes equals throw, and the catch below swallows
            // it. queryKeyword and pagingNum are then never added, so the request still goes out
            // carrying only subsyCode. An empty string only leaves abnMsgFlg itself out of the
            // body.
            if (!abnMsgFlg.equals("")) {
                jsonObject.put("abnMsgFlg", abnMsgFlg);
            }
            jsonObject.put("queryKeyword", queryKeyword);
            // The page number is sent as the string pager, under the key pagingNum, with no check
            // that it is numeric.
            jsonObject.put("pagingNum", pager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(mContext)
                .setUrl("https://api.service-host.example/crm/task/getTaskList")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String errorMessage = volleyError.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMessage);
                        }
                    }
                })
                .requestJson();
    }


    /**
     * 获取可分配人员列表接口
     *
     * @param context  上下文
     * @param parentInterUserCode  未使用
     * @param listener 统一回调接口
     */
    public static void getAllocContractlistData(Context context, String parentInterUserCode,
                                                final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl("https://api.service-host.example/crm/interUser/getAllocaUserList")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String errorMessage = volleyError.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMessage);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 获取消息详情接口
     *
     * @param context  上下文
     * @param taskCode  消息ID
     * @param listener 统一回调接口
     */
    public static void requestMessageDetail(Context context, String taskCode,
                                            final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            // taskCode is the only field besides subsyCode. A null leaves it out and the request
            // is still sent.
            jsonObject.put("taskCode", taskCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body, with subsyCode and taskCode, is written to logcat under the tag "Network
        // Output" before sending. This is the only method here that logs its request.
        Log.i("Network Output", jsonObject.toString());

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl("https://api.service-host.example/crm/task/getTaskDtl")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String errorMessage = volleyError.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMessage);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 分配消息接口
     *
     * @param context  上下文
     * @param parentInterUserCode  未使用
     * @param allocaInterUserCode  分配到人员
     * @param taskCode  消息ID
     * @param exeDesc 描述
     * @param listener 统一回调接口
     */
    public static void allocTask(Context context, String parentInterUserCode, String allocaInterUserCode,
                                 String taskCode, String exeDesc, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            // allocaInterUserCode is the user the task is assigned to. Together with taskCode it
            // is what separates this body from submitTask's.
            jsonObject.put("allocaInterUserCode", allocaInterUserCode);
            jsonObject.put("taskCode",taskCode);
            jsonObject.put("exeDesc",exeDesc);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl("https://api.service-host.example/crm/task/allocaTask")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String errorMessage = volleyError.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMessage);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 提交工单接口
     *
     * @param context  上下文
     * @param parentInterUserCode  未使用
     * @param taskCode  消息ID
     * @param exeDesc 描述
     * @param listener 统一回调接口
     */
    public static void submitTask(Context context, String parentInterUserCode, String taskCode,
                                 String exeDesc, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            // This body is the same as in allocTask without allocaInterUserCode. The task is
            // identified only by taskCode.
            jsonObject.put("taskCode",taskCode);
            jsonObject.put("exeDesc",exeDesc);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl("https://api.service-host.example/crm/task/submitTask")
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String errorMessage = volleyError.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMessage);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 获取满意度列表接口
     *
     * @param context      上下文
     * @param interUserCode  未使用，用户编号取自当前登录用户
     * @param queryKeyword  未使用
     * @param listener     统一回调接口
     */
    public static void getSatisfactionList(Context context, String interUserCode,String queryKeyword,
                                           String queryDateType,String satisSurveyCode,String pagingNum,
                                           final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("interUserCode", getInterUserCode(context));
            // queryDateType, satisSurveyCode and pagingNum are passed through unchanged. A null
            // among them is left out of the body rather than sent empty.
            jsonObject.put("queryDateType", queryDateType);
            // satisSurveyCode selects the survey to list. A null value leaves the key out, which
            // differs from sending an empty code.
            jsonObject.put("satisSurveyCode", satisSurveyCode);
            jsonObject.put("pagingNum", pagingNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.getSatisfactionList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String errorMessage = volleyError.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMessage);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 查询最新消息标志位接口
     *
     * @param context      上下文
     * @param queryTimeStamp 查询时间戳，为空时传空串
     * @param listener     统一回调接口
     */
    public static void getNewMsgFlag(Context context, String queryTimeStamp,final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            // A null or empty timestamp is sent as "", so the queryTimeStamp key is always
            // present. Passing null straight to put would drop the key from the body instead of
            // sending it empty.
            jsonObject.put("queryTimeStamp",TextUtils.isEmpty(queryTimeStamp)? "":queryTimeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getNewMsgFlag)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String errorMessage = volleyError.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMessage);
                        }
                    }
                })
                .requestJson();
    }


    /**
     * 删除消息列表信息接口
     *
     * @param context  上下文
     * @param parentInterUserCode  未使用
     * @param taskCode  消息ID
     * @param listener 统一回调接口
     */
    public static void deleteWarningMsg(Context context, String parentInterUserCode,String taskCode, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            // taskCode alone picks the message to delete. A null taskCode leaves a body with only
            // subsyCode.
            jsonObject.put("taskCode", taskCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(deleteWarningMsg)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String errorMessage = volleyError.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMessage);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 查询所有调查列表接口
     *
     * @param context  上下文
     * @param parentInterUserCode  未使用
     * @param taskCode  未使用
     * @param listener 统一回调接口
     */
    public static void getSatisSurveyNameList(Context context, String parentInterUserCode,String taskCode,
                                              final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            // This request and getSatisfactionList are the only ones here that send an
            // interUserCode key. Its value always comes from getInterUserCode(context), never from
            // an argument.
            jsonObject.put("interUserCode", getInterUserCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getSatisSurveyNameList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String errorMessage = volleyError.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMessage);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 查询人员列表接口
     *
     * @param context  上下文
     * @param satisSurveyActvStartDate  开始时间
     * @param satisSurveyActvEndDate  结束时间
     * @param qstCode 问题编号
     * @param satisType 满意度类型
     * @param pager 页数
     * @param listener 统一回调接口
     */
    public static void getStatisUserList(Context context, String satisSurveyActvStartDate, String satisSurveyActvEndDate,
                                    String qstCode, String satisType,String pager,
                                         final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Key order in a JSON object carries no meaning. Putting subsyCode last here does not
            // change what the server reads.
            jsonObject.put("qstCode", qstCode);
            jsonObject.put("satisType", satisType);
            jsonObject.put("pagingNum", pager);
            // Start and end dates are sent as given. Their order and format are not checked here.
            jsonObject.put("satisSurveyActvStartDate", satisSurveyActvStartDate);
            jsonObject.put("satisSurveyActvEndDate", satisSurveyActvEndDate);
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getStatisUserList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String errorMessage = volleyError.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(errorMessage);
                        }
                    }
                })
                .requestJson();
    }
}
