/*
 * Creates a consumption record for one external user. initViews reads the user code from the
 * intent, loads that user's orders and fills the order spinner, and closes the screen if the load
 * fails or returns no orders. After an order is chosen, items are added one at a time through
 * AddConsumptionActivity, and each comes back to onActivityResult under request code 2. Added
 * items are kept in mProductBeanListBeanArrayList and mirrored into items, the list the
 * MultiTypeAdapter shows. Saving checks the user, the order and that at least one item exists,
 * then posts them in one body and closes on success.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.adapter.RecvyOrderAdapter;
import com.alnorix.family.models.RecvyCodeListFromQRBean;
import com.alnorix.family.models.request.CrtOrderConsumeBodyV2;
import com.alnorix.family.tools.multitype.ProductBeanListBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RetryWithDelay;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class NewConsumptionRecordActivity extends BaseActivity implements View.OnClickListener, ProductBeanListBeanViewBinder.OnDelateClickListener {
    @BindView(R.id.tvResvUserName)
    TextView tvResvUserName;
    @BindView(R.id.sp_order_name)
    Spinner sp_order_name;
    @BindView(R.id.imv_add_consumption)
    ImageView mImvAddConsumption;
    @BindView(R.id.recycler_view_consumption)
    RecyclerView mRecyclerViewConsumption;
    @BindView(R.id.tvSave)
    TextView tvSave;

    Context mContext = this;
    /**
     * Read from the intent extra "key.exter.user.code"; it may be null, and save rejects it when
     * it is empty.
     */
    String exterUserCode;
    /**
     * Orders returned for the user; spinner positions index this list directly.
     */
    List<RecvyCodeListFromQRBean.RecvyOrderListOutputBeanListBean> mRecvyOrderListOutputBeanListBeans = new ArrayList<>();
    /**
     * Stays null until the spinner reports a selection; both add and save refuse to go on while it
     * is empty.
     */
    RecvyCodeListFromQRBean.RecvyOrderListOutputBeanListBean mSelcRecvyOrderListOutputBeanListBean;

    /**
     * The adapter's backing list, rebuilt from mProductBeanListBeanArrayList whenever an item is
     * added.
     */
    Items items = new Items();


    //已添加的消费项目集合
    private List<CrtOrderConsumeBodyV2.ProductBeanListBean> mProductBeanListBeanArrayList = new ArrayList<>();

    //新添加的消费项目
    CrtOrderConsumeBodyV2.ProductBeanListBean productBeanListBean;
    MultiTypeAdapter adapter;


    @Override
    public void onDelete(int position) {
        // Removes the entry at the same index from both lists so they stay aligned;
        // adapter.getItems() is the items list given to setItems in initViews.
        mProductBeanListBeanArrayList.remove(position);
        adapter.getItems().remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_consumption_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("新建消费记录");
        mIvBack.setVisibility(View.VISIBLE);
        exterUserCode = getIntent().getStringExtra("key.exter.user.code");

        Map<String, Object> map = new HashMap<>();
        // Uses the first subsidiary of the logged-in user, so the login info must hold at least
        // one, or get(0) throws.
        map.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
        map.put("exterUserCode", exterUserCode);
        // The load retries through RetryWithDelay, runs on the IO scheduler and delivers on the
        // main thread; AutoDispose drops the callback when this activity's lifecycle ends.
        HttpManager.getApiStoresSingleton().getRecvyCodeListFromQR(MySPUtils.getLoginInfo().getToken(), CommonUtils.map2RequestBody(map))
                .retryWhen(new RetryWithDelay())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<RecvyCodeListFromQRBean>>(mContext) {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // A failure or an error result closes the screen, since there would be no
                        // orders to choose from.
                        finish();
                    }

                    @Override
                    public void onSuccess(MyResult<RecvyCodeListFromQRBean> myResult) {
                        tvResvUserName.setText(CommonUtils.getFullName(myResult.getData().getExterUserFirstName(), myResult.getData().getExterUserLastName()));
                        // The order list from the response must be non-null here; an empty list
                        // shows a toast and closes the screen.
                        if (myResult.getData().getRecvyOrderListOutputBeanList().size() > 0) {
                            mRecvyOrderListOutputBeanListBeans.addAll(myResult.getData().getRecvyOrderListOutputBeanList());
                            List<String> orderLabels = new ArrayList<>();
                            for (RecvyCodeListFromQRBean.RecvyOrderListOutputBeanListBean recvyOrderListOutputBeanListBean : mRecvyOrderListOutputBeanListBeans) {
                                orderLabels.add(new StringBuffer()
                                        .append(recvyOrderListOutputBeanListBean.getOrderName()).append("\n")
                                        .append("产品次数：").append(recvyOrderListOutputBeanListBean.getSonsuCount()).append("/")
                                        .append(recvyOrderListOutputBeanListBean.getTotalCount()).append("次")
                                        .toString());
                            }
                            // The spinner adapter wraps the same list, so a spinner position maps
                            // straight to an index in mRecvyOrderListOutputBeanListBeans.
                            RecvyOrderAdapter adapter = new RecvyOrderAdapter(mContext, mRecvyOrderListOutputBeanListBeans);
                            sp_order_name.setAdapter(adapter);
                        } else {
                            ToastUtils.showShort("该用户无可选订单。");
                            finish();
                        }
                    }

                    @Override
                    public void onError(MyResult<RecvyCodeListFromQRBean> myResult) {
                        finish();
                    }
                });
        sp_order_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position comes from the spinner, which was built over this list, so
                // get(position) stays in range.
                mSelcRecvyOrderListOutputBeanListBean = mRecvyOrderListOutputBeanListBeans.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mRecyclerViewConsumption.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewConsumption.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The binder reports row deletions back to this activity through onDelete.
        ProductBeanListBeanViewBinder viewBinder = new ProductBeanListBeanViewBinder();
        viewBinder.setOnDelateClickListener(this);
        adapter = new MultiTypeAdapter();
        adapter.register(CrtOrderConsumeBodyV2.ProductBeanListBean.class, viewBinder);
        // Starts from the current added items, which are none when the screen is first built.
        items.clear();
        items.addAll(mProductBeanListBeanArrayList);
        adapter.setItems(items);
        mRecyclerViewConsumption.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled add screen changes nothing.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 2://新增消费记录
                    // The new item is appended to the source list, then items is rebuilt from the
                    // whole list and the adapter is refreshed in full.
                    productBeanListBean = data.getParcelableExtra("key.add.consumption");
                    //将新的消费项目添加到集合中
                    mProductBeanListBeanArrayList.add(productBeanListBean);
                    items.clear();
                    items.addAll(mProductBeanListBeanArrayList);
                    adapter.notifyDataSetChanged();

                    break;
            }
        }
    }

    @OnClick({R.id.imv_add_consumption, R.id.tvSave})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_add_consumption:
                // Adding needs a chosen order, because the add screen is given that order's code.
                if (ObjectUtils.isEmpty(mSelcRecvyOrderListOutputBeanListBean)) {
                    ToastUtils.showShort("请选择订单。");
                    return;
                }
                //跳转到添加消费项目页面
                Intent intent = new Intent(NewConsumptionRecordActivity.this, AddConsumptionActivity.class);
                // The order code goes along under "ORDERCODE"; request code 2 is the one
                // onActivityResult handles.
                intent.putExtra("ORDERCODE", mSelcRecvyOrderListOutputBeanListBean.getOrderCode());
                this.startActivityForResult(intent, 2);
                break;
            case R.id.tvSave:
                // Checks run in order: user code, chosen order, then at least one added item, and
                // each failure shows a toast and stops.
                if (TextUtils.isEmpty(exterUserCode)) {
                    ToastUtils.showShort("客户数据为空。");

                    return;
                }
                if (ObjectUtils.isEmpty(mSelcRecvyOrderListOutputBeanListBean)) {
                    ToastUtils.showShort("请选择订单。");
                    return;
                }

                if (mProductBeanListBeanArrayList == null || mProductBeanListBeanArrayList.size() == 0) {
                    ToastUtils.showShort("请添加服务项目");
                    return;
                }

                // The body carries the first subsidiary code, the user, the chosen order's code
                // and the whole added item list.
                CrtOrderConsumeBodyV2 crtOrderConsumeBodyV2 = new CrtOrderConsumeBodyV2();
                crtOrderConsumeBodyV2.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
                crtOrderConsumeBodyV2.setExterUserCode(exterUserCode);
                crtOrderConsumeBodyV2.setOrderCode(mSelcRecvyOrderListOutputBeanListBean.getOrderCode());
                crtOrderConsumeBodyV2.setProductBeanList(mProductBeanListBeanArrayList);

                // Unlike the order load, this request has no retry; it runs on the IO scheduler
                // and is disposed with the lifecycle.
                HttpManager.getApiStoresSingleton().crtOrderConsume(MySPUtils.getLoginInfo().getToken(), crtOrderConsumeBodyV2)
                        .subscribeOn(Schedulers.io())//请求在新的线程中执行
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程中执行
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))//绑定生命周期
                        .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onFail(Throwable throwable) {

                            }

                            @Override
                            public void onSuccess(MyResult<String> myResult) {
                                // Only a successful create shows the confirmation toast and closes
                                // the screen.
                                ToastUtils.showShort("消费记录创建成功。");
                                finish();
                            }

                            @Override
                            public void onError(MyResult<String> myResult) {

                            }
                        });
                break;
        }
    }


}
