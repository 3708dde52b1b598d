/*
 * Shows one user's orders in a list with pull-to-refresh and load-more, and opens an order's
 * detail screen when a row is tapped. preInitView reads the user code, subsidiary code and user
 * name from the launching Intent before initView builds the title and the list. fillData calls the
 * base class's fresh. requestData posts one page number together with both codes and passes the
 * resulting list, or the failure, to the base helpers requestSuccess and requestFailed together
 * with the adapter.
 */
package com.alnorix.postpartum.ui.order;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.OrderHolder;
import com.alnorix.postpartum.models.OrderBean;
import com.alnorix.postpartum.ui.base.BaseFreshActivity;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListActivity extends BaseFreshActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;

    @BindView(R.id.srl_order)
    SmartRefreshLayout srlOrder;


    private CommonSingleAdapter<OrderBean, CommonSingleAdapter.AdapterCallback> adapter;


    /**
     * Read once in preInitView, before initView and requestData use them.
     */
    private String userCode, subsyCode, userName;


    @Override
    public void preInitView() {
        userCode = getIntent().getStringExtra("data_user_code");
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        userName = getIntent().getStringExtra("data_user_name");
    }

    @Override
    public void initView() {
        // Example: a name of "abc" gives "abc-" followed by the order-info string, while an empty
        // or null name shows the order-info string alone.
        if (TextUtils.isEmpty(userName)) {
            tvTitle.setText(getString(R.string.order_info));
        } else {
            tvTitle.setText(userName + "-" + getString(R.string.order_info));
        }
        rlRight.setVisibility(View.GONE);

        srlOrder.setEnableRefresh(true);
        srlOrder.setEnableLoadMore(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvOrder.setLayoutManager(manager);

        // The adapter gets a null callback because rows here need only the item click listener
        // attached below. Rows are built with OrderHolder.
        adapter = new CommonSingleAdapter<>(OrderHolder.class, null);
        rvOrder.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);

    }

    @Override
    public void fillData() {
        fresh();
    }


    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srlOrder;
    }

    @SuppressLint("AutoDispose")
    @Override
    public void requestData(int pager) {
        // The page number is sent as a string: page 3 becomes "pagingNum":"3". A JSONException can
        // only come from put and is just printed, so the request still goes out with whatever keys
        // were added.
        JSONObject object = new JSONObject();
        try {
            object.put("recvyExterUserCode", userCode);
            object.put("subsyCode", subsyCode);
            object.put("pagingNum", "" + pager);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = HttpManager.json2RequestBody(object);
        HttpManager
                .getApiRetorfit()
                .getUserRecvyOrderList(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<OrderBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<OrderBean>> listMyResult) {
                        requestSuccess(listMyResult.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<OrderBean>> listMyResult) {
                        requestFailed();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        requestFailed();
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_list;
    }

    /**
     * A tap opens the order detail screen for that row's order code. The field is initialized when
     * the activity is constructed, so it already exists when initView attaches it.
     */
    private CommonSingleAdapter.OnItemClickListener<OrderBean> itemClickListener = ((view, bean, position) -> {
        UIHelper.ToPostpartumOrderDetail(OrderListActivity.this, bean.getOrderCode());
    });
}
