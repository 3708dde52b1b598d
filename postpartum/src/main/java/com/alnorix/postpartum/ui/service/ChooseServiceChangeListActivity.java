/*
 * Shows a single product block from the intent together with its service items and lets the user
 * check exactly one service, which it returns. preInitView wraps the block in a one-item list and
 * pre-checks any service whose orderProdCode matches the service that was passed in. A tap in a
 * row reaches updateCheckedStatus through the holder callback and the item listener. That method
 * updates the prompt, checks only the tapped service and records it with its product in
 * curProdBean and curServiceBean. save returns curServiceBean and refuses to close while nothing
 * is chosen.
 */
package com.alnorix.postpartum.ui.service;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.SummaryViewHolder;
import com.alnorix.postpartum.models.ChangeServiceProdBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseServiceChangeListActivity extends BaseActivity implements View.OnClickListener {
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
    private CommonSingleAdapter<ChangeServiceProdBean, SummaryViewHolder.SummaryViewCallback> adapter;

    private List<ChangeServiceProdBean> beans;
    private ChangeServiceProdBean curProdBean;
    private ChangeServiceProdBean.ServiceBean curServiceBean;

    /**
     * Row holders obtain the click listener through this callback, which is how a tap reaches
     * updateCheckedStatus.
     */
    private SummaryViewHolder.SummaryViewCallback callback = new SummaryViewHolder.SummaryViewCallback() {
        @Override
        public CommonSingleAdapter.OnItemClickListener<ChangeServiceProdBean.ServiceBean> getOnItemClickListener() {
            return itemClickListener;
        }
    };

    private CommonSingleAdapter.OnItemClickListener<ChangeServiceProdBean.ServiceBean> itemClickListener =
            (view, data, pos) -> updateCheckedStatus(data);

    @Override
    public int getLayout() {
        return R.layout.activity_choose_service_change_list;
    }

    @Override
    public void preInitView() {
        beans = new ArrayList<>();
        curProdBean = (ChangeServiceProdBean) getIntent().getSerializableExtra("data_order_block");
        beans.add(curProdBean);
        // When no current service is passed, nothing is pre-checked and curServiceBean stays null,
        // so save refuses until the user taps a service.
        curServiceBean = (ChangeServiceProdBean.ServiceBean) getIntent().getSerializableExtra("data_service_block");
        if (curServiceBean != null) {
            List<ChangeServiceProdBean.ServiceBean> serviceBeans = curProdBean.getRecvyOrderProdListToServiceOutputBeanList();
            // Pre-selection compares orderProdCode values because the passed service is a separate
            // deserialized object. Later taps compare with equals.
            for (ChangeServiceProdBean.ServiceBean bean : serviceBeans)
                bean.setChecked(bean.getOrderProdCode().equals(curServiceBean.getOrderProdCode()));
        }
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.postpartum_service_project);
        tvSubmit.setText(R.string.sure);
        srl.setEnableRefresh(true);
        srl.setEnableLoadMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        adapter = new CommonSingleAdapter<>(SummaryViewHolder.class, callback);
        rv.setAdapter(adapter);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void fillData() {
        adapter.setDatas(beans);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            save();
        }
    }

    private void save() {
        // Shows a toast and keeps the screen open when no service is recorded yet.
        if (curProdBean == null || curServiceBean == null) {
            nDialog.toast("请选择服务项目");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("data_service_block", curServiceBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Loops over every product and service so that exactly one service is left checked and the
     * current fields point to the product that holds it. With a single block in beans, curProdBean
     * stays the block from the intent.
     */
    private void updateCheckedStatus(ChangeServiceProdBean.ServiceBean bean) {
        CommonUtil.textSimpleFormat(tvPrompt, R.string.format_selected, R.color.black_3, R.dimen.x_13dp,
                CommonUtil.noEmpty(bean.getProdName()));
        for (ChangeServiceProdBean prodBean : beans) {
            for (ChangeServiceProdBean.ServiceBean serviceBean : prodBean.getRecvyOrderProdListToServiceOutputBeanList()) {
                if (serviceBean.equals(bean)) {
                    curProdBean = prodBean;
                    curServiceBean = serviceBean;
                }
                serviceBean.setChecked(serviceBean.equals(bean));
            }
        }
        // A full refresh redraws the check state of every row, since the previously checked row
        // can be anywhere in the list.
        adapter.notifyDataSetChanged();
    }
}
