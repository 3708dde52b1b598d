/*
 * Binds complaint records (ComplainListBean.DataBean) into complain_item rows on top of
 * BaseRecyclerAdapter, which calls the default create and bind hooks here. Binding turns each
 * record into labelled lines for complainant, handler, date and description, each prefixed with a
 * string resource. It also adds a one-character department tag, a coloured status and a row of
 * stars drawn by WidgetUtil from the comment score.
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
import com.alnorix.family.common.utils.WidgetUtil;
import com.alnorix.family.fetures.clubhouse.bean.ComplainListBean;

/**
 * 投诉列表adapter
 */
public class ComplainListAdapter extends BaseRecyclerAdapter<ComplainListBean.DataBean> {

    public ComplainListAdapter(Context mContext, int showFlag) {
        super(mContext, showFlag);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.complain_item, parent, false);
        ComplainListVH vh = new ComplainListVH(view);
        return vh;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ComplainListBean.DataBean dataBean, int position) {
        ComplainListVH vh = (ComplainListVH) holder;
        String deptName = dataBean.getComplDeptName();
        // The department is cut to its first character: a three-character name keeps only its
        // first character, a one-character name is kept as is, and null or empty gives null and so
        // a blank label.
        if (TextUtils.isEmpty(deptName)) {
            deptName = null;
        } else {
            if (deptName.length() == 1) {

            } else if (deptName.length() > 1) {
                deptName = deptName.substring(0, 1);
            } else {
                deptName = null;
            }
        }
        String statusName = dataBean.getComplStatusName();
        String fromName1 = dataBean.getComplExterUserFirstName();
        String fromName2 = dataBean.getComplExterUserLastName();
        String fromName = null;
        // The full name is the last name followed by the first name with no separator, e.g. last
        // "B" plus first "A" gives "BA"; if either part is missing, no name is added.
        if (!TextUtils.isEmpty(fromName1) && !TextUtils.isEmpty(fromName2)) {
            fromName = fromName2.concat(fromName1);
        }
        String statusCode = dataBean.getComplStatusCode();
        String toName1 = dataBean.getExeInterUserFirstName();
        String toName2 = dataBean.getExeInterUserLastName();
        String toName = null;
        if (!TextUtils.isEmpty(toName1) && !TextUtils.isEmpty(toName2)) {
            toName = toName2.concat(toName1);
        }
        String starStr = dataBean.getComplCommentScore();
        // Stays -1 when the score text is null or empty, and that -1 is what createStarsView
        // receives; otherwise Integer.valueOf parses it, e.g. "4" gives 4, and non-numeric text
        // throws NumberFormatException.
        int star = -1;
        if (!TextUtils.isEmpty(starStr)) {
            star = Integer.valueOf(starStr);
        }
        String content = dataBean.getComplDesc();
        String date = dataBean.getComplTime();

        if (!TextUtils.isEmpty(fromName)) {
            // The prefix label is shown even without a name.
            vh.tv_from_name.setText(mContext.getResources().getString(R.string.complain_from).concat(fromName));
        } else {
            vh.tv_from_name.setText(mContext.getResources().getString(R.string.complain_from));
        }

        // The handler line is hidden only for the single status code shown here; any other or
        // missing code keeps it visible, with blank text when there is no handler name.
        vh.tv_to_name.setVisibility(!TextUtils.isEmpty(statusCode) && statusCode.equals("00200001") ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(toName)) {
            vh.tv_to_name.setText(mContext.getResources().getString(R.string.complain_to).concat(toName));
        } else {
            // Set explicitly so a recycled row does not keep the previous record's handler name.
            vh.tv_to_name.setText("");
        }

        if (!TextUtils.isEmpty(date)) {
            vh.tv_date.setText(mContext.getResources().getString(R.string.complain_date).concat(date));
        } else {
            vh.tv_date.setText(mContext.getResources().getString(R.string.complain_date));
        }

        if (!TextUtils.isEmpty(content)) {
            vh.tv_content.setText(mContext.getResources().getString(R.string.complain_content).concat(content));
        } else {
            vh.tv_content.setText(mContext.getResources().getString(R.string.complain_content));
        }

        if (!TextUtils.isEmpty(deptName)) {
            vh.tv_team_status.setText(deptName);
        } else {
            vh.tv_team_status.setText("");
        }
        if (!TextUtils.isEmpty(statusName)) {
            vh.tv_status.setText(statusName);
        } else {
            vh.tv_status.setText("");
        }
        // Only this exact status name is drawn in opaque red (0xFFFF0000); any other or missing
        // status uses green_2, so each bind resets the colour on recycled rows.
        if ("已创建".equals(statusName)) {
            vh.tv_status.setTextColor(0XFFFF0000);
        } else {
            vh.tv_status.setTextColor(mContext.getResources().getColor(R.color.green_2));
        }
        // Recycled rows still hold the previous record's star views, so they are removed before
        // new ones are added; without this, stars would pile up.
        if (vh.ll_star_level.getChildCount() > 0) {
            vh.ll_star_level.removeAllViews();
        }
        WidgetUtil.createStarsView(mContext, vh.ll_star_level, star);
    }

    public class ComplainListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_complain_to)
        TextView tv_to_name;
        @BindView(R.id.tv_complain_from)
        TextView tv_from_name;
        @BindView(R.id.tv_complain_content)
        TextView tv_content;
        @BindView(R.id.tv_complain_date)
        TextView tv_date;
        @BindView(R.id.tv_team_status)
        TextView tv_team_status;
        @BindView(R.id.tv_complain_status)
        TextView tv_status;
        @BindView(R.id.ll_complain_star_level)
        LinearLayout ll_star_level;

        public ComplainListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
