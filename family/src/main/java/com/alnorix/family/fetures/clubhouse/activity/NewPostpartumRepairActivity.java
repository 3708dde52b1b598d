/*
 * Creates a new postpartum repair order, or edits an existing one, by collecting a customer, a
 * product, a quantity, a discounted amount, a payment method, a salesperson, a reviewer and a
 * deposit, then submitting them to the server. The customer and product fields are autocomplete
 * boxes: debounced text changes query the server, and picking a suggestion sets mSelcUser or
 * mSelcProduct, while any later hand edit clears that selection again. The chosen product and
 * quantity drive a server price calculation. The payment method, together with the product's
 * yuebRatio, turns the typed discount into a coin figure. Payment, sales and reviewer codes are
 * kept in the content descriptions of their TextViews, and the save step reads them from there. In
 * edit mode, initData fills every field from the passed detail bean before the text pipelines
 * subscribe, so the filled values are not treated as user edits.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumPriceBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumProductBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairDetailBean;
import com.alnorix.family.models.CustBalanceBean;
import com.alnorix.family.models.SalesBean;
import com.alnorix.family.models.request.CalcOrderPriceBody;
import com.alnorix.family.models.request.CrtSalesOrderWithYuebBody;
import com.alnorix.family.models.request.CustomerActBody;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.tools.multitype.CustomerAct;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class NewPostpartumRepairActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Kept as a field so the anonymous callbacks and listeners below can pass the activity as a
     * Context, where a plain `this` would refer to the inner object instead.
     */
    private Context mContext = this;

    @BindView(R.id.et_input_name)
    AutoCompleteTextView mEtName; //姓名

    @BindView(R.id.et_input_product)
    AutoCompleteTextView mEtProduct;//产品名

    @BindView(R.id.edt_discount_amt)
    SmartEditText edt_discount_amt; //最低折后专属 输入金额

    @BindView(R.id.tv_product_count)
    TextView tv_product_count; //数量

    @BindView(R.id.tv_productcount_minus)
    ImageView tv_productcount_minus;//数量－

    @BindView(R.id.tv_productcount_plus)
    ImageView tv_productcount_plus; //数量+

    /**
     * Ordered quantity. updateProductCount keeps it between 0 and 999, and it is sent with both
     * the price calculation and the saved order.
     */
    private int mProductCount = 1; //产品数量

    /**
     * Set only by picking a product suggestion or, in edit mode, from the detail bean. It is
     * cleared when the product text is edited by hand. The price calculation, the discount
     * pipeline and the save step all require it to be non-empty.
     */
    private PostpartumProductBean mSelcProduct; //选中的产品

    /**
     * Set only by picking a customer suggestion or, in edit mode, from the detail bean. It is
     * cleared when the name text is edited by hand, so a typed name alone never satisfies the save
     * check.
     */
    private CustomerAct mSelcUser;//选中的客户

    /**
     * Multiplier parsed from the product's yuebRatio string with Integer.valueOf. Under yuebPay
     * the truncated discount is multiplied by it. It stays 0 until a product is picked or an order
     * is loaded.
     */
    int yuebRatio = 0;

    /**
     * Holds the same entries, in the same order, as the names given to the product adapter, so the
     * position from onItemClick indexes straight into this list.
     */
    private List<PostpartumProductBean> mProductList = new ArrayList<>();

    private KeyWordListAdapter mKeyworkUserInfoAdapter = null; //联想用户的适配器

    private KeyWordListAdapter mKeyworkProductInfoAdapter = null; //联想产品的适配器

    /**
     * Parallel to the strings given to the customer adapter; the suggestion position from
     * onItemClick indexes into this list.
     */
    private List<CustomerAct> mCustomerActList = new ArrayList<>(); //联想到的客户列表

    /**
     * Picking a suggestion makes the widget replace its text, which fires one more change event.
     * This flag lets the name pipeline recognise that event: the pipeline resets the flag and
     * emits "", which the filter drops, so the new selection is not cleared.
     */
    boolean userOnItemClick = false; //控制联想输入框的变化

    /**
     * Plays the same role for the product box as userOnItemClick does for the name box.
     */
    boolean prodOnItemClick = false;

    /**
     * Filled in edit mode from the detail bean. The save step reads the salesperson and reviewer
     * codes from the TextViews' content descriptions, not from these fields.
     */
    SalesBean mSalesBean; //选中的销售
    SalesBean mApproveBean;//选中的审核人

    @BindView(R.id.edt_deposit_amt)
    SmartEditText mEdtDepositAmt; //定金

    @BindView(R.id.tv_pay_name)
    TextView mTvPayName;  //支付方式

    @BindView(R.id.tv_choose_pay_method)
    TextView mTvChoosePayMethod;//选择支付方式

    @BindView(R.id.tv_input_sales_name)
    TextView mTvInputSalesName;//销售姓名

    @BindView(R.id.tv_reviewer_name)
    TextView mTvReviewerName;//审核人姓名

    /**
     * Non-empty only in edit mode. Besides the prefilled values, it supplies the order code that
     * routes the save to the edit endpoint.
     */
    PostpartumRepairDetailBean detailBean;

    /**
     * Parallel to paymentMethodCodes. Dialog index 0 is subsyPay and index 1 is yuebPay, and the
     * same index picks both the shown label and the code.
     */
    String[] paymentMethod = new String[]{"会所支付", "悦币支付"};//支付方式
    String[] paymentMethodCodes = new String[]{"subsyPay", "yuebPay"};//支付方式代码
    @BindView(R.id.tvYueBalance)
    TextView tvYueBalance;
    @BindView(R.id.tvAmt)
    TextView tvAmt;
    @BindView(R.id.tvYueBi)
    TextView tvYueBi;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvSave)
    TextView tvSave;
    /**
     * Last balance returned by getUserYueb; its points are shown in tvYueBalance.
     */
    CustBalanceBean balanceBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);

        // The default payment method is index 1, yuebPay. Its code goes into the content
        // description, which the discount pipeline and the save step read.
        mTvChoosePayMethod.setText(paymentMethod[1]);
        mTvChoosePayMethod.setContentDescription(paymentMethodCodes[1]);
        tv_product_count.setText(String.valueOf(mProductCount));
    }

    @Override
    protected void initData() {
        // The extra stored under this key is read as a whole PostpartumRepairDetailBean. If it is
        // absent, the bean is null and the screen runs in create mode.
        detailBean = (PostpartumRepairDetailBean) getIntent().getSerializableExtra("key.order.code");
        if (ObjectUtils.isNotEmpty(detailBean)) {
            mTvTitle.setText("编辑订单");

            mEtName.setText(detailBean.getExterUserName());
            // Disabled so the customer cannot be retyped during an edit, which would clear
            // mSelcUser through the name pipeline.
            mEtName.setEnabled(false);

            mTvChoosePayMethod.setText(detailBean.getPayTypeName());
            mTvChoosePayMethod.setContentDescription(detailBean.getPayTypeCode());
            // The label above the coin figure follows the stored code; any other code leaves the
            // label unchanged.
            if ("subsyPay".equals(detailBean.getPayTypeCode())) {
                mTvPayName.setText("支付金额");
            } else if ("yuebPay".equals(detailBean.getPayTypeCode())) {
                mTvPayName.setText("消费悦币");
            }

            tv_product_count.setText(detailBean.getProdCount());
            // The stored count must be a decimal integer string, because it is parsed into the
            // counter that the +/− buttons change.
            mProductCount = Integer.valueOf(detailBean.getProdCount());
            tvAmt.setText(detailBean.getOrderAmt());
            mEtProduct.setText(detailBean.getOrderName());

            // A minimal product carrying only the code, ratio and minimum discount. These are the
            // fields the price calculation, the discount hint and the save step read, so editing
            // works without picking the product again.
            PostpartumProductBean bean = new PostpartumProductBean();
            bean.setOrderProdCode(detailBean.getOrderProdCode());
            bean.setYuebRatio(detailBean.getYuebRatio());
            bean.setMinProdDiscountAmt(detailBean.getMinProdDiscountAmt());
            yuebRatio = Integer.valueOf(detailBean.getYuebRatio());
            mSelcProduct = bean;

            // This is set before initDiscountText subscribes, and skipInitialValue drops the value
            // present at subscription. As a result, tvYueBi keeps the server's coin figure set
            // just below instead of recomputing it.
            edt_discount_amt.setText(detailBean.getPayAmt());
            edt_discount_amt.setHint("最低折后金额" + detailBean.getMinProdDiscountAmt());
            tvYueBi.setText(detailBean.getPayYuebPoints());

            mEdtDepositAmt.setText(detailBean.getDpstAmt());

            tvRemark.setText(detailBean.getOrderDesc());

            // A minimal customer, enough for the save step (exterUserCode) and the balance lookup
            // below.
            CustomerAct act = new CustomerAct();
            act.setExterUserCode(detailBean.getExterUserCode());
            act.setAvtrUrl(detailBean.getThumbUrl());
            act.setCustFirstName(detailBean.getFirstName());
            act.setCustLastName(detailBean.getLastName());

            mSelcUser = act;

            SalesBean salesBean = new SalesBean();
            salesBean.setUserName(detailBean.getSalesName());
            salesBean.setInterUserCode(detailBean.getBelongInterUserCode());
            // Each code is mirrored into the TextView's content description, because the save
            // validation and request body read it from there.
            mSalesBean = salesBean;
            mTvInputSalesName.setText(mSalesBean.getUserName());
            mTvInputSalesName.setContentDescription(mSalesBean.getInterUserCode());

            SalesBean approveBean = new SalesBean();
            approveBean.setUserName(detailBean.getApproveInterUserName());
            approveBean.setInterUserCode(detailBean.getApproveInterUserCode());
            mApproveBean = approveBean;
            mTvReviewerName.setText(mApproveBean.getUserName());
            mTvReviewerName.setContentDescription(mApproveBean.getInterUserCode());


            // subsyCode always comes from the first entry of the login's subsidiary list, here and
            // in every request below.
            Map<String, Object> params = new HashMap<>();
            params.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
            params.put("exterUserCode", mSelcUser.getExterUserCode());

            // Loads the customer's coin balance for display. Error and failure callbacks do
            // nothing, so on failure the balance stays blank.
            HttpManager.getApiStoresSingleton().getUserYueb(MySPUtils.getLoginInfo().getToken(), CommonUtils.map2RequestBody(params))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxCallBack<MyResult<CustBalanceBean>>(mContext, false) {
                        @Override
                        public void onSuccess(MyResult<CustBalanceBean> result) {
                            balanceBean = result.getData();
                            tvYueBalance.setText(balanceBean.getPoints());
                        }

                        @Override
                        public void onError(MyResult<CustBalanceBean> result) {

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });

        } else {
            mTvTitle.setText("新建订单");
        }


        // These run after the prefill above, so each pipeline's skipInitialValue discards the
        // loaded text instead of treating it as an edit.
        initDiscountText();

        initAutoNameEditText();

        initAutoProductEditText();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_postpartum_repair;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //审核人
        if (resultCode == KEY_APPROVE) {
            mSalesBean = data.getParcelableExtra("approve");
            // The reviewer's name is shown and their code goes into the content description, which
            // is what the save step reads.
            mTvReviewerName.setText(mSalesBean.getUserName());
            mTvReviewerName.setContentDescription(mSalesBean.getInterUserCode());
        }
        //销售
        else if (resultCode == 1010) {
            // The picked salesperson updates only the TextView. Its content description becomes
            // the staffInterUserCode sent on save.
            SalesBean bean = data.getParcelableExtra("sales");
            mTvInputSalesName.setText(bean.getUserName());
            mTvInputSalesName.setContentDescription(bean.getInterUserCode());
        }
    }

    @SuppressLint("CheckResult")
    private void initDiscountText() {
        // Recomputes the coin figure on every change to the discount field, with no debounce.
        // Setting the field to null, as the price calculation does, arrives here as empty text and
        // clears tvYueBi through the filter.
        RxTextView.textChangeEvents(edt_discount_amt)
                .skipInitialValue()
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent event) {
                        // A missing product or payment method shows a toast and emits "", so no
                        // figure is computed for that keystroke.
                        String discAmt = "";
                        if (ObjectUtils.isEmpty(mSelcProduct)) {
                            ToastUtils.showShort("请先选择产品");
                        } else if (TextUtils.isEmpty(mTvChoosePayMethod.getContentDescription())) {
                            ToastUtils.showShort("请选择支付方式。");
                        } else {
                            discAmt = event.text().toString().trim();
                        }
                        return Observable.just(discAmt);
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) {
                        // An empty amount clears the shown figure and is then dropped from the
                        // stream.
                        if (TextUtils.isEmpty(s)) {
                            tvYueBi.setText(null);
                        }
                        return !TextUtils.isEmpty(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String input) {
                        // The fractional part is cut before multiplying. For example, input "12.8"
                        // gives 12 under subsyPay, and 12 × 10 = 120 under yuebPay with a ratio of
                        // 10. Input that Double.valueOf cannot parse clears the figure.
                        int yueb = 0;

                        try {
                            if ("subsyPay".equals(mTvChoosePayMethod.getContentDescription().toString())) {
                                yueb = Double.valueOf(input).intValue();
                            } else if ("yuebPay".equals(mTvChoosePayMethod.getContentDescription().toString())) {
                                yueb = Double.valueOf(input).intValue() * yuebRatio;
                            }
                        } catch (NumberFormatException e) {
                            tvYueBi.setText(null);
                            return;
                        }

                        // Reached only when parsing succeeded. A payment code other than the two
                        // known ones leaves yueb at 0.
                        tvYueBi.setText(String.valueOf(yueb));
                    }
                });
    }

    /**
     * 联想产品
     */
    private void initAutoProductEditText() {
        mKeyworkProductInfoAdapter = new KeyWordListAdapter();
        mEtProduct.setAdapter(mKeyworkProductInfoAdapter);
        // Suggestions drop down from the first typed character.
        mEtProduct.setThreshold(1);

        RxTextView.textChangeEvents(mEtProduct)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent event) throws Exception {
                        String inputKey = null;
                        // A pick's own text change is consumed here and turned into "" so that no
                        // new search starts.
                        if (prodOnItemClick) {
                            prodOnItemClick = false;
                            inputKey = "";
                        } else {
                            // A real edit invalidates the chosen product. The amount, discount and
                            // coin fields that depended on it are cleared as well.
                            if (ObjectUtils.isNotEmpty(mSelcProduct)) {
                                mSelcProduct = null;
                                tvAmt.setText(null);
                                edt_discount_amt.setText(null);
                                tvYueBi.setText(null);
                            }
                            inputKey = event.text().toString();
                        }
                        return Observable.just(inputKey);
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String input) throws Exception {

                        return !TextUtils.isEmpty(input);
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<PostpartumProductBean>>>>() {
                    @Override
                    public ObservableSource<MyResult<List<PostpartumProductBean>>> apply(String input) throws Exception {

                        Map<String, Object> params = new HashMap<>();
                        params.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
                        params.put("prodTypeCode", "00110007");//产品大类
                        params.put("prodName", input);
                        params.put("opType", "1");

                        // onErrorResumeNext(empty) turns a failed search into no emission. The
                        // outer text stream then stays subscribed, and later keystrokes still
                        // search.
                        return HttpManager.getApiStoresSingleton().getProdListWithYueb(MySPUtils.getLoginInfo().getToken(), CommonUtils.map2RequestBody(params))
                                .onErrorResumeNext(Observable.<MyResult<List<PostpartumProductBean>>>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<List<PostpartumProductBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<PostpartumProductBean>> result) {
                        // Only a non-empty result replaces the list and the suggestions. An empty
                        // one leaves the previous suggestions and mProductList untouched, which
                        // keeps their indexes aligned.
                        if (result.getData().size() > 0) {
                            mProductList.clear();
                            mProductList.addAll(result.getData());

                            List<String> keywords = new ArrayList<>();
                            for (PostpartumProductBean bean : result.getData()) {
                                keywords.add(bean.getOrderProdName());
                            }
                            mKeyworkProductInfoAdapter.setSrc(keywords);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<PostpartumProductBean>> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });

        // Sets the flag before the widget rewrites the text, so the pipeline keeps this selection.
        // It then shows the unit minimum discount as the hint, parses the ratio and asks the
        // server for the price, which also clears the discount and coins.
        mEtProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                prodOnItemClick = true;
                mSelcProduct = mProductList.get(i);
                edt_discount_amt.setHint("最低折后金额" + mSelcProduct.getMinProdDiscountAmt());
                yuebRatio = Integer.valueOf(mSelcProduct.getYuebRatio());
                calcOrderPriceWithYueb();
            }
        });
    }

    /**
     * 联想用户名称
     */
    private void initAutoNameEditText() {
        mKeyworkUserInfoAdapter = new KeyWordListAdapter();
        mEtName.setAdapter(mKeyworkUserInfoAdapter);
        mEtName.setThreshold(1);

        // Runs the same debounce, flag and switchMap flow as the product box. A hand edit here
        // clears the selected customer and the shown coin balance.
        RxTextView.textChangeEvents(mEtName)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent event) throws Exception {
                        String inputKey = null;
                        if (userOnItemClick) {
                            userOnItemClick = false;
                            inputKey = "";
                        } else {
                            if (ObjectUtils.isNotEmpty(mSelcUser)) {
                                mSelcUser = null;
                                tvYueBalance.setText(null);
                            }
                            inputKey = event.text().toString();
                        }
                        return Observable.just(inputKey);
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String input) throws Exception {

                        return !TextUtils.isEmpty(input);
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<CustomerAct>>>>() {
                    @Override
                    public ObservableSource<MyResult<List<CustomerAct>>> apply(String input) throws Exception {
                        // The keyword is trimmed before searching, so surrounding spaces do not
                        // change the query.
                        CustomerActBody customerActBody = new CustomerActBody();
                        customerActBody.setModelCode("");
                        customerActBody.setPagingNum("0");
                        customerActBody.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
                        customerActBody.setUserFlag("00490001");
                        customerActBody.setQueryKeyword(input.trim());

                        // A failed lookup emits nothing instead of ending the stream, so customer
                        // suggestions keep working after an error.
                        return HttpManager.getApiStoresSingleton().getUserCodeList(MySPUtils.getLoginInfo().getToken(), customerActBody)
                                .onErrorResumeNext(Observable.<MyResult<List<CustomerAct>>>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<List<CustomerAct>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<CustomerAct>> result) {
                        // As with products, an empty result keeps the old suggestions and list, so
                        // positions still match.
                        if (result.getData().size() > 0) {
                            mCustomerActList.clear();
                            mCustomerActList.addAll(result.getData());

                            List<String> keywords = new ArrayList<>();
                            for (CustomerAct act : result.getData()) {
                                // Each entry is the last name, then the first name, then the
                                // mobile number in brackets. A missing name part or mobile becomes "".
                                String lastName = (TextUtils.isEmpty(act.getCustLastName()) ? "" : act.getCustLastName());
                                String firstName = (TextUtils.isEmpty(act.getCustFirstName()) ? "" : act.getCustFirstName());
                                String key = lastName
                                        .concat(firstName)
                                        .concat("(").concat(TextUtils.isEmpty(act.getMobNum()) ? "" : act.getMobNum()).concat(")");

                                keywords.add(key);
                            }

                            mKeyworkUserInfoAdapter.setSrc(keywords);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<CustomerAct>> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });

        // Sets the flag and the chosen customer, then fetches that customer's coin balance.
        // Failures are ignored and the balance stays blank.
        mEtName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                userOnItemClick = true;
                mSelcUser = mCustomerActList.get(i);

                Map<String, Object> params = new HashMap<>();
                params.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
                params.put("exterUserCode", mSelcUser.getExterUserCode());

                HttpManager.getApiStoresSingleton().getUserYueb(MySPUtils.getLoginInfo().getToken(), CommonUtils.map2RequestBody(params))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxCallBack<MyResult<CustBalanceBean>>(mContext, false) {
                            @Override
                            public void onSuccess(MyResult<CustBalanceBean> result) {
                                balanceBean = result.getData();
                                tvYueBalance.setText(balanceBean.getPoints());
                            }

                            @Override
                            public void onError(MyResult<CustBalanceBean> result) {

                            }

                            @Override
                            public void onFail(Throwable e) {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });

            }
        });
    }

    @OnClick({R.id.tvSave, R.id.tv_choose_pay_method, R.id.tv_reviewer_name, R.id.tv_input_sales_name, R.id.tv_productcount_minus, R.id.tv_productcount_plus})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_pay_method: {//选择支付方式
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setTitle("请选择支付方式");
                builder.setItems(paymentMethod, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mTvChoosePayMethod.setText(paymentMethod[which]);
                        mTvChoosePayMethod.setContentDescription(paymentMethodCodes[which]);

                        // Changing the method does not edit the discount field, so no text event
                        // fires. The figure is recomputed here directly. For example, with a
                        // discount of "99.5" and yuebRatio 10, subsyPay shows 99 and yuebPay shows
                        // 990.
                        if (which == 0) {
                            mTvPayName.setText("支付金额");
                            if (!TextUtils.isEmpty(edt_discount_amt.getText())) {
                                int yuebAmt = Double.valueOf(edt_discount_amt.getText().toString()).intValue();
                                tvYueBi.setText(String.valueOf(yuebAmt));
                            }

                        } else if (which == 1) {
                            mTvPayName.setText("消费悦币");
                            if (!TextUtils.isEmpty(edt_discount_amt.getText())) {
                                int yueb = Double.valueOf(edt_discount_amt.getText().toString()).intValue();
                                int yuebAmt = yueb * yuebRatio;
                                tvYueBi.setText(String.valueOf(yuebAmt));
                            }
                        }

                        dialog.dismiss();
                    }
                });

                builder.create().show();
            }
            break;

            case R.id.tv_input_sales_name: {//选择销售
                // Loads the subsidiary's staff. A non-empty list opens ChooseSalesActivity with
                // request code 1010; the pick comes back through onActivityResult.
                OnlySubsyCodeBody body = new OnlySubsyCodeBody();
                body.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());

                HttpManager.getApiStoresSingleton().getStaffBySubsyCode(MySPUtils.getLoginInfo().getToken(), body)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxCallBack<MyResult<ArrayList<SalesBean>>>(mContext) {
                            @Override
                            public void onSuccess(MyResult<ArrayList<SalesBean>> result) {
                                if (result.getData().size() > 0) {
                                    Intent intent = new Intent(mContext, ChooseSalesActivity.class);
                                    intent.putParcelableArrayListExtra("sales", result.getData());
                                    startActivityForResult(intent, 1010);
                                } else {
                                    ToastUtils.showShort("当前没有可供选择的销售。");
                                }
                            }

                            @Override
                            public void onError(MyResult<ArrayList<SalesBean>> result) {

                            }

                            @Override
                            public void onFail(Throwable e) {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });
            }
            break;

            case R.id.tv_reviewer_name: {//选择审核人
                Map<String, Object> params = new HashMap<>();
                params.put("orderCode", "");
                params.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());

                HttpManager.getApiStoresSingleton().getRecvyOrderApprovePersonByRollCode(MySPUtils.getLoginInfo().getToken(), CommonUtils.map2RequestBody(params))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxCallBack<MyResult<ArrayList<SalesBean>>>(mContext, false) {
                            @Override
                            public void onSuccess(MyResult<ArrayList<SalesBean>> result) {
                                if (result.getData().size() > 0) {
                                    // The reviewer list goes to ChooseApproveActivity under the
                                    // "approve" key. The chosen reviewer returns through
                                    // onActivityResult under KEY_APPROVE.
                                    Intent intent = new Intent(mContext, ChooseApproveActivity.class);
                                    intent.putParcelableArrayListExtra("approve", result.getData());
                                    startActivityForResult(intent, KEY_APPROVE);
                                } else {
                                    ToastUtils.showShort("当前没有可供选择的审核人。");
                                }
                            }

                            @Override
                            public void onError(MyResult<ArrayList<SalesBean>> result) {

                            }

                            @Override
                            public void onFail(Throwable e) {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });
            }
            break;
            case R.id.tv_productcount_minus:
                // 0 means decrement and 1 means increment, matching updateProductCount's type
                // check.
                updateProductCount(0);
                break;
            case R.id.tv_productcount_plus:
                updateProductCount(1);
                break;
            // Validates the form and creates or edits the order.
            case R.id.tvSave:
                crtSalesOrderWithYueb();
                break;
        }
    }


    /**
     * type==0--- - 计数
     * type==1--- + 计数
     */
    private void updateProductCount(int type) {
        // The count stays within 0..999. A decrement at 0 or an increment at 999 returns early,
        // before the display and hint updates and before calcOrderPriceWithYueb. For example,
        // pressing + at 999 changes nothing and sends no price request.
        if (mProductCount >= 0 && mProductCount <= 999) {
            if (type < 1) {
                if (mProductCount < 1) {
                    return;
                }
                mProductCount = mProductCount - 1;
            } else {
                if (mProductCount == 999) {
                    return;
                }
                mProductCount = mProductCount + 1;
            }
            tv_product_count.setText(String.valueOf(mProductCount));

            if (mSelcProduct != null && !TextUtils.isEmpty(mSelcProduct.getMinProdDiscountAmt())) {
                // The hint becomes the unit minimum times the count, computed with BigDecimal from
                // the string. For example, "100.5" × 3 shows 301.5.
                edt_discount_amt.setHint("最低折后金额" + new BigDecimal(mSelcProduct.getMinProdDiscountAmt()).multiply(new BigDecimal(mProductCount)));
            }
        }

        // Any change in quantity asks the server for a new total, which also empties the discount
        // and coin fields.
        calcOrderPriceWithYueb();
    }

    /**
     * Sends the selected product code and current count as a single line item. On success it shows
     * the server's order amount and clears the discount and coin figures, so the user enters a
     * discount against the new total.
     */
    private void calcOrderPriceWithYueb() {
        // With no product selected, the request is skipped and only a toast is shown.
        if (ObjectUtils.isEmpty(mSelcProduct)) {
            ToastUtils.showShort("请选择产品。");
            return;
        }

        List<CalcOrderPriceBody.ProductBeanListBean> productBeanListBeanList = new ArrayList<>();
        productBeanListBeanList.add(new CalcOrderPriceBody.ProductBeanListBean(mSelcProduct.getOrderProdCode(), String.valueOf(mProductCount)));

        CalcOrderPriceBody calcOrderPriceBody = new CalcOrderPriceBody();
        calcOrderPriceBody.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
        calcOrderPriceBody.setProductBeanList(productBeanListBeanList);

        HttpManager.getApiStoresSingleton().calcOrderPriceWithYueb(MySPUtils.getLoginInfo().getToken(), calcOrderPriceBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<PostpartumPriceBean>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<PostpartumPriceBean> result) {
                        tvAmt.setText(result.getData().getOrderAmt());

                        edt_discount_amt.setText(null);
                        tvYueBi.setText(null);

                    }

                    @Override
                    public void onError(MyResult<PostpartumPriceBean> result) {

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
     * 新建（或编辑）悦品服务
     */
    private void crtSalesOrderWithYueb() {
        // The checks run in order and only the first failing one's message is shown. A customer or
        // product counts only when it was picked from suggestions, since a hand edit clears the
        // selection.
        String tips = "";
        if (ObjectUtils.isEmpty(mSelcUser)) {
            tips = "请选择客户，手输无效。";
        } else if (ObjectUtils.isEmpty(mSelcProduct)) {
            tips = "请选择产品，手输无效。";
        } else if (TextUtils.isEmpty(edt_discount_amt.getText().toString())) {
            tips = "请输入折后金额。";
        } else if (TextUtils.isEmpty(mTvChoosePayMethod.getContentDescription().toString())) {
            tips = "请选择支付方式。";
        } else if (TextUtils.isEmpty(mTvInputSalesName.getContentDescription())) {
            tips = "请选择销售。";
        } else if (TextUtils.isEmpty(mTvReviewerName.getContentDescription())) {
            tips = "请选择审核人。";
        } else if (TextUtils.isEmpty(mEdtDepositAmt.getText())) {
            tips = "请填写订金。";
        } else {

            CrtSalesOrderWithYuebBody body = new CrtSalesOrderWithYuebBody();
            body.setExterUserCode(mSelcUser.getExterUserCode());
            body.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
            body.setOrderDesc(tvRemark.getText().toString());

            body.setStaffInterUserCode(mTvInputSalesName.getContentDescription().toString());
            body.setApproveInterUserCode(mTvReviewerName.getContentDescription().toString());
            body.setDpstAmt(mEdtDepositAmt.getText().toString());

            List<CrtSalesOrderWithYuebBody.ProductBeanListBean> list = new ArrayList<>();
            // The discount is truncated to an int before sending; for example "88.9" is sent as
            // 88, together with mProductCount.
            list.add(new CrtSalesOrderWithYuebBody.ProductBeanListBean(mSelcProduct.getOrderProdCode(), mProductCount, Double.valueOf(edt_discount_amt.getText().toString()).intValue()));
            body.setProductBeanList(list);

            body.setPayType(mTvChoosePayMethod.getContentDescription().toString());//支付方式 subsyPay yuebPay

            // A loaded order is sent to the edit endpoint with its order code; otherwise a new
            // order is created. On success, both branches show a toast and finish the activity.
            if (ObjectUtils.isNotEmpty(detailBean)) {
                //编辑
                body.setOrderCode(detailBean.getOrderCode());
                HttpManager.getApiStoresSingleton().editRecvyOrderWithYueb(MySPUtils.getLoginInfo().getToken(), body)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                            @Override
                            public void onSuccess(MyResult<String> result) {
                                ToastUtils.showShort("编辑成功。");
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

            } else {
                HttpManager.getApiStoresSingleton().crtSalesOrderWithYueb(MySPUtils.getLoginInfo().getToken(), body)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                            @Override
                            public void onSuccess(MyResult<String> result) {
                                ToastUtils.showShort("新建成功。");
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
            // Returning here keeps the empty tips string from being toasted after a submission.
            return;
        }

        // Shows the message of the first failing validation.
        ToastUtils.showShort(tips);
    }
}
