/*
 * Shows one dispatch service order that arrives as a parcel in the launching Intent, and lets the
 * user act on it as the order's flags allow: pick a new start date, reassign the nurse, choose an
 * auditor and save, open a change request, or approve or reject. The working state is set in
 * initData and read by the network calls in onClick: serviceBeginDate and serviceEndDate,
 * mmatronBaseCode, selectMmatronSubsyCode and auditUserCode. The date picker and onActivityResult
 * update that state. Picking a nurse must come before choosing an auditor. A new date or a new
 * nurse clears the auditor. Each server call that reports success shows a toast and closes the
 * screen.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.InterUserInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.MmatroNameBean;
import com.alnorix.family.tools.multitype.MmatronNameListBean;
import com.alnorix.family.tools.utils.MySPUtils;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Every clickable view registers this activity as its listener, so all user actions go through the
 * single onClick switch.
 */
public class DispatchOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout llAudit;
    /**
     * The order as passed in. It is never replaced, so the flags, codes and prices read from it
     * later are always the values the screen opened with.
     */
    DispatchOrderDetailBean.DataBean dataBean;
    TextView tvResvUserName;
    TextView tvCreateDate;
    TextView tvMmatronGradeName;
    TextView tvServiceDays;
    TextView tvServiceTypeName;
    TextView tvServiceAddress;
    TextView tvServiceDate;
    TextView tvServiceEndDate;
    TextView tvMmatronName;
    TextView tvMmatronCode;
    TextView tvMmatronCorpName;
    TextView tvServicePrice;
    TextView tvDispatchPrice;
    TextView tvRemark;
    /**
     * Code of the nurse currently chosen for the order. It starts as the order's own nurse code,
     * is replaced when a nurse is picked, and is set to empty when a new start date is picked.
     * Saving refuses to run while it is empty.
     */
    private String mmatronBaseCode;
    TextView tvSave;
    /**
     * Stays null until the auditor chooser returns a result, and is reset to empty whenever the
     * nurse or the date changes. Saving therefore always needs a fresh auditor pick, even when a
     * name is already shown.
     */
    private String auditUserCode;
    TextView tvChooseAuditor,tvChange;
    TextView tvOrderNo;
    /**
     * Kept as a field so the anonymous listeners below can reach the activity, because inside them
     * this refers to the listener.
     */
    Context mContext = this;
    TextView tvAuditorRedStar;

    /** 服务开始日期（yyyyMMdd） **/
    private String serviceBeginDate;

    /** 服务结束日期（yyyyMMdd） **/
    private String serviceEndDate;

    /**
     * Subsy code of the chosen nurse. The auditor chooser compares it with the logged-in user's
     * own subsy code to decide which subsy and role code to send.
     */
    String selectMmatronSubsyCode;
    TextView tvAgree , tvRejuct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("派遣服务单详情");
        tvResvUserName = (TextView) findViewById(R.id.tvResvUserName);
        tvCreateDate = (TextView) findViewById(R.id.tvCreateDate);
        tvMmatronGradeName = (TextView) findViewById(R.id.tvMmatronGradeName);
        tvServiceDays = (TextView) findViewById(R.id.tvServiceDays);
        tvServiceTypeName = (TextView) findViewById(R.id.tvServiceTypeName);
        tvServiceAddress = (TextView) findViewById(R.id.tvServiceAddress);
        tvServiceDate = (TextView) findViewById(R.id.tvServiceDate);
        // Only the start date, the nurse name and the action buttons take clicks. The end date is
        // never clicked directly and is always derived from the start date.
        tvServiceDate.setOnClickListener(this);
        tvServiceEndDate = (TextView) findViewById(R.id.tvServiceEndDate);
        tvMmatronName = (TextView) findViewById(R.id.tvMmatronName);
        tvMmatronName.setOnClickListener(this);
        tvMmatronCode = (TextView) findViewById(R.id.tvMmatronCode);
        tvMmatronCorpName = (TextView) findViewById(R.id.tvMmatronCorpName);
        tvServicePrice = (TextView) findViewById(R.id.tvServicePrice);
        tvDispatchPrice = (TextView) findViewById(R.id.tvDispatchPrice);
        tvRemark = (TextView) findViewById(R.id.tvRemark);
        llAudit = (LinearLayout) findViewById(R.id.llAudit);

        tvSave = ( TextView) findViewById(R.id.tvSave);
        tvSave.setOnClickListener(this);

        tvRejuct = ( TextView) findViewById(R.id.tvRejuct);
        tvRejuct.setOnClickListener(this);
        tvAgree = ( TextView) findViewById(R.id.tvAgree);
        tvAgree.setOnClickListener(this);

        tvChooseAuditor = ( TextView) findViewById(R.id.tvChooseAuditor);
        tvChooseAuditor.setOnClickListener(this);

        tvChange = ( TextView) findViewById(R.id.tvChange);
        tvChange.setOnClickListener(this);

        tvOrderNo = (TextView)findViewById(R.id.tvOrderNo);
        tvAuditorRedStar = ( TextView) findViewById(R.id.tvAuditorRedStar);
    }

    @Override
    protected void initData() {
        super.initData();
        // Every field shown below is read from this parcel. initData reads the parcel without a
        // null check, so the screen must be launched with this extra set.
        dataBean = getIntent().getParcelableExtra("key.nurse.code");

        tvResvUserName.setText(dataBean.getResvUserName());
        tvCreateDate.setText(dataBean.getCreateDate());
        tvMmatronGradeName.setText(dataBean.getMmatronGradeName());
        tvServiceDays.setText(dataBean.getServiceDays());
        tvServiceTypeName.setText(dataBean.getServiceTypeName());
        tvServiceAddress.setText(dataBean.getServiceAddress());
        tvServiceDate.setText(dataBean.getServiceBeginDate());
        // Strips the Chinese year, month and day markers from the displayed date, which turns a
        // yyyy年MM月dd日 value into the yyyyMMdd form the date fields hold and the network calls
        // send. The end date on the next lines is converted the same way.
        serviceBeginDate = dataBean.getServiceBeginDate().replace("年", "").replace("月", "").replace("日", "");
        tvServiceEndDate.setText(dataBean.getServiceEndDate());
        serviceEndDate = dataBean.getServiceEndDate().replace("年", "").replace("月", "").replace("日", "");
        tvMmatronName.setText(dataBean.getMmatronName());
        // Because the order's nurse is preloaded here, saving can work without picking a nurse
        // again.
        mmatronBaseCode = dataBean.getMmatronCode();
        selectMmatronSubsyCode = dataBean.getMmatronSubsyCode();
        tvMmatronCode.setText(dataBean.getMmatronCode());
        tvMmatronCorpName.setText(dataBean.getMmatronCorpName());
        tvServicePrice.setText(dataBean.getServicePrice());
        tvDispatchPrice.setText(dataBean.getDispatchPrice());
        tvRemark.setText(dataBean.getRemark());
        // The existing auditor name is only displayed. auditUserCode is not set from it, so it
        // does not count as a selection for saving.
        tvChooseAuditor.setText(dataBean.getAuditUserName());
        tvOrderNo.setText(dataBean.getOrderNo());

        // When the edit flag is "1", the nurse can be reassigned and the start date changed. Any
        // other value, including null, locks both.
        if ("1".equals(dataBean.getEditFlg())){
            tvMmatronName.setHint("选择护理师");
            tvMmatronName.setEnabled(true);
            tvServiceDate.setClickable(true);
        }else {
            tvMmatronName.setHint("");
            tvMmatronName.setEnabled(false);
            tvServiceDate.setClickable(false);
        }

        // The change button appears only when the change flag is exactly "1".
        if ("1".equals(dataBean.getChangeFlg())){
            tvChange.setVisibility(View.VISIBLE);
        }else {
            tvChange.setVisibility(View.GONE);
        }

        // The approve and reject buttons appear only for the audit flag "1".
        if ("1".equals(dataBean.getAuditFlg())){
            tvRejuct.setVisibility(View.VISIBLE);
            tvAgree.setVisibility(View.VISIBLE);
        }else {
            tvRejuct.setVisibility(View.GONE);
            tvAgree.setVisibility(View.GONE);
        }
        // When the user must choose an auditor, the name shown from the order is cleared so the
        // hint shows, and the save button appears. Otherwise the name stays but cannot be tapped.
        if ("1".equals(dataBean.getChooseAuditorFlg())){
            tvSave.setVisibility(View.VISIBLE);
            tvChooseAuditor.setText(null);
            tvChooseAuditor.setHint("选择审核人");
            tvChooseAuditor.setEnabled(true);
        }else {
            tvSave.setVisibility(View.GONE);
            tvChooseAuditor.setHint("");
            tvChooseAuditor.setEnabled(false);
        }
        // The auditor red star is hidden only when both flags are "1". In every other case it
        // keeps the visibility set by the layout.
        if ("1".equals(dataBean.getAuditFlg()) && "1".equals(dataBean.getChooseAuditorFlg())){
            tvAuditorRedStar.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode. The child screens must therefore finish with
        // KEY_DISPATCH_FINISH or KEY_MMATRO as their result code. Any other code leaves this
        // screen unchanged.
        if (resultCode == KEY_DISPATCH_FINISH) {
            auditUserCode = data.getStringExtra("key.inter.user.code");
            tvChooseAuditor.setText(data.getStringExtra("key.inter.user.name"));
        } else if (resultCode == KEY_MMATRO) {
            // Reads the same "mm" key under which the nurse list is sent to the chooser in the
            // nurse-list callback below.
            MmatronNameListBean selected = data.getParcelableExtra("mm");
            mmatronBaseCode = selected.getMmatronBaseCode();
            selectMmatronSubsyCode = selected.getSubsyCode();
            tvMmatronName.setText(selected.getMmatronName());
            tvMmatronCorpName.setText(selected.getSubsyName());
            tvMmatronCode.setText(mmatronBaseCode);

            // If the chosen nurse has no dispatch price, the price already shown is kept. The save
            // request later sends the shown price.
            if(!TextUtils.isEmpty(selected.getMmatronDispatchPrice())){
                tvDispatchPrice.setText(selected.getMmatronDispatchPrice());
            }

           //护理师重新分配后，要重新选择审核人
            auditUserCode = "";
            // The auditor is cleared in step with the auditUserCode reset just above, and the
            // chooser is enabled again even if the order's flag had disabled it.
            tvChooseAuditor.setText(null);
            tvChooseAuditor.setHint("选择审核人");
            tvChooseAuditor.setEnabled(true);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_order_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvChooseAuditor: {

                // Picking an auditor needs a nurse subsy code, which comes from the order or from
                // a nurse pick.
                if(TextUtils.isEmpty(selectMmatronSubsyCode)){
                    ToastUtils.with(this).show("请先选择护理师。");
                    return;
                }
                String myselfSubsyCode = getSubsyCode(this);
                String  serviceOrderNo;
                String dispatchPrice;
                String orderType;
                String recSubsyCode;
                String roleCode;
                // Both branches send the same order values. Only the receiving subsy and the role
                // code differ. A nurse from another subsy sends that subsy's code with "ROLL011".
                // A nurse from the user's own subsy sends the user's own code with "ROLL002".
                if(!selectMmatronSubsyCode.equals(myselfSubsyCode)){
                    serviceOrderNo = dataBean.getMmatronCode();
                    dispatchPrice = dataBean.getDispatchPrice();
                    orderType = dataBean.getMmatronDispatchCode();
                    recSubsyCode = selectMmatronSubsyCode;
                    roleCode = "ROLL011";

                }else {
                    serviceOrderNo = dataBean.getMmatronCode();
                    dispatchPrice = dataBean.getDispatchPrice();
                    orderType = dataBean.getMmatronDispatchCode();
                    recSubsyCode = myselfSubsyCode;
                    roleCode = "ROLL002";
                }
                // The change flag and the "detail" marker are passed along. The chooser returns
                // its pick to onActivityResult under KEY_DISPATCH_FINISH.
                UIHelper.ToChoiceAuditActivity(this,serviceOrderNo,dispatchPrice,orderType,recSubsyCode,roleCode,dataBean.getChangeFlg(),"detail");
                break;
            }
            case R.id.tvChange:
                // Fetches the current change details for this dispatch code. On success it opens
                // the change screen with the returned data and closes this screen. A failure
                // response shows the server message, and a network error does nothing.
                ClientApi.getChangeDetail(mContext, dataBean.getMmatronDispatchCode(), new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        DispatchOrderDetailBean bean = FastJsonSdk.getJsonBean(response.toString(), DispatchOrderDetailBean.class);
                        // ObjectUtils.isNotEmpty also rejects a null bean, so a response that
                        // cannot be parsed shows no message at all.
                        if (ObjectUtils.isNotEmpty(bean) && bean.isSuccess()) {
                            UIHelper.ToChangeNurseActivity(mContext, bean.getData());
                            finish();
                        } else if (bean != null) {
                            ToastUtils.with(mContext).show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {

                    }
                });
                break;
            case R.id.tvSave:{
                // Checks the nurse first, then the auditor, so at most one prompt shows per tap.
                if (TextUtils.isEmpty(mmatronBaseCode)) {
                    ToastUtils.with(this).show("请选择护理师。");
                } else if (TextUtils.isEmpty(auditUserCode)) {
                    ToastUtils.with(this).show("请选择审核人。");
                } else {
                    // Strips whitespace and the yuan sign from the displayed price, so "￥1200" is
                    // sent as "1200".
                    String price = tvDispatchPrice.getText().toString().trim().replace("￥", "");

                    //1为变更，否则为分派
                    if("1".equals(dataBean.getChangeFlg())){
                        // The change path sends no service dates. Only the dispatch path below
                        // sends serviceBeginDate and serviceEndDate.
                        ClientApi.changeDispatchOrder(DispatchOrderDetailActivity.this
                                , dataBean.getMmatronDispatchCode()
                                , mmatronBaseCode
                                , ""
                                , ""
                                , auditUserCode
                                , price
                                , new UIDataListener() {
                                    @Override
                                    public void onSuccessResponse(JSONObject response) {
                                        String success = response.optString("success");
                                        // optString returns "" when "success" is absent. Such a
                                        // response shows nothing and leaves the screen open.
                                        if (!TextUtils.isEmpty(success)) {
                                            if (success.equals("true")) {
                                                //保存成功
                                                ToastUtils.with(mContext).show("保存成功");
                                                finish();
                                            } else {
                                                ToastUtils.with(mContext).show(response.optString("msg"));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onErrorResponse(String error) {

                                    }
                                });
                    }else{
                        // Sends both dates in yyyyMMdd form, so a start date picked on this screen
                        // is saved together with the nurse and the auditor.
                        ClientApi.updateDispatchOrderStatus(DispatchOrderDetailActivity.this
                                , dataBean.getMmatronDispatchCode()
                                , mmatronBaseCode
                                , ""
                                , ""
                                , auditUserCode
                                ,""+price
                                ,serviceBeginDate
                        ,serviceEndDate
                                , new UIDataListener() {
                                    @Override
                                    public void onSuccessResponse(JSONObject response) {
                                        String success = response.optString("success");
                                        if (!TextUtils.isEmpty(success)) {
                                            if (success.equals("true")) {
                                                //保存成功
                                                ToastUtils.with(mContext).show("保存成功");
                                                finish();
                                            } else {
                                                ToastUtils.with(mContext).show(response.optString("msg"));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onErrorResponse(String error) {

                                    }
                                });
                    }
                }
                break;
            }
            case R.id.tvRejuct: {
                // The status code chooses the endpoint. This one value goes to the change audit
                // call, and any other status goes to the dispatch status update. The same split is
                // used for approving.
                if ("00810007".equals(dataBean.getStatusCode())) {
                    // The EditText is built for this dialog only and read when the confirm button
                    // fires.
                    final EditText et = new EditText(mContext);
                    final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("请输入拒绝原因");
                    builder.setView(et);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String reason = et.getText().toString().trim();
                            // The confirm button still closes the dialog when the reason is empty,
                            // so the user has to tap reject again to retry.
                            if (TextUtils.isEmpty(reason)) {
                                ToastUtils.with(mContext).show("拒绝原因不能为空！");
                            } else {
                                ClientApi.auditChangeDispatchOrder(mContext, dataBean.getMmatronDispatchCode()
                                        , dataBean.getMmatronCode(), "2"
                                        , reason, "", "", new UIDataListener() {
                                            @Override
                                            public void onSuccessResponse(JSONObject response) {
                                                String success = response.optString("success");
                                                if (!TextUtils.isEmpty(success)) {
                                                    if (success.equals("true")) {
                                                        //审核成功
                                                        ToastUtils.with(mContext).show("审核成功");
                                                        finish();
                                                    } else {
                                                        ToastUtils.with(mContext).show(response.optString("msg"));
                                                    }
                                                }

                                            }

                                            @Override
                                            public void onErrorResponse(String error) {

                                            }
                                        });
                            }
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.show();
                } else {
                    // Same dialog as above, but the result goes through the dispatch status
                    // update, which also needs the order's current dates.
                    final EditText et = new EditText(mContext);
                    final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("请输入拒绝原因");
                    builder.setView(et);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String reason = et.getText().toString().trim();
                            if (TextUtils.isEmpty(reason)) {
                                ToastUtils.with(mContext).show("拒绝原因不能为空！");
                            } else {
                                // Sends the order's own nurse code, not mmatronBaseCode, so a
                                // nurse picked on this screen plays no part in a rejection.
                                ClientApi.updateDispatchOrderStatus(mContext
                                        , dataBean.getMmatronDispatchCode()
                                        , dataBean.getMmatronCode()
                                        , "2"
                                        , reason
                                        , ""
                                        , "",
                                        serviceBeginDate,
                                        serviceEndDate
                                        , new UIDataListener() {
                                            @Override
                                            public void onSuccessResponse(JSONObject response) {
                                                String success = response.optString("success");
                                                if (!TextUtils.isEmpty(success)) {
                                                    if (success.equals("true")) {
                                                        //审核成功
                                                        ToastUtils.with(mContext).show("审核成功");
                                                        finish();
                                                    } else {
                                                        ToastUtils.with(mContext).show(response.optString("msg"));
                                                    }
                                                }

                                            }

                                            @Override
                                            public void onErrorResponse(String error) {

                                            }
                                        });
                            }
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.show();
                }
                break;
            }
            case R.id.tvAgree:
                // Approving needs no input, so it calls the server right away with "1" and empty
                // reason fields.
                if ("00810007".equals(dataBean.getStatusCode())) {
                    ClientApi.auditChangeDispatchOrder(mContext
                            , dataBean.getMmatronDispatchCode()
                            , dataBean.getMmatronCode()
                            , "1"
                            , ""
                            , ""
                            , ""
                            , new UIDataListener() {
                                @Override
                                public void onSuccessResponse(JSONObject response) {
                                    String success = response.optString("success");
                                    if (!TextUtils.isEmpty(success)) {
                                        if (success.equals("true")) {
                                            //审核成功
                                            ToastUtils.with(mContext).show("审核成功");
                                            finish();
                                        } else {
                                            ToastUtils.with(mContext).show(response.optString("msg"));
                                        }
                                    }
                                }

                                @Override
                                public void onErrorResponse(String error) {

                                }
                            });
                } else {

                    // Like the rejection, this sends the current serviceBeginDate and
                    // serviceEndDate, which include any date picked on this screen.
                    ClientApi.updateDispatchOrderStatus(mContext
                            , dataBean.getMmatronDispatchCode()
                            , dataBean.getMmatronCode()
                            , "1"
                            , ""
                            , ""
                            , ""
                            , serviceBeginDate
                    ,serviceEndDate
                            , new UIDataListener() {
                                @Override
                                public void onSuccessResponse(JSONObject response) {
                                    String success = response.optString("success");
                                    if (!TextUtils.isEmpty(success)) {
                                        if (success.equals("true")) {
                                            //审核成功
                                            ToastUtils.with(mContext).show("审核成功");
                                            finish();
                                        } else {
                                            ToastUtils.with(mContext).show(response.optString("msg"));
                                        }
                                    }

                                }

                                @Override
                                public void onErrorResponse(String error) {

                                }
                            });
                }
                break;
            case R.id.tvMmatronName: {
                // Asks for the nurses available in the order's subsy and grade over the current
                // dates. That is why a new start date clears the chosen nurse.
                ClientApi.getNowAvailableMmatronList(this
                        , dataBean.getSubsyCode()
                        , serviceBeginDate
                        , serviceEndDate
                        , dataBean.getMmatronGrade()
                        , dataBean.getMmatronDispatchCode(), new UIDataListener() {
                            @Override
                            public void onSuccessResponse(JSONObject response) {
                                // When the check fails, the failure is handled only if the
                                // activity is not already finishing, so a late callback does
                                // nothing on a closing screen.
                                if(checkDataVerify(response)){
                                    final MmatroNameBean bean = FastJsonSdk.getJsonBean(response.toString(), MmatroNameBean.class);
                                    // A missing data list returns silently, while an empty list
                                    // tells the user that no nurse is available.
                                    if (bean == null || bean.getData() == null) return;
                                    if (bean.getData() != null && bean.getData().size() != 0) {
                                        Intent intent = new Intent(DispatchOrderDetailActivity.this, ChooseMmatroActivity.class);
                                        // The chooser returns its pick with result code
                                        // KEY_MMATRO, and onActivityResult handles it.
                                        intent.putParcelableArrayListExtra("mm", bean.getData());
                                        startActivityForResult(intent, KEY_MMATRO);
                                    } else {
                                        ToastUtils.with(mContext).show("暂无可选择的护理师。");
                                    }
                                } else if(!isFinishing()){
                                    checkDataFailed(response);
                                }

                            }

                            @Override
                            public void onErrorResponse(String error) {

                            }
                        });
                break;
            }
            case R.id.tvServiceDate: {
                // The picker shows only year, month and day, matching the three labels. The chosen
                // day becomes the new start date.
                final TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //获取服务开始时间
                        serviceBeginDate = TimeUtils.date2String(date, new SimpleDateFormat("yyyyMMdd",Locale.CHINA));
                        // Each date is kept twice: the field holds yyyyMMdd for requests, and the
                        // view shows the labelled Chinese form.
                        tvServiceDate.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy年MM月dd日",Locale.CHINA)));
                        //计算服务结束时间
                        Calendar c = Calendar.getInstance();
                        // The end date is the start date plus serviceDays calendar days. Calendar
                        // carries the sum across months and years, so 10 days added to the 25th of
                        // a 30-day month ends on the 5th of the next month.
                        c.setTime(date);
                        // serviceDays must hold a whole number for Integer.valueOf to parse it.
                        c.add(Calendar.DAY_OF_YEAR, Integer.valueOf(dataBean.getServiceDays()));
                        Date serviceDate = c.getTime();
                        serviceEndDate = TimeUtils.date2String(serviceDate, new SimpleDateFormat("yyyyMMdd",Locale.CHINA));
                        tvServiceEndDate.setText(TimeUtils.date2String(serviceDate, new SimpleDateFormat("yyyy年MM月dd日",Locale.CHINA)));
                        //变更护理师代码为""
                        mmatronBaseCode = "";
                        // A new date makes the old nurse's availability unknown. The nurse code
                        // and its shown details are cleared so saving is blocked until a nurse is
                        // picked again.
                        tvMmatronName.setText(null);
                        tvMmatronName.setHint("选择护理师");
                        tvMmatronName.setEnabled(true);
                        tvMmatronCode.setText(null);
                        tvMmatronCorpName.setText(null);

                        //护理师重新分配后，要重新选择审核人
                        auditUserCode = "";
                        // The auditor is cleared along with the nurse, and the auditUserCode reset
                        // just above makes saving require a new auditor pick.
                        tvChooseAuditor.setText(null);
                        tvChooseAuditor.setHint("选择审核人");
                        tvChooseAuditor.setEnabled(true);
                    }
                })
                        .setRangDate(null, null)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", null)
                        .build();
                // The picker always opens at today, not at the currently chosen start date.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            }
        }
    }

    /**
     * Returns the user's subsy code. It prefers the user held by the application instance and uses
     * the stored login info when that user or its code is missing or empty.
     */
    private static String getSubsyCode(Context context) {
        InterUserInfoBean user = VolleyHelperApplication.getInstance().getInterUser();
        String subsyCode = user == null ? null : user.getSubsyCode();
        // The fallback reads the first entry of the stored subsy list, so that list must have at
        // least one element.
        if (TextUtils.isEmpty(subsyCode))
            subsyCode = MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode();

        return subsyCode;
    }
}
