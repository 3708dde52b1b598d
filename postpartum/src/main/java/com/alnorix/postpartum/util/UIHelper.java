/*
 * Opens the app's screens, and its push service, from one place. Most methods build an explicit
 * Intent aimed at one activity class, put the arguments under string keys that the target screen
 * reads back, and start it. Methods that take a Context start the screen and expect nothing back.
 * Methods that take an Activity call startActivityForResult with a request code inherited from
 * Constant, so the outcome returns to the caller's onActivityResult under that code. The class
 * keeps no state, so its calls may come in any order, and ToBusinessDetail maps a business type
 * code onto one of the detail openers defined above it.
 */
package com.alnorix.postpartum.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.ChangeServiceBean;
import com.alnorix.postpartum.models.ContractBean;
import com.alnorix.postpartum.models.CustomerDetailBean;
import com.alnorix.postpartum.models.MmtronBean;
import com.alnorix.postpartum.models.OrderUpgradeDetailBean;
import com.alnorix.postpartum.models.PostpartumOrderDetailBean;
import com.alnorix.postpartum.models.PostpartumRepairCustomerBean;
import com.alnorix.postpartum.models.RecvyHandServiceBean;
import com.alnorix.postpartum.models.RecvyServiceBean;
import com.alnorix.postpartum.models.RecvyServiceChangeDetailToEditBean;
import com.alnorix.postpartum.models.RefundDetailBean;
import com.alnorix.postpartum.models.SaleManBean;
import com.alnorix.postpartum.models.ServiceMealBean;
import com.alnorix.postpartum.models.TranRecvyServiceOrderBean;
import com.alnorix.postpartum.models.UpgradeOrderBean;
import com.alnorix.postpartum.service.PushService;
import com.alnorix.postpartum.ui.MainActivity;
import com.alnorix.postpartum.ui.common.ChooseMemberActivity;
import com.alnorix.postpartum.ui.common.WebViewActivity;
import com.alnorix.postpartum.ui.customer.CustomerDetailActivity;
import com.alnorix.postpartum.ui.customer.CustomerListActivity;
import com.alnorix.postpartum.ui.customer.NewCustomerActivity;
import com.alnorix.postpartum.ui.healthy.BodyMonitorActivity;
import com.alnorix.postpartum.ui.healthy.HealthArchivesDetailActivity;
import com.alnorix.postpartum.ui.healthy.InputBodyMonitorActivity;
import com.alnorix.postpartum.ui.healthy.NewHealthArchivesActivity;
import com.alnorix.postpartum.ui.home.BusinessReportActivity;
import com.alnorix.postpartum.ui.home.HelpReportActivity;
import com.alnorix.postpartum.ui.home.ImportantWorkActivity;
import com.alnorix.postpartum.ui.login.ChooseTheClubActivity;
import com.alnorix.postpartum.ui.login.ForgotPwdActivity;
import com.alnorix.postpartum.ui.login.LoginActivity;
import com.alnorix.postpartum.ui.login.SplashActivity;
import com.alnorix.postpartum.ui.message.LargeImageActivity;
import com.alnorix.postpartum.ui.message.NewMessageActivity;
import com.alnorix.postpartum.ui.message.NormalMessageDetailActivity;
import com.alnorix.postpartum.ui.order.NewOrderActivity;
import com.alnorix.postpartum.ui.order.NewOrderUpgradeActivity;
import com.alnorix.postpartum.ui.order.NewReceiptActivity;
import com.alnorix.postpartum.ui.order.OrderListActivity;
import com.alnorix.postpartum.ui.order.OrderServiceListActivity;
import com.alnorix.postpartum.ui.order.OrderUpgradeDetailActivity;
import com.alnorix.postpartum.ui.order.OrderUpgradeListActivity;
import com.alnorix.postpartum.ui.order.PostpartumOrderDetailActivity;
import com.alnorix.postpartum.ui.order.PostpartumOrderListActivity;
import com.alnorix.postpartum.ui.order.ReceiptDetailActivity;
import com.alnorix.postpartum.ui.order.ReceiptRecordListActivity;
import com.alnorix.postpartum.ui.personal.AboutActivity;
import com.alnorix.postpartum.ui.personal.ContactsActivity;
import com.alnorix.postpartum.ui.personal.PersonalActivity;
import com.alnorix.postpartum.ui.personal.WorkActivity;
import com.alnorix.postpartum.ui.refund.NewRefundActivity;
import com.alnorix.postpartum.ui.refund.RefundDetailActivity;
import com.alnorix.postpartum.ui.refund.RefundListActivity;
import com.alnorix.postpartum.ui.sale.ActionListActivity;
import com.alnorix.postpartum.ui.sale.FileBrowseActivity;
import com.alnorix.postpartum.ui.sale.NewActionActivity;
import com.alnorix.postpartum.ui.service.ChooseOuterServiceActivity;
import com.alnorix.postpartum.ui.service.ChooseServiceChangeToListActivity;
import com.alnorix.postpartum.ui.service.ChooseServiceUpgradeToListActivity;
import com.alnorix.postpartum.ui.service.NewServiceBillActivity;
import com.alnorix.postpartum.ui.service.NewServiceChangeActivity;
import com.alnorix.postpartum.ui.service.QrActivity;
import com.alnorix.postpartum.ui.service.SelectServiceOrderActivity;
import com.alnorix.postpartum.ui.service.ServiceAppointmentDetailActivity;
import com.alnorix.postpartum.ui.service.ServiceAppointmentListActivity;
import com.alnorix.postpartum.ui.service.ServiceChangeDetailActivity;
import com.alnorix.postpartum.ui.service.ServiceChangeListActivity;
import com.alnorix.postpartum.ui.service.ServiceChangeRecordListActivity;
import com.alnorix.postpartum.ui.service.ServiceRecordListActivity;
import com.alnorix.postpartum.ui.service.VipServiceBillDetailActivity;
import com.alnorix.postpartum.ui.service.VipServiceBillListActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Constant brings the request codes and business type codes into scope unqualified.
 * Every member is a static method, so the class is never instantiated for use.
 */
public class UIHelper implements Constant {

    /**
     * 跳转到登录
     * @param context
     */
    public static void ToLoginClearTask(Context context){
        Intent main = new Intent(context, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes every activity in the target task before
        // login starts, so Back cannot return to screens from the signed-out session. CLEAR_TASK
        // has no effect without NEW_TASK, and NEW_TASK also lets a non-Activity context make this
        // call.
        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(main);
    }

    /**
     * Unlike ToLoginClearTask, this pushes login on top of the current back stack, so the caller's
     * screens stay beneath it.
     */
    public static void ToLogin(Context context){
        Intent io = new Intent(context, LoginActivity.class);
        context.startActivity(io);
    }

    /**
     * 跳转到主页面
     * @param context
     */
    public static void ToMain(Context context, int data){
        // The page travels as an int under "data_page", so MainActivity must read it with
        // getIntExtra, whose supplied default applies when the key is absent.
        Intent main = new Intent(context, MainActivity.class);
        main.putExtra("data_page", data);
        context.startActivity(main);
    }

    /**
     * 跳转到选择会所页面
     * @param context
     */
    public static void ToChooseTheClub(Context context){
        context.startActivity(new Intent(context, ChooseTheClubActivity.class));
    }

    /**
     * 跳转到忘记密码页面
     * @param context
     */
    public static void ToForgotPwd(Context context){
        context.startActivity(new Intent(context, ForgotPwdActivity.class));
    }

    /**
     * 创建新客户
     * @param context
     */
    public static void ToNewCustomer(Activity context){
        // NewCustomerActivity serves both create and edit under REQUEST_REFRESH. The two calls
        // differ only in the "data_customer_detail" extra that ToEditCustomer adds.
        context.startActivityForResult(new Intent(context, NewCustomerActivity.class), REQUEST_REFRESH);
    }

    /**
     * The bean goes in as a single extra, so its class must be Serializable or Parcelable for this
     * putExtra overload to compile. It is marshalled when the activity starts.
     */
    public static void ToEditCustomer(Activity context, CustomerDetailBean detailBean){
        Intent io = new Intent(context, NewCustomerActivity.class);
        io.putExtra("data_customer_detail", detailBean);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转到客户列表界面
     * @param context
     */
    public static void ToCustomerList(Context context){
        context.startActivity(new Intent(context, CustomerListActivity.class));
    }

    /**
     * 跳转到客户详情
     * @param context
     */
    public static void ToCustomerDetail(Activity context, String custCode, String subsyCode, String isEdit, String from){
        // All four arguments are strings, including isEdit, so the target must read "data_is_edit"
        // with getStringExtra. ToSelectServiceOrderByEdit stores the same key as a boolean, and
        // reading an extra with the wrong getter yields the default instead of the value.
        Intent io = new Intent(context, CustomerDetailActivity.class);
        io.putExtra("data_user_code", custCode);
        io.putExtra("data_subsy_code", subsyCode);
        io.putExtra("data_is_edit", isEdit);
        io.putExtra("data_cust_from", from);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转到订单列表
     * @param context
     */
    public static void ToOrderList(Context context, String custCode, String subsyCode, String custName){
        // Sends the customer code, the subsy code and the name. ToServiceRecordList sends the same
        // three keys to a different screen.
        Intent io = new Intent(context, OrderListActivity.class);
        io.putExtra("data_user_code", custCode);
        io.putExtra("data_subsy_code", subsyCode);
        io.putExtra("data_user_name", custName);
        context.startActivity(io);
    }

    /**
     * Uses the same three keys as ToOrderList, so both list screens can read them by the same
     * names.
     */
    public static void ToServiceRecordList(Context context, String custCode, String subsyCode, String custName){
        Intent io = new Intent(context, ServiceRecordListActivity.class);
        io.putExtra("data_user_code", custCode);
        io.putExtra("data_subsy_code", subsyCode);
        io.putExtra("data_user_name", custName);
        context.startActivity(io);
    }

    /**
     * Opens the same screen as ToServiceRecordList, but "data_order_code" replaces
     * "data_user_name". The two calls differ only in that key.
     */
    public static void ToServiceRecordListFromOrderDetail(Context context, String custCode, String subsyCode, String orderCode){
        Intent io = new Intent(context, ServiceRecordListActivity.class);
        io.putExtra("data_user_code", custCode);
        io.putExtra("data_subsy_code", subsyCode);
        io.putExtra("data_order_code", orderCode);
        context.startActivity(io);
    }

    /**
     * 跳转到行动列表界面
     * @param context
     */
    public static void ToActionList(Context context, CustomerDetailBean detailBean){
        // Starts plainly and expects no result. ToNewAction hands the same bean to the add screen
        // and waits under REQUEST_REFRESH.
        Intent io = new Intent(context, ActionListActivity.class);
        io.putExtra("data_customer_detail", detailBean);
        context.startActivity(io);
    }

    /**
     * 跳转到新增行动界面
     * @param context
     */
    public static void ToNewAction(Activity context, CustomerDetailBean detailBean){
        Intent io = new Intent(context, NewActionActivity.class);
        io.putExtra("data_customer_detail", detailBean);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转到选择服务列表
     * @param context
     */
    public static void ToChooseOrderService(Activity context, String recvyTypeCode, String batchCode, List<RecvyServiceBean> serviceBeanList, String isSubsyGift, String totalAmt){
        // Opens the service picker for an order and waits under REQUEST_POSTPARTUM_SERVICE. The
        // batchCode argument is stored under "data_subsy_code", so the target reads it by that
        // key.
        Intent io = new Intent(context, OrderServiceListActivity.class);
        io.putExtra("data_order_type_code", recvyTypeCode);
        io.putExtra("data_subsy_code", batchCode);

        // The cast selects the putExtra(String, Serializable) overload, because List has no
        // overload of its own. If the runtime list class is not Serializable, the cast throws
        // ClassCastException here. Every element must also serialize when the intent is
        // marshalled. A null list passes the cast and arrives as null.
        io.putExtra("data_service_list", (Serializable)serviceBeanList);
        // These two keys use dots rather than underscores, and the receiver must spell them
        // exactly as written. A mismatched key simply reads back as null.
        io.putExtra("data.is.subsy.gift", isSubsyGift);
        io.putExtra("data.subsy.gift.total.amt", totalAmt);
        context.startActivityForResult(io, REQUEST_POSTPARTUM_SERVICE);
    }

    /**
     * 跳转到创建订单页面
     * @param context
     */
    public static void ToNewOrder(Context context){
        Intent io = new Intent(context, NewOrderActivity.class);
        context.startActivity(io);
    }

    /**
     * 代客下单
     * @param context
     * @param subsyCode
     */
    public static void ToSubsyGiveOrder(Activity context, String subsyCode){
        // Opens the same screen as ToNewOrder and ToEditOrder. This variant sends a code under
        // "data_order_code" and waits under REQUEST_REFRESH, while ToNewOrder sends no extras and
        // waits for nothing.
        Intent io = new Intent(context, NewOrderActivity.class);
        io.putExtra("data_order_code", subsyCode);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转到修改订单页面
     * @param context
     */
    public static void ToEditOrder(Activity context, PostpartumOrderDetailBean order){
        // Differs from the code-only variant above by passing the full order detail bean under
        // "data_order_detail".
        Intent io = new Intent(context, NewOrderActivity.class);
        io.putExtra("data_order_detail", order);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转到月子订单列表
     * @param context
     */
    public static void ToPostpartumOrderList(Context context){
        context.startActivity(new Intent(context, PostpartumOrderListActivity.class));
    }

    /**
     * 跳转到月子订单详情
     * @param context
     */
    public static void ToPostpartumOrderDetail(Activity context, String subsyCode){
        // The code goes under "data_order_code". ToBusinessDetail also routes
        // BUSI_POSTPARTUM_ORDER codes here.
        Intent io = new Intent(context, PostpartumOrderDetailActivity.class);
        io.putExtra("data_order_code", subsyCode);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 创建订单-跳转到创建收款页面
     * @param context
     */
    public static void ToNewReceipt(Context context, PostpartumOrderDetailBean order){
        // Takes a Context and starts plainly, so nothing the receipt screen does is reported back
        // through onActivityResult.
        Intent io = new Intent(context, NewReceiptActivity.class);
        io.putExtra("data_order_detail", order);
        context.startActivity(io);
    }

    /**
     * 跳转到收款記錄   --- 订单详情进入
     * @param context
     */
    public static void ToReceiptRecordListFromOrderDetail(Activity context, String subsyCode, int request){
        // The caller supplies the request code, so one Activity can open this list for different
        // reasons and tell the results apart.
        Intent io = new Intent(context, ReceiptRecordListActivity.class);
        io.putExtra("data_order_code", subsyCode);
        // An int marks entry from order detail, and ToReceiptRecordListFromMessage sends its own. The
        // request code is chosen by the caller.
        io.putExtra("data_from", ReceiptRecordListActivity.FROM_ORDER_DETAIL);
        context.startActivityForResult(io, request);
    }

    /**
     * 跳转到收款記錄  -- 消息详情进入
     * @param context
     */
    public static void ToReceiptRecordListFromMessage(Activity context, String subsyCode, int request){
        // Mirrors the order-detail variant and changes only the "data_from" marker.
        Intent io = new Intent(context, ReceiptRecordListActivity.class);
        io.putExtra("data_order_code", subsyCode);
        io.putExtra("data_from", ReceiptRecordListActivity.FROM_MESSAGE);
        context.startActivityForResult(io, request);
    }

    /**
     * 跳转到收款詳情
     * @param context
     */
    public static void ToReceiptDetail(Activity context, String subsyReveiptCode){
        // The code is sent under "data_subsy_receipt_code". ToBusinessDetail forwards BUSI_RECEIPT
        // codes here.
        Intent io = new Intent(context, ReceiptDetailActivity.class);
        io.putExtra("data_subsy_receipt_code", subsyReveiptCode);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转到新建服务单據页面
     * @param context
     */
    public static void ToNewServiceBill(Context context){
        context.startActivity(new Intent(context, NewServiceBillActivity.class));
    }

    /**
     * 选择业务员
     * @param context
     */
    public static void ToChooseSaleman(AppCompatActivity context, int maxCount, List<SaleManBean> selected){
        // ChooseMemberActivity serves several pickers, and "data_choose_member_type" selects the
        // mode, here "sale_man". maxCount travels as an int, and the current selection travels
        // with it as a Serializable list.
        Intent io = new Intent(context, ChooseMemberActivity.class);
        io.putExtra("data_choose_member_max_count", maxCount);
        io.putExtra("data_choose_member_selected", (Serializable) selected);
        io.putExtra("data_choose_member_type", "sale_man");
        context.startActivityForResult(io, REQUEST_CHOOSE_MEMBER);
    }

    /**
     * 选择育婴师
     * @param context
     */
    public static void ToChooseMmatron(Activity context, int maxCount, List<MmtronBean> selected, String index){
        // Opens the same picker in "mmatron" mode with the same REQUEST_CHOOSE_MEMBER code as
        // ToChooseSaleman, so an activity that opens both cannot tell the results apart by request
        // code alone. The index is sent as a String under "data_position".
        Intent io = new Intent(context, ChooseMemberActivity.class);
        io.putExtra("data_choose_member_max_count", maxCount);
        io.putExtra("data_choose_member_selected", (Serializable) selected);
        io.putExtra("data_choose_member_type", "mmatron");
        io.putExtra("data_position", index);
        context.startActivityForResult(io, REQUEST_CHOOSE_MEMBER);
    }

    /**
     * 服务单据页面选择订单
     * @param context
     */
    public static void ToSelectServiceOrder(AppCompatActivity context, String custCode, String subsyCode, List<ServiceMealBean> selected){
        // Opens the order picker for a service bill and waits under REQUEST_SERVICE_BILL_SERVICE.
        // The selection list is cast to Serializable for the same overload reason as in
        // ToChooseOrderService.
        Intent io = new Intent(context, SelectServiceOrderActivity.class);
        io.putExtra("data_user_code", custCode);
        io.putExtra("data_subsy_code", subsyCode);
        io.putExtra("data_selected_meal_service", (Serializable) selected);
        context.startActivityForResult(io, REQUEST_SERVICE_BILL_SERVICE);
    }

    /**
     * 编辑服务单据页面选择订单
     * @param context
     */
    public static void ToSelectServiceOrderByEdit(AppCompatActivity context, String custCode, String subsyCode, String orderCode, List<ServiceMealBean> selected){
        Intent io = new Intent(context, SelectServiceOrderActivity.class);
        io.putExtra("data_user_code", custCode);
        io.putExtra("data_subsy_code", subsyCode);
        // Here "data_is_edit" is a boolean, so the screen must use getBooleanExtra. That call
        // returns the reader's own default when the key is missing, as it is after
        // ToSelectServiceOrder.
        io.putExtra("data_is_edit", true);
        io.putExtra("data_service_order_code", orderCode);
        io.putExtra("data_selected_meal_service", (Serializable) selected);
        context.startActivityForResult(io, REQUEST_SERVICE_BILL_SERVICE);
    }

    /**
     * 选择外购服务
     * @param context
     */
    public static void ToSelectOuterService(AppCompatActivity context, int index, String productCode, String custCode, List<RecvyServiceBean> selected, int count){
        // The row index and the remaining count travel as ints under "data_index" and
        // "data_surplus_servic_count". custCode is stored under "data_subsy_code", and the result
        // arrives under REQUEST_CHOOSE_OUTER_SERVICE.
        Intent io = new Intent(context, ChooseOuterServiceActivity.class);
        io.putExtra("data_index", index);
        io.putExtra("data_recvy_prod_type_code", productCode);
        io.putExtra("data_subsy_code", custCode);
        io.putExtra("data_selected_outer_service", (Serializable) selected);
        io.putExtra("data_surplus_servic_count", count);
        context.startActivityForResult(io, REQUEST_CHOOSE_OUTER_SERVICE);
    }



    /**
     * 跳转到VIP服务单据列表页面
     * @param context
     */
    public static void ToVipServiceBillListPopupTop(Context context){
        Intent io = new Intent(context, VipServiceBillListActivity.class);
        // If a VipServiceBillListActivity already sits in the task, CLEAR_TOP finishes every
        // activity above it and brings it to the front. With the standard launch mode, that
        // instance is itself recreated with this intent. If none exists, a new one starts on top
        // as usual.
        io.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(io);
    }

    /**
     * 跳转到VIP服务单据列表页面
     * @param context
     */
    public static void ToVipServiceBillList(Context context){
        context.startActivity(new Intent(context, VipServiceBillListActivity.class));
    }

    /**
     * 跳转到VIP服务单据已经处理的详情界面
     * @param context
     */
    public static void ToVipServiceBillHandlerDetail(Activity context, String keyData, String keywords, String subsyCode){
        // The two VIP detail openers share the three string keys and differ only in
        // "data_handle_type": 1 here and 2 in ToVipServiceBillUnHandlerDetail.
        Intent io = new Intent(context, VipServiceBillDetailActivity.class);
        io.putExtra("data_subsy_code", subsyCode);
        io.putExtra("data_query_data", keyData);
        io.putExtra("data_disp_name", keywords);
        io.putExtra("data_handle_type", 1);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转到VIP服务单据未处理的详情界面
     * @param context
     */
    public static void ToVipServiceBillUnHandlerDetail(Activity context, String keyData, String keywords, String subsyCode){
        Intent io = new Intent(context, VipServiceBillDetailActivity.class);
        io.putExtra("data_subsy_code", subsyCode);
        io.putExtra("data_query_data", keyData);
        io.putExtra("data_disp_name", keywords);
        io.putExtra("data_handle_type", 2);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转到服务单据编辑
     * @param context
     */
    public static void ToEditServiceBill(Context context, String subsyCode, String keyData, RecvyHandServiceBean.RecvyServiceBean serviceBean){
        // Reuses NewServiceBillActivity, which ToNewServiceBill opens with no extras, and adds the
        // subsy code, the query data and the service bean. The nested
        // RecvyHandServiceBean.RecvyServiceBean type is distinct from the top-level
        // RecvyServiceBean imported above.
        Intent io = new Intent(context, NewServiceBillActivity.class);
        io.putExtra("data_subsy_code", subsyCode);
        io.putExtra("data_query_data", keyData);
        io.putExtra("data_service_bean", serviceBean);
        context.startActivity(io);
    }

    /**
     * 跳转到新服务单据
     * @param context
     */
    public static void ToNewServiceChange(Activity context){
        // Create and edit share NewServiceChangeActivity and REQUEST_REFRESH. The edit call adds
        // the detail bean under "data_service_change_detail".
        Intent io = new Intent(context, NewServiceChangeActivity.class);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转到服务单据修改
     * @param context
     */
    public static void ToEditServiceChange(Activity context, RecvyServiceChangeDetailToEditBean bean){
        Intent io = new Intent(context, NewServiceChangeActivity.class);
        io.putExtra("data_service_change_detail", bean);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转到服务單據转至界面
     * @param context
     */
    public static void ToChooseOrderChangeList(Activity context, String batchCode, String productCode, int index, List<ChangeServiceBean> selected){
        // Both change-to pickers open ChooseServiceChangeToListActivity with "data_index",
        // "data_subsy_code" and "data_service_block". This one also sends the product type code
        // and waits under REQUEST_CHOOSE_ORDER_CHAGNE.
        Intent io = new Intent(context, ChooseServiceChangeToListActivity.class);
        io.putExtra("data_index", index);
        io.putExtra("data_subsy_code", batchCode);
        io.putExtra("data_recvy_prod_type_code", productCode);
        io.putExtra("data_service_block", (Serializable) selected);
        context.startActivityForResult(io, REQUEST_CHOOSE_ORDER_CHAGNE);
    }

    /**
     * 跳转到服务單據转至 -- 整体转入界面
     * @param context
     */
    public static void ToChooseChangeTo(Activity context, String productCode, int index, List<ChangeServiceBean> selected){
        // Here the product code is stored under "data_subsy_code" and no product type key is sent.
        // For example, ToChooseChangeTo(a, "P1", 0, list) delivers "P1" under "data_subsy_code",
        // and the result arrives under REQUEST_CHOOSE_CHANGE_TO.
        Intent io = new Intent(context, ChooseServiceChangeToListActivity.class);
        io.putExtra("data_index", index);
        io.putExtra("data_subsy_code", productCode);
        io.putExtra("data_service_block", (Serializable) selected);
        context.startActivityForResult(io, REQUEST_CHOOSE_CHANGE_TO);
    }

    /**
     * 跳转值服务單據詳情
     * @param context
     */
    public static void ToServiceChangeDetail(Activity context, String couponCode, String batchCode){
        // couponCode goes under "data_subsy_code" and batchCode under "data_order_code".
        // ToBusinessDetail calls this method with an empty first argument.
        Intent io = new Intent(context, ServiceChangeDetailActivity.class);
        io.putExtra("data_subsy_code", couponCode);
        io.putExtra("data_order_code", batchCode);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转内服务单据列表
     * @param context
     */
    public static void ToServiceChangeList(Context context){
        context.startActivity(new Intent(context, ServiceChangeListActivity.class));
    }

    /**
     * 跳转到转类记录
     * @param context
     */
    public static void ToServiceChangeRecord(Context context){
        context.startActivity(new Intent(context, ServiceChangeRecordListActivity.class));
    }

    /**
     * 跳转到新增升级页面
     * @param context
     */
    public static void ToNewOrderUpgrade(Activity context){
        // Create and edit share NewOrderUpgradeActivity. ToEditOrderUpgrade adds the bean under
        // "data_recvy_order_upgrade_data".
        Intent io = new Intent(context, NewOrderUpgradeActivity.class);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转到升级-选择升级服务
     * @param context
     */
    public static void ToChooseServiceUpgradeToList(AppCompatActivity context, String subsyCode, String orderCode, UpgradeOrderBean bean){
        // Sends the upgrade bean whole, so its class must be Serializable or Parcelable. The
        // result arrives under REQUEST_CHOOSE_UPGRADE_TO.
        Intent io = new Intent(context, ChooseServiceUpgradeToListActivity.class);
        io.putExtra("data_subsy_code", subsyCode);
        io.putExtra("data_order_code", orderCode);
        io.putExtra("data_upgrade_service_bean", bean);
        context.startActivityForResult(io, REQUEST_CHOOSE_UPGRADE_TO);
    }

    /**
     * 跳转到升级记录列表
     * @param context
     */
    public static void ToOrderUpgradeList(Context context){
        Intent io = new Intent(context, OrderUpgradeListActivity.class);
        context.startActivity(io);
    }

    /**
     * 跳转到升级详情
     * @param context
     */
    public static void ToOrderUpgradeDetail(Activity context, String subsyCode){
        // The argument is sent under "data_recvy_order_upgrade_code". ToBusinessDetail routes
        // BUSI_ORDER_UPGRADE codes here.
        Intent io = new Intent(context, OrderUpgradeDetailActivity.class);
        io.putExtra("data_recvy_order_upgrade_code", subsyCode);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转到升级详情编辑
     * @param context
     */
    public static void ToEditOrderUpgrade(Activity context, OrderUpgradeDetailBean bean){
        Intent io = new Intent(context, NewOrderUpgradeActivity.class);
        io.putExtra("data_recvy_order_upgrade_data", bean);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转创建退款单据
     * @param context
     */
    public static void ToNewRefund(Activity context){
        Intent io = new Intent(context, NewRefundActivity.class);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转到退款记录
     * @param context
     */
    public static void ToRefundList(Context context){
        context.startActivity(new Intent(context, RefundListActivity.class));
    }

    /**
     * 跳转到退款详情
     * @param context
     */
    public static void ToRefundDetail(Activity context, String custCode, String orderCode){
        // custCode is stored under "data_order_code" and orderCode under
        // "data_recvy_order_refund_base_code". ToBusinessDetail passes "" as custCode, so the
        // screen then receives an empty string, not null, for "data_order_code".
        Intent io = new Intent(context, RefundDetailActivity.class);
        io.putExtra("data_order_code", custCode);
        io.putExtra("data_recvy_order_refund_base_code", orderCode);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转到退款修改
     * @param context
     */
    public static void ToEditRefund(Activity context, RefundDetailBean detailBean, String orderCode){
        // Edit and create share NewRefundActivity. Edit adds the detail bean, plus the base code
        // under the same key that ToRefundDetail uses.
        Intent io = new Intent(context, NewRefundActivity.class);
        io.putExtra("data_refund_detail_data", detailBean);
        io.putExtra("data_recvy_order_refund_base_code", orderCode);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转到大图显示
     * @param context
     */
    public static void ToLargeImage(Context context, String url){
        // The URL is passed as given, so a null or empty value is delivered unchanged.
        Intent io = new Intent(context, LargeImageActivity.class);
        io.putExtra("data_large_img_url", url);
        context.startActivity(io);
    }

    /**
     * 跳转到服务预约列表
     * @param context
     */
    public static void ToServiceAppointmentList(Context context){
        context.startActivity(new Intent(context, ServiceAppointmentListActivity.class));
    }

    /**
     * 跳转到服务预约详情
     * @param context
     */
    public static void ToServiceAppointmentDetail(Activity context, String searchData){
        Intent io = new Intent(context, ServiceAppointmentDetailActivity.class);
        io.putExtra("data_recvy_booking_code", searchData);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * The service order bean is sent whole, and the screen starts without waiting for a result.
     */
    public static void ToQr(Context context, TranRecvyServiceOrderBean recvyServiceOrderBean){
        Intent io = new Intent(context, QrActivity.class);
        io.putExtra("data_recvy_service_bean", recvyServiceOrderBean);
        context.startActivity(io);
    }

    public static void ToPersonalInfo(Context context){
        context.startActivity(new Intent(context, PersonalActivity.class));
    }

    public static void ToAbout(Context context){
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    public static void ToContacts(Context context){
        context.startActivity(new Intent(context, ContactsActivity.class));
    }

    public static void ToHelp(Context context){
        context.startActivity(new Intent(context, HelpReportActivity.class));
    }

    public static void ToWork(Context context){
        context.startActivity(new Intent(context, WorkActivity.class));
    }

    public static void ToImportantWork(Context context){
        context.startActivity(new Intent(context, ImportantWorkActivity.class));
    }

    /**
     * 跳转到消息详情
     * @param context
     */
    public static void ToNormalMessageDetail(Activity context, String title, int type, int messageRecvPerCode, String taskCode, String busiCode){
        Intent io = new Intent(context, NormalMessageDetailActivity.class);
        // Only the title depends on type: 0 picks wait_msg_detail, 1 picks error_msg_detail, and
        // any other value, such as 2 or -1, falls to notification_msg_detail. The title is
        // resolved to text through the caller's resources and sent as a String.
        if (type == 0){
            io.putExtra("data_task_title", context.getString(R.string.wait_msg_detail));
        }
        else if(type == 1){
            io.putExtra("data_task_title", context.getString(R.string.error_msg_detail));
        }
        else{
            io.putExtra("data_task_title", context.getString(R.string.notification_msg_detail));
        }
        // The title parameter is stored under "data_task_code" and taskCode under
        // "data_busi_type_code". The raw type is also sent as an int, so the target gets both the
        // resolved title and the number.
        io.putExtra("data_task_code", title);
        io.putExtra("data_message_type", type);
        io.putExtra("data_sys_type", messageRecvPerCode);
        io.putExtra("data_busi_code", busiCode);
        io.putExtra("data_busi_type_code", taskCode);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转到消息详情
     * @param context
     */
    public static void ToNormalMessageDetailForReceiver(Context context, String title, String code, int type, int messageRecvPerCode){
        // Unlike ToNormalMessageDetail, the caller supplies the title text directly and no
        // business codes are sent. It takes a Context and starts without waiting, so it can be
        // used where no Activity is at hand.
        Intent io = new Intent(context, NormalMessageDetailActivity.class);
        io.putExtra("data_task_title", title);
        io.putExtra("data_task_code", code);
        io.putExtra("data_message_type", type);
        io.putExtra("data_sys_type", messageRecvPerCode);
        context.startActivity(io);
    }

    /**
     * 跳转到消息分发
     * @param context
     */
    public static void ToMessageDispatch(Activity context, String busiCode, String userCode, String userName){
        // Opens the member picker in "contract" mode and waits under REQUEST_MESSAGE_DISPATCH.
        // userCode and userName go under "data_task_type" and "data_desc".
        Intent io = new Intent(context, ChooseMemberActivity.class);
        io.putExtra("data_task_code", busiCode);
        io.putExtra("data_task_type", userCode);
        io.putExtra("data_desc", userName);
        io.putExtra("data_choose_member_type", "contract");
        context.startActivityForResult(io, REQUEST_MESSAGE_DISPATCH);
    }

    /**
     * 跳转到网页
     * @param context
     */
    public static void ToWebView(Activity context, String title, String url, String from){
        Intent io =  new Intent(context, WebViewActivity.class);
        io.putExtra("data_web_title", title);
        io.putExtra("data_web_url", url);
        io.putExtra("data_from", from);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 跳转合同签约人选择
     * @param context
     */
    public static void ToChooseContract(Activity context, List<ContractBean> selected){
        // Uses "contract_back" mode, which is distinct from the "contract" mode in
        // ToMessageDispatch. No max count is sent here.
        Intent io = new Intent(context, ChooseMemberActivity.class);
        io.putExtra("data_choose_member_selected", (Serializable) selected);
        io.putExtra("data_choose_member_type", "contract_back");
        context.startActivityForResult(io, REQUEST_CHOOSE_CONTRACT);
    }

    /**
     * 跳转上级审核人选择
     * @param context
     */
    public static void ToChooseApprove(Activity context, String code){
        // "approve" mode sends only a task code and returns under REQUEST_CHOOSE_APPROVE.
        Intent io = new Intent(context, ChooseMemberActivity.class);
        io.putExtra("data_task_code", code);
        io.putExtra("data_choose_member_type", "approve");
        context.startActivityForResult(io, REQUEST_CHOOSE_APPROVE);
    }

    /**
     * 跳转新消息页面
     * @param context
     */
    public static void ToNewMessage(Activity context){
        Intent io =  new Intent(context, NewMessageActivity.class);
        context.startActivityForResult(io, REQUEST_REFRESH);
    }

    /**
     * 开启推送
     * @param context
     * @param isUpload
     */
    public static void ToStartPush(Context context, boolean isUpload){
        // Starts a service, not an activity. If PushService is already running, no second instance
        // is created, and each call delivers this intent, with its boolean upload flag, to
        // onStartCommand.
        Intent io = new Intent(context, PushService.class);
        io.putExtra("push_is_upload", isUpload);
        context.startService(io);
    }

    /**
     * 跳转到业务系统
     * @param context
     */
    public static void ToBusinessReport(Context context){
        context.startActivity(new Intent(context, BusinessReportActivity.class));
    }

    /**
     * 跳转到健康管理 -- 体测
     * @param context
     */
    public static void ToBodyMonitor(Context context){
        context.startActivity(new Intent(context, BodyMonitorActivity.class));
    }

    /**
     * 跳转到录入体测媳妇信息
     * @param context
     */
    public static void ToInputBodyMonitor(Context context, PostpartumRepairCustomerBean bean){
        // This screen and HealthArchivesDetailActivity both receive the bean under
        // "data_repair_customer_bean" and start without waiting for a result.
        Intent io = new Intent(context, InputBodyMonitorActivity.class);
        io.putExtra("data_repair_customer_bean", bean);
        context.startActivity(io);
    }

    /**
     * 跳转到创建健康档案界面
     * @param context
     */
    public static void ToNewHealthArchives(Context context){
        context.startActivity(new Intent(context, NewHealthArchivesActivity.class));
    }

    /**
     * 跳转到健康档案详情
     * @param context
     */
    public static void ToHealthArchivesDetail(Context context, PostpartumRepairCustomerBean bean){
        Intent io = new Intent(context, HealthArchivesDetailActivity.class);
        io.putExtra("data_repair_customer_bean", bean);
        context.startActivity(io);
    }

    /**
     * 跳转到业务系统单据详情界面
     * @param context
     */
    public static void ToBusinessDetail(Activity context, String busiTypeCode, String orderCode){
        // Dispatches on the business type code. Codes not listed, and null, match nothing, so the
        // call does nothing. Comparing from the constant side keeps a null code from throwing.
        if(BUSI_POSTPARTUM_ORDER.equals(busiTypeCode)){
            //订单单据
            ToPostpartumOrderDetail(context, orderCode);
        }
        else if(BUSI_REFUND.equals(busiTypeCode)){
            //退款单据
            ToRefundDetail(context, "", orderCode);
        }
        else if(BUSI_ORDER_UPGRADE.equals(busiTypeCode)){
            //升级单据
            ToOrderUpgradeDetail(context, orderCode);
        }
        else if(BUSI_SERVICE_CHANGE.equals(busiTypeCode)){
            // Service changes open with an empty coupon code, with the order code standing in the
            // batch code's place.
            ToServiceChangeDetail(context, "", orderCode);
        }
        else if(BUSI_RECEIPT.equals(busiTypeCode)){
            // Receipts reuse the order code as the receipt code.
            ToReceiptDetail(context, orderCode);
        }
    }

    /**
     * 跳转文件选择界面
     * @param context
     */
    public static void ToChooseRecordAudio(Activity context){
        // The picked file comes back under REQUEST_CHOOSE_RECORD_AUDIO.
        context.startActivityForResult(new Intent(context, FileBrowseActivity.class), REQUEST_CHOOSE_RECORD_AUDIO);
    }

    public static void ToSplashActivity(Context context, String body){
        Intent io = new Intent(context, SplashActivity.class);
        // NEW_TASK lets this run from a non-Activity context. Without CLEAR_TASK, activities
        // already in the matching task stay beneath the splash. The body travels as a String under
        // "notifity_message".
        io.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        io.putExtra("notifity_message", body);
        context.startActivity(io);
    }
}
