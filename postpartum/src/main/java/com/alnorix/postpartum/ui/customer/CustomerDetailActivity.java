/*
 * Fetches one customer's details from the server and sends taps on the detail rows to other
 * screens. Every tap needs the loaded details. requestData posts the identifiers built by
 * customerJson, and show stores the reply in detail, which turns the tap handlers on. The
 * black-list box always shows the server's value: a tap is undone at once, confirmed in a dialog,
 * and the box changes only after the update succeeds. Edits saved on child screens and a
 * successful black-list change both set RESULT_OK for the caller.
 */
package com.alnorix.postpartum.ui.customer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.CustomerDetailBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One customer ("data_user_code" in store "data_subsy_code"): her details, and from here her
 * orders, service records and sales follow-ups, a new follow-up, and a call. When "data_is_edit"
 * allows it the customer can be edited and put on or taken off the black list. A change made here
 * is reported back with RESULT_OK.
 */
public class CustomerDetailActivity extends BaseActivity implements View.OnClickListener {

    private String userCode;
    private String subsyCode;
    /**
     * Kept as a String and read through CommonUtil.isShowBotton. It decides whether the edit
     * button and the black-list box are visible.
     */
    private String isEdit;
    /**
     * Null until the first successful load. While it is null, onClick ignores every tap.
     */
    private CustomerDetailBean detail;
    private CheckBox cbBlackList;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_detail;
    }

    @Override
    protected void preInitView() {
        userCode = getIntent().getStringExtra("data_user_code");
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        isEdit = getIntent().getStringExtra("data_is_edit");
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.customer_detail);
        boolean editable = CommonUtil.isShowBotton(isEdit);
        tvRight.setText(R.string.edit);
        rlRight.setVisibility(editable ? View.VISIBLE : View.GONE);
        rlRight.setOnClickListener(this);
        cbBlackList = findViewById(R.id.cb_black_list);
        cbBlackList.setVisibility(editable ? View.VISIBLE : View.GONE);
        cbBlackList.setOnClickListener(this);
        int[] rows = {R.id.rl_order_list, R.id.rl_service_record, R.id.rl_action_list, R.id.rl_new_action, R.id.rl_call};
        for (int id : rows) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void fillData() {
        requestData();
    }

    @Override
    public void onClick(View v) {
        // Before the details arrive no row can act. The CheckBox has already toggled itself on the
        // tap, so its state is flipped back.
        if (detail == null) {
            if (v.getId() == R.id.cb_black_list) {
                cbBlackList.setChecked(!cbBlackList.isChecked());
            }
            return;
        }
        int id = v.getId();
        if (id == R.id.rl_right) {
            UIHelper.ToEditCustomer(this, detail);
        } else if (id == R.id.rl_order_list) {
            UIHelper.ToOrderList(this, userCode, subsyCode, detail.getUserLastName());
        } else if (id == R.id.rl_service_record) {
            UIHelper.ToServiceRecordList(this, userCode, subsyCode, detail.getUserLastName());
        } else if (id == R.id.rl_action_list) {
            UIHelper.ToActionList(this, detail);
        } else if (id == R.id.rl_new_action) {
            UIHelper.ToNewAction(this, detail);
        } else if (id == R.id.rl_call) {
            // Dials the real number when it is present and falls back to getMobNum when it is
            // null.
            CommonUtil.makePhone(this, detail.getRealMobNum() != null ? detail.getRealMobNum() : detail.getMobNum());
        } else if (id == R.id.cb_black_list) {
            // By the time onClick runs, the CheckBox has already toggled, so isChecked() is the
            // state the user asked for, not the stored one.
            boolean toBlack = cbBlackList.isChecked();
            // The box shows the stored state until the server has accepted the change.
            cbBlackList.setChecked(!toBlack);
            // The request runs only if the user confirms. Cancelling leaves the box at the
            // reverted, stored value.
            submitDialogHint(toBlack ? R.string.black_list_hint : R.string.remove_black_list_hint, () -> requestBlackList(toBlack));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from a screen opened for refresh is passed on to this screen's caller, and
        // the details are fetched again so they show the change.
        if (requestCode == REQUEST_REFRESH && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            requestData();
        }
    }

    /**
     * Both requests identify the customer by these two codes. A put that throws is only logged,
     * and the object is returned without that key.
     */
    private JSONObject customerJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("exterUserCode", userCode);
            jo.put("subsyCode", subsyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    @SuppressLint("AutoDispose")
    private void requestData() {
        RequestBody body = HttpManager.json2RequestBody(customerJson());
        HttpManager.getApiRetorfit().getRecvyUserDtl(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<CustomerDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<CustomerDetailBean> result) {
                        // A reply without data, and any error or failure, leaves the screen and
                        // detail as they were.
                        if (result.getData() != null) {
                            show(result.getData());
                        }
                    }

                    @Override
                    public void onError(MyResult<CustomerDetailBean> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Storing the bean here is what turns the tap handlers on. A reload replaces the earlier bean,
     * so later taps use the fresh details.
     */
    private void show(CustomerDetailBean bean) {
        detail = bean;
        setText(R.id.tv_customer_name, CommonUtil.getFullName(bean.getUserLastName(), bean.getUserFirstName()));
        // The phone row shows getMobNum, while the call action prefers getRealMobNum.
        setText(R.id.tv_customer_phone, bean.getMobNum());
        setText(R.id.tv_customer_intention, bean.getCustIntentName());
        setText(R.id.tv_customer_status, bean.getCustStatusName());
        setText(R.id.tv_customer_source, bean.getCustSource());
        setText(R.id.tv_customer_perinatal, bean.getEdd());
        setText(R.id.tv_birth_type, CommonUtil.getBirthByCode(bean.getModeOfDelivery()));
        setText(R.id.tv_birthday, bean.getUserDob());
        setText(R.id.tv_customer_work, bean.getWorkDesc());
        setText(R.id.tv_identity, bean.getIdCard());
        setText(R.id.tv_email, bean.getEml());
        setText(R.id.tv_address, bean.getLoctAddr());
        setText(R.id.tv_shop, bean.getSubsyDispName());
        setText(R.id.tv_remark, bean.getUserDesc());
        // Sets the box to the stored black-list flag, using the same isShowBotton test that reads
        // the edit flag.
        cbBlackList.setChecked(CommonUtil.isShowBotton(bean.getIsBlackList()));
    }

    /**
     * CommonUtil.noEmpty is applied to each value before it is shown, so null fields do not reach
     * setText directly.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(CommonUtil.noEmpty(text));
    }

    @SuppressLint("AutoDispose")
    private void requestBlackList(boolean toBlack) {
        JSONObject jo = customerJson();
        try {
            // The server gets "1" to add the customer to the black list and "0" to remove her.
            jo.put("isBlackList", toBlack ? "1" : "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit().updateCustToBlackList(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        // Only a success moves the box to the requested state and reports the
                        // change with RESULT_OK. On error or failure the box keeps the stored
                        // value.
                        cbBlackList.setChecked(toBlack);
                                    setResult(Activity.RESULT_OK);
                        nDialog.toast(R.string.submit_success);
                    }

                    @Override
                    public void onError(MyResult<String> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
