/*
 * Loads a list of services a customer can change to, checks rows matching an earlier selection,
 * and returns every checked row. The extras are read in preInitView before fillData calls
 * requestData, which uses the two codes to pick one of two endpoints. Both success paths go
 * through fillListAfterRequest, which copies check state and counts from serviceBeanList onto the
 * fresh rows before handing them to the adapter. Taps flip a row's check flag in place. Save reads
 * those flags back from the adapter, so the adapter's rows are the only record of the current
 * selection.
 */
package com.alnorix.postpartum.ui.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ChooseServiceChangeHolder;
import com.alnorix.postpartum.adapter.holder.ChooseServiceChangeHolder.ChooseServiceChangeData;
import com.alnorix.postpartum.models.ChangeServiceBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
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

/**
 * Multi-choice list of services to change to. Every checked row is returned, along with the index
 * the caller passed in.
 */
public class ChooseServiceChangeToListActivity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;

    private CommonSingleAdapter<ChooseServiceChangeData, CommonSingleAdapter.AdapterCallback> adapter;
    /**
     * Holds the caller's earlier picks. It stays null when the caller sends no
     * "data_service_block" extra, and then nothing is restored.
     */
    private List<ChangeServiceBean> serviceBeanList;
    private int index;
    private String subsyCode;
    private String recvyProdTypeCode;

    /**
     * Each tap flips the row's checked state, so any number of rows can be selected.
     */
    private CommonSingleAdapter.OnItemClickListener<ChooseServiceChangeData> itemClickListener = (view, data, pos) -> {
        data.setCheck(!data.isCheck());
        adapter.notifyDataSetChanged();
    };

    @Override
    public int getLayout() {
        return R.layout.activity_service_change_to_list;
    }

    @Override
    public void preInitView() {
        // The index defaults to 0 here when the caller omits it, and it is passed back unchanged
        // on save.
        index = getIntent().getIntExtra("data_index", 0);
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        recvyProdTypeCode = getIntent().getStringExtra("data_recvy_prod_type_code");
        // save writes its result under this same key, so a caller can pass that result back in to
        // restore the checks.
        serviceBeanList = (List<ChangeServiceBean>) getIntent().getSerializableExtra("data_service_block");
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.postpartum_service_project);
        tvSubmit.setText(R.string.sure);
        // Refresh and load more are switched on here, but requestData takes no page and always
        // fetches the full list.
        srl.setEnableRefresh(true);
        srl.setEnableLoadMore(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The holder class decides how each row is drawn. No callback is passed in.
        adapter = new CommonSingleAdapter<>(ChooseServiceChangeHolder.class, null);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
    }

    @Override
    public void fillData() {
        requestData();
    }

    /**
     * ButterKnife binds this method to both views, so neither needs its own setOnClickListener
     * call.
     */
    @OnClick({R.id.tv_submit, R.id.tv_cancel})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            save();
        } else if (v.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    /**
     * The save is refused with a toast while no row is checked.
     */
    private void save() {
        List<ChooseServiceChangeData> selectedBeans = new ArrayList<>();
        for (ChooseServiceChangeData data : adapter.getAllData()) {
            if (data.isCheck()) {
                selectedBeans.add(data);
            }
        }
        if (selectedBeans.size() == 0) {
            // This toast uses a literal string rather than a string resource.
            nDialog.toast("请选择服务项目");
            return;
        }
        Intent intent = new Intent();
        // The index goes back under the key it came in on.
        intent.putExtra("data_index", index);
        intent.putExtra("data_service_block", (Serializable) selectedBeans);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Rows whose orderProdCode matches an earlier selection start checked and take that
     * selection's count. With no earlier selection, the list is shown as it came back.
     */
    private void fillListAfterRequest(List<ChangeServiceBean> beans) {
        if (serviceBeanList != null) {
            // Every row is compared with every earlier pick. If two picks share an orderProdCode,
            // the later pick's count is the one kept.
            for (ChangeServiceBean bean : beans) {
                for (ChangeServiceBean selectedBean : serviceBeanList) {
                    String code = selectedBean.getOrderProdCode();
                    // equals is called on the earlier pick's code, so a row whose own code is null
                    // is never matched.
                    if (code.equals(bean.getOrderProdCode())) {
                        bean.setCheck(true);
                        bean.setCount(selectedBean.getCount());
                    }
                }
            }
        }
        // This replaces the whole list. Rows with no matching pick keep the check state the server
        // sent.
        adapter.setDatas(beans);
    }

    /**
     * The presence of a product type code picks the endpoint. Without one, the list is fetched by
     * subsyCode alone.
     */
    protected void requestData() {
        if (!TextUtils.isEmpty(recvyProdTypeCode))
            requestDataForOrder();
        else
            requestDataForServiceChange();
    }

    @SuppressLint("AutoDispose")
    protected void requestDataForOrder() {
        // A JSONException is only printed, and the request still goes out. org.json's put drops
        // the key when the value is null, so a missing subsyCode is left out of the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("recvyProdTypeCode", recvyProdTypeCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiRetorfit().getRecvyOrderProdListForChange(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<ChangeServiceBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ChangeServiceBean>> t) {
                        List<ChangeServiceBean> beans = t.getData();
                        // Nothing clears earlier rows before this call, so a repeated request
                        // shows only the latest response.
                        fillListAfterRequest(beans);
                    }

                    // An error or a failure leaves the list unchanged and shows nothing here.
                    @Override
                    public void onError(MyResult<List<ChangeServiceBean>> t) {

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
    protected void requestDataForServiceChange() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        // Same response shape as the order endpoint, so the rows share fillListAfterRequest and
        // the same restore rules.
        HttpManager.getApiRetorfit().getRecvyOrderProdListToChange(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<ChangeServiceBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ChangeServiceBean>> t) {
                        List<ChangeServiceBean> beans = t.getData();
                        fillListAfterRequest(beans);
                    }

                    @Override
                    public void onError(MyResult<List<ChangeServiceBean>> t) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
