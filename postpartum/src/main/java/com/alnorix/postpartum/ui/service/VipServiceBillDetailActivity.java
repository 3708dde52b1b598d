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
import com.alnorix.postpartum.adapter.holder.ServiceBillDetailHolder;
import com.alnorix.postpartum.models.RecvyHandServiceBean;
import com.alnorix.postpartum.models.RefuseReasonBean;
import com.alnorix.postpartum.models.request.VerifyRecvyServiceOrderBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.dialog.RefuseReasonDialog;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The service bills of one group ("data_subsy_code", "data_query_data", title "data_disp_name"),
 * handled ("data_handle_type" 1) or waiting (2). Waiting bills are agreed to by default; the mark
 * of a bill switches it to refused (with a reason) and back, and submit sends the decisions. A bill
 * can also be edited, withdrawn or confirmed by QR code, and its customer opened.
 */
public class VipServiceBillDetailActivity extends BaseActivity {

    private String subsyCode;
    private String queryData;
    private String dispName;
    private int handleType;
    private String thumbUrl;
    private List<RefuseReasonBean> refuseReasonBeanList;
    private CommonSingleAdapter<RecvyHandServiceBean.RecvyServiceBean, ServiceBillDetailHolder.ServiceBillDetailCallback> adapter;

    private final ServiceBillDetailHolder.ServiceBillDetailCallback callback = new ServiceBillDetailHolder.ServiceBillDetailCallback() {
        @Override
        public void ToEditServiceBill(RecvyHandServiceBean.RecvyServiceBean data) {
            UIHelper.ToEditServiceBill(VipServiceBillDetailActivity.this, subsyCode, queryData, data);
        }

        @Override
        public void ToCustomerDetail(RecvyHandServiceBean.RecvyServiceBean data) {
            UIHelper.ToCustomerDetail(VipServiceBillDetailActivity.this, data.getExterUserCode(), subsyCode, "0", "");
        }

        @Override
        public void toggleOrderStatus(View v, RecvyHandServiceBean.RecvyServiceBean data, int position) {
            if (data.isRefuse()) {
                data.setRefuse(false);
                data.setReason(null);
                adapter.notifyItemChanged(position);
                return;
            }
            fDialog.showRefuseReasonDialog(refuseReasonBeanList, data.getReason(), new RefuseReasonDialog.DialogListener() {
                @Override
                public void submit(View view, String reason) {
                    data.setRefuse(true);
                    data.setReason(reason);
                    adapter.notifyItemChanged(position);
                }

                @Override
                public void close() {
                }
            });
        }

        @Override
        public void withdraw(RecvyHandServiceBean.RecvyServiceBean data) {
            submitDialogHint(R.string.withdraw_hint, () -> requestVerify(buildBody(data, VERIFY_WITHDRAW, "")));
        }

        @Override
        public String getSubsyDispName() {
            return dispName;
        }

        @Override
        public String getThumbUrl() {
            return thumbUrl;
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_vip_service_bill_detail;
    }

    @Override
    protected void preInitView() {
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        queryData = getIntent().getStringExtra("data_query_data");
        dispName = getIntent().getStringExtra("data_disp_name");
        handleType = getIntent().getIntExtra("data_handle_type", 1);
    }

    @Override
    protected void initView() {
        tvTitle.setText(dispName);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonSingleAdapter<>(ServiceBillDetailHolder.class, callback);
        rv.setAdapter(adapter);
        TextView tvSubmit = findViewById(R.id.tv_submit);
        findViewById(R.id.rl_footer).setVisibility(handleType == 2 ? View.VISIBLE : View.GONE);
        tvSubmit.setOnClickListener(v -> submitDialogHint(R.string.submit_hint, this::submitDecisions));
    }

    @Override
    protected void fillData() {
        requestData();
        if (handleType == 2) {
            requestRefuseReason();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFRESH && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            requestData();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A bill edited on the service bill screen comes back without a result.
        requestData();
    }

    @SuppressLint("AutoDispose")
    private void requestData() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("subsyCode", subsyCode);
            jo.put("queryDate", queryData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jo);
        Observable<MyResult<RecvyHandServiceBean>> request = handleType == 2
                ? HttpManager.getApiRetorfit().getRecvyUnhandleServiceList(body)
                : HttpManager.getApiRetorfit().getRecvyHandledServiceList(body);
        request.compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<RecvyHandServiceBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<RecvyHandServiceBean> result) {
                        RecvyHandServiceBean data = result.getData();
                        if (data == null) {
                            return;
                        }
                        thumbUrl = data.getThumbUrl();
                        if (data.getSubsyDispName() != null) {
                            dispName = data.getSubsyDispName();
                        }
                        adapter.setDatas(data.getRecvyServiceList());
                    }

                    @Override
                    public void onError(MyResult<RecvyHandServiceBean> result) {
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
        HttpManager.getApiRetorfit().getServiceAuditRefuseReason()
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<RefuseReasonBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<RefuseReasonBean>> result) {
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

    private VerifyRecvyServiceOrderBody buildBody(RecvyHandServiceBean.RecvyServiceBean data, String approveResult, String reason) {
        VerifyRecvyServiceOrderBody body = new VerifyRecvyServiceOrderBody();
        List<VerifyRecvyServiceOrderBody.ServiceOrderIutputBean> beans = new ArrayList<>();
        beans.add(decision(data, approveResult, reason));
        body.setRecvyServiceOrderIutputBeanList(beans);
        return body;
    }

    private VerifyRecvyServiceOrderBody.ServiceOrderIutputBean decision(RecvyHandServiceBean.RecvyServiceBean data, String approveResult, String reason) {
        VerifyRecvyServiceOrderBody.ServiceOrderIutputBean bean = new VerifyRecvyServiceOrderBody.ServiceOrderIutputBean();
        bean.setRecvyServiceOrderDtlCode(data.getRecvyServiceOrderDtlCode());
        bean.setApproveResult(approveResult);
        bean.setReason(reason);
        return bean;
    }

    /**
     * Sends "1" (agree) or "0" (refuse, with its reason) for every waiting bill.
     */
    private void submitDecisions() {
        VerifyRecvyServiceOrderBody body = new VerifyRecvyServiceOrderBody();
        List<VerifyRecvyServiceOrderBody.ServiceOrderIutputBean> beans = new ArrayList<>();
        for (RecvyHandServiceBean.RecvyServiceBean data : adapter.getAllData()) {
            if (CommonUtil.isShowBotton(data.getUnhandle())) {
                beans.add(decision(data, data.isRefuse() ? VERIFY_REFUND : VERIFY_AGREE, data.isRefuse() ? data.getReason() : ""));
            }
        }
        if (beans.isEmpty()) {
            return;
        }
        body.setRecvyServiceOrderIutputBeanList(beans);
        requestVerify(body);
    }

    @SuppressLint("AutoDispose")
    private void requestVerify(VerifyRecvyServiceOrderBody body) {
        HttpManager.getApiRetorfit().verifyRecvyServiceOrder(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        nDialog.toast(R.string.submit_success);
                        setResult(Activity.RESULT_OK);
                        requestData();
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
