/*
 * Shows the items of a service detail, one row per item. Each row has the item's name as a label
 * and, when the item has sub-items, their names joined into a single value line. setSrc supplies
 * the list and redraws. A row with no sub-items hides the value view and shows the bare name.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.ServiceDetailBean;

import java.util.List;

public class ServiceContentListAdapter extends RecyclerView.Adapter {

    /**
     * Stays null until setSrc receives a non-empty list; until then getItemCount reports 0.
     */
    private List<ServiceDetailBean.DataBean.TranCsItemDtlOutputBeanListBean> mContentList = null;

    public void setSrc(List<ServiceDetailBean.DataBean.TranCsItemDtlOutputBeanListBean> contentList) {
        // A null or empty argument leaves the earlier list in place, so the redraw shows the old
        // rows instead of clearing them.
        if (null != contentList && contentList.size() > 0) {
            mContentList = contentList;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_content_output, null);
        ServiceContentListVH serviceContentListVH = new ServiceContentListVH(v);
        return serviceContentListVH;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceDetailBean.DataBean.TranCsItemDtlOutputBeanListBean tranCsItemDtlOutputBeanList = mContentList.get(position);
        ServiceContentListVH serviceContentListVH = (ServiceContentListVH) holder;
        List<ServiceDetailBean.DataBean.TranCsItemDtlOutputBeanListBean.TranCsItemSonDtlOutputBeanListBean>
                tranCsItemSonDtlOutputBeanList = tranCsItemDtlOutputBeanList.getTranCsItemSonDtlOutputBeanList();

        String servItemName = tranCsItemDtlOutputBeanList.getServItemName();
        // Sub-item names are joined with the enumeration comma 、 between them and none after the
        // last; three names A, B and C give A、B、C.
        StringBuffer sb = new StringBuffer();
        if (null != tranCsItemSonDtlOutputBeanList && tranCsItemSonDtlOutputBeanList.size() > 0) {
            // Visibility is set in both branches because a reused row may have had the value view
            // hidden.
            serviceContentListVH.tv_service_content_value.setVisibility(View.VISIBLE);
            int length = tranCsItemSonDtlOutputBeanList.size();
            for (int i = 0; i < length; i++) {
                String servSonItemName = tranCsItemSonDtlOutputBeanList.get(i).getServSonItemName();
                sb.append(servSonItemName);
                if (i != length - 1) {
                    sb.append("、");
                }
            }
            // The label gets a full-width colon only when a value line follows it.
            serviceContentListVH.tv_service_content_key.setText(servItemName.concat("："));
            serviceContentListVH.tv_service_content_value.setText(sb.toString());
        } else {
            serviceContentListVH.tv_service_content_value.setVisibility(View.GONE);
            serviceContentListVH.tv_service_content_key.setText(servItemName);
        }
    }

    @Override
    public int getItemCount() {
        return null != mContentList && mContentList.size() > 0 ? mContentList.size() : 0;
    }

    public class ServiceContentListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_service_content_key)
        TextView tv_service_content_key;

        @BindView(R.id.tv_service_content_value)
        TextView tv_service_content_value;

        public ServiceContentListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
