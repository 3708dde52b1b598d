/*
 * Sends JSON requests to the mobile service and hands the raw answers back through UIDataListener.
 * The endpoint URLs are static strings joined to DOMAIN once, when the class loads. Each helper
 * fills a JSONObject, usually starting with the club code from getSubsyCode and sometimes the user
 * code from getInterUserCode. Those two read the signed-in user held by VolleyHelperApplication
 * and fall back to the login stored by MySPUtils. VolleyDataRequester then sends the body. A
 * JSONObject answer goes to onSuccessResponse and a VolleyError's message goes to onErrorResponse,
 * each only when the listener is non-null. No helper checks the answer's success flag; that is
 * left to the caller.
 */
package com.alnorix.family.common.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.VolleyDataRequester;
import com.android.volley.VolleyError;
import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.common.utils.CommonUtil;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.fetures.clubhouse.bean.CinBabyBaseInfoOutputBean;
import com.alnorix.family.fetures.clubhouse.bean.CustomerDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.InterUserInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.ProductNumberBaen;
import com.alnorix.family.fetures.clubhouse.bean.SubmitNewRecordBean;
import com.alnorix.family.fetures.clubhouse.bean.UpLoadImgDtlBean;
import com.alnorix.family.models.SubsyInfoListBean;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Holds the service endpoint URLs and the request helpers. Each helper fills the current user
 * code and subsy code into the request body itself, so callers pass only the fields specific to
 * the request.
 */
public class ClientApi {
    /**
     * Every endpoint below is built from this base. The setting family.server (a system property)
     * points the app at another server, such as a stand-in on this machine; unset, the app's own
     * server is used. The base ends with a slash, so an appended path must not start with one.
     */
    public static final String DOMAIN = System.getProperty("family.server", "https://app.service.example/mobileapi/");

    /**
     * Alias of DOMAIN. DOMAIN comes from System.getProperty, so it is not a compile-time constant.
     * This string and every URL below are therefore joined when ClientApi is first loaded, not
     * inlined at each use. That means family.server must be set before the class is first touched.
     * Changing the property later leaves all these URLs pointing at the base read at load time.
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
     * Used by checkRecordDataUpdateFlag. That call sends the club code and the caller's
     * master-data version number (ncareModuleMstVerNum). requestRecordDetailList fetches the data
     * itself from the sibling URL above.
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

    /**
     * Used by getCurrCustRooserList, whose body carries the club code, the current user code, a
     * floor code and an empty roomStatus.
     */
    public static final String getCrntCustRooserList = DOMAIN + "roomBook/getCrntCustRooserList";

    /**
     * Used by getCurrCustomerCoutList, which sends the club and user codes with two date-like
     * values and a keyword.
     */
    public static final String getCrntCoutCustomerList = DOMAIN + "roomBook/getCoutCustList";

    /**
     * Used by getMamaBabyRooserInfoList. Its body holds the club code, queryDate and statusFlg,
     * each as passed by the caller.
     */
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
     * Used by requestCreateCheckOutRoomInfo. That helper fills coutDate with today's date when the
     * caller gives none.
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
     * Used by getLiveNcareAbnMsgList. That method builds the same body as getNurseWarningMsgList
     * and differs only in this URL.
     */
    public final static String getLiveNcareAbnMsgList = DOMAIN + "ncare/getLiveNcareAbnMsgList";

    /**
     * Used by deleteWarningMsg, which sends the club code and the taskCode of the message to
     * delete.
     */
    public final static String deleteWarningMsg = DOMAIN + "task/delAbnMsg";

    /**
     * Used by the method getUserDetailInfo. That method sends the club code from the session, the
     * customer code, queryDate and a fourth caller value under statusFlg.
     */
    public final static String getUserDetailInfo = DOMAIN + "activResv/getCustRooserInfo";

    /**
     * Used by getUserDpstInfo, one of the few helpers that sends both the user code and the club
     * code along with the customer code.
     */
    public final static String getUserDpstInfo = DOMAIN + "dpst/getUserDpstInfo";

    /**
     * Used by submitExterUserDpst. The amount is sent as the string the caller passes, under
     * crntDpstAmt.
     */
    public final static String submitExterUserDpst = DOMAIN + "dpst/submitExterUserDpst";

    /**
     * Used by resetInterUserPwd. That body has only mobNum, password and verifyCode, so it does
     * not depend on a stored login.
     */
    public final static String resetInterUserPwd = DOMAIN + "interUser/resetInterUserPwd";

    /**
     * Used by getClassListData, which sends club, user, two date values and a page number.
     */
    public final static String getVipCourseStatusList = DOMAIN + "activResv/getVipCourseStatusList";

    /**
     * Used by getUserClassDetailListData. It adds the customer's exterUserCode to the same body
     * shape as getClassListData.
     */
    public final static String getVipCourseStatusDtlList = DOMAIN + "activResv/getVipCourseStatusDtlList";

    /**
     * Used by submitActivityJoin. That helper sends the attendee under attendActivExterUserCode
     * together with the activity code.
     */
    public final static String updActivResvUserStatus = DOMAIN + "activResv/updActivResvUserStatus";

    /**
     * Used by requestActivResvList, which filters by keyword, activity category and activity
     * status, one page at a time.
     */
    public final static String getActivResvList = DOMAIN + "activResv/getActivResvList";

    /**
     * Used by requestActivResvUserList. It lists the reservations of one activity, filtered by
     * keyword and reservation status.
     */
    public final static String getActivResvUserList = DOMAIN + "activResv/getActivResvUserList";

    /**
     * Used by getRoomsIntegerData, whose body is the club code plus reserDate.
     */
    public final static String getRooserIntegerData = DOMAIN + "rooser/getRooserIntegerData";

    //获取订单列表
    public final static String getSalesOrderList = DOMAIN + "sales/getSalesOrderList";
    //获取产品类型列表
    public final static String getProdTypeList = DOMAIN + "sales/getProdTypeList";
    /**
     * Used by getSaleMonthData, which sends the club code and one date string under queryDate.
     */
    public final static String getIndivSalesIntegerData = DOMAIN + "sales/getIndivSalesIntegerData";


    /**
     * Used by updateUserScList. The chosen shortcut codes go out as the resoList array built by
     * ClientUtil.getUserResoListArray.
     */
    public final static String updateUserScList = DOMAIN + "shortcut/crtUserSc";
    /**
     * Used by getUserScList, which sends only the club code.
     */
    public final static String getUserScList = DOMAIN + "shortcut/getUserScList";
    /**
     * Used by getAllShortcutlist, which sends only the club code. The chosen shortcuts come from
     * getUserScList instead.
     */
    public final static String getEnableShortcutList = DOMAIN + "shortcut/getScList";

    /**
     * Used by getInterUserMainInfo, which sends only the club code.
     */
    public static final String getInterUserMainInfo = DOMAIN + "interUser/getInterUserMainInfo";
    /*用户简报信息接口*/
    public static final String getExterUserAndBabyData = DOMAIN + "exterUser/getExterUserAndBabyData";

    /**
     * Used by requestSaleCustomerDetail. That body holds the club code and the customer's
     * exterUserCode.
     */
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
    /**
     * Used by getMmatronCommentList. Its page number is sent as a JSON number, not a string.
     */
    public static final String getMmatronCommentList = DOMAIN + "mmatron/getMmatronCommentList";
    /**
     * Used by getMmatronCommentLabelLis, which sends the club code and one employee's
     * mmatronBaseCode.
     */
    public final static String getMmatronCommentLabelLis = DOMAIN + "mmatron/getMmatronCommentLabelLis";

    // 保姆基本信息
    public static final String getMmatronBaseDtl = DOMAIN + "mmatron/getMmatronBaseDtl";

    // 保姆排班管理
    public static final String getMmatronSchedule = DOMAIN + "mmatron/getMmatronSchedule";

    // 保姆排班 保姆请假审批
    public static final String getMmatronAskForLeaveList = DOMAIN + "mmatron/getMmatronAskForLeaveList";

    /**
     * Used by askForLeave. The begin and end dates and the remark go out as given, and image codes
     * are added only when there are any.
     */
    public static final String askForLeave = DOMAIN + "mmatron/askForLeave";

    /**
     * Used by askForListAudit. That body pairs a leave code with an auditFlg and a remark.
     */
    public static final String askForListAudit = DOMAIN + "mmatron/askForListAudit";

    public static final String uploadAttach = DOMAIN + "mmatron/uploadAttach";

    /*******
     * 保姆调被
     *******/
    // 获取可用的保姆列表
    public static final String getNowAvailableMmatronList = DOMAIN + "mmatronDispatch/getNowAvailableMmatronList";

    /**
     * Used by getMmatronDispatchDetail, which sends the club code and one mmatronDispatchCode.
     */
    public static final String getMmatronDispatchDetail = DOMAIN + "mmatronDispatch/getMmatronDispatchDetail";

    public static final String getOrderApprovePersonByRollCode = DOMAIN + "interUser/getOrderApprovePersonByRollCode";

    /**
     * Used by getDispatchOrderApprovePersonByRollCode. That helper takes the club code from its
     * caller instead of from getSubsyCode.
     */
    public static final String getDispatchOrderApprovePersonByRollCode = DOMAIN + "mmatronDispatch/getOrderApprovePersonByRollCode";

    /**
     * Used by getMmatronDispatchOrderList, which filters by status, order flag, employee name and
     * code, with a numeric page.
     */
    public static final String getMmatronDispatchOrderList = DOMAIN + "mmatronDispatch/getMmatronDispatchOrderList";

    /**
     * Used by getDispatchQueryDicList, which sends only the club code.
     */
    public static final String getDispatchQueryDicList = DOMAIN + "mmatronDispatch/getDispatchQueryDicList";

    /**
     * Used by updateDispatchOrderStatus. It sends the same fields as auditChangeDispatchOrder,
     * plus startDate and endDate when they are non-empty.
     */
    public static final String updateDispatchOrderStatus = DOMAIN + "mmatronDispatch/updateDispatchOrderStatus";

    // 按关键字查询保姆列表
    public static final String getMmatronListByQueryKeyword = DOMAIN + "roomBook/getMmatronListByQueryKeyword";

    /**
     * Used by submitTask, which sends the club code, taskCode and exeDesc.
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

    /**
     * Used by auditDispatchOrder. That body holds the dispatch code, agreeFlg and remark.
     */
    public final static String auditDispatchOrder = DOMAIN + "mmatronDispatch/auditDispatchOrder";

    /**
     * Used by auditChangeDispatchOrder, which adds the auditor, price and employee code to the
     * audit fields.
     */
    public final static String auditChangeDispatchOrder = DOMAIN + "mmatronDispatch/auditChangeDispatchOrder";

    /**
     * Used by changeDispatchOrder. Its body is built key for key like auditChangeDispatchOrder's;
     * only this URL differs.
     */
    public final static String changeDispatchOrder = DOMAIN + "mmatronDispatch/changeDispatchOrder";

    /**
     * Used by getMonthTaskList, which sends its date argument under the key queryMonth.
     */
    public static final String getMonthTaskList = DOMAIN + "task/getMonthTaskList";

    /**
     * 任务（消息）
     */
    public static final String createNewMessage = DOMAIN + "task/crtTask";
    /**
     * Used by allocTask, which hands a message to allocaInterUserCode with an exeDesc note.
     */
    public static final String allocMessage = DOMAIN + "task/allocaTask";
    /**
     * Used by requestMessageList, which pages through messages with an optional abnMsgFlg and a
     * keyword.
     */
    public static final String getMessageList = DOMAIN + "task/getTaskList";
    /**
     * Used by requestMessageDetail, which logs its body before sending.
     */
    public static final String getMessageDetail = DOMAIN + "task/getTaskDtl";

    // 获取可分配的用户列表
    public static final String getAllocContractList = DOMAIN + "interUser/getAllocaUserList";

    /**
     * 提交换房信息
     */
    public static final String changeRoomInfo = DOMAIN + "roomChange/crtExchgRoomInfo";

    /**
     * Used by getChangeDetail, which sends the club code and one mmatronDispatchCode.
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
        // Body for serv/getServReqDtl. It holds the signed-in user and club codes from the two
        // lookups, then the service request code, then the read flag.
        JSONObject object = new JSONObject();
        try {
            // Both codes are resolved at call time, so the request always reflects the session at
            // the moment of sending, not the one when the screen opened.
            object.put("interUserCode", getInterUserCode(context));
            object.put("subsyCode", getSubsyCode(context));
            object.put("csServReqCode", csServReqCode);
            // TextUtils.isEmpty is true for null and for "", so either becomes "0". Any other
            // value passes through unchanged; for example "1" stays "1".
            object.put("taskReadFlg", TextUtils.isEmpty(readFlg)? "0": readFlg);
        } catch (Exception e) {
            // Anything thrown while the body is filled, including a failure inside the code
            // lookups, is only printed. The request below is still sent with the keys that were
            // put before the failure.
            e.printStackTrace();
        }

        // The chain sets the URL, the body and both callbacks on the requester for this context,
        // and requestJson sends the request. None of it blocks; the answer arrives later through
        // one of the callbacks.
        VolleyDataRequester.withDefaultHttps(context).setUrl(serviceDetailUrl).setBody(object)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The whole answer object is forwarded, including answers whose success
                        // field is not "true". BaseFragmentV2.checkDataVerify is one way a caller
                        // can test that field.
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // VolleyError.getMessage() returns the error's detail text, which can be
                        // null. So onErrorResponse must accept a null message.
                        String message = error.getMessage();
                        // Logged at info level through CommonUtil before the listener is told.
                        // Only a few helpers in this class log their errors this way.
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
        // Starts as null, so a missing in-memory user leads into the stored-login fallback below.
        String interUserCode = null;
        // The user object that the application singleton holds for the current session. It can be
        // null, which the check on the next line allows for.
        InterUserInfoBean i = VolleyHelperApplication.getInstance().getInterUser();
        if (i != null) interUserCode = i.getInterUserCode();
        // A null code and an empty code both count as missing here, so both fall back.
        if (TextUtils.isEmpty(interUserCode)) {
            // The fallback reads the login saved by MySPUtils. Its result is used without a null
            // check, so a saved login must exist whenever the in-memory user has no code.
            interUserCode = MySPUtils.getLoginInfo().getInterUserCode();
        }
        // This can still be null when neither source has a code. Android's JSONObject.put with a
        // null value removes the key, so the body then simply lacks interUserCode.
        return interUserCode;
    }

    /***
     * 从UserInfo中获取Subsy信息
     *
     */
    private static String getSubsyCode(Context context) {
        String subsyCode = null;
        InterUserInfoBean i = VolleyHelperApplication.getInstance().getInterUser();
        // The club code held for the current session wins over the stored login.
        if (i != null) subsyCode = i.getSubsyCode();
        if (TextUtils.isEmpty(subsyCode)) {
            // Falls back to the clubs of the saved login. This needs a saved login whose club list
            // holds at least one entry.
            List<SubsyInfoListBean> list = MySPUtils.getLoginInfo().getSubsyInfoList();
            // Takes the first club of the stored list. PermissionsResource.currentRolls reads its
            // roles from this same entry.
            subsyCode = list.get(0).getSubsyCode();
        }
        // A null result makes every put("subsyCode", ...) drop that key rather than send an empty
        // value.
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

        // Body for serv/getServReqList. queryKeyword is always sent as an empty string, so this
        // helper never filters the list by text.
        JSONObject object = new JSONObject();
        try {
            object.put("interUserCode", getInterUserCode(context));
            object.put("subsyCode", getSubsyCode(context));
            // The status filter is passed as given. A null status removes the key instead of
            // sending null.
            object.put("filterServReqStatusCode", status);
            object.put("queryKeyword", "");
            // The order argument goes out under sortFlg; the Javadoc names its values asc or desc.
            object.put("sortFlg", order);
            // pagingNum is the only paging value that goes into the body.
            object.put("pagingNum", pagingNum);//先不管currentPage 了
        } catch (Exception e){
            e.printStackTrace();
        }

        // Same callback pair as the detail request: errors are logged through CommonUtil, then
        // forwarded as the VolleyError message.
        VolleyDataRequester.withDefaultHttps(context).setUrl(serviceListUrl).setBody(object)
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
                        CommonUtil.Log('i', "newwork error message is:" + message);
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
        // Body for serv/allocaComplExe, the dispatch endpoint. The receivers code goes out as
        // allocaInterUserCode and dispatchInfo as exeDesc.
        JSONObject object = new JSONObject();
        try {
            object.put("interUserCode", getInterUserCode(context));
            object.put("subsyCode", getSubsyCode(context));
            object.put("csServReqCode", serviceReqCode);
            object.put("allocaInterUserCode", receivers);
            object.put("exeDesc", dispatchInfo);
            // The submit flag is fixed to "0" here. SubmitTodoService and submitComplainToDo take
            // it from their callers instead.
            object.put("taskSubmitFlg", "0");
            // The cSubsyCode argument goes out as taskCode, as its Javadoc says.
            object.put("taskCode", cSubsyCode);
        } catch (Exception e){
            e.printStackTrace();
        }

        // Sends to serviceDispatchUrl. The answer and error paths match the service list call
        // above, logging included.
        VolleyDataRequester.withDefaultHttps(context).setUrl(serviceDispatchUrl).setBody(object)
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
                        CommonUtil.Log('i', "newwork error message is:" + message);
                        if (null != listener) {
                            listener.onErrorResponse(message);
                        }
                    }
                })
                .requestJson();
    }

    /**
     *
     * 获取投诉列表
     */
    public static void getComplainListData(Context context, String reqTransCode, String reqTransName, String pagingNum, String queryDate, String[] complStatusCodeArray, final UIDataListener dataListener) {
        // Body for compl/getComplList. The date default and the status array are prepared before
        // the try block.
        JSONObject jsonObject = new JSONObject();
        if (TextUtils.isEmpty(queryDate)) {
            // With no date given, the current year-month from DateUtil is used, so the server
            // always receives a queryDate.
            queryDate = DateUtil.getDefaultDateYearMonthString();
        }
        // This runs outside the try block. Anything ClientUtil.getStringArray throws therefore
        // reaches the caller, and no request is sent.
        JSONArray complStatusCode = ClientUtil.getStringArray(complStatusCodeArray);

        try {
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("queryDate", queryDate);
            // userType is fixed to "B" for the complaint list, as it is for the complaint detail.
            jsonObject.put("userType", "B");
            jsonObject.put("pagingNum", pagingNum);
            // The status codes are nested as a JSON array under complStatusCode, not joined into
            // one string.
            jsonObject.put("complStatusCode", complStatusCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Sends to compl/getComplList. Unlike the service calls above, errors here are passed to
        // the listener without being logged.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getComplainListData)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        // The listener receives the raw answer. Paging and status handling of the
                        // result are left to the caller.
                        if (dataListener != null) {
                            dataListener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // The error message may be null, as with every VolleyError forwarded by
                        // this class.
                        String anString = volleyError.getMessage();
                        if (dataListener != null) {
                            dataListener.onErrorResponse(anString);
                        }
                    }
                }).requestJson();
    }

    /**
     * Fetches one complaint by complBillCode from compl/getComplDtl. The body carries the current
     * user and club codes, a read flag and userType "B".
     */
    public static void getComplainDetailInfo(Context context, String reqTransCode, String reqTransName, String complBillCode, String taskReadFlg, final UIDataListener dataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("complBillCode", complBillCode);
            // A missing read flag becomes "0", the same default ReqServiceDetailData uses for
            // taskReadFlg.
            if (TextUtils.isEmpty(taskReadFlg)) {
                taskReadFlg = "0";
            }
            jsonObject.put("taskReadFlg", taskReadFlg);
            // userType "B" matches the value sent by getComplainListData.
            jsonObject.put("userType", "B");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Sends to getComplainDetailData. The answer goes to the listener unchecked.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getComplainDetailData)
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
        // Body for compl/submitComplExe: the current user and club, the complaint code, the note,
        // the submit flag and the task code.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("complBillCode", complBillCode);
            jsonObject.put("exeDesc", exeDesc);
            // The submit flag is sent as given, with no default. reqDispatchComplainDetail, by
            // contrast, turns an empty flag into "0".
            jsonObject.put("taskSubmitFlg", taskSubmitFlg);
            jsonObject.put("taskCode", taskCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Sends to submitComplainReq and forwards the answer or the error message unchanged.
        VolleyDataRequester.withDefaultHttps(context).setUrl(submitComplainReq)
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
     * Asks compl/getComplSum for the complaint summary of one month. inputDate is copied to a
     * local, which then receives the default.
     */
    public static void reqComplainSumData(Context context, String reqTransCode, String reqTransName, String inputDate, final UIDataListener dataListener) {
        JSONObject jsonObject = new JSONObject();
        String queryDate = inputDate;
        // An empty or null inputDate falls back to DateUtil.getDefaultDateYearMonthString(), the
        // same default getComplainListData uses.
        if (TextUtils.isEmpty(queryDate)) {
            queryDate = DateUtil.getDefaultDateYearMonthString();
        }
        try {
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("subsyCode", getSubsyCode(context));
            // The resolved month goes out under queryDate; no other filter is sent for the
            // summary.
            jsonObject.put("queryDate", queryDate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Sends to getComplainSumData and forwards the answer or the error message unchanged.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getComplainSumData)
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
        // Body for compl/allocaComplExe, which hands a complaint on to another user.
        JSONObject jsonObject = new JSONObject();
        String queryDate = DateUtil.getDefaultDateYearMonthString();
        try {
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("complBillCode", complBillCode);
            // The chosen assignee goes out as allocaInterUserCode, and the current user as
            // interUserCode.
            jsonObject.put("allocaInterUserCode", allocaInterUserCode);
            jsonObject.put("exeDesc", exeDesc);
            // An empty submit flag becomes "0". For example, null is sent as "0" while "1" is sent
            // unchanged.
            if (TextUtils.isEmpty(taskSubmitFlg)) {
                taskSubmitFlg = "0";
            }
            jsonObject.put("taskSubmitFlg", taskSubmitFlg);
            jsonObject.put("taskCode", taskCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Sends to dispatchComplainReq, the complaint counterpart of serviceDispatchUrl.
        VolleyDataRequester.withDefaultHttps(context).setUrl(dispatchComplainReq)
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
     * Fetches the order product list valid on a base date from sales/getOrderProdList, scoped to
     * the current user and club.
     */
    public static void requestOrderProductList(Context context, String baseDate, final UIDataListener dataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("subsyCode", getSubsyCode(context));
            // A missing date becomes today's year-month-day from DateUtil. That is a day-level
            // default, unlike the year-month default the complaint calls use.
            if (TextUtils.isEmpty(baseDate)) {
                baseDate = DateUtil.getDateYearMonthDayString();
            }
            jsonObject.put("baseDate", baseDate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Sends to getOrderProductList and forwards the answer unchanged.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getOrderProductList)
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
        // Only the club code is sent; no user code is added to this body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Sends to ncare/getCrntTaskList and forwards the answer or the error message.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getToDoTaskList)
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
        // Like the to-do task call, the body carries only the club code.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Sends to ncare/getShiftNurseList, the getShiftNurseList URL.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getShiftNurseList)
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
        // Body for serv/submitServReqExe: the current user and club, the service request code, the
        // note, the task code and the submit flag.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("csServReqCode", csServReqCode);
            jsonObject.put("exeDesc", exeDesc);
            // The submit flag is sent as given. SubmitServiceDispatch fixes the same key to "0"
            // instead.
            jsonObject.put("taskSubmitFlg", taskSubmitFlg);
            jsonObject.put("taskCode", taskCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Sends to serviceSubmitUrl. Errors are logged through CommonUtil before they are
        // forwarded.
        VolleyDataRequester.withDefaultHttps(context).setUrl(serviceSubmitUrl)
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
     * 获取本地数据是否需要更新接口
     */
    public static void checkRecordDataUpdateFlag(Context context, String ncareModuleMstVerNum, final UIDataListener dataListener) {
        // Asks whether the locally kept record master data is outdated, by sending the club code
        // and the local version number.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            // The caller's version number goes out unchanged. Comparing it with the server's
            // version happens on the server.
            jsonObject.put("ncareModuleMstVerNum", ncareModuleMstVerNum);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Sends to common/getAppMstUpdFlg. The answer goes to the listener unchecked, and the
        // caller reads the update flag from it.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getCommonRecordDetailItemListUpdateFlag)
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
        // Body for common/getLatestAppMstData, which returns the record master data itself.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            // ncareUpdFlg is fixed to "1" on every call of this helper.
            jsonObject.put("ncareUpdFlg", "1");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Errors are logged through CommonUtil and then forwarded, as in the update-flag check.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getCommonRecordDetailItemList)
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
     * Looks up a mother and baby at exterUser/getExterUserAndBabyInfo by the QR codes the caller
     * passes, scoped to the current club.
     */
    public static void requestUserBaseInfo(Context context, String reqTransCode, String exterUserQrCode, String babyQrCode, final UIDataListener dataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            // A null QR code removes its key. So a lookup can carry only the mother's code, only
            // the baby's code, or both.
            jsonObject.put("exterUserQrCode", exterUserQrCode);
            jsonObject.put("babyQrCode", babyQrCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Sends to getMotherBabyBaseInfo and logs any error before forwarding it.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getMotherBabyBaseInfo)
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
     * Reads the nursing records of one day for a mother and baby, filtered by a list of record
     * type codes.
     */
    public static void getNurseRecordHistoryData(Context context, String reqTransCode,
                                                 String[] ncareTranCodeArray, String recordDate,
                                                 String exterUserCode, String babyCode,
                                                 final UIDataListener dataListener) {
        JSONObject jsonObject = new JSONObject();

        // An empty or null date means today, taken from DateUtil.getDateYearMonthDayString().
        if (TextUtils.isEmpty(recordDate)) {
            recordDate = DateUtil.getDateYearMonthDayString();
        }

        // The type filter is converted outside the try block. A failure in
        // ClientUtil.getStringArray therefore reaches the caller, and no request is sent.
        JSONArray ncareTranCodeList = ClientUtil.getStringArray(ncareTranCodeArray);

        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            // The converted codes are nested as a JSON array under ncareTranCodeList.
            jsonObject.put("ncareTranCodeList", ncareTranCodeList);
            jsonObject.put("recordDate", recordDate);
            jsonObject.put("exterUserCode", exterUserCode);
            jsonObject.put("babyCode", babyCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Sends to ncare/getNcareDataList. Errors are logged, then forwarded.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getNurseRecordHistory)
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
     * Lists nursing-data alert messages from ncare/getNcareAbnMsgList for the club, optionally
     * narrowed to one mother or baby.
     */
    public static void getNurseWarningMsgList(Context context, String reqTransCode,
                                              String exterUserCode, String babyCode,
                                              String queryDate, final UIDataListener dataListener) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("subsyCode", getSubsyCode(context));

            // Empty user and baby codes are left out of the body instead of being sent as "". A
            // missing filter therefore means no filter.
            if (!TextUtils.isEmpty(exterUserCode)) {
                jsonObject.put("exterUserCode", exterUserCode);
            }
            if (!TextUtils.isEmpty(babyCode)) {
                jsonObject.put("babyCode", babyCode);
            }
            // The date is sent as given, with no default, unlike the nursing record history call.
            jsonObject.put("queryDate", queryDate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Sends to getNurseWarningMsg. Errors are forwarded without logging.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getNurseWarningMsg)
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
     * Builds the same body as getNurseWarningMsgList but sends it to ncare/getLiveNcareAbnMsgList.
     */
    public static void getLiveNcareAbnMsgList(Context context, String reqTransCode,
                                              String exterUserCode, String babyCode,
                                              String queryDate,
                                              final UIDataListener dataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));

            // As in the alert list call, empty codes leave their keys out.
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

        // Sends to getLiveNcareAbnMsgList and forwards the answer unchanged.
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

    /**
     * Creates a nursing record at ncare/crtNcareData from the form bean, the mother and baby codes
     * and any uploaded images.
     */
    public static void submitNewRecord(Context context, List<UpLoadImgDtlBean> upLoadImgList, SubmitNewRecordBean submitNewRecordBean, String exterUserCode, String babyCode, final UIDataListener dataListener) {
        JSONObject JsonObject = new JSONObject();

        // Both conversions run before the try block, so an exception in them reaches the caller
        // and nothing is sent. submitNewRecordBean is dereferenced here, so it must be non-null.
        JSONArray ncareDataDtlBeanList = ClientUtil.getRecordItemJsonArray(submitNewRecordBean.getNcareDataDtlBeanList());
        JSONArray resoFileBeanList = ClientUtil.getUploadImgsDtlJsonArray(upLoadImgList);

        try {
            JsonObject.put("subsyCode", getSubsyCode(context));

            // Empty mother or baby codes leave their keys out, so a record can belong to only one
            // of the two.
            if (!TextUtils.isEmpty(exterUserCode)) {
                JsonObject.put("exterUserCode", exterUserCode);
            }
            if (!TextUtils.isEmpty(babyCode)) {
                JsonObject.put("babyCode", babyCode);
            }
            JsonObject.put("roomNo", submitNewRecordBean.getRoomNo());
            JsonObject.put("ncareTranCode", submitNewRecordBean.getNcareTranCode());
            JsonObject.put("recordStartTime", submitNewRecordBean.getRecordStartTime());
            // The bean's getNcareDataDesc value goes out under the key ncareDesc.
            JsonObject.put("ncareDesc", submitNewRecordBean.getNcareDataDesc());
            JsonObject.put("ncareDataDtlBeanList", ncareDataDtlBeanList);
            // The images are attached only when the converter returned an array; otherwise
            // resoFileBeanList is absent.
            if (resoFileBeanList != null) {
                JsonObject.put("resoFileBeanList", resoFileBeanList);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Sends to createNewNurseRecord. The answer, which holds the server's verdict, goes to the
        // listener unchecked.
        VolleyDataRequester.withDefaultHttps(context).setUrl(createNewNurseRecord)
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

    /**
     * 提交交班
     */
    public static void requestSubmitShift(final Context context, final String clientId, final String targetNurseInterUserCode,
                                          final String shiftDesc, final UIDataListener uiDataListener) {
        // Body for ncare/shiftSubmit: the club code, the nurse taking over and a description. No
        // user code is added.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("targetNurseInterUserCode", targetNurseInterUserCode);
            json.put("shiftDesc", shiftDesc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same requester chain as the other helpers, written one call per line.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl(shiftSubmit)
                .setBody(json)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The null check guards a single statement without braces. A second
                        // statement added below it would run even when the listener is null.
                        if (uiDataListener != null)
                            uiDataListener.onSuccessResponse(response);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error message may be null and is forwarded as is.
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
        // Body for ncare/getShiftStatus; only the club code is sent.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The answer holds the shift state. This helper forwards it without reading it.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl(getShiftStatus)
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
        // Body for exterUser/getUserCodeList. The keyword, user flag, model code and page go out
        // as given.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("queryKeyword", queryKeyword);
            // userFlag and modelCode select what kind of customers the server searches. Both are
            // passed through without change.
            json.put("userFlag", userFlag);
            json.put("modelCode", modelCode);
            json.put("pagingNum", pagingNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getUserCodeList, which is not the getSaleUserInfoList list used by
        // getSaleUserInfoList.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl(getUserCodeList)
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
        // Body for ncare/shiftCfm: the handing-over user, the shift code and the confirm decision.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("origInterUserCode", origInterUserCode);
            json.put("ncareShiftCode", ncareShiftCode);
            // cfmResult carries the decision exactly as the caller passes it.
            json.put("cfmResult", cfmResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to shiftComfirm and forwards the answer or the error message.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl(shiftComfirm)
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
        // Body for rooser/getRoomInfoList, which filters rooms by floor, status, type, check-in
        // date, module and keyword.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            // windowFlg and salesOrderCode are always sent as empty strings by this helper.
            json.put("windowFlg", "");
            json.put("floorCode", floorCode);
            json.put("roomStatusCode", roomStatusCode);
            json.put("roomTypeCode", roomTypeCode);
            json.put("cinDate", cinDate);
            json.put("moduleType", moduleType);
            json.put("salesOrderCode", "");
            json.put("keyWords", keyWords);
            // An empty page becomes "0". For example, null is sent as "0" and "2" as "2".
            json.put("pagingNum", TextUtils.isEmpty(pagingNum) ? "0" : pagingNum);
            // isShowAllRoom is passed through unchanged. A null value removes the key.
            json.put("isShowAllRoom", isShowAllRoom);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getRoomsListInfo and forwards the answer unchanged.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl(getRoomsListInfo)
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
        // Body for sales/getExterUserSalesOrderList: the club, one customer and a search key.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("exterUserCode", exterUserCode);
            // The searchKey argument goes out under the key modelCode.
            json.put("modelCode", searchKey);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getMarketOrderList and forwards the answer or the error message.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl(getMarketOrderList)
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
        // Body for roomBook/crtCinInfo, the check-in record. It carries the customer, room, dates,
        // order, personal data and baby data.
        JSONObject json = new JSONObject();
        // The baby rows are converted before the try block, so an exception in
        // ClientUtil.getBabyBaseInfoArray reaches the caller and nothing is sent.
        JSONArray jsonArray = ClientUtil.getBabyBaseInfoArray(babyBaseInfoList);
        try {
            json.put("subsyCode", getSubsyCode(context));
            // exterUserId goes out as exterUserCode and ncareCode as exterNcareCode.
            json.put("exterUserCode", exterUserId);
            json.put("exterNcareCode", ncareCode);
            json.put("roomCode", roomCode);
            json.put("cinDate", cinDate);
            json.put("cinDesc", cinDesc);
            // orderCode and bookingDay are sent as given, as strings.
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
            // babyInfoBean is added only when ObjectUtils.isNotEmpty accepts the converted array.
            // Otherwise the body has no baby list.
            if (ObjectUtils.isNotEmpty(jsonArray))
                json.put("babyInfoBean", jsonArray);


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to createRoomCheckInInfo and forwards the answer unchanged.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl(createRoomCheckInInfo)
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
        // Only the club code is sent; the paging argument does not reach the body.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to rooser/getRoomTypeNameList, the getRoomsTypeLableList URL.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl(getRoomsTypeLableList)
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
        // Body for rooser/getRooserIntegerData: the club code and reserDate as given.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("reserDate", reserDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The answer with the room counts goes to the listener unparsed.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl(getRooserIntegerData)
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
        // Body for roomBook/crtCoutInfo, the check-out record of one customer.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("exterUserCode", exterUserCode);
            // An empty check-out date means today, from DateUtil.getDateYearMonthDayString(). Any
            // other date is sent unchanged.
            json.put("coutDate", TextUtils.isEmpty(coutDate) ? DateUtil.getDateYearMonthDayString() : coutDate);
            json.put("coutDesc", coutDesc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to createRoomCheckOutInfo and forwards the answer or the error message.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl(createRoomCheckOutInfo)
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
        // Body for roomChange/crtExchgRoomInfo: the customer, the current room number, the new
        // room and room type, and the check-in date.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("exterUserCode", exterUserCode);
            json.put("currRoomNum", currRoomNum);
            json.put("roomCode", roomCode);
            json.put("roomTypeCode", roomTypeCode);
            // An empty current check-in date defaults to today, like the check-out date in
            // requestCreateCheckOutRoomInfo.
            json.put("currCinDate", TextUtils.isEmpty(currCinDate) ? DateUtil.getDateYearMonthDayString() : currCinDate);
            // The coutDesc argument goes out under the key coutDesc here too.
            json.put("coutDesc", coutDesc);


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to changeRoomInfo and forwards the answer unchanged.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl(changeRoomInfo)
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
        // Body for rooser/getCrntRooserStatusList: the club, a date and a floor.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("queryDate", queryDate);
            json.put("floorCode", floorCode);
            // modelCode is always sent as an empty string by this helper.
            json.put("modelCode", "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getCrntRooserStatusList and forwards the answer or the error message.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl(getCrntRooserStatusList)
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
        // Body for ncare/getDoctorDataList: the club and the mother and baby codes, each sent even
        // when null or empty.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("exterUserCode", exterUserCode);
            json.put("babyCode", babyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getDocNurseNoticeList and forwards the answer unchanged.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl(getDocNurseNoticeList)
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

        // Body for ncare/getNcareServCommentList: the club, a sort flag, a page and an optional
        // score filter.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("sortFlg", sortFlg);

            // The int page is sent as its decimal string, so 3 goes out as "3".
            json.put("pagingNum", String.valueOf(pagingNum));
            // filterScore must not be null, because equals is called on it. An empty string leaves
            // filterScore out of the body.
            if (!filterScore.equals("")) {
                json.put("filterScore", filterScore);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getNurseCommentList and forwards the answer unchanged.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl(getNurseCommentList)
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

        // Body for ncare/getNcareServCommentDtl: the club code and one comment code.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("ncareServCommentCode", ncareServCommentCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getNurseCommentDetail and forwards the answer or the error message.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl(getNurseCommentDetail)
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
        // Body for sales/getSalesOrderList: the club, an order status filter, the update-time
        // sort, a page and a keyword.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            json.put("orderStatusCode", orderStatusCode);
            // sortTypeUpdTime is passed through unchanged. A null value removes the key, like any
            // other argument here.
            json.put("sortTypeUpdTime", sortTypeUpdTime);
            json.put("pagingNum", pagingNum);
            json.put("keyword", keyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getSalesOrderList and forwards the answer unchanged.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl(getSalesOrderList)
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
        // Body for activResv/getActivResvList, which pages through activities by keyword, category
        // and status.
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", getSubsyCode(context));
            // The user code comes from getInterUserCode, the same session lookup the other
            // activity calls use.
            json.put("interUserCode", getInterUserCode(context));
            json.put("queryKeyword", queryKeyword);
            json.put("filterActivCateCode", filterActivCateCode);
            json.put("filterActivStatusCode", filterActivStatusCode);
            json.put("pagingNum", pagingNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getActivResvList and forwards the answer or the error message.
        VolleyDataRequester
                .withDefaultHttps(context)
                .setUrl(getActivResvList)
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
     * 获取房间目前客户数量明细
     * @param context
     * @param roomCode
     * @param intendRoomCode
     * @param floorCode
     * @param listener
     */
    public static void getCurrCustRooserList(Context context, String roomCode, String intendRoomCode, String floorCode, UIDataListener listener){
        // Body for roomBook/getCrntCustRooserList: the club and user from the session, plus a
        // floor code.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("interUserCode", getInterUserCode(context));
            params.put("floorCode", floorCode);
            // roomStatus is always sent as an empty string, so floorCode is the only filter this
            // body carries.
            params.put("roomStatus", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends to getCrntCustRooserList; the listener gets the raw answer.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getCrntCustRooserList)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

    /**
     * 获取入住信息
     * @param context
     * @param startDate
     * @param queryDate
     * @param roomCode
     * @param listener
     */
    public static void getCurrCustomerCoutList(Context context, String startDate, String queryDate, String roomCode, UIDataListener listener){
        // Body for roomBook/getCoutCustList: the club and user from the session, plus three values
        // from the caller.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("interUserCode", getInterUserCode(context));
            params.put("queryDate", startDate);//queryDate 起始日期
            params.put("statusFlg", queryDate);
            // The roomCode argument goes out as queryKeyword.
            params.put("queryKeyword", roomCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends to getCrntCoutCustomerList and forwards the answer or the error message.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getCrntCoutCustomerList)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

	/**
	 * @param context
	 *            APP上下文
	 * @param pageNo
	 * @param pageSize
	 * @param querKeyword
	 *            查询关键字
	 * @param activResvStatusCode
	 *            预约状态
	 * @param activCode
	 *            活动编号
	 * @param pageIndex
	 *            页数
	 * @param listener
	 *            回调
	 */
    public static void requestActivResvUserList(Context context, String pageNo, String pageSize, String querKeyword, String activResvStatusCode, String activCode, String pageIndex, UIDataListener listener) {
		// Body for activResv/getActivResvUserList: the club and user from the session, a keyword,
		// the reservation status and one activity code.
		JSONObject params = new JSONObject();
		try {
			params.put("subsyCode", getSubsyCode(context));
			params.put("interUserCode", getInterUserCode(context));
			params.put("queryKeyword", querKeyword);
			// The reservation status filter goes out under filterActivResvStatusCode.
			params.put("filterActivResvStatusCode", activResvStatusCode);
			params.put("activCode", activCode);
			// The page is taken from pageIndex.
			params.put("pagingNum", pageIndex);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Sends to getActivResvUserList and forwards the answer unchanged.
		VolleyDataRequester.withDefaultHttps(context).setUrl(getActivResvUserList)
				.setBody(params)
				.setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
					@Override
					public void onResponse(JSONObject response) {
						if (listener != null) {
							listener.onSuccessResponse(response);
						}
					}
				}).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						String errMsg = error.getMessage();
						if (listener != null) {
							listener.onErrorResponse(errMsg);
						}
					}
				})
				.requestJson();
	}

	/**
	 * 用户参加活动申请
	 * @param context
	 * @param exterUserCode
	 * @param interUserCode
	 * @param activExterUserResvCode
	 * @param activityCode
	 * @param listener
	 */
    public static void submitActivityJoin(Context context, String exterUserCode, String interUserCode, String activExterUserResvCode, String activityCode, UIDataListener listener) {
		// Body for activResv/updActivResvUserStatus, which records that a customer attends an
		// activity.
		JSONObject params = new JSONObject();
		try {
			params.put("subsyCode", getSubsyCode(context));
			// The user code comes from getInterUserCode, not from the interUserCode argument.
			params.put("interUserCode", getInterUserCode(context));
			// activExterUserResvCode goes out as attendActivExterUserCode.
			params.put("attendActivExterUserCode", activExterUserResvCode);
			params.put("activCode", activityCode);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Sends to updActivResvUserStatus and forwards the answer or the error message.
		VolleyDataRequester.withDefaultHttps(context).setUrl(updActivResvUserStatus)
				.setBody(params)
				.setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
					@Override
					public void onResponse(JSONObject response) {
						if (listener != null) {
							listener.onSuccessResponse(response);
						}
					}
				}).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						String errMsg = error.getMessage();
						if (listener != null) {
							listener.onErrorResponse(errMsg);
						}
					}
				})
				.requestJson();
	}

	/**
	 * 课程状态表
	 * @param context
	 * @param querKeyword
	 * @param regionalCode
	 * @param startDate
	 * @param endDate
	 * @param pageIndex
	 * @param listener
	 */
    public static void getClassListData(Context context, String querKeyword, String regionalCode, String startDate, String endDate, String pageIndex, UIDataListener listener) {
		// Body for activResv/getVipCourseStatusList: the club and user from the session, two date
		// values and a page.
		JSONObject params = new JSONObject();
		try {
			params.put("subsyCode", getSubsyCode(context));
			params.put("interUserCode", getInterUserCode(context));
			params.put("queryDate", startDate);//queryDate 起始日期
			params.put("statusFlg", endDate);//endDate
			// The page is taken from pageIndex, as a string.
			params.put("pagingNum", pageIndex);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Sends to getVipCourseStatusList and forwards the answer unchanged.
		VolleyDataRequester.withDefaultHttps(context).setUrl(getVipCourseStatusList)
				.setBody(params)
				.setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
					@Override
					public void onResponse(JSONObject response) {
						if (listener != null) {
							listener.onSuccessResponse(response);
						}
					}
				}).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						String errMsg = error.getMessage();
						if (listener != null) {
							listener.onErrorResponse(errMsg);
						}
					}
				})
				.requestJson();
	}

    /**
     * 获取客户课程打卡详情列表
     * @param context
     * @param querKeyword
     * @param reserved
     * @param exterUserCode
     * @param startDate
     * @param endDate
     * @param pageIndex
     * @param listener
     */
    public static void getUserClassDetailListData(final Context context, String querKeyword, String reserved, String exterUserCode, String startDate, String endDate, String pageIndex, UIDataListener listener) {
        // Body for activResv/getVipCourseStatusDtlList. It is the course status body plus one
        // customer's exterUserCode.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("interUserCode", getInterUserCode(context));
            params.put("exterUserCode", exterUserCode);
            params.put("queryDate", startDate);//queryDate 起始日期
            params.put("statusFlg", endDate);//endDate
            params.put("pagingNum", pageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends to getVipCourseStatusDtlList and forwards the answer or the error message.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getVipCourseStatusDtlList)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

    /**
     * 读取预约用户列表
     * @param context
     * @param startDate
     * @param endDate
     * @param subsyCode
     * @param querKeyword
     * @param filterStatus
     * @param pageIndex
     * @param listener
     */
    public static void requestVisitUserList(Context context, String startDate, String endDate, String subsyCode, String querKeyword, String filterStatus, String pageIndex, UIDataListener listener) {
        // Body for subsy/getResvSubsyList: the club and user from the session, a keyword, a status
        // filter and a page.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("interUserCode", getInterUserCode(context));
            params.put("exterUserCode", subsyCode);
            params.put("queryKeyword", querKeyword);
            // The status filter goes out under filterStatus as given.
            params.put("filterStatus", filterStatus);
            params.put("pagingNum", pageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends to getVisitUserList and forwards the answer unchanged.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getVisitUserList)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }


    /**
     * Fetches a customer's room and stay data from activResv/getCustRooserInfo. The club code
     * comes from getSubsyCode, not from the subsyCode argument.
     */
    public static void getUserDetailInfo(Context context, String subsyCode, String custCode, String queryDate, String pageIndex, UIDataListener listener){
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            // custCode goes out as exterUserCode.
            params.put("exterUserCode", custCode);
            params.put("queryDate", queryDate);
            params.put("statusFlg", pageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends to getUserDetailInfo and forwards the answer or the error message.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getUserDetailInfo)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

    /**
     * 获取订单详情
     * @param context
     * @param orderCode
     * @param listener
     */
    public static void requestOrderDetailInfo(Context context, String orderCode, UIDataListener listener) {
        // Only orderCode is sent; no club or user code is added for the order detail.
        JSONObject params = new JSONObject();
        try {
            params.put("orderCode", orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends to sales/getSalesOrderDtl and forwards the answer unchanged.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getOrderDetailInfo)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

    /**
     * 审核订单
     * @param context
     */
    public static void requestVerifyOrder(Context context, String remark, String orderCode, String optCode, String userCode, UIDataListener listener) {
        // Body for sales/verifySalesOrder. Only order-level fields are sent; no club code is
        // added.
        JSONObject params = new JSONObject();
        try {
            params.put("orderCode", orderCode);
            // optCode goes out as approveResult, userCode as approveInterUserCode and remark as
            // reason.
            params.put("approveResult", optCode);
            params.put("approveInterUserCode", userCode);
            params.put("reason", remark);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends to verifyOrder and forwards the answer or the error message.
        VolleyDataRequester.withDefaultHttps(context).setUrl(verifyOrder)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

    /**
     * 取消订单
     * @param context
     * @param text
     * @param orderCode
     * @param listener
     */
    public static void requestCancelOrder(Context context, String text, String orderCode, UIDataListener listener) {
        // Body for sales/cancelSalesOrder: the order code, and the text argument under desc. No
        // club or user code is added.
        JSONObject params = new JSONObject();
        try {
            params.put("orderCode", orderCode);
            params.put("desc", text);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends to cancelOrder and forwards the answer unchanged.
        VolleyDataRequester.withDefaultHttps(context).setUrl(cancelOrder)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

	/**
	 * 获得商品代码信息列表
	 * @param context
	 * @param querKeyword
	 * @param prodType
	 * @param listener
	 */
	public static void requestSaleProdList(Context context, String querKeyword, String prodType, UIDataListener listener) {
		// Body for sales/getProdList: the club code and a product type code.
		JSONObject params = new JSONObject();
		try {
			params.put("subsyCode", getSubsyCode(context));
			// prodType goes out as prodTypeCode; a null type removes the key.
			params.put("prodTypeCode", prodType);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Sends to getSaleProdList and forwards the answer or the error message.
		VolleyDataRequester.withDefaultHttps(context).setUrl(getSaleProdList)
				.setBody(params)
				.setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
					@Override
					public void onResponse(JSONObject response) {
						if (listener != null) {
							listener.onSuccessResponse(response);
						}
					}
				}).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						String errMsg = error.getMessage();
						if (listener != null) {
							listener.onErrorResponse(errMsg);
						}
					}
				})
				.requestJson();
	}

    /**
     * 读取本月数据
     * @param context
     * @param trim
     * @param listener
     */
    public static void getSaleMonthData(Context context, String trim, UIDataListener listener) {
        // Body for sales/getIndivSalesIntegerData: the club code and one date string.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            // The trim argument is sent under queryDate exactly as given.
            params.put("queryDate", trim);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends to getIndivSalesIntegerData and forwards the answer unchanged.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getIndivSalesIntegerData)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

    /**
     * 获取销售信息
     * @param context
     * @param subsyCode
     * @param custIntentName
     * @param orderCode
     * @param input
     * @param orderType
     * @param custIntent
     * @param orderReason
     * @param pageNo
     * @param listener
     */
	public static void getSaleUserInfoList(Context context, String subsyCode, String custIntentName, String orderCode,
            String input, final String orderType, String custIntent, String orderReason, final String pageNo,
            UIDataListener listener) {
		// Body for exterUser/getUserInfoList, the paged customer list of the sales screens. The
		// club code comes from the session.
		JSONObject params = new JSONObject();
		try {
			params.put("subsyCode", getSubsyCode(context));
			params.put("interUserCode", custIntentName);
			params.put("queryKeyword", orderCode);
            params.put("updTimeSortFlg", input);
            params.put("custIntentcode", orderType);
            params.put("signSortFlg", custIntent);
            // pageNo is the page number sent as pagingNum.
            params.put("pagingNum", pageNo);//起始页数
            params.put("custSourceCode", orderReason);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Sends to getSaleUserInfoList and forwards the answer or the error message.
		VolleyDataRequester.withDefaultHttps(context).setUrl(getSaleUserInfoList)
				.setBody(params)
				.setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
					@Override
					public void onResponse(JSONObject response) {
						if (listener != null) {
							listener.onSuccessResponse(response);
						}
					}
				}).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						String errMsg = error.getMessage();
						if (listener != null) {
							listener.onErrorResponse(errMsg);
						}
					}
				})
				.requestJson();
	}

    /**
     * 读取工作客户详细信息
     * @param context
     * @param subsyCode
     * @param exterUserCode
     * @param listener
     */
    public static void requestSaleCustomerDetail(Context context, String subsyCode, final String exterUserCode, UIDataListener listener) {
        // Body for exterUser/getCustDtlInfo. The club code comes from getSubsyCode rather than
        // from the subsyCode argument.
        JSONObject params = new JSONObject();
        try {
			params.put("subsyCode", getSubsyCode(context));
            params.put("exterUserCode", exterUserCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends to getSaleUserDetailInfo and forwards the answer unchanged.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getSaleUserDetailInfo)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
        .requestJson();
    }

    /**
     * 读取销售活动
     * @param context
     * @param exterUserCode
     * @param pageNo
     * @param listener
     */
    public static void requestSaleActionList(Context context, String exterUserCode, String pageNo, UIDataListener listener) {
        // Body for sales/getCustSalesActList: one customer's sales actions, one page at a time.
        JSONObject params = new JSONObject();
        try {
            params.put("exterUserCode", exterUserCode);
            params.put("pagingNum", pageNo);
            params.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends to getSaleActionList and forwards the answer or the error message.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getSaleActionList)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

    /**
     * 增加用户信息
     * @param context
     * @param exterUserCode
     * @param baseBean
     * @param listener
     */
    public static void createNewCustomer(final Context context, String exterUserCode, CustomerDetailBean.DataBean baseBean, UIDataListener listener) {
        // Body for exterUser/crtUserInfo. It copies the form bean field by field into the server's
        // key names.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            // New customers use the keys userLastName and userFirstName. editCustomer sends the
            // same getters under custLastName and custFirstName.
            params.put("userLastName", baseBean.getUserLastName());
            params.put("userFirstName", baseBean.getUserFirstName());
            params.put("backupPhone", baseBean.getBackupPhone());
            params.put("mobNum", baseBean.getMobNum());
            params.put("custAge", baseBean.getCustAge());
            params.put("edd", baseBean.getEdd());
            // custIntentCode is filled from getCustIntentName and custSourceCode from
            // getCustSource. editCustomer uses the same mapping.
            params.put("custIntentCode", baseBean.getCustIntentName());
            params.put("custDesc", baseBean.getUserDesc());
            params.put("custSourceCode", baseBean.getCustSource());
            params.put("loctMatnyHsptlName", baseBean.getLoctMatnyHsptlName());
            // The bean's getLoctHsptlRoomNum value goes out as loctMatnyRoomNum, and getLoctAddr
            // as addr.
            params.put("loctMatnyRoomNum", baseBean.getLoctHsptlRoomNum());
            params.put("addr", baseBean.getLoctAddr());
            params.put("wechatNum", baseBean.getWechatNum());
            params.put("eml", baseBean.getEml());
            params.put("qqNum", baseBean.getQqNum());

            params.put("contactName", baseBean.getContactName());
            params.put("contactPhone", baseBean.getContactPhone());
            // A null recommender code removes the key, so a customer without a recommender is sent
            // without it.
            params.put("recommendExterUserCode", baseBean.getRecommendExterUserCode());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends to createNewCustomer and forwards the answer unchanged.
        VolleyDataRequester.withDefaultHttps(context).setUrl(createNewCustomer)
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

    /**
     * 营销中心提交修改客户接口
     *
     * @param context      上下文
     * @param exterUserCode 客户编号
     * @param customerDetailBean  客户详情
     * @param listener     统一回调接口
     */
    public static void editCustomer(Context context,String exterUserCode, CustomerDetailBean.DataBean customerDetailBean, final UIDataListener listener) {
        // Body for exterUser/editCust. It is the customer form plus the exterUserCode that
        // identifies the customer being edited.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("exterUserCode", exterUserCode);
            // The name keys here are custLastName and custFirstName, unlike the userLastName and
            // userFirstName keys of createNewCustomer.
            jsonObject.put("custLastName", customerDetailBean.getUserLastName());
            jsonObject.put("custFirstName", customerDetailBean.getUserFirstName());
            jsonObject.put("mobNum", customerDetailBean.getMobNum());
            jsonObject.put("custAge", customerDetailBean.getCustAge());
            jsonObject.put("edd", customerDetailBean.getEdd());
            jsonObject.put("custIntentCode", customerDetailBean.getCustIntentName());
            jsonObject.put("custDesc", customerDetailBean.getUserDesc());
            jsonObject.put("custSourceCode", customerDetailBean.getCustSource());
            jsonObject.put("loctMatnyHsptlName", customerDetailBean.getLoctMatnyHsptlName());
            jsonObject.put("loctMatnyRoomNum", customerDetailBean.getLoctHsptlRoomNum());
            jsonObject.put("addr", customerDetailBean.getLoctAddr());
            jsonObject.put("wechatNum", customerDetailBean.getWechatNum());
            jsonObject.put("eml", customerDetailBean.getEml());
            jsonObject.put("qqNum", customerDetailBean.getQqNum());
            jsonObject.put("contactName", customerDetailBean.getContactName());
            jsonObject.put("contactPhone", customerDetailBean.getContactPhone());
            jsonObject.put("recommendExterUserCode", customerDetailBean.getRecommendExterUserCode());
            // backupPhone comes last here but first in createNewCustomer. Key order does not
            // matter in a JSON object.
            jsonObject.put("backupPhone", customerDetailBean.getBackupPhone());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to editCustomer and forwards the answer or the error message.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(editCustomer)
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
        // Body for sales/crtSalesAct: the club, the customer, the action type, date and
        // description, and optional attachment codes.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(mContext));
            jsonObject.put("exterUserCode", exterUserCode);
            jsonObject.put("actTypeCode", actTypeCode);
            jsonObject.put("actDate", actDate);
            jsonObject.put("actDesc", actDesc);
            // Attachment and picture codes are added only when non-empty. An action without files
            // therefore carries neither key.
            if (!TextUtils.isEmpty(fileCode)){
                jsonObject.put("fileCode", fileCode);
            }
            if (!TextUtils.isEmpty(picCode)){
                jsonObject.put("picCode", picCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to createNewSaleAction and forwards the answer unchanged.
        VolleyDataRequester.withDefaultHttps(mContext)
                .setUrl(createNewSaleAction)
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
        // Body for sales/calcSalesOrderPrice, which prices an order before it is created.
        JSONObject jsonObject = new JSONObject();
        // The product list is converted before the try block, so an exception in
        // ClientUtil.getProductItemJsonArray reaches the caller and nothing is sent.
        JSONArray productItemJsonArray = ClientUtil.getProductItemJsonArray(productNumberBaenList);
        try {
            // The caller's time string is sent as timestamp, the first key of the body.
            jsonObject.put("timestamp", sysTimeStr);
            jsonObject.put("subsyCode", getSubsyCode(mContext));
            jsonObject.put("exterUserCode", exterUserCode);
            jsonObject.put("orderSignDate", orderSignDate);
            jsonObject.put("babyCount", babyCount);
            // The products go under productBeanList, the same key that createNewOrder uses.
            jsonObject.put("productBeanList", productItemJsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to calcSalesOrderPrice and forwards the answer or the error message.
        VolleyDataRequester.withDefaultHttps(mContext)
                .setUrl(calcSalesOrderPrice)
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

        // Body for sales/crtSalesOrder: the club, the customer, the sign date, the deposit, a
        // description, the approver, the baby count and the products.
        JSONObject jsonObject = new JSONObject();
        // Converted outside the try block, like the price request, so a converter exception stops
        // the call before sending.
        JSONArray productItemJsonArray = ClientUtil.getProductItemJsonArray(productNumberBaenList);
        try {
            jsonObject.put("subsyCode", getSubsyCode(mContext));
            jsonObject.put("exterUserCode", exterUserCode);
            jsonObject.put("orderSignDate", orderSignDate);
            jsonObject.put("dpstAmt", dpstAmt);
            jsonObject.put("orderDesc", orderDesc);
            jsonObject.put("approveInterUserCode", approveInterUserCode);
            jsonObject.put("babyCount", babyCount);
            jsonObject.put("productBeanList", productItemJsonArray);
            // oldCinOrderCode is added only when non-empty, as its Javadoc says.
            if (!TextUtils.isEmpty(oldCinOrderCode)) {
                jsonObject.put("oldCinOrderCode", oldCinOrderCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to createNewOrder and forwards the answer unchanged.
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
        // Body for sales/editSalesOrder. It is the createNewOrder body plus the orderCode being
        // edited.
        JSONObject jsonObject = new JSONObject();
        // Converted outside the try block, so a converter exception reaches the caller before
        // anything is sent.
        JSONArray productItemJsonArray = ClientUtil.getProductItemJsonArray(productNumberBaenList);
        try {
            jsonObject.put("orderCode",orderCode);
            jsonObject.put("subsyCode", getSubsyCode(mContext));
            jsonObject.put("exterUserCode", exterUserCode);
            jsonObject.put("orderSignDate", orderSignDate);
            jsonObject.put("dpstAmt", dpstAmt);
            jsonObject.put("orderDesc", orderDesc);
            jsonObject.put("babyCount", babyCount);
            jsonObject.put("approveInterUserCode", approveInterUserCode);
            // Here the products go under editProductBeanList, while createNewOrder and
            // requestSalesOrderPrice use productBeanList.
            jsonObject.put("editProductBeanList", productItemJsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to editOldOrder and forwards the answer or the error message.
        VolleyDataRequester.withDefaultHttps(mContext)
                .setUrl(editOldOrder)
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
        // Body for task/crtTask: the club, the title, the text, the completion time, the sender
        // and any uploaded images.
        JSONObject jsonObject = new JSONObject();
        // The images are converted before the try block. A converter exception therefore reaches
        // the caller.
        JSONArray uploadImgsDtlJsonArray = ClientUtil.getUploadImgsDtlJsonArray(uploadImgsDtlBeans);
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("taskName", taskName);
            jsonObject.put("taskDesc", taskDesc);
            jsonObject.put("taskCompltTime", taskCompltTime);
            jsonObject.put("belongInterUserCode", belongInterUserCode);
            // resoFileBeanList is added only when the converter returned an array.
            if (uploadImgsDtlJsonArray != null) {
                jsonObject.put("resoFileBeanList", uploadImgsDtlJsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to createNewMessage and forwards the answer unchanged.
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

        // Body for task/getTaskList: the club, an optional alert flag, a keyword and a page.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(mContext));
            // abnMsgFlg must not be null, because equals is called on it. An empty string leaves
            // the flag out, as its Javadoc describes.
            if (!abnMsgFlg.equals("")) {
                jsonObject.put("abnMsgFlg", abnMsgFlg);
            }
            jsonObject.put("queryKeyword", queryKeyword);
            jsonObject.put("pagingNum", pager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getMessageList and forwards the answer or the error message.
        VolleyDataRequester.withDefaultHttps(mContext)
                .setUrl(getMessageList)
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
        // Body for interUser/getAllocaUserList; only the club code is sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getAllocContractList and forwards the answer unchanged.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getAllocContractList)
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
        // Body for task/getTaskDtl: the club code and the message's taskCode.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("taskCode", taskCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The outgoing body is logged at info level under the tag "Network Output" before it is
        // sent.
        Log.i("Network Output", jsonObject.toString());

        // Sends to getMessageDetail and forwards the answer or the error message.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMessageDetail)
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
        // Body for task/allocaTask: the club, the new assignee, the message code and a note.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("allocaInterUserCode", allocaInterUserCode);
            jsonObject.put("taskCode",taskCode);
            jsonObject.put("exeDesc",exeDesc);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends to allocMessage and forwards the answer unchanged.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(allocMessage)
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
        // Body for task/submitTask: the club, the message code and a note, with no assignee.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("taskCode",taskCode);
            jsonObject.put("exeDesc",exeDesc);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends to submitMessage and forwards the answer or the error message.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(submitMessage)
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
        // Body for satis/getSatisList. The club and user come from the session; the date range
        // type, survey code and page come from the caller.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("queryDateType", queryDateType);
            jsonObject.put("satisSurveyCode", satisSurveyCode);
            jsonObject.put("pagingNum", pagingNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Names the URL constant through the class name because this method is itself called
        // getSatisfactionList.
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
        // Body for task/getLatestTaskFlg: the club code and the last query time stamp.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            // Null becomes "", so the queryTimeStamp key is always present; a plain put of null
            // would remove it.
            jsonObject.put("queryTimeStamp",TextUtils.isEmpty(queryTimeStamp)? "":queryTimeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getNewMsgFlag and forwards the answer unchanged.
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
        // Body for task/delAbnMsg: the club code and the taskCode to delete.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("taskCode", taskCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to the deleteWarningMsg URL; inside this method that name means the static string,
        // not the method.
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
        // Body for satis/getSatisSurveyNameList: the club and user codes from the session.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("interUserCode", getInterUserCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getSatisSurveyNameList and forwards the answer unchanged.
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
        // Body for satis/getSatisUser: a question code, a satisfaction type, a page and the survey
        // date range. The club code is put last.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("qstCode", qstCode);
            jsonObject.put("satisType", satisType);
            jsonObject.put("pagingNum", pager);
            jsonObject.put("satisSurveyActvStartDate", satisSurveyActvStartDate);
            jsonObject.put("satisSurveyActvEndDate", satisSurveyActvEndDate);
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Sends to getStatisUserList and forwards the answer or the error message.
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

    /**
     * Records a nurse's clock-in or clock-out at ncare/submitNurseClock. The direction flag goes
     * out as onDutyClockFlg.
     */
    public static void submitNurseClock(Context context, String onDutyCode,String isUpOrDown, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("onDutyClockFlg", isUpOrDown);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Names the URL through ClientApi because this method has the same name as the constant.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(ClientApi.submitNurseClock)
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
     * Reads clock data for a month from ncare/getNurseClock. The queryMonth argument is sent under
     * the key queryDate.
     */
    public static void getNurseClockList(Context context, String onDutyNcCode ,String queryMonth, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("queryDate", queryMonth);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to ClientApi.getNurseClockList, the constant that shares this method's name.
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
     * Uses the getNurseInfoList constant. The body carries only subsyCode.
     */
    public static void getNurseList(Context context, String nurseType, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to ncare/getNurseList and forwards the answer or the error message.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getNurseInfoList)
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
     * Reads a customer's deposit at dpst/getUserDpstInfo, with the session's user and club codes.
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
        // Sends to ClientApi.getUserDpstInfo, the constant that shares this method's name.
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
     * Submits a deposit amount for a customer at dpst/submitExterUserDpst, with the session's user
     * and club codes.
     */
    public static void submitExterUserDpst(Context context, String exterUserCode, String recharge, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("interUserCode", getInterUserCode(context));
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("exterUserCode", exterUserCode);
            // The recharge string is sent unchanged as crntDpstAmt. No number parsing happens
            // here.
            jsonObject.put("crntDpstAmt", recharge);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to ClientApi.submitExterUserDpst and forwards the answer or the error message.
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
     * The customer source list comes from sales/getCustMstList, the getCustomerMenuList constant.
     */
    public static void requestCustomerSourceListData(Context context, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getCustomerMenuList and forwards the answer unchanged.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getCustomerMenuList)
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
        // Only the phone number is sent. Neither code lookup runs, so this call does not depend on
        // a stored login.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobNum", mobileNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to interUser/smsVfyPushInterUser and forwards the answer or the error message.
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
     * Resets a user's password at interUser/resetInterUserPwd with the phone number, the new
     * password and the SMS code. No stored login is needed.
     */
    public static void resetInterUserPwd(Context context, String mobileNum, String pwd, String verifyPwd, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobNum", mobileNum);
            // The new password goes out under password, and the verifyPwd argument under
            // verifyCode.
            jsonObject.put("password", pwd);
            jsonObject.put("verifyCode", verifyPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to ClientApi.resetInterUserPwd and forwards the answer unchanged.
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
     * Lists rooms for nurse allocation from ncare/getNurseRoomList, optionally narrowed by a code.
     */
    public static void getNurseRoomList(Context context, String selectNurseCode, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            // The selectNurseCode argument is sent as floorCode, and only when it is non-empty.
            if (!TextUtils.isEmpty(selectNurseCode)) {
                jsonObject.put("floorCode", selectNurseCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to ClientApi.getNurseRoomList and forwards the answer or the error message.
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
     * Assigns rooms to a nurse at ncare/submitNurseRoomAlloca. The room codes become the
     * roomCodeList array.
     */
    public static void submitNurseRoomAlloca(Context context,String allocaInterUserCode, List<String> selectRoomListKey, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        // The array is built before the try block, so an exception in
        // ClientUtil.getCommonCodeListArray reaches the caller and nothing is sent.
        JSONArray allocaRoomCodeList = ClientUtil.getCommonCodeListArray(selectRoomListKey);
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("allocaInterUserCode", allocaInterUserCode);
            jsonObject.put("roomCodeList", allocaRoomCodeList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to ClientApi.submitNurseRoomAlloca and forwards the answer unchanged.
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
     * Builds the same body as submitNurseRoomAlloca but sends it to ncare/cancelNurseRoomAlloca,
     * to take rooms away from the nurse.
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
        // Sends to ClientApi.cancelNurseRoomAlloca and forwards the answer or the error message.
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
     * Reads the signed-in user's main info from interUser/getInterUserMainInfo; only the club code
     * is sent.
     */
    public static void getInterUserMainInfo(Context context, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {

        }
        // Sends to ClientApi.getInterUserMainInfo and forwards the answer unchanged.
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
     * Saves one profile field at interUser/saveInterUserInfo. The caller's key names the JSON
     * field, so the body is exactly one key and value with no club or user code.
     */
    public static void saveInterUserInfo(Context context, String key, String value, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null value removes the key and leaves an empty body. A null key makes put throw
            // JSONException, which is printed, and an empty body is still sent.
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to ClientApi.saveInterUserInfo and forwards the answer or the error message.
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
     * Saves an image-valued profile field. Only the first upload in the list is turned into a JSON
     * object by ClientUtil.getUploadUserAvaJson and stored under key.
     */
    public static void saveInterUserInfo(Context context, String key, List<UpLoadImgDtlBean> selectDateInfoList, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        ClientUtil.getUploadImgsDtlJsonArray(selectDateInfoList);
        // get(0) runs outside the try block, so the list must be non-null and hold at least one
        // item. Otherwise the exception reaches the caller and nothing is sent.
        JSONObject jsonObject1 = ClientUtil.getUploadUserAvaJson(selectDateInfoList.get(0));
        try {
            // The key maps to a nested object, not a string as in the other overload.
            jsonObject.put(key, jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to the same saveInterUserInfo URL as the string overload.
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
     * Lists a month's tasks from task/getMonthTaskList. The queryDate argument is sent under the
     * key queryMonth.
     */
    public static void getMonthTaskList(Context context, String queryDate, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("queryMonth", queryDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to ClientApi.getMonthTaskList and forwards the answer unchanged.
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
     * Lists every shortcut the club offers from shortcut/getScList; only the club code is sent.
     */
    public static void getAllShortcutlist(Context context, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getEnableShortcutList and forwards the answer or the error message.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getEnableShortcutList)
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
     * Lists the shortcuts the user has chosen, from shortcut/getUserScList; only the club code is
     * sent.
     */
    public static void getUserScList(Context context, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to ClientApi.getUserScList and forwards the answer unchanged.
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
     * Saves the user's chosen shortcuts at shortcut/crtUserSc. The chosen codes become the
     * resoList array.
     */
    public static void updateUserScList(Context context, List<String> selectShortCutListKey, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        // The array is built outside the try block, so an exception in
        // ClientUtil.getUserResoListArray reaches the caller and nothing is sent.
        JSONArray resoListArray = ClientUtil.getUserResoListArray(selectShortCutListKey);
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
            jsonObject.put("resoList", resoListArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to ClientApi.updateUserScList and forwards the answer or the error message.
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

    /**
     * Reads the sales action type dictionary from sales/getSalesActTypeList; only the club code is
     * sent.
     */
    public static void getSalesActTypeList(Context context, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body is logged at verbose level through LogUtils before it is sent.
        LogUtils.v(jsonObject.toString());
        // Sends to ClientApi.getSalesActTypeList and forwards the answer unchanged.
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

    /**
     * 工单审批人查询（按角色代码）
     *
     * @param subsyCode 机构代码
     */
    public static void getDispatchOrderApprovePersonByRollCode(Context context, String subsyCode, String rollCode, UIDataListener listener) {
        // Body for mmatronDispatch/getOrderApprovePersonByRollCode: a club code and a role code.
        JSONObject params = new JSONObject();
        try {
            // The club code comes from the caller here, not from getSubsyCode, so a null argument
            // leaves subsyCode out.
            params.put("subsyCode", subsyCode);
            params.put("rollCode", rollCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body is logged at verbose level before it is sent.
        LogUtils.v(params.toString());
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getDispatchOrderApprovePersonByRollCode)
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
     * 订单审批人查询
     */
    public static void getOrderApprovePersonByRollCode(Context context, String orderCode, UIDataListener listener) {
        // Body with the session's club code and one orderCode.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("orderCode", orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posts to getSalesOrderApprovePerson, not to the getOrderApprovePersonByRollCode constant.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getSalesOrderApprovePerson)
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
        // Body for sales/getSalesRooserStatusList; only the club code is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getSalesRooserStatusList and forwards the answer or the error message.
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
        // Body for sales/getProdTypeList; only the club code is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getProdTypeList and forwards the answer unchanged.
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
        // Only the keyword is sent; no club or user code is added to this search.
        JSONObject params = new JSONObject();
        try {
            params.put("queryKeyword", queryKeyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This URL sits under roomBook, not under mmatron like the other
        // employee calls.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronListByQueryKeyword)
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
        // Body for roomBook/getCustRooserInfoWithBabyList: the club, a query date and a status
        // flag, all as given.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("queryDate", queryDate);
            params.put("statusFlg", statusFlg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getMamaBabyRooserInfoList and forwards the answer or the error message.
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
        // Body for mmatron/getMmatronSchedule: the club code and one employee's mmatronBaseCode.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("mmatronBaseCode", mmatronBaseCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getMmatronSchedule and forwards the answer unchanged.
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
        // Body for mmatron/getMmatronBaseDtl. It has the same two keys as the schedule request.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("mmatronBaseCode", mmatronBaseCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getMmatronBaseDtl and forwards the answer or the error message.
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
        // Body for mmatron/getMmatronCommentLabelLis, keyed by the same employee code.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("mmatronBaseCode", mmatronBaseCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getMmatronCommentLabelLis and forwards the answer unchanged.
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
        // Body for mmatronDispatch/getChangeDetail: the club code and one dispatch order code.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("mmatronDispatchCode", mmatronDispatchCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getChangeDetail and forwards the answer or the error message.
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
        // Body for mmatronDispatch/getMmatronDispatchDetail, keyed by the same dispatch order code
        // as getChangeDetail.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("mmatronDispatchCode", mmatronDispatchCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getMmatronDispatchDetail and forwards the answer unchanged.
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
        // Body for mmatron/getMmatronCommentList: the club, a page and one employee code.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            // pagingNum is an int here, so put stores a JSON number (3, not "3"). Most helpers in
            // this class send the page as a string.
            params.put("pagingNum", pagingNum);
            params.put("mmatronBaseCode", mmatronBaseCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends to getMmatronCommentList and forwards the answer or the error message.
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
        // Body for mmatronDispatch/getMmatronDispatchOrderList: the club, the status, a numeric
        // page, the employee name, the order flag and the employee code.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("orderStatus", orderStatus);
            // The int page is stored as a JSON number, as in the comment list call.
            params.put("pagingNum", pagingNum);
            params.put("mmatronName", mmatronName);
            params.put("orderFlg", orderFlg);
            params.put("mmatronBaseCode", mmatronBaseCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getMmatronDispatchOrderList and forwards the answer unchanged.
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
        // Body for mmatron/getMmatronAskForLeaveList: the club, the order flag, a numeric page,
        // the employee name and the status.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("orderFlg", orderFlg);
            params.put("pagingNum", pagingNum);
            params.put("mmatronName", mmatronName);
            params.put("statusCode", statusCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body is logged at verbose level before it is sent.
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
        // Body for mmatron/getMmatronLeaveQueryDicList; only the club code is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getMmatronLeaveQueryDicList and forwards the answer or the error message.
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
        // Body for mmatronDispatch/getDispatchQueryDicList; only the club code is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getDispatchQueryDicList and forwards the answer unchanged.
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
        // Body for mmatron/askForLeave: the club, the leave dates, a remark and optional image
        // codes.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("beginDate", beginDate);
            params.put("endDate", endDate);
            params.put("remark", remark);
            // imageCodes must not be null, because its length is read. An empty array leaves
            // imageCodeArray out of the body.
            if(imageCodes.length > 0)
                params.put("imageCodeArray",ClientUtil.getStringArray(imageCodes));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body is logged at verbose level before it is sent.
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
        // Body for mmatron/getMmatronQueryDicList; only the club code is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends to getMmatronQueryDicList and forwards the answer unchanged.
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

    /**************************************员工管家*************************************************/

    static public void auditDispatchOrder(final Context mContext, String orderCode, String agree, String remark, final UIDataListener listener) {

        // Body for mmatronDispatch/auditDispatchOrder. orderCode goes out as mmatronDispatchCode
        // and agree as agreeFlg.
        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("mmatronDispatchCode", orderCode);
            body.put("agreeFlg", agree);
            body.put("remark", remark);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body is logged at verbose level before it is sent.
        LogUtils.v(body.toString());
        // The requester is held in a local and then chained. This sends the same request as the
        // one-expression form the other helpers use.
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
                        String desErrMessage = error.getMessage();
                        if (listener != null) {
                            listener.onErrorResponse(desErrMessage);
                        }
                    }
                })
                .requestJson();

    }

    /**
     * Audits a change to a dispatch order at mmatronDispatch/auditChangeDispatchOrder, with the
     * auditor, the price and the employee along with the decision.
     */
    static public void auditChangeDispatchOrder(final Context mContext, String orderCode, String mmatronBaseCode, String agree, String remark,
                                                String auditUserCode, String dispatchPrice,
                                                final UIDataListener listener) {

        // orderCode goes out as mmatronDispatchCode and agree as agreeFlg, as in
        // auditDispatchOrder.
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
        // Sends to ClientApi.auditChangeDispatchOrder and forwards the answer or the error
        // message.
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
     * Updates a dispatch order's status at mmatronDispatch/updateDispatchOrderStatus. The fields
     * match auditChangeDispatchOrder, plus an optional date range.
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
            // Each date is added only when non-empty, so a status change without dates sends
            // neither key.
            if(!TextUtils.isEmpty(startDate))body.put("startDate", startDate);
            if(!TextUtils.isEmpty(endDate))body.put("endDate", endDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.v(body.toString());
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        // Sends to ClientApi.updateDispatchOrderStatus and forwards the answer unchanged.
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

    /**
     * Builds the same body as auditChangeDispatchOrder, key for key, and sends it to
     * mmatronDispatch/changeDispatchOrder.
     */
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
        // Sends to ClientApi.changeDispatchOrder and forwards the answer or the error message.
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
     * Lists employees free for a period from mmatronDispatch/getNowAvailableMmatronList, filtered
     * by grade and tied to one dispatch order.
     */
    static public void getNowAvailableMmatronList(final Context mContext, String subsyCode, String beginDate, String endDate, String mmatronGrade, String orderCode,
                                                  final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            // The club code comes from the caller here, not from getSubsyCode, so a null argument
            // leaves it out.
            body.put("subsyCode", subsyCode);
            body.put("beginDate", beginDate);
            body.put("endDate", endDate);
            body.put("mmatronGrade", mmatronGrade);
            // orderCode goes out under dispatchCode.
            body.put("dispatchCode", orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        // Sends to ClientApi.getNowAvailableMmatronList and forwards the answer unchanged.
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
     * Approves or rejects a leave request at mmatron/askForListAudit with a flag and a remark.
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
        // Sends to ClientApi.askForListAudit and forwards the answer or the error message.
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
     * Pages through employee records at mmatron/getMmatronBaseList by name, grade, status and
     * city.
     */
    static public void getMmatronBaseList(final Context mContext, int pagingNum, String mmatronName, String grade, String statusCode, String cityCode, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            // The int page is stored as a JSON number.
            body.put("pagingNum", pagingNum);
            body.put("mmatronName", mmatronName);
            body.put("statusCode", statusCode);
            // grade is added only when non-empty. The other filters are always put, and a null one
            // removes its key.
            if(!TextUtils.isEmpty(grade))
                body.put("grade", grade);
            body.put("cityCode", cityCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.v(body.toString());
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        // Sends to ClientApi.getMmatronBaseList and forwards the answer unchanged.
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

    static public void getExterUserAndBabyData(final Context mContext, String phone, final UIDataListener listener) {

        // Body for exterUser/getExterUserAndBabyData: the club code and the phone argument under
        // userCode.
        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("userCode", phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        // Sends to ClientApi.getExterUserAndBabyData and forwards the answer or the error message.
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

    /**
     * Lists products by name from yueb/getProdListWithYueb within one fixed product type.
     */
    static public void getProdListWithYueb(final Context mContext, String prodName, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            // The product type code is fixed in this helper, so callers cannot ask for another
            // type.
            body.put("prodTypeCode", "00110007");
            body.put("prodName", prodName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        // Sends to ClientApi.getProdListWithYueb and forwards the answer unchanged.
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
     * Prices an order at yueb/calcOrderPriceWithYueb from a product array that the caller has
     * already built.
     */
    static public void calcOrderPriceWithYueb(final Context mContext, JSONArray productBeanList, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            // The array is nested as given. requestSalesOrderPrice, by contrast, converts beans
            // through ClientUtil first.
            body.put("productBeanList", productBeanList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        // Sends to ClientApi.calcOrderPriceWithYueb and forwards the answer or the error message.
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
     * Reads one order's status from yueb/getOrderStatusByCode, scoped to the current club.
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
        // Sends to ClientApi.getOrderStatusByCode and forwards the answer unchanged.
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
     * Reads the list of order statuses from yueb/getRecvyOrderStatusList; only the club code is
     * sent.
     */
    static public void getRecvyOrderStatusList(final Context mContext, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        // Sends to ClientApi.getRecvyOrderStatusList and forwards the answer or the error message.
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
     * Pages through orders at yueb/getRecvyOrderList by status filter, sort type and keyword. The
     * page is sent as a string.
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
        // Sends to ClientApi.getRecvyOrderList and forwards the answer unchanged.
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

    /**
     * Reads one order's detail from yueb/getRecvyOrderDtl, scoped to the current club.
     */
    static public void getRecvyOrderDtl(final Context mContext, String orderCode, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("orderCode", orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        // Sends to ClientApi.getRecvyOrderDtl and forwards the answer or the error message.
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
     * Records a consumption against an order at yueb/crtOrderConsume, with an amount and a remark.
     */
    static public void crtOrderConsume(final Context mContext, String orderCode, String sonsuList, String amt, String remark, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("orderCode", orderCode);
            // amt is sent unchanged as payAmt; no number parsing happens here.
            body.put("payAmt", amt);
            body.put("remark", remark);
            // The sonsuList argument goes out as one string under sonsuCount, not as a JSON array.
            body.put("sonsuCount", sonsuList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        // Sends to ClientApi.crtOrderConsume and forwards the answer unchanged.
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
     * Changes an order's state at yueb/updateRecvyOrderStatus.
     */
    static public void updateRecvyOrderStatus(final Context mContext, String orderCode, String orderStatus, final UIDataListener listener) {

        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", getSubsyCode(mContext));
            body.put("orderCode", orderCode);
            // The orderStatus argument is sent under the key updateType.
            body.put("updateType", orderStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(mContext);
        // Sends to ClientApi.updateRecvyOrderStatus and forwards the answer or the error message.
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
