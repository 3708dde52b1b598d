/*
 * Creates or edits a refund against one of a customer's service orders. In create mode the user
 * picks a customer, then picks an order from a list fetched for that customer. The chosen order's
 * refund detail is then fetched and fills the amount, service-item and channel sections. In edit
 * mode a RefundDetailBean passed in the intent prefills the same sections without fetching the
 * order list. Each change to the refund amount recomputes its ratio to the total paid amount and
 * its Chinese capital text. Submitting checks the selection, uploads any local photos one by one,
 * then creates or updates the refund with the collected photo codes, reading the shared selection
 * fields curCustomerBean, curCardBean and refundServiceDetailBean.
 */
package com.alnorix.postpartum.ui.refund;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.postpartum.models.ProductBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RefundCardBean;
import com.alnorix.postpartum.models.RefundDetailBean;
import com.alnorix.postpartum.models.request.RecvyOrderRefundBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderUpgradeDetail;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.ui.widget.RefuseServiceLayout;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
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

public class NewRefundActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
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
    @BindView(R.id.ll_service_detail)
    LinearLayout llServiceDetail;
    @BindView(R.id.rl_channel_source)
    RelativeLayout rlChannelSource;
    @BindView(R.id.refuse_service_layout)
    RefuseServiceLayout refuseServiceLayout;
    @BindView(R.id.tv_total_receivables)
    TextView tvTotalReceivables;
    @BindView(R.id.tv_channel_source)
    TextView tvChannelSource;
    @BindView(R.id.tv_net_refund_ratio)
    TextView tvNetRefundRatio;
    @BindView(R.id.tv_net_refund_amount)
    TextView tvNetRefundAmount;
    @BindView(R.id.et_refuse_amount)
    EditText etRefuseAmount;
    @BindView(R.id.tv_chinese_amount)
    TextView tvChineseAmount;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rl_add_service)
    RelativeLayout rlAddService;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.tv_photo_title)
    TextView tvPhotoTitle;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.tv_refuse_ratio)
    TextView tvRefundRatio;
    @BindView(R.id.ll_service_item)
    LinearLayout llServiceItem;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_add_service)
    TextView tvAddService;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    /**
     * Customer picked in the name widget, or rebuilt from the edit data by fillCustomerData; while
     * null, choosing an order is refused and the submit check fails.
     */
    private QueryCustomerBean curCustomerBean;
    /**
     * Order list from the last order-list response, handed to the choose-order dialog.
     */
    List<RefundCardBean> cardBeanList;
    /**
     * Currently chosen order; in edit mode it is built from the detail and carries only its code,
     * number and name.
     */
    RefundCardBean curCardBean;
    /**
     * Refund detail of the chosen order; null until a detail response or edit data arrives, and
     * calcRefundRadio does nothing while it is null.
     */
    private RefundDetailBean refundServiceDetailBean;
    /**
     * Code of the refund being edited, sent only on the update path.
     */
    private String recvyOrderRefundBaseCode;
    /**
     * Refund loaded for editing; null means create mode (see isNew). It also supplies the original
     * product detail codes and photo file ids.
     */
    private RefundDetailBean originalBean;

    @Override
    public void preInitView() {
        // Both extras are read before the views exist; if they are absent, both fields stay null
        // and the screen runs in create mode.
        this.recvyOrderRefundBaseCode = getIntent().getStringExtra("data_recvy_order_refund_base_code");
        this.originalBean = (RefundDetailBean) getIntent().getSerializableExtra("data_refund_detail_data");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_new_refund;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.apply_refund);
        tvProjectName.setText(R.string.postpartum_service_project);
        customerNameEdit.setCallback(callback);
        etRefuseAmount.addTextChangedListener(refuseAmountWatcher);
        CommonUtil.setPoint(etRefuseAmount, 1);
    }

    @Override
    public void fillData() {
        // Only edit mode prefills; create mode starts empty and waits for the user to pick a
        // customer.
        if (!isNew()) {
            fillEditData(originalBean);
        }
    }

    private boolean isNew() {
        return originalBean == null;
    }

    @Override
    @OnClick({R.id.rl_service_order, R.id.tv_submit})
    public void onClick(View v) {
        // Both ids also reach this method through the @OnClick binding.
        switch (v.getId()) {
            case R.id.rl_service_order:
                chooseServiceOrder();
                break;
            case R.id.tv_submit:
                // submit is passed as the action for the hint dialog, so it runs from there rather
                // than directly on the click.
                submitDialogHint(R.string.submit_hint,()-> submit());
                break;
        }
    }

    private boolean checkSubmitSuccess() {
        // Checks run in chain order: customer, then service order, then the refund amount field,
        // each with its own prompt string.
        return new CheckChain().add(CheckerFactory.buildNullChecker(curCustomerBean,R.string.please_choose_customer))
                   .add(CheckerFactory.buildNullChecker(curCardBean,R.string.please_select_service_order))
                   .add(CheckerFactory.buildNullChecker(etRefuseAmount,R.string.please_input_refuse_amount))
                   .checkClear();
    }


    /**
     * 提交
     */
    private void submit() {
        // Local photos must be uploaded first to get their codes; with none, the request goes out
        // at once with an empty list, and in edit mode the kept photos are still added by
        // getNetPhotoData.
        if (checkSubmitSuccess()) {
            if (pl.getLocalUrls().size() > 0) {
                uploadFile();
            } else {
                requestSubmit(new ArrayList<>());
            }
        }
    }


    private void chooseServiceOrder() {
        // The order list request is built from the customer's subsy code and external user code,
        // so a customer must be chosen first.
        if (curCustomerBean == null) {
            nDialog.toast(getString(R.string.please_choose_customer));
            return;
        }
        requestServiceOrderData();
    }

    /**
     * Shows the order name and its dialog order code and makes the code row visible; it does not
     * load or clear the detail.
     */
    private void fillServiceOrderData(RefundCardBean cardBean) {
        curCardBean = cardBean;
        tvServiceOrder.setText(cardBean.getOrderName());
        tvServiceOrderCode.setVisibility(View.VISIBLE);
        tvServiceOrderCode.setText(cardBean.getDialogOrderCode());
    }

    /**
     * Runs when the customer is cleared: drops the order and its detail, hides the detail section,
     * then empties the amount fields.
     */
    private void clearByCustomer() {
        curCustomerBean = null;
        curCardBean = null;
        refundServiceDetailBean = null;
        tvServiceOrder.setText("");
        tvServiceOrderCode.setVisibility(View.GONE);
        llServiceDetail.setVisibility(View.GONE);
        clearByServiceOrder();
    }

    /**
     * Emptying etRefuseAmount also fires refuseAmountWatcher, so the ratio and capital texts are
     * refreshed in the same call.
     */
    final void clearByServiceOrder(){
        tvTotalReceivables.setText("");
        tvChannelSource.setText("");
        tvNetRefundRatio.setText("");
        tvNetRefundAmount.setText("");
        etRefuseAmount.setText("");
        etRemark.setText("");
        tvRefundRatio.setText("");
    }

    /**
     * 退款金额发生变化时，计算退款比例并生成大写金额
     */
    private void freshByRefundAmount() {
        // Ratio first, then capital text; both read the current text of etRefuseAmount.
        calcRefundRadio();
        generateChinese();
    }

    /**
     * 计算退款金额占应收金额之比
     */
    private void calcRefundRadio() {
        // The total paid amount comes from the detail, so nothing is computed before it loads; for
        // example a refund of 300 on 1000 paid passes the strings "300" and "1000" to calcRadio.
        if (refundServiceDetailBean == null) return;
        String refundAmt = etRefuseAmount.getText().toString();
        String totalPayAmt = refundServiceDetailBean.getTotalPayAmt();
        tvRefundRatio.setText(FormatUtil.getInstance().calcRadio(refundAmt, totalPayAmt));
    }

    /**
     * 小写金额转大写
     */
    private void generateChinese() {
        // Empty input clears the capital text instead of formatting an empty string.
        if (etRefuseAmount.getText().toString().length() > 0) {
            tvChineseAmount.setText(FormatUtil.getInstance().getChinaNumber(
                    etRefuseAmount.getText().toString()));
        } else {
            tvChineseAmount.setText("");
        }
    }

    // ----------               获取网络数据
    @SuppressLint("AutoDispose")
    private void requestServiceOrderData() {
        // The request body carries two keys, subsyCode and exterUserCode, both taken from the
        // chosen customer.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", curCustomerBean.getSubsyCode());
            jsonObject.put("exterUserCode", curCustomerBean.getExterUserCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiRetorfit().getUserRecvyOrderListToRefund(body)
                .compose(TransformerFactory.<MyResult<List<RefundCardBean>>>commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<RefundCardBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<RefundCardBean>> listMyResult) {
                        cardBeanList = listMyResult.getData();
                        // The current selection is passed in so the dialog can mark it.
                        fDialog.showChooseOrderDialog(cardBeanList, curCardBean, data -> {
                            RefundCardBean cardBean = (RefundCardBean) data;
                            // Picking the same orderCode again does nothing, keeping the typed
                            // amount and remark. A different order replaces the selection, clears
                            // the amount fields, and then requests that order's detail.
                            if (curCardBean == null || !curCardBean.getOrderCode().equals(cardBean.getOrderCode())) {
                                fillServiceOrderData(cardBean);
                                clearByServiceOrder();
                                requestRefundOrderDetail(cardBean);
                            }
                        });
                    }

                    @Override
                    public void onError(MyResult<List<RefundCardBean>> listMyResult) {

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
    final void requestRefundOrderDetail(RefundCardBean cardBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The detail request is keyed only by the order code.
            jsonObject.put("orderCode", cardBean.getOrderCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);

        HttpManager.getApiRetorfit().getRecvyOrderDetailToRefund(body)
                .compose(TransformerFactory.<MyResult<RefundDetailBean>>commonTransformer())
                .subscribe(new RxCallBack<MyResult<RefundDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<RefundDetailBean> orderServiceDetailBeanMyResult) {
                       // The response data fills every detail section in one step.
                       fillServiceAfterRequest(orderServiceDetailBeanMyResult.getData());
                    }

                    @Override
                    public void onError(MyResult<RefundDetailBean> orderServiceDetailBeanMyResult) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    private void fillServiceAfterRequest(RefundDetailBean data){
         // The detail is stored before the fill helpers run, so later ratio calculations and
         // buildRefundBody read the same object; the section is then shown.
         this.refundServiceDetailBean = data;
        llServiceDetail.setVisibility(View.VISIBLE);
        fillServiceOrder(refundServiceDetailBean);
        fillServiceOrderDetail(refundServiceDetailBean);
        fillAmountData(refundServiceDetailBean);
        fillChannelData(refundServiceDetailBean);
    }

    /**
     * 服务订单
     */
    private void fillServiceOrder(RefundDetailBean refundServiceDetailBean) {
        // Builds the summary card with the paid amount as its count and four formatted lines.
        // noEmpty is applied to each value before String.format.
        OrderUpgradeDetail.Data data = new OrderUpgradeDetail.Data();
        data.setDetailTitle(getString(R.string.already_receipt_amount));
        data.setShowUnit(false);
        data.setDetailCount(refundServiceDetailBean.getTotalPayAmt());
        data.setFirstContent(String.format(getString(R.string.format_lost_total_count), CommonUtil.noEmpty(refundServiceDetailBean.getSurplusServicCount())));
        data.setSecondContent(String.format(getString(R.string.format_gift_count), CommonUtil.noEmpty(refundServiceDetailBean.getGiftTotalCount())));
        data.setThridContent(String.format(getString(R.string.format_order_amount), CommonUtil.noEmpty(refundServiceDetailBean.getOrderAmt())));
        data.setFourthContent(String.format(getString(R.string.format_order_date), CommonUtil.noEmpty(refundServiceDetailBean.getOrderSignDateShowName())));
        oudService.setData(data);
    }

    /**
     * 服务项目
     */
    private void fillServiceOrderDetail(RefundDetailBean refundServiceDetailBean) {
        // Without products the service item section is hidden and refuseServiceLayout is emptied.
        List<ProductBean> detailBeans = refundServiceDetailBean.getRecvyProductBeanList();
        // With products, the item section is shown and made editable, and the selectable count is
        // capped by the surplus service count, which must be an integer string here or parseInt
        // throws NumberFormatException.
        if (detailBeans != null && detailBeans.size() > 0) {
            llServiceItem.setVisibility(View.VISIBLE);
            refuseServiceLayout.setEditabel(true);
            refuseServiceLayout.addRefuseItems(detailBeans);
            refuseServiceLayout.setMaxCount(Integer.parseInt(refundServiceDetailBean.getSurplusServicCount()));
        } else {
            llServiceItem.setVisibility(View.GONE);
            refuseServiceLayout.addRefuseItems(new ArrayList<>());
        }
    }

    private void fillAmountData(RefundDetailBean refundServiceDetailBean) {
        // Total paid amount, formatted with the format_amount string.
        tvTotalReceivables.setText(String.format(getString(R.string.format_amount),
                CommonUtil.noEmpty(refundServiceDetailBean.getTotalPayAmt())));
    }

    private void fillChannelData(RefundDetailBean refundServiceDetailBean) {
        // Channel source name, net refund rate with a percent sign appended, and net refund amount
        // formatted like the total.
        tvChannelSource.setText(refundServiceDetailBean.getCustSourceName());
        tvNetRefundRatio.setText(CommonUtil.appendPercent(refundServiceDetailBean.getNetRefundRate()));
        tvNetRefundAmount.setText(String.format(getString(R.string.format_amount),
                CommonUtil.noEmpty(refundServiceDetailBean.getNetRefundAmount())));
    }


    // ---------------------网络交互

    /**
     * 上传文件
     */
    @SuppressLint("AutoDispose")
    private void uploadFile() {
        // Cleared first so the list holds only codes from this upload run.
        urlPhotos.clear();
        // If compression fails or yields nothing, a toast is shown and no request is sent.
        ImageUtil.comprossImages(pl.getLocalUrls(), (success, image, error) -> {
            if (!success || image == null) {
                nDialog.toast("图片压缩失败");
                return;
            }
            // Each compressed path becomes its own upload request with a single file part and the
            // PICTURE_FOR_REFUND category. flatMap merges the requests, so the codes can arrive in
            // a different order than the pictures.
            Observable.fromIterable(Arrays.asList(image))
                        .flatMap(s -> {
                            List<MultipartBody.Part> parts = new ArrayList<>();
                            parts.add(HttpManager.fileToMultipartBodyPart(new File(s)));
                            RequestBody reqFileCat = RequestBody.create(MediaType.parse("multipart/form-data"), PICTURE_FOR_REFUND);
                            return HttpManager.getApiRetorfit().uploadSelectedFileForDeruima(parts, reqFileCat);
                        })
                        .compose(TransformerFactory.<MyResult<String>>commonTransformer())
                        .subscribe(new RxCallBack<MyResult<String>>(this) {
                            @Override
                            public void onSuccess(MyResult<String> stringMyResult) {
                                // Each successful upload appends the returned file code.
                                urlPhotos.add(stringMyResult.getData());
                            }

                            @Override
                            public void onError(MyResult<String> stringMyResult) {

                            }

                            @Override
                            public void onFinish() {
                                // The codes collected so far are handed to requestSubmit, which
                                // picks create or update.
                                requestSubmit(urlPhotos);
                            }

                            @Override
                            public void onFail(Throwable e) {

                            }
                        });
        });
    }

    /**
     * Shared by the upload callbacks and requestSubmit; it is refilled on each upload run.
     */
    List<String> urlPhotos = new ArrayList<>();

    /**
     * Create mode when no original refund was passed in, otherwise update mode.
     */
    final void requestSubmit(List<String> netUrls) {
        if (isNew()) {
            requestSubmitRefund(netUrls);
        }else{
            requestSubmitEditRefund(netUrls);
        }
    }

    @SuppressLint("AutoDispose")
    private void requestSubmitRefund(List<String> netUrls) {
        RecvyOrderRefundBody body = buildRefundBody();
        // On create, only newly uploaded codes exist, so they form the whole file list.
        body.setFileCode(netUrls);
        HttpManager.getApiRetorfit().crtRecvyOrderRefund(body)
                .compose(TransformerFactory.<MyResult<String>>commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> stringMyResult) {
                        // On success a toast is shown and the screen ends through finishSuccess.
                        nDialog.toast(R.string.refund_create_success);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> stringMyResult) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * The subsy code comes from DataManager, not from the customer. curCardBean, curCustomerBean
     * and refundServiceDetailBean must all be set by now, and the product list is read from
     * refuseServiceLayout.
     */
    private RecvyOrderRefundBody buildRefundBody(){
        RecvyOrderRefundBody body = new RecvyOrderRefundBody();
        body.setSubsyCode(DataManager.getInstance().loadSubsyCode());
        body.setOrderCode(curCardBean.getOrderCode());
        body.setExterUserCode(curCustomerBean.getExterUserCode());
        body.setTotalConsumeAmt(refundServiceDetailBean.getTotalConsumeAmt());
        body.setRefundAmount(etRefuseAmount.getText().toString());
        body.setPayTypeCode(refundServiceDetailBean.getPayTypeCode());
        body.setRemark(etRemark.getText().toString());
        refuseServiceLayout.getDatas();
        body.setRecvyProductBeanList(refuseServiceLayout.getDatas());
        return body;
    }

    @SuppressLint("AutoDispose")
    private void requestSubmitEditRefund(List<String> netUrls) {
        RecvyOrderRefundBody body = buildRefundBody();
        // The base code identifies the refund. The file list is the ids of the original photos
        // still shown, followed by the new upload codes; for example, keeping one of two originals
        // and adding one photo gives [keptId, newCode].
        body.setRecvyOrderRefundBaseCode(recvyOrderRefundBaseCode);
        body.setFileCode(getNetPhotoData());
        body.getFileCode().addAll(netUrls);
        // Attaches the original detail codes to the products before sending.
        comproseEditBody(body);
        HttpManager.getApiRetorfit().updtRecvyOrderRefund(body)
                .compose(TransformerFactory.<MyResult<String>>commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> stringMyResult) {
                        nDialog.toast(R.string.refund_edit_success);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> stringMyResult) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    private void comproseEditBody(RecvyOrderRefundBody editBody) {
        // Only when the order is unchanged, each product takes the refund detail code of the
        // original line with the same prodCode; if two originals share a prodCode, the last one
        // wins. Both product lists must be non-null here.
        if (editBody.getOrderCode().equals(originalBean.getOrderCode())) {
            for (ProductBean bean : editBody.getRecvyProductBeanList()) {
                for (ProductBean originBean : originalBean.getRecvyProductBeanList()) {
                    if (bean.getProdCode().equals(originBean.getProdCode())) {
                        bean.setRecvyOrderRefundDtlCode(originBean.getRecvyOrderRefundDtlCode());
                    }
                }
            }
        }
    }

    // ------------   编辑功能---------------
    private CustomerNameEditLayout.Callback callback = new CustomerNameEditLayout.Callback() {
        @Override
        public void onItemClick(QueryCustomerBean data) {
            // Picking a customer only stores it; the order and detail are loaded later through
            // chooseServiceOrder.
            curCustomerBean = data;
        }

        @Override
        public void clearData() {
            // Clearing the customer resets the order, the detail and every amount field.
            clearByCustomer();
        }
    };

    private void fillEditData(RefundDetailBean detailBean) {
        // The clear button is hidden in edit mode, so the customer of an existing refund cannot be
        // removed from this widget.
        customerNameEdit.showClearBtn(false);
        fillCustomerData(detailBean);
        // Resolves to the RefundDetailBean overload, which builds a card and then shows it.
        fillServiceOrderData(detailBean);
        fillOthers(detailBean);
        fillPictureData(detailBean.getResoFileList());
    }

    /**
     * Rebuilds a customer from the detail's consume type, codes, last name and mobile number so
     * the widget and later requests use the same fields as a picked customer.
     */
    private void fillCustomerData(RefundDetailBean detailBean) {
        curCustomerBean = new QueryCustomerBean();
        curCustomerBean.setConsumptionType(detailBean.getConsumeType());
        curCustomerBean.setExterUserCode(detailBean.getExterUserCode());
        curCustomerBean.setSubsyCode(detailBean.getSubsyCode());
        curCustomerBean.setUserLastName(detailBean.getUserLastName());
        curCustomerBean.setMobNum(detailBean.getMobNum());
        customerNameEdit.showClearBtn(false);
        customerNameEdit.inputCustomerInfo(curCustomerBean);
    }

    /**
     * Builds a card from the detail's order code, number and name, then shows it through the
     * RefundCardBean overload.
     */
    private void fillServiceOrderData(RefundDetailBean detailBean) {
        curCardBean = new RefundCardBean();
        curCardBean.setOrderCode(detailBean.getOrderCode());
        curCardBean.setOrderNo(detailBean.getOrderNo());
        curCardBean.setOrderName(detailBean.getOrderName());
        fillServiceOrderData(curCardBean);
    }

    private void fillPictureData(List<FileBean> fileBeans) {
        // A null list or a list with no URLs hides the photo section; otherwise the URLs load into
        // the PhotoLayout as network images.
        if (fileBeans == null) {
            llPhoto.setVisibility(View.GONE);
            return;
        }
        List<String> netPhotoUrls = new ArrayList<>();
        for (FileBean bean : fileBeans) {
            netPhotoUrls.add(bean.getResoUrl());
        }
        if (netPhotoUrls.size() <= 0) {
            llPhoto.setVisibility(View.GONE);
        } else {
            pl.addImages(netPhotoUrls);
        }
    }


    /**
     * afterTextChanged fires on typing and on setText calls, such as those in clearByServiceOrder
     * and fillOthers, so the ratio and capital text follow every change.
     */
    private TextWatcher refuseAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            freshByRefundAmount();
        }
    };

    /**
     * Stores the detail and fills its sections before setting the amount, so the watcher then
     * computes the ratio against a loaded total.
     */
    public void fillOthers(RefundDetailBean detailBean){
        this.refundServiceDetailBean = detailBean;
        fillServiceAfterRequest(refundServiceDetailBean);
        etRefuseAmount.setText(detailBean.getRefundAmount());
        etRemark.setText(detailBean.getRemark());
    }
    /**
     * Maps each original file whose URL is still shown in the PhotoLayout to its file id, dropping
     * removed photos. It needs originalBean, so it applies only in edit mode; with no original
     * files the list is empty.
     */
    public List<String> getNetPhotoData(){
        List<String> netUrls = this.pl.getNetUrls();
        List<String> imageCodes = new ArrayList<>();
        if (originalBean.getResoFileList() == null) {
            return imageCodes;
        }
        for (FileBean bean:originalBean.getResoFileList()) {
            if (netUrls.contains(bean.getResoUrl())){
                imageCodes.add(bean.getTranResoFileMngId());
            }
        }
        return imageCodes;
    }



}
