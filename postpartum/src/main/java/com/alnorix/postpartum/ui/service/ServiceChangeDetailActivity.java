/*
 * Shows one service change record and sends the user's decision on it. preInitView reads the
 * record and store codes from the intent, initView binds the views and hides the footer, and
 * fillData starts two requests. The first loads the record details, which show() renders and
 * stores in bean; the second loads the refuse reasons for the refuse dialog. Button clicks do
 * nothing until bean is set, and the same two buttons mean edit and void when the edit flag is on,
 * or agree and refuse when it is off. Every decision goes through requestVerify, which calls
 * finishSuccess once the server accepts it.
 */
package com.alnorix.postpartum.ui.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ServiceChangeDetailHolder;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RecvyServiceChangeDetailToEditBean;
import com.alnorix.postpartum.models.RefuseReasonBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CreateMemberLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.dialog.RefuseReasonDialog;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One service change ("data_order_code" is its record code, "data_subsy_code" its store): the
 * customer, the order, the items before and after the change and the remark. Depending on its
 * flags the user can edit or void it, agree to or refuse it, or withdraw it.
 */
public class ServiceChangeDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the intent extras. A missing extra is null, and org.json's put then leaves that
     * key out of the request body.
     */
    private String subsyCode;
    private String recordCode;
    /**
     * Set only by show(). While it is null, onClick returns at once, so buttons pressed before the
     * details arrive have no effect.
     */
    private RecvyServiceChangeDetailToEditBean bean;
    /**
     * Filled by requestRefuseReason, which runs alongside requestData. It stays null until that
     * call succeeds, and it is passed as it stands to the refuse dialog.
     */
    private List<RefuseReasonBean> refuseReasonBeanList;
    private CommonSingleAdapter<ServiceChangeDetailHolder.HolderData, CommonSingleAdapter.AdapterCallback> adapter;
    private CustomerNameEditLayout customerNameEdit;
    private TextView tvServiceOrder;
    private TextView tvRemark;
    private CreateMemberLayout createMemberLayout;
    private View rlFooter;
    private TextView tvSubmit;
    private TextView tvCancel;
    private View tvWithdraw;

    @Override
    protected int getLayout() {
        return R.layout.activity_service_change_detail;
    }

    @Override
    protected void preInitView() {
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        recordCode = getIntent().getStringExtra("data_order_code");
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.service_change);
        customerNameEdit = findViewById(R.id.customer_name_edit);
        tvServiceOrder = findViewById(R.id.tv_service_order);
        tvRemark = findViewById(R.id.tv_remark);
        createMemberLayout = findViewById(R.id.create_member_layout);
        rlFooter = findViewById(R.id.rl_footer);
        tvSubmit = findViewById(R.id.tv_submit);
        tvCancel = findViewById(R.id.tv_cancel);
        tvWithdraw = findViewById(R.id.tv_withdraw);
        tvSubmit.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvWithdraw.setOnClickListener(this);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The list holds a single row and does not take part in nested scrolling, which leaves
        // scrolling to its parent.
        rv.setNestedScrollingEnabled(false);
        adapter = new CommonSingleAdapter<>(ServiceChangeDetailHolder.class, null);
        rv.setAdapter(adapter);
        // Hidden until show() decides from the record's flags which buttons apply.
        rlFooter.setVisibility(View.GONE);
    }

    @Override
    protected void fillData() {
        // Both requests start together and may finish in either order; neither depends on the
        // other's result.
        requestData();
        requestRefuseReason();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen started with REQUEST_REFRESH that returns RESULT_OK means the record may have
        // changed, so the record is reloaded. RESULT_OK is also set here, so the screen that
        // opened this one learns of the change even if the user then just goes back.
        if (requestCode == REQUEST_REFRESH && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            requestData();
        }
    }

    @Override
    public void onClick(View view) {
        if (bean == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_withdraw) {
            // Withdraw is confirmed with a dialog first; only its confirm action sends the
            // request, with an empty reason.
            submitDialogHint(R.string.withdraw_hint, () -> requestVerify("3", ""));
        } else if (id == R.id.tv_submit) {
            // The edit flag decides what submit and cancel mean, matching the labels show() gave
            // them. With the flag on, submit opens the edit screen and cancel voids the record;
            // with it off, submit agrees and cancel asks for a refuse reason.
            if (CommonUtil.isShowBotton(bean.getIsShowEdit())) {
                UIHelper.ToEditServiceChange(this, bean);
            } else {
                submitDialogHint(R.string.agree_hint, () -> requestVerify("1", ""));
            }
        } else if (id == R.id.tv_cancel) {
            if (CommonUtil.isShowBotton(bean.getIsShowEdit())) {
                submitDialogHint(R.string.invalide_hint, () -> requestVerify("2", ""));
            } else {
                // Refusal is the only decision that carries a reason. The dialog gets the loaded
                // refuse reasons, its submit sends the chosen text with code "0", and closing it
                // sends nothing.
                fDialog.showRefuseReasonDialog(refuseReasonBeanList, "", new RefuseReasonDialog.DialogListener() {
                    @Override
                    public void submit(View v, String reason) {
                        requestVerify("0", reason);
                    }

                    @Override
                    public void close() {
                    }
                });
            }
        }
    }

    @SuppressLint("AutoDispose")
    private void requestData() {
        JSONObject jo = new JSONObject();
        try {
            // The JSONException branch only logs the error, so the request is still sent with
            // whatever fields were put.
            jo.put("subsyCode", subsyCode);
            jo.put("recvyServiceChangeRecordCode", recordCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit().getRecvyServiceChangeDetailToEdit(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<RecvyServiceChangeDetailToEditBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<RecvyServiceChangeDetailToEditBean> result) {
                        // A success without data leaves the screen as it was; on the first load
                        // that means the footer stays hidden.
                        if (result.getData() != null) {
                            show(result.getData());
                        }
                    }

                    // Nothing on this screen reacts to a server error or a failure, so the earlier
                    // display stays.
                    @Override
                    public void onError(MyResult<RecvyServiceChangeDetailToEditBean> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void requestRefuseReason() {
        HttpManager.getApiRetorfit().getServiceChangeAuditRefuseReason()
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<RefuseReasonBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<RefuseReasonBean>> result) {
                        // May be null if the server sends no data.
                        refuseReasonBeanList = result.getData();
                    }

                    @Override
                    public void onError(MyResult<List<RefuseReasonBean>> result) {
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
     * approveResult: "1" agree, "0" refuse (with reason), "2" void, "3" withdraw.
     */
    @SuppressLint("AutoDispose")
    private void requestVerify(String approveResult, String reason) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("recvyServiceChangeRecordCode", recordCode);
            // The reason is non-empty only for a refusal ("0"); every other code sends an empty
            // string.
            jo.put("approveResult", approveResult);
            jo.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit().verifyRecvyServiceChange(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        nDialog.toast(R.string.submit_success);
                        // The record is not reloaded here, because finishSuccess follows the toast
                        // right away.
                        finishSuccess();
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

    private void show(RecvyServiceChangeDetailToEditBean data) {
        // Stored before anything else so onClick can act on it. A later reload, for example after
        // an edit, replaces it.
        bean = data;
        // The customer box takes a QueryCustomerBean, so the record's customer fields are copied
        // into a new one. Hiding its clear button keeps the customer from being changed on this
        // screen.
        QueryCustomerBean customer = new QueryCustomerBean();
        customer.setUserLastName(data.getExterUserName());
        customer.setMobNum(data.getMobNum());
        customer.setExterUserCode(data.getExterUserCode());
        customer.setSubsyCode(data.getSubsyCode());
        customer.setConsumptionType(data.getConsumptionType());
        customerNameEdit.inputCustomerInfo(customer);
        customerNameEdit.showClearBtn(false);
        tvServiceOrder.setText(data.getOrderName());
        List<ServiceChangeDetailHolder.HolderData> rows = new ArrayList<>();
        // The whole record is the single row handed to ServiceChangeDetailHolder.
        rows.add(data);
        adapter.setDatas(rows);
        tvRemark.setText(data.getServiceChangeRecordRemark());

        // A LinkedHashMap keeps insertion order, so the rows are given in the order builder,
        // store, bill code, creation time.
        Map<String, String> map = new LinkedHashMap<>();
        map.put(getString(R.string.builder), data.getCrtUserName());
        map.put(getString(R.string.sale_shop), data.getSubsyName());
        map.put(getString(R.string.bill_code), data.getRecvyServiceChangeRecordNo());
        map.put(getString(R.string.c_date), data.getCrtTime());
        createMemberLayout.setData(map);

        // Everything is hidden first because show() runs again after an edit. Without this step,
        // buttons left over from the earlier state would stay visible.
        rlFooter.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvWithdraw.setVisibility(View.GONE);
        // The edit flag wins over the audit flag: with both on, the buttons read Edit and Void,
        // never Agree. With neither on, submit and cancel stay hidden.
        if (CommonUtil.isShowBotton(data.getIsShowEdit())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvSubmit.setText(R.string.edit);
            tvCancel.setText(R.string.invalid);
        } else if (CommonUtil.isShowBotton(data.getIsShowAudit())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvSubmit.setText(R.string.agree);
            tvCancel.setText(R.string.refund);
        }
        // Withdraw is checked on its own, so it can appear alone or next to either pair, and this
        // flag alone is enough to show the footer.
        if (CommonUtil.isShowBotton(data.getIsWithdrawn())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvWithdraw.setVisibility(View.VISIBLE);
        }
    }
}
