/*
 * Shows one row per ModuleInfoBean with its icon and name. Tapping a row opens
 * UIHelper.ToOAListActivity for that bean. The list starts out empty and is swapped whole by the
 * setter.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.ModuleInfoBean;
import com.alnorix.family.common.thirdpart.ImageLoader;

import java.util.Collections;
import java.util.List;

public class ModuleInfoAdapter extends RecyclerView.Adapter<ModuleInfoAdapter.ViewHolder> {

    /**
     * Starting from an empty list means getItemCount returns 0 before any data is set.
     */
    private List<ModuleInfoBean> mModuleInfoBeanList = Collections.emptyList();

    /**
     * No notify happens here, so the caller has to refresh the adapter after setting the list.
     */
    public void setModuleInfoBeanList(List<ModuleInfoBean> moduleInfoBeanList) {
        mModuleInfoBeanList = moduleInfoBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching applies the item's layout params, and
        // RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_module_info, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ModuleInfoBean moduleInfoBean = mModuleInfoBeanList.get(position);

        ImageLoader.load(holder.itemView.getContext(), moduleInfoBean.getIconUrl(), holder.mImvIcon);
        holder.mTvModuleName.setText(moduleInfoBean.getModuleName());
        // A fresh listener on each bind captures this position's bean, so a recycled view always
        // opens the module it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIHelper.ToOAListActivity(holder.itemView.getContext(),moduleInfoBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list passed to the setter is treated as empty.
        if (mModuleInfoBeanList == null) {
            return 0;
        }
        return mModuleInfoBeanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_icon)
        ImageView mImvIcon;
        @BindView(R.id.tv_module_name)
        TextView mTvModuleName;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
