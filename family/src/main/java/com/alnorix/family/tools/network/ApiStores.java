/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. A Retrofit instance turns
 * each abstract method into a request whose @POST or @GET path is resolved against that instance's
 * base URL. Most calls send the session token in a "token" header, along with either a typed
 * request object that the registered converter serializes or a RequestBody the caller has built,
 * and they decode the reply into MyResult wrapping the expected bean. Some methods share a path.
 * Both saveInterUserInfo overloads post to interUser/saveInterUserInfo, one with a typed body and
 * one with a raw body. getUserCodeList and getUserCodeListV2 post to exterUser/getUserCodeList but
 * decode the reply into different element types, so the same JSON must fit whichever bean the
 * caller chose.
 */
package com.alnorix.family.tools.network;

import com.alnorix.family.fetures.clubhouse.bean.AccountFlowBean;
import com.alnorix.family.fetures.clubhouse.bean.AliPayBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseRecoFlagBean;
import com.alnorix.family.fetures.clubhouse.bean.OAModuleBean;
import com.alnorix.family.fetures.clubhouse.bean.OAWorkBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumPriceBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumProductBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.RecvyHealthMasterBean;
import com.alnorix.family.fetures.clubhouse.bean.ServiceAppointmentBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBeanV2;
import com.alnorix.family.fetures.clubhouse.bean.ZhiFuResult;
import com.alnorix.family.models.Avatar;
import com.alnorix.family.models.CheckedInBean;
import com.alnorix.family.models.ClubContact;
import com.alnorix.family.models.CustBalanceBean;
import com.alnorix.family.models.DepositBean;
import com.alnorix.family.models.DpstBean;
import com.alnorix.family.models.EnterOrderBean;
import com.alnorix.family.models.EnterUserBean;
import com.alnorix.family.models.ExterUserCinBean;
import com.alnorix.family.models.HasNewMsg;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.MamaAndBabyInfoBean;
import com.alnorix.family.models.MessageDetail;
import com.alnorix.family.models.MessageTask;
import com.alnorix.family.models.MmatronQueryDicList;
import com.alnorix.family.models.NewVersionBean;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.family.models.PostpartumRepairStaffBean;
import com.alnorix.family.models.RecvyCodeListFromQRBean;
import com.alnorix.family.models.RegionBean;
import com.alnorix.family.models.RoomInfoBean;
import com.alnorix.family.models.RoomType;
import com.alnorix.family.models.RooserStatusBean;
import com.alnorix.family.models.SalesActBean;
import com.alnorix.family.models.SalesBean;
import com.alnorix.family.models.SalesInteger;
import com.alnorix.family.models.SatisSurveyBean;
import com.alnorix.family.models.Task;
import com.alnorix.family.models.TaskExecutor;
import com.alnorix.family.models.UploadAttachBean;
import com.alnorix.family.models.UserDetailInfoBean;
import com.alnorix.family.models.request.AccountFlowBody;
import com.alnorix.family.models.request.AskForLeaveBody;
import com.alnorix.family.models.request.CalcOrderPriceBody;
import com.alnorix.family.models.request.CheckedInBody;
import com.alnorix.family.models.request.CommonBody;
import com.alnorix.family.models.request.ContactBody;
import com.alnorix.family.models.request.CoutInfoBody;
import com.alnorix.family.models.request.CrtOrderConsumeBodyV2;
import com.alnorix.family.models.request.CrtRecvyUserBody;
import com.alnorix.family.models.request.CrtSalesActBody;
import com.alnorix.family.models.request.CrtSalesOrderWithYuebBody;
import com.alnorix.family.models.request.CustomerActBody;
import com.alnorix.family.models.request.ExtendCinInfoBody;
import com.alnorix.family.models.request.ExterUserDpstBody;
import com.alnorix.family.models.request.HomeCheckInBody;
import com.alnorix.family.models.request.InterUserInfoBody;
import com.alnorix.family.models.request.LoginBody;
import com.alnorix.family.models.request.MessageTaskBody;
import com.alnorix.family.models.request.NewTaskBody;
import com.alnorix.family.models.request.OAWorkListBody;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.models.request.RecvyHealthDataBody;
import com.alnorix.family.models.request.RoomExchangeBody;
import com.alnorix.family.models.request.RoomInfoListBody;
import com.alnorix.family.models.request.RooserInfoBody;
import com.alnorix.family.models.request.RooserStatusBody;
import com.alnorix.family.models.request.SaveBabyCinInfoBody;
import com.alnorix.family.models.request.TaskBody;
import com.alnorix.family.models.request.UserHealthRecordBody;
import com.alnorix.family.tools.multitype.CustomerAct;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * API接口
 */
public interface ApiStores {
    //登录
    @POST("interUser/getInterUserLoginInfo")
    Observable<MyResult<LoginBean>> getInterUserLoginInfo(@Body LoginBody loginBody);
    /*
     * 获取护士记录标识
     */
    @POST("ncare/getNurseRecoFlg")
    Observable<MyResult<NurseRecoFlagBean>> getNurseRecoFlg(@Header("token") String token, @Body OnlySubsyCodeBody subsyCodeBody);
    /*
     * 品牌管理部:服务项目查询
     */
    @POST("yueb/getProdListWithYueb")
    Observable<MyResult<List<PostpartumProductBean>>> getProdListWithYueb(@Header("token") String token, @Body RequestBody body);
    /*
     * 品牌管理部:恢复记录完成
     */
    @POST("ncare/submitRecvyHealthData")
    Observable<MyResult<String>> submitRecvyHealthData(@Header("token") String token, @Body RecvyHealthDataBody recvyHealthDataBody);
    /*
     * 品牌管理部:查询记录-查询恢复记录
     */
    @POST("ncare/getRecvyHealthMasterData")
    Observable<MyResult<List<RecvyHealthMasterBean>>> getRecvyHealthMasterData(@Header("token") String token, @Body RequestBody body);
    /*
     * 品牌管理部:品牌管理部-2-1-2-2-2：创建订单（无关联）
     */
    @POST("yueb/crtOrderConsume")
    Observable<MyResult<String>> crtOrderConsume(@Header("token") String token, @Body CrtOrderConsumeBodyV2 body);
    /*
     * 品牌管理部:已完成服务预约订单查询
     */
    @POST("exterUser/getRecvyBookingUserList")
    Observable<MyResult<List<ServiceAppointmentBean>>> getRecvyBookingUserList(@Header("token") String token, @Body RequestBody body);
    /*
     * 品牌管理部:已预约服务订单查询-单个数据
     */
    @POST("exterUser/getRecvyBookingUserInfo")
    Observable<MyResult<ServiceAppointmentBean>> getRecvyBookingUserInfo(@Header("token") String token, @Body RequestBody body);
    /*
     *  品牌管理部:推送后台手机短信验证码（公共）
     */
    @POST("interUser/smsVfyPushInterUser")
    Observable<MyResult<String>> smsVfyPushInterUser(@Header("token") String token, @Body RequestBody body);
    /*
     * 品牌管理部:品牌管理部-2-1-1:修改已预约的服务记录信息
     */
    @POST("exterUser/editRecvyUser")
    Observable<MyResult<String>> editRecvyUser(@Header("token") String token, @Body CrtRecvyUserBody recvyUserBody);
    /*
     * 品牌管理部：品牌管理部-2-1-2:创建预约服务订单（无关联）
     */
    @POST("exterUser/crtRecvyUser")
    Observable<MyResult<String>> crtRecvyUser(@Header("token") String token, @Body CrtRecvyUserBody rocvBody);
    /*
     * 品牌管理部:品牌管理部-2-1-2-2-1:创建订单(关联多个客户）
     */
    @POST("yueb/crtSalesOrderWithYueb")
    Observable<MyResult<String>> crtSalesOrderWithYueb(@Header("token") String token, @Body CrtSalesOrderWithYuebBody orderWithYuebBody);
    /*
     * 品牌管理部:品牌管理部-2-1-2-3::修改已创建的配货订单信息（关联1个客户）
     */
    @POST("yueb/editRecvyOrderWithYueb")
    Observable<MyResult<String>> editRecvyOrderWithYueb(@Header("token") String token, @Body CrtSalesOrderWithYuebBody orderWithYuebBody);
    /*
     *  品牌管理部: 品牌管理部-2-1-1-1:创建并编辑健康记录（公共）
     */
    @POST("exterUser/crtAndEditUserHealthRecord")
    Observable<MyResult<String>> crtAndEditUserHealthRecord(@Header("token") String token, @Body UserHealthRecordBody userHealthBe);
    /*
     * 品牌管理部:品牌管理部-2-1-1-1-1: 查询客户健康记录信息（公共）
     */
    @POST("exterUser/getUserHealthRecord")
    Observable<MyResult<PostpartumRepairCustomerBean>> getUserHealthRecord(@Header("token") String token, @Body RequestBody requestBody);

    /*
     * 品牌管理部:取消服务订单
     */
    @POST("yueb/cancelRecvyOrder")
    Observable<MyResult<String>> cancelRecvyOrder(@Header("token") String token, @Body CommonBody commonBody);
    /*
     * 品牌管理部: 核销服务订单
     */
    @POST("yueb/verifyRecvyOrder")
    Observable<MyResult<String>> verifyRecvyOrder(@Header("token") String token, @Body CommonBody commonBody);
    /*
     * 品牌管理部:品牌管理部-2-1-1：预约客户列表
     */
    @POST("exterUser/getRecvyUserList")
    Observable<MyResult<List<PostpartumRepairCustomerBean>>> getRecvyUserList(@Header("token") String token, @Body RequestBody body);
    /*
     * 品牌管理部: 品牌管理部-2-1-1:已预约客户列表查询（客户搜索服务名称/客户预约码/客户预约电话/客户微信电话/客户QQ号码)
     */
    @POST("exterUser/getRecvyUserCodeList")
    Observable<MyResult<List<PostpartumRepairCustomerBean>>> getRecvyUserCodeList(@Header("token") String token, @Body RequestBody body);
    /*
     * 品牌管理部: 客户管理部-1-1:预约客户列表查询（公共）（预约客户搜索预约客户姓名或电话搜索功能）
     */
    @POST("exterUser/getUserCodeList")
    Observable<MyResult<List<CustomerAct>>> getUserCodeList(@Header("token") String token, @Body CustomerActBody customerActBody);
    /*
     * 品牌管理部:营销人员员工信息查询（通过指定系统权限查询员工信息）
     */
    @POST("interUser/getRecvyOrderApprovePersonByRollCode")
    Observable<MyResult<ArrayList<SalesBean>>> getRecvyOrderApprovePersonByRollCode(@Header("token") String token, @Body RequestBody body);
    /*
     * 品牌管理部:查询店铺下员工信息
     */
    @POST("interUser/getStaffBySubsyCode")
    Observable<MyResult<ArrayList<SalesBean>>> getStaffBySubsyCode(@Header("token") String token, @Body OnlySubsyCodeBody requestNewStaffListBody);
    /*
     * 品牌管理部:计算订单价格
     */
    @POST("yueb/calcOrderPriceWithYueb")
    Observable<MyResult<PostpartumPriceBean>> calcOrderPriceWithYueb(@Header("token") String token, @Body CalcOrderPriceBody calcOrderPriceBody);
    /*
     * 品牌管理部:品牌管理部-2-1-2-1-1-1:已预约客户列表查询（客户搜索服务名称/客户预约码/客户预约电话/客户微信电话/客户QQ号码/核销码）
     */
    @POST("yueb/getRecvyCodeListFromQR")
    Observable<MyResult<RecvyCodeListFromQRBean>> getRecvyCodeListFromQR(@Header("token") String token,  @Body RequestBody requestBody);
    /*
     * 品牌管理部-产后修复服务商品扫描确认（无关联1）
     */
    @POST("yueb/getRecvyProdList")
    Observable<MyResult<List<PostpartumProductBean>>> getRecvyProdList(@Header("token") String token, @Body RequestBody requestBody);
    /*
     * 品牌管理部-产后修复服务商品扫描确认（无关联2）
     */
    @POST("yueb/getRecvyOrderStatusList")
    Observable<MyResult<List<PostpartumRepairStatusBean>>> getRecvyOrderStatusList(@Header("token") String token, @Body OnlySubsyCodeBody subsyCodeBody);

    /**
     * Like most calls here, the token travels in a "token" header and the body is a raw
     * RequestBody. The caller builds the JSON and picks its media type, and nothing checks field
     * names at compile time. The returned Observable is cold: no request is sent until it is
     * subscribed, and each further subscription sends the request again. A non-2xx HTTP status
     * arrives through onError rather than as a MyResult.
     */
    @POST("yueb/getOrderStatusByCode")
    Observable<MyResult<ZhiFuResult>> getOrderStatusByCode(@Header("token") String token,@Body RequestBody requestBody);
    /*
     * 品牌管理部-产后修复服务处理人员信息查询-按预约人YY码（无关联3）
     */
    @POST("yueb/getRecvyStaffList")
    Observable<MyResult<List<PostpartumRepairStaffBean>>> getRecvyStaffList(@Header("token") String token, @Body RequestBody subsyCodeBody);
    /*
     * 品牌管理部-产后修复服务核销情况查询-按预约人YY码及服务编号（无关联4）
     */
    @POST("yueb/getRecvyOrderDtl")
    Observable<MyResult<PostpartumRepairDetailBean>> getRecvyOrderDtl(@Header("token") String token, @Body RequestBody subsyCodeBody);
    //会员充值
    //获取指定会员预收（会员储值）信息 Get_User_Dpst_Info
    @POST("dpst/getUserDpstInfo")
    Observable<MyResult<DpstBean>> getUserDpstInfo(@Header("token") String token, @Body RequestBody requestUserDpstBody);
    //会员（预收款）”-“充值”公共调用接口Subt_Enter_User_Dpst
    @POST("dpst/submitExterUserDpst")
    Observable<MyResult<DepositBean>> submitExterUserDpst(@Header("token") String token, @Body ExterUserDpstBody requestEnterUserDepositBody);
    /*
    * 会员信息变更
    * */
    //修改会员信息 Interuser_Edit_Person
    @POST("interUser/saveInterUserInfo")
    Observable<MyResult<Avatar>> saveInterUserInfo(@Header("token") String token, @Body InterUserInfoBody interUserInfoBody);
    /*
    * 前端人员信息查询
    * */
    //获取前端人员信息Get_Person_Main_Info
    @POST("interUser/getInterUserMainInfo")
    Observable<MyResult<PersonalInfo>> getInterUserMainInfo(@Header("token") String token, @Body OnlySubsyCodeBody requestPersonMainInfoBody);
    //修改前端人员头像信息Interuser_Edit_Avatar
    @POST("interUser/saveInterUserInfo")
    Observable<MyResult<Avatar>> saveInterUserInfo(@Header("token") String token,@Body RequestBody requestBody);
    /*
     * 商家账户信息相关查询项目
     * 商家账户明细查询
     */
    @POST("subsy/getSubsyAccountFlowListBySubsyCode")
    Observable<MyResult<List<AccountFlowBean>>> getSubsyAccountFlowListBySubsyCode(@Header("token") String token, @Body AccountFlowBody accountFlowBody);
    //更新前端人员 registration_id
    //Interuser_Edit_Reg_Id
    @POST("interUser/updateUserRegistrationId")
    Observable<MyResult<String>> updateUserRegistrationId(@Header("token") String token, @Body RequestBody requestBody);
    /*
     * OA
     * */
    //获取 oa模块信息Get_OA_Module_Info
    @POST("interUser/getOAModuleInfo")
    Observable<MyResult<List<OAModuleBean>>> getOAModuleInfo(@Header("token") String token, @Body RequestBody requestBody);
    //获取打卡状态Get_OA_User_Clock_Status
    @POST("interUser/getOAUserClockStatus")
    Observable<MyResult<Integer>> getOAUserClockStatus(@Header("token") String token, @Body RequestBody requestBody);
    /*
     * 员工考勤打卡操作接口Save_OA_User_Clock
     * */
    @POST("interUser/saveOAUserClock")
    Observable<MyResult<String>> saveOAUserClock(@Header("token") String token, @Body RequestBody requestClockBody);
        //员工请假申请IS_Aplc_OA_Ask_For_Leave
     @POST("mmatron/askForLeave")
    Observable<MyResult<String>> askForLeave(@Header("token") String token, @Body AskForLeaveBody askForLeaveBody);
     /**
      * HomeCheckInBody is a typed object, unlike the raw-RequestBody calls, so the converter
      * registered on the Retrofit instance serializes it. Renaming its fields changes the JSON
      * that is sent. The reply is read only as a MyResult<String>.
      */
     @POST("mmatron/saveMmatronCheckInOutInfo")
     Observable<MyResult<String>> saveMmatronCheckInOutInfo(@Header("token") String token,  @Body HomeCheckInBody homeCheckInBody);
     @Streaming
     @GET
     Observable<ResponseBody> downloadFile(@Url String fileUrl);
     /*OA上传文件 */
     @Multipart
     @POST("mmatron/uploadOAClockPhoto")
     Observable<MyResult<UploadAttachBean>> uploadOAClockPhoto(@Header("token") String token, @Part List<MultipartBody.Part> parts,
                                                               @Part("fileType") RequestBody fileType);
    //获取考勤视图Get_OA_Work_List
    @POST("interUser/getOAWorkList")
    Observable<MyResult<List<OAWorkBean>>> getOAWorkList(@Header("token") String token, @Body OAWorkListBody calcOrderPriceBody);
    /*
     * 查询商家账户情况
     * */
    //Get_Subsy_Account_By_Subsy_Code
    @POST("subsy/getSubsyAccountBySubsyCode")
    Observable<MyResult<String>> getSubsyAccountBySubsyCode(@Header("token") String token, @Body OnlySubsyCodeBody subsyCodeBody);
    /*
     * 商家账户明细查询
     * */
    //IS_Get_Subsy_Account_Flow_Dtl
    @POST("subsy/getSubsyAccountFlowDtl")
    Observable<MyResult<AccountFlowBean>> getSubsyAccountFlowDtl(@Header("token") String token, @Body RequestBody accountFlowBody);
    /*
     * 商家联系人列表
     * */
    @POST("subsy/getSubsyContactList")
    Observable<MyResult<ClubContact>> getSubsyContactList(@Header("token") String token, @Body ContactBody contactBody);
    //获取会员详细信息IS_Get_Person_User_Info
    @POST("exterUser/getUserCodeList")
    Observable<MyResult<List<UserListBeanV2>>> getUserCodeListV2(@Header("token") String token, @Body CustomerActBody customerActBody);
    /*
     * 预约客户管理
     * */
    //预约客户管理部-3-2-1:根据客户核销码获取客户详细信息（公共）
    //公共接口-Get_Bokg_Cust_Data_By_Code()
    @POST("exterUser/getRecvyUserDtl")
    Observable<MyResult<PostpartumRepairCustomerBean>> getRecvyUserDtl(@Header("token") String token, @Body RequestBody body);
    //获取会员信息
    @POST("exterUser/getExterUserAndBabyData")
    Observable<MyResult<MamaAndBabyInfoBean>> getExterUserAndBabyData(@Header("token") String token);
    /*
     * 会员入住信息
     * */
    //公共接口-Get_User_Cin_Info()
    @POST("exterUser/getExterUserCinInfo")
    Observable<MyResult<ExterUserCinBean>> getExterUserCinInfo(@Header("token") String token, @Body RequestBody body);
    /*
     * 预收款-追销新增
     * */
    //查询会员销售单列表Get_Exter_User_Sales_Order_List
    @POST("sales/getExterUserSalesOrderList")
    Observable<MyResult<List<EnterOrderBean>>> getExterUserSalesOrderList(@Header("token") String token, @Body RequestBody body);
    /*
     * 预收款促单新增
     * */
    //查询会员销售单列表Get_Extend_Order_List
    @POST("sales/getExtendOrderList")
    Observable<MyResult<List<EnterOrderBean>>> getExtendOrderList(@Header("token") String token, @Body RequestBody body);
    /*
     * 查询客户
     * */
    //根据会员姓名或电话搜索
    //Get_User_Code_List
    @POST("exterUser/getExtendUserCodeList")
    Observable<MyResult<List<CustomerAct>>> getExtendUserCodeList(@Header("token") String token, @Body CustomerActBody customerActBody);
    /*
     * 延期续住页面
     * */
    //延期续住页面订单续住日期查询
    //Get_Dispatch_Order_Now_Day_Finished
    @POST("roomBook/getDispatchOrderNowDayFinished")
    Observable<MyResult<String>> getDispatchOrderNowDayFinished(@Header("token") String token, @Body RequestBody body);
    /*
     * 延期续住页面
     * */
    //开房间近期五日数量查询
    //Get_Room_Infor_List
    @POST("rooser/getRoomInfoList")
    Observable<MyResult<List<RoomInfoBean>>> getRoomInfoList(@Header("token") String token, @Body RoomInfoListBody body);
    /*
     * 延期续住页面
     * */
    //延期续住续订单
    //Extend_Crt_Exte_Cin_Info
    @POST("roomBook/crtExtendCinInfo")
    Observable<MyResult<String>> crtExtendCinInfo(@Header("token") String token, @Body ExtendCinInfoBody body);

    /*
     * 客户入住列表
     * */
    /**
     * 客户入住列表-入住人员信息查询（公共）
     */
    @POST("roomBook/getCrntCustRooserList")
    Observable<MyResult<CheckedInBean>> getCrntCustRooserList(@Header("token") String token, @Body CheckedInBody body);
    /**
     * 查询客户入住详细信息
     */
    @POST("activResv/getCustRooserInfo")
    Observable<MyResult<UserDetailInfoBean>> getCustRooserInfo(@Header("token") String token, @Body RooserInfoBody body);
    /*
     * 客户房间列表
     * */
    /**
     * 获取用户及入住信息Get_Crnt_Rooser_Status_List
     */
    @POST("rooser/getCrntRooserStatusList")
    Observable<MyResult<RooserStatusBean>> getCrntRooserStatusList(@Header("token") String token, @Body RooserStatusBody roomsExchangeBody);
    /*
     * 门店房间列表
     * */
    /**
     * 获取房间类型列表
     * IS_Get_Room_Type_Name_List
     */
    @POST("rooser/getRoomTypeNameList")
    Observable<MyResult<List<RoomType>>> getRoomTypeNameList(@Header("token") String token, @Body OnlySubsyCodeBody body);
    /*
     * 主页
     * */
    /**
     * 员工日程任务表配置信息加载Get_Task_Exe_User_Info
     */
    @POST("interUser/getAllocaUserList")
    Observable<MyResult<TaskExecutor>> getAllocaUserList(@Header("token") String token, @Body OnlySubsyCodeBody body);
    /**
     * 月度任务列表
     */
    @POST("task/getMonthTaskList")
    Observable<MyResult<Task>> getMonthTaskList(@Header("token") String token, @Body TaskBody body);

    /**
     * 创建营销活动Crt_Sales_Act
     */
    @POST("sales/crtSalesAct")
    Observable<MyResult<String>> crtSalesAct(@Header("token") String token, @Body  CrtSalesActBody crtSalesActBody);
    /**
     * The body is a raw RequestBody, so the caller alone decides which fields it holds. The reply
     * is decoded into SalesInteger inside the MyResult wrapper. If the JSON cannot be decoded into
     * that type, the error reaches onError and no bean is emitted.
     */
    @POST("sales/getIndivSalesIntegerData")
    Observable<MyResult<SalesInteger>> getIndivSalesIntegerData(@Header("token") String token, @Body RequestBody body);
    /*
    * 会员房间更换
    * */
    /**
     *查询会员入住房间信息-换房服务
     */
    @POST("roomChange/crtExchgRoomInfo")
    Observable<MyResult<String>> crtExchgRoomInfo(@Header("token") String token, @Body RoomExchangeBody body);

    /**
     * The converter serializes CoutInfoBody, so its field names form the request JSON. The call
     * answers only with MyResult<String>, so any updated data has to be fetched with another call.
     */
    @POST("roomBook/crtCoutInfo")
    Observable<MyResult<String>> crtCoutInfo(@Header("token") String token, @Body CoutInfoBody coutInfoBody);
    /**
     * 客户预约入住信息
     */
    @POST("exterUser/saveBabyCinInfo")
    Observable<MyResult<String>> saveBabyCinInfo(@Header("token") String token, @Body SaveBabyCinInfoBody body);
    @Multipart
    @POST("mmatron/uploadAttach")
    Observable<MyResult<UploadAttachBean>> uploadAttach(@Header("token") String token, @Part List<MultipartBody.Part> parts,
                                                        @Part("fileType") RequestBody fileType);
    /**
     * 新版本检测--检测服务器上的版本是否为最新的版本
     */
    @POST("common/checkServiceVersion")
    Observable<MyResult<NewVersionBean>> checkServiceVersion(@Header("token") String token);
    /**
     * 待办列表
     */
    @POST("task/getTaskList")
    Observable<MyResult<MessageTask>> getTaskList(@Header("token") String token, @Body MessageTaskBody body);
    /**
     * 待办详情
     */
    @POST("task/getTaskDtl")
    Observable<MyResult<MessageDetail>> getTaskDtl(@Header("token") String token, @Body RequestBody body);
    /**
     * 查询是否有异常数据及新待办
     */
    @POST("task/getLatestTaskFlg")
    Observable<MyResult<HasNewMsg>> getLatestTaskFlg(@Header("token") String token, @Body RequestBody body);
    /**
     * 清除异常数据
     */
    @POST("task/delAbnMsg")
    Observable<MyResult<String>> delAbnMsg(@Header("token") String token, @Body RequestBody body);
    /**
     * 创建代办
     */
    @POST("task/crtTask")
    Observable<MyResult<String>> crtTask(@Header("token") String token, @Body NewTaskBody body);
    /**
     * Takes OnlySubsyCodeBody, the same body type as getStaffBySubsyCode and getRoomTypeNameList.
     * The whole answer arrives as a single MmatronQueryDicList.
     */
    @POST("mmatron/getMmatronQueryDicList")
    Observable<MyResult<MmatronQueryDicList>> getMmatronQueryDicList(@Header("token") String token, @Body OnlySubsyCodeBody body);
    /**
     * 销售活动-获取宝宝及用户信息Get_Exter_User_Code_List
     */
    @POST("exterUser/getMMatronUserCodeList")
    Observable<MyResult<EnterUserBean>> getMMatronUserCodeList(@Header("token") String token, @Body RequestBody body);

    /**
     * 销售活动-获取营销活动类型Get_Sales_Act_Type_List
     */
    @POST("sales/getSalesActTypeList")
    Observable<MyResult<List<SalesActBean>>> getSalesActTypeList(@Header("token") String token, @Body OnlySubsyCodeBody body) ;

    /**
     * 上传营销活动附件Upload_Sales_Act_File
     */
    @Multipart
    @POST("sales/uploadSalesActFile")
    Observable<MyResult<List<String>>> uploadSalesActFile(@Header("token") String token, @Part List<MultipartBody.Part> parts,
                                                          @Part("fileType") RequestBody fileType);
    // 获取调查表信息Get_Satis_Survey_Name_List
    @POST("satis/getSatisSurveyNameList")
    Observable<MyResult<List<SatisSurveyBean>>> getSatisSurveyNameList(@Header("token") String token, @Body RequestBody body);
    /*
     * 品牌管理部:查询客户余额
     */
    @POST("yueb/getUserYueb")
    Observable<MyResult<CustBalanceBean>> getUserYueb(@Header("token") String token, @Body RequestBody body);
    /**
     * 支付宝支付 App端支付
     */
    @POST("aliPay/appAliPay")
    Observable<MyResult<AliPayBean>> appAliPay(@Header("token") String token, @Body RequestBody body);
    /**
     * A GET with no token header and no body, like the login call and downloadFile. Because it
     * needs no token, it can be made before a login. The path is relative and is resolved against
     * the base URL of the Retrofit instance.
     */
    @GET("region/getOrderChooseRegion")
    Observable<MyResult<List<RegionBean>>> getOrderChooseRegion();
}
