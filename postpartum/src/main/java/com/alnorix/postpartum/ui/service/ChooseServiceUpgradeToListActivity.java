/*
 * Lists the products an order can be upgraded to, lets the user pick one, and hands the pick back
 * to the caller as the activity result. preInitView reads the subsystem code, the order code and
 * any earlier choice from the intent. initView sets up the list, and fillData posts those codes to
 * getProdListToUpgrade. On success the earlier choice is pre-checked in the returned list. curBean
 * is the shared selection: the intent seeds it, item taps replace it, and save returns it with
 * RESULT_OK.
 */
package com.alnorix.postpartum.ui.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.UpgradeListHolder;
import com.alnorix.postpartum.models.UpgradeOrderBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseServiceUpgradeToListActivity extends BaseActivity implements View.OnClickListener {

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

    /**
     * Request parameters taken from the intent; if an extra is missing, JSONObject.put with a null
     * value leaves that key out of the request.
     */
    private String subsyCode;
    private String orderCode;
    private CommonSingleAdapter<UpgradeOrderBean, CommonSingleAdapter.AdapterCallback> adapter;

    /**
     * Current selection; null until the intent supplies one or the user taps a row.
     */
    private UpgradeOrderBean curBean;

    @Override
    public void preInitView() {
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        orderCode = getIntent().getStringExtra("data_order_code");
        // Null when the caller passed no earlier choice, in which case nothing is pre-checked.
        curBean = (UpgradeOrderBean) getIntent().getSerializableExtra("data_upgrade_service_bean");
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.postpartum_service_project);
        tvSubmit.setText(R.string.sure);
        srl.setEnableRefresh(true);
        srl.setEnableLoadMore(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        // The adapter builds rows from UpgradeListHolder and gets no callback object.
        adapter = new CommonSingleAdapter<>(UpgradeListHolder.class, null);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
    }

    @Override
    public void fillData() {
        requestData();
    }

    /**
     * Single selection: only the tapped row stays checked, matched with UpgradeOrderBean.equals.
     */
    private CommonSingleAdapter.OnItemClickListener<UpgradeOrderBean> itemClickListener = new CommonSingleAdapter.OnItemClickListener<UpgradeOrderBean>() {
        @Override
        public void onItemClick(View view, UpgradeOrderBean upgradeOrderBean, int position) {
            curBean = upgradeOrderBean;
            // Shows the chosen product name in the footer prompt, passed through
            // CommonUtil.noEmpty.
            CommonUtil.textSimpleFormat(tvPrompt, R.string.format_selected, R.color.black_3, R.dimen.x_13dp, CommonUtil.noEmpty(upgradeOrderBean.getProdName()));
            List<UpgradeOrderBean> datas = adapter.getAllData();
            for (UpgradeOrderBean b : datas) {
                b.setCheck(b.equals(upgradeOrderBean));
            }
            // A full refresh is needed so the previously checked row redraws as unchecked.
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * The generated binding routes only tv_submit here, and the id check keeps any other view from
     * saving.
     */
    @OnClick(R.id.tv_submit)
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            save();
        }
    }

    private void save() {
        // With no selection a toast is shown and the screen stays open.
        if (curBean == null) {
            nDialog.toast("请选择服务项目");
            return;
        }
        Intent i = new Intent();
        // The selected bean goes back under data_upgrade_service_block, then the activity closes.
        i.putExtra("data_upgrade_service_block", curBean);
        setResult(Activity.RESULT_OK, i);
        finish();
    }


    @SuppressLint("AutoDispose")
    private void requestData() {
        JSONObject object = new JSONObject();
        try {
            object.put("subsyCode", subsyCode);
            object.put("orderCode", orderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object becomes the request body; commonTransformer is composed in before the
        // callback subscribes.
        RequestBody body = HttpManager.json2RequestBody(object);
        HttpManager.getApiRetorfit().getProdListToUpgrade(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<UpgradeOrderBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<UpgradeOrderBean>> myResult) {
                        // Only a successful response changes the list; the error, failure and
                        // finish callbacks leave the screen as it was.
                        List<UpgradeOrderBean> datas = myResult.getData();
                        fillListAfterRequest(datas);
                    }

                    @Override
                    public void onError(MyResult<List<UpgradeOrderBean>> restResponse) {

                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void fillListAfterRequest(List<UpgradeOrderBean> datas) {
        // Server items are matched to the earlier choice by orderProdCode, not by equals. For
        // example, an earlier code A2 against returned codes A1, A2, A3 checks only A2.
        if (curBean != null) {
            for (UpgradeOrderBean b : datas) {
                if (b.getOrderProdCode().equals(curBean.getOrderProdCode())) {
                    b.setCheck(true);
                }
            }
        }

        // Replaces the adapter's list with the response.
        adapter.setDatas(datas);
    }

    @Override
    public int getLayout() {
        // Shares the change-to-list layout, which is why both bindings look up the same ids.
        return R.layout.activity_service_change_to_list;
    }
}
