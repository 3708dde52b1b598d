/*
 * Lists activity orders. Each row shows a picture, order and attendee counts, name, organiser,
 * description, category, status and expected start time, all taken from one list item. The base
 * adapter drives row creation and binding. onBindDefaultViewHolder first reads every field, then
 * sets each view. Every empty field gets a cleared or hidden state, so a recycled row does not
 * keep text from the item it showed before, except where noted below.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.clubhouse.bean.ActivResvListBean;

//活动订单列表适配器
public class ActivityOrderAdapter extends BaseRecyclerAdapter<ActivResvListBean.DataBean> {

    public ActivityOrderAdapter(Context context, int mode) {
            super(context, mode);
            }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            // Inflates item_activity_order with the adapter's context; the constructor's
            // mode is not used here.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_order, parent, false);
            return new ServiceListVH(view);
            }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ActivResvListBean.DataBean item, int position) {
            // The cast holds because onCreateDefaultViewHolder only returns ServiceListVH.
            ServiceListVH serviceListVH = (ServiceListVH) holder;
            String activPicUrl=item.getActivPicUrl();
            String resvQty=item.getResvQty();//订单人数
            String attendQty=item.getAttendQty();//参与人数
            String activName=item.getActivName();
            String orgerName=item.getOrgerName();
            String activDesc=item.getActivDesc();
            String activCateName=item.getActivCateName();
            String activStatusName=item.getActivStatusName();
            String activExpectStartTime=item.getActivExpectStartTime();

            // If a count is empty, the text view is cleared.
            if (!TextUtils.isEmpty(resvQty)) {
                serviceListVH.tvResvQtyNum.setText(resvQty);
            }else{
                serviceListVH.tvResvQtyNum.setText("");
            }
            if (!TextUtils.isEmpty(attendQty)) {
                serviceListVH.tvAttendQtyNum.setText(attendQty);
            }else{
                serviceListVH.tvAttendQtyNum.setText("");
            }

        if (!TextUtils.isEmpty(activName)) {
            serviceListVH.tv_act_name.setText(activName);
        }else{
            serviceListVH.tv_act_name.setText("");
        }

        // The organiser label from resources is always shown; only the name after it is dropped
        // when empty.
        if (!TextUtils.isEmpty(orgerName)) {
            serviceListVH.tv_orgman.setText(mContext.getString(R.string.activity_org_target)+orgerName);
        }else{
            serviceListVH.tv_orgman.setText(mContext.getString(R.string.activity_org_target));
        }
        // When the description is empty the view becomes INVISIBLE rather than GONE. It keeps its
        // space in the row, so the row's height does not change, and its old text remains set but
        // unseen. A later non-empty description makes it visible again.
        if (!TextUtils.isEmpty(activDesc)) {
            serviceListVH.tv_actcontent.setText(mContext.getString(R.string.activity_content)+activDesc);
            serviceListVH.tv_actcontent.setVisibility(View.VISIBLE);
        }else{
            serviceListVH.tv_actcontent.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(activCateName)) {
            serviceListVH.tv_category.setText(activCateName);
        }else{
            serviceListVH.tv_category.setText("");
        }
        if (!TextUtils.isEmpty(activStatusName)) {
            serviceListVH.tv_status.setText(activStatusName);
        }else{
            serviceListVH.tv_status.setText("");
        }

            // The same small default drawable is passed for both of ImageLoader's fallback
            // arguments, so an empty URL or a failed load gives the same picture.
            ImageLoader.load(mContext, activPicUrl, serviceListVH.iv_pic,
                            R.mipmap.ic_err_dft_small, R.mipmap.ic_err_dft_small);

        if (!TextUtils.isEmpty(activExpectStartTime)) {
            // Alpha 50 of 255 makes the date's background mostly transparent. It is set only when
            // a date exists; an empty date leaves the background at whatever alpha it already had.
            serviceListVH.tv_start_date.getBackground().setAlpha(50);
            serviceListVH.tv_start_date.setText(activExpectStartTime);
        }else{
            serviceListVH.tv_start_date.setText("");
        }

    }

    /**
     * Holds nine views bound by id. Note that tv_category and tv_status bind to the ids category
     * and status, and iv_pic binds to iv_photo.
     */
    public class ServiceListVH extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_photo)
            ImageView iv_pic;
            @BindView(R.id.tvAttendQtyNum)
            TextView tvAttendQtyNum;
            @BindView(R.id.tvResvQtyNum)
            TextView tvResvQtyNum;
            @BindView(R.id.tv_act_name)
            TextView tv_act_name;
            @BindView(R.id.tv_orgman)
            TextView tv_orgman;
            @BindView(R.id.tv_actcontent)
            TextView tv_actcontent;
            @BindView(R.id.category)
            TextView tv_category;
            @BindView(R.id.status)
            TextView tv_status;
            @BindView(R.id.tv_start_date)
            TextView tv_start_date;

            public ServiceListVH(View view) {
                    super(view);
                    // itemView is the view passed to super, so binding it binds the inflated row.
                    ButterKnife.bind(this, itemView);
            }

    }


}
