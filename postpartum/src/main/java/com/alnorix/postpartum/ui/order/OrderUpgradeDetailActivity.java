package com.alnorix.postpartum.ui.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.postpartum.models.OrderUpgradeDetailBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RefuseReasonBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CreateMemberLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderUpgradeDetail;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.ui.widget.ServiceCountLayout;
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
 * One order upgrade ("data_recvy_order_upgrade_code"): the original order, the service it is
 * upgraded to with its items, amounts, payment, channel, photos and remark. Depending on the
 * upgrade's flags the user can edit or void it, agree to or refuse it, or withdraw it.
 */
public class OrderUpgradeDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_saleman)
    TextView tvSaleman;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.rl_service_order)
    RelativeLayout rlServiceOrder;
    @BindView(R.id.tv_service_order)
    TextView tvServiceOrder;
    @BindView(R.id.oud_service)
    OrderUpgradeDetail oudService;
    @BindView(R.id.rl_upgrade_to)
    RelativeLayout rlUpgradeTo;
    @BindView(R.id.tv_upgrade_to)
    TextView tvUpgradeTo;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.oud_upgrade)
    OrderUpgradeDetail oudUpgrade;
    @BindView(R.id.scl)
    ServiceCountLayout scl;
    @BindView(R.id.rl_gift_count)
    RelativeLayout rlGiftCount;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R.id.ll_service_other)
    LinearLayout llServiceOther;
    @BindView(R.id.tv_service_record)
    TextView tvServiceRecord;
    @BindView(R.id.tv_title_order_amount)
    TextView tvTitleOrderAmount;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_title_real_amount)
    TextView tvTitleRealAmount;
    @BindView(R.id.tv_real_amount)
    TextView tvRealAmount;
    @BindView(R.id.tv_real_amount_china)
    TextView tvRealAmountChina;
    @BindView(R.id.tv_discount_rate)
    TextView tvDiscountRate;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rlPayType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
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
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.create_member_layout)
    CreateMemberLayout createMemberLayout;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private String upgradeCode;
    private OrderUpgradeDetailBean bean;
    private List<RefuseReasonBean> refuseReasonBeanList;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_upgrade_detail;
    }

    @Override
    protected void preInitView() {
        upgradeCode = getIntent().getStringExtra("data_recvy_order_upgrade_code");
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.order_upgrade);
        tvOrderType.setText(R.string.upgrade_service);
        tvTitleOrderAmount.setText(R.string.receivable_amount);
        tvTitleRealAmount.setText(R.string.real_receivable_amount);
        customerNameEdit.showClearBtn(false);
        pl.setEnabled(false);
        rlFooter.setVisibility(View.GONE);
        oudService.setVisibility(View.GONE);
        oudUpgrade.setVisibility(View.GONE);
        scl.setVisibility(View.GONE);
        // The items of the upgrade target show or hide with the arrow row.
        rlUpgradeTo.setOnClickListener(v -> scl.setVisibility(scl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    @Override
    protected void fillData() {
        requestData();
        requestRefuseReason();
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
    @OnClick({R.id.tv_cancel, R.id.tv_submit, R.id.tv_withdraw})
    public void onClick(View view) {
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_withdraw:
                submitDialogHint(R.string.withdraw_hint, () -> requestVerify(VERIFY_WITHDRAW, ""));
                break;
            case R.id.tv_submit:
                if (CommonUtil.isShowBotton(bean.getIsShowEdit())) {
                    UIHelper.ToEditOrderUpgrade(this, bean);
                } else {
                    submitDialogHint(R.string.agree_hint, () -> requestVerify(VERIFY_AGREE, ""));
                }
                break;
            case R.id.tv_cancel:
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
        JSONObject jo = new JSONObject();
        try {
            jo.put("recvyOrderUpgradeCode", upgradeCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit().getUpgradeOrderDtl(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<OrderUpgradeDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<OrderUpgradeDetailBean> result) {
                        if (result.getData() != null) {
                            show(result.getData());
                        }
                    }

                    @Override
                    public void onError(MyResult<OrderUpgradeDetailBean> result) {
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
        HttpManager.getApiRetorfit().getOrderUpgradeAuditRefuseReason()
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

    /**
     * approveResult: "1" agree, "0" refuse (with reason), "2" void, "3" withdraw.
     */
    @SuppressLint("AutoDispose")
    private void requestVerify(String approveResult, String reason) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("recvyOrderUpgradeCode", upgradeCode);
            jo.put("approveResult", approveResult);
            jo.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit().verifyRecvyOrderUpgrade(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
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

    private void show(OrderUpgradeDetailBean data) {
        bean = data;
        tvOrderStatus.setText(data.getUpgradeOrderStatusName());
        tvOrderStatus.setTextColor(CommonUtil.getStatusTextColor(data.getUpgradeOrderStatusCode()));
        tvOrderRemark.setText(data.getAuditContents());
        tvOrderRemark.setVisibility(TextUtils.isEmpty(data.getAuditContents()) ? View.GONE : View.VISIBLE);

        QueryCustomerBean customer = new QueryCustomerBean();
        customer.setUserLastName(data.getUserShowName());
        customer.setMobNum(data.getMobNum());
        customer.setExterUserCode(data.getExterUserCode());
        customer.setSubsyCode(data.getSubsyCode());
        customer.setConsumptionType(data.getConsumeType());
        customerNameEdit.inputCustomerInfo(customer);
        customerNameEdit.showClearBtn(false);

        tvSaleman.setText(data.getBelongInterUser());
        tvOrderDate.setText(data.getUpgradeOrderDate());

        tvServiceOrder.setText(data.getOriginalOrderName());
        OrderUpgradeDetail.Data original = new OrderUpgradeDetail.Data();
        original.setDetailTitle(getString(R.string.lost_count));
        original.setDetailDate(String.format(getString(R.string.format_order_date), CommonUtil.noEmpty(data.getOriginalOrderDate())));
        original.setDetailCount(data.getOriginalSurplusServiceCount());
        original.setFirstContent(String.format(getString(R.string.format_order_amount), CommonUtil.noEmpty(data.getOriginalOrderAmt())));
        original.setSecondContent(String.format(getString(R.string.format_collect_amount), CommonUtil.noEmpty(data.getOriginalOrderPayAmt())));
        original.setThridContent(String.format(getString(R.string.format_order_count), CommonUtil.noEmpty(data.getOriginalOrderCount())));
        oudService.setData(original);
        oudService.setVisibility(View.VISIBLE);

        tvUpgradeTo.setText(data.getUpgradeProdName());
        OrderUpgradeDetail.Data upgrade = new OrderUpgradeDetail.Data();
        upgrade.setDetailTitle(getString(R.string.real_count));
        upgrade.setDetailCount(data.getUpgradeActualDegree());
        upgrade.setFirstContent(String.format(getString(R.string.format_price_difference), CommonUtil.noEmpty(data.getUpgradeOrderDifferenceAmount())));
        upgrade.setSecondContent(String.format(getString(R.string.format_service_count), CommonUtil.noEmpty(data.getUpgradeProdServiceCount())));
        oudUpgrade.setData(upgrade);
        oudUpgrade.setVisibility(View.VISIBLE);
        boolean hasItems = data.getUpgradeProdList() != null && !data.getUpgradeProdList().isEmpty();
        scl.addItems(data.getUpgradeProdList());
        scl.setEnabled(false);
        ivArrow.setVisibility(hasItems ? View.VISIBLE : View.GONE);

        tvGiftCount.setText(String.format(getString(R.string.format_count_unit), CommonUtil.noEmpty(data.getUpgradeOrderGiftCount())));
        tvOrderAmount.setText(String.format(getString(R.string.format_amount), CommonUtil.noEmpty(data.getUpgradeReceivableAmt())));
        tvRealAmount.setText(String.format(getString(R.string.format_amount), CommonUtil.noEmpty(data.getUpgradeOrderPayAmt())));
        tvRealAmountChina.setText(TextUtils.isEmpty(data.getUpgradeOrderPayAmt()) ? "" : FormatUtil.getInstance().getChinaNumber(data.getUpgradeOrderPayAmt()));
        tvDiscountRate.setText(CommonUtil.noEmpty(data.getUpgradeDiscountRate()));
        tvPayType.setText(data.getUpgradePayTypeName());
        tvChannelSource.setText(data.getCustSourceName());
        tvIncomeRatio.setText(CommonUtil.appendPercent(data.getNetIncomeRatio()));
        tvIncome.setText(String.format(getString(R.string.format_amount), CommonUtil.noEmpty(data.getNetIncomeAmt())));

        List<String> urls = new ArrayList<>();
        if (data.getResoFileList() != null) {
            for (FileBean file : data.getResoFileList()) {
                urls.add(file.getResoUrl());
            }
        }
        llPhoto.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
        pl.resetImages(urls);
        tvRemark.setText(data.getRemark());

        Map<String, String> map = new LinkedHashMap<>();
        map.put(getString(R.string.builder), data.getCrtUserName());
        map.put(getString(R.string.sale_shop), data.getSubsyName());
        map.put(getString(R.string.bill_code), data.getRecvyOrderUpgradeNo());
        map.put(getString(R.string.c_date), data.getCrtShowTime());
        createMemberLayout.setData(map);

        showFooter(data);
    }

    private void showFooter(OrderUpgradeDetailBean data) {
        View tvWithdraw = findViewById(R.id.tv_withdraw);
        rlFooter.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvWithdraw.setVisibility(View.GONE);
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
        if (CommonUtil.isShowBotton(data.getIsWithdrawn())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvWithdraw.setVisibility(View.VISIBLE);
        }
    }
}
