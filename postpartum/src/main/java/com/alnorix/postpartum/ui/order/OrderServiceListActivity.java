/*
 * Lets the user choose quantities of postpartum service items and returns the chosen items to the
 * calling screen. The items are fetched for the given product type and subsidiary, and counts from
 * items the caller passed in are copied onto matching fetched items, so an earlier selection
 * reappears. Each count change from a row resets that item's change-list counts and recomputes the
 * bottom prompt. In gift mode the prompt compares the gift allowance with the chosen total, and
 * save refuses a total above the allowance. Otherwise the prompt shows how many kinds and pieces
 * are chosen, and save returns only items with a positive count.
 */
package com.alnorix.postpartum.ui.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.ServiceData;
import com.alnorix.postpartum.adapter.holder.AddServiceHolder;
import com.alnorix.postpartum.adapter.holder.ChangeServiceItemHolder;
import com.alnorix.postpartum.models.RecvyServiceBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderServiceListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rv_service)
    RecyclerView rvService;

    @BindView(R.id.srl_service)
    SmartRefreshLayout srlService;

    @BindView(R.id.tv_prompt)
    TextView tvPrompt;

    @BindView(R.id.tv_service)
    TextView tvService;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private CommonSingleAdapter<ServiceData, AddServiceHolder.ServiceCallback> adapter;

    /**
     * Items the caller chose earlier, used only to restore counts in marginServiceData; it may be
     * null when the extra is absent.
     */
    private List<RecvyServiceBean> serviceBeanList;

    /**
     * Strings taken from the Intent. isSubsyGift turns on gift mode only when it equals "1", and
     * subsyGiftTotalAmt must then parse as a number for save to work.
     */
    private String recvyProdTypeCode, subsyCode, isSubsyGift, subsyGiftTotalAmt;


    @Override
    public void preInitView() {
        // The cast is unchecked, so an extra whose elements are not RecvyServiceBean shows up only
        // when the elements are read. The last two keys use dots rather than underscores.
        serviceBeanList = (List<RecvyServiceBean>) getIntent().getSerializableExtra("data_service_list");
        recvyProdTypeCode = getIntent().getStringExtra("data_order_type_code");
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        isSubsyGift = getIntent().getStringExtra("data.is.subsy.gift");
        subsyGiftTotalAmt = getIntent().getStringExtra("data.subsy.gift.total.amt");
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.postpartum_service_project));
        tvSubmit.setText(getString(R.string.save));

        // Refresh and load-more are off because the whole list comes from a single request with an
        // empty paging number.
        srlService.setEnableLoadMore(false);
        srlService.setEnableRefresh(false);

        rvService.setLayoutManager(new LinearLayoutManager(this));

        adapter = new CommonSingleAdapter<>(AddServiceHolder.class, serviceCallback);
        rvService.setAdapter(adapter);
        // An empty list is set at once so that getAllData and the prompt work while the request is
        // pending or after it returns nothing.
        adapter.setDatas(new ArrayList<>());
    }

    @Override
    public void fillData() {
        requestData();
    }

    @OnClick(R.id.tv_submit)
    @Override
    public void onClick(View v) {
        // Only the submit view is wired to this handler, so any other ID falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_submit:
                save();
                break;
        }
    }

    private void save() {
        List<ServiceData> dataList = new ArrayList<>();
        List<ServiceData> allData = adapter.getAllData();

        // Example: counts of 2 at "100.5" and 1 at "50" add up to 251.0. With a gift total of
        // "200" a toast is shown and nothing is returned or closed. A total exactly equal to the
        // allowance passes.
        if (isSubsyGive()) {
            float hasChooseAmt = 0;
            for (ServiceData bean : allData) {
                if (bean.getHolderCount() > 0) {
                    hasChooseAmt += (bean.getHolderCount() * Float.parseFloat(bean.getHolderAmount()));
                }
            }
            if (hasChooseAmt > Float.parseFloat(subsyGiftTotalAmt)) {
                ToastUtils.showShort(R.string.hint_amount_over);
                return;
            }
        }

        // Only items with a positive count go back. They are the adapter's own objects, sent in a
        // serialized ArrayList with RESULT_OK just before the screen finishes.
        for (ServiceData bean : allData) {
            if (bean.getHolderCount() > 0) {
                dataList.add(bean);
            }
        }

        Intent intent = new Intent();
        intent.putExtra("data_recvy_service", (Serializable) dataList);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    /**
     * Sets every change-option count under the given item to zero; a null change list is skipped.
     */
    private void resetChangeList(RecvyServiceBean recvyServiceBean) {
        if (recvyServiceBean.getChangeList() != null) {
            for (ChangeServiceItemHolder.ChangeServiceData data : recvyServiceBean.getChangeList()) {
                data.setHolderCount(0);
            }
        }
    }

    private AddServiceHolder.ServiceCallback serviceCallback = new AddServiceHolder.ServiceCallback() {
        @Override
        public void countChange(ServiceData data, int count) {
            // The new count is stored first, then the change counts are cleared, then the prompt
            // is recomputed, so the prompt reflects the new count. The cast relies on the rows
            // being RecvyServiceBean, which are the only type marginServiceData puts in.
            data.setHolderCount(count);
            resetChangeList((RecvyServiceBean) data);
            updateBottomPrompt();
        }

        @Override
        public void showServiceDetail(ServiceData data) {
            // fDialog comes from the base class; the cast to RecvyServiceBean holds for the same
            // reason as in countChange.
            fDialog.showServiceDetailDialog((RecvyServiceBean) data);
        }
    };


    public void updateBottomPrompt() {
        // Redraws every row first, so the holders show counts that were changed through the
        // callback.
        adapter.notifyDataSetChanged();

        List<ServiceData> dataList = adapter.getAllData();
        if (isSubsyGive()) {
            float hasChooseAmt = 0;
            // With rows present, the prompt shows the allowance and the chosen amount, each as "￥"
            // plus a number. A float total of 251 prints as "251.0".
            if (dataList.size() > 0) {
                for (ServiceData bean : dataList) {
                    if (bean.getHolderCount() > 0) {
                        hasChooseAmt += (bean.getHolderCount() * Float.parseFloat(bean.getHolderAmount()));
                    }
                }
                List<CommonUtil.ComplexFormat> complexFormatList = new ArrayList<>();
                complexFormatList.add(new CommonUtil.ComplexFormat(
                        R.color.red_1,
                        R.dimen.x_12dp,
                        "￥"
                ));
                complexFormatList.add(new CommonUtil.ComplexFormat(
                        R.color.red_1,
                        R.dimen.x_15dp,
                        CommonUtil.noEmpty(subsyGiftTotalAmt)
                ));
                complexFormatList.add(new CommonUtil.ComplexFormat(
                        R.color.red_1,
                        R.dimen.x_12dp,
                        "￥"
                ));
                complexFormatList.add(new CommonUtil.ComplexFormat(
                        R.color.red_1,
                        R.dimen.x_15dp,
                        String.valueOf(hasChooseAmt)
                ));

                CommonUtil.textComplexFormat(tvPrompt, R.string.format_subsy_choose_amount, complexFormatList);
            } else {
                //给与金额没选择东西
                List<CommonUtil.ComplexFormat> complexFormatList = new ArrayList<>();
                complexFormatList.add(new CommonUtil.ComplexFormat(
                        R.color.red_1,
                        R.dimen.x_12dp,
                        "￥"
                ));
                complexFormatList.add(new CommonUtil.ComplexFormat(
                        R.color.red_1,
                        R.dimen.x_15dp,
                        CommonUtil.noEmpty(subsyGiftTotalAmt)
                ));

                CommonUtil.textComplexFormat(tvPrompt, R.string.format_subsy_gift_amount, complexFormatList);

            }
        } else {
            // Example: counts of 2, 0 and 3 give styleCount 2 and totalCount 5. When every count
            // is zero, the prompt is cleared.
            int styleCount = 0;
            int totalCount = 0;
            for (ServiceData bean : dataList) {
                if (bean.getHolderCount() > 0) {
                    styleCount++;
                    totalCount += bean.getHolderCount();
                }
            }

            if (styleCount > 0) {
                CommonUtil.textSimpleFormat(tvPrompt,
                        R.string.format_service_amount_count,
                        R.color.red_2,
                        R.dimen.x_15dp,
                        styleCount + "",
                        totalCount + ""
                );
            } else {
                tvPrompt.setText("");
            }
        }
    }

    private boolean isSubsyGive() {
        // Because the constant is compared first, a null flag means non-gift mode.
        return "1".equals(isSubsyGift);
    }


    @SuppressLint("AutoDispose")
    private void requestData() {

        JSONObject object = new JSONObject();
        try {
            object.put("subsyCode", subsyCode);
            object.put("recvyProdTypeCode", recvyProdTypeCode);
            // pagingNum is sent empty, and this screen never asks for a further page.
            object.put("pagingNum", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = HttpManager.json2RequestBody(object);

        HttpManager
                .getApiRetorfit()
                .getRecvyOrderProdList(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<RecvyServiceBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<RecvyServiceBean>> listMyResult) {
                        marginServiceData(listMyResult.getData());
                    }

                    @Override
                    public void onError(MyResult<List<RecvyServiceBean>> listMyResult) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    private void marginServiceData(List<RecvyServiceBean> list) {
        // A null or empty response returns before setDatas, so the adapter keeps its empty list
        // and the prompt is not recomputed.
        if (list == null || list.size() <= 0) {
            return;
        }
        // Matching uses RecvyServiceBean.equals, and every equal pair copies its count. Example: a
        // passed-in item with count 2 that equals a fetched item gives that item count 2. Fetched
        // items with no match keep the count that came in the response.
        if (serviceBeanList != null && serviceBeanList.size() > 0) {
            for (RecvyServiceBean oldBean : serviceBeanList) {
                for (RecvyServiceBean bean : list) {
                    if (oldBean.equals(bean)) {
                        bean.setHolderCount(oldBean.getHolderCount());
                    }
                }
            }
        }
        // The prompt is computed after the data is set, so it reflects the restored counts.
        adapter.setDatas(list);
        updateBottomPrompt();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_order_postpartum_service;
    }
}
