/*
 * Shows a read-only summary of one service change: the meal name, the lost count before and after
 * the change, and two nested lists of product counts, one original and one changed. Both nested
 * lists use OrderProdCountHolder rows with no callback, and the holder reacts to no clicks.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.util.CommonUtil;

import java.util.List;

@HolderConfig(R.layout.item_service_change_detail)
public class ServiceChangeDetailHolder extends CommonSingleAdapter.CommonSingleHolder<ServiceChangeDetailHolder.HolderData, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_meal_name)
    TextView tvMealName;
    @BindView(R.id.tv_lost_count)
    TextView tvLostCount;
    @BindView(R.id.tv_change_lost_count)
    TextView tvChangeLostCount;
    @BindView(R.id.rv_original)
    RecyclerView rvOriginal;
    @BindView(R.id.ll_original_project)
    LinearLayout llOriginalProject;
    @BindView(R.id.rv_change)
    RecyclerView rvChange;
    @BindView(R.id.ll_change_project)
    LinearLayout llChangeProject;
    @BindView(R.id.v_divider)
    View vDivider;

    private CommonSingleAdapter<OrderProdCountHolder.HolderData, CommonSingleAdapter.AdapterCallback> originalAdapter;
    private CommonSingleAdapter<OrderProdCountHolder.HolderData, CommonSingleAdapter.AdapterCallback> changeAdapter;

    public ServiceChangeDetailHolder(@NonNull View view) {
        super(view);
        rvOriginal.setLayoutManager(new LinearLayoutManager(getContext()));
        rvChange.setLayoutManager(new LinearLayoutManager(getContext()));
        // The callback is null because these rows are only displayed; both adapters are created
        // once here and receive new data on each bind.
        originalAdapter = new CommonSingleAdapter<>(OrderProdCountHolder.class,null);
        rvOriginal.setAdapter(originalAdapter);
        changeAdapter = new CommonSingleAdapter<>(OrderProdCountHolder.class,null);
        rvChange.setAdapter(changeAdapter);
    }

    @Override
    public void fillData(HolderData data) {
        tvMealName.setText(data.getHolderMealName());
        // Lost counts arrive as strings and pass through CommonUtil.noEmpty before being placed in
        // the shared lost-count format, for both the original and the changed value.
        tvLostCount.setText(String.format(getString(R.string.format_lost_count), CommonUtil.noEmpty(data.getOriginalLostCount())));
        tvChangeLostCount.setText(String.format(getString(R.string.format_lost_count), CommonUtil.noEmpty(data.getChangeLostCount())));
        originalAdapter.setDatas(data.getOriginalList());
        changeAdapter.setDatas(data.getChangeList());
        // Hides the divider only under the last row of the outer list.
        if (getItemPosition() == getAllData().size() - 1) {
            vDivider.setVisibility(View.GONE);
        } else {
            vDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickAfter(View v) {

    }

    /**
     * Row data with lost counts as strings; both lists hold OrderProdCountHolder data.
     */
    public interface HolderData {
        String getHolderMealName();

        String getOriginalLostCount();

        String getChangeLostCount();

        List<OrderProdCountHolder.HolderData> getOriginalList();

        List<OrderProdCountHolder.HolderData> getChangeList();
    }

}
