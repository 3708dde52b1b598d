/*
 * Renders each comment bean into one row. The base adapter calls onCreateDefaultViewHolder to
 * inflate judge_detail_item and wrap it in a JudgeListVH, then onBindDefaultViewHolder fills that
 * holder. Binding joins the author's first and last names, reformats the comment date, turns the
 * score into a star count drawn into a LinearLayout, and loads the avatar.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.WidgetUtil;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.NurseCommentListBean;
import com.alnorix.family.tools.utils.CommonUtils;

/**
 * Shows nurse-service comments, each with the author's name, avatar, date, text and a row of stars
 * for the score.
 */
public class JudgeListAdapter extends BaseRecyclerAdapter<NurseCommentListBean.DataBean.NcareServCommentListBean> {
    /**
     * Set in the constructor to the same context handed to the base class. It is used for drawing
     * the stars and loading the avatar.
     */
    private Context mContext;

    public JudgeListAdapter(Context mContext, int mode) {
        super(mContext, mode);
        this.mContext = mContext;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params without
        // attaching the view, since RecyclerView attaches rows itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.judge_detail_item, parent, false);
        return new JudgeListVH(v);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, NurseCommentListBean.DataBean.NcareServCommentListBean item, int position) {
        JudgeListVH vh = (JudgeListVH) holder;
        String name = CommonUtils.getFullName(item.getUserFirstName(), item.getUserLastName());
        String str_star_level = item.getScore();
        // A missing or empty score shows zero stars. A score that is not an integer string makes
        // Integer.parseInt throw NumberFormatException.
        int star_level = 0;
        if (!TextUtils.isEmpty(str_star_level)) {
            star_level = Integer.parseInt(str_star_level);
        }

        String ava_url = item.getAvtrUrl();

        String content = item.getComment();

        // The raw comment date is converted by DateUtil before display, and the result is shown as
        // returned.
        String time = DateUtil.getYearMonthDayStringFromXXXXXXXX(item.getCommDate());

        vh.tv_name.setText(name);
        vh.tv_content.setText(content);
        vh.tv_date.setText(time);

        // Rows are recycled, so the previous item's stars are removed before createStarsView adds
        // this item's. Otherwise the stars would accumulate across binds.
        if (vh.ll_star_level.getChildCount() > 0) {
            vh.ll_star_level.removeAllViews();
        }
        // star_level is the parsed score, so a score of "4" asks createStarsView for four stars,
        // and an empty score asks for zero.
        WidgetUtil.createStarsView(mContext, vh.ll_star_level, star_level);

        // ic_dft_ava is passed to ImageLoader as the default image for the avatar.
        ImageLoader.load(mContext, ava_url, vh.iv_ava, R.mipmap.ic_dft_ava);
    }


    public class JudgeListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_judge_customer_ava)
        CircleImageView iv_ava;

        @BindView(R.id.tv_judge_customer_name)
        TextView tv_name;

        @BindView(R.id.ll_judge_stars)
        LinearLayout ll_star_level;

        @BindView(R.id.tv_judge_date)
        TextView tv_date;

        @BindView(R.id.tv_judge_content)
        TextView tv_content;

        public JudgeListVH(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. This must run before any bind reads them,
            // or they stay null.
            ButterKnife.bind(this, itemView);
        }
    }
}
