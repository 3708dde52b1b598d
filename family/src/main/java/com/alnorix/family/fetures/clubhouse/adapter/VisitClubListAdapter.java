/*
 * Renders visit bookings in a RecyclerView through BaseRecyclerAdapter, which supplies the mode
 * and the mContext used here. Each row shows the booker's avatar, last name, labelled mobile
 * number, labelled booking time and an optional status badge. VisitClubListVH records the badge's
 * layout-default background and text colours when it is created. Binding restores those defaults
 * for unknown statuses, so a recycled row never keeps another row's colours.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.VisitListBean;

public class VisitClubListAdapter extends BaseRecyclerAdapter<VisitListBean.DataBean> {


    public VisitClubListAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout_ attributes from the XML are
        // not applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.visit_club_list_item, null);
        return new VisitClubListVH(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, VisitListBean.DataBean dataBean, int position) {

        VisitClubListVH vh = (VisitClubListVH) holder;
        String exterUserAvtrUrl = dataBean.getExterUserAvtrUrl();
        String exterUserLastName = dataBean.getExterUserLastName();
        String bookingTime = dataBean.getBookingTime();
        String exterUserMobNum = dataBean.getExterUserMobNum();
        String bookingStatus = dataBean.getBookingStatus();

        // R.mipmap.ic_dft_ava is passed as the avatar resource alongside the URL.
        ImageLoader.load(mContext, exterUserAvtrUrl, vh.iv_ava, R.mipmap.ic_dft_ava);
        vh.tv_name.setText(exterUserLastName);
        // The label text from resources is joined directly to the value with no separator, so any
        // spacing or colon must be inside the string resource.
        vh.tv_mobile.setText(mContext.getResources().getString(R.string.customer_phone_input).concat(exterUserMobNum));
        vh.tv_date.setText(mContext.getResources().getString(R.string.subscribe_date).concat(bookingTime));
        // A null or empty status hides the badge entirely with GONE, so it takes no space in the
        // row.
        if(!TextUtils.isEmpty(bookingStatus)){
            vh.tv_status.setVisibility(View.VISIBLE);
            // Only these two literal status texts change the badge colours: the first sets red,
            // the second sets green. Any other text gets the layout's default badge colours.
            if(bookingStatus.equals("已参观")){
                vh.tv_status.setBackgroundResource(R.drawable.bg_circle_red_1);
                vh.tv_status.setTextColor(mContext.getResources().getColor(R.color.red_6));
            }else if (bookingStatus.equals("未参观")){
                vh.tv_status.setBackgroundResource(R.drawable.bg_circle_green_1);
                vh.tv_status.setTextColor(mContext.getResources().getColor(R.color.green_6));
            }else {
                // Restoring the captured defaults is needed because holders are reused: a row
                // first bound as red would otherwise stay red when rebound with a different
                // status.
                vh.tv_status.setBackgroundDrawable(vh.defaultStatusBackground);
                vh.tv_status.setTextColor(vh.defaultStatusTextColors);
            }
            vh.tv_status.setText(bookingStatus);
        }else {
            vh.tv_status.setVisibility(View.GONE);
        }
    }

    public class VisitClubListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_mobile)
        TextView tv_mobile;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.iv_ava)
        CircleImageView iv_ava;
        /**
         * Captured once in the constructor, before any bind has altered tv_status, so they reflect
         * the layout's own styling.
         */
        Drawable defaultStatusBackground;
        ColorStateList defaultStatusTextColors;

        public VisitClubListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, since tv_status is only assigned by that call.
            defaultStatusBackground = tv_status.getBackground();
            defaultStatusTextColors = tv_status.getTextColors();
        }
    }
}
