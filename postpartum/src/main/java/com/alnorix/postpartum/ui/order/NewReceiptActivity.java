/*
 * Records a payment received against an existing postpartum order. preInitView takes the order
 * detail from the launching Intent under "data_order_detail", and fillData and every request
 * method read it, so it must be present before fillData runs. fillData shows the order's customer,
 * defaults the date to today and starts two requests: one loads the pay types the picker offers,
 * and the other fills the order and unpaid amounts. Submitting validates the form, uploads any
 * picked photos and collects the returned codes, then posts the receipt and closes the screen on
 * success.
 */
package com.alnorix.postpartum.ui.order;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.PayTypeBean;
import com.alnorix.postpartum.models.PostpartumOrderDetailBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RecvyOrderReceivablesDeftBean;
import com.alnorix.postpartum.models.request.ReceiptBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.util.dialog.ListItemDialog;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewReceiptActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.tv_receipt_date)
    TextView tvReceiptDate;
    @BindView(R.id.rl_receipt_date)
    RelativeLayout rlReceiptDate;
    @BindView(R.id.tv_unpay_amount)
    TextView tvUnPayAmount;
    @BindView(R.id.et_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rlPayType;
    @BindView(R.id.et_receipt_amount)
    EditText etReceiptAmount;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Order detail taken from the Intent; it supplies the customer display, the orderCode and
     * exterUserCode for every request.
     */
    private PostpartumOrderDetailBean bean;
    /**
     * Built in the same order as payTypeBeans, so a dialog index picks the matching bean; it stays
     * null until the pay type request succeeds.
     */
    private String[] payTypeNames = null;
    private List<PayTypeBean> payTypeBeans = new ArrayList<>();
    /**
     * Set only when the user picks an item in the pay type dialog, at the same moment tvPayType
     * gets its text.
     */
    private PayTypeBean curPayType = null;
    /**
     * Collects the codes returned by photo uploads for the receipt body; it is cleared at the
     * start of every upload run.
     */
    List<String> urlPhotos = new ArrayList<>();

    @Override
    public void preInitView() {
        bean = (PostpartumOrderDetailBean) getIntent().getSerializableExtra("data_order_detail");
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.new_receipt));
        CommonUtil.setPoint(etReceiptAmount, 1);
    }

    @Override
    public void fillData() {
        // Copies the order's customer fields into a QueryCustomerBean so the shared customer
        // widget can show them; hiding the clear button leaves the customer fixed to the order's.
        QueryCustomerBean customerBean = new QueryCustomerBean();
        customerBean.setConsumptionType(bean.getConsumptionType());
        customerBean.setMobNum(bean.getMobNum());
        customerBean.setUserLastName(bean.getUserLastName());
        customerBean.setSubsyCode(bean.getSubsyCode());
        customerBean.setExterUserCode(bean.getExterUserCode());
        customerNameEdit.inputCustomerInfo(customerBean);
        customerNameEdit.showClearBtn(false);
        // Defaults the date to today in the same year-month-day format that chooseCollectionDate
        // writes and the receipt body sends.
        tvReceiptDate.setText(FormatUtil.getInstance().getCurrentDateYmd());
        // The two requests run independently, so their responses can arrive in either order.
        requestPayTypeData();
        requestRecvyOrderReceivablesDeft();
    }

    /**
     * The parameter shadows the order field bean; here bean is the response from
     * requestRecvyOrderReceivablesDeft, which supplies the order amount and the unpaid amount.
     */
    public void fillDefaultData(RecvyOrderReceivablesDeftBean bean) {
        tvOrderAmount.setText(String.format(getString(R.string.format_amount), CommonUtil.noEmpty(bean.getOrderAmt())));
        tvUnPayAmount.setText(String.format(getString(R.string.format_amount), CommonUtil.noEmpty(bean.getUnPayAmt())));
    }

    /**
     * Handles the three clickable ids; submit is passed as a callback to submitDialogHint instead
     * of being run directly.
     */
    @OnClick({R.id.tv_submit, R.id.rl_receipt_date, R.id.rl_pay_type})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                submitDialogHint(R.string.submit_hint, () -> submit());
                break;
            case R.id.rl_receipt_date:
                chooseCollectionDate();
                break;
            case R.id.rl_pay_type:
                choosePayType();
                break;
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_new_receipt;
    }


    /**
     * A chain of null checks on the date, the pay type text and the receipt amount, each with its
     * own message; submit goes ahead only when checkClear returns true.
     */
    private boolean submitCheck() {
        return new CheckChain()
                .add(CheckerFactory.buildNullChecker(tvReceiptDate, R.string.please_select_date_of_collection))
                .add(CheckerFactory.buildNullChecker(tvPayType, R.string.please_select_buy_type))
                .add(CheckerFactory.buildNullChecker(etReceiptAmount, R.string.please_input_receipt_amount))
                .checkClear();
    }

    private void submit() {
        if (!submitCheck()) {
            return;
        }
        // With local photos, uploadFile submits later from its onFinish callback; with none, the
        // receipt is posted at once with an empty code list.
        if (pl.getLocalUrls().size() > 0) {
            uploadFile();
        } else {
            requestSubmitReceipt(new ArrayList<>());
        }
    }


    private void choosePayType() {
        // The index passed to onItemClick is used directly on payTypeBeans, which only works
        // because payTypeNames was built from that list in the same order.
        fDialog.showListItemDialog(payTypeNames, new ListItemDialog.DialogListener() {
            @Override
            public void onItemClick(View view, String title, int current) {
                tvPayType.setText(title);
                curPayType = payTypeBeans.get(current);
                fDialog.dismissListItemDialog();
            }

            @Override
            public void close() {

            }
        });
    }

    private void chooseCollectionDate() {
        // Passes the currently shown date as the picker's starting value and writes the picked
        // date back in year-month-day form.
        nDialog.showYMDPickerDialogBeforeToday(tvReceiptDate.getText().toString(), (date, v) -> {
            tvReceiptDate.setText(FormatUtil.getInstance().converToYmd(date));
        });
    }

    // Compresses the selected photos, uploads each one, then submits the receipt with the returned file codes
    @SuppressLint("AutoDispose")
    public void uploadFile() {
        // Cleared so codes from an earlier attempt are not sent again with this receipt.
        urlPhotos.clear();
        ImageUtil.comprossImages(pl.getLocalUrls(), (success, urls, error) -> {
            // If compression fails or returns no URLs, a toast is shown and nothing is uploaded or
            // submitted.
            if (!success || urls == null) {
                nDialog.toast("图片压缩失败");
                return;
            }
            // flatMap merges the upload streams, so uploads may overlap and codes are added to
            // urlPhotos in completion order, not in the order the photos were picked.
            Observable.fromIterable(Arrays.asList(urls))
                    .flatMap(url -> {
                        List<MultipartBody.Part> params = new ArrayList<>();
                        params.add(HttpManager.fileToMultipartBodyPart(new File(url)));
                        // Each file is sent with the same fixed type value as a separate form
                        // part.
                        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "00480051");
                        return HttpManager.getApiRetorfit().uploadSelectedFileForDeruima(params, type);
                    })
                    .compose(TransformerFactory.commonTransformer())
                    .subscribe(new RxCallBack<MyResult<String>>(this) {

                        @Override
                        public void onSuccess(MyResult<String> o) {
                            // Each successful upload contributes the code from its response data.
                            urlPhotos.add(o.getData());
                        }

                        @Override
                        public void onError(MyResult<String> o) {
                        }

                        @Override
                        public void onFinish() {
                            // The receipt is submitted from onFinish with whatever codes urlPhotos
                            // holds at that point.
                            requestSubmitReceipt(urlPhotos);
                        }


                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
        });
    }

    @SuppressLint("AutoDispose")
    final void requestSubmitReceipt(List<String> listfileCodes) {
        // curPayType supplies the pay type code; submitCheck only checks tvPayType's text, which
        // the dialog sets together with curPayType, so a pay type must have been picked in the
        // dialog.
        ReceiptBody requestBody = new ReceiptBody();
        requestBody.setExterUserCode(bean.getExterUserCode());
        requestBody.setOrderCode(bean.getOrderCode());
        requestBody.setPayTypeCode(curPayType.getRecvyOrderStatusCode());
        requestBody.setReceiptAmt(etReceiptAmount.getText().toString());
        // The date is sent exactly as it is displayed, in the year-month-day form set by fillData
        // or the picker.
        requestBody.setReceiptTime(tvReceiptDate.getText().toString());
        requestBody.setRemark(etRemark.getText().toString());
        requestBody.setFileCode(listfileCodes);

        HttpManager.getApiRetorfit().crtRecvyOrderReceivables(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {

                    @Override
                    public void onSuccess(MyResult<String> o) {
                        // On success a toast is shown and the activity is finished, returning to
                        // the previous screen.
                        nDialog.toast("收款成功");
                        finish();
                    }

                    @Override
                    public void onError(MyResult<String> o) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void requestRecvyOrderReceivablesDeft() {
        // The request body is JSON holding only orderCode; a JSONException is only printed, and
        // the body is sent anyway.
        String orderCode = bean.getOrderCode();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderCode", orderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiRetorfit().getRecvyOrderReceivablesDeft(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<RecvyOrderReceivablesDeftBean>>(this) {

                    @Override
                    public void onSuccess(MyResult<RecvyOrderReceivablesDeftBean> o) {
                        // The response data goes to fillDefaultData, which fills the order and
                        // unpaid amount fields.
                        fillDefaultData(o.getData());
                    }

                    @Override
                    public void onError(MyResult<RecvyOrderReceivablesDeftBean> o) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void requestPayTypeData() {
        // The stored token is passed to the pay type list request.
        String token = DataManager.getInstance().loadToken();
        HttpManager.getApiRetorfit().getRecvyOrderPayCodeList(token)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<PayTypeBean>>>(this) {

                    @Override
                    public void onSuccess(MyResult<List<PayTypeBean>> o) {
                        // Clearing before addAll means a repeated response replaces the list, and
                        // the names array is rebuilt at the new size so indices stay aligned with
                        // the beans.
                        payTypeBeans.clear();
                        payTypeBeans.addAll(o.getData());
                        payTypeNames = new String[payTypeBeans.size()];
                        for (int i = 0; i < payTypeBeans.size(); i++) {
                            payTypeNames[i] = payTypeBeans.get(i).getRecvyOrderStatusName();
                        }
                    }

                    @Override
                    public void onError(MyResult<List<PayTypeBean>> o) {

                    }

                    @Override
                    public void onFinish() {

                    }


                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }
}
