/*
 * Lets the user set per-item counts across a customer's service packages and returns the packages
 * that have chosen items to the caller. preInitView reads the customer, subsyCode, edit flag,
 * order-detail code and any earlier selection from the intent. fillData then requests the package
 * list from either the plain or the edit endpoint. fillDataAfterRequest copies counts from the
 * earlier selection onto matching items before handing the list to the adapter. Row holders report
 * changes through holderCallback, which refreshes the footer total, and submit sends back the
 * filtered selection.
 */
package com.alnorix.postpartum.ui.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.HeadFixationRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.SelectServiceOrderHolder;
import com.alnorix.postpartum.models.ServiceMealBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectServiceOrderActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv)
    HeadFixationRecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * The selection passed in by the caller may be null; it is used only to pre-fill counts after
     * the list loads.
     */
    private List<ServiceMealBean> selected;
    /**
     * When true, fillData calls the edit endpoint, which also sends recvyServiceOrderDtlCode.
     */
    private boolean isEdit = false;
    private String recvyServiceOrderDtlCode;
    private String userCode;
    private String subsyCode;
    private CommonSingleAdapter<ServiceMealBean, SelectServiceOrderHolder.SelectServiceHolderCallback> adapter;

    /**
     * Links the row holders to this screen: holders hand their view holder to the header-fixing
     * list, ask for the RecyclerView, report counts over a limit and ask for the footer total to
     * be recomputed.
     */
    private SelectServiceOrderHolder.SelectServiceHolderCallback holderCallback = new SelectServiceOrderHolder.SelectServiceHolderCallback() {
        @Override
        public void fillData(RecyclerView.ViewHolder holder) {
            rv.setShowViewHolder(holder);
        }

        @Override
        public RecyclerView getRecyclerView() {
            return rv;
        }

        @Override
        public void overCount(boolean overTotal) {
            // The holder's flag picks which of the two limit messages is shown.
            if (overTotal) {
                nDialog.toast(R.string.prod_count_over_total);
            } else {
                nDialog.toast(R.string.prod_count_over_surplus);
            }
        }

        @Override
        public void fresh() {
            freshBottom();
        }

    };

    @Override
    public void preInitView() {
        isEdit = getIntent().getBooleanExtra("data_is_edit", false);
        userCode = getIntent().getStringExtra("data_user_code");
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        recvyServiceOrderDtlCode = getIntent().getStringExtra("data_service_order_code");
        // The extra must be a List of ServiceMealBean, the same shape save returns; a missing
        // extra leaves it null, which fillDataAfterRequest allows.
        selected = (List<ServiceMealBean>) getIntent().getSerializableExtra("data_selected_meal_service");
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.postpartum_service_project);
        tvSubmit.setOnClickListener(this);
        // Pull-to-refresh and load-more are both off, so the list is loaded only once, in
        // fillData.
        srl.setEnableRefresh(false);
        srl.setEnableLoadMore(false);
        HeadFixationRecyclerView.HeadFixationManager manager = new HeadFixationRecyclerView.HeadFixationManager(this);
        manager.setRecyclerView(rv);
        rv.setLayoutManager(manager);
        adapter = new CommonSingleAdapter<>(SelectServiceOrderHolder.class, holderCallback);
        rv.setAdapter(adapter);
    }

    @Override
    public void fillData() {
        if (isEdit) {
            requestDataForEdit();
        } else {
            requestData();
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            save();
        }
    }

    /**
     * 把已选的服务返回给上一页
     */
    private void save() {
        Intent intent = new Intent();
        // The cast satisfies putExtra; getSelectedResult returns an ArrayList, which is
        // Serializable.
        intent.putExtra("data_selected_meal_service", (Serializable) getSelectedResult());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 过滤掉没有数量的选项
     */
    private List<ServiceMealBean> getSelectedResult() {
        // Trims each package's item list in place, dropping items with a count of 0, and keeps
        // only packages left with at least one item. For example, counts 2, 0, 1 keep two items,
        // while counts 0, 0 leave the package out. Because this changes the adapter's own beans,
        // it is called only from save, right before finishing.
        List<ServiceMealBean> result = new ArrayList<>();
        List<ServiceMealBean> allData = adapter.getAllData();
        for (ServiceMealBean mealContent : allData) {
            // Counts surviving items, not their summed quantities.
            int meanTotal = 0;
            List<ServiceMealBean.InnerService> holderList = mealContent.getRecvyOrderProdListToServiceOutputBeanList();
            for (Iterator<ServiceMealBean.InnerService> iterator = holderList.iterator(); iterator.hasNext(); ) {
                ServiceMealBean.InnerService service = iterator.next();
                if (service.getHolderCount() > 0) {
                    meanTotal++;
                } else {
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // the list is being walked.
                    iterator.remove();
                }
            }
            if (meanTotal > 0) {
                result.add(mealContent);
            }
        }
        return result;
    }

    private void fillDataAfterRequest(List<ServiceMealBean> listBeans) {
        // For each earlier package equal to a loaded one, each loaded item equal to an earlier
        // item takes that item's count. Items with no match keep the count the server sent.
        // Matching uses the equals of ServiceMealBean and InnerService.
        if (selected != null && selected.size() > 0) {
            // 每次采用最近的已选择的来填充
            for (ServiceMealBean lastInfo : selected) {
                for (ServiceMealBean tmpBean : listBeans) {
                    // Loaded packages are collapsed only when an earlier selection exists;
                    // otherwise the open state from the server is kept.
                    tmpBean.setOpen(false);
                    if (lastInfo.equals(tmpBean)) {
                        List<ServiceMealBean.InnerService> lastList = lastInfo.getRecvyOrderProdListToServiceOutputBeanList();
                        List<ServiceMealBean.InnerService> tmpList = tmpBean.getRecvyOrderProdListToServiceOutputBeanList();
                        for (ServiceMealBean.InnerService lastProd : lastList) {
                            for (ServiceMealBean.InnerService tmpProd : tmpList) {
                                if (lastProd.equals(tmpProd)) {
                                    tmpProd.setHolderCount(lastProd.getHolderCount());
                                }
                            }
                        }
                    }
                }
            }
        }

        // The footer is recomputed after the adapter holds the merged data, because freshBottom
        // reads adapter.getAllData().
        adapter.setDatas(listBeans);
        freshBottom();

    }

    /**
     * Sums the counts of all items in all packages. For example, counts 2 and 1 in one package and
     * 3 in another give 6, which is written into tvPrompt in red. A total of 0 hides the prompt.
     */
    private void freshBottom() {
        int selectedCount = 0;
        for (ServiceMealBean mealBean : adapter.getAllData()) {
            for (ServiceMealBean.InnerService holder : mealBean.getRecvyOrderProdListToServiceOutputBeanList()) {
                selectedCount += holder.getHolderCount();
            }
        }
        if (selectedCount > 0) {
            tvPrompt.setVisibility(View.VISIBLE);
            CommonUtil.textSimpleFormat(tvPrompt, R.string.format_total_selected_service,
                    R.color.red_1, R.dimen.x_15dp, "" + selectedCount);
        } else {
            tvPrompt.setVisibility(View.GONE);
        }
    }

    @SuppressLint("AutoDispose")
    private void requestData() {
        // A JSONException here is only printed, and the request is still sent with whatever fields
        // were put.
        JSONObject object = new JSONObject();
        try {
            object.put("subsyCode", subsyCode);
            object.put("recvyExterUserCode", userCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(object);
        HttpManager.getApiRetorfit()
                .getUserRecvyOrderListToService(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<ServiceMealBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ServiceMealBean>> result) {
                        fillDataAfterRequest(result.getData());
                    }

                    @Override
                    public void onError(MyResult<List<ServiceMealBean>> result) {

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
    private void requestDataForEdit() {
        JSONObject object = new JSONObject();
        try {
            object.put("subsyCode", subsyCode);
            object.put("recvyExterUserCode", userCode);
            // The edit request adds the order-detail code to the same two fields that requestData
            // sends.
            object.put("recvyServiceOrderDtlCode", recvyServiceOrderDtlCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(object);
        HttpManager.getApiRetorfit()
                .getUserRecvyOrderListToServiceEdit(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<ServiceMealBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ServiceMealBean>> result) {
                        fillDataAfterRequest(result.getData());
                    }

                    @Override
                    public void onError(MyResult<List<ServiceMealBean>> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_select_service_order;
    }
}
