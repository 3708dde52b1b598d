/*
 * Records extra consumption items for an order. The order detail arrives in the launching intent,
 * and each item is added through AddConsumptionActivity and returned as a result. Items are listed
 * in a recycler view and can be removed again. Save sends the order code, customer code, first
 * subsidiary code and all items in one request, and it closes the screen on success.
 * mProductBeanListBeanArrayList is the list sent on save; items is the adapter's copy, rebuilt
 * from it on each add and trimmed alongside it on delete.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairDetailBean;
import com.alnorix.family.models.request.CrtOrderConsumeBodyV2;
import com.alnorix.family.tools.multitype.ProductBeanListBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SupplementConsumptionRecordActivity extends BaseActivity implements View.OnClickListener, ProductBeanListBeanViewBinder.OnDelateClickListener{
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.imv_add_consumption)
    ImageView mImvAddConsumption;
    @BindView(R.id.recycler_view_consumption)
    RecyclerView mRecyclerViewConsumption;
    /**
     * Holds only the most recent item returned from AddConsumptionActivity.
     */
    CrtOrderConsumeBodyV2.ProductBeanListBean productBeanListBean;
    Items items = new Items();
    MultiTypeAdapter adapter;
    /**
     * Order detail from the intent, read again on add and on save for its order code.
     */
    PostpartumRepairDetailBean data;
    private List<CrtOrderConsumeBodyV2.ProductBeanListBean> mProductBeanListBeanArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    /**
     * Removes the same index from both lists so they stay aligned, and notifyItemRemoved updates
     * only that row. For example, deleting position 1 of three items moves the third item to
     * position 1.
     */
    @Override
    public void onDelete(int pos) {
        mProductBeanListBeanArrayList.remove(pos);
        adapter.getItems().remove(pos);
        adapter.notifyItemRemoved(pos);
    }

    @Override
    protected void initViews() {

        mTvTitle.setText("补录消费记录");
        mIvBack.setVisibility(View.VISIBLE);
        // The caller must put the detail under this key. It supplies the customer name shown here
        // and the order code used later.
        data = (PostpartumRepairDetailBean) getIntent().getSerializableExtra("key.order.code");
        tvName.setText(data.getExterUserName());
        // The customer code rides in the name view's content description and is read back from
        // there on save.
        tvName.setContentDescription(data.getExterUserCode());
        mRecyclerViewConsumption.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewConsumption.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ProductBeanListBeanViewBinder viewBinder = new ProductBeanListBeanViewBinder();
        viewBinder.setOnDelateClickListener(this);
        adapter = new MultiTypeAdapter();
        // Each ProductBeanListBean row is drawn by this binder, whose delete action calls
        // onDelete.
        adapter.register(CrtOrderConsumeBodyV2.ProductBeanListBean.class, viewBinder);
        items.clear();
        // The list starts empty, since items only come in through activity results.
        items.addAll(mProductBeanListBeanArrayList);
        adapter.setItems(items);
        mRecyclerViewConsumption.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 2, which the add button starts, is handled;
        // all other results are ignored.
        if (RESULT_OK == resultCode) {
            switch (requestCode){
                case 2:
                    // Here data is the result intent, which shadows the field of the same name
                    // inside this method.
                    productBeanListBean = data.getParcelableExtra("key.add.consumption");
                    mProductBeanListBeanArrayList.add(productBeanListBean);
                    items.clear();
                    // Rebuilds the adapter's copy from the full list, which is why the whole data
                    // set is refreshed.
                    items.addAll(mProductBeanListBeanArrayList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplement_consumption_record;
    }

    @Override
    @OnClick({R.id.imv_add_consumption, R.id.tvSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imv_add_consumption:
                Intent intent = new Intent(this, AddConsumptionActivity.class);
                intent.putExtra("ORDERCODE", data.getOrderCode());
                startActivityForResult(intent, 2);
                break;
            case R.id.tvSave:
                // With no items, only a toast is shown and no request is made.
                if (mProductBeanListBeanArrayList == null || mProductBeanListBeanArrayList.size() == 0) {
                    ToastUtils.showShort("请添加服务项目");
                    return;
                }

                CrtOrderConsumeBodyV2 crtOrderConsumeBodyV2 = new CrtOrderConsumeBodyV2();
                crtOrderConsumeBodyV2.setOrderCode(data.getOrderCode());
                // Reads back the customer code stored in the content description by initViews.
                crtOrderConsumeBodyV2.setExterUserCode(tvName.getContentDescription().toString());
                crtOrderConsumeBodyV2.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
                crtOrderConsumeBodyV2.setProductBeanList(mProductBeanListBeanArrayList);
                // Runs the request on an io thread and the callbacks on the main thread.
                // AutoDispose disposes the subscription at the lifecycle event matching the one at
                // subscription, so a response that arrives after that is dropped.
                HttpManager.getApiStoresSingleton()
                        .crtOrderConsume(MySPUtils.getLoginInfo().getToken(),crtOrderConsumeBodyV2)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new RxCallBack<MyResult<String>>(this) {
                            @Override
                            public void onSuccess(MyResult<String> stringMyResult) {
                                ToastUtils.showShort("消费记录创建成功。");
                                // The screen closes only on success; other outcomes leave it open
                                // with its items.
                                finish();
                            }

                            @Override
                            public void onError(MyResult<String> stringMyResult) {

                            }

                            @Override
                            public void onFail(Throwable e) {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                break;
        }
    }
}
