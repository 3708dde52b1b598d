/*
 * Shows one receipt for an order and lets the user approve or refuse it. The receipt code comes in
 * through the launching intent, and fillData posts it to the receivables detail endpoint. A
 * successful reply goes to fillDetailData, which stores the bean and fills the text views, the
 * photo strip, the refusal banner and the approval footer. The footer's two buttons share one
 * remark dialog; confirming it posts the decision with the same receipt code, and on success the
 * screen sets RESULT_OK and closes. The error, failure and finish callbacks of both requests are
 * empty in this class.
 */
package com.alnorix.postpartum.ui.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.postpartum.models.ReceiptDetailBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.dialog.InputRemarkDialog;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptDetailActivity extends BaseActivity {

    @BindView(R.id.tv_receipt_title)
    TextView tvReceiptTitle;

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_date)
    TextView tvPayDate;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_unpay_amount)
    TextView tvUnpayAmount;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;

    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_refund_desc)
    TextView tvRefundDesc;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;

    /**
     * Last loaded detail; it stays null until the first successful response, which is why the
     * order link checks it before reading the order code.
     */
    private ReceiptDetailBean bean;
    /**
     * One click handler serves the header link and both footer buttons, dispatching on the view
     * id; any other id falls through without action.
     */
    private View.OnClickListener listener = v -> {
        int id = v.getId();
        switch (id) {
            case R.id.rl_right:
                if (bean != null) {
                    UIHelper.ToPostpartumOrderDetail(ReceiptDetailActivity.this, bean.getOrderCode());
                }
                break;
            case R.id.tv_cancel:
                refund();
                break;
            case R.id.tv_submit:
                agree();
                break;
            default:
        }
    };

    /**
     * A single dialog instance is reused by both actions. Each show call overwrites its title,
     * hint and listener, so the button pressed last decides what a confirmed remark does.
     */
    InputRemarkDialog dialog = InputRemarkDialog.newInstance();

    @Override
    public int getLayout() {
        return R.layout.activity_receipt_detail;
    }

    @Override
    public void preInitView() {

    }

    @Override
    public void initView() {
        // Turns the base class's right header slot into a text link to the order and labels the
        // footer buttons as refund and agree, all wired to the shared listener.
        tvTitle.setText(R.string.receipt_detail);

        rlRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.read_order);
        rlRight.setOnClickListener(listener);
        // getDimension returns pixels, so the unit must be COMPLEX_UNIT_PX; with the default sp
        // unit the already scaled value would be scaled a second time.
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x_12dp));

        tvCancel.setText(R.string.refund);
        tvCancel.setOnClickListener(listener);
        tvSubmit.setText(R.string.agree);
        tvSubmit.setOnClickListener(listener);
    }

    @Override
    public void fillData() {
        requestData();
    }

    /**
     * Order totals pass through CommonUtil.noEmpty before being put into the format strings, while
     * the receipt amount, pay type, dates and remark are set exactly as received.
     */
    public void fillDetailData(ReceiptDetailBean bean) {
        this.bean = bean;
        tvReceiptTitle.setText(String.format(getString(R.string.format_receipt_title), CommonUtil.noEmpty(bean.getExterUserName())));
        tvAmount.setText(bean.getReceiptAmt());
        tvPayType.setText(bean.getPayTypeName());
        tvPayDate.setText(bean.getReceiptTime());
        tvRemark.setText(bean.getRemark());
        fillPicture(bean.getResoFileList());

        tvTotalAmount.setText(String.format(getString(R.string.format_amount), CommonUtil.noEmpty(bean.getOrderAmt())));
        tvUnpayAmount.setText(String.format(getString(R.string.format_amount), CommonUtil.noEmpty(bean.getUnPayAmt())));
        tvCreateDate.setText(bean.getOrderSignDate());

        // The status image and refusal reason appear only when the status code equals REFUSE. Any
        // other code, including null, hides both, because the constant is the receiver of equals.
        if (REFUSE.equals(bean.getReceiptStatusCode())) {

            ivStatus.setVisibility(View.VISIBLE);
            tvRefundDesc.setVisibility(View.VISIBLE);

            tvRefundDesc.setText(bean.getReceiptRefundReason());
        } else {
            ivStatus.setVisibility(View.GONE);
            tvRefundDesc.setVisibility(View.GONE);
        }

        // The footer is shown only when the server flag allows approval, and both buttons are made
        // visible along with it; when the flag is off, only the footer is hidden.
        if (CommonUtil.isShowBotton(bean.getShowReceiptApproveBtn())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
        } else {
            rlFooter.setVisibility(View.GONE);
        }
    }

    /**
     * Collects each attached file's resource URL in list order and hands the whole list to the
     * photo layout in one call.
     */
    private void fillPicture(List<FileBean> list) {
        List<String> urlList = new ArrayList<>();
        for (FileBean bean : list) {
            urlList.add(bean.getResoUrl());
        }
        pl.addImages(urlList);
    }

    /**
     * Read on every request rather than cached, so the detail load and the decision post both use
     * the code the screen was launched with.
     */
    private String getSubsyReceiptCode() {
        return getIntent().getStringExtra("data_subsy_receipt_code");
    }

    @SuppressLint("AutoDispose")
    private void requestData() {

        String subsyReceiptCode = getSubsyReceiptCode();
        // The body is a JSON object with a single subsyReceiptCode field; a JSONException from put
        // is only printed, and the request is sent anyway.
        JSONObject object = new JSONObject();
        try {
            object.put("subsyReceiptCode", subsyReceiptCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        HttpManager.getApiRetorfit()
                .getReceivablesDetail(body)
                .compose(TransformerFactory.<MyResult<ReceiptDetailBean>>commonTransformer())
                .subscribe(new RxCallBack<MyResult<ReceiptDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<ReceiptDetailBean> result) {
                        fillDetailData(result.getData());
                    }

                    @Override
                    public void onError(MyResult<ReceiptDetailBean> result) {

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
    private void requestVerifyRecvyOrderReceipt(String approveResult, String reason) {

        JSONObject object = new JSONObject();
        try {
            object.put("tranSubsyReceiptCode", getSubsyReceiptCode());
            object.put("approveResult", approveResult);
            object.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        HttpManager.getApiRetorfit()
                .verifyRecvyOrderReceipt(body)
                .compose(TransformerFactory.<MyResult<String>>commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.showShort(R.string.submit_success);
                        // RESULT_OK is set before finish so the caller receives it; the receipt
                        // list reloads when this result arrives under its refresh request code.
                        setResult(Activity.RESULT_OK);
                        finish();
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

    private void agree() {
        showAgreeDialog();
    }

    private void refund() {
        showRefundDialog();
    }

    private void showAgreeDialog() {
        dialog.setTitle(getString(R.string.please_input_remark));
        dialog.setHint("");
        // Approval accepts any remark, including an empty one, and returns true after starting the
        // request.
        dialog.setListener(content -> {
            requestVerifyRecvyOrderReceipt(VERIFY_AGREE, content);
            return true;
        });
        dialog.show(getSupportFragmentManager());
    }

    private void showRefundDialog() {
        dialog.setTitle(getString(R.string.please_input_refuse_reason));
        dialog.setHint("");
        dialog.setListener(content -> {
            // Refusal requires a reason: null or empty content shows a toast and returns false
            // without sending anything.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.please_input_refuse_reason);
                return false;
            }
            requestVerifyRecvyOrderReceipt(VERIFY_REFUND, content);
            return true;
        });
        dialog.show(getSupportFragmentManager());
    }

}
