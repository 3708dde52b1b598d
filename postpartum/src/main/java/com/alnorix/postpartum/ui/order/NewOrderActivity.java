/*
 * Drives a form screen that creates a new order or edits an existing one, with customer, order
 * type, date, salesman, a list of services, amounts, pay type, channel and two photo sets.
 * fillData picks one of three start paths: a fetched order detail, a detail passed in the intent,
 * or a blank new order. Service rows come back from a chooser screen through onActivityResult and
 * are merged with the rows already in the adapter. Each change to services or amounts recomputes
 * the discount and income fields and asks the server for a price summary shown in the footer.
 * Submitting runs the checks, uploads local photos one set after the other, and then sends a
 * create or update request that depends on whether an original order exists.
 */
package com.alnorix.postpartum.ui.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.alnorix.postpartum.adapter.ServiceData;
import com.alnorix.postpartum.adapter.holder.AddOrderHolder;
import com.alnorix.postpartum.adapter.holder.ChangeServiceItemHolder;
import com.alnorix.postpartum.models.CalRecvyOrderBean;
import com.alnorix.postpartum.models.ChangeServiceBean;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.postpartum.models.OrderSourceBean;
import com.alnorix.postpartum.models.OrderTypeBean;
import com.alnorix.postpartum.models.PayTypeBean;
import com.alnorix.postpartum.models.PostpartumOrderDetailBean;
import com.alnorix.postpartum.models.ProductDetailBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RecvyServiceBean;
import com.alnorix.postpartum.models.SaleManBean;
import com.alnorix.postpartum.models.request.CalcOrderAmtBody;
import com.alnorix.postpartum.models.request.RecvyOrderBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderTypeLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.util.dialog.ListItemDialog;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.blankj.utilcode.util.ToastUtils;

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

/**
 * The activity is also the click listener for the views bound in onClick; the base class provides
 * tvTitle, nDialog, fDialog, the request codes and the picture flags used below.
 */
public class NewOrderActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_discount_rate)
    TextView tvDiscountRate;
    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.tv_must_order_amount)
    TextView tvMustOrderAmount;
    @BindView(R.id.et_order_amount)
    EditText etOrderAmountMoney;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_must_pay_type)
    TextView tvMustPayType;
    @BindView(R.id.et_real_amount_money)
    EditText etRealAmountMoney;
    @BindView(R.id.tv_chinese_amount)
    TextView tvChineseAmount;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rlPayType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.iv_right_arrow_pay_type)
    ImageView ivRightArrowPayType;
    @BindView(R.id.rl_real_amount)
    RelativeLayout rlRealAmount;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rl_channel_source)
    RelativeLayout rlChannelSource;
    @BindView(R.id.tv_channel_source)
    TextView tvChannelSource;
    @BindView(R.id.tv_income_ratio)
    TextView tvIncomeRatio;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_agreement_upload)
    LinearLayout llAgreementUpload;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.pl_agreement)
    PhotoLayout plAgreement;
    @BindView(R.id.footer)
    RelativeLayout rlFooter;
    @BindView(R.id.ll_proof_upload)
    LinearLayout llProofUpload;
    @BindView(R.id.rl_add_service)
    RelativeLayout rlAddService;
    @BindView(R.id.tv_add_service_hint)
    TextView tvAddServiceHint;
    @BindView(R.id.tv_add_service)
    TextView tvAddService;
    @BindView(R.id.ll_service_other)
    LinearLayout llServiceOther;
    @BindView(R.id.rv_service_list)
    RecyclerView rvServiceList;
    @BindView(R.id.order_type_layout)
    OrderTypeLayout orderTypeLayout;


    /**
     * Stays null until the pay type list has loaded; choosePayType uses that null to load lazily
     * and then open the dialog.
     */
    private String[] payTypeNames = null;
    /**
     * Kept in step with payTypeNames, so a dialog row index picks the matching bean.
     */
    private List<PayTypeBean> payTypeBeans = new ArrayList<>();
    private PayTypeBean curPayType;
    /**
     * Null until a channel is chosen; calcIncomeAmount and buildCalcOrderAmtBody both handle that
     * case.
     */
    private OrderSourceBean.OrderChannel curChannel;
    private CommonSingleAdapter<RecvyServiceBean, AddOrderHolder.AddOrderCallback> adapter;
    /**
     * Set by picking a customer, or rebuilt from the order detail when editing; addService and
     * buildRecvyOrderBody need it non-null.
     */
    private QueryCustomerBean curCustomerBean;

    /**
     * Receives row events from the service list holders and feeds them back into the totals and
     * footer.
     */
    private AddOrderHolder.AddOrderCallback callback = new AddOrderHolder.AddOrderCallback() {
        //小a给订单增加数量超出赠送总额时，撤回这次增加
        @Override
        public void serviceCountChange(RecvyServiceBean bean, boolean isAdd) {
            // isSubsyGive is checked first so that isOverGive, which reads original, only runs
            // when an original order exists. If adding would go past the gift total, the increment
            // is undone on the bean and the list is redrawn. Example: a gift total of 500 with
            // rows 2×200 and 1×150 sums to 550, so the last increment is reverted.
            if (isSubsyGive() && isAdd && isOverGive()) {
                bean.setHolderCount(bean.getHolderCount() - 1);
                adapter.notifyDataSetChanged();
            } else {
                // Taking the last row away resets the rest of the form; otherwise the order amount
                // is refilled from the list, which fires orderAmountWatcher.
                if (adapter.getAllData().size() == 0) {
                    clearOtherAll();
                } else {
                    fillOrderAmount();
                }
            }
        }

        @Override
        public void freshBottomHint() {
            updateBottomHint();
        }

        @Override
        public Activity getActivity() {
            return NewOrderActivity.this;
        }

        @Override
        public String getSubsyCode() {
            // Assumes a customer is set, which addService enforces before any service row can
            // exist.
            return curCustomerBean.getSubsyCode();
        }

        @Override
        public boolean showGift() {
            // Gift controls are hidden on isSubsyGive orders.
            return !isSubsyGive();
        }
    };

    /**
     * Intent extra; when present, fillData fetches the order detail from the server rather than
     * using a passed-in detail.
     */
    private String orderCode;
    /**
     * The order being edited, or null for a new order; isNewOrder and isSubsyGive both depend on
     * it.
     */
    private PostpartumOrderDetailBean original;
    /**
     * Last price summary from the server, read by updateBottomHint; failed requests leave the old
     * value in place.
     */
    private CalRecvyOrderBean orderBean;

    /**
     * Fires on every change to the order amount, including programmatic setText calls such as
     * clearAmount and fillOrderAmount.
     */
    private TextWatcher orderAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateByOrderAmount();
        }
    };

    private TextWatcher realAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateByInComeAmount();
        }
    };

    /**
     * Connects the customer search widget to this screen: choosing a customer stores it, and
     * clearing it resets the form.
     */
    private CustomerNameEditLayout.Callback customerSelectCallback = new CustomerNameEditLayout.Callback() {
        @Override
        public void onItemClick(QueryCustomerBean bean) {
            NewOrderActivity.this.fillCustomerData(bean);
        }

        @Override
        public void clearData() {
            NewOrderActivity.this.clearAll();
        }
    };

    private OrderTypeBean curOrderTypeBean;
    /**
     * Handles taps on the order type, date and salesman rows of OrderTypeLayout;
     * fillDataFromSubsyGive replaces it with null to lock those rows.
     */
    private OrderTypeLayout.Callback orderCallback = new OrderTypeLayout.Callback() {
        @Override
        public void selectOrderType(String value) {
            // orderTypeNames is null until the type list loads; in that case the request opens the
            // dialog itself once data arrives.
            if (orderTypeNames == null) {
                requestOrderTypeData(true);
            } else {
                showOrderTypeDialog();
            }
        }

        @Override
        public void selectOrderDate(String value) {
            nDialog.showYMDPickerDialogBeforeToday(value, (okDate, v) -> {
                // The picked date is converted with converToYmd before display;
                // buildRecvyOrderBody later strips separators from this text for the request.
                orderTypeLayout.setOrderDate(FormatUtil.getInstance().converToYmd(okDate));
            });

        }

        @Override
        public void selectSaleman(String value) {
            // The current salesman is passed in as the preselection; the chosen one comes back in
            // onActivityResult under REQUEST_CHOOSE_MEMBER.
            List<SaleManBean> chooseList = new ArrayList<>();
            chooseList.add(currentSaleman);
            UIHelper.ToChooseSaleman(NewOrderActivity.this, 1, chooseList);
        }
    };

    /**
     * Set in fillNewData from the logged-in user, or in fillOrderData from the detail;
     * buildRecvyOrderBody reads its inter user code.
     */
    SaleManBean currentSaleman;

    /**
     * Server ids of proof photos uploaded during this submit; submit empties both lists so a retry
     * doesn't send ids from an earlier attempt twice.
     */
    List<String> urlPhotos = new ArrayList<>();
    List<String> urlAgreementPhotos = new ArrayList<>();

    @Override
    public void preInitView() {
        // Both extras may be absent; a null code and a null detail together mean a new order.
        orderCode = getIntent().getStringExtra("data_order_code");
        original = (PostpartumOrderDetailBean) getIntent().getSerializableExtra("data_order_detail");
    }

    @Override
    public void initView() {
        // Watchers are attached after the adapter exists, because updateByOrderAmount and
        // calcOrderAmount read adapter data.
        rlAddService.setVisibility(View.VISIBLE);
        orderTypeLayout.setEditable(true);
        orderTypeLayout.setMustInput(true);
        orderTypeLayout.setCallback(orderCallback);
        rvServiceList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonSingleAdapter<>(AddOrderHolder.class, callback);
        rvServiceList.setAdapter(adapter);
        customerNameEdit.setCallback(customerSelectCallback);
        etOrderAmountMoney.addTextChangedListener(orderAmountWatcher);
        etRealAmountMoney.addTextChangedListener(realAmountWatcher);
        // Both amount fields go through CommonUtil.setPoint with argument 1.
        CommonUtil.setPoint(etOrderAmountMoney, 1);
        CommonUtil.setPoint(etRealAmountMoney, 1);
    }

    @Override
    public void fillData() {
        // The fetched-detail path skips loading pay and order types up front; those lists are
        // fetched on first tap instead.
        if (orderCode != null) {
            requestOrderDetail();
        } else {
            requestPayTypeData(false);
            requestOrderTypeData(false);
            if (isNewOrder()) {
                fillNewData();
            } else {
                fillEditData();
            }
        }
    }

    /**
     * Income is the order amount times the channel's net income ratio as a percent, shown with one
     * decimal. Example: amount 200 and ratio 15 give 200×15/100 = 30.0. Nothing changes when there
     * is no channel or the amount field is empty.
     */
    private void calcIncomeAmount() {
        if (curChannel == null) {
            return;
        }
        String orderAmount = etOrderAmountMoney.getText().toString();
        if (!TextUtils.isEmpty(orderAmount)) {
            float income = Float.parseFloat(orderAmount) * curChannel.getNetIncomeRatio() / 100;
            tvIncome.setText(String.format("%.1f", income));
        }
    }

    /**
     * Passes the typed order amount and the summed list price as strings to FormatUtil.calcRadio
     * and shows the result.
     */
    private void calcDiscountRadio() {
        String orderAmount = etOrderAmountMoney.getText().toString();
        String totalAmount = calcOrderAmount() + "";
        tvDiscountRate.setText(FormatUtil.getInstance().calcRadio(orderAmount, totalAmount));
    }

    /**
     * Sums the unit price times the count of each row. Example: rows "100" ×2 and "50" ×1 give
     * 250.0. An empty list gives 0.
     */
    private float calcOrderAmount() {
        float result = 0;
        for (RecvyServiceBean recvyServiceBean : adapter.getAllData()) {
            result += (Float.parseFloat(recvyServiceBean.getProdAmt()) * recvyServiceBean.getHolderCount());
        }
        return result;
    }

    /**
     * clearAmount and fillOrderAmount both change the amount field, so orderAmountWatcher runs for
     * each of them as well as the direct calls here.
     */
    private void updateByService() {
        clearAmount();
        requestCalcOrderAmt();
        fillOrderAmount();
        calcDiscountRadio();
    }

    private void fillOrderAmount() {
        // Float concatenation writes a trailing decimal, so 250 appears as "250.0".
        etOrderAmountMoney.setText(calcOrderAmount() + "");
    }

    /**
     * Reached through orderAmountWatcher; a server recalculation is requested on each edit.
     */
    private void updateByOrderAmount() {
        calcDiscountRadio();
        calcIncomeAmount();
        requestCalcOrderAmt();
    }

    private void updateByInComeAmount() {
        calcDiscountRadio();
        generateChinese();
    }

    private void generateChinese() {
        // An empty field clears the spelled-out amount rather than passing an empty string to
        // getChinaNumber.
        if (etRealAmountMoney.getText().toString().length() > 0) {
            tvChineseAmount.setText(FormatUtil.getInstance().getChinaNumber(etRealAmountMoney.getText().toString()));
        } else {
            tvChineseAmount.setText("");
        }
    }

    private void updateByChannel() {
        requestCalcOrderAmt();
    }

    /**
     * Shows the server order amount and the service count only when a summary exists and the
     * service panel is visible; otherwise it shows the prompt to add services.
     */
    private void updateBottomHint() {
        if (orderBean != null && isServiceOtherShow()) {
            List<CommonUtil.ComplexFormat> formats = new ArrayList<>();
            formats.add(new CommonUtil.ComplexFormat(R.color.black_3, R.dimen.x_17dp, 1, "\uffe5" + CommonUtil.noEmpty(orderBean.getOrderAmt())));
            formats.add(new CommonUtil.ComplexFormat(R.color.red_1, R.dimen.x_17dp, 1, getServiceCount() + ""));
            CommonUtil.textComplexFormat(tvPrompt, R.string.format_service_amount_and_count, formats);
        } else {
            tvPrompt.setText(R.string.please_add_service_detail);
        }
    }

    /**
     * Each row counts its base count times its quantity plus its gift count. Example: base 10,
     * quantity 2 and 3 gifts give 23.
     */
    public int getServiceCount() {
        int result = 0;
        for (RecvyServiceBean recvyServiceBean : adapter.getAllData()) {
            result += (recvyServiceBean.getHolderBaseCount() * recvyServiceBean.getHolderCount() + recvyServiceBean.getProdGiftCountForRequest());
        }
        return result;
    }

    /**
     * The ratio label is set through appendPercent. Income is recomputed from the current amount
     * but written unformatted, while calcIncomeAmount writes one decimal.
     */
    private void updateChannel(OrderSourceBean.OrderChannel channelItem) {
        curChannel = channelItem;
        tvChannelSource.setText(channelItem.getChannelName());
        tvIncomeRatio.setText(CommonUtil.appendPercent(channelItem.getNetIncomeRatio()));
        String orderAmount = etOrderAmountMoney.getText().toString();
        if (!TextUtils.isEmpty(orderAmount)) {
            float income = Float.parseFloat(orderAmount) * channelItem.getNetIncomeRatio() / 100;
            tvIncome.setText(income + "");
        }
    }

    private void updateSaleMan(SaleManBean bean) {
        currentSaleman = bean;
        orderTypeLayout.setSaleMan(currentSaleman.getUserName());
    }

    private void clearAll() {
        clearOtherAll();
    }

    /**
     * Used when the order type changes or the last service is removed. On isSubsyGive orders the
     * pay type and channel stay, because those fields are locked there.
     */
    private void clearOtherAll() {
        hiddenServiceOther();
        adapter.clearData();
        etRealAmountMoney.setText("");
        tvChineseAmount.setText("");
        clearAmount();
        if (!isSubsyGive()) {
            curPayType = null;
            tvPayType.setText("");
            curChannel = null;
            tvChannelSource.setText("");
            tvIncomeRatio.setText("");
            tvIncome.setText("");
        }
        pl.clearAllPhoto();
        etRemark.setText("");
    }

    /**
     * Writing to the field fires orderAmountWatcher, which recomputes the discount and requests a
     * new summary.
     */
    private void clearAmount() {
        etOrderAmountMoney.setText("");
    }

    /**
     * 返回是否超过小a给账户的金额
     */
    private boolean isOverGive() {
        // Only rows with a positive count contribute, each as count times holder amount. original
        // must be non-null; the only caller checks isSubsyGive first.
        float amount = 0f;
        for (ServiceData serviceData : adapter.getAllData()) {
            if (serviceData.getHolderCount() > 0) {
                amount += serviceData.getHolderCount() * Float.parseFloat(serviceData.getHolderAmount());
            }
        }

        if (amount > Float.parseFloat(original.getSubsyGiftTotalAmt())) {
            ToastUtils.showShort(R.string.hint_amount_over);
            return true;
        } else {
            return false;
        }
    }

    /**
     * A new order starts with the logged-in user as salesman; the footer shows the add-service
     * prompt because orderBean is still null.
     */
    private void fillNewData() {
        tvTitle.setText(getString(R.string.new_order));
        SaleManBean saleManBean = new SaleManBean();
        saleManBean.setUserName(DataManager.getInstance().loadPersonalInfo().getUserLastName());
        saleManBean.setInterUserCode(DataManager.getInstance().loadInterUserCode());
        updateSaleMan(saleManBean);
        updateBottomHint();
    }

    private boolean isNewOrder() {
        return original == null;
    }

    private boolean isSubsyGive() {
        if (original != null) {
            // The order counts as isSubsyGive only when the detail flag equals "1"; a new order
            // never does.
            return "1".equals(original.getIsSubsyGift());
        } else {
            return false;
        }
    }

    private boolean isServiceOtherShow() {
        return llServiceOther.getVisibility() == View.VISIBLE;
    }

    private void showServiceOther() {
        tvAddServiceHint.setVisibility(View.GONE);
        llServiceOther.setVisibility(View.VISIBLE);
    }

    private void hiddenServiceOther() {
        // Clears the adapter's list in place before hiding the panel, so the totals read as empty
        // afterwards.
        adapter.getAllData().clear();
        adapter.notifyDataSetChanged();
        tvAddServiceHint.setVisibility(View.VISIBLE);
        llServiceOther.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored, so an aborted chooser leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_POSTPARTUM_SERVICE:
                    appendService(data);
                    break;
                case REQUEST_CHOOSE_MEMBER:
                    changeSaleMan(data);
                    break;
                case REQUEST_CHOOSE_ORDER_CHAGNE:
                    // The index defaults to 0 when the extra is missing and addresses a row in the
                    // adapter's current list.
                    updateChangeServiceList(data.getIntExtra("data_index", 0), (List<ChangeServiceBean>) data.getSerializableExtra("data_service_block"));
                    break;
            }
        }
    }

    private void updateChangeServiceList(int index, List<ChangeServiceBean> changeServiceBeans) {
        RecvyServiceBean recvyServiceBean = adapter.getAllData().get(index);
        recvyServiceBean.setChangeList(changeServiceBeans);
        adapter.notifyDataSetChanged();
    }

    private void changeSaleMan(Intent data) {
        List<SaleManBean> saleManBeans = (List<SaleManBean>) data.getSerializableExtra("data_choose_member");
        if (saleManBeans != null && saleManBeans.size() > 0) {
            updateSaleMan(saleManBeans.get(0));
        }
    }

    public void appendService(Intent data) {
        // The chooser returns the full selection; merging carries over per-row state before the
        // adapter is replaced.
        List<RecvyServiceBean> serviceBeans = (List<RecvyServiceBean>) data.getSerializableExtra("data_recvy_service");
        serviceBeans = merginServiceList(serviceBeans);
        // An empty selection hides and clears the service panel rather than showing an empty list.
        if (serviceBeans.size() > 0) {
            showServiceOther();
            adapter.setDatas(serviceBeans);
            updateByService();
        } else {
            hiddenServiceOther();
        }
    }

    /**
     * Copies state from the current rows onto the matching new rows, where a match is decided by
     * RecvyServiceBean.equals. Gift counts and change lists always carry over. If the quantity
     * changed, package detail counts go back to their defaults and the old change counts drop to
     * 0. If it didn't, detail counts are copied by orderProdCode. When the adapter is empty, every
     * new row gets default detail counts.
     */
    private List<RecvyServiceBean> merginServiceList(List<RecvyServiceBean> serviceBeans) {
        if (adapter.getAllData() != null && adapter.getAllData().size() > 0) {
            for (RecvyServiceBean oldData : adapter.getAllData()) {
                for (RecvyServiceBean newData : serviceBeans) {
                    if (oldData.equals(newData)) {
                        newData.setGiftCount(oldData.getGiftCount());
                        if (oldData.getHolderCount() != newData.getHolderCount()) {
                            // Detail quantities scale with the new row count, so earlier per-item
                            // splits no longer add up and are reset.
                            resetProductDetailBean(newData);
                            if (oldData.getChangeList() != null) {
                                for (ChangeServiceItemHolder.ChangeServiceData serviceData : oldData.getChangeList()) {
                                    serviceData.setHolderCount(0);
                                }
                            }
                        } else {
                            //如果是套装的老数据数量不变时，注意更新实际的数量
                            if (newData.getRecvyProductDetailBeanList() != null) {
                                for (ProductDetailBean newDetail : newData.getRecvyProductDetailBeanList()) {
                                    for (ProductDetailBean oldDetail : oldData.getRecvyProductDetailBeanList()) {
                                        if (newDetail.getOrderProdCode().equals(oldDetail.getOrderProdCode())) {
                                            newDetail.setHolderCount(oldDetail.getHolderCount());
                                        }
                                    }
                                }
                            }
                        }
                        // The old change list object is reused, so the zeroed counts set above are
                        // the ones the new row keeps.
                        newData.setChangeList(oldData.getChangeList());
                    }
                }
            }
        } else {
            for (RecvyServiceBean newData : serviceBeans) {
                resetProductDetailBean(newData);
            }
        }
        return serviceBeans;
    }

    /**
     * Each package item's count is the row count times its default count. Example: quantity 3 and
     * a default of "4" give 12. The default must parse as an integer.
     */
    private void resetProductDetailBean(RecvyServiceBean newData) {
        if (newData.getRecvyProductDetailBeanList() != null) {
            for (ProductDetailBean detailBean : newData.getRecvyProductDetailBeanList()) {
                detailBean.setHolderCount(newData.getHolderCount() * Integer.parseInt(detailBean.getProdDfltCount()));
            }
        }
    }

    private void fillCustomerData(QueryCustomerBean bean) {
        this.curCustomerBean = bean;
    }

    final void showOrderTypeDialog() {
        fDialog.showListItemDialog(orderTypeNames, new ListItemDialog.DialogListener() {
            @Override
            public void onItemClick(View v, String showname, int index) {
                // The name array and bean list are built together in requestOrderTypeData, so the
                // dialog index selects the matching bean.
                curOrderTypeBean = orderTypeBeans.get(index);
                orderTypeLayout.setOrderType(showname);
                fDialog.dismissListItemDialog();
                // Changing the type discards the chosen services, since the service chooser is
                // opened with the order type's code.
                clearOtherAll();
            }

            @Override
            public void close() {

            }
        });
    }

    @OnClick({R.id.rl_channel_source, R.id.rl_pay_type, R.id.rl_add_service, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // The remaining-count prompt appears before the usual confirmation only when some
                // package still has unassigned uses; confirming it leads into the same submit
                // confirmation.
                if (!submitCheck()) {
                    return;
                }
                int distributionCount = getDistributionCount();
                if (distributionCount > 0) {
                    nDialog.showPromptDialog("\u8fd8\u5269\u4f59\u53ef\u5206\u914d\u6b21\u6570" + distributionCount + "\u6b21", getString(R.string.sure), getString(R.string.cancel), (dialog, which) -> {
                        submitDialogHint(R.string.submit_hint, () -> submit());
                    }, null);
                } else {
                    submitDialogHint(R.string.submit_hint, () -> submit());
                }
                break;
            case R.id.rl_add_service:
                addService();
                break;
            case R.id.rl_pay_type:
                choosePayType();
                break;
            case R.id.rl_channel_source:
                chooseChannelSource();
                break;
        }
    }

    /**
     * Adds up unassigned uses only over rows for which CommonUtil.isShowBotton accepts the package
     * flag.
     */
    private int getDistributionCount() {
        int result = 0;
        for (RecvyServiceBean recvyServiceBean : adapter.getAllData()) {
            if (CommonUtil.isShowBotton(recvyServiceBean.getIsPackageProduct())) {
                result += getDistributionCount(recvyServiceBean);
            }
        }
        return result;
    }

    /**
     * 获取某一项还可分配次数
     */
    private int getDistributionCount(RecvyServiceBean recvyServiceBean) {
        // Total uses are gifts plus the default count times the quantity; package item counts and
        // change item counts are subtracted from that. Example: 2 gifts, default "5" and quantity
        // 2 give 12; items totalling 8 and changes of 3 leave 1.
        int totolGoodsCount = recvyServiceBean.getProdGiftCountForRequest() + Integer.parseInt(recvyServiceBean.getProdDfltCount()) * recvyServiceBean.getHolderCount();
        if (recvyServiceBean.getRecvyProductDetailBeanList() != null) {
            for (ProductDetailBean bean : recvyServiceBean.getRecvyProductDetailBeanList()) {
                totolGoodsCount -= bean.getHolderCount();
            }
        }
        if (recvyServiceBean.getChangeList() != null) {
            for (ChangeServiceBean bean : recvyServiceBean.getChangeList()) {
                totolGoodsCount -= bean.getHolderCount();
            }
        }
        return totolGoodsCount;
    }

    private void chooseChannelSource() {
        // The chosen channel updates the labels first, so the summary request that follows
        // includes its source code.
        fDialog.showChooseOrderChannelDialog((menu, pic) -> {
            updateChannel((OrderSourceBean.OrderChannel) pic);
            updateByChannel();
        });
    }

    private void choosePayType() {
        if (payTypeNames == null) {
            requestPayTypeData(true);
        } else {
            showPayTypeDialog();
        }
    }

    private void showPayTypeDialog() {
        fDialog.showListItemDialog(payTypeNames, new ListItemDialog.DialogListener() {
            @Override
            public void onItemClick(View v, String showname, int index) {
                // payTypeBeans and payTypeNames are refilled together, keeping the dialog index
                // aligned with the bean list.
                curPayType = payTypeBeans.get(index);
                tvPayType.setText(curPayType.getRecvyOrderStatusName());
                fDialog.dismissListItemDialog();
            }

            @Override
            public void close() {

            }
        });
    }

    private void addService() {
        // Services need both a customer (for its subsidiary code) and an order type, since the
        // chooser is opened with both.
        if (curCustomerBean == null) {
            nDialog.toast(R.string.please_input_customer_info);
        } else if (curOrderTypeBean == null) {
            nDialog.toast(R.string.please_choose_order_type);
        } else {
            //先根据是否小a给，判断是否要设置临时体系信息
            String subsyGiftId = "";
            String giftTotalAmt = "";
            if (isSubsyGive()) {
                // On isSubsyGive orders the chooser gets the detail's gift flag and gift total;
                // otherwise both are empty strings.
                subsyGiftId = original.getIsSubsyGift();
                giftTotalAmt = original.getSubsyGiftTotalAmt();
            }
            UIHelper.ToChooseOrderService(this, curOrderTypeBean.getRecvyOrderTypeCode(),
                    curCustomerBean.getSubsyCode(), adapter.getAllData(), subsyGiftId, giftTotalAmt);
        }
    }

    /**
     * Uploads are chained: proof photos first, then agreement photos, then the order request. Each
     * step starts the next one from its finish handler, and a step is skipped when its photo set
     * has no local files.
     */
    private void submit() {
        urlPhotos.clear();
        urlAgreementPhotos.clear();
        if (pl.getLocalUrls().size() > 0) {
            uploadFile();
        } else if (plAgreement.getLocalUrls().size() > 0) {
            uploadAgreement();
        } else {
            requestSubmitOrder();
        }
    }

    /**
     * Checkers are added in screen order: customer, order type, service panel, per-row counts,
     * amounts, then pay type.
     */
    private boolean submitCheck() {
        CheckChain chain = new CheckChain()
                .add(CheckerFactory.buildNullChecker(curCustomerBean, R.string.please_input_customer_name))
                .add(CheckerFactory.buildNullChecker(curOrderTypeBean, R.string.please_choose_order_type))
                .add(CheckerFactory.buildEqualStatusChecker(llServiceOther, View.GONE, R.string.please_add_service_detail));
        for (RecvyServiceBean data : adapter.getAllData()) {
            // Gift counts are checked only for non isSubsyGive orders, where gift controls are
            // shown.
            if (!isSubsyGive()) {
                //小a订单时，不用判断是否有赠送次数
                chain.add(CheckerFactory.buildLowerNumberChecker(data.getHolderGiftCount(), 0, R.string.gift_count_cannot_lower_0));
            }
            if (data.getChangeList() != null) {
                for (ChangeServiceBean changeServiceBean : data.getChangeList()) {
                    // Each change item must have a count of at least 1.
                    chain.add(CheckerFactory.buildLowerNumberChecker(changeServiceBean.getHolderCount(), 1, R.string.change_prod_count_is_zero));
                }
            }
        }
        chain.add(CheckerFactory.buildNullChecker(etOrderAmountMoney, R.string.please_input_order_total_amount));
        // The real amount is required only for new orders, since fillDiscountData hides that row
        // when editing.
        if (isNewOrder()) {
            chain.add(CheckerFactory.buildNullChecker(etRealAmountMoney, R.string.please_input_real_amount));
        }
        chain.add(CheckerFactory.buildNullChecker(curPayType, R.string.please_select_buy_type));

        return chain.checkClear();
    }

    final void requestSubmitOrder() {
        if (isNewOrder()) {
            requestNewOrder();
        } else {
            requestEditOrder();
        }
    }

    @SuppressLint("AutoDispose")
    private void requestCalcOrderAmt() {
        HttpManager.getApiRetorfit()
                .calRecvyOrderProdAmt(buildCalcOrderAmtBody())
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<CalRecvyOrderBean>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<CalRecvyOrderBean> entity) {
                        orderBean = entity.getData();
                        updateBottomHint();
                    }

                    @Override
                    public void onError(MyResult<CalRecvyOrderBean> entity) {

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
     * Sends the typed order amount, the channel source code (an empty string without a channel),
     * the order type code when one is set, and each row's code and quantity.
     */
    private CalcOrderAmtBody buildCalcOrderAmtBody() {
        CalcOrderAmtBody bodyBean = new CalcOrderAmtBody();
        bodyBean.setOrderAmt(etOrderAmountMoney.getText().toString());
        if (curChannel != null) {
            bodyBean.setCustSourceCode(curChannel.getOrderChannelSourceCode());
        } else {
            bodyBean.setCustSourceCode("");
        }
        if (curOrderTypeBean != null) {
            bodyBean.setRecvyOrderTypeCode(curOrderTypeBean.getRecvyOrderTypeCode());
        }
        List<CalcOrderAmtBody.ProductBean> beans = new ArrayList<>();
        for (RecvyServiceBean recvyServiceBean : adapter.getAllData()) {
            CalcOrderAmtBody.ProductBean productBean = new CalcOrderAmtBody.ProductBean();
            productBean.setOrderProdCode(recvyServiceBean.getOrderProdCode());
            productBean.setProdQty(recvyServiceBean.getHolderCount());
            beans.add(productBean);
        }
        bodyBean.setRecvyProductBeanList(beans);
        return bodyBean;
    }

    @SuppressLint("AutoDispose")
    private void requestEditOrder() {
        // The paid amount comes from the original order, because the real amount row is hidden
        // during editing. Ids of remote photos still shown are placed before the ids uploaded
        // during this submit.
        RecvyOrderBody bodyBean = buildRecvyOrderBody(urlPhotos, urlAgreementPhotos);
        bodyBean.setPayAmt(original.getPayAmt());
        bodyBean.setOrderCode(original.getOrderCode());
        bodyBean.getFileCode().addAll(0, getNetPhotoData());
        bodyBean.getPurchaseAgreementFileCode().addAll(0, getNetAgreementPhotoData());
        HttpManager.getApiRetorfit()
                .updtRecvyOrder(bodyBean)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> entity) {
                        nDialog.toast(R.string.request_edit_order_success);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> entity) {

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
     * Maps each original file whose URL is still among the layout's remote URLs back to its file
     * id; photos the user removed are dropped.
     */
    public List<String> getNetPhotoData() {
        List<String> temp = new ArrayList<>();
        List<String> netUrls = pl.getNetUrls();
        for (FileBean fileBean : original.getResoFileList()) {
            if (netUrls.contains(fileBean.getResoUrl())) {
                temp.add(fileBean.getTranResoFileMngId());
            }
        }

        return temp;
    }

    /**
     * Does the same for the purchase agreement photos, using the agreement file list of the
     * original order.
     */
    public List<String> getNetAgreementPhotoData() {
        List<String> temp = new ArrayList<>();
        List<String> netUrls = plAgreement.getNetUrls();
        for (FileBean fileBean : original.getResoFileListForPurchaseAgreement()) {
            if (netUrls.contains(fileBean.getResoUrl())) {
                temp.add(fileBean.getTranResoFileMngId());
            }
        }
        return temp;
    }

    @SuppressLint("AutoDispose")
    private void requestNewOrder() {
        RecvyOrderBody bodyBean = buildRecvyOrderBody(urlPhotos, urlAgreementPhotos);
        HttpManager.getApiRetorfit()
                .crtRecvyOrder(bodyBean)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> entity) {
                        nDialog.toast(R.string.request_new_order_success);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> entity) {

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
     * Expects the customer, salesman, order type and pay type to be set; submitCheck checks three
     * of them, and fillNewData or fillOrderData sets the salesman.
     */
    private RecvyOrderBody buildRecvyOrderBody(List<String> urlPhotos, List<String> urlAgreementPhotos) {
        RecvyOrderBody bodyBean = new RecvyOrderBody();
        bodyBean.setSubsyCode(DataManager.getInstance().loadSubsyCode());
        bodyBean.setExterUserCode(curCustomerBean.getExterUserCode());
        bodyBean.setBelongInterUserCode(currentSaleman.getInterUserCode());
        bodyBean.setOrderSignDate(FormatUtil.getInstance().dateRemoveSplit(orderTypeLayout.getOrderDate()));
        bodyBean.setOrderAmt(etOrderAmountMoney.getText().toString());
        bodyBean.setPayAmt(etRealAmountMoney.getText().toString());
        bodyBean.setOrderDesc(etRemark.getText().toString());
        bodyBean.setRecvyOrderTypeCode(curOrderTypeBean.getRecvyOrderTypeCode());
        bodyBean.setPayTypeCode(curPayType.getRecvyOrderStatusCode());
        if (curChannel != null) bodyBean.setCustSourceCode(curChannel.getOrderChannelSourceCode());
        List<RecvyOrderBody.ProductBean> productBeans = new ArrayList<>();
        for (RecvyServiceBean recvyServiceBean : adapter.getAllData()) {
            // Rows with a quantity of 0 are left out of the request.
            if (recvyServiceBean.getHolderCount() > 0) {
                RecvyOrderBody.ProductBean pb = new RecvyOrderBody.ProductBean();
                pb.setOrderProdCode(recvyServiceBean.getOrderProdCode());
                pb.setProdQty(recvyServiceBean.getHolderCount() + "");
                // A negative gift count is set to 0 on the row itself before it is sent.
                if (recvyServiceBean.getGiftCount() < 0) {
                    recvyServiceBean.setGiftCount(0);
                }
                pb.setProdGiftCount(recvyServiceBean.getGiftCount() + "");
                List<RecvyOrderBody.ProductItemBean> itemBeans = new ArrayList<>();
                if (recvyServiceBean.getRecvyProductDetailBeanList() != null
                        && recvyServiceBean.getRecvyProductDetailBeanList().size() > 0) {
                    for (ProductDetailBean detailBean : recvyServiceBean.getRecvyProductDetailBeanList()) {
                        RecvyOrderBody.ProductItemBean pi = new RecvyOrderBody.ProductItemBean();
                        // Package items are flagged "0" and change items "1" in one shared item
                        // list; only package items carry a default count.
                        pi.setIsChangeProd("0");
                        pi.setOrderProdCode(detailBean.getOrderProdCode());
                        pi.setProdQty(String.valueOf(detailBean.getHolderCount()));
                        pi.setProdDfltCount(detailBean.getProdDfltCount());
                        itemBeans.add(pi);
                    }
                }
                if (recvyServiceBean.getChangeList() != null && recvyServiceBean.getChangeList().size() > 0) {
                    for (ChangeServiceBean changeServiceBean : recvyServiceBean.getChangeList()) {
                        RecvyOrderBody.ProductItemBean pi = new RecvyOrderBody.ProductItemBean();
                        pi.setIsChangeProd("1");
                        pi.setOrderProdCode(changeServiceBean.getOrderProdCode());
                        pi.setProdQty(String.valueOf(changeServiceBean.getHolderCount()));
                        itemBeans.add(pi);
                    }
                }
                pb.setRecvyProductDetailBeanList(itemBeans);
                productBeans.add(pb);
            }
        }
        bodyBean.setProductBeanList(productBeans);
        bodyBean.setFileCode(urlPhotos);
        bodyBean.setPurchaseAgreementFileCode(urlAgreementPhotos);
        return bodyBean;
    }

    @SuppressLint("AutoDispose")
    private void uploadFile() {
        // If compression fails, a toast is shown and the chain stops, so no order request goes
        // out.
        ImageUtil.comprossImages(pl.getLocalUrls(), (isCompressSuccess, urls, e) -> {
            if (!isCompressSuccess || urls == null) {
                nDialog.toast("图片压缩失败");
                return;
            }
            // flatMap runs the uploads concurrently and may emit results out of input order, so
            // urlPhotos follows completion order.
            Observable.fromIterable(Arrays.asList(urls))
                    .flatMap(url -> {
                        List<MultipartBody.Part> list = new ArrayList<>();
                        list.add(HttpManager.fileToMultipartBodyPart(new File(url)));
                        RequestBody tableFlagbody = RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                PICTURE_FOR_ORDER);
                        return HttpManager.getApiRetorfit().uploadSelectedFileForDeruima(list,
                                tableFlagbody);
                    })
                    .compose(TransformerFactory.commonTransformer())
                    .subscribe(new RxCallBack<MyResult<String>>(this) {
                        @Override
                        public void onSuccess(MyResult<String> entity) {
                            urlPhotos.add(entity.getData());
                        }

                        @Override
                        public void onError(MyResult<String> entity) {

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onFinish() {
                            // The next step starts from onFinish, after the upload stream has
                            // ended.
                            if (plAgreement.getLocalUrls().size() > 0) {
                                uploadAgreement();
                            } else {
                                requestSubmitOrder();
                            }

                        }
                    });
        });
    }

    @SuppressLint("AutoDispose")
    final void uploadAgreement() {
        ImageUtil.comprossImages(plAgreement.getLocalUrls(), (isCompressSuccess, urls, e) -> {
            if (!isCompressSuccess || urls == null) {
                nDialog.toast("图片压缩失败");
                return;
            }
            Observable.fromIterable(Arrays.asList(urls))
                    .flatMap(url -> {
                        List<MultipartBody.Part> list = new ArrayList<>();
                        list.add(HttpManager.fileToMultipartBodyPart(new File(url)));

                        RequestBody tableFlagbody = RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                PICTURE_AGREEMENT);
                        return HttpManager.getApiRetorfit().uploadSelectedFileForDeruima(list, tableFlagbody);
                    })
                    .compose(TransformerFactory.commonTransformer())
                    .subscribe(new RxCallBack<MyResult<String>>(this) {
                        @Override
                        public void onSuccess(MyResult<String> entity) {
                            urlAgreementPhotos.add(entity.getData());
                        }

                        @Override
                        public void onError(MyResult<String> entity) {

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onFinish() {
                            // The agreement upload is the last step, so the order request always
                            // follows it.
                            requestSubmitOrder();
                        }
                    });
        });
    }

    /**
     * Parallel to orderTypeNames and filled in the same response; both stay null until the first
     * successful load.
     */
    private List<OrderTypeBean> orderTypeBeans;
    String[] orderTypeNames;

    @SuppressLint("AutoDispose")
    final void requestOrderTypeData(boolean showDialog) {
        String token = DataManager.getInstance().loadToken();
        HttpManager.getApiRetorfit()
                .getRecvyOrderTypeList(token)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<OrderTypeBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<OrderTypeBean>> entity) {
                        // A null response or null data leaves both arrays unchanged, so a later
                        // tap triggers another load.
                        if (entity != null && entity.getData() != null) {
                            List<OrderTypeBean> data = entity.getData();
                            orderTypeNames = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                orderTypeNames[i] = data.get(i).getRecvyOrderTypeName();
                            }
                            orderTypeBeans = data;
                            // showDialog is true only for a user tap that found no names loaded,
                            // so the background load in fillData doesn't open the dialog.
                            if (showDialog) {
                                showOrderTypeDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(MyResult<List<OrderTypeBean>> entity) {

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
    private void requestPayTypeData(boolean showDialog) {
        String token = DataManager.getInstance().loadToken();
        HttpManager.getApiRetorfit()
                .getRecvyOrderPayCodeList(token)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<PayTypeBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<PayTypeBean>> entity) {
                        // Clearing first keeps repeated loads from appending duplicate pay types.
                        payTypeBeans.clear();
                        payTypeBeans.addAll(entity.getData());
                        payTypeNames = new String[payTypeBeans.size()];
                        for (int i = 0; i < payTypeBeans.size(); i++) {
                            payTypeNames[i] = payTypeBeans.get(i).getRecvyOrderStatusName();
                        }
                        if (showDialog) {
                            showPayTypeDialog();
                        }
                    }

                    @Override
                    public void onError(MyResult<List<PayTypeBean>> entity) {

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
    private void requestOrderDetail() {
        // The detail request body is a JSON object holding only the order code.
        JSONObject jo = new JSONObject();
        try {
            jo.put("orderCode", orderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit()
                .getRecvyOrderDetail(jsonBody)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<PostpartumOrderDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<PostpartumOrderDetailBean> entity) {
                        // The locked mode is applied on this path after the edit data is filled,
                        // whatever isSubsyGive returns.
                        original = entity.getData();
                        fillEditData();
                        fillDataFromSubsyGive();
                    }

                    @Override
                    public void onError(MyResult<PostpartumOrderDetailBean> entity) {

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
     * Services go into the adapter before panel visibility is decided from their count, and the
     * closing summary request fills the footer.
     */
    private void fillEditData() {
        tvTitle.setText(getString(R.string.edit_order));
        fillCustomerData();
        fillOrderData();
        fillServicesData();
        fillDiscountData();
        fillBuyType();
        fillPictureData(original.getResoFileList());
        fillAgreementData(original.getResoFileListForPurchaseAgreement());
        etRemark.setText(original.getOrderDesc());
        if (adapter.getAllData().size() > 0) {
            showServiceOther();
        } else {
            hiddenServiceOther();
        }
        requestCalcOrderAmt();
    }

    /**
     * Locks the customer, order type row, both amount fields and the pay type row; removing the
     * pay type click listener replaces the one bound through onClick.
     */
    private void fillDataFromSubsyGive() {
        //锁定客户、订单类型、金额和支付方式
        customerNameEdit.showClearBtn(false);
        orderTypeLayout.setMustInput(false);
        orderTypeLayout.setCallback(null);
        orderTypeLayout.setEditable(false);
        etOrderAmountMoney.setBackground(null);
        etOrderAmountMoney.setEnabled(false);
        etRealAmountMoney.setBackground(null);
        etRealAmountMoney.setEnabled(false);
        rlPayType.setOnClickListener(null);
        tvMustOrderAmount.setVisibility(View.GONE);
        tvMustPayType.setVisibility(View.GONE);
        ivRightArrowPayType.setVisibility(View.INVISIBLE);
    }

    /**
     * Rebuilds a customer from the detail fields so that addService, getSubsyCode and
     * buildRecvyOrderBody work without a search.
     */
    private void fillCustomerData() {
        curCustomerBean = new QueryCustomerBean();
        curCustomerBean.setConsumptionType(original.getConsumptionType());
        curCustomerBean.setExterUserCode(original.getExterUserCode());
        curCustomerBean.setMobNum(original.getMobNum());
        curCustomerBean.setSubsyCode(original.getSubsyCode());
        curCustomerBean.setUserLastName(original.getUserLastName());
        customerNameEdit.inputCustomerInfo(curCustomerBean);
    }

    /**
     * The order type and salesman beans are rebuilt from codes and names in the detail, so
     * submitting needs no type or salesman list.
     */
    private void fillOrderData() {
        curOrderTypeBean = new OrderTypeBean();
        curOrderTypeBean.setRecvyOrderTypeCode(original.getRecvyOrderTypeCode());
        curOrderTypeBean.setRecvyOrderTypeName(original.getRecvyOrderTypeName());
        orderTypeLayout.setOrderType(original.getRecvyOrderTypeName());
        orderTypeLayout.setOrderDate(original.getOrderSignDateShowName());
        orderTypeLayout.setSaleMan(original.getBelongInterUser());
        currentSaleman = new SaleManBean();
        currentSaleman.setInterUserCode(original.getBelongInterUserCode());
        currentSaleman.setUserName(original.getBelongInterUser());
        currentSaleman.setMobNum(original.getMobNum());
    }

    private void fillServicesData() {
        List<PostpartumOrderDetailBean.ProductBean> productBeanList = original.getRecvyProductBeanList();
        // Adds converted products straight into the list from getAllData and then notifies, rather
        // than replacing it with setDatas.
        List<RecvyServiceBean> currentList = adapter.getAllData();
        for (PostpartumOrderDetailBean.ProductBean bean : productBeanList) {
            currentList.add(RecvyServiceBean.convertProductBean(bean));
        }
        adapter.notifyDataSetChanged();
    }

    private void fillDiscountData() {
        rlRealAmount.setVisibility(View.GONE);
        // The watchers are removed while the stored amounts are written, so loading them triggers
        // no server recalculation or income update; calcDiscountRadio is called once by hand.
        etOrderAmountMoney.removeTextChangedListener(orderAmountWatcher);
        etRealAmountMoney.removeTextChangedListener(realAmountWatcher);
        etOrderAmountMoney.setText(original.getOrderAmt());
        etRealAmountMoney.setText(original.getPayAmt());
        calcDiscountRadio();
        etOrderAmountMoney.addTextChangedListener(orderAmountWatcher);
        etRealAmountMoney.addTextChangedListener(realAmountWatcher);
    }

    private void fillBuyType() {
        // The pay type is rebuilt from the detail's code and name, so submitCheck passes without
        // loading pay types.
        curPayType = new PayTypeBean();
        curPayType.setRecvyOrderStatusCode(original.getPayTypeCode());
        curPayType.setRecvyOrderStatusName(original.getPayTypeName());
        tvPayType.setText(original.getPayTypeName());
    }

    /**
     * Existing files go in as remote URLs; getNetPhotoData later matches these URLs to find the
     * file ids to keep.
     */
    private void fillPictureData(List<FileBean> reso_file_list) {
        List<String> urls = new ArrayList<>();
        for (FileBean fileBean : reso_file_list) {
            urls.add(fileBean.getResoUrl());
        }
        pl.addImages(urls);
    }

    private void fillAgreementData(List<FileBean> agreementList) {
        List<String> urls = new ArrayList<>();
        for (FileBean fileBean : agreementList) {
            urls.add(fileBean.getResoUrl());
        }
        plAgreement.addImages(urls);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_new_order;
    }
}
