/*
 * Loads one order by the code from the intent, fills every section from the response in show(),
 * and derives the footer buttons from the order's edit, audit, withdraw and receipt flags.
 * fillData starts two independent requests: the order detail, kept in bean, and the refusal
 * reasons offered by the refuse dialog. Every click is ignored until bean is set. The same two
 * footer buttons mean edit/void or agree/refuse, depending on whether the edit flag is on.
 * Approval actions go through requestVerify and end in finishSuccess, while a RESULT_OK from the
 * receipt list reloads the detail and passes RESULT_OK on to this screen's caller.
 */
package com.alnorix.postpartum.ui.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.OrderDetailHolder;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.postpartum.models.PostpartumOrderDetailBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RefuseReasonBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CreateMemberLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.FormatUtil;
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
 * One postpartum order ("data_order_code"): status, customer, type, salesman, products, amounts,
 * payment, channel, photos and remark. Depending on the order's flags the user can edit or void
 * it, agree to or refuse it, withdraw it, or record a payment. The right button opens the order's
 * receipts, the service row its service records.
 */
public class PostpartumOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_saleman)
    TextView tvSaleman;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.rl_add_service)
    RelativeLayout rlAddService;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_service_other)
    LinearLayout llServiceOther;
    @BindView(R.id.ll_service_record)
    LinearLayout llServiceRecord;
    @BindView(R.id.tv_service_count)
    TextView tvServiceCount;
    @BindView(R.id.tv_service_lost_count)
    TextView tvServiceLostCount;
    /**
     * Order amount, formatted with format_amount; the paid amount goes to tvRealAmountMoney, and
     * its FormatUtil.getChinaNumber form goes to tvRealAmountChina.
     */
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmountMoney;
    @BindView(R.id.tv_real_amount)
    TextView tvRealAmountMoney;
    @BindView(R.id.tv_real_amount_china)
    TextView tvRealAmountChina;
    @BindView(R.id.tv_discount_rate)
    TextView tvDiscountRate;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rlBuyType;
    @BindView(R.id.tv_pay_type)
    TextView tvBuyType;
    @BindView(R.id.tv_channel_source)
    TextView tvChannelSource;
    @BindView(R.id.tv_income_ratio)
    TextView tvIncomeRatio;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.pl)
    PhotoLayout pl;
    /**
     * Shown only when the purchase-agreement file list yields at least one URL; plAgreement holds
     * those images.
     */
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.pl_agreement)
    PhotoLayout plAgreement;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Receives four labelled rows from show(): creator, shop, order number and creation time, in
     * that order.
     */
    @BindView(R.id.create_member_layout)
    CreateMemberLayout createMemberLayout;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    /**
     * Hidden in initView and again at the start of every showFooter call, then made visible only
     * if some button is shown.
     */
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Read once in preInitView; sent in every request and passed to the receipt and service-record
     * screens. It is null if the extra is missing.
     */
    private String orderCode;
    /**
     * Null until the first detail response with data arrives, and replaced on each reload. onClick
     * does nothing while it is null.
     */
    private PostpartumOrderDetailBean bean;
    /**
     * Filled by requestRefuseReason and handed to the refuse dialog as is, so it can still be null
     * if that request has not finished or did not succeed.
     */
    private List<RefuseReasonBean> refuseReasonBeanList;
    private CommonSingleAdapter<OrderDetailHolder.OrderDetailData, OrderDetailHolder.OrderDetailCallback> adapter;
    /**
     * Given to every product row holder; its single method returns true on each call.
     */
    private final OrderDetailHolder.OrderDetailCallback detailCallback = () -> true;

    @Override
    protected int getLayout() {
        return R.layout.activity_postpartum_order_detail;
    }

    @Override
    protected void preInitView() {
        orderCode = getIntent().getStringExtra("data_order_code");
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.order_info);
        tvRight.setText(R.string.receipt_record);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The product list takes no part in nested scrolling, so it does not coordinate its
        // scrolling with an enclosing scrolling parent.
        rv.setNestedScrollingEnabled(false);
        adapter = new CommonSingleAdapter<>(OrderDetailHolder.class, detailCallback);
        rv.setAdapter(adapter);
        pl.setEnabled(false);
        plAgreement.setEnabled(false);
        customerNameEdit.showClearBtn(false);
        // No buttons are offered before an order is loaded; showFooter decides later.
        rlFooter.setVisibility(View.GONE);
    }

    @Override
    protected void fillData() {
        // The two requests are independent, and neither waits for the other's result.
        requestData();
        requestRefuseReason();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the receipt list is opened here with REQUEST_REFRESH. When it reports RESULT_OK,
        // this screen also reports RESULT_OK to its caller and then reloads the order.
        if (requestCode == REQUEST_REFRESH && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            requestData();
        }
    }

    @Override
    @OnClick({R.id.ll_service_record, R.id.tv_cancel, R.id.tv_submit, R.id.rl_right, R.id.tv_withdraw, R.id.tv_receipt})
    public void onClick(View view) {
        // Every action needs the loaded order: its flags choose the button meaning, and its codes
        // feed the target screens.
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_right:
                UIHelper.ToReceiptRecordListFromOrderDetail(this, orderCode, REQUEST_REFRESH);
                break;
            case R.id.ll_service_record:
                // The service records are looked up by the customer and shop codes of the loaded
                // order plus this order's code.
                UIHelper.ToServiceRecordListFromOrderDetail(this, bean.getExterUserCode(), bean.getSubsyCode(), orderCode);
                break;
            case R.id.tv_receipt:
                UIHelper.ToNewReceipt(this, bean);
                break;
            case R.id.tv_withdraw:
                submitDialogHint(R.string.withdraw_hint, () -> requestVerify(VERIFY_WITHDRAW, ""));
                break;
            case R.id.tv_submit:
                // Same flag test as in showFooter, so the button does what its label says: Edit
                // when isShowEdit is on, Agree otherwise.
                if (CommonUtil.isShowBotton(bean.getIsShowEdit())) {
                    UIHelper.ToEditOrder(this, bean);
                } else {
                    submitDialogHint(R.string.agree_hint, () -> requestVerify(VERIFY_AGREE, ""));
                }
                break;
            case R.id.tv_cancel:
                // With the edit flag on, this button voids the order after confirmation. Otherwise
                // it refuses, and the reason picked in the dialog goes out with VERIFY_REFUND.
                if (CommonUtil.isShowBotton(bean.getIsShowEdit())) {
                    submitDialogHint(R.string.invalide_hint, () -> requestVerify(VERIFY_DELETE, ""));
                } else {
                    fDialog.showRefuseReasonDialog(refuseReasonBeanList, "", new RefuseReasonDialog.DialogListener() {
                        @Override
                        public void submit(View v, String reason) {
                            requestVerify(VERIFY_REFUND, reason);
                        }

                        @Override
                        public void close() {
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("AutoDispose")
    private void requestData() {
        // The body is {"orderCode": orderCode}. A JSONException is only logged, and the request is
        // still sent.
        JSONObject jo = new JSONObject();
        try {
            jo.put("orderCode", orderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit().getRecvyOrderDetail(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<PostpartumOrderDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<PostpartumOrderDetailBean> result) {
                        // A response without data leaves both the views and bean unchanged.
                        if (result.getData() != null) {
                            show(result.getData());
                        }
                    }

                    @Override
                    public void onError(MyResult<PostpartumOrderDetailBean> result) {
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
        HttpManager.getApiRetorfit().getAuditRefuseReason()
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<RefuseReasonBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<RefuseReasonBean>> result) {
                        // Stored exactly as received, null included.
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
        // All three keys are always sent. Reason is the empty string for every action except
        // refuse.
        JSONObject jo = new JSONObject();
        try {
            jo.put("orderCode", orderCode);
            jo.put("approveResult", approveResult);
            jo.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit().verifyRecvyOrder(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        // Every successful verify, whichever action it was, shows the same toast
                        // and then calls finishSuccess.
                        nDialog.toast(R.string.submit_success);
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

    /**
     * Stores the order in bean before filling any view, so click handlers act on the same order
     * the screen shows.
     */
    private void show(PostpartumOrderDetailBean data) {
        bean = data;
        tvOrderStatus.setText(data.getOrderStatusName());
        tvOrderStatus.setTextColor(CommonUtil.getStatusTextColor(data.getOrderStatusCode()));
        tvOrderRemark.setText(data.getAuditContents());
        // The audit remark row is hidden when the audit contents are null or empty.
        tvOrderRemark.setVisibility(TextUtils.isEmpty(data.getAuditContents()) ? View.GONE : View.VISIBLE);

        // The customer fields are copied into a QueryCustomerBean, the type inputCustomerInfo
        // takes.
        QueryCustomerBean customer = new QueryCustomerBean();
        customer.setUserLastName(data.getUserLastName());
        customer.setUserFirstName(data.getUserFirstName());
        customer.setMobNum(data.getMobNum());
        customer.setExterUserCode(data.getExterUserCode());
        customer.setSubsyCode(data.getSubsyCode());
        customer.setConsumptionType(data.getConsumptionType());
        customerNameEdit.inputCustomerInfo(customer);
        customerNameEdit.showClearBtn(false);

        tvOrderType.setText(data.getRecvyOrderTypeName());
        tvSaleman.setText(data.getBelongInterUser());
        tvOrderDate.setText(data.getOrderSignDateShowName());

        adapter.setDatas(data.getRecvyProductBeanList());
        tvServiceCount.setText(String.format(getString(R.string.format_service_count), CommonUtil.noEmpty(data.getServiceCount())));
        tvServiceLostCount.setText(String.format(getString(R.string.format_lost_service_count), CommonUtil.noEmpty(data.getSurplusServiceCount())));

        tvOrderAmountMoney.setText(String.format(getString(R.string.format_amount), CommonUtil.noEmpty(data.getOrderAmt())));
        tvRealAmountMoney.setText(String.format(getString(R.string.format_amount), CommonUtil.noEmpty(data.getPayAmt())));
        // An empty or null pay amount leaves the spelled-out field blank instead of converting it.
        tvRealAmountChina.setText(TextUtils.isEmpty(data.getPayAmt()) ? "" : FormatUtil.getInstance().getChinaNumber(data.getPayAmt()));
        tvDiscountRate.setText(CommonUtil.noEmpty(data.getDiscountRate()));
        tvBuyType.setText(data.getPayTypeName());
        tvChannelSource.setText(data.getCustSourceName());
        // The net income ratio is passed through CommonUtil.appendPercent rather than the amount
        // format.
        tvIncomeRatio.setText(CommonUtil.appendPercent(data.getNetIncomeRatio()));
        tvIncome.setText(String.format(getString(R.string.format_amount), CommonUtil.noEmpty(data.getNetIncomeAmt())));

        // Both photo sections use the same helper, so each hides itself when it has no files.
        showPhotos(data.getResoFileList(), llPhoto, pl);
        showPhotos(data.getResoFileListForPurchaseAgreement(), llAgreement, plAgreement);
        tvRemark.setText(data.getOrderDesc());

        // LinkedHashMap keeps insertion order, so the rows are handed to setData in the order they
        // are put.
        Map<String, String> map = new LinkedHashMap<>();
        map.put(getString(R.string.builder), data.getCrtUserName());
        map.put(getString(R.string.sale_shop), data.getSubsyDispName());
        map.put(getString(R.string.order_code), data.getOrderNo());
        map.put(getString(R.string.c_date), data.getCrtTime());
        createMemberLayout.setData(map);

        // Runs last, after bean has been replaced, so the buttons reflect the latest flags.
        showFooter(data);
    }

    /**
     * Collects getResoUrl of each file, and a null list counts as empty. For example, two files
     * give two URLs and a visible container, while null gives an empty list and a hidden one.
     * resetImages always receives the list, so images from an earlier load are replaced even when
     * it is empty.
     */
    private void showPhotos(List<FileBean> files, LinearLayout container, PhotoLayout layout) {
        List<String> urls = new ArrayList<>();
        if (files != null) {
            for (FileBean file : files) {
                urls.add(file.getResoUrl());
            }
        }
        container.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
        layout.resetImages(urls);
    }

    /**
     * Everything is hidden first; each allowed action then shows its buttons.
     */
    private void showFooter(PostpartumOrderDetailBean data) {
        // These two buttons are not bound fields, so they are looked up on each call.
        View tvWithdraw = findViewById(R.id.tv_withdraw);
        View tvReceipt = findViewById(R.id.tv_receipt);
        // A full reset is needed because show() runs again after every reload. An order that stops
        // being editable must lose its old buttons.
        rlFooter.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvWithdraw.setVisibility(View.GONE);
        tvReceipt.setVisibility(View.GONE);
        // Edit takes precedence over audit: with both flags on, Edit and Invalid are shown, and
        // onClick's test on the same flag matches that.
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
        // Withdraw and receipt are checked independently of the pair above. For example, an order
        // with only the receipt flag shows the footer holding just the receipt button.
        if (CommonUtil.isShowBotton(data.getIsWithdrawn())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvWithdraw.setVisibility(View.VISIBLE);
        }
        if (CommonUtil.isShowBotton(data.getIsShowReceipt())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvReceipt.setVisibility(View.VISIBLE);
        }
    }
}
