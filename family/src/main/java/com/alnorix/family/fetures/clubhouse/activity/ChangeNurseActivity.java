/*
 * Screen for replacing the caregiver on a dispatch order and sending the change for audit, or for
 * agreeing to or rejecting a pending change. initData reads the order from the launching intent,
 * shows its details, then clears the caregiver and auditor fields so both must be picked again.
 * Tapping the caregiver name opens ChooseMmatroActivity, and tapping the auditor opens an audit
 * chooser through UIHelper; both answers come back through onActivityResult and are stored in
 * mmatronBaseCode, selectMmatronSubsyCode and auditUserCode. Save, agree and reject call
 * ClientApi, and each picks one of two endpoints by the order's change flag, finishing the screen
 * when the server reports success.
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
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.InterUserInfoBean;
import com.alnorix.family.tools.multitype.MmatronNameListBean;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.LogUtils;

import org.json.JSONObject;

/**
 * Hosts the change form; it registers itself as the click listener for the caregiver name, save,
 * reject, agree and auditor views.
 */
public class ChangeNurseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Held so the anonymous listeners and dialogs below can reach the activity without qualifying
     * this.
     */
    Context mContext = this;

    /**
     * The order passed in by the caller; filled once in initData and read by every click branch
     * afterwards, so it must be set before any click can arrive.
     */
    DispatchOrderDetailBean.DataBean dataBean;

    TextView tvResvUserName;
    TextView tvCreateDate;
    TextView tvMmatronGradeName;
    TextView tvServiceDays;
    TextView tvServiceTypeName;
    TextView tvServiceAddress;
    TextView tvServiceDate;
    TextView tvMmatronName;
    TextView tvMmatronCode;
    TextView tvMmatronCorpName;
    TextView tvServicePrice;
    TextView tvDispatchPrice;
    TextView tvRemark;
    LinearLayout llAudit;
    TextView tvSave;
    TextView tvRejuct;
    TextView tvAgree;
    TextView tvChooseAuditor;

    /**
     * Stays null until an auditor is chosen, and is reset to empty whenever a new caregiver is
     * picked; save refuses to send while it is empty.
     */
    private String auditUserCode;
    /**
     * Only set from the caregiver chooser's result, so save is blocked until a new caregiver has
     * been picked on this screen.
     */
    private String mmatronBaseCode;
    /**
     * Starts as the order's current organisation code and is replaced when a new caregiver is
     * chosen; the auditor branch uses it to decide which organisation reviews the change.
     */
    String selectMmatronSubsyCode;//选择的月嫂的机构code

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the form's views and wires the clickable ones; the back icon and title come from the
     * base activity.
     */
    @Override
    protected void initViews() {
       mIvBack.setVisibility(View.VISIBLE);
       mTvTitle.setText("更换月嫂");

        tvResvUserName = findViewById(R.id.tvResvUserName);
        tvCreateDate = findViewById(R.id.tvCreateDate);
        tvMmatronGradeName = findViewById(R.id.tvMmatronGradeName);
        tvServiceDays = findViewById(R.id.tvServiceDays);
        tvServiceTypeName = findViewById(R.id.tvServiceTypeName);
        tvServiceAddress = findViewById(R.id.tvServiceAddress);
        tvServiceDate = findViewById(R.id.tvServiceDate);
        tvMmatronName = findViewById(R.id.tvMmatronName);
        tvMmatronName.setOnClickListener(this);
        tvMmatronCode = findViewById(R.id.tvMmatronCode);
        tvMmatronCorpName = findViewById(R.id.tvMmatronCorpName);
        tvServicePrice = findViewById(R.id.tvServicePrice);
        tvDispatchPrice = findViewById(R.id.tvDispatchPrice);
        tvRemark = findViewById(R.id.tvRemark);
        llAudit = findViewById(R.id.llAudit);
        tvSave = findViewById(R.id.tvSave);
        tvSave.setOnClickListener(this);


        tvRejuct = findViewById(R.id.tvRejuct);
        tvRejuct.setOnClickListener(this);

        tvAgree = findViewById(R.id.tvAgree);
        tvAgree.setOnClickListener(this);

        tvChooseAuditor = findViewById(R.id.tvChooseAuditor);
        tvChooseAuditor.setOnClickListener(this);


    }

    /**
     * Expects the caller to put the order as a Parcelable under "key.nurse.code"; without it every
     * setter below fails on a null order.
     */
    @Override
    protected void initData() {
        super.initData();

        dataBean = getIntent().getParcelableExtra("key.nurse.code");

        tvResvUserName.setText(dataBean.getResvUserName());
        tvCreateDate.setText(dataBean.getCreateDate());
        tvMmatronGradeName.setText(dataBean.getMmatronGradeName());
        tvServiceDays.setText(dataBean.getServiceDays());
        tvServiceTypeName.setText(dataBean.getServiceTypeName());
        tvServiceAddress.setText(dataBean.getServiceAddress());
        // Service period is shown as begin date, a joining character, then end date in one field.
        tvServiceDate.setText(dataBean.getServiceBeginDate() + "至" + dataBean.getServiceEndDate());
        tvMmatronName.setText(dataBean.getMmatronName());
        // Seeding the organisation code from the order lets the auditor chooser open even before a
        // new caregiver is picked.
        selectMmatronSubsyCode=dataBean.getMmatronSubsyCode();
        tvMmatronCode.setText(dataBean.getMmatronCode());
        tvMmatronCorpName.setText(dataBean.getMmatronCorpName());
        tvServicePrice.setText(dataBean.getServicePrice());
        tvDispatchPrice.setText(dataBean.getDispatchPrice());
        tvRemark.setText(dataBean.getRemark());
        tvChooseAuditor.setText(dataBean.getAuditUserName());


        //默认要启用信息
        tvSave.setVisibility(View.VISIBLE);

        // The caregiver name, code, organisation and dispatch price were filled from the order
        // just above and are cleared here, so the form starts empty for the replacement.
        tvMmatronName.setText(null);
        tvMmatronName.setHint("选择护理师");
        tvMmatronName.setEnabled(true);

        tvDispatchPrice.setText(null);
        tvDispatchPrice.setEnabled(true);

        tvMmatronCode.setText(null);

        tvMmatronCorpName.setText(null);

        // Only an audit flag of exactly "1" shows agree and reject; any other value, null
        // included, hides both.
        if ("1".equals(dataBean.getAuditFlg())) {
            tvRejuct.setVisibility(View.VISIBLE);
            tvAgree.setVisibility(View.VISIBLE);
        } else {
            tvRejuct.setVisibility(View.GONE);
            tvAgree.setVisibility(View.GONE);
        }


        // The auditor filled from the order is cleared too, matching auditUserCode still being
        // null.
        tvChooseAuditor.setText(null);
        tvChooseAuditor.setHint("选择审核人");
        tvChooseAuditor.setEnabled(true);
    }


    /**
     * Answers are told apart by resultCode, not requestCode, and data is read without a null check
     * for the two handled codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == KEY_DISPATCH_FINISH) {

            // The chooser returns the auditor code and display name under these two keys.
            auditUserCode = data.getStringExtra("key.inter.user.code");

            tvChooseAuditor.setText(data.getStringExtra("key.inter.user.name"));
        }else  if (resultCode == KEY_MMATRO){
            // The caregiver chooser returns the picked entry under "mm", the same key used when
            // launching it.
            MmatronNameListBean mmatronNameListBean=data.getParcelableExtra("mm");

            mmatronBaseCode=mmatronNameListBean.getMmatronBaseCode();
            selectMmatronSubsyCode=mmatronNameListBean.getSubsyCode();
            tvMmatronName.setText(mmatronNameListBean.getMmatronName());
            tvMmatronCorpName.setText(mmatronNameListBean.getSubsyName());
            tvMmatronCode.setText(mmatronBaseCode);
            // The dispatch price shown, and later sent on save, comes from the picked caregiver
            // rather than from the order.
            tvDispatchPrice.setText(mmatronNameListBean.getMmatronDispatchPrice());

            // A new caregiver may belong to another organisation, which changes who may audit, so
            // any earlier auditor choice is discarded.
            auditUserCode = "";
            tvChooseAuditor.setText(null);
            tvChooseAuditor.setHint("选择审核人");
            tvChooseAuditor.setEnabled(true);
        }

    }

    @Override
    public void onClick(View v) {
        // Each branch that calls the server finishes the screen only on a success response;
        // validation failures show a toast and keep the form open.
        switch (v.getId()) {
            case R.id.tvAgree:
                //同意
                if ("1".equals(dataBean.getChangeFlg())) {
                    // Agree sends status "1" with no reason; a change flag of "1" goes to the
                    // change-audit endpoint, anything else to the status endpoint, and both use
                    // the order's current caregiver code.
                    ClientApi.auditChangeDispatchOrder(mContext, dataBean.getMmatronDispatchCode(), dataBean.getMmatronCode(), "1", "", "", "", new UIDataListener() {
                        @Override
                        public void onSuccessResponse(JSONObject response) {
                            // A response that passes checkDataVerify but lacks success "true" does
                            // nothing, leaving the screen as it is.
                            if (checkDataVerify(response)) {
                                String success = response.optString("success");
                                if (!TextUtils.isEmpty(success) && success.equals("true")) {
                                    ToastUtils.with(mContext).show("保存成功");
                                    finish();
                                }

                            } else {
                                // Skips failure handling once the activity is closing, since the
                                // response can arrive after the user leaves.
                                if (isFinishing()) {
                                    return;
                                }
                                checkDataFailed(response);
                            }
                        }

                        @Override
                        public void onErrorResponse(String errorMsg) {

                            showRequestError(errorMsg);
                        }
                    });
                } else {
                    // The two trailing nulls are extra parameters of the status endpoint that this
                    // path leaves unset.
                    ClientApi.updateDispatchOrderStatus(mContext, dataBean.getMmatronDispatchCode(), dataBean.getMmatronCode(), "1", "", "", "", null, null, new UIDataListener() {
                        @Override
                        public void onSuccessResponse(JSONObject response) {
                            if (checkDataVerify(response)) {
                                String success = response.optString("success");
                                if (!TextUtils.isEmpty(success) && success.equals("true")) {
                                    ToastUtils.with(mContext).show("保存成功");
                                    finish();
                                }

                            } else {
                                if (isFinishing()) {
                                    return;
                                }
                                checkDataFailed(response);
                            }
                        }

                        @Override
                        public void onErrorResponse(String errorMsg) {

                            showRequestError(errorMsg);
                        }
                    });
                }
                break;
            // Needs an organisation code for the caregiver; after initData this is empty only if
            // the order itself carried none.
            case R.id.tvChooseAuditor:///检查是选择月嫂的所属机构判断，和登录用户的机构
                if(TextUtils.isEmpty(selectMmatronSubsyCode)){
                    ToastUtils.with(this).show("请先选择护理师。");
                    return;
                }

                // The logged-in user's organisation, compared below with the caregiver's.
                String loginUserSubsyCode=getSubsyCode(ChangeNurseActivity.this);

                String mmatronCode;
                String dipatchPrice;
                String dispachCode;
                String rollingCode;
                String subsyCode;
                // Example: caregiver organisation "A" and user organisation "B" send subsyCode "A"
                // with role code ROLL011; if both are "A", the user's organisation goes with
                // ROLL002. Code, price and dispatch code always come from the order, not from the
                // picked caregiver.
                if(!selectMmatronSubsyCode.equals(loginUserSubsyCode)){///如果选择月嫂的机构是其他机构，那么就提交到其他机构
                    mmatronCode=dataBean.getMmatronCode();
                    dipatchPrice=dataBean.getDispatchPrice();
                    dispachCode=dataBean.getMmatronDispatchCode();

                    subsyCode=selectMmatronSubsyCode;
                    rollingCode="ROLL011";
                }else{
                    mmatronCode=dataBean.getMmatronCode();
                    dipatchPrice=dataBean.getDispatchPrice();
                    dispachCode=dataBean.getMmatronDispatchCode();
                    subsyCode=loginUserSubsyCode;
                    rollingCode="ROLL002";
                }
                // Launches the audit chooser with the order's change flag and the literal
                // "detail"; its answer returns through onActivityResult with KEY_DISPATCH_FINISH.
                UIHelper.ToChoiceAuditActivity(ChangeNurseActivity.this, mmatronCode, dipatchPrice, dispachCode, subsyCode,rollingCode, dataBean.getChangeFlg(), "detail");

                break;
            case R.id.tvMmatronName:
                // A null or empty candidate list only shows a toast, so the chooser is never
                // opened with nothing to choose.
                if (dataBean.getMmatronNameList() == null || dataBean.getMmatronNameList().size() == 0) {
                    ToastUtils.with(this).show("暂无可选择的护理师。");
                    return;
                }
                Intent intent = new Intent(mContext, ChooseMmatroActivity.class);
                intent.putParcelableArrayListExtra("mm", dataBean.getMmatronNameList());
                // Started for a result so the pick lands in the KEY_MMATRO branch of
                // onActivityResult.
                startActivityForResult(intent, KEY_MMATRO);

                break;
            case R.id.tvRejuct:
                //拒绝
                if ("1".equals(dataBean.getChangeFlg())) {
                    // Reject asks for a reason first; pressing confirm closes the dialog even when
                    // the trimmed text is empty, in which case only a toast appears and no request
                    // is made.
                    final EditText et = new EditText(mContext);
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("请输入拒绝原因");
                    builder.setView(et);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            //按下确定键后的事件
                            String s = et.getText().toString().trim();
                            if (TextUtils.isEmpty(s)) {
                                ToastUtils.with(mContext).show("拒绝原因不能为空！");
                            } else {
                                // Status "2" marks rejection, with the trimmed reason in the
                                // fourth argument.
                                ClientApi.auditChangeDispatchOrder(mContext, dataBean.getMmatronDispatchCode(), dataBean.getMmatronCode(), "2", s, "", "", new UIDataListener() {
                                    @Override
                                    public void onSuccessResponse(JSONObject response) {
                                        if (checkDataVerify(response)) {
                                            String success = response.optString("success");
                                            if (!TextUtils.isEmpty(success) && success.equals("true")) {
                                                ToastUtils.with(mContext).show("保存成功");
                                                finish();
                                            }

                                        } else {
                                            if (isFinishing()) {
                                                return;
                                            }
                                            checkDataFailed(response);
                                        }
                                    }

                                    @Override
                                    public void onErrorResponse(String errorMsg) {

                                        showRequestError(errorMsg);
                                    }
                                });
                            }
                        }
                    });
                    // A null listener means cancel just dismisses the dialog.
                    builder.setNegativeButton("取消", null);
                    builder.show();
                } else {
                    // Same reason dialog as above, but sends the rejection to the status endpoint
                    // used when the change flag is not "1".
                    final EditText et = new EditText(mContext);
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("请输入拒绝原因");
                    builder.setView(et);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            //按下确定键后的事件
                            String s = et.getText().toString().trim();
                            if (TextUtils.isEmpty(s)) {
                                ToastUtils.with(mContext).show("拒绝原因不能为空！");
                            } else {
                                // Same status and reason arguments as the change-audit call, plus
                                // the two unset trailing parameters of this endpoint.
                                ClientApi.updateDispatchOrderStatus(mContext, dataBean.getMmatronDispatchCode(), dataBean.getMmatronCode(), "2", s, "", "", null, null, new UIDataListener() {
                                    @Override
                                    public void onSuccessResponse(JSONObject response) {
                                        if (checkDataVerify(response)) {
                                            String success = response.optString("success");
                                            if (!TextUtils.isEmpty(success) && success.equals("true")) {
                                                ToastUtils.with(mContext).show("保存成功");
                                                finish();
                                            }

                                        } else {
                                            if (isFinishing()) {
                                                return;
                                            }
                                            checkDataFailed(response);
                                        }
                                    }

                                    @Override
                                    public void onErrorResponse(String errorMsg) {

                                        showRequestError(errorMsg);
                                    }
                                });
                            }
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.show();
                }
                break;
            case R.id.tvSave:
                LogUtils.v("tvSave");
                // Checks run caregiver first, then auditor, so only the first missing choice is
                // reported.
                if (TextUtils.isEmpty(mmatronBaseCode)) {
                    ToastUtils.with(this).show("请选择护理师。");
                    return;
                }

                if (TextUtils.isEmpty(auditUserCode)) {
                    ToastUtils.with(this).show("请选择审核人。");
                    return;
                }
                // Removes spaces at the ends and every full-width yen sign, so "￥300" is sent as
                // "300".
                String trim = tvDispatchPrice.getText().toString().trim().replace("\uffe5", "");
                // Unlike agree and reject, save sends the newly picked caregiver code, the chosen
                // auditor and the edited price.
                if ("1".equals(dataBean.getChangeFlg())) {
                    //更换
                    ClientApi.changeDispatchOrder(this, dataBean.getMmatronDispatchCode(),
                            mmatronBaseCode, "",
                            "", auditUserCode, trim, new UIDataListener() {
                                @Override
                                public void onSuccessResponse(JSONObject response) {
                                    if (checkDataVerify(response)) {
                                        String success = response.optString("success");
                                        if (!TextUtils.isEmpty(success) && success.equals("true")) {
                                            ToastUtils.with(mContext).show("保存成功");
                                            finish();
                                        }

                                    } else {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        checkDataFailed(response);
                                    }
                                }

                                @Override
                                public void onErrorResponse(String errorMsg) {

                                    showRequestError(errorMsg);
                                }
                            });

                } else {
                    ClientApi.updateDispatchOrderStatus(this, dataBean.getMmatronDispatchCode(), mmatronBaseCode, "",
                            "", auditUserCode, ""+trim, null, null, new UIDataListener() {
                                @Override
                                public void onSuccessResponse(JSONObject response) {
                                    if (checkDataVerify(response)) {
                                        String success = response.optString("success");
                                        if (!TextUtils.isEmpty(success) && success.equals("true")) {
                                            ToastUtils.with(mContext).show("保存成功");
                                            finish();
                                        }

                                    } else {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        checkDataFailed(response);
                                    }
                                }

                                @Override
                                public void onErrorResponse(String errorMsg) {

                                    showRequestError(errorMsg);
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_nurse;
    }

    /**
     * Prefers the organisation of the user held by the application; if that is missing or empty it
     * takes the first organisation in the stored login info, which must then hold at least one.
     * The context argument is not used.
     */
    private static String getSubsyCode(Context context) {
        String subsyCode = null;
        InterUserInfoBean userInfoBean = VolleyHelperApplication.getInstance().getInterUser();
        if (userInfoBean != null) {
            subsyCode =userInfoBean.getSubsyCode();
        }
        if (TextUtils.isEmpty(subsyCode)) {
            //如果用户信息的机构为空，则取登录的第一个机构

            subsyCode = MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode();

        }
        return subsyCode;
    }

    /**
     * A failed request tells the user, with the server's message when there is one.
     */
    private void showRequestError(String errorMsg) {
        // Skipped when the activity is closing, so no toast appears after the user has left; an
        // empty message falls back to a generic network-failure text.
        if (!isFinishing()) {
            ToastUtils.with(mContext).show(TextUtils.isEmpty(errorMsg) ? "网络请求失败" : errorMsg);
        }
    }
}
