package com.alnorix.family.common.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.VolleyDataRequester;
import com.android.volley.VolleyError;
import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.common.utils.CommonUtil;
import com.alnorix.family.fetures.clubhouse.bean.InterUserInfoBean;
import com.alnorix.family.models.SubsyInfoListBean;
import com.alnorix.family.tools.utils.MySPUtils;
import org.json.JSONObject;

import java.util.List;

/**
 * Holds the service endpoint URLs and a few request helpers. Each helper fills the current user
 * code and subsy code into the request body itself, so callers pass only the fields specific to
 * the request.
 */
public class ClientApi {
    /**
     * Every endpoint below is a compile-time constant built from this base, so the compiler copies
     * the full string into any class that reads it. After the base changes, those classes must be
     * recompiled as well. The base ends with a slash, so an appended path must not start with one.
     */
    public static final String DOMAIN = "https://app.service.example/mobileapi/";

    /**
     * Same value as DOMAIN, so changing either base moves both sets of URLs only if both are
     * updated.
     */
    public static final String BABY_DOMAIN = DOMAIN;


    // 获取消息数目
    public static final String getNewMsgFlag = DOMAIN + "task/getLatestTaskFlg";

    /**
     * 获取到底要做的任务
     */
    public static final String getToDoTaskList = DOMAIN + "ncare/getCrntTaskList";

    /**
     * 获取登录的短信验证码
     */
    public static final String getMobileVerifyCode = DOMAIN + "interUser/smsVfyPushInterUser";

    /**
     * 护士排班查询
     */
    public static final String getShiftNurseList = DOMAIN + "ncare/getShiftNurseList";

    /**
     * 校园市场人员获取的url
     */
    public static final String getVisitUserList = DOMAIN + "subsy/getResvSubsyList";

    /**
     * 获取护理记录列表
     */
    public static final String getNurseRecordHistory = DOMAIN + "ncare/getNcareDataList";

    /**
     * 创建护理记录
     */
    public static final String createNewNurseRecord = DOMAIN + "ncare/crtNcareData";

    /**
     * 自定义护理记录数据列表查询
     */
    public static final String getCommonRecordDetailItemList = DOMAIN + "common/getLatestAppMstData";

    /**
     * Pairs with getCommonRecordDetailItemList above; both are under the common module.
     */
    public static final String getCommonRecordDetailItemListUpdateFlag = DOMAIN + "common/getAppMstUpdFlg";
    /**
     * 医生医嘱列表获取
     */
    public static final String getDocNurseNoticeList = DOMAIN + "ncare/getDoctorDataList";

    /**
     * 护士允许录入护理数据的相关信息
     */
    public static final String getNurseClockList = DOMAIN + "ncare/getNurseClock";

    /**
     * 提交护士打卡数据
     */
    public static final String submitNurseClock = DOMAIN + "ncare/submitNurseClock";

    /**
     * 护士提交交班操作
     */
    public static final String shiftSubmit = DOMAIN + "ncare/shiftSubmit";

    /**
     * 交班确认
     */
    public static final String shiftComfirm = DOMAIN + "ncare/shiftCfm";

    /**
     * 获取护士房间列表
     */
    public static final String getNurseRoomList = DOMAIN + "ncare/getNurseRoomList";

    /**
     * 护士房间分配提交
     */
    public static final String submitNurseRoomAlloca = DOMAIN + "ncare/submitNurseRoomAlloca";

    /**
     * 取消护士房间
     */
    public static final String cancelNurseRoomAlloca = DOMAIN + "ncare/cancelNurseRoomAlloca";

    /**
     * 获取当前house护士信息
     */
    public static final String getNurseInfoList = DOMAIN + "ncare/getNurseList";

    /**
     * 返回房间的信息
     */
    public static final String getRoomsListInfo = DOMAIN + "rooser/getRoomInfoList";

    /**
     * 返回交班状态
     */
    public static final String getShiftStatus = DOMAIN + "ncare/getShiftStatus";

    /**
     * 获取房间status 的类别信息
     */
    public static final String getRoomsTypeLableList = DOMAIN + "rooser/getRoomTypeNameList";

    public static final String getCrntCustRooserList = DOMAIN + "roomBook/getCrntCustRooserList";

    public static final String getCrntCoutCustomerList = DOMAIN + "roomBook/getCoutCustList";

    public static final String getMamaBabyRooserInfoList = DOMAIN + "roomBook/getCustRooserInfoWithBabyList";

    /**
     * 妈妈/宝宝 基本信息
     */
    public static final String getMotherBabyBaseInfo = DOMAIN + "exterUser/getExterUserAndBabyInfo";

    /**
     * 获取当前房间状态列表
     */
    public static final String getCrntRooserStatusList = DOMAIN + "rooser/getCrntRooserStatusList";

    /**
     * 创建房间开房信息
     */
    public final static String createRoomCheckInInfo = DOMAIN + "roomBook/crtCinInfo";

    /**
     * 服务单
     */

    // 服务单首页
    public final static String serviceListUrl = DOMAIN + "serv/getServReqList";
    //接单
    public final static String serviceSubmitUrl = DOMAIN + "serv/submitServReqExe";
    //服务单派单处理
    public final static String serviceDispatchUrl = DOMAIN + "serv/allocaComplExe";
    //获取服务单详情
    public final static String serviceDetailUrl = DOMAIN + "serv/getServReqDtl";

    /**
     * Checkout counterpart of createRoomCheckInInfo; both are under roomBook.
     */
    public final static String createRoomCheckOutInfo = DOMAIN + "roomBook/crtCoutInfo";

    /**
     * 获取投诉详情数据
     */
    public final static String getComplainDetailData = DOMAIN + "compl/getComplDtl";

    /**
     * 获取投诉当前列表数据
     */
    public final static String getComplainListData = DOMAIN + "compl/getComplList";

    /**
     * 获取投诉报表列表数据
     */
    public final static String getComplainSumData = DOMAIN + "compl/getComplSum";

    /**
     * 提交投诉数据
     */
    public final static String submitComplainReq = DOMAIN + "compl/submitComplExe";

    /**
     * 分配投诉数据
     */
    public final static String dispatchComplainReq = DOMAIN + "compl/allocaComplExe";

    /**
     * 查询护士护理数据的时效
     */
    public final static String getNurseWarningMsg = DOMAIN + "ncare/getNcareAbnMsgList";

    /**
     * A separate endpoint from getNurseWarningMsg above; the path name differs only by the Live
     * prefix.
     */
    public final static String getLiveNcareAbnMsgList = DOMAIN + "ncare/getLiveNcareAbnMsgList";

    public final static String deleteWarningMsg = DOMAIN + "task/delAbnMsg";

    public final static String getUserDetailInfo = DOMAIN + "activResv/getCustRooserInfo";

    public final static String getUserDpstInfo = DOMAIN + "dpst/getUserDpstInfo";

    public final static String submitExterUserDpst = DOMAIN + "dpst/submitExterUserDpst";

    public final static String resetInterUserPwd = DOMAIN + "interUser/resetInterUserPwd";

    public final static String getVipCourseStatusList = DOMAIN + "activResv/getVipCourseStatusList";

    public final static String getVipCourseStatusDtlList = DOMAIN + "activResv/getVipCourseStatusDtlList";

    public final static String updActivResvUserStatus = DOMAIN + "activResv/updActivResvUserStatus";

    public final static String getActivResvList = DOMAIN + "activResv/getActivResvList";

    public final static String getActivResvUserList = DOMAIN + "activResv/getActivResvUserList";

    public final static String getRooserIntegerData = DOMAIN + "rooser/getRooserIntegerData";

    //获取订单列表
    public final static String getSalesOrderList = DOMAIN + "sales/getSalesOrderList";
    //获取产品类型列表
    public final static String getProdTypeList = DOMAIN + "sales/getProdTypeList";
    public final static String getIndivSalesIntegerData = DOMAIN + "sales/getIndivSalesIntegerData";


    /**
     * Despite the update name, this posts to the crtUserSc path.
     */
    public final static String updateUserScList = DOMAIN + "shortcut/crtUserSc";
    public final static String getUserScList = DOMAIN + "shortcut/getUserScList";
    /**
     * Under the same shortcut module as getUserScList, but on the getScList path.
     */
    public final static String getEnableShortcutList = DOMAIN + "shortcut/getScList";

    public static final String getInterUserMainInfo = DOMAIN + "interUser/getInterUserMainInfo";
    /*用户简报信息接口*/
    public static final String getExterUserAndBabyData = DOMAIN + "exterUser/getExterUserAndBabyData";

    public final static String getSaleUserDetailInfo = DOMAIN + "exterUser/getCustDtlInfo";

    // 创建家客
    public final static String createNewCustomer = DOMAIN + "exterUser/crtUserInfo";

    // 编辑家客
    public final static String editCustomer = DOMAIN + "exterUser/editCust";

    // 获取用户编码列表
    public final static String getUserCodeList = DOMAIN + "exterUser/getUserCodeList";

    // 获取用户基本信息列表
    public final static String getSaleUserInfoList = DOMAIN + "exterUser/getUserInfoList";

    // 营销模块首页：市场人员信息
    public final static String getStatisUserList = DOMAIN + "satis/getSatisUser";

    // 营销模块首页：满意度问卷名称下拉框
    public final static String getSatisSurveyNameList = DOMAIN + "satis/getSatisSurveyNameList";

    // 营销模块首页：获取满意度列表
    public final static String getSatisfactionList = DOMAIN + "satis/getSatisList";

    // 获取销售行为类型字典
    public final static String getSalesActTypeList = DOMAIN + "sales/getSalesActTypeList";

    // 创建销售动作
    public final static String createNewSaleAction = DOMAIN + "sales/crtSalesAct";

    // 上传销售动作附件
    public final static String uploadSalesActFile = DOMAIN + "sales/uploadSalesActFile";

    // 获取产品列表
    public final static String getSaleProdList = DOMAIN + "sales/getProdList";

    // 获取销售动作列表
    public final static String getSaleActionList = DOMAIN + "sales/getCustSalesActList";

    //编辑订单信息
    public final static String editOldOrder = DOMAIN + "sales/editSalesOrder";

    //创建订单信息
    public final static String createNewOrder = DOMAIN + "sales/crtSalesOrder";

    //获取订单详情
    public final static String getOrderDetailInfo = DOMAIN + "sales/getSalesOrderDtl";

    //获取订单的签名信息
    public final static String getSalesOrderApprovePerson = DOMAIN + "interUser/getSalesOrderApprovePerson";

    // 查询当前订单状态
    public final static String getSalesRooserStatusList = DOMAIN + "sales/getSalesRooserStatusList";

    // 取消订单
    public final static String cancelOrder = DOMAIN + "sales/cancelSalesOrder";


    // 确认订单
    public final static String verifyOrder = DOMAIN + "sales/verifySalesOrder";

    // 获取订单产品列表
    public final static String getOrderProductList = DOMAIN + "sales/getOrderProdList";

    // 获取用户的订单列表：营销模块用户列表订单跳转
    public final static String getMarketOrderList = DOMAIN + "sales/getExterUserSalesOrderList";

    // 获取客户列表 营销模块用户列表订单跳转
    public final static String getCustomerMenuList = DOMAIN + "sales/getCustMstList";
    /******
     * 以下是订单的修改内容
     *******/

    /**
     * 获取月子中心产品列表
     */
    public final static String getProdListWithYueb = DOMAIN + "yueb/getProdListWithYueb";

    /**
     * 月子中心计算订单价格
     */
    public final static String calcOrderPriceWithYueb = DOMAIN + "yueb/calcOrderPriceWithYueb";

    /**
     * 销售中心获取订单价格信息
     */
    public final static String calcSalesOrderPrice = DOMAIN + "sales/calcSalesOrderPrice";

    /**
     * 月子中心创建订单信息
     */
    public final static String crtOrderConsume = DOMAIN + "yueb/crtOrderConsume";

    /**
     * 获取订单状态
     * 能否根据参数确认查看详情
     * 或者确认修改状态
     */
    public final static String getOrderStatusByCode = DOMAIN + "yueb/getOrderStatusByCode";
    // =========================== 通知 ============================= //

    /**
     * 保存用户信息
     */
    public final static String saveInterUserInfo = DOMAIN + "interUser/saveInterUserInfo";

    // =========================== 产后中心 ============================= //

    /**
     * 获取产后中心订单列表
     */
    public static final String getRecvyOrderList = DOMAIN + "yueb/getRecvyOrderList";

    /**
     * 获取产后中心订单详情
     */
    public static final String getRecvyOrderDtl = DOMAIN + "yueb/getRecvyOrderDtl";

    /**
     * 更新订单状态
     */
    public static final String updateRecvyOrderStatus = DOMAIN + "yueb/updateRecvyOrderStatus";

    /**
     * 获取产后中心订单状态列表
     */
    public static final String getRecvyOrderStatusList = DOMAIN + "yueb/getRecvyOrderStatusList";
    /**
     * 获取护理点评列表
     */
    public final static String getNurseCommentList = DOMAIN + "ncare/getNcareServCommentList";
    /**
     * 获取护理点评详情
     */
    public static final String getNurseCommentDetail = DOMAIN + "ncare/getNcareServCommentDtl";

    /**
     * 人事模块
     */
    // 首页 保姆基本信息列表
    public final static String getMmatronBaseList = DOMAIN + "mmatron/getMmatronBaseList";
    public static final String getMmatronCommentList = DOMAIN + "mmatron/getMmatronCommentList";
    public final static String getMmatronCommentLabelLis = DOMAIN + "mmatron/getMmatronCommentLabelLis";

    // 保姆基本信息
    public static final String getMmatronBaseDtl = DOMAIN + "mmatron/getMmatronBaseDtl";

    // 保姆排班管理
    public static final String getMmatronSchedule = DOMAIN + "mmatron/getMmatronSchedule";

    // 保姆排班 保姆请假审批
    public static final String getMmatronAskForLeaveList = DOMAIN + "mmatron/getMmatronAskForLeaveList";

    public static final String askForLeave = DOMAIN + "mmatron/askForLeave";

    public static final String askForListAudit = DOMAIN + "mmatron/askForListAudit";

    public static final String uploadAttach = DOMAIN + "mmatron/uploadAttach";

    /*******
     * 保姆调被
     *******/
    // 获取可用的保姆列表
    public static final String getNowAvailableMmatronList = DOMAIN + "mmatronDispatch/getNowAvailableMmatronList";

    public static final String getMmatronDispatchDetail = DOMAIN + "mmatronDispatch/getMmatronDispatchDetail";

    /**
     * A path with the same action name exists under mmatronDispatch. The two constants point at
     * different endpoints and are not interchangeable.
     */
    public static final String getOrderApprovePersonByRollCode = DOMAIN + "interUser/getOrderApprovePersonByRollCode";

    /**
     * A dispatch-module endpoint with the same action name as getOrderApprovePersonByRollCode,
     * which is under interUser.
     */
    public static final String getDispatchOrderApprovePersonByRollCode = DOMAIN + "mmatronDispatch/getOrderApprovePersonByRollCode";

    public static final String getMmatronDispatchOrderList = DOMAIN + "mmatronDispatch/getMmatronDispatchOrderList";

    public static final String getDispatchQueryDicList = DOMAIN + "mmatronDispatch/getDispatchQueryDicList";

    public static final String updateDispatchOrderStatus = DOMAIN + "mmatronDispatch/updateDispatchOrderStatus";

    // 按关键字查询保姆列表
    public static final String getMmatronListByQueryKeyword = DOMAIN + "roomBook/getMmatronListByQueryKeyword";

    /**
     * Under the task module, like the other message endpoints.
     */
    public static final String submitMessage = DOMAIN + "task/submitTask";

    /**
     * 保姆调被 状态列表
     */
    public final static String getMmatronQueryDicList = DOMAIN + "mmatron/getMmatronQueryDicList";

    /**
     * 保姆调被 获取请假状态列表
     */
    public final static String getMmatronLeaveQueryDicList = DOMAIN + "mmatron/getMmatronLeaveQueryDicList";

    public final static String auditDispatchOrder = DOMAIN + "mmatronDispatch/auditDispatchOrder";

    public final static String auditChangeDispatchOrder = DOMAIN + "mmatronDispatch/auditChangeDispatchOrder";

    public final static String changeDispatchOrder = DOMAIN + "mmatronDispatch/changeDispatchOrder";

    public static final String getMonthTaskList = DOMAIN + "task/getMonthTaskList";

    /**
     * 任务（消息）
     */
    public static final String createNewMessage = DOMAIN + "task/crtTask";
    /**
     * Task endpoints for messages; these share the task module with getNewMsgFlag and
     * submitMessage.
     */
    public static final String allocMessage = DOMAIN + "task/allocaTask";
    public static final String getMessageList = DOMAIN + "task/getTaskList";
    public static final String getMessageDetail = DOMAIN + "task/getTaskDtl";

    // 获取可分配的用户列表
    public static final String getAllocContractList = DOMAIN + "interUser/getAllocaUserList";

    /**
     * 提交换房信息
     */
    public static final String changeRoomInfo = DOMAIN + "roomChange/crtExchgRoomInfo";

    /**
     * Under mmatronDispatch, not roomChange, although it follows the room change constant.
     */
    public static final String getChangeDetail = DOMAIN + "mmatronDispatch/getChangeDetail";


    /**
     * 获取服务单详情数据
     * @param context
     * @param pageSize service current page size
     * @param currentPage service current page number
     * @param csServReqCode service request code
     * @param readFlg task read flag, "0" when empty
     * @param listener data callback
     *
     */
    public static void ReqServiceDetailData(Context context,
                                            String pageSize,
                                            String currentPage,
                                            String csServReqCode,
                                            String readFlg, //optional
                                            final UIDataListener listener) {
        JSONObject object = new JSONObject();
        // If any put throws, the exception is only printed. The request is still sent, carrying
        // only the fields added before the failure.
        try {
            // Both codes are resolved again on every call, so a change of the in-memory user takes
            // effect on the next request.
            object.put("interUserCode", getInterUserCode(context));
            object.put("subsyCode", getSubsyCode(context));
            object.put("csServReqCode", csServReqCode);
            // A null or empty flag is sent as "0". Any other value is passed through unchanged.
            object.put("taskReadFlg", TextUtils.isEmpty(readFlg)? "0": readFlg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(serviceDetailUrl).setBody(object)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The listener is optional. With a null listener the response is dropped
                        // and nothing else happens.
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The message may be null when the error carries none. The listener
                        // receives it unchanged, null included.
                        String message = error.getMessage();
                        CommonUtil.Log('i', "newwork error message is:" + message);
                        if (null != listener) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
	}

    /***
     * 从UserInfo中获取InterUser信息
     *
     */
    private static String getInterUserCode(Context context) {
        String interUserCode = null;
        InterUserInfoBean i = VolleyHelperApplication.getInstance().getInterUser();
        if (i != null) interUserCode = i.getInterUserCode();
        if (TextUtils.isEmpty(interUserCode)) {
            // Falls back to the saved login info when the in-memory user is missing or its code is
            // null or empty. The saved login info must exist at that point. TextUtils.isEmpty
            // treats null and "" the same way.
            interUserCode = MySPUtils.getLoginInfo().getInterUserCode();
        }
        return interUserCode;
    }

    /***
     * 从UserInfo中获取Subsy信息
     *
     */
    private static String getSubsyCode(Context context) {
        String subsyCode = null;
        InterUserInfoBean i = VolleyHelperApplication.getInstance().getInterUser();
        if (i != null) subsyCode = i.getSubsyCode();
        if (TextUtils.isEmpty(subsyCode)) {
            List<SubsyInfoListBean> list = MySPUtils.getLoginInfo().getSubsyInfoList();
            // This fallback takes the first entry of the saved subsy list. It therefore expects
            // saved login info to exist and to hold at least one subsy. It is reached only when
            // the in-memory user is missing or has a null or empty subsy code.
            subsyCode = list.get(0).getSubsyCode();
        }
        return subsyCode;
    }




    /**
     * 获取服务单列表数据
     * @param context
     * @param pageSize service current page size
     * @param currentPage service current page number
     * @param status  service status
     * @param order   service order asc|desc
     * @param pagingNum paging number
     * @param listener data callback
     *
     */
    public static void ReqServiceListData(Context context,
                                         String pageSize,
                                         String currentPage,
                                         String status,
                                         String order,
                                         String pagingNum,
                                         final UIDataListener listener) {

        JSONObject object = new JSONObject();
        // As above, a failed put does not stop the request; the body keeps only the fields added
        // before the exception.
        try {
            object.put("interUserCode", getInterUserCode(context));
            object.put("subsyCode", getSubsyCode(context));
            // With org.json, putting a null value removes the key. A null status or order
            // therefore leaves that field out of the body instead of sending it as null.
            object.put("filterServReqStatusCode", status);
            // The keyword filter is always sent empty, so this call never narrows the list by
            // text.
            object.put("queryKeyword", "");
            object.put("sortFlg", order);
            object.put("pagingNum", pagingNum);//先不管currentPage 了
        } catch (Exception e){
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(serviceListUrl).setBody(object)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The listener is optional; with a null listener the list response is
                        // dropped.
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        CommonUtil.Log('i', "newwork error message is:" + message);
                        // The message is forwarded as is and may be null.
                        if (null != listener) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }

    /**
     * 服务单派单提交
     * @param context
     * @param pageSize service current page size
     * @param currentPage service current page number
     * @param serviceReqCode service request code
     * @param receivers  code of the assigned inter user
     * @param dispatchInfo dispatch description
     * @param filter  none
     * @param cSubsyCode task code
     * @param listener data callback
     */
    public static void SubmitServiceDispatch(Context context,
                                             String pageSize,
                                             String currentPage,
                                             String serviceReqCode,
                                             String receivers,
                                             String dispatchInfo,
                                             String filter,
                                             String cSubsyCode,
                                             final UIDataListener listener) {
        JSONObject object = new JSONObject();
        // As above, a failed put does not stop the dispatch request; the body keeps only the
        // fields added before the exception.
        try {
            object.put("interUserCode", getInterUserCode(context));
            object.put("subsyCode", getSubsyCode(context));
            object.put("csServReqCode", serviceReqCode);
            object.put("allocaInterUserCode", receivers);
            object.put("exeDesc", dispatchInfo);
            // Every dispatch sends taskSubmitFlg as "0". Callers have no way to change it.
            object.put("taskSubmitFlg", "0");
            // cSubsyCode is sent under the key taskCode. The subsy code in the body always comes
            // from getSubsyCode, never from this argument.
            object.put("taskCode", cSubsyCode);
        } catch (Exception e){
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(serviceDispatchUrl).setBody(object)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The listener is optional; with a null listener the dispatch response is
                        // dropped.
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.getMessage();
                        CommonUtil.Log('i', "newwork error message is:" + message);
                        // The message is forwarded as is and may be null.
                        if (null != listener) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }

}
