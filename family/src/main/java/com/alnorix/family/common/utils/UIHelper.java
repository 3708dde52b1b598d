/*
 * Static navigation helpers: each method builds an explicit Intent for one screen, copies its
 * arguments into extras under fixed string keys, and launches it. Methods that need an answer take
 * an Activity and call startActivityForResult with a request code from CommonInterface, so the
 * caller's onActivityResult can tell which screen came back. The rest call startActivity and get
 * nothing back. Three methods hand off to the EasyPhotos album or camera instead of building an
 * Intent. No state is kept between calls; what matters is that each target reads every key with
 * the same name and value type written here.
 */
package com.alnorix.family.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.base.activity.BaseCaptureTextActivity;
import com.alnorix.family.common.main.ForgotPwdActivity;
import com.alnorix.family.common.main.LoginActivity;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.common.thirdpart.CaptureActivity;
import com.alnorix.family.fetures.clubhouse.activity.ActivityOrderActivity;
import com.alnorix.family.fetures.clubhouse.activity.ActivityOrderUserListActivity;
import com.alnorix.family.fetures.clubhouse.activity.CancelDispatchActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChangeNurseActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChangeRoomRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceAuditActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceContractsActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceRoomsActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceRoomsReadOnlyActivity;
import com.alnorix.family.fetures.clubhouse.activity.ClockInSuccessfullyActivity;
import com.alnorix.family.fetures.clubhouse.activity.ClubContractActivity;
import com.alnorix.family.fetures.clubhouse.activity.ClubHousesActivity;
import com.alnorix.family.fetures.clubhouse.activity.ClubRechargeActivity;
import com.alnorix.family.fetures.clubhouse.activity.ClubWalletActivity;
import com.alnorix.family.fetures.clubhouse.activity.CollectionActivity;
import com.alnorix.family.fetures.clubhouse.activity.ComplainDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ContinuedRegistrationActivity;
import com.alnorix.family.fetures.clubhouse.activity.CreateAskForLeaveActivity;
import com.alnorix.family.fetures.clubhouse.activity.CustomerActActivity;
import com.alnorix.family.fetures.clubhouse.activity.CustomerDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.CustomerListActivity;
import com.alnorix.family.fetures.clubhouse.activity.DataTableActivity;
import com.alnorix.family.fetures.clubhouse.activity.DepositManagerActivity;
import com.alnorix.family.fetures.clubhouse.activity.DispatchOrderActivity;
import com.alnorix.family.fetures.clubhouse.activity.DispatchOrderDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.DispatchRoomsActivity;
import com.alnorix.family.fetures.clubhouse.activity.DocNurseNoticeListActivity;
import com.alnorix.family.fetures.clubhouse.activity.DoctorRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.EnterRoomRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.HandOverActivity;
import com.alnorix.family.fetures.clubhouse.activity.HealthRecordsDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.HelthReportActivity;
import com.alnorix.family.fetures.clubhouse.activity.HomeLivingEnterRoomRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.HomeLivingNursingRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.IncomeAndExpenditureDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.IncomeAndExpenditureDetailListActivity;
import com.alnorix.family.fetures.clubhouse.activity.JudgeDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.JudgeListActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewConsumptionRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewCustomerActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewEventActivityV2;
import com.alnorix.family.fetures.clubhouse.activity.NewHealthRecordsActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewOrderActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewPostpartumRepairActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewPostpartumRepairCustomerActivity;
import com.alnorix.family.fetures.clubhouse.activity.NextEnterRoomRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.NowLiveRoomStatusActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseAskForLeaveActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseAskForLeaveDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseInfoActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseSignActivity;
import com.alnorix.family.fetures.clubhouse.activity.OAListActivity;
import com.alnorix.family.fetures.clubhouse.activity.OrderDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.OrderListActivity;
import com.alnorix.family.fetures.clubhouse.activity.OutRoomRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.PaySucceededActivity;
import com.alnorix.family.fetures.clubhouse.activity.PostpartumRepairActivity;
import com.alnorix.family.fetures.clubhouse.activity.PostpartumRepairCustomerDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.PostpartumRepairCustomerListActivity;
import com.alnorix.family.fetures.clubhouse.activity.PostpartumRepairDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ProductActivity;
import com.alnorix.family.fetures.clubhouse.activity.ProductDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.RoomMsgListActivity;
import com.alnorix.family.fetures.clubhouse.activity.RoomsActivity;
import com.alnorix.family.fetures.clubhouse.activity.SatisUserListActivity;
import com.alnorix.family.fetures.clubhouse.activity.SearchDispatchOrderActivity;
import com.alnorix.family.fetures.clubhouse.activity.SearchNurseAskForLeaveActivity;
import com.alnorix.family.fetures.clubhouse.activity.SearchNurseInfoActivity;
import com.alnorix.family.fetures.clubhouse.activity.ServiceAppointmentDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ServiceAppointmentListActivity;
import com.alnorix.family.fetures.clubhouse.activity.ServiceReqDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ServiceReqListActivity;
import com.alnorix.family.fetures.clubhouse.activity.ShapeMonitoringActivity;
import com.alnorix.family.fetures.clubhouse.activity.ShapeMonitoringUserActivity;
import com.alnorix.family.fetures.clubhouse.activity.SpecialClassActivity;
import com.alnorix.family.fetures.clubhouse.activity.SupplementConsumptionRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.UserClassListActivity;
import com.alnorix.family.fetures.clubhouse.activity.VisitClubActivity;
import com.alnorix.family.fetures.clubhouse.bean.AccountFlowBean;
import com.alnorix.family.fetures.clubhouse.bean.CustomerDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.MmatronStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.ModuleInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseInfoListBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseLeaveBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.PayResult;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.SaleProdListBean;
import com.alnorix.family.fetures.customer.activity.VIPDetailActivity;
import com.alnorix.family.fetures.messenger.activity.NewMessageActivity;
import com.alnorix.family.fetures.messenger.activity.NormalMsgDetailActivity;
import com.alnorix.family.fetures.messenger.activity.SystemMsgDetailActivity;
import com.alnorix.family.fetures.other.AllFunctionActivity;
import com.alnorix.family.fetures.userzone.activity.AboutActivity;
import com.alnorix.family.fetures.userzone.activity.ModifyDataActivity;
import com.alnorix.family.fetures.userzone.activity.MyJobActivity;
import com.alnorix.family.fetures.userzone.activity.PersonalInfoActivity;
import com.alnorix.family.models.ExterUserCinBean;
import com.alnorix.family.models.MamaAndBabyInfoBean;
import com.alnorix.family.tools.glide.GlideEngine;
import com.huantansheng.easyphotos.EasyPhotos;

import java.util.ArrayList;

/**
 * Implements CommonInterface so its request codes and choice-type constants can be used
 * unqualified. Every member is static and there are no fields, so nothing here needs an instance.
 */
public class UIHelper implements CommonInterface {

    /**
     * 去登陆页面
     *
     * @param context
     */
    public static void ToLoginActivity(Context context) {
        // This is the one launcher that can be called from any Context, such as an Application or
        // Service. Android refuses startActivity from a non-Activity Context unless
        // FLAG_ACTIVITY_NEW_TASK is set, and the flags below set it. The other Context-taking
        // methods set no flags, so their callers should pass an Activity.
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK combined with NEW_TASK finishes every activity already in the target task
        // before LoginActivity starts. LoginActivity becomes the task root, so Back has no earlier
        // signed-in screen to return to.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }


    /**
     * Opens a normal message detail. Its result returns under KEY_REFRESH_MESSAGE_LIST, the same
     * code both new-message launchers use, so one onActivityResult branch can reload the message
     * list after either.
     */
    public static void ToMessageDetailActivity(Activity context, String taskcode, int messageType, int tag) {
        Intent intent = new Intent(context, NormalMsgDetailActivity.class);
        // messageType and tag are ints, so the detail screen must read them with getIntExtra under
        // these exact key names; the task code is a String.
        intent.putExtra("key.task.code", taskcode);
        intent.putExtra("key.msg.type", messageType);
        intent.putExtra("key.sys.type", tag);
        // startActivityForResult exists only on Activity, which is why this parameter is typed
        // Activity rather than Context.
        context.startActivityForResult(intent, KEY_REFRESH_MESSAGE_LIST);
    }

    /**
     * Unlike the normal-message detail, this screen gets only the task code and is started without
     * a request code, so nothing is reported back to the caller.
     */
    public static void ToSystemMsgActivity(Context context, String taskcode) {
        Intent intent = new Intent(context, SystemMsgDetailActivity.class);
        intent.putExtra("key.task.code", taskcode);
        context.startActivity(intent);
    }

    /**
     * No Intent flags are set, so where MainActivity lands depends on the caller's task and the
     * launch mode declared for it.
     */
    public static void ToMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 发消息
     *
     * @param activity
     */
    public static void ToNewMessageActivity(Activity activity, SystemMsgDetailActivity.SysMsg msg) {
        // putExtra accepts the SysMsg only because its class is Parcelable or Serializable. The
        // no-argument overload below omits key.item.detail, so the receiver must handle that key
        // being missing.
        Intent intent = new Intent(activity, NewMessageActivity.class);
        intent.putExtra("key.item.detail", msg);
        activity.startActivityForResult(intent, KEY_REFRESH_MESSAGE_LIST);
    }

    /**
     * Same screen and request code as the overload above, but with no extras at all; reading
     * key.item.detail in the receiver yields null.
     */
    public static void ToNewMessageActivity(Activity activity) {
        Intent intent = new Intent(activity, NewMessageActivity.class);
        activity.startActivityForResult(intent, KEY_REFRESH_MESSAGE_LIST);
    }

    /**
     * 跳转加载客户页面
     */
    public static void ToNewCustomerActivity(Activity context, CustomerDetailBean item, String mExterUserCode) {
        // Serves both create and edit. The result returns under KEY_EDIT_CUSTOMER_DETAIL_FINISH,
        // so the caller can refresh after either.
        Intent intent = new Intent(context, NewCustomerActivity.class);
        // A null item is left out rather than stored, so the receiver can use hasExtra on
        // key.customer.detail to tell editing an existing customer from creating one.
        if (item != null) {
            intent.putExtra("key.customer.detail", item);
        }
        // The external user code is put even when it is null; getStringExtra then returns null,
        // exactly as if the key were absent.
        intent.putExtra("key.exter.user.code", mExterUserCode);
        context.startActivityForResult(intent, KEY_EDIT_CUSTOMER_DETAIL_FINISH);
    }

    /**
     * This Context overload sends no extras and no request code, so the form opens empty and its
     * outcome is not reported to the caller.
     */
    public static void ToNewCustomerActivity(Context context) {
        Intent intent = new Intent(context, NewCustomerActivity.class);
        context.startActivity(intent);
    }

    /**
     * isedit travels as a String, not a boolean, so callers must pass the exact text the detail
     * screen compares against.
     */
    public static void ToCustomerDetailActivity(Context context, String code, String isedit) {
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra("key.exter.user.code", code);
        intent.putExtra("key.exter.user.isedit", isedit);
        context.startActivity(intent);
    }

    /**
     * 新建活动
     */
    public static void ToNewEventActivity(Context context) {
        // The event form opened here is the V2 activity, and it receives no extras.
        Intent intent = new Intent(context, NewEventActivityV2.class);
        context.startActivity(intent);
    }

    /**
     * 新建订单
     */
    public static void ToNewOrderActivity(Activity context) {
        // Opens the order form empty. It shares KEY_FINISH_BACK_TO_UPDATE with the edit and
        // order-code overloads, so the caller refreshes the same way whichever entry was used.
        Intent intent = new Intent(context, NewOrderActivity.class);
        context.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    /**
     * 新建产康
     */
    public static void ToNewPostpartumRepairActivity(Activity context) {
        // Started without a request code, so unlike the order form, nothing tells the caller when
        // a new record is saved.
        Intent intent = new Intent(context, NewPostpartumRepairActivity.class);
        context.startActivity(intent);
    }


    /**
     * key.order.code holds a PostpartumRepairDetailBean here, while the order launchers put a
     * String under the same name. The receiving screen must read the bean type, because
     * getStringExtra on a non-String value returns null.
     */
    public static void ToNewPostpartumRepairActivity(Activity context, PostpartumRepairDetailBean bean) {
        Intent intent = new Intent(context, NewPostpartumRepairActivity.class);
        intent.putExtra("key.order.code", bean);
        context.startActivity(intent);
    }
    /**
     * 产康消耗记录
     */
    public static void ToSupplementConsumptionRecordActivity(Activity context, PostpartumRepairDetailBean bean) {
        // As in the edit overload above, the whole detail bean goes under key.order.code, not a
        // code string.
        Intent intent = new Intent(context, SupplementConsumptionRecordActivity.class);
        intent.putExtra("key.order.code", bean);
        context.startActivity(intent);
    }

    /**
     * 跳转月嫂查询
     */
    public static void ToSearchNurseInfoActivity(Activity context) {
        // Takes an Activity but calls only startActivity, so no result comes back; no extras are
        // sent.
        Intent intent = new Intent(context, SearchNurseInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转月嫂请假
     */
    public static void ToCreateAskForLeaveActivity(Activity context) {
        // Opens an empty leave request with no extras and no request code.
        Intent intent = new Intent(context, CreateAskForLeaveActivity.class);
        context.startActivity(intent);
    }


    /**
     * 跳转月嫂请假查询
     */
    public static void ToSearchNurseAskForLeaveActivity(Activity context) {
        // The leave search screen starts with no inputs; any filter state lives in that screen.
        Intent intent = new Intent(context, SearchNurseAskForLeaveActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转月嫂外出查询
     */
    public static void ToSearchDispatchOrderActivity(Activity context) {
        // Like the leave search, the outing search receives no extras.
        Intent intent = new Intent(context, SearchDispatchOrderActivity.class);
        context.startActivity(intent);
    }

    /**
     * Edit mode for the order form: the full OrderDetailBean goes under key.order.detail, which
     * the create overload leaves out.
     */
    public static void ToEditOrderActivity(Activity context, OrderDetailBean bean) {
        Intent intent = new Intent(context, NewOrderActivity.class);
        intent.putExtra("key.order.detail", bean);
        context.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    /**
     * Third entry into the same form, carrying only an order code String. The three overloads
     * differ only in which of key.order.detail and key.order.code they set, and they share one
     * request code, so the Intent extras are the receiver's only way to tell them apart.
     */
    public static void ToNewOrderActivity(Activity context, String orderCode) {
        Intent intent = new Intent(context, NewOrderActivity.class);
        intent.putExtra("key.order.code", orderCode);
        context.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    /**
     * The edit permission is passed as the String flag under key.order.can.edit, so the detail
     * screen checks text, not a boolean.
     */
    public static void ToOrderDetailActivity(Context context, String code, String flag) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("key.order.code", code);
        intent.putExtra("key.order.can.edit", flag);
        context.startActivity(intent);
    }

    /**
     * Returns under KEY_COMPLAIN_TODO_FINISH so the caller can act when the complaint detail
     * closes. The read flag, task code and bill form code are all Strings.
     */
    public static void ToComplainDetailActivity(Activity context, String taskcode, String bill, String read) {
        Intent intent = new Intent(context, ComplainDetailActivity.class);
        intent.putExtra("key.task.read.flag", read);
        intent.putExtra("key.task.code", taskcode);
        intent.putExtra("key.task.bill.form.code", bill);
        // Task type is fixed to the int 0 here, while the service and contract launchers put
        // key.task.type as a String. Each receiver must use the getter that matches what its
        // launcher wrote.
        intent.putExtra("key.task.type", 0);
        context.startActivityForResult(intent, KEY_COMPLAIN_TODO_FINISH);
    }

    /**
     * 跳转会所
     */
    public static void ToClubHoursesActivity(Context context) {
        // Opens the clubhouse screen with no extras.
        Intent intent = new Intent(context, ClubHousesActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转客户列表
     */
    public static void ToCustomerListActivity(Context context) {
        // The customer list receives no extras; filtering happens inside it.
        Intent intent = new Intent(context, CustomerListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转订单列表
     */
    public static void ToOrderListActivity(Context context) {
        // The order list receives no extras.
        Intent intent = new Intent(context, OrderListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转评论列表
     */
    public static void ToJudgeListActivity(Context context) {
        // The comment list receives no extras.
        Intent intent = new Intent(context, JudgeListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转评论详情
     */
    public static void ToJudgeDetailActivity(Context context, String code) {
        // The comment code is the only input the judge detail gets, stored under key.comment.code.
        Intent intent = new Intent(context, JudgeDetailActivity.class);
        intent.putExtra("key.comment.code", code);
        context.startActivity(intent);
    }

    public static void ToHandoverActivity(Context context) {
        // Opens the hand-over screen with no extras and no result.
        Intent intent = new Intent(context, HandOverActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到签到
     *
     * @param context activity
     */
    public static void ToSignInActivity(Context context) {
        // Sign-in opens NurseSignActivity with no extras.
        Intent intent = new Intent(context, NurseSignActivity.class);
        context.startActivity(intent);
    }

    /**
     * 去排房页面
     */
    public static void ToOptRoomsActivity(Context context, int type) {
        // The room record type is the only extra and is stored as an int, so RoomsActivity must
        // read it with getIntExtra.
        Intent intent = new Intent(context, RoomsActivity.class);
        intent.putExtra("key.room.record.type", type);
        context.startActivity(intent);
    }

    /**
     * 跳转月嫂订单扫码
     */
    public static void ToCaptureActivity(Context context, int type) {
        // Started with startActivity, so a scan result is not returned to this caller; the int
        // type is the scanner's only input.
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("key.capture.type", type);
        context.startActivity(intent);
    }

    /**
     * 跳转月嫂信息查询
     */
    public static void ToNurseInfoActivity(Context context, ArrayList<MmatronStatusBean.DataBean.MmatronGradeListOutputBeanListBean> gradeArray, ArrayList<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean> statuaArray) {
        // putParcelableArrayListExtra compiles only because both bean types are Parcelable, and it
        // requires ArrayList rather than List parameters. A null list is stored as null.
        Intent intent = new Intent(context, NurseInfoActivity.class);
        // The status list goes under key.mmatron.status.code.list and the grade list under
        // key.mmatron.grade.code.list. Only the keys matter to the receiver, not the order of
        // these calls.
        intent.putParcelableArrayListExtra("key.mmatron.status.code.list", statuaArray);
        intent.putParcelableArrayListExtra("key.mmatron.grade.code.list", gradeArray);
        context.startActivity(intent);
    }

    /**
     * 跳转月嫂请假
     */
    public static void ToNurseAskForLeaveActivity(Context context, ArrayList<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean> statuaArray) {
        // Reuses key.mmatron.status.code.list, which other launchers here fill with dispatch or
        // postpartum status beans. Each receiver must expect its own element class.
        Intent intent = new Intent(context, NurseAskForLeaveActivity.class);
        intent.putParcelableArrayListExtra("key.mmatron.status.code.list", statuaArray);
        context.startActivity(intent);
    }

    /**
     * 跳转月嫂外出
     */
    public static void ToNurseOutingActivity(Context context, ArrayList<DispatchStatusBean.DataBean.MmatronDispatchStatusListOutputBeanListBean> statuaArray) {
        // Dispatch status beans travel under the same status-list key as the leave screen's,
        // though their element class differs.
        Intent intent = new Intent(context, DispatchOrderActivity.class);
        intent.putParcelableArrayListExtra("key.mmatron.status.code.list", statuaArray);
        context.startActivity(intent);
    }

    /**
     * 去护理记录
     */
    public static void ToNurseRecordActivity(Context context, int type, int from, int sourceType, String roomName, String mExterUserCode, String muserbabyCode, String mCurrentRoomNo) {
        // Room-scan nurse record: role, entry and access type are ints, and the scan time is a
        // long. Each must be read back with the getter of that type.
        Intent intent = new Intent(context, NurseRecordActivity.class);
        // The clock is read just before the Intent is sent, so the value marks when this
        // navigation happened, in milliseconds since the epoch.
        long currentTime = System.currentTimeMillis();
        intent.putExtra("key.room.title", roomName);
        intent.putExtra("key.nurse.role.from", type);
        intent.putExtra("key.nurse.entry.from", from);
        intent.putExtra("key.nurse.access.type", sourceType);
        // Stored as a long; reading it with getIntExtra would give that getter's default instead
        // of the time.
        intent.putExtra("key.nurse.record.sacning.time", currentTime);
        // The mother code, baby code and room number are Strings and are stored as null if the
        // caller has none.
        intent.putExtra("key.nurse.club.user.mother.code", mExterUserCode);
        intent.putExtra("key.nurse.club.user.baby.code", muserbabyCode);
        intent.putExtra("key.nurse.user.room.number", mCurrentRoomNo);
        context.startActivity(intent);
    }


    /**
     * 去医生记录
     */
    public static void ToDoctorRecordActivity(Context context, int type, String roomName, String mExterUserCode, String muserbabyCode, String mCurrentRoomNo) {
        // Uses the same keys as the nurse-record launchers but omits key.nurse.entry.from and
        // key.nurse.access.type. DoctorRecordActivity gets only its own defaults for those if it
        // reads them.
        Intent intent = new Intent(context, DoctorRecordActivity.class);
        long currentTime = System.currentTimeMillis();
        intent.putExtra("key.room.title", roomName);
        intent.putExtra("key.nurse.role.from", type);
        intent.putExtra("key.nurse.record.sacning.time", currentTime);
        intent.putExtra("key.nurse.club.user.mother.code", mExterUserCode);
        intent.putExtra("key.nurse.club.user.baby.code", muserbabyCode);
        intent.putExtra("key.nurse.user.room.number", mCurrentRoomNo);
        context.startActivity(intent);
    }

    /**
     * 护士访问护理记录--only view
     * 跳转护理记录
     * 去护理记录
     */
    public static void ToNursingRecordActivity(Context context, int type, int from, String roomName, String mExterUserCode, String muserbabyCode, String mCurrentRoomNo) {
        // Opens the same NurseRecordActivity as ToNurseRecordActivity but leaves out
        // key.nurse.access.type, so that screen sees the getter default for it.
        Intent intent = new Intent(context, NurseRecordActivity.class);
        long currentTime = System.currentTimeMillis();
        intent.putExtra("key.room.title", roomName);
        intent.putExtra("key.nurse.role.from", type);
        intent.putExtra("key.nurse.entry.from", from);
        intent.putExtra("key.nurse.club.user.mother.code", mExterUserCode);
        intent.putExtra("key.nurse.club.user.baby.code", muserbabyCode);
        // The scan time is still stamped here at call time, like the other record launchers.
        intent.putExtra("key.nurse.record.sacning.time", currentTime);
        intent.putExtra("key.nurse.user.room.number", mCurrentRoomNo);
        context.startActivity(intent);
    }

    /**
     * 跳转服务商
     *
     * @param context
     */
    public static void ToServiceReqListActivity(Context context) {
        // Opens the service provider list with no extras.
        Intent intent = new Intent(context, ServiceReqListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转服务商明细
     */
    public static void ToServiceReqDetailActivity(Activity context, String taskCode, String readFlag, String taskType) {
        // All three values are Strings, including the task type. The result returns under
        // KEY_SERVICE_TODO_FINISH.
        Intent intent = new Intent(context, ServiceReqDetailActivity.class);
        intent.putExtra("key.task.code", taskCode);
        intent.putExtra("key.task.read.flag", readFlag);
        intent.putExtra("key.task.type", taskType);
        context.startActivityForResult(intent, KEY_SERVICE_TODO_FINISH);
    }

    /**
     * 跳转会所合同
     *
     * @param context
     */
    public static void ToClubContractActivity(Context context) {
        // Opens the club contract screen with no extras.
        Intent intent = new Intent(context, ClubContractActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转排房记录
     */
    public static void ToEnterRoomRecordActivity(Context context) {
        // The check-in record list receives no extras.
        Intent intent = new Intent(context, EnterRoomRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转今日离会
     */
    public static void ToOutRoomRecordActivity(Context context) {
        // The leaving-today list receives no extras.
        Intent intent = new Intent(context, OutRoomRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转换房记录
     */
    public static void ToChangeRoomRecordActivity(Context context) {
        // The room-change record list receives no extras.
        Intent intent = new Intent(context, ChangeRoomRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转现住房间状态
     */
    public static void ToNowLiveRoomStatusActivity(Context context) {
        // The current room status screen receives no extras.
        Intent intent = new Intent(context, NowLiveRoomStatusActivity.class);
        context.startActivity(intent);
    }

    /**
     * Labels and codes go as two separate String[] extras. Nothing here checks that they are the
     * same length, so the receiver depends on callers building them side by side.
     */
    public static void ToRoomMsgListActivity(Context context, String[] typestr, String[] typecode) {
        Intent intent = new Intent(context, RoomMsgListActivity.class);
        intent.putExtra("key.rooms.type.lable.list", typestr);
        intent.putExtra("key.rooms.type.code.list", typecode);
        context.startActivity(intent);
    }

    /**
     * 跳转预约
     */
    public static void ToActivityOrderActivity(Context context) {
        // Opens the booking screen with no extras.
        Intent intent = new Intent(context, ActivityOrderActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转活动参与人员列表
     *
     * @param context
     */
    public static void ToActivityOrderUserListActivity(Context context, String codeStr, String nameStr) {
        // Passes the selected activity's code and display name as two Strings.
        Intent intent = new Intent(context, ActivityOrderUserListActivity.class);
        intent.putExtra("key.activity.code", codeStr);
        intent.putExtra("key.activity.name", nameStr);
        context.startActivity(intent);
    }

    /**
     * 跳转个人信息
     */
    public static void ToPersonalInfoActivity(Activity activity) {
        // Returns under KEY_PERSONAL_BACK_TO_UPDATE so the caller can react when the profile
        // screen closes.
        Intent intent = new Intent(activity, PersonalInfoActivity.class);
        activity.startActivityForResult(intent, KEY_PERSONAL_BACK_TO_UPDATE);
    }

    /**
     * 跳转关于
     */
    public static void ToAboutActivity(Context context) {
        // The about screen receives no extras.
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转全功能
     *
     * @param context
     */
    public static void ToAllFunctionActivity(Activity context) {
        // The all-functions screen reports back under KEY_FUNTION_SAVE_FINISH; no other launcher
        // here uses that code.
        Intent intent = new Intent(context, AllFunctionActivity.class);
        context.startActivityForResult(intent, KEY_FUNTION_SAVE_FINISH);
    }

    /**
     * 跳转找回密码
     *
     * @param mActivity
     */
    public static void ToFindPwdActivity(Context mActivity) {
        // The parameter named mActivity is just the Context used to start ForgotPwdActivity; no
        // extras are sent.
        Intent intent = new Intent(mActivity, ForgotPwdActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * 跳转VIP
     *
     * @param mActivity
     * @param mExterUserCode
     */
    public static void ToVipCustomerActivity(Context mActivity, String mExterUserCode, String fragmentsType) {
        // fragmentsType is a String under key.fragment.type; apart from the user code it is
        // VIPDetailActivity's only input.
        Intent intent = new Intent(mActivity, VIPDetailActivity.class);
        intent.putExtra("key.exter.user.code", mExterUserCode);
        intent.putExtra("key.fragment.type", fragmentsType);
        mActivity.startActivity(intent);
    }

    /**
     * 跳转工作详情页面
     *
     * @param activityContext
     */
    public static void ToMyJobActivity(Context activityContext) {
        // The job screen receives no extras.
        Intent intent = new Intent(activityContext, MyJobActivity.class);
        activityContext.startActivity(intent);
    }

    /**
     * General dispatch entry into the contract picker. disFrom is whatever the caller passes,
     * while the three overloads below hard-code their own key.dispatch.from literal.
     */
    public static void ToChoiceContractsActivity(Activity activity, String disFrom, String taskcode, String taskType, String disDesc) {
        Intent intent = new Intent(activity, ChoiceContractsActivity.class);
        intent.putExtra("key.task.code", taskcode);
        intent.putExtra("key.task.type", taskType);
        intent.putExtra("key.dispatch.desc", disDesc);
        intent.putExtra("key.dispatch.from", disFrom);
        // CHOICE_FROM_NORMAL_CONTRACT marks this as the normal-contract picker; the two
        // order-based launchers below put CHOICE_FROM_ORDER_CONTRACT instead.
        intent.putExtra("key.choice.from.type", CHOICE_FROM_NORMAL_CONTRACT);
        // Every contract-picker launcher and ToChoiceAuditActivity return under
        // KEY_DISPATCH_FINISH. A caller that opens more than one of them cannot tell them apart by
        // request code alone.
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    /**
     * Complaint dispatch: besides the task code, it carries the read flag, the bill code and
     * allArcUserCode (under key.alloc.user.code), and it fixes the origin to
     * key.dispatch.from.complain.
     */
    public static void ToChoiceContractActivity(Activity activity, String readFlag, String dispatchDesc, String billCode, String allArcUserCode, String taskCode) {
        Intent intent = new Intent(activity, ChoiceContractsActivity.class);
        intent.putExtra("key.task.code", taskCode);
        intent.putExtra("key.task.read.flag", readFlag);
        intent.putExtra("key.bill.code", billCode);
        intent.putExtra("key.dispatch.desc", dispatchDesc);
        intent.putExtra("key.alloc.user.code", allArcUserCode);
        // This literal is the only thing in the Intent that tells the receiver the call came from
        // a complaint.
        intent.putExtra("key.dispatch.from", "key.dispatch.from.complain");
        intent.putExtra("key.choice.from.type", CHOICE_FROM_NORMAL_CONTRACT);
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    /**
     * Bare selection mode: no task or order data, only the origin literal and the normal-contract
     * type.
     */
    public static void ToChoiceContractActivity(Activity activity) {
        Intent intent = new Intent(activity, ChoiceContractsActivity.class);
        // The literal has an underscore after dispatch (key.dispatch_from.select), unlike the
        // dotted origin values elsewhere. It must be spelled identically wherever it is matched.
        intent.putExtra("key.dispatch.from", "key.dispatch_from.select");
        intent.putExtra("key.choice.from.type", CHOICE_FROM_NORMAL_CONTRACT);
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    /**
     * 跳转选择合同
     *
     * @param activity
     */
    public static void ToChoiceContractActivityFromCrtOrder(Activity activity, String orderCode) {
        // Used while creating an order. It has the same select origin as the bare overload; the
        // order code and the order-contract type are what separate the two for the receiver.
        Intent intent = new Intent(activity, ChoiceContractsActivity.class);
        intent.putExtra("key.dispatch.from", "key.dispatch_from.select");
        intent.putExtra("key.order.code", orderCode);
        intent.putExtra("key.choice.from.type", CHOICE_FROM_ORDER_CONTRACT);
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    /**
     * 跳转选择合同--订单审批
     *
     * @param activity
     */
    public static void ToChoiceContractActivityFromOrderApprove(Activity activity, String orderCode) {
        // Order-approval variant: it differs from the create-order one only in the origin literal
        // key.dispatch.from.approve.order.
        Intent intent = new Intent(activity, ChoiceContractsActivity.class);
        intent.putExtra("key.dispatch.from", "key.dispatch.from.approve.order");
        intent.putExtra("key.order.code", orderCode);
        intent.putExtra("key.choice.from.type", CHOICE_FROM_ORDER_CONTRACT);
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    /**
     * 跳转产品
     *
     * @param context
     */
    public static void ToProductActivity(Context context) {
        // Opens the product list with no extras.
        Intent intent = new Intent(context, ProductActivity.class);
        context.startActivity(intent);
    }


    /**
     * Puts the list item under key.item.detail, the same key name the new-message screen uses for
     * a SysMsg, here with a different type.
     */
    public static void ToProductDetailActivity(Context context, SaleProdListBean.DataBean item) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("key.item.detail", item);
        context.startActivity(intent);
    }

    /**
     * 表格
     *
     * @param context
     */
    public static void ToH5TableActivity(Context context, String url, String title) {
        // Minimal table launch with just URL and title. The other two overloads add the user code,
        // and then a tag and dates, under key.h5.extra.* keys.
        Intent intent = new Intent(context, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", url);
        intent.putExtra("key.h5.table.title", title);
        context.startActivity(intent);
    }

    /**
     * 表格
     *
     * @param context
     */
    public static void ToH5TableActivity(Context context, String url, String title, String mExterUserCode, int tag, String startTime, String endTime) {
        // tag is an int under key.h5.extra.user.obj. startTime and endTime are Strings passed as
        // the caller formatted them; nothing is parsed here.
        Intent intent = new Intent(context, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", url);
        intent.putExtra("key.h5.table.title", title);
        intent.putExtra("key.h5.extra.code", mExterUserCode);
        intent.putExtra("key.h5.extra.user.obj", tag);
        intent.putExtra("key.h5.extra.user.cindate", startTime);
        intent.putExtra("key.h5.extra.user.coutdate", endTime);
        context.startActivity(intent);
    }

    /**
     * 表格
     *
     * @param context
     */
    public static void ToH5TableActivity(Context context, String url, String title, String mExterUserCode) {
        // Adds only the user code. The tag and date keys are absent, so DataTableActivity gets
        // getter defaults for them.
        Intent intent = new Intent(context, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", url);
        intent.putExtra("key.h5.table.title", title);
        intent.putExtra("key.h5.extra.code", mExterUserCode);
        context.startActivity(intent);
    }

    /**
     * The roomCodes argument is stored under key.nurse.baby.code, so the receiver reads that key
     * for this value.
     */
    public static void ToDocNurseNoticeListActivity(Context context, String motherCode, String roomCodes) {
        Intent intent = new Intent(context, DocNurseNoticeListActivity.class);
        intent.putExtra("key.nurse.mother.code", motherCode);
        intent.putExtra("key.nurse.baby.code", roomCodes);
        context.startActivity(intent);
    }


    /**
     * 系统相册
     *
     * @param context
     */
    public static void ToSystemPhotoPage(Activity context, int nums) {
        // Opens the album with GIFs and the puzzle menu off and nums passed to setCount. Picks
        // arrive in this Activity's onActivityResult under REQUEST_CODE_CHOOSE. All three photo
        // launchers pass the same FileProvider authority literal, so change them together.
        EasyPhotos.createAlbum(context, true, new GlideEngine())
                .setFileProviderAuthority("com.alnorix.postpartum.fileprovider")
                .setGif(false)
                .setCount(nums)
                .setPuzzleMenu(false)
                .start(REQUEST_CODE_CHOOSE);
    }

    /**
     * 拍照上传
     *
     * @param context
     */
    public static void ToSystemCamera(Activity context) {
        // The camera also goes through EasyPhotos. Its result arrives under REQUEST_CODE_CAMERA,
        // separate from the album's code, so onActivityResult can handle the two apart.
        EasyPhotos.createCamera(context)
                .setFileProviderAuthority("com.alnorix.postpartum.fileprovider")
                .start(REQUEST_CODE_CAMERA);
    }

    /**
     * 系统相册
     *
     * @param context
     */
    public static void ToSystemPhotoPage(Activity context, int nums, ArrayList<String> photoList) {
        // Same album setup as the two-argument overload, plus photoList handed to
        // setSelectedPhotoPaths so the picker opens with those paths already chosen.
        EasyPhotos.createAlbum(context, true, new GlideEngine())
                .setFileProviderAuthority("com.alnorix.postpartum.fileprovider")
                .setGif(false)
                .setCount(nums)
                .setPuzzleMenu(false)
                .setSelectedPhotoPaths(photoList)
                .start(REQUEST_CODE_CHOOSE);
    }

    /**
     * 专属课程
     *
     * @param context
     */
    public static void ToSpecialClassActivity(Context context) {
        // The special class screen receives no extras.
        Intent intent = new Intent(context, SpecialClassActivity.class);
        context.startActivity(intent);
    }

    /**
     * 预定客审
     *
     * @param context
     */
    public static void ToVisitClubActivity(Context context) {
        // The visit review screen receives no extras.
        Intent intent = new Intent(context, VisitClubActivity.class);
        context.startActivity(intent);
    }

    /**
     * 用户课程
     *
     * @param context
     * @param extraCode
     */
    public static void ToUserClassListActivity(Context context, String extraCode) {
        // The user code goes under key.exter.user.code, the key most customer screens here use for
        // that String.
        Intent intent = new Intent(context, UserClassListActivity.class);
        intent.putExtra("key.exter.user.code", extraCode);
        context.startActivity(intent);
    }

    /**
     * 去选房页面
     */
    public static void ToChoiceRoomsActivity(Activity context) {
        // Room choice returns under KEY_FINISH_BACK_TO_UPDATE, the refresh code it shares with the
        // order, modify-data and postpartum customer screens.
        Intent intent = new Intent(context, ChoiceRoomsActivity.class);
        context.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    /**
     * 跳转取消派单
     */

    public static void ToCancelDispatchActivity(Context context, NurseInfoListBean bean) {
        // The whole NurseInfoListBean is passed, so its class must be Parcelable or Serializable
        // for putExtra to accept it.
        Intent intent = new Intent(context, CancelDispatchActivity.class);
        intent.putExtra("key.nurse.list.bean", bean);
        context.startActivity(intent);
    }


    /**
     * 跳转患者满意度
     *
     * @param context
     */
    public static void ToSatisUserListActivity(Context context, String startTime, String endTime, String mQuestionCode, String type) {
        // The question code, type and both dates are Strings handed on as given.
        Intent intent = new Intent(context, SatisUserListActivity.class);
        intent.putExtra("key.question.code", mQuestionCode);
        intent.putExtra("key.satis.type", type);
        intent.putExtra("key.satis.startdate", startTime);
        intent.putExtra("key.satis.enddate", endTime);
        context.startActivity(intent);
    }


    /**
     * 去排房页面
     */
    public static void ToDispatchRoomsActivity(Activity context) {
        // Returns under KEY_FINISH_BACK_TO_DISPATCH_ROOMS, a code no other launcher here uses, so
        // the caller can single out this screen's result.
        Intent intent = new Intent(context, DispatchRoomsActivity.class);
        context.startActivityForResult(intent, KEY_FINISH_BACK_TO_DISPATCH_ROOMS);
    }

    /**
     * 去选房只读
     *
     * @param context
     */
    public static void ToChoiceRoomsReadOnlyActivity(Activity context) {
        // Unlike ChoiceRoomsActivity, the read-only view is started without a request code and
        // returns nothing.
        Intent intent = new Intent(context, ChoiceRoomsReadOnlyActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shows raw scanned text in BaseCaptureTextActivity under key.content; a null result is passed
     * on as null.
     */
    public static void ToCaptureOtherTextActivity(Context context, String result) {
        Intent intent = new Intent(context, BaseCaptureTextActivity.class);
        intent.putExtra("key.content", result);
        context.startActivity(intent);
    }

    /**
     * 跳转产康服务
     *
     * @param context
     */
    public static void ToPostpartumRepairActivity(Context context, ArrayList<PostpartumRepairStatusBean> arrayList) {
        // Postpartum status beans also go under key.mmatron.status.code.list, sharing the key with
        // the nurse screens but with a different element class.
        Intent intent = new Intent(context, PostpartumRepairActivity.class);
        intent.putParcelableArrayListExtra("key.mmatron.status.code.list", arrayList);
        context.startActivity(intent);
    }

    /**
     * 跳转保证金管理
     *
     */
    public static void ToDepositManagerActivity(Context context) {
        // The deposit screen receives no extras.
        Intent intent = new Intent(context, DepositManagerActivity.class);
        context.startActivity(intent);
    }

    /*修改资料*/
    public static void ToModifyDataActivity(Activity activity, String key, String value) {
        // key and value are both Strings; the edit's outcome returns under
        // KEY_FINISH_BACK_TO_UPDATE.
        Intent intent = new Intent(activity, ModifyDataActivity.class);
        intent.putExtra("key.modify.key", key);
        intent.putExtra("key.modify.value", value);
        activity.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    /**
     * 跳转订单出报告
     *
     * @param context
     */
    public static void ToHelthReportActivity(Context context, String url) {
        // The report page gets its URL under key.h5.table.url, the same key DataTableActivity and
        // CustomerActActivity receive.
        Intent intent = new Intent(context, HelthReportActivity.class);
        intent.putExtra("key.h5.table.url", url);
        context.startActivity(intent);
    }

    /**
     * 跳转活动
     *
     * @param context
     */
    public static void ToCustomerActListActivity(Context context, String url) {
        // As with the report launcher, the only input is the page URL.
        Intent intent = new Intent(context, CustomerActActivity.class);
        intent.putExtra("key.h5.table.url", url);
        context.startActivity(intent);
    }




    /**
     * 跳转月嫂详情
     *
     * @param context
     */
    public static void ToNurseDetailActivity(Context context, String mmatronCode) {
        // key.nurse.code carries a String code here, but the leave, dispatch and change-nurse
        // launchers below put whole beans under the same key.
        Intent intent = new Intent(context, NurseDetailActivity.class);
        intent.putExtra("key.nurse.code", mmatronCode);
        context.startActivity(intent);
    }

    /**
     * 跳转月嫂请假--详情
     *
     * @param context
     */
    public static void ToNurseAskForLeaveDetailActivity(Context context, NurseLeaveBean.DataBean bean) {
        // The leave record bean goes under key.nurse.code, so this receiver must read it as that
        // bean type, not as a String.
        Intent intent = new Intent(context, NurseAskForLeaveDetailActivity.class);
        intent.putExtra("key.nurse.code", bean);
        context.startActivity(intent);
    }

    /**
     * 跳转月嫂外出--详情
     *
     * @param context
     */
    public static void ToDispatchOrderDetailActivity(Context context, DispatchOrderDetailBean.DataBean bean) {
        // A DispatchOrderDetailBean.DataBean goes under key.nurse.code; ToChangeNurseActivity
        // sends the same type under the same key.
        Intent intent = new Intent(context, DispatchOrderDetailActivity.class);
        intent.putExtra("key.nurse.code", bean);
        context.startActivity(intent);
    }

    /**
     * 跳转换月嫂--详情
     *
     * @param context
     */
    public static void ToChangeNurseActivity(Context context, DispatchOrderDetailBean.DataBean bean) {
        // Gets the same bean and key as the dispatch detail above.
        Intent intent = new Intent(context, ChangeNurseActivity.class);
        intent.putExtra("key.nurse.code", bean);
        context.startActivity(intent);
    }


    /**
     * 住家--入住
     *
     * @param context
     */
    public static void ToHomeLivingEnterRoomRecordActivity(Context context, String corpUserCode) {
        // Here key.exter.user.code holds the corp user code String.
        Intent intent = new Intent(context, HomeLivingEnterRoomRecordActivity.class);
        intent.putExtra("key.exter.user.code", corpUserCode);
        context.startActivity(intent);
    }

    /*
     * @param mmatronDispatchCode 住家编码
     * @param rollCode            房间编码
     * */
    public static void ToChoiceAuditActivity(Activity activity, String mmatronBaseCode, String mmatronDispatchPriceCode,
                                             String mmatronDispatchCode, String subsyCode, String rollCode,
                                             String changeFlgCode, String fromCode) {
        // Seven String codes, each under its own key; a null one is stored as null. The result
        // returns under KEY_DISPATCH_FINISH, shared with the contract picker.
        Intent intent = new Intent(activity, ChoiceAuditActivity.class);
        intent.putExtra("key.mmatronbase.code", mmatronBaseCode);
        intent.putExtra("key.mmatrondispatchprice.code", mmatronDispatchPriceCode);
        intent.putExtra("key.mmatrondispatch.code", mmatronDispatchCode);
        intent.putExtra("key.roll.code", rollCode);
        intent.putExtra("key.subsy.code", subsyCode);
        intent.putExtra("key.changeFlg.code", changeFlgCode);
        intent.putExtra("key.from.code", fromCode);
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    /**
     * 跳转支付成功页面
     *
     * @param context   上下文
     * @param payResult 支付结果
     */
    public static void ToPaySucceededActivity(Context context, PayResult payResult) {
        // The PayResult goes under key.pay.result; ToCollectionActivity below writes the same key
        // and type.
        Intent intent = new Intent(context, PaySucceededActivity.class);
        intent.putExtra("key.pay.result", payResult);
        context.startActivity(intent);
    }

    /**
     * 跳转产康
     *
     * @param context  上下文
     * @param ordeCode 订单code
     */
    public static void ToPostpartumRepairDetailActivity(Context context, String ordeCode) {
        // Here key.order.code is a String, whereas the postpartum form and consumption record get
        // a bean under that key.
        Intent intent = new Intent(context, PostpartumRepairDetailActivity.class);
        intent.putExtra("key.order.code", ordeCode);
        context.startActivity(intent);
    }

    /**
     * 收银
     *
     * @param context   上下文
     * @param payResult 支付结果
     */
    public static void ToCollectionActivity(Context context, PayResult payResult) {
        // Same extra as the pay-succeeded screen, so one PayResult can be handed to either.
        Intent intent = new Intent(context, CollectionActivity.class);
        intent.putExtra("key.pay.result", payResult);
        context.startActivity(intent);
    }

    /**
     * 新建消费记录页面
     *
     * @param context   上下文
     */
    public static void ToNewConsumptionRecordActivity(Context context, String corpUserCode) {
        // Sends the corp user code String under key.exter.user.code and nothing else.
        Intent intent = new Intent(context, NewConsumptionRecordActivity.class);
        intent.putExtra("key.exter.user.code", corpUserCode);
        context.startActivity(intent);
    }

    /**
     * 住家月子记录页面
     *
     * @param context
     * @param corpUserCode
     */
    public static void ToHomeLivingRecordActivity(Context context, MamaAndBabyInfoBean corpUserCode, int from) {
        // The parameter named corpUserCode is a MamaAndBabyInfoBean, and that bean, not a String,
        // is what goes under key.exter.user.code.
        Intent intent = new Intent(context, HomeLivingNursingRecordActivity.class);
        intent.putExtra("key.exter.user.code", corpUserCode);
        intent.putExtra("key.nurse.entry.from", from);
        // Role is fixed to 1 for this entry, while ToNurseRecordActivity takes it from its caller.
        intent.putExtra("key.nurse.role.from", 1);
        context.startActivity(intent);
    }

    /**
     * An ExterUserCinBean goes under key.exter.user.code, so this receiver reads a bean where most
     * screens read a String.
     */
    public static void ToNextEnterRoomRecordActivity(Context context, ExterUserCinBean exterUserCinBean) {
        Intent intent = new Intent(context, NextEnterRoomRecordActivity.class);
        intent.putExtra("key.exter.user.code", exterUserCinBean);
        context.startActivity(intent);
    }
    /**
     * 跳转单点登录页面
     *
     * @param context
     */
    public static void ToContinuedRegistrationActivity(Context context) {
        // The single sign-on screen receives no extras.
        Intent intent = new Intent(context, ContinuedRegistrationActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转打卡成功页面
     *
     * @param context
     * @param clockTime
     * @param pcd
     * @param address
     */
    public static void ToClockInSuccessfullyActivity(Context context, String clockTime, String pcd, String address) {
        // Unlike the dotted key.* names elsewhere, these three keys are the bare words clockTime,
        // pcd and address.
        Intent intent = new Intent(context, ClockInSuccessfullyActivity.class);
        intent.putExtra("clockTime", clockTime);
        intent.putExtra("pcd", pcd);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    /**
     * 跳转OA搜索结果页面
     *
     * @param context
     * @param moduleInfoBean
     */
    public static void ToOAListActivity(Context context, ModuleInfoBean moduleInfoBean) {
        // The key is the upper-case literal MODULEINFOBEAN, which the receiver must use exactly.
        Intent intent = new Intent(context, OAListActivity.class);
        intent.putExtra("MODULEINFOBEAN", moduleInfoBean);
        context.startActivity(intent);
    }

    /**
     * 跳转钱包
     *
     * @param context
     */
    public static void ToClubWalletActivity(Context context) {
        // The wallet screen receives no extras.
        Intent intent = new Intent(context, ClubWalletActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转充值
     *
     * @param context
     */
    public static void ToClubRechargeActivity(Context context) {
        // The recharge screen receives no extras and returns nothing here.
        Intent intent = new Intent(context, ClubRechargeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转收支明细
     *
     * @param context
     */
    public static void ToIncomeAndExpenditureDetailListActivity(Context context) {
        // The income and expense list receives no extras.
        Intent intent = new Intent(context, IncomeAndExpenditureDetailListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转收支明细详情
     *
     * @param context
     * @param accountFlowBean
     */
    public static void ToIncomeAndExpenditureDetailActivity(Context context, AccountFlowBean accountFlowBean) {
        // The AccountFlowBean goes under ACCOUNTFLOWBEAN, another upper-case key.
        Intent intent = new Intent(context, IncomeAndExpenditureDetailActivity.class);
        intent.putExtra("ACCOUNTFLOWBEAN", accountFlowBean);
        context.startActivity(intent);
    }

    /**
     * 跳转新建产康客户
     */
    public static void ToNewPostpartumRepairCustomerActivity(Activity activity) {
        // Creates a postpartum customer and reports back under KEY_FINISH_BACK_TO_UPDATE so the
        // caller can reload.
        Intent intent = new Intent(activity, NewPostpartumRepairCustomerActivity.class);
        activity.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    /**
     * 跳转编辑产康客户
     */
    public static void ToNewPostpartumRepairCustomerActivity(Activity activity, PostpartumRepairCustomerBean item) {
        Intent intent = new Intent(activity, NewPostpartumRepairCustomerActivity.class);
        // key.customer.detail is the name NewCustomerActivity receives a CustomerDetailBean under;
        // here it carries a PostpartumRepairCustomerBean.
        intent.putExtra("key.customer.detail", item);
        // Like the create overload above, which sends no item, this edit path returns with 1007.
        activity.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    /**
     * 跳转产康客户详情
     *
     * @param activity the list, which reloads when the detail hands back an edit's 1007
     */

    public static void ToPostpartumRepairCustomerDetailActivity(Activity activity, String mExterUsercode) {
        // Passes only the user code String, under key.exter.user.code.
        Intent intent = new Intent(activity, PostpartumRepairCustomerDetailActivity.class);
        intent.putExtra("key.exter.user.code", mExterUsercode);
        activity.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    /**
     * 跳转产康客户列表
     *
     * @param context
     */
    public static void ToPostpartumRepairCustomerListActivity(Context context) {
        // The postpartum customer list receives no extras.
        Intent intent = new Intent(context, PostpartumRepairCustomerListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转形体监测
     *
     */
    public static void ToShapeMonitoringActivity(Activity activity, PostpartumRepairCustomerBean bean) {
        // The customer bean is sent without a request code, so nothing from shape monitoring is
        // reported back.
        Intent intent = new Intent(activity, ShapeMonitoringActivity.class);
        intent.putExtra("key.customer.detail", bean);
        activity.startActivity(intent);
    }

    /**
     * 跳转形体监测用户
     *
     * @param context
     */
    public static void ToShapeMonitoringUserActivity(Context context) {
        // The shape monitoring user screen receives no extras.
        Intent intent = new Intent(context, ShapeMonitoringUserActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转新建健康档案
     *
     * @param context
     */
    public static void ToNewHealthRecordsActivity(Context context) {
        // The new health record form opens with no extras and no request code.
        Intent intent = new Intent(context, NewHealthRecordsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转健康档案详情
     *
     * @param context
     * @param postpartumRepairCustomerBean
     */
    public static void ToHealthRecordsDetailActivity(Context context, PostpartumRepairCustomerBean postpartumRepairCustomerBean) {
        // POSTPARTUMREPAIRCUSTOMERBEAN carries the same bean type that the shape monitoring screen
        // receives under key.customer.detail.
        Intent intent = new Intent(context, HealthRecordsDetailActivity.class);
        intent.putExtra("POSTPARTUMREPAIRCUSTOMERBEAN", postpartumRepairCustomerBean);
        context.startActivity(intent);
    }

    /**
     * 跳转服务预约列表
     *
     */
    public static void ToServiceAppointmentListActivity(Context context) {
        // The appointment list receives no extras.
        Intent intent = new Intent(context, ServiceAppointmentListActivity.class);
        context.startActivity(intent);
    }


    /**
     * 跳转服务预约详情
     *
     */
    public static void ToServiceAppointmentDetailActivity(Context context, String CSRECVYBOOKINGCODE) {
        Intent intent = new Intent(context, ServiceAppointmentDetailActivity.class);
        // The booking code is a String under the upper-case key CSRECVYBOOKINGCODE, spelled the
        // same as the parameter.
        intent.putExtra("CSRECVYBOOKINGCODE",CSRECVYBOOKINGCODE);
        context.startActivity(intent);
    }
}
