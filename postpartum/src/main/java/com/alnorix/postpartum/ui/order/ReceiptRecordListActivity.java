/*
 * Lists the receipts recorded against one order, split into a pending-approval section and an
 * approved section, with the paid and outstanding totals above them. The order code comes from the
 * intent in preInitView, and initView attaches one adapter per list. fillData loads both lists in
 * one request, and its success path fills the totals and shows or hides each section. Tapping an
 * item in either list opens the receipt detail for that item's code, and a RESULT_OK returned
 * under REQUEST_REFRESH repeats the load so changed statuses appear.
 */
package com.alnorix.postpartum.ui.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ReceiptedHolder;
import com.alnorix.postpartum.adapter.holder.UnReceiptedHolder;
import com.alnorix.postpartum.models.ReceiptListBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptRecordListActivity extends BaseActivity {

    /**
     * Values a caller may pass as data_from to mark where the screen was opened from;
     * FROM_ORDER_DETAIL is the default when the extra is absent.
     */
    public static final int FROM_MESSAGE = 1;
    public static final int FROM_ORDER_DETAIL = 2;

    @BindView(R.id.tv_touch_receipt)
    TextView tvTouchReceipt;
    @BindView(R.id.tv_lost_of_money)
    TextView tvLostOfMoney;

    @BindView(R.id.rv_unreceipt)
    RecyclerView rvUnReceipt;
    @BindView(R.id.ll_unreceipt)
    LinearLayout llUnReceipt;
    @BindView(R.id.rv_receipt)
    RecyclerView rvReceipt;
    @BindView(R.id.ll_receipt)
    LinearLayout llReceipt;
    @BindView(R.id.tv_unreceipt_desc)
    TextView tvUnreceiptDesc;

    /**
     * Both adapters are the same generic adapter built with a different holder class and no
     * callback.
     */
    private CommonSingleAdapter<ReceiptListBean.ReceiptedItemBean, CommonSingleAdapter.AdapterCallback> receiptedAdapter;
    private CommonSingleAdapter<ReceiptListBean.UnReceiptedItemBean, CommonSingleAdapter.AdapterCallback> unReceiptedAdapter;

    private String orderCode;
    private int from;

    @Override
    public int getLayout() {
        return R.layout.activity_receipt_record_list;
    }

    @Override
    public void preInitView() {
        // Read before the views are built, so the order code is already set when fillData sends
        // the request.
        orderCode = getIntent().getStringExtra("data_order_code");
        from = getIntent().getIntExtra("data_from", FROM_ORDER_DETAIL);

    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.receipt_record));

        // Each recycler gets its own vertical linear layout manager, so the two lists scroll and
        // update independently.
        rvUnReceipt.setLayoutManager(new LinearLayoutManager(this));
        unReceiptedAdapter = new CommonSingleAdapter<>(UnReceiptedHolder.class, null);
        rvUnReceipt.setAdapter(unReceiptedAdapter);
        unReceiptedAdapter.setItemClickListener(unReceiptedItemClickListener);

        rvReceipt.setLayoutManager(new LinearLayoutManager(this));
        receiptedAdapter = new CommonSingleAdapter<>(ReceiptedHolder.class, null);
        rvReceipt.setAdapter(receiptedAdapter);
        receiptedAdapter.setItemClickListener(receiptedItemClickListener);

    }

    @Override
    public void fillData() {
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code REQUEST_REFRESH together with RESULT_OK triggers a reload. ReceiptDetailActivity
        // returns RESULT_OK after a successful approval or refusal, so the lists pick up the new
        // status.
        if (requestCode == REQUEST_REFRESH) {
            if (Activity.RESULT_OK == resultCode) {
                requestData();
            }
        }
    }

    @SuppressLint("AutoDispose")
    private void requestData() {
        // The request carries only the order code. The reply holds both lists and both totals, so
        // one reload refreshes the whole screen.
        JSONObject object = new JSONObject();
        try {
            object.put("orderCode", orderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);

        HttpManager.getApiRetorfit()
                .getReceivablesList(body)
                .compose(TransformerFactory.<MyResult<ReceiptListBean>>commonTransformer())
                .subscribe(new RxCallBack<MyResult<ReceiptListBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<ReceiptListBean> result) {
                        fillReceiptData(result.getData());
                    }

                    @Override
                    public void onError(MyResult<ReceiptListBean> result) {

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
     * The paid total is shown as received, while the unpaid total goes through the lost-amount
     * format string. A section is hidden when its list is null or empty; for example, a reply with
     * two pending items and no approved items shows only the pending section with its description
     * text. Hiding does not clear the adapter, so the old rows stay in the hidden section until
     * new items arrive.
     */
    private void fillReceiptData(ReceiptListBean bean) {

        tvTouchReceipt.setText(bean.getPayAmt());
        tvLostOfMoney.setText(String.format(getString(R.string.format_lost_amount), CommonUtil.noEmpty(bean.getUnPayAmt())));

        List<ReceiptListBean.UnReceiptedItemBean> recvyReceivablesPendingApprovalBeanList = bean.getRecvyReceivablesPendingApprovalBeanList();
        if (recvyReceivablesPendingApprovalBeanList == null || recvyReceivablesPendingApprovalBeanList.size() <= 0) {
            llUnReceipt.setVisibility(View.GONE);
        } else {
            llUnReceipt.setVisibility(View.VISIBLE);
            tvUnreceiptDesc.setText(bean.getPendingApprovalDescribe());
            unReceiptedAdapter.setDatas(recvyReceivablesPendingApprovalBeanList);
        }

        List<ReceiptListBean.ReceiptedItemBean> recvyReceivablesApprovaledBeanList = bean.getRecvyReceivablesApprovaledBeanList();
        if (recvyReceivablesApprovaledBeanList == null || recvyReceivablesApprovaledBeanList.size() <= 0) {
            llReceipt.setVisibility(View.GONE);
        } else {
            llReceipt.setVisibility(View.VISIBLE);
            receiptedAdapter.setDatas(recvyReceivablesApprovaledBeanList);
        }


    }

    /**
     * Both listeners open the same detail screen keyed by the item's subsy receipt code, whether
     * the receipt is approved or still pending.
     */
    private CommonSingleAdapter.OnItemClickListener<ReceiptListBean.ReceiptedItemBean> receiptedItemClickListener =
            (v, bean, pos) -> UIHelper.ToReceiptDetail(ReceiptRecordListActivity.this, bean.getSubsyReceiptCode());

    private CommonSingleAdapter.OnItemClickListener<ReceiptListBean.UnReceiptedItemBean> unReceiptedItemClickListener =
            (v, bean, pos) -> UIHelper.ToReceiptDetail(ReceiptRecordListActivity.this, bean.getSubsyReceiptCode());


}
