/*
 * Shows one order's details and lets the user edit, approve, reject, pick an approver for, cancel,
 * or extend it. The order code comes from the launching intent. requestOrderDetail fetches the
 * order, parses it into mOrderDetail and hands it to setUpRecyclerViewData. That method sets which
 * action buttons show and builds one list for the adapter: three label rows, the order's products,
 * then six label rows. Every action that changes the order ends in a fresh requestOrderDetail,
 * either through notifyOrderVerifySuccessed or through onActivityResult, so the screen always
 * redraws from server data.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.RequestUtil;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.OrderDetailListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 订单详情
 */

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderVerifyListsner {


    @BindView(R.id.rv_order_detail)
    RecyclerView mRvDetailList;

    /**
     * Created in initViews and refilled by setSrc on each successful load; the list starts empty
     * until the first response arrives.
     */
    private OrderDetailListAdapter mAdapter = null;


    @BindView(R.id.tv_order_rejuct_btn)
    TextView mTvRejuctBtn;//审批拒绝按钮

    @BindView(R.id.tv_order_choice_btn)
    TextView mTvChoiceBtn;//审批同意，选择合同按钮

    @BindView(R.id.tv_order_agree_btn)
    TextView mTvAgreeBtn;//审批同意按钮

    @BindView(R.id.ll_order_btn)
    LinearLayout mLayoutOrderBtn;//审批按钮容器

    @BindView(R.id.cancel_order_btn)
    LinearLayout mlayoutCancelOrderBtn;//取消按钮容器

    @BindView(R.id.tv_crt_extend_cin_order)
    TextView mTvCrtExtendCinOrder;//创建招徕生宝宝订单

    /**
     * Last parsed response, or null before the first success. The edit and extend-order clicks
     * read it.
     */
    private OrderDetailBean mOrderDetail = null;

    /**
     * Labels for the fixed rows; index i of each keys array pairs with index i of the matching
     * values array.
     */
    private String[] fix_head_keys = new String[3];
    private String[] fix_foot_keys = new String[6];

    /**
     * Allocated again for each response; a slot stays null when the server field is empty, which
     * gives that row an empty description.
     */
    private String[] fix_head_values = null;
    private String[] fix_foot_values = null;

    /**
     * Fills the fixed labels from string resources. It must run before any response is rendered,
     * because the merge loops in setUpRecyclerViewData read these arrays.
     */
    private void initHeadFootData() {


        fix_head_keys[0] = getString(R.string.customer_name_display);
        fix_head_keys[1] = getString(R.string.order_date_display);
        fix_head_keys[2] = getString(R.string.baby_count);


        fix_foot_keys[0] = getString(R.string.order_money);
        fix_foot_keys[1] = getString(R.string.order_discount);
        fix_foot_keys[2] = getString(R.string.order_money_display);

        fix_foot_keys[3] = getString(R.string.deposit_money_display);

        fix_foot_keys[4] = getString(R.string.other);
        fix_foot_keys[5] = getString(R.string.remark);

    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.order_detail));

        // Only the string "0" hides the edit icon and cancel container; any other value, including
        // a missing extra (null), shows them. Server flags replace this first state once the
        // detail loads.
        if ("0".equals(getOrderStatus())) {//0表示不可编辑
            mIvRight.setVisibility(View.GONE);
            mlayoutCancelOrderBtn.setVisibility(View.GONE);
        } else {
            mIvRight.setVisibility(View.VISIBLE);
            mIvRight.setImageResource(R.mipmap.ic_edit);
            mlayoutCancelOrderBtn.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvDetailList.setLayoutManager(manager);
        mRvDetailList.addItemDecoration(new RVItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new OrderDetailListAdapter(this);
        mRvDetailList.setAdapter(mAdapter);
        initHeadFootData();

    }


    /**
     * Walks the product list and returns the service time of the first entry whose type code
     * equals the fixed code. It returns null when the list is null or no entry matches; null
     * entries and empty codes are skipped.
     */
    private String getCinDate(OrderDetailBean bean) {

        String cinDate = null;

        List<OrderDetailBean.DataBean.ProdListBean> list;

        list = bean.getData().getProdList();

        if (list != null) {

            for (OrderDetailBean.DataBean.ProdListBean prodListBean : list) {

                String orderProCode = null;

                if (prodListBean != null && !TextUtils.isEmpty(prodListBean.getProdTypeCode())) {

                    orderProCode = prodListBean.getProdTypeCode();

                    if (orderProCode.equals("00110001")) {

                        cinDate = prodListBean.getServTime();
                        break;
                    }
                }

            }
        }

        return cinDate;
    }


    /**
     * Sets button visibility from the server flags, then flattens the header fields, products and
     * footer fields into one list for the adapter. A null data block returns early and leaves
     * every view as it was.
     */
    private void setUpRecyclerViewData(OrderDetailBean bean) {

        OrderDetailBean.DataBean dat = bean.getData();
        //这里要区分显示的按钮
        if (dat == null) {
            return;
        }

        String isShowEditBtn = bean.getData().getIsShowEditBtn();
        String isShowAgreeBtn = bean.getData().getIsShowAgreeBtn();
        String isShowDisAgreeBtn = bean.getData().getIsShowDisAgreeBtn();
        String isShowSelectApproverBtn = bean.getData().getIsShowSelectApproverBtn();
        String isShowCrtExtendCinOrderBtn = bean.getData().getIsShowCrtExtendCinOrderBtn();

        // Each flag hides its control only when it is exactly "0"; null or any other value shows
        // it. The approval buttons use INVISIBLE, so they keep their space in the button row,
        // while the extend-order button uses GONE.
        if ("0".equals(isShowEditBtn)) {
            mIvRight.setVisibility(View.GONE);
            mlayoutCancelOrderBtn.setVisibility(View.GONE);
        } else {
            mIvRight.setVisibility(View.VISIBLE);
            mIvRight.setImageResource(R.mipmap.ic_edit);
            mlayoutCancelOrderBtn.setVisibility(View.VISIBLE);
        }

        mTvAgreeBtn.setVisibility("0".equals(isShowAgreeBtn) ? View.INVISIBLE : View.VISIBLE);
        mTvRejuctBtn.setVisibility("0".equals(isShowDisAgreeBtn) ? View.INVISIBLE : View.VISIBLE);
        mTvChoiceBtn.setVisibility("0".equals(isShowSelectApproverBtn) ? View.INVISIBLE : View.VISIBLE);
        mTvCrtExtendCinOrder.setVisibility("0".equals(isShowCrtExtendCinOrderBtn) ? View.GONE : View.VISIBLE);

        String member = dat.getExterUserName();
        String date = dat.getOrderSignDateDisplay();
        getCinDate(bean);
        String money = dat.getOrderAmt();
        String discountMoney = dat.getDiscAmt();
        String payMoney = dat.getDpstAmt();
        String factPayMoney = dat.getPayAmt();
        String other = dat.getOtherService();
        String remark = dat.getOrderDesc();
        String count = dat.getBabyCount();


        fix_head_values = new String[3];

        fix_foot_values = new String[6];


        if (!TextUtils.isEmpty(member)) {
            fix_head_values[0] = member;
        }

        if (!TextUtils.isEmpty(date)) {
            fix_head_values[1] = date;
        }

        if (!TextUtils.isEmpty(count)) {
            fix_head_values[2] = count;
        }


        // Footer slots map as follows: 0 is order amount, 1 is discount, 2 is PayAmt and 3 is
        // DpstAmt. Slots 2 and 3 are filled in the reverse order of their local variables, so keep
        // the indexes matched to fix_foot_keys when editing.
        if (!TextUtils.isEmpty(money)) {
            fix_foot_values[0] = money;
        }

        if (!TextUtils.isEmpty(discountMoney)) {
            fix_foot_values[1] = discountMoney;
        }

        if (!TextUtils.isEmpty(factPayMoney)) {
            fix_foot_values[2] = factPayMoney;
        }

        if (!TextUtils.isEmpty(payMoney)) {
            fix_foot_values[3] = payMoney;
        }

        if (!TextUtils.isEmpty(other)) {
            fix_foot_values[4] = other;
        }

        if (!TextUtils.isEmpty(remark)) {
            fix_foot_values[5] = remark;
        }

        //合并头部数据

        List<OrderDetailBean.DataBean.ProdListBean> srcList = new ArrayList<>();

        // Fixed rows are built as product beans with the label as name, the value as description
        // and no images. The adapter then draws them in the same row form as real products.
        for (int i = 0; i < fix_head_keys.length; i++) {

            OrderDetailBean.DataBean.ProdListBean headBean = new OrderDetailBean.DataBean.ProdListBean();

            headBean.setImgList(null);
            headBean.setOrderProdName(fix_head_keys[i]);
            headBean.setOrderProdDesc(fix_head_values[i]);
            srcList.add(headBean);
        }


        List<OrderDetailBean.DataBean.ProdListBean> list = dat.getProdList();

        if (list != null && list.size() > 0) {
            for (int j = 0; j < list.size(); j++) {
                OrderDetailBean.DataBean.ProdListBean bean1 = list.get(j);
                srcList.add(bean1);
            }
        }

        //合并尾部数据

        for (int i = 0; i < fix_foot_keys.length; i++) {

            OrderDetailBean.DataBean.ProdListBean footBean = new OrderDetailBean.DataBean.ProdListBean();
            footBean.setImgList(null);
            footBean.setOrderProdName(fix_foot_keys[i]);
            footBean.setOrderProdDesc(fix_foot_values[i]);

            srcList.add(footBean);
        }


        // The adapter is updated only when at least one product exists. For example, 3 header rows
        // plus 2 products plus 6 footer rows gives 11, which is more than 9, so the adapter is
        // updated. With no products the size is exactly 9, and the adapter keeps whatever it
        // showed before.
        if (srcList.size() > fix_head_keys.length + fix_foot_keys.length) {
            mAdapter.setSrc(srcList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with no intent never refreshes, even if its code matches.
        if (data == null) {
            return;
        }

        if (resultCode == 1001 || resultCode == KEY_FINISH_BACK_TO_UPDATE) {
            requestOrderDetail();
        }
    }

    @Override
    protected void initData() {
        super.initData();

        requestOrderDetail();

    }

    @Override
    protected void requestRetry() {
        super.requestRetry();
        requestOrderDetail();
    }

    /**
     * Shows the loading state and asks the server for the order named in the intent. On a verified
     * response it parses the whole JSON into OrderDetailBean and renders it; a parse failure shows
     * the error view. On a rejected or failed request it shows the error view unless the activity
     * is finishing, and rejected responses also go to checkDataFailed.
     */
    private void requestOrderDetail() {

        showLoading();

        ClientApi.requestOrderDetailInfo(this, getOrderCode(), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObject) {

                if (checkDataVerify(jsonObject)) {

                    String src = jsonObject.toString();

                    mOrderDetail = FastJsonSdk.getJsonBean(src, OrderDetailBean.class);

                    if (mOrderDetail != null) {
                        showContent();
                        setUpRecyclerViewData(mOrderDetail);
                    } else {
                        showError();
                    }

                } else {
                    if (!isFinishing()) {
                        showError();
                    }
                    checkDataFailed(jsonObject);
                }
            }

            @Override
            public void onErrorResponse(String errLog) {
                if (!isFinishing()) {
                    showError();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Handles every action control. Approve, reject and cancel pass this activity as the listener,
     * so a success reloads the detail through notifyOrderVerifySuccessed.
     */
    @OnClick({R.id.iv_right, R.id.tv_order_rejuct_btn, R.id.tv_order_choice_btn, R.id.tv_order_agree_btn, R.id.tv_order_cancel_btn, R.id.tv_crt_extend_cin_order})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        String marketOrderCode = getOrderCode();

        if (id == R.id.iv_right) {//编辑
            UIHelper.ToEditOrderActivity(this, mOrderDetail);
        } else if (id == R.id.tv_order_rejuct_btn) {

            final EditText et = new EditText(this);
            AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);

            inputDialog.setTitle("请输入拒绝原因");
            inputDialog.setView(et);

            inputDialog.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            String remark = et.getText().toString();

                            // A builder positive button still dismisses the dialog, so an empty
                            // reason only shows the toast, and the user must tap reject again.
                            if (TextUtils.isEmpty(remark)) {
                                ToastUtils.with(OrderDetailActivity.this).show("拒绝原因不能为空！");
                                return;
                            }
                            // "0" marks a rejection with the typed reason, matching the "1" sent
                            // by the agree branch.
                            RequestUtil.orderVerify(OrderDetailActivity.this, OrderDetailActivity.this, remark, marketOrderCode, "0", "");
                        }

                    });
            inputDialog.setNegativeButton("取消",
                    null);

            inputDialog.show();

        } else if (id == R.id.tv_order_choice_btn) {
            UIHelper.ToChoiceContractActivityFromOrderApprove(this, marketOrderCode);
        } else if (id == R.id.tv_order_agree_btn) {
            // Approval sends no remark.
            RequestUtil.orderVerify(this, this, null, marketOrderCode, "1", "");
        } else if (id == R.id.tv_order_cancel_btn) {

            final EditText et = new EditText(this);

            AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);

            inputDialog.setTitle("请输入取消原因");
            inputDialog.setView(et);

            inputDialog.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            String remark = et.getText().toString();

                            if (TextUtils.isEmpty(remark)) {
                                ToastUtils.with(OrderDetailActivity.this).show("取消原因不能为空！");
                                return;
                            }
                            RequestUtil.orderCancel(OrderDetailActivity.this, OrderDetailActivity.this, remark, marketOrderCode);
                        }
                    });
            inputDialog.setNegativeButton("取消",
                    null);

            inputDialog.show();
        } else if (id == R.id.tv_crt_extend_cin_order) {
            //点击创建拓展招徕生宝宝，跳转到新增订单界面
            UIHelper.ToNewOrderActivity(this, mOrderDetail.getData().getOrderCode());
        }

    }

    /**
     * Order code passed by the launcher under "key.order.code"; each request and action uses it.
     */
    private String getOrderCode() {
        return getIntent().getStringExtra("key.order.code");
    }

    private String getOrderStatus() {
        return getIntent().getStringExtra("key.order.can.edit");
    }

    /**
     * Called after a successful verify or cancel request, and reloads the detail so the buttons
     * and rows show the new state.
     */
    @Override
    public void notifyOrderVerifySuccessed() {
        requestOrderDetail();
    }
}
