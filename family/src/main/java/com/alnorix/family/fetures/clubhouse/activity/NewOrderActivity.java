/*
 * Hosts a NewOrderFragment that either creates a new order or edits an existing one, and shows the
 * total it is given. The launching intent picks the mode. A serialized OrderDetailBean under
 * "key.order.detail" means editing; otherwise the fragment gets the string under "key.order.code",
 * or nothing at all. initViews sets the title and adds or re-shows the fragment in fl_container.
 * The submit tap calls the fragment's edit or new-order request. Through IOrderPriceListener,
 * callers can update the price line or finish the activity with result code 1001.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.Fragment.NewOrderFragment;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.family.fetures.clubhouse.callback.IOrderPriceListener;

public class NewOrderActivity extends BaseActivity implements View.OnClickListener, IOrderPriceListener {


    /**
     * Bound by NewOrderActivity_ViewBinding and cleared by its unbind.
     */
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;

    /**
     * Stays null until setUpOrderFragment runs, and submit taps before then do nothing.
     */
    private NewOrderFragment mFragment = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_order;
    }

    private void setUpOrderFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mFragment == null) {
            // Reuses a fragment already sitting in the container, such as one the fragment manager
            // restored, so a second one is not added on top of it.
            mFragment = (NewOrderFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        OrderDetailBean detailBean = getOrderDetail();
        String orderCode = getOrderCode();
        // Priority is detail, then code, then neither. In every branch an existing fragment is
        // only shown, so the intent data is read only when a new fragment is created.
        if (detailBean != null) {
            if (mFragment != null) {
                transaction.show(mFragment);
            } else {
                mFragment = NewOrderFragment.newInstance(detailBean);
                transaction.add(R.id.fl_container, mFragment);
            }
        } else if (!TextUtils.isEmpty(orderCode)) {
            if (mFragment != null) {
                transaction.show(mFragment);
            } else {
                mFragment = NewOrderFragment.newInstance(orderCode);
                transaction.add(R.id.fl_container, mFragment);
            }
        } else {
            if (mFragment != null) {
                transaction.show(mFragment);
            } else {
                mFragment = NewOrderFragment.newInstance();
                transaction.add(R.id.fl_container, mFragment);
            }
        }
        // The commit is scheduled rather than run at once, so the fragment's views may not exist
        // yet when this method returns.
        transaction.commit();
    }

    @Override
    protected void initViews() {
        // Uses the same detail test as onClick, so the title and the submit action always agree on
        // edit or new.
        mTvTitle.setText(getOrderDetail() != null ? getString(R.string.edit_order) : getString(R.string.new_order));
        mIvBack.setVisibility(View.VISIBLE);
        setUpOrderFragment();
    }

    @Override
    protected void initData() {
        super.initData();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment gets every result that reaches this activity while it is shown; a hidden or
        // absent fragment gets none.
        if (mFragment != null && !mFragment.isHidden()) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void notifyOrderPriceChanged(String price) {
        // For a price of "120.00", the line reads the discount_total text followed directly by
        // "120.00"; a null or empty price shows only the total label.
        if (!TextUtils.isEmpty(price)) {
            mTvTotalPrice.setText(getString(R.string.discount_total).concat(price));
        } else {
            mTvTotalPrice.setText(getString(R.string.total));
        }
    }

    @Override
    public void killSelf() {
        // Result code 1001 with an empty intent tells the caller the order flow finished from
        // here.
        setResult(1001, new Intent());
        finish();
    }

    @OnClick(R.id.tv_submit)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            if (mFragment != null) {
                // The mode is read from the intent again on each tap, not cached.
                if (getOrderDetail() != null) {
                    mFragment.submitEditOrder();
                } else {
                    mFragment.submitNewOrderRequest();
                }
            }
        }
    }

    private OrderDetailBean getOrderDetail() {
        // Returns null when the intent is missing or has no detail extra, and that null selects
        // new-order mode.
        return getIntent() != null ? (OrderDetailBean) getIntent().getSerializableExtra("key.order.detail") : null;
    }

    private String getOrderCode() {
        // Returns null when the extra is absent; setUpOrderFragment treats null and empty strings
        // the same way.
        return getIntent().getStringExtra("key.order.code");
    }

 
}
