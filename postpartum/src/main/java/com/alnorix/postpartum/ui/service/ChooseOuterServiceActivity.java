/*
 * Lets the user set quantities for outer-order products fetched from the server, then returns the
 * products with a positive quantity to the caller. preInitView reads the remaining allowance, the
 * two query codes and the earlier selection from the intent, and fillData starts the first load
 * through requestData(0). Each loaded product takes its earlier quantity from the matching
 * selected bean, and requestSuccess replaces or appends the adapter rows. The adapter listener
 * changes row counts, refusing an increase that would push the total past surplusServicCount, and
 * updateBottom refreshes the selected-row prompt after each load or change.
 */
package com.alnorix.postpartum.ui.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.ServiceAdapter;
import com.alnorix.postpartum.models.RecvyServiceBean;
import com.alnorix.postpartum.ui.base.BaseFreshActivity;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseOuterServiceActivity extends BaseFreshActivity implements View.OnClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private ServiceAdapter adapter;
    private int surplusServicCount;//服务剩余数量
    private String recvyProdTypeCode;
    private String subsyCode;
    private List<RecvyServiceBean> selected;//已选择的外单产品

    @Override
    public int getLayout() {
        return R.layout.activity_out_order_service;
    }

    @Override
    public void preInitView() {
        // Integer.MAX_VALUE as the default means that when the caller passes no allowance,
        // isOverCount can never reject an increase.
        surplusServicCount = getIntent().getIntExtra("data_surplus_servic_count", Integer.MAX_VALUE);
        recvyProdTypeCode = getIntent().getStringExtra("data_recvy_prod_type_code");
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        // These beans carry the quantities picked on an earlier visit, which onSuccess copies onto
        // matching rows so reopening the screen keeps them.
        selected = (List<RecvyServiceBean>) getIntent().getSerializableExtra("data_selected_outer_service");
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.out_order_service));
        tvSubmit.setText(getString(R.string.save));
        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(menuLayoutManager);
        adapter = new ServiceAdapter(rv);
        rv.setAdapter(adapter);
        adapter.setListener(listener);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void fillData() {
        requestData(0);
    }

    private String getRecvyProdTypeCode() {
        return recvyProdTypeCode;
    }

    private String getSubsyCode() {
        return subsyCode;
    }

    private ServiceAdapter.ServiceListener listener = new ServiceAdapter.ServiceListener() {
        @Override
        public void onClickItem(int index) {
        }

        @Override
        public void onChangeCount(ServiceAdapter.ServiceData data, CountLayout countLayout, boolean isAdd) {
            if (isAdd) {
                freshServiceCountAdd(data, countLayout.getCount());
            } else {
                freshServiceCountMinus(data, countLayout.getCount());
            }
        }

        // Lowering a count cannot raise the total, so it is stored without the allowance check and
        // the list and prompt are refreshed.
        private void freshServiceCountMinus(ServiceAdapter.ServiceData data, int count) {
            data.setHolderCount(count);
            adapter.notifyDataSetChanged();
            updateBottom();
        }

        // When the new count would break the allowance, the row keeps its stored count and a toast
        // is shown; the list and prompt are refreshed in both cases.
        private void freshServiceCountAdd(ServiceAdapter.ServiceData data, int count) {
            if (isOverCount(count, data)) {
                overCount();
            } else {
                data.setHolderCount(count);
            }
            adapter.notifyDataSetChanged();
            updateBottom();
        }

        // Sums the stored counts of every row but uses the proposed count for the row being
        // changed. With an allowance of 5 and rows holding 2 and 3, raising the first row to 3
        // gives 3 + 3 = 6 > 5 and is refused, while a total of exactly 5 is allowed.
        private boolean isOverCount(int count, ServiceAdapter.ServiceData data) {
            List<RecvyServiceBean> serviceDatas = (List<RecvyServiceBean>) adapter.getDatas();
            int total = 0;
            for (ServiceAdapter.ServiceData serviceData : serviceDatas) {
                if (serviceData.equals(data)) {
                    total += count;
                } else {
                    total += serviceData.getHolderCount();
                }
            }
            return total > surplusServicCount;
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            save();
        }
    }

    /**
     * Only rows with a positive count are returned, as a Serializable list. The incoming
     * data_index is sent back unchanged, or -1 if it was absent.
     */
    private void save() {
        List<RecvyServiceBean> serviceBeans = new ArrayList<>();
        for (RecvyServiceBean bean : (List<RecvyServiceBean>) adapter.getDatas()) {
            if (bean.getHolderCount() > 0) {
                serviceBeans.add(bean);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("data_choose_outer_service", (Serializable) serviceBeans);
        intent.putExtra("data_index", getIntent().getIntExtra("data_index", -1));
        setResult(RESULT_OK, intent);
        finish();
    }

    private void overCount() {
        nDialog.toast(R.string.prod_count_over_surplus);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srl;
    }

    /**
     * Counts rows with a positive quantity, not the sum of quantities: counts of 2, 0 and 1 show
     * 2. The prompt is hidden when no row is selected.
     */
    private void updateBottom() {
        List<? extends ServiceAdapter.ServiceData> serviceDatas = adapter.getDatas();
        int selectedCount = 0;
        for (int i = 0; i < serviceDatas.size(); i++) {
            if (serviceDatas.get(i).getHolderCount() > 0) {
                selectedCount++;
            }
        }
        if (selectedCount > 0) {
            tvPrompt.setVisibility(View.VISIBLE);
            CommonUtil.textSimpleFormat(tvPrompt, R.string.format_selected_outer_service, R.color.red_1, R.dimen.x_15dp,
                    selectedCount + "");
        } else {
            tvPrompt.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("AutoDispose")
    public void requestData(int page) {
        // The two codes filter the product list, and the page number is sent as a string. A
        // JSONException is only printed, and the request still goes out with whatever fields were
        // added.
        JSONObject jsonObject = new JSONObject();
        String recvyProdTypeCode = getRecvyProdTypeCode();
        String subsyCode = getSubsyCode();
        try {
            jsonObject.put("recvyProdTypeCode", recvyProdTypeCode);
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("pagingNum", page + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiRetorfit().getRecvyOrderNoPackageProdList(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<RecvyServiceBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<RecvyServiceBean>> t) {
                        // Matching uses RecvyServiceBean.equals, so a selected bean restores its
                        // quantity onto any loaded bean that compares equal to it.
                        for (RecvyServiceBean bean : t.getData()) {
                            bean.setHolderFirst("");
                            for (RecvyServiceBean selectedBean : selected) {
                                if (bean.equals(selectedBean)) {
                                    bean.setHolderCount(selectedBean.getHolderCount());
                                }
                            }
                        }
                        // updateBottom runs after the rows are stored so that restored quantities
                        // show up in the prompt at once.
                        requestSuccess(t.getData());
                        updateBottom();
                    }

                    @Override
                    public void onError(MyResult<List<RecvyServiceBean>> t) {
                        // Server errors and network failures only stop the refresh and load-more
                        // indicators; the rows already shown stay unchanged.
                        loadFinish();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        loadFinish();
                    }

                    @Override
                    public void onFinish() {

                    }

                });
    }

    /**
     * A tempPage of 0 replaces all rows, and a later page is appended only if it has items. An
     * empty later page returns before curPage is updated, so after pages 0 and 1 load, an empty
     * page 2 leaves curPage at 1.
     */
    public void requestSuccess(List<RecvyServiceBean> data) {
        loadFinish();
        if (tempPage == 0) {
            adapter.setDatas(data);
        } else if (data != null && data.size() > 0) {
            adapter.addDatas(data);
        } else {
            return;
        }
        curPage = tempPage;
    }

    /**
     * Both indicators are stopped because the request may have been started by either a
     * pull-to-refresh or a load-more.
     */
    private void loadFinish() {
        getSmartRefreshLayout().finishLoadMore();
        getSmartRefreshLayout().finishRefresh();
    }
}
