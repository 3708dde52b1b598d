package com.alnorix.postpartum.ui.refund;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.postpartum.models.ProductBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RefundDetailBean;
import com.alnorix.postpartum.models.RefuseReasonBean;
import com.alnorix.postpartum.ui.base.BaseBackFreshActivity;
import com.alnorix.postpartum.ui.widget.CreateMemberLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderUpgradeDetail;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.ui.widget.RefuseServiceLayout;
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
 * Shows one refund request. Depending on flags from the server, it lets the user edit or void the
 * request, agree to or refuse it, or withdraw it. The two main footer buttons are shared between
 * these modes, so their meaning is worked out again on every click.
 */
public class RefundDetailActivity extends BaseBackFreshActivity implements View.OnClickListener {

    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.tv_refuse_status)
    TextView tvRefuseStatus;
    @BindView(R.id.tv_refuse_remark)
    TextView tvRefuseRemark;
    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.tv_service_order)
    TextView tvServiceOrder;
    @BindView(R.id.tv_service_order_code)
    TextView tvServiceOrderCode;
    @BindView(R.id.rl_service_order)
    RelativeLayout rlServiceOrder;
    @BindView(R.id.oud_service)
    OrderUpgradeDetail oudService;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_add_service)
    TextView tvAddService;
    @BindView(R.id.rl_add_service)
    RelativeLayout rlAddService;
    @BindView(R.id.refuse_service_layout)
    RefuseServiceLayout refuseServiceLayout;
    @BindView(R.id.tv_total_receivables)
    TextView tvTotalReceivables;
    @BindView(R.id.tv_refuse_ratio)
    TextView tvRefundRatio;
    @BindView(R.id.tv_channel_source)
    TextView tvChannelSource;
    @BindView(R.id.tv_income_ratio)
    TextView tvIncomeRatio;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.create_member_layout)
    CreateMemberLayout createMemberLayout;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    @BindView(R.id.tv_refuse_amount)
    TextView tvRefundAmount;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_title_real_amount)
    TextView tvTitleRealAmount;
    @BindView(R.id.tv_refuse_amount_china)
    TextView tvRefundAmountChina;
    @BindView(R.id.ll_service_other)
    LinearLayout llServiceOther;
    private RefundDetailBean bean;
    private String orderCode;
    private String recvyOrderRefundBaseCode;
    private List<RefuseReasonBean> refuseReasonBeanList;
    @Override
    public void preInitView() {
        // Either extra may be null. With org.json, putting a null value removes the key, so the
        // request body then has no such field.
        orderCode = getIntent().getStringExtra("data_order_code");
        recvyOrderRefundBaseCode = getIntent().getStringExtra("data_recvy_order_refund_base_code");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_refund;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.refund_apply);
        tvProjectName.setText(R.string.postpartum_service_project);


    }

    @Override
    public void fillData() {
        // The detail request and the reason request run independently, and either may finish
        // first.
        requestData();
        //获取退单原因
        requestRefundReasonData();
    }


    @SuppressLint("AutoDispose")
    private void requestData() {
        JSONObject jsonObject = new JSONObject();
        // put throws only for a null key or a non-finite number, and neither can happen here. The
        // catch exists only to satisfy the checked exception.
        try {
            jsonObject.put("orderCode",orderCode);
            jsonObject.put("recvyOrderRefundBaseCode",recvyOrderRefundBaseCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiRetorfit().getRecvyOrderRefundDetailToEdit(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<RefundDetailBean>>(this){

                    @Override
                    public void onSuccess(MyResult<RefundDetailBean> bean) {
                        fillDataAfterRequest(bean.getData());
                    }

                    @Override
                    public void onError(MyResult<RefundDetailBean> bean) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void fillDataAfterRequest(RefundDetailBean data) {
        // Stored first because the click handlers read their flags from this field. The footer is
        // made visible only at the end of this method, after the field has been set.
        bean = data;
        //退单状态
        fillOrderStatuData(data);
        //客户信息
        fillCustomerData(data);
        //订单信息
        fillServiceOrderData(data);
        //服务项目信息
        fillServiceOrderDetail(data);
        //照片
        fillPicture(data.getResoFileList());
        //退款信息
        fillAmountData(data);
        fillDataChannelData(data);
        tvRemark.setText(data.getRemark());
        //创建人及门店信息
        fillShopData(data);
        //底部按钮状态
        fillBottomStatus(data);
    }

    private void fillBottomStatus(RefundDetailBean data) {
        // Everything is hidden first, so a reload never keeps buttons from an earlier state. Each
        // flag below only turns things on.
        rlFooter.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvWithdraw.setVisibility(View.GONE);
        //编辑或者作废
        if (CommonUtil.isShowBotton(data.getIsShowEdit())){
            rlFooter.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvSubmit.setText(R.string.edit);
            tvCancel.setText(R.string.delete);
        }
        //同意拒绝
        if (CommonUtil.isShowBotton(data.getIsShowAudit())){
            rlFooter.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvSubmit.setText(R.string.agree);
            tvCancel.setText(R.string.refund);
        }
        //撤销
        if (CommonUtil.isShowBotton(data.getIsWithdrawn())){
            rlFooter.setVisibility(View.VISIBLE);
            tvWithdraw.setVisibility(View.VISIBLE);
        }

    }

    private void fillShopData(RefundDetailBean data) {
        // Insertion order is kept, so the rows appear as creator, shop, bill number, then creation
        // date.
        Map<String,String> map = new LinkedHashMap<>();
        map.put(getString(R.string.builder),data.getCrtUserName());
        map.put(getString(R.string.sale_shop),data.getSubsyDispName());
        map.put(getString(R.string.bill_code),data.getRecvyOrderRefundBaseNo());
        map.put(getString(R.string.c_date),data.getCrtTime());
        createMemberLayout.setData(map);
    }

    private void fillDataChannelData(RefundDetailBean data) {
        tvChannelSource.setText(data.getCustSourceName());
        tvIncomeRatio.setText(CommonUtil.appendPercent(data.getNetRefundRate()));
        tvIncome.setText(String.format(getString(R.string.format_amount),CommonUtil.noEmpty(data.getNetRefundAmount())));

    }

    private void fillAmountData(RefundDetailBean data) {
        tvTotalReceivables.setText(String.format(getString(R.string.format_amount),CommonUtil.noEmpty(data.getTotalPayAmt())));
        tvRefundAmount.setText(String.format(getString(R.string.format_amount),CommonUtil.noEmpty(data.getRefundAmount())));
        tvRefundAmountChina.setText(FormatUtil.getInstance().getChinaNumber(data.getRefundAmount()));
        tvRefundRatio.setText(data.getRefundRate());
    }

    private void fillServiceOrderDetail(RefundDetailBean data) {
        //服务项目
        List<ProductBean> recvyProductBeanList = data.getRecvyProductBeanList();
        refuseServiceLayout.setEditabel(false);
        refuseServiceLayout.addRefuseItems(recvyProductBeanList);

    }

    private void fillPicture(List<FileBean> recvyOrderPhotoBeanList) {
        // A null list and a list with no entries both hide the photo section. Nothing here makes
        // the section visible again, so otherwise it keeps its initial layout visibility.
        if (recvyOrderPhotoBeanList == null){
            llPhoto.setVisibility(View.GONE);
            return;
        }
        List<String> list = new ArrayList<>();
        for (FileBean photoBean : recvyOrderPhotoBeanList) {
            list.add(photoBean.getResoUrl());
        }
        if (list.size() <= 0){
            llPhoto.setVisibility(View.GONE);
        }else {
            pl.resetImages(list);
        }

    }

    private void fillServiceOrderData(RefundDetailBean data) {
        tvServiceOrder.setText(data.getOrderName());
        tvServiceOrderCode.setText(data.getOrderNo());

        // The summary shows the amount received without a unit. Its four lines hold remaining
        // count, gift count, order amount and signing date.
        OrderUpgradeDetail.Data p = new OrderUpgradeDetail.Data();
        p.setDetailTitle(getString(R.string.already_receipt_amount));
        p.setShowUnit(false);
        p.setDetailCount(data.getTotalPayAmt());
        p.setFirstContent(String.format(getString(R.string.format_lost_total_count),CommonUtil.noEmpty(data.getSurplusServicCount())));
        p.setSecondContent(String.format(getString(R.string.format_gift_count),CommonUtil.noEmpty(data.getGiftTotalCount())));
        p.setThridContent(String.format(getString(R.string.format_order_amount),CommonUtil.noEmpty(data.getOrderAmt())));
        p.setFourthContent(String.format(getString(R.string.format_order_date),CommonUtil.noEmpty(data.getOrderSignDateShowName())));
        oudService.setData(p);
    }

    private void fillCustomerData(RefundDetailBean data) {
        // This local shadows the field of the same name; the field still holds the detail
        // response.
        QueryCustomerBean bean = new QueryCustomerBean();
        bean.setUserFirstName(data.getUserFirstName());
        bean.setUserLastName(data.getUserLastName());
        bean.setExterUserCode(data.getExterUserCode());
        bean.setSubsyCode(data.getSubsyCode());
        bean.setMobNum(data.getMobNum());
        bean.setConsumptionType(data.getConsumeType());
        customerNameEdit.inputCustomerInfo(bean);
        customerNameEdit.showClearBtn(false);
    }

    private void fillOrderStatuData(RefundDetailBean data) {
        tvRefuseStatus.setText(data.getRecvyOrderRefundStatusName());
        tvRefuseRemark.setText(data.getAuditContents());
    }


    @Override
    @OnClick({R.id.tv_cancel, R.id.tv_submit, R.id.tv_withdraw})
    public void onClick(View view) {

        // Cancel and submit depend only on the edit flag. When it is set they void or edit;
        // otherwise they refuse or agree.
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (CommonUtil.isShowBotton(bean.getIsShowEdit())){
                    //作废
                    invalide();
                }else {
                    //拒绝
                    refuse();
                }
                break;
            case R.id.tv_submit:
                if (CommonUtil.isShowBotton(bean.getIsShowEdit())){
                    //编辑
                    edit();
                }else {
                    agree();
                }
                break;
            case R.id.tv_withdraw:
                withdraw();
                break;
        }
    }

    private void withdraw() {
        // approveResult codes sent from this screen are "0" refuse, "1" agree, "2" void and "3"
        // withdraw. Only refuse sends a reason code; the others send an empty string.
        submitDialogHint(R.string.withdraw_hint,()-> requestVerify(VERIFY_WITHDRAW,""));
    }

    private void agree() {
        submitDialogHint(R.string.agree_hint,()-> requestVerify(VERIFY_AGREE,""));
    }

    private void refuse() {
        // The reason list is whatever the reason request has stored so far, and it stays null
        // until that request succeeds.
        fDialog.showRefuseReasonDialog(refuseReasonBeanList,"", new RefuseReasonDialog.DialogListener() {
            @Override
            public void submit(View v, String reasonCode) {
                requestVerify(VERIFY_REFUND,reasonCode);
            }

            @Override
            public void close() {

            }
        });
    }

    private void invalide() {
        submitDialogHint(R.string.invalide_hint,()-> requestVerify(VERIFY_DELETE,""));
    }

    private void edit() {
        // The edit screen receives the loaded detail together with the refund code.
        UIHelper.ToEditRefund(this,bean,recvyOrderRefundBaseCode);
    }

    @SuppressLint("AutoDispose")
    private void requestRefundReasonData() {
        HttpManager.getApiRetorfit().getOrderRefundAuditRefuseReason()
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<RefuseReasonBean>>>(this){

                    @Override
                    public void onSuccess(MyResult<List<RefuseReasonBean>> bean) {
                        // Replaced as a whole on every successful response; error and failure
                        // leave the previous value unchanged.
                        refuseReasonBeanList = bean.getData();
                    }

                    @Override
                    public void onError(MyResult<List<RefuseReasonBean>> bean) {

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
    private void requestVerify(String approveResult,String reason) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("recvyOrderRefundBaseCode",recvyOrderRefundBaseCode);
            jsonObject.put("approveResult",approveResult);
            jsonObject.put("reason",reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiRetorfit().verifyRecvyOrderRefund(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this){

                    @Override
                    public void onSuccess(MyResult<String> bean) {
                        nDialog.toast(R.string.submit_success);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> bean) {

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
