/*
 * Screen for creating or editing an upgrade of an existing recovery-care service order, chosen by
 * whether the intent carries a saved upgrade record. The user picks a customer, then one of that
 * customer's orders fetched from the server, then an upgrade target from another screen; each
 * earlier choice clears the ones after it through clearOrderService and clearUpgradeData. Watchers
 * on the two amount fields recompute the discount ratio, the channel income and the formatted real
 * amount. Submitting runs a check chain, compresses and uploads any local photos one request per
 * file, then posts a create or update body built by buildUpgradeBody from the shared cur* fields.
 * Edit mode replays the saved record through the same fill methods, so their call order matters.
 */
package com.alnorix.postpartum.ui.order;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.postpartum.models.OrderSourceBean.OrderChannel;
import com.alnorix.postpartum.models.OrderUpgradeDetailBean;
import com.alnorix.postpartum.models.PayTypeBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.SaleManBean;
import com.alnorix.postpartum.models.ServiceOrderBean;
import com.alnorix.postpartum.models.UpgradeOrderBean;
import com.alnorix.postpartum.models.request.RecvyOrderToUpgradeBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderUpgradeDetail;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.ui.widget.ServiceCountLayout;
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
 * 恢复调理新建订单升级
 */
public class NewOrderUpgradeActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.ll_saleman)
    LinearLayout llSaleman;
    @BindView(R.id.tv_saleman)
    TextView tvSaleman;
    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.rl_order_type)
    RelativeLayout rlOrderType;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    @BindView(R.id.rl_service_order)
    RelativeLayout rlServiceOrder;
    @BindView(R.id.tv_service_order_code)
    TextView tvServiceOrderCode;
    @BindView(R.id.tv_service_order)
    TextView tvServiceOrder;
    /**
     * Panel describing the chosen original order; hidden in initView and clearOrderService, shown
     * by fillServiceOrderData.
     */
    @BindView(R.id.oud_service)
    OrderUpgradeDetail oudService;
    /**
     * Panel describing the chosen upgrade target; shown by fillUpgradeData and hidden again by
     * clearUpgradeData.
     */
    @BindView(R.id.oud_upgrade)
    OrderUpgradeDetail oudUpgrade;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_upgrade_to)
    TextView tvUpgradeTo;
    /**
     * Rows of the target's upgrade products; buildUpgradeBody reads them only while this layout is
     * visible, so hiding it sends an empty product list.
     */
    @BindView(R.id.scl)
    ServiceCountLayout scl;
    /**
     * Gift count entered by the user; checkSubmitSuccess checks it against the bound 0 and
     * buildUpgradeBody sends it as a string.
     */
    @BindView(R.id.gift_count_layout)
    CountLayout giftCountLayout;
    @BindView(R.id.rl_gift_count)
    RelativeLayout rlGiftCount;
    /**
     * Receivable amount; fillUpgradeData fills it with the target's price difference, and every
     * change runs freshByOrderAmount through orderAmountWatcher.
     */
    @BindView(R.id.et_order_amount)
    EditText etOrderAmountMoney;
    @BindView(R.id.tv_discount_rate)
    TextView tvDiscountRate;
    /**
     * Amount actually collected; every change only regenerates tvChineseAmount through
     * realAmountWatcher.
     */
    @BindView(R.id.et_real_amount_money)
    EditText etRealAmountMoney;
    @BindView(R.id.tv_chinese_amount)
    TextView tvChineseAmount;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rlBuyType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.rl_channel_source)
    RelativeLayout rlChannelSource;
    @BindView(R.id.tv_channel_source)
    TextView tvChannelSource;
    @BindView(R.id.ll_service_other)
    LinearLayout llServiceOther;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_income_ratio)
    TextView tvIncomeRatio;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_proof_upload)
    LinearLayout llProofUpload;
    @BindView(R.id.tv_title_order_amount)
    TextView tvTitleOrderAmount;
    @BindView(R.id.tv_title_real_amount)
    TextView tvTitleRealAmount;
    @BindView(R.id.ll_order_date)
    LinearLayout llOrderDate;
    @BindView(R.id.rl_upgrade_to)
    RelativeLayout rlUpgradeTo;
    // 操作数据相关------------------------------------------------------
    private SaleManBean currentSaleman;
    /**
     * Selected customer; null until picked or prefilled, and chooseServiceOrder and
     * chooseUpgradeTo refuse to proceed while it is null.
     */
    private QueryCustomerBean curCustomerBean;
    /**
     * Selected original order; compared with equals in fillServiceOrderData so re-picking the same
     * order keeps the chosen upgrade.
     */
    ServiceOrderBean curOrder;
    /**
     * Selected upgrade target; while null calcDiscountRadio returns without touching
     * tvDiscountRate.
     */
    private UpgradeOrderBean curUpgradeBean;
    /**
     * Optional customer source channel; income is computed only when it is set, and the body gets
     * a source code only when it is non-null.
     */
    private OrderChannel curChannel;
    /**
     * Selected payment type, required by checkSubmitSuccess; its code is sent as the upgrade pay
     * type.
     */
    private PayTypeBean curPayType;

    @Override
    public int getLayout() {
        return R.layout.activity_new_order_upgrade;
    }
    /**
     * 用来从父级界面接受传递的参数
     */
    private  OrderUpgradeDetailBean originalBean;
    /**
     * Reads the saved upgrade record from the intent; a null extra makes isNew true and the screen
     * works in create mode, otherwise in edit mode.
     */
    @Override
    public void preInitView() {
        originalBean = (OrderUpgradeDetailBean) getIntent().getSerializableExtra("data_recvy_order_upgrade_data");
    }

    @Override
    public void initView() {
        // 初始化通道信息隐藏标签
        oudService.setVisibility(View.GONE);
        // Both detail panels start hidden and appear only once an order or upgrade target has been
        // chosen.
        oudUpgrade.setVisibility(View.GONE);
        llServiceOther.setVisibility(View.VISIBLE);
        // Customer selection and clearing both reset the order and upgrade choices through this
        // callback.
        customerNameEdit.setCallback(callback);
        // 初始化服务个数布局
        scl.setDialog(nDialog);
        // Watchers are attached before fillData runs, so the setText calls made while prefilling
        // also fire them.
        etOrderAmountMoney.addTextChangedListener(orderAmountWatcher);
        etRealAmountMoney.addTextChangedListener(realAmountWatcher);
        CommonUtil.setPoint(etOrderAmountMoney,1);
        CommonUtil.setPoint(etRealAmountMoney,1);

        tvTitleOrderAmount.setText(R.string.receivable_amount);
        tvTitleRealAmount.setText(R.string.real_receivable_amount);
    }
    /**
     * 转化数据
     */
    @Override
    public void fillData() {
        // 若是从其他界面传递一个参数过来，就是原始数据，显示到
        tvSubmit.setText(getString(R.string.immediate_upgrade));
        // The order type label is fixed; fillOrderData sets it again in edit mode.
        tvOrderType.setText(R.string.upgrade_service);
        // Create mode fills defaults only; edit mode rebuilds every selection from originalBean so
        // that submit can work on the same cur* fields.
        if(isNew()){
            fillNewData();
        }else {
            fillEditData(originalBean);
        }

    }

    /**
     * Defaults the salesman to the logged-in user, taking the display name from the personal info
     * and the internal code from the login record, and the order date to today.
     */
    private void fillNewData() {
        tvTitle.setText(getString(R.string.new_order_upgrade));
        currentSaleman = new SaleManBean();
        currentSaleman.setUserName(DataManager.getInstance().loadPersonalInfo().getUserLastName());
        currentSaleman.setInterUserCode(DataManager.getInstance().loadLoginBean().getInterUserCode());
        tvSaleman.setText(currentSaleman.getUserName());
        tvOrderDate.setText(FormatUtil.getInstance().getCurrentDateYmd());
    }

    /**
     * originalBean is set once in preInitView, so the mode stays fixed for the life of the screen.
     */
    private boolean isNew(){
        return originalBean == null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving every current selection as it was.
        if(resultCode == RESULT_OK){
            if(requestCode == REQUEST_CHOOSE_UPGRADE_TO){
                // The result for request REQUEST_CHOOSE_UPGRADE_TO carries the chosen upgrade target; picking one
                // replaces the previous target and resets the order amount to its price
                // difference.
                fillUpgradeData((UpgradeOrderBean) data.getSerializableExtra("data_upgrade_service_block"));
            }
            // The member picker returns a list; only its first entry becomes the salesman, and a
            // null or empty list leaves the current one.
            if(requestCode == REQUEST_CHOOSE_MEMBER ){
                List<SaleManBean>  saleManList = (List<SaleManBean>) data.getSerializableExtra("data_choose_member");
                if(saleManList!=null&&saleManList.size()>0){
                    fillSealeMan(saleManList.get(0));
                }
            }
        }
    }

    @Override
    @OnClick({R.id.rl_service_order, R.id.rl_upgrade_to,R.id.rl_pay_type,R.id.rl_channel_source,R.id.tv_submit,R.id.ll_saleman,R.id.ll_order_date})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_saleman:
                chooseSaleMan();
                break;
            case R.id.rl_service_order:
                // 先查询当前用户有没有订单
                chooseServiceOrder();
                break;
            case R.id.rl_upgrade_to:
                chooseUpgradeTo();
                break;
            case R.id.rl_pay_type:
                choosePayType();
                break;
            case R.id.rl_channel_source:
                chooseChannelSource();
                break;
            case R.id.tv_submit:
                // submit is passed as the action of a confirmation hint rather than called
                // directly.
                submitDialogHint(R.string.immediate_upgrade_hint,this::submit);
                break;
            case R.id.ll_order_date:
                chooseOrderDate();
                break;
            default:break;
        }
    }

    /**
     * The current salesman is passed as the single preselected entry with a limit argument of 1.
     */
    private void chooseSaleMan(){
        List<SaleManBean> selectedValue = new ArrayList<>();
        selectedValue.add(currentSaleman);
        UIHelper.ToChooseSaleman(this,1,selectedValue);
    }

    /**
     * The picker opens on the date currently shown, and the picked value is stored back in
     * year-month-day form.
     */
    private void chooseOrderDate() {
        nDialog.showYMDPickerDialogBeforeToday(tvOrderDate.getText().toString(),(dataTime,view)->{
            tvOrderDate.setText(FormatUtil.getInstance().converToYmd(dataTime));
        });
    }

    /**
     * 当订单金额改变时,刷新其他字段
     */
    private  void  freshByOrderAmount (){
            // 1. 优惠折扣
            // 2. 实际收益
            calcDiscountRadio();
            // Both steps read the order amount field themselves; discount depends on the upgrade
            // target, income on the channel.
            calcIncomeAmount();
    }

    /**
     * Computes income as order amount times the channel's net income ratio divided by 100, shown
     * with one decimal; for example 1200 with ratio 30 gives 360.0. Without a channel or with an
     * empty field the previous text stays.
     */
    private void  calcIncomeAmount(){
        String orderAmount = etOrderAmountMoney.getText().toString();
        if(curChannel != null && !TextUtils.isEmpty(orderAmount)){
            float orderAmountNum = Float.parseFloat(orderAmount);
            float income = orderAmountNum *curChannel.getNetIncomeRatio() / 100;
            tvIncome.setText(String.format("%.1f",income));
        }
    }
    /**
     * 当实际金额改变时，刷新其他字段
     */
    private void  freshByInComeAmount(){
        // A change of the real amount affects only its formatted text, not discount or income.
        generateChinese();
    }
    /**
     * Passes the order amount field text and the target's price difference to
     * FormatUtil.calcRadio; the local named realAmount actually holds the order amount field.
     */
    private void  calcDiscountRadio(){
        if(curUpgradeBean == null){
            return;
        }
        // 只要主项目存在，之前的折扣就存在
        String realAmount = etOrderAmountMoney.getText().toString();
        String discount = curUpgradeBean.getDifferenceAmt();
        tvDiscountRate.setText(FormatUtil.getInstance().calcRadio(realAmount,discount));
    }

    /**
     * An empty real amount clears the formatted text instead of formatting an empty string.
     */
    private void generateChinese(){
            if(etRealAmountMoney.getText().toString().length() > 0){
                tvChineseAmount.setText(FormatUtil.getInstance().getChinaNumber(etRealAmountMoney.getText().toString()));
            }else {
                tvChineseAmount.setText("");
            }
    }
    /**
     * 选择订单
     */
    private void chooseServiceOrder() {
        // The order list query needs the customer's codes, so a customer must be chosen first.
        if(curCustomerBean == null){
            nDialog.toast(getString(R.string.please_choose_customer));
        }else {
            requestCustomerOrder();
        }
    }
    /**
     * 选择升级到
     */
    private void chooseUpgradeTo(){
        // Requires both a customer and an original order, then opens the target list for that
        // customer's subsy code and order code with the current target preselected.
        if(curCustomerBean == null){
            nDialog.toast(getString(R.string.please_choose_customer));
        }else if (curOrder == null){
            nDialog.toast(getString(R.string.please_select_service_order));
        }else {
            UIHelper.ToChooseServiceUpgradeToList(this,curCustomerBean.getSubsyCode(),curOrder.getOrderCode(),curUpgradeBean);
        }
    }
    /**
     * 选择支付方式
     * 首次要查询列表
     */
    private void choosePayType() {
        // payTypeNames stays null until the first successful fetch, so the list is requested once
        // and reused; a failed fetch leaves it null and the next tap requests again.
        if(payTypeNames == null){
            requestPayTypeData();
        }else {
            showChoosePayType();
        }

    }
    /**
     * Names and beans are filled in the same loop, so index i of the dialog maps to
     * payTypeBeans.get(i).
     */
    private String [] payTypeNames = null;
    private List<PayTypeBean> payTypeBeans = new ArrayList<>();

    /**
     * The tapped index picks the bean directly from payTypeBeans, relying on that shared ordering.
     */
    private void showChoosePayType() {
        fDialog.showListItemDialog(payTypeNames, new ListItemDialog.DialogListener() {
            @Override
            public void close() {

            }

            @Override
            public void onItemClick(View v, String data, int index) {
                curPayType = payTypeBeans.get(index);
                tvPayType.setText(curPayType.getRecvyOrderStatusName());
                fDialog.dismissListItemDialog();
            }
        });
    }

    /**
     * 选择客户渠道来源
     */
    private void chooseChannelSource() {
        // The dialog delivers a generic object, which is cast to OrderChannel before updating the
        // form.
        fDialog.showChooseOrderChannelDialog((menu, channelBean) -> {
            OrderChannel orderChannel = (OrderChannel) channelBean;
            updateChannelDate(orderChannel);
        });
    }
    /**
     * Stores the channel, shows its ratio with a percent sign and recomputes income with the same
     * formula as calcIncomeAmount when the order amount is not empty.
     */
    private void updateChannelDate(OrderChannel orderChannel) {
        curChannel = orderChannel;
        tvChannelSource.setText(orderChannel.getChannelName());
        tvIncomeRatio.setText(orderChannel.getNetIncomeRatio()+"%");
        String orderAmount = etOrderAmountMoney.getText().toString();
        if(!TextUtils.isEmpty(orderAmount)){
            float orderAmountNum = Float.parseFloat(orderAmount);
            float income = orderAmountNum *curChannel.getNetIncomeRatio() / 100;
            tvIncome.setText(String.format("%.1f",income));
        }
    }

    /**
     * 提交订单数据
     * 数据检查：
     * 客户、服务订单、升级后项目、支付方式不能为空
     * 检查赠送数量是否小于0
     * 检查订单金额、实际金额是否填写
     */
    private boolean checkSubmitSuccess(){
        // Checkers are added in this order: customer, original order, upgrade target, gift count
        // against 0, order amount field, real amount field, pay type; channel, remark and photos
        // are not checked.
        return  new CheckChain()
                .add(CheckerFactory.buildNullChecker(curCustomerBean,R.string.please_choose_customer))
                .add(CheckerFactory.buildNullChecker(curOrder,R.string.please_select_service_order))
                .add(CheckerFactory.buildNullChecker(curUpgradeBean,R.string.please_select_change_project))
                .add(CheckerFactory.buildLowerNumberChecker(giftCountLayout.getCount(),0,R.string.gift_count_cannot_lower_0))
                .add(CheckerFactory.buildNullChecker(etOrderAmountMoney,R.string.please_input_order_amount))
                .add(CheckerFactory.buildNullChecker(etRealAmountMoney,R.string.please_input_real_amount))
                .add(CheckerFactory.buildNullChecker(curPayType,R.string.please_select_buy_type))
                .checkClear();
    }

        /**
         * With local photos the upload chain calls requestSubmit when it finishes; without them
         * requestSubmit gets an empty list, and edit mode still merges the kept server photos.
         */
        private void submit() {
        if(checkSubmitSuccess()){
          // 先压缩图片，然后上传图片
            if(pl.getLocalUrls().size() > 0){
                uploadFile();
            }else {
              // 去提交数据
                requestSubmit(new ArrayList<>());
            }

        }
     }
    // 网络请求------------------------------------------------------------------------------------------------------------
    /**
     * 用户选择客户之后，调用该接口，查询该客户所有订单
     */
    @SuppressLint("AutoDispose")
    private void requestCustomerOrder() {
        // Builds the query from the customer's subsy code and external user code; a JSONException
        // is only printed, and the request is still sent.
        JSONObject jo = new JSONObject();
        try {
            jo.put("subsyCode",curCustomerBean.getSubsyCode());
            jo.put("exterUserCode",curCustomerBean.getExterUserCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jo);
         HttpManager.getApiRetorfit().getRecvyOrderListToUpgrade(body)
                .compose(TransformerFactory.<MyResult<List<ServiceOrderBean>>>commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<ServiceOrderBean>>>(this,false) {
                    @Override
                    public void onSuccess(MyResult<List<ServiceOrderBean>> objectMyResult) {
                        // The picker preselects curOrder, and a choice goes through
                        // fillServiceOrderData; the error and finish callbacks do nothing, so a
                        // failed query shows no picker.
                        fDialog.showChooseOrderDialog(objectMyResult.getData(), curOrder, (extraData) -> {
                            ServiceOrderBean orderBean = (ServiceOrderBean) extraData;
                            fillServiceOrderData(orderBean);
                        });
                    }

                    @Override
                    public void onError(MyResult<List<ServiceOrderBean>> myResult) {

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
     * Cascades: clearing the order also clears the upgrade target, since a target is only valid
     * for a given order.
     */
    private void clearOrderService(){
        curOrder = null;
        tvServiceOrder.setText("");
        tvServiceOrderCode.setText("");
        tvServiceOrderCode.setVisibility(View.GONE);
        oudService.setVisibility(View.GONE);
        clearUpgradeData();
    }
    /**
     * Stores the picked salesman, whose internal code becomes belongInterUserCode on submit.
     */
    private void  fillSealeMan(SaleManBean saleManBean){
        currentSaleman = saleManBean;
        tvSaleman.setText(currentSaleman.getUserName());
    }
    /**
     * Requires a non-null order; when it differs from curOrder it becomes current, the detail
     * panel is rebuilt from its counts and amounts, and the upgrade selection is cleared.
     */
    final void  fillServiceOrderData(ServiceOrderBean serviceOrderBean){
        // 判断相不相同如果相同则不用进行操作
        if(!serviceOrderBean.equals(curOrder)
        ){
            curOrder = serviceOrderBean;
            tvServiceOrder.setText(serviceOrderBean.getOrderName());
            tvServiceOrderCode.setText(serviceOrderBean.getOrderNo());
            tvServiceOrderCode.setVisibility(View.VISIBLE);
            OrderUpgradeDetail.Data data = new OrderUpgradeDetail.Data();
            data.setDetailTitle(getString(R.string.lost_count));
            data.setDetailDate(String.format(getString(R.string.format_order_date), CommonUtil.noEmpty(serviceOrderBean.getOrderDate())));
            data.setDetailCount(serviceOrderBean.getSurplusServiceCount());
            data.setFirstContent(String.format(getString(R.string.format_order_amount),  CommonUtil.noEmpty(serviceOrderBean.getOrderAmt())));
            data.setSecondContent(String.format(getString(R.string.format_collect_amount),  CommonUtil.noEmpty(serviceOrderBean.getTotalPayAmt())));
            data.setThridContent(String.format(getString(R.string.format_order_count),  CommonUtil.noEmpty(serviceOrderBean.getOrderCount())));

            // The panel is filled before being shown, and the upgrade is cleared after it because
            // a new order invalidates the old target.
            oudService.setData(data);
            oudService.setVisibility(View.VISIBLE);
            // 这里需要初始化所有的数据
            clearUpgradeData();
        }
    }
    /**
     * 填充升级数据
     */
    private void fillUpgradeData(UpgradeOrderBean upgradeOrderBean){
        // curUpgradeBean is set before the order amount is written below, so the watcher fired by
        // that write already computes the discount against this target.
        curUpgradeBean = upgradeOrderBean;

        tvUpgradeTo.setText(upgradeOrderBean.getProdName());
        OrderUpgradeDetail.Data data = new OrderUpgradeDetail.Data();
        data.setDetailTitle(getString(R.string.real_count));
        data.setDetailCount(upgradeOrderBean.getSurplusServiceCount());
        data.setFirstContent(String.format(getString(R.string.format_stardard_amount),  CommonUtil.noEmpty(upgradeOrderBean.getProdAmt())));
        data.setSecondContent(String.format(getString(R.string.format_price_difference),  CommonUtil.noEmpty(upgradeOrderBean.getDifferenceAmt())));
        data.setThridContent(String.format(getString(R.string.format_service_count),  CommonUtil.noEmpty(upgradeOrderBean.getServiceCount())));

        // Writing the price difference fires orderAmountWatcher, which recomputes discount and,
        // when a channel is set, income.
        etOrderAmountMoney.setText(upgradeOrderBean.getDifferenceAmt());
        oudUpgrade.setData(data);
        oudUpgrade.setVisibility(View.VISIBLE);
        // 服务总数赠送总数
        if(upgradeOrderBean.getUpgradeProdList() != null&&upgradeOrderBean.getUpgradeProdList().size()>0
        ){
            scl.addItems(upgradeOrderBean.getUpgradeProdList());
            ivArrow.setVisibility(View.VISIBLE);
            scl.setVisibility(View.VISIBLE);
        }else {
            scl.removeAllDatas();
            ivArrow.setVisibility(View.GONE);
            scl.setVisibility(View.GONE);
        }
        // The gift count row becomes visible for any chosen target and is hidden again by
        // clearUpgradeData.
        rlGiftCount.setVisibility(View.VISIBLE);
        // Recomputes the discount once more after all fields are set.
        calcDiscountRadio();
    }
    /**
     * Clearing the real amount fires realAmountWatcher, which blanks the formatted amount; the
     * order amount keeps its text while curUpgradeBean becomes null, so calcDiscountRadio stays
     * idle until a new target is chosen.
     */
    private  void clearUpgradeData(){
        tvUpgradeTo.setText("");
        etRealAmountMoney.setText("");
        tvDiscountRate.setText("");
        oudUpgrade.setVisibility(View.GONE);
        scl.removeAllDatas();
        scl.setVisibility(View.GONE);
        rlGiftCount.setVisibility(View.GONE);
        curUpgradeBean = null;
    }
     /**
      * 请求支付方式
      */
     @SuppressLint("AutoDispose")
     private void requestPayTypeData(){
            // The pay type list is requested with the stored token; the callbacks other than
            // onSuccess do nothing.
            String token = DataManager.getInstance().loadToken();
             HttpManager.getApiRetorfit().getRecvyOrderPayCodeList(token)
                     .compose(TransformerFactory.<MyResult<List<PayTypeBean>>>commonTransformer())
                     .subscribe(new RxCallBack<MyResult<List<PayTypeBean>>>(this) {
                         @Override
                         public void onSuccess(MyResult<List<PayTypeBean>> listMyResult) {
                                // 根据返回结果构造选择列表
                             payTypeBeans.clear();
                             payTypeBeans.addAll(listMyResult.getData());
                             payTypeNames = new String[payTypeBeans.size()];
                             for(int i = 0 ;i< payTypeBeans.size(); i++){
                                 payTypeNames[i] = payTypeBeans.get(i).getRecvyOrderStatusName();
                             }
                             showChoosePayType();
                         }

                         @Override
                         public void onError(MyResult<List<PayTypeBean>> myResult) {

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
     * 提交时，先上传图片
     */
    List<String> urlPhotos = new ArrayList<>();
    /**
     * Clears earlier upload results, compresses the local photos and, on failure or a null path
     * array, shows a toast and stops without submitting. Each compressed path becomes its own
     * upload request through flatMap, each success appends the returned string to urlPhotos, and
     * onFinish submits whatever was collected; flatMap may deliver results out of input order.
     */
    @SuppressLint("AutoDispose")
    private  void uploadFile(){
        urlPhotos.clear();
        ImageUtil.comprossImages(pl.getLocalUrls(), (success, paths, errorLis) -> {
            if (!success || paths == null) {
                nDialog.toast("图片压缩失败");
                return;
            }
            // 完成之后进行上传
             Observable.fromIterable(Arrays.asList(paths)).flatMap((String filePath)->{
                 // 根据本地地址获取文件，根据文件构造body
                 // 先获取单个文件的MultipartBody.Part
                 File file = new File(filePath);
                 List<MultipartBody.Part> parts = new ArrayList<>();
                 parts.add(HttpManager.fileToMultipartBodyPart(file));
                 // 再获取code号的RequestBody
                 RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), PICTURE_FOR_UPGRADE);
                 return  HttpManager.getApiRetorfit().uploadSelectedFileForDeruima(parts,body);
             }).compose(TransformerFactory.<MyResult<String>>commonTransformer())
                     .subscribe(new RxCallBack<MyResult<String>>(this) {
                         @Override
                         public void onSuccess(MyResult<String> stringMyResult) {
                                urlPhotos.add(stringMyResult.getData());
                         }

                         @Override
                         public void onError(MyResult<String> myResult) {

                         }

                         @Override
                         public void onFail(Throwable e) {

                         }

                         @Override
                         public void onFinish() {
                           requestSubmit(urlPhotos);
                         }
                     });
        });
    }

    /**
     * 新建订单升级（如果有修改再修改）
     * 在上传图片成功之后调用接口提交升级订单
     */
    final void requestSubmit(List<String> fileCodes){
        // The list holds the strings returned by the uploads, or is empty when there were no local
        // photos.
        if(isNew()){
            requestSubmitUpgrade(fileCodes);
        }else {
            requestSubmitEditUpgrade(fileCodes);
        }
    }
    @SuppressLint("AutoDispose")
    private  void requestSubmitUpgrade(List<String> fileCodes){
            // The body's file codes are only the newly uploaded ones, since a new order has no
            // earlier photos.
            RecvyOrderToUpgradeBody body = buildUpgradeBody();
            body.setFileCode(fileCodes);
            HttpManager.getApiRetorfit().crtRecvyOrderToUpgrade(body)
                    .compose(TransformerFactory.<MyResult<String>>commonTransformer())
                    .subscribe(new RxCallBack<MyResult<String>>(this) {
                        @Override
                        public void onSuccess(MyResult<String> stringMyResult) {
                         // On success a toast is shown and the screen closes through
                         // finishSuccess; failures leave the form open.
                         nDialog.toast("新建订单升级成功");
                         finishSuccess();
                        }

                        @Override
                        public void onError(MyResult<String> myResult) {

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
     * 映射表单数据
     * @return
     */
    private RecvyOrderToUpgradeBody buildUpgradeBody(){
        // Runs after checkSubmitSuccess, so it dereferences the customer, order, target and pay
        // type, plus currentSaleman, which create mode sets in fillNewData and edit mode in
        // fillOrderData. The subsy code comes from DataManager, not from the customer.
        RecvyOrderToUpgradeBody body = new RecvyOrderToUpgradeBody();
        body.setExterUserCode(curCustomerBean.getExterUserCode());
        body.setSubsyCode(DataManager.getInstance().loadSubsyCode());
        body.setBelongInterUserCode(currentSaleman.getInterUserCode());
        // 年月日
        body.setUpgradeOrderDate(FormatUtil.getInstance().dateRemoveSplit(tvOrderDate.getText().toString()));
        body.setOriginalOrderCode(curOrder.getOrderCode());
        body.setUpgradeProdCode(curUpgradeBean.getOrderProdCode());

        // Both amounts are sent as the raw field text.
        body.setUpgradeReceivableAmt(etOrderAmountMoney.getText().toString());
        body.setUpgradePayAmt(etRealAmountMoney.getText().toString());
        body.setUpgradePayTypeCode(curPayType.getRecvyOrderStatusCode());
        if (curChannel != null) body.setCustSourceCode(curChannel.getOrderChannelSourceCode());
        body.setRemark(etRemark.getText().toString());
        body.setUpgradeOrderGiftCount(""+ giftCountLayout.getCount());
        // 映射发送给后台的具体项目
            List<ServiceCountLayout.UpgradeProd> prodsFromUI = scl.getDatas();
            List<UpgradeOrderBean.UpgradeProdBean> upgradeProdBeans = new ArrayList<>();
            // Each visible row maps its show code to orderProdCode and its show count to
            // prodCount; a hidden layout yields an empty list.
            if(scl.getVisibility() == View.VISIBLE){
                for (ServiceCountLayout.UpgradeProd uiProd : prodsFromUI) {
                    UpgradeOrderBean.UpgradeProdBean upgradeProdBean = new UpgradeOrderBean.UpgradeProdBean();
                    upgradeProdBean.setOrderProdCode(uiProd.getShowCode());
                    upgradeProdBean.setProdCount(uiProd.getShowCount());
                    upgradeProdBeans.add(upgradeProdBean);
                }
            }
            body.setUpgradeProdList(upgradeProdBeans);
        return  body;
    }

    /**
     *  编辑订单升级
     */
    @SuppressLint("AutoDispose")
    private void requestSubmitEditUpgrade(List<String> newFileUrls){
        // Reuses the create body, adds the record's upgrade code, and sends file codes made of the
        // kept original photos' ids followed by the new uploads.
        RecvyOrderToUpgradeBody updataBody =  buildUpgradeBody();
        updataBody.setRecvyOrderUpgradeCode(originalBean.getRecvyOrderUpgradeCode());
        // 组合原图片
        List<String>  netCodes = getNetPhotoData();
        List<String> fileCodes = new ArrayList<>();
        fileCodes.addAll(netCodes);
        // 组合新图片
        fileCodes.addAll(newFileUrls);
        updataBody.setFileCode(fileCodes);

        // 若升级产品编码与原单一致,还要给单个项目补上升级明细码
        comproseEditBody(updataBody);

        HttpManager.getApiRetorfit().updtUpgradeOrder(updataBody)
                .compose(TransformerFactory.<MyResult<String>>commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> stringMyResult) {
                     nDialog.toast("编辑订单升级成功");
                     finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> myResult) {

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
     * Only when the target product code equals the saved one, each current row whose orderProdCode
     * matches a saved row gets that row's detail code; with duplicate codes the last match wins. A
     * changed target sends rows without detail codes.
     */
    private void comproseEditBody(RecvyOrderToUpgradeBody updataBody) {
        if(updataBody.getUpgradeProdCode().equals(
                originalBean.getUpgradeProdCode()
        )){
            List<UpgradeOrderBean.UpgradeProdBean> currentList= updataBody.getUpgradeProdList();
            List<OrderUpgradeDetailBean.UpgradeProdBean> originList  = originalBean.getUpgradeProdList();
            for (UpgradeOrderBean.UpgradeProdBean currentUpgradeBean: currentList){
                for (OrderUpgradeDetailBean.UpgradeProdBean originUpgradeBean : originList) {
                    if(currentUpgradeBean.getOrderProdCode().equals(originUpgradeBean.getOrderProdCode())){
                        currentUpgradeBean.setTranRecvyOrderUpgradeDtlCode(originUpgradeBean.getTranRecvyOrderUpgradeDtlCode());
                    }
                }
            }
        }
    }

    /**
     * 如果是编辑界面，就不能清空用户信息
     * 需要将之前的数据填充
     * 标题
     * 客户信息
     * 订单信息
     * 旧订单
     * 升级至
     * 折扣信息
     * 图片数据
     * 底部数据
     */
    private void fillEditData(OrderUpgradeDetailBean orderBean){
        // Order matters: the original order is filled before the target because
        // fillServiceOrderData clears the upgrade, and the saved amounts are filled after the
        // target because fillUpgradeData overwrites the order amount with the price difference.
        tvTitle.setText(getString(R.string.edit_order_upgrade));
        // 不可删除用户
        customerNameEdit.showClearBtn(false);
        fillCustomerData(orderBean);
        fillOrderData(orderBean);
        fillServiceOrder(orderBean);
        fillUpgradeTo(orderBean);
        fillDiscount(orderBean);
        fillPayChannelData(orderBean);
        fillChannelData(orderBean);
        fillPictureData(orderBean.getResoFileList());
    }

    /**
     * 客户信息
     */
    private void fillCustomerData(OrderUpgradeDetailBean orderBean){
        // Rebuilds a customer bean with only the fields the form and submit use, then shows it in
        // the customer editor.
        curCustomerBean = new QueryCustomerBean();
        curCustomerBean.setUserLastName(orderBean.getUserShowName());
        curCustomerBean.setSubsyCode(orderBean.getSubsyCode());
        curCustomerBean.setExterUserCode(orderBean.getExterUserCode());
        curCustomerBean.setConsumptionType(orderBean.getConsumeType());
        curCustomerBean.setMobNum(orderBean.getMobNum());
        customerNameEdit.inputCustomerInfo(curCustomerBean);
        customerNameEdit.showClearBtn(false);
    }
    /**
     * Restores the salesman's name and internal code and the saved order date as shown on screen.
     */
    private void fillOrderData(OrderUpgradeDetailBean orderBean){
            tvOrderType.setText("服务升级");
            tvSaleman.setText(orderBean.getBelongInterUser());
            tvOrderDate.setText(orderBean.getUpgradeOrderDate());
            currentSaleman = new SaleManBean();
            currentSaleman.setInterUserCode(orderBean.getBelongInterUserCode());
            currentSaleman.setUserName(orderBean.getBelongInterUser());
    }

    private void fillServiceOrder(OrderUpgradeDetailBean orderBean){
            // Synthesizes an order bean from the record's original-order fields; curOrder is still
            // null here, so fillServiceOrderData treats it as a new order and shows the panel.
            ServiceOrderBean beforeOrder = new ServiceOrderBean();
            beforeOrder.setOrderAmt(orderBean.getOriginalOrderAmt());
            beforeOrder.setOrderCode(orderBean.getOriginalOrderCode());
            beforeOrder.setOrderCount(orderBean.getOriginalOrderCount());
            beforeOrder.setOrderDate(orderBean.getOriginalOrderDate());
            beforeOrder.setOrderNo(orderBean.getOrderNo());
            beforeOrder.setOrderName(orderBean.getOriginalOrderName());
            beforeOrder.setSurplusServiceCount(orderBean.getOriginalSurplusServiceCount());
            beforeOrder.setTotalPayAmt(orderBean.getOriginalOrderPayAmt());
            fillServiceOrderData(beforeOrder);
    }

    /**
     *  升级到信息
     */
    private void fillUpgradeTo(OrderUpgradeDetailBean orderBean){
        // Rebuilds the target from the record, with the actual degree as the remaining count,
        // copies each saved product row, and restores the gift count; the saved product list must
        // be non-null for the loop.
        UpgradeOrderBean upgradeOrderBean = new UpgradeOrderBean();
        upgradeOrderBean.setDifferenceAmt(orderBean.getUpgradeOrderDifferenceAmount());
        upgradeOrderBean.setOrderProdCode(orderBean.getUpgradeProdCode());
        upgradeOrderBean.setProdAmt(orderBean.getUpgradeOrderAmt());
        upgradeOrderBean.setProdName(orderBean.getUpgradeProdName());
        upgradeOrderBean.setSurplusServiceCount(orderBean.getUpgradeActualDegree());
        upgradeOrderBean.setServiceCount(orderBean.getUpgradeProdServiceCount());
        List<UpgradeOrderBean.UpgradeProdBean> upgradeProdBeans = new ArrayList<>();
        upgradeOrderBean.setUpgradeProdList(upgradeProdBeans);
        giftCountLayout.setCount(orderBean.getUpgradeOrderGiftCountInt());
        for (OrderUpgradeDetailBean.UpgradeProdBean upProdBePre: orderBean.getUpgradeProdList()
             ) {
            UpgradeOrderBean.UpgradeProdBean upProdBeCurrent = new UpgradeOrderBean.UpgradeProdBean();
            upProdBeCurrent.setProdCount(upProdBePre.getProdCount());
            upProdBeCurrent.setProdName(upProdBePre.getProdName());
            upProdBeCurrent.setOrderProdCode(upProdBePre.getOrderProdCode());
            upProdBeCurrent.setShowCount(upProdBePre.getShowCount());
            upgradeProdBeans.add(upProdBeCurrent);
        }
        // fillUpgradeData writes the price difference into the order amount, which fillDiscount
        // then replaces with the saved receivable amount.
        fillUpgradeData(upgradeOrderBean);
    }

    /**
     * 填充折扣信息
     */
    private void fillDiscount(OrderUpgradeDetailBean orderBean){
        // These writes fire both watchers; the channel is not restored yet, so calcIncomeAmount
        // skips and the saved income set later stays.
        etOrderAmountMoney.setText(orderBean.getUpgradeReceivableAmt());
        etRealAmountMoney.setText(orderBean.getUpgradeOrderPayAmt());
    }

    private void fillChannelData(OrderUpgradeDetailBean orderBean){
        // An empty saved ratio means no channel was recorded, so curChannel stays null and the
        // body gets no source code.
        if(TextUtils.isEmpty(orderBean.getNetIncomeRatio())){
            return;
        }
        curChannel = new OrderChannel();
        curChannel.setOrderChannelSourceName(orderBean.getCustSourceName());
        curChannel.setOrderChannelSourceCode(orderBean.getCustSourceCode());
        // The ratio is parsed from the saved text; the saved income is shown as is rather than
        // recomputed, and the ratio is shown without the percent sign that updateChannelDate adds.
        curChannel.setNetIncomeRatio(Float.parseFloat(orderBean.getNetIncomeRatio()));
        tvChannelSource.setText(orderBean.getCustSourceName());
        tvIncomeRatio.setText(orderBean.getNetIncomeRatio());
        tvIncome.setText(orderBean.getNetIncomeAmt());
    }

    /**
     * 支付信息
     */
    private void  fillPayChannelData(OrderUpgradeDetailBean orderBean){
        // Restores the pay type so submit passes the pay type check without reopening the picker;
        // the remark is restored here too.
        curPayType = new PayTypeBean();
        curPayType.setRecvyOrderStatusCode(orderBean.getUpgradePayTypeCode());
        curPayType.setRecvyOrderStatusName(orderBean.getUpgradePayTypeName());
        tvPayType.setText(orderBean.getUpgradePayTypeName());
        etRemark.setText(orderBean.getRemark());
    }

    /**
     * 将后台的图片全部填入界面中展示
     *
     */
    private void fillPictureData( List<FileBean> serverUrlPhotos){
        // A null or empty saved file list hides the upload section; otherwise the server URLs are
        // added to the photo layout.
        if(serverUrlPhotos == null){
            llProofUpload.setVisibility(View.GONE);
            return;
        }
        List<String> urls = new ArrayList<>();
        for(FileBean filBean: serverUrlPhotos){
            urls.add(filBean.getResoUrl());
        }
        if(urls.size()<=0){
            llProofUpload.setVisibility(View.GONE);
        }else {
            pl.addImages(urls);
        }
    }

    /**
     *  返回界面上仍保留的原有图片对应的文件管理码
     */
    public List<String>  getNetPhotoData(){
        // Returns the file management ids of the saved photos whose URLs are still in the photo
        // layout; for saved photos A and B with B removed by the user, it returns only A's id.
        List<String> urls = new ArrayList<>();
        List<String> nowNetUrl = pl.getNetUrls();
        List<FileBean> beforeFiles = originalBean.getResoFileList();
        if(beforeFiles == null){
            return urls;
        }
        for(FileBean beforeFile: beforeFiles) {
            if(nowNetUrl.contains(beforeFile.getResoUrl())){
                urls.add(beforeFile.getTranResoFileMngId());
            }
        }
        return  urls;
    }

    /**
     * 当输入金额是活动监听输入然后改变后面的界面
     * 实际金额一旦改变，只改变汉字的显示
     * -- 折扣
     * -- 金额
     */
    private TextWatcher orderAmountWatcher = new TextWatcher() {
        // Fires for typed input and for programmatic setText alike.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            freshByOrderAmount();
        }
    };
    private TextWatcher realAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Only the formatted text depends on the real amount.
        @Override
        public void afterTextChanged(Editable s) {
            freshByInComeAmount();
        }
    };

    /**
     * 客户选择的响应调用
     */
    private CustomerNameEditLayout.Callback callback = new CustomerNameEditLayout.Callback() {
        // Picking a customer, even the same one again, clears the order and upgrade choices.
        @Override
        public void onItemClick(QueryCustomerBean queryCustomerBean) {
            curCustomerBean = queryCustomerBean;
            clearOrderService();
        }

        @Override
        public void clearData() {
            // Clearing the customer nulls it and drops the order and upgrade that depended on it.
            curCustomerBean = null;
            clearOrderService();
        }
    };
}
