/*
 * Declares the client-side contract for the postpartum back end as a Retrofit service interface. A
 * single generated implementation turns each method call into an HTTP request and each reply into
 * an RxJava 2 Observable. Requests go out in one of four forms: a raw okhttp3 RequestBody the
 * caller has already encoded, a typed request model serialized by the converter registered on the
 * Retrofit instance, multipart parts, or no body at all. Replies come back wrapped in MyResult,
 * whose type argument tells the caller what payload to unwrap; only the streamed file download
 * hands back the bare ResponseBody. Several areas pair a create call with an update call that
 * takes the same typed body, for example crtRecvyOrder and updtRecvyOrder with RecvyOrderBody, so
 * one form model can serve both screens. No state is held here, and with Retrofit's RxJava adapter
 * nothing is sent until a caller subscribes.
 */
package com.alnorix.postpartum.util.network;

import com.alnorix.postpartum.models.ActionBean;
import com.alnorix.postpartum.models.ApproveBean;
import com.alnorix.postpartum.models.Avatar;
import com.alnorix.postpartum.models.BusinessReportBean;
import com.alnorix.postpartum.models.CalRecvyOrderBean;
import com.alnorix.postpartum.models.ChangeServiceBean;
import com.alnorix.postpartum.models.ChangeServiceOrderBean;
import com.alnorix.postpartum.models.ChangeServiceProdBean;
import com.alnorix.postpartum.models.ContactsBean;
import com.alnorix.postpartum.models.ContractListBean;
import com.alnorix.postpartum.models.CustomerBean;
import com.alnorix.postpartum.models.CustomerDetailBean;
import com.alnorix.postpartum.models.CustomerSourceForSearchBean;
import com.alnorix.postpartum.models.HealthArchivesDetailBean;
import com.alnorix.postpartum.models.HelpReportBean;
import com.alnorix.postpartum.models.ImportantWorkBean;
import com.alnorix.postpartum.models.LoginBean;
import com.alnorix.postpartum.models.MessageDetailBean;
import com.alnorix.postpartum.models.MessageListBean;
import com.alnorix.postpartum.models.MmtronBean;
import com.alnorix.postpartum.models.MonthTaskBean;
import com.alnorix.postpartum.models.NewVersionBean;
import com.alnorix.postpartum.models.OrderBean;
import com.alnorix.postpartum.models.OrderSourceBean;
import com.alnorix.postpartum.models.OrderStatusBean;
import com.alnorix.postpartum.models.OrderTypeBean;
import com.alnorix.postpartum.models.OrderTypeForSearch;
import com.alnorix.postpartum.models.OrderUpgradeDetailBean;
import com.alnorix.postpartum.models.PayTypeBean;
import com.alnorix.postpartum.models.PersonalInfo;
import com.alnorix.postpartum.models.PostpartumOrderBean;
import com.alnorix.postpartum.models.PostpartumOrderDetailBean;
import com.alnorix.postpartum.models.PostpartumRepairCustomerBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.ReceiptDetailBean;
import com.alnorix.postpartum.models.ReceiptListBean;
import com.alnorix.postpartum.models.RecvyHandServiceBean;
import com.alnorix.postpartum.models.RecvyHealthMasterBean;
import com.alnorix.postpartum.models.RecvyOrderReceivablesDeftBean;
import com.alnorix.postpartum.models.RecvyServiceBean;
import com.alnorix.postpartum.models.RecvyServiceChangeDetailToEditBean;
import com.alnorix.postpartum.models.RecvyServiceDetailToEditBean;
import com.alnorix.postpartum.models.RecvyServiceOrderBean;
import com.alnorix.postpartum.models.RecvyServiceUnFinishForHomePageBean;
import com.alnorix.postpartum.models.RefundBean;
import com.alnorix.postpartum.models.RefundCardBean;
import com.alnorix.postpartum.models.RefundDetailBean;
import com.alnorix.postpartum.models.RefuseReasonBean;
import com.alnorix.postpartum.models.SaleManBean;
import com.alnorix.postpartum.models.SalesActBean;
import com.alnorix.postpartum.models.ServiceAppointmentBean;
import com.alnorix.postpartum.models.ServiceAppointmentDetailBean;
import com.alnorix.postpartum.models.ServiceMealBean;
import com.alnorix.postpartum.models.ServiceOrderBean;
import com.alnorix.postpartum.models.ServiceRecordBean;
import com.alnorix.postpartum.models.StatisticsInfoBean;
import com.alnorix.postpartum.models.SubsyBeanForSearch;
import com.alnorix.postpartum.models.TranRecvyServiceOrderBean;
import com.alnorix.postpartum.models.UpgradeOrderBean;
import com.alnorix.postpartum.models.UpgradeOrderItemBean;
import com.alnorix.postpartum.models.request.CalcOrderAmtBody;
import com.alnorix.postpartum.models.request.CustomerBody;
import com.alnorix.postpartum.models.request.CustomerQueryBody;
import com.alnorix.postpartum.models.request.InterUserInfoBody;
import com.alnorix.postpartum.models.request.LoginBody;
import com.alnorix.postpartum.models.request.NewTaskBody;
import com.alnorix.postpartum.models.request.OrderUpgradeQueryBody;
import com.alnorix.postpartum.models.request.ReceiptBody;
import com.alnorix.postpartum.models.request.RecvyHealthDataBody;
import com.alnorix.postpartum.models.request.RecvyOrderBody;
import com.alnorix.postpartum.models.request.RecvyOrderQueryBody;
import com.alnorix.postpartum.models.request.RecvyOrderRefundBody;
import com.alnorix.postpartum.models.request.RecvyOrderToUpgradeBody;
import com.alnorix.postpartum.models.request.RecvyServiceBillBody;
import com.alnorix.postpartum.models.request.RefundQueryBody;
import com.alnorix.postpartum.models.request.SaleActionBody;
import com.alnorix.postpartum.models.request.ServiceAppointmentQueryBody;
import com.alnorix.postpartum.models.request.ServiceChangeBody;
import com.alnorix.postpartum.models.request.VerifyRecvyServiceOrderBody;

import io.reactivex.Observable;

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
 * Retrofit.create builds the implementation at run time. Because every method returns
 * io.reactivex.Observable, the Retrofit instance must have an RxJava 2 call adapter registered, or
 * invoking a method fails with an unsupported return type error. Paths such as
 * recvy/getRecvyOrderList have no leading slash, so they are appended to the base URL's path
 * instead of replacing it: with a base ending in api/, the request goes to
 * api/recvy/getRecvyOrderList. Parameterless POST methods still send a request, just with an empty
 * body. Only checkServiceVersion, getRecvyOrderPayCodeList and getRecvyOrderTypeList declare a
 * token header here, and downloadFile alone uses GET with a caller-supplied URL.
 */
public interface ApiRetrofit {

    //登录
    @POST("interUser/getRecvyInterUserLoginInfo")
    Observable<MyResult<LoginBean>> getInterUserLoginInfo(@Body LoginBody loginBody);

    //获取内部人员信息
    @POST("interUser/getInterUserMainInfo")
    Observable<MyResult<PersonalInfo>> getInterUserMainInfo(@Body RequestBody requestBody);

    //修改内部人员信息
    @POST("interUser/saveInterUserInfo")
    Observable<MyResult<Avatar>> saveInterUserInfo(@Body InterUserInfoBody saveInterUserInfoBody);

    //版本更新
    @POST("common/checkServiceVersion")
    Observable<MyResult<NewVersionBean>>checkServiceVersion(@Header("token") String token);

    //下载文件
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    //获取当前登录人的工作报告列表
    @POST("recvyService/getRecvyReportList")
    Observable<MyResult<List<BusinessReportBean>>> getRecvyReportList(@Body RequestBody body);

    //获取当前登录人的已处理任务列表
    @POST("recvyService/getRecvyHandledServiceList")
    Observable<MyResult<RecvyHandServiceBean>> getRecvyHandledServiceList(@Body RequestBody body);

    //获取当前登录人的未处理任务列表
    @POST("recvyService/getRecvyUnhandleServiceList")
    Observable<MyResult<RecvyHandServiceBean>> getRecvyUnhandleServiceList(@Body RequestBody body);

    //获取服务、售后、还款的订单信息
    @POST("recvyService/getHomePageInfo")
    Observable<MyResult<RecvyServiceUnFinishForHomePageBean>> getHomePageInfo(@Body RequestBody body);

    //获取时间段内订单、服务、回款等信息
    @POST("recvy/getStatisticsInfoForHomePage")
    Observable<MyResult<StatisticsInfoBean>> getStatisticsInfoForHomePage(@Body RequestBody body);

    //根据父节点值获取子节点列表(移动端)
    @POST("recvy/getSubsyListForRecvySearch")
    Observable<MyResult<SubsyBeanForSearch>> getSubsyListForRecvySearch(@Body RequestBody body);

    //获取月度任务列表
    @POST("task/getMonthTaskList")
    Observable<MyResult<MonthTaskBean>> getMonthTaskList(@Body RequestBody body);

    //获取父节点value兑换业务
    @POST("ncare/getRecvyHealthMasterData")
    Observable<MyResult<List<RecvyHealthMasterBean>>> getRecvyHealthMasterData(@Body RequestBody body);

    //提交体检填写的数据
    @POST("ncare/submitRecvyHealthData")
    Observable<MyResult<String>> submitRecvyHealthData(@Body RecvyHealthDataBody body);

    /**
     * The reply carries one HealthArchivesDetailBean rather than a list, so the caller gets a
     * single record object per request. The body is a raw RequestBody, which means the caller must
     * encode the lookup fields and set the media type itself; no converter runs on it. The record
     * fetched here is the kind of data that crtAndEditUserHealthRecord posts back, but the two
     * calls share no typed model, so field names must be kept consistent by hand on both sides.
     */
    @POST("exterUser/getUserHealthRecord")
        //获取用户体检记录
    Observable<MyResult<HealthArchivesDetailBean>> getUserHealthRecord(@Body RequestBody body);

    /**
     * Creation and editing go through this single endpoint, so the request body alone must carry
     * whatever distinguishes the two cases to the server. The reply payload is only a String, not
     * the saved record. A screen that needs the stored values afterwards has to call
     * getUserHealthRecord again. Like the read call, it takes a raw RequestBody, so an encoding
     * mismatch is not caught on the client and only surfaces through the MyResult the server
     * returns.
     */
    @POST("exterUser/crtAndEditUserHealthRecord")
        //编辑产后用户体检记录
    Observable<MyResult<String>> crtAndEditUserHealthRecord(@Body RequestBody body);

    /**
     * Posts a raw RequestBody to the compl/allocaComplExe path and yields only a String payload.
     * There is no typed request model, so the field names and encoding are entirely up to the
     * caller that builds the body. If they differ from what the server reads, the error appears
     * only at run time in the returned MyResult. Subscribing twice to the same Observable sends
     * the request twice, which matters for a call that changes server state.
     */
    @POST("compl/allocaComplExe")
    Observable<MyResult<String>> allocaComplExe(@Body RequestBody requestBody);

    /**
     * Takes a raw RequestBody and returns only a String payload. Unlike checkServiceVersion it
     * declares no token header parameter, so from this declaration alone the endpoint receives
     * only what the caller encodes into the body. Each subscription issues a fresh POST.
     * Re-subscribing after an error, for example through an Rx retry operator, repeats the update
     * rather than replaying an earlier result.
     */
    @POST("interUser/updateUserRegistrationId")
        //更新用户推送编号
    Observable<MyResult<String>> updateUserRegistrationId(@Body RequestBody requestBody);

    /**
     * Sends a raw RequestBody and gets back only a String payload, so the client learns whether
     * the reset succeeded only from MyResult, not from any returned user data. The caller is
     * responsible for encoding every field the server needs into the body. Nothing here ties this
     * call to smsVfyPushInterUser, so any required ordering between the two is enforced by the
     * calling code or the server, not by this interface.
     */
    @POST("interUser/resetInterUserPwd")
        //重置密码
    Observable<MyResult<String>> resetInterUserPwd(@Body RequestBody requestBody);

    /**
     * Posts a raw RequestBody and returns a String payload. Every subscription sends a new request
     * to the server, so a caller that re-subscribes after rotation or on retry may trigger another
     * message send. Sharing or caching the Observable on the client is what prevents the duplicate
     * POST. The body is encoded by the caller, with no converter involved.
     */
    @POST("interUser/smsVfyPushInterUser")
        //发验证码 smsVfyPushInterUser
    Observable<MyResult<String>> smsVfyPushInterUser(@Body RequestBody requestBody);

    //查询任务标准业务码列表
    @POST("sales/getSalesActTypeList")
    Observable<MyResult<List<SalesActBean>>> getSalesActTypeList(@Body RequestBody requestBody);

    /**
     * Marking the method multipart makes Retrofit send a multipart form instead of a single
     * encoded body. Each element of the list becomes its own part. Because the list parameter's
     * Part annotation has no name, every MultipartBody.Part must already carry its own name and
     * filename, typically from MultipartBody.Part.createFormData. The fileType value travels as a
     * separate form part whose name comes from the annotation. The reply is a list of strings,
     * whereas the similar upload at 192 returns one string.
     */
    @Multipart
    @POST("sales/uploadSalesActFile")
    Observable<MyResult<List<String>>> uploadSalesActFile(@Part List<MultipartBody.Part> uploadPath
            , @Part("fileType") RequestBody code);

    /**
     * Annotation order does not matter to Java or Retrofit, so placing Multipart after POST
     * behaves exactly like the upload above. Parts in the list again need their own names, since
     * the list parameter's Part annotation supplies none. The tranCateCode value is sent as a
     * named form part built from a RequestBody. Unlike uploadSalesActFile, the payload is a single
     * String, however many files the list holds.
     */
    @POST("reso/uploadSelectedFileForDeruima")
    @Multipart
    Observable<MyResult<String>> uploadSelectedFileForDeruima(@Part List<MultipartBody.Part> file
            , @Part("tranCateCode") RequestBody code);

    //获取指定用户的工作任务列表(移动端)
    @POST("recvyService/getRecvyGuideToUseList")
    Observable<MyResult<List<HelpReportBean>>> getRecvyGuideToUseList(@Body RequestBody requestBody);


    //获取待办任务列表
    @POST("task/getTaskListForDerama")
    Observable<MyResult<MessageListBean>> getTaskList(@Body RequestBody requestBody);

    //获取待办任务详情
    @POST("task/getTaskDtl")
    Observable<MyResult<MessageDetailBean>> getTaskDtl(@Body RequestBody requestBody);

    //根据任务编号获取审批人
    @POST("task/getApprovePersonByTaskCode")
    Observable<MyResult<List<ApproveBean>>> getApprovePersonByTaskCode(@Body RequestBody requestBody);

    //提交任务
    @POST("task/submitTask")
    Observable<MyResult<String>> submitTask(@Body RequestBody requestBody);

    //获取可供分派的员工名单
    @POST("recvy/getRecvyAllStaffList")
    Observable<MyResult<List<ContactsBean>>> getRecvyAllStaffList(@Body RequestBody body);

    //获取用户为handleUserCode的任务
    @POST("recvyService/getUserRecvyOrderListToService")
    Observable<MyResult<List<ServiceMealBean>>> getUserRecvyOrderListToService(@Body RequestBody body);

    //获取用户可编辑服务的合同列表
    @POST("recvyService/getUserRecvyOrderListToServiceEdit")
    Observable<MyResult<List<ServiceMealBean>>> getUserRecvyOrderListToServiceEdit(@Body RequestBody body);

    //获取当前登录人已处理的预约列表
    @POST("recvyService/getRecvyServiceOrderHandledList")
    Observable<MyResult<List<RecvyServiceOrderBean>>> getRecvyServiceOrderHandledList(@Body RequestBody body);

    //获取当前登录人待处理的预约列表
    @POST("recvyService/getRecvyServiceOrderUnhandleList")
    Observable<MyResult<List<RecvyServiceOrderBean>>> getRecvyServiceOrderUnhandleList(@Body RequestBody body);

    //获取预约单状态列表
    @POST("recvyService/getRecvyServiceOrderStatusCodeList")
    Observable<MyResult<List<OrderStatusBean>>> getRecvyServiceOrderStatusCodeList();


    //获取产后服务用户列表
    @POST("recvyService/getRecvyServiceUserList")
    Observable<MyResult<List<MmtronBean>>> getRecvyServiceUserList(@Body RequestBody body);

    //创建产后预约订单
    @POST("recvyService/crtRecvyServiceOrder")
    Observable<MyResult<TranRecvyServiceOrderBean>> crtRecvyServiceOrder(@Body RecvyServiceBillBody body);

    //获取可提供指定产品的产后员工名单
    @POST("recvyService/getRecvyOrderNoPackageProdList")
    Observable<MyResult<List<RecvyServiceBean>>> getRecvyOrderNoPackageProdList(@Body RequestBody body);

    //预约服务：更新服务单信息
    @POST("recvyService/updtRecvyServiceOrder")
    Observable<MyResult<String>> updtRecvyServiceOrder(@Body RecvyServiceBillBody recvyOrderBody);

    //预约服务：获取服务单编辑信息
    @POST("recvyService/getRecvyServiceDetailToEdit")
    Observable<MyResult<RecvyServiceDetailToEditBean>> getRecvyServiceDetailToEdit(@Body RequestBody body);


    //已预约服务记录：获取明细
    @POST("recvyService/getRecvyBookingUserDtl")
    Observable<MyResult<ServiceAppointmentDetailBean>> getRecvyBookingUserDtl(@Body RequestBody body);

    //获取预约状态列表
    @POST("recvyService/getRecvyBookingStatusCodeList")
    Observable<MyResult<List<OrderStatusBean>>> getRecvyBookingStatusCodeList();

     //已预约服务记录：审核已预约信息
     @POST("recvyService/verifyRecvyBookingUserDtl")
     Observable<MyResult<String>> verifyRecvyBookingUserDtl(@Body RequestBody body);
//已预约服务记录：预约结束
    @POST("recvyService/verifyRecvyServiceOrder")
            Observable<MyResult<String>> verifyRecvyServiceOrder(@Body VerifyRecvyServiceOrderBody verifyRecvyServiceOrderBody);

 //预约查询服务：获取已预约服务记录列表
    @POST("recvyService/getRecvyBookingUserList")
    Observable<MyResult<List<ServiceAppointmentBean>>> getRecvyBookingUserList(@Body ServiceAppointmentQueryBody serviceAppointmentQueryBody);

    //获取预约审核拒绝原因列表
    @POST("recvyService/getRecvyBookingAuditRefuseReason")
    Observable<MyResult<List<RefuseReasonBean>>> getRecvyBookingAuditRefuseReason();

    //获取服务审核拒绝原因列表
    @POST("recvyService/getServiceAuditRefuseReason")
    Observable<MyResult<List<RefuseReasonBean>>> getServiceAuditRefuseReason();

    //获取服务调整审核拒绝原因列表
    @POST("recvyServiceChange/getServiceChangeAuditRefuseReason")
    Observable<MyResult<List<RefuseReasonBean>>> getServiceChangeAuditRefuseReason();

    //获取业务人员列表
    @POST("recvy/getRecvyStaffList")
    Observable<MyResult<List<SaleManBean>>> getRecvyStaffList(@Body RequestBody body);



    //获取指定用户指定产品的已处理服务记录列表
    @POST("recvy/getUserRecvyServiceList")
    Observable<MyResult<List<ServiceRecordBean>>> getUserRecvyServiceList(@Body RequestBody body);

    //调动任务
    @POST("task/allocaTask")
    Observable<MyResult<String>> allocaTask(@Body RequestBody requestBody);

    //创建产后任务
    @POST("task/crtTask")
    Observable<MyResult<String>> crtTask(@Body NewTaskBody newTaskBody);

    /**
     * Posts a raw RequestBody under the task path and returns only a String payload. There is no
     * typed body class, so the caller alone decides which fields identify what is removed. Because
     * the Observable is cold, each subscription repeats the POST. A caller that retries or
     * re-subscribes sends the deletion again instead of reusing the first reply.
     */
    @POST("task/delAbnMsg")
    Observable<MyResult<String>> delAbnMsg(@Body RequestBody requestBody);

    //查询产后用户特殊关注列表
    @POST("exterUser/getRecvyUserImportentWorkList")
    Observable<MyResult<List<ImportantWorkBean>>> getRecvyUserImportentWorkList(@Body RequestBody requestBody);



    //获取调动目标人员列表
    @POST("interUser/getAllocaUserList")
    Observable<MyResult<ContractListBean>> getAllocaUserList(@Body RequestBody requestBody);

    //添加产后客户
    @POST("exterUser/crtRecvyUser")
    Observable<MyResult<String>> crtRecvyUser(@Body CustomerBody customerBody);

    //编辑产后客户
    @POST("exterUser/editRecvyUser")
    Observable<MyResult<String>> editRecvyUser(@Body CustomerBody customerBody);

    //将客户加入黑名单
    @POST("exterUser/updateCustToBlackList")
    Observable<MyResult<String>> updateCustToBlackList(@Body RequestBody requestBody);

    //获取产后客户列表
    @POST("exterUser/getRecvyUserList")
    Observable<MyResult<List<CustomerBean>>> getRecvyUserList(@Body CustomerQueryBody customerQueryBody);

    //获取产后用户渠道来源
    @POST("recvy/getRecvyUserChannelSource")
            Observable<MyResult<List<OrderSourceBean>>> getRecvyUserChannelSource(@Body RequestBody requestBody);

    //添加产后用户渠道来源
    @POST("recvy/crtRecvyUserChannelSource")
    Observable<MyResult<String>> crtRecvyUserChannelSource(@Body RequestBody requestBody);

    //获取产后用户渠道来源（搜索用）
    @POST("recvy/getRecvyUserChannelSourceForSearch")
    Observable<MyResult<List<CustomerSourceForSearchBean>>> getRecvyUserChannelSourceForSearch(@Body RequestBody requestBody);

    //添加任务审核流程
    @POST("task/updateVerifyProcess")
    Observable<MyResult<String>> updateVerifyProcess(@Body RequestBody requestBody);

    /**
     * Returns a list of PostpartumRepairCustomerBean from a raw RequestBody. An empty list is a
     * normal payload inside MyResult, so callers must check for it separately from a request
     * failure. The related getRecvyUserInfoList and getRecvyUserDtl hit other paths under the same
     * prefix and return different bean types. A result from this call therefore cannot be passed
     * straight to code that expects QueryCustomerBean or CustomerDetailBean.
     */
    @POST("exterUser/getRecvyUserCodeList")
    Observable<MyResult<List<PostpartumRepairCustomerBean>>> getRecvyUserCodeList(@Body RequestBody body);

    //查询产后用户信息列表
    @POST("exterUser/getRecvyUserInfoList")
    Observable<MyResult<List<QueryCustomerBean>>> getRecvyUserInfoList(@Body RequestBody body);

    //获取产后用户明细
    @POST("exterUser/getRecvyUserDtl")
    Observable<MyResult<CustomerDetailBean>> getRecvyUserDtl(@Body RequestBody body);

    /*************************************产后订单***************************************/
    //添加合同
    @POST("recvy/crtRecvyOrder")
    Observable<MyResult<String>> crtRecvyOrder(@Body RecvyOrderBody recvyOrderBody);

    //更新合同
    @POST("recvy/updtRecvyOrder")
    Observable<MyResult<String>> updtRecvyOrder(@Body RecvyOrderBody recvyOrderBody);

    //获取合同列表
    @POST("recvy/getRecvyOrderList")
    Observable<MyResult<List<PostpartumOrderBean>>> getRecvyOrderList(@Body RecvyOrderQueryBody recvyOrderQueryBody);

    //获取指定用户的合同列表
    @POST("recvy/getUserRecvyOrderList")
    Observable<MyResult<List<OrderBean>>> getUserRecvyOrderList(@Body RequestBody body);

    //计算合同产品金额
    @POST("recvy/calRecvyOrderProdAmt")
    Observable<MyResult<CalRecvyOrderBean>> calRecvyOrderProdAmt(@Body CalcOrderAmtBody calcOrderAmtBody);

    //订单状态
    @POST("recvy/getRecvyOrderStatusCodeList")
    Observable<MyResult<List<OrderStatusBean>>> getRecvyOrderStatusCodeList();

    //支付方式
    @POST("recvy/getRecvyOrderPayCodeList")
    Observable<MyResult<List<PayTypeBean>>> getRecvyOrderPayCodeList(@Header("token") String token);

    //订单类型
    @POST("recvy/getRecvyOrderTypeList")
    Observable<MyResult<List<OrderTypeBean>>> getRecvyOrderTypeList(@Header("token") String token);

    //订单类型
    @POST("recvy/getRecvyOrderTypeListForSearch")
    Observable<MyResult<List<OrderTypeForSearch>>> getRecvyOrderTypeListForSearch(@Body RequestBody body);



    //订单来源
    @POST("recvy/getRecvyOrderChannelSource")
    Observable<MyResult<List<OrderSourceBean>>> getRecvyOrderChannelSource(@Body RequestBody body);



    /**
     * Returns a list of RecvyServiceBean, the same element type that
     * getRecvyOrderNoPackageProdList produces from a different path. Adapters built for one list
     * can therefore display the other without conversion. The body is a raw RequestBody, so the
     * filter fields the server applies are whatever the caller encodes. An empty list arrives as a
     * normal payload inside MyResult rather than as an error.
     */
    @POST("recvy/getRecvyOrderProdList")
    Observable<MyResult<List<RecvyServiceBean>>> getRecvyOrderProdList(@Body RequestBody body);


    //获取指定合同的收款单集合
    @POST("recvy/getReceivablesList")
    Observable<MyResult<ReceiptListBean>> getReceivablesList(@Body RequestBody body);

    //获取指定收款单的明细信息
    @POST("recvy/getReceivablesDetail")
    Observable<MyResult<ReceiptDetailBean>> getReceivablesDetail(@Body RequestBody body);

    //审核收款单信息
    @POST("recvy/verifyRecvyOrderReceipt")
    Observable<MyResult<String>> verifyRecvyOrderReceipt(@Body RequestBody body);

    //审核拒绝原因
    @POST("recvy/getAuditRefuseReason")
    Observable<MyResult<List<RefuseReasonBean>>> getAuditRefuseReason();

    //获取某合同收款单的应收款情况,含已有收款单明细，不含未审核
    @POST("recvy/getRecvyOrderReceivablesDeft")
    Observable<MyResult<RecvyOrderReceivablesDeftBean>> getRecvyOrderReceivablesDeft(@Body RequestBody body);

    //添加收款单信息
    @POST("recvy/crtRecvyOrderReceivables")
    Observable<MyResult<String>> crtRecvyOrderReceivables(@Body ReceiptBody body);

    //校验产后合同信息
    @POST("recvy/verifyRecvyOrder")
    Observable<MyResult<String>> verifyRecvyOrder(@Body RequestBody body);

    //获取合同明细
    @POST("recvy/getRecvyOrderDetail")
    Observable<MyResult<PostpartumOrderDetailBean>> getRecvyOrderDetail(@Body RequestBody body);

    /*************************************产后增加和撤销合同begin***************************************/
    //获取指定客户下所有合同集合
    @POST("recvyUpgrade/getRecvyOrderListToUpgrade")
    Observable<MyResult<List<ServiceOrderBean>>> getRecvyOrderListToUpgrade(@Body RequestBody body);

    //获取可升级调整的产品列表
    @POST("recvyUpgrade/getProdListToUpgrade")
    Observable<MyResult<List<UpgradeOrderBean>>> getProdListToUpgrade(@Body RequestBody body);

    //根据用户主键、产品主键获取已选择的增加撤消的情况
    @POST("recvyUpgrade/getUpgradeOrderDtl")
    Observable<MyResult<OrderUpgradeDetailBean>> getUpgradeOrderDtl(@Body RequestBody body);

    //获取增销合同订单集合(分页)
    @POST("recvyUpgrade/getUpgradeOrderList")
    Observable<MyResult<List<UpgradeOrderItemBean>>> getUpgradeOrderList(@Body OrderUpgradeQueryBody orderUpgradeQueryBody);

    //获取合同升级调整订单状态列表
    @POST("recvyUpgrade/getRecvyOrderUpgradeStatusCodeList")
    Observable<MyResult<List<OrderStatusBean>>> getRecvyOrderUpgradeStatusCodeList();

    //更新合同升级调整订单
    @POST("recvyUpgrade/updtUpgradeOrder")
    Observable<MyResult<String>> updtUpgradeOrder(@Body RecvyOrderToUpgradeBody recvyOrderToUpgradeBody);

    //起草合同升级调整订单
    @POST("recvyUpgrade/crtRecvyOrderToUpgrade")
    Observable<MyResult<String>> crtRecvyOrderToUpgrade(@Body RecvyOrderToUpgradeBody recvyOrderToUpgradeBody);

    //获取合同升级调整待审核拒绝原因列表
    @POST("recvyUpgrade/getOrderUpgradeAuditRefuseReason")
    Observable<MyResult<List<RefuseReasonBean>>> getOrderUpgradeAuditRefuseReason();

    //审核增加，撤销合同
    @POST("recvyUpgrade/verifyRecvyOrderUpgrade")
    Observable<MyResult<String>> verifyRecvyOrderUpgrade(@Body RequestBody requestBody);

    /*************************************产后增加和撤销合同end***************************************/

    /*************************************产后退款begin***************************************/
    //获取指定用户下所有合同集合[list展现]
    @POST("recvyRefund/getUserRecvyOrderListToRefund")
    Observable<MyResult<List<RefundCardBean>>> getUserRecvyOrderListToRefund(@Body RequestBody requestBody);

    //获取退款合同明细
    @POST("recvyRefund/getRecvyOrderDetailToRefund")
    Observable<MyResult<RefundDetailBean>> getRecvyOrderDetailToRefund(@Body RequestBody requestBody);

    //获取指定产后退款信息
    @POST("recvyRefund/getRecvyRefundOrderList")
    Observable<MyResult<List<RefundBean>>> getRecvyRefundOrderList(@Body RefundQueryBody refundQueryBody);

    //获取退款审核拒绝原因列表
    @POST("recvyRefund/getOrderRefundAuditRefuseReason")
    Observable<MyResult<List<RefuseReasonBean>>> getOrderRefundAuditRefuseReason();

    //获取退款信息
    @POST("recvyRefund/getRecvyOrderRefundDetailToEdit")
    Observable<MyResult<RefundDetailBean>> getRecvyOrderRefundDetailToEdit(@Body RequestBody requestBody);

    //获取退款订单状态列表
    @POST("recvyRefund/getRecvyOrderRefundStatusCodeList")
    Observable<MyResult<List<OrderStatusBean>>> getRecvyOrderRefundStatusCodeList();

    //起草退款订单
    @POST("recvyRefund/crtRecvyOrderRefund")
    Observable<MyResult<String>> crtRecvyOrderRefund(@Body RecvyOrderRefundBody recvyOrderRefundBody);

    //编辑已添加退款信息
    @POST("recvyRefund/updtRecvyOrderRefund")
    Observable<MyResult<String>> updtRecvyOrderRefund(@Body RecvyOrderRefundBody recvyOrderRefundBody);

    //退款审核
    @POST("recvyRefund/verifyRecvyOrderRefund")
    Observable<MyResult<String>> verifyRecvyOrderRefund(@Body RequestBody requestBody);

    /*************************************产后退款end***************************************/

    //添加产后门店销售行为
    @POST("recvy/crtRecvySalesAct")
    Observable<MyResult<String>> crtRecvySalesAct(@Body SaleActionBody saleActionBody);

    //获取用户的产后销售行为
    @POST("recvy/getRecvyCustSalesActList")
    Observable<MyResult<List<ActionBean>>> getRecvyCustSalesActList(@Body RequestBody requestBody);

    /*****************************************产后产品调整begin*********************************************/
    //获取用户指定产品的调整申请 list的展示
    @POST("recvyServiceChange/getUserRecvyOrderListToServiceChange")
    Observable<MyResult<List<ChangeServiceProdBean>>> getUserRecvyOrderListToServiceChange(@Body RequestBody requestBody);

    //获取产后调整产品的信息
    @POST("recvyServiceChange/getRecvyOrderProdListToChange")
    Observable<MyResult<List<ChangeServiceBean>>> getRecvyOrderProdListToChange(@Body RequestBody requestBody);

    //起草产品调整单
    @POST("recvyServiceChange/crtRecvyServiceChange")
    Observable<MyResult<String>> crtRecvyServiceChange(@Body ServiceChangeBody serviceChangeBody);

    //获取产后项目订单待审核产品调整信息
    @POST("recvyServiceChange/getRecvyServiceChangeProcessingList")
    Observable<MyResult<List<ChangeServiceOrderBean>>> getRecvyServiceChangeProcessingList(@Body RequestBody requestBody);

    //获取产后项目订单已审核产品调整信息
    @POST("recvyServiceChange/getRecvyServiceChangeApprovedList")
    Observable<MyResult<List<ChangeServiceOrderBean>>> getRecvyServiceChangeApprovedList(@Body RequestBody requestBody);

    //更换产品时查询可用产品信息
    @POST("recvy/getRecvyOrderProdListForChange")
    Observable<MyResult<List<ChangeServiceBean>>> getRecvyOrderProdListForChange(@Body RequestBody requestBody);

    //获取产品调整状态列表
    @POST("recvyServiceChange/getRecvyServiceChangeStatusCodeList")
    Observable<MyResult<List<OrderStatusBean>>> getRecvyServiceChangeStatusCodeList();

    //获取服务调整的明细信息
    @POST("recvyServiceChange/getRecvyServiceChangeDetailToEdit")
    Observable<MyResult<RecvyServiceChangeDetailToEditBean>> getRecvyServiceChangeDetailToEdit(@Body RequestBody requestBody);

    //更新产品指定产品的调整管理信息
    @POST("recvyServiceChange/updtRecvyServiceChange")
    Observable<MyResult<String>> updtRecvyServiceChange(@Body ServiceChangeBody serviceChangeBody);

    //审核待审核产后产品调整信息
    @POST("recvyServiceChange/verifyRecvyServiceChange")
    Observable<MyResult<String>> verifyRecvyServiceChange(@Body RequestBody requestBody);

    /*****************************************产后产品调整end*********************************************/

}
