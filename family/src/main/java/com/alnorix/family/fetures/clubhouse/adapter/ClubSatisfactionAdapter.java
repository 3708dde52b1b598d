/*
 * Shows satisfaction survey cards in a list whose data handling comes from BaseRecyclerAdapter;
 * this class supplies only holder creation and binding. Each card shows the survey's title,
 * average score, submitter count and date range. It also holds a detail panel rebuilt on each bind
 * from nested views: one Group per department and, inside each, one GroupChild per question with
 * five answer-level counts. Tapping a count opens a user list for that question and level through
 * UIHelper. The card's holder expands and collapses the panel, keeping that state in the panel
 * visibility and the expand label, and uses the LinearLayoutManager to scroll back to a collapsed
 * card.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.SatisfactionListBean;

import java.util.List;

public class ClubSatisfactionAdapter extends BaseRecyclerAdapter<SatisfactionListBean.DataBean> {

    private OnItemClickListener onItemClickListener = null;
    /**
     * Layout manager of the list this adapter feeds; the holders use it to scroll a card back into
     * view after collapsing it.
     */
    public LinearLayoutManager mManager = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ClubSatisfactionAdapter(Context context, int dataId, LinearLayoutManager lm) {
        super(context, dataId);
        this.mManager = lm;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_saticsfaction_item, parent, false);
        SatisfactionVH holder = new SatisfactionVH(view);
        return holder;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, SatisfactionListBean.DataBean data, int position) {
        SatisfactionVH tempHolder = (SatisfactionVH) holder;
        String title = data.getSatisSurveyName();
        String score = data.getAvgScore();
        String count = data.getSatisUserCount();
        String startDate = data.getSatisSurveyActvStartDate();
        String endDate = data.getSatisSurveyActvEndDate();
        // Each text field is either filled or explicitly cleared, so a reused holder never shows
        // the previous survey's values; e.g. score "4.5" shows as "4.5分" and count "12" as
        // "提交人数：12人".
        if (!TextUtils.isEmpty(title)) {
            tempHolder.tv_title.setText(title);
        } else {
            tempHolder.tv_title.setText("");
        }
        if (!TextUtils.isEmpty(score)) {
            tempHolder.tv_score.setText(score.concat("分"));
        } else {
            tempHolder.tv_score.setText("");
        }
        if (!TextUtils.isEmpty(count)) {
            tempHolder.tv_count.setText("提交人数：".concat(count).concat("人"));
        } else {
            tempHolder.tv_count.setText("");
        }
        // The date line needs both ends; the two dates are joined by the R.string.space resource,
        // and if either is empty the line is cleared.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            tempHolder.tv_date.setText("调查日期：".concat(startDate).concat(mContext.getResources().getString(R.string.space)).concat(endDate));
        } else {
            tempHolder.tv_date.setText("");
        }

        List<SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean> datailList = data.getGetSatisSurveyBaseDeptOutputBeanList();
        // Binding rebuilds only the department views. The panel's visibility and the expand label
        // are not set here, so they stay as the holder's own click handling last left them.
        tempHolder.fl_data.removeAllViews();
        if (datailList != null && datailList.size() > 0) {
            // The container was emptied above, so a rebound holder shows only this survey's groups.
            if ((tempHolder.fl_data.getChildCount() < 1)) {
                for (int i = 0; i < datailList.size(); i++) {
                    // Group builds its whole view tree in its constructor, so addView can attach
                    // it at once; i becomes the group position handed down to its question rows.
                    Group group = new Group(mContext, i, data, datailList.get(i));
                    tempHolder.fl_data.addView(group.v);
                }
            }
        }

    }

    /**
     * One department block inside a card: a header with the department's name and score, followed
     * by its question rows, all built from one department entry of the survey.
     */
    public class Group {
        public SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean mDetail = null;
        private int mCurrGroupPosition = -1;
        Context context;
        public TextView tv_name;

        public View v;
        public LinearLayout mLayoutChild;
        private SatisfactionListBean.DataBean mDataBean;

        /**
         * This constructor only inflates the layout into v; it binds no views and leaves mDetail
         * and mDataBean null.
         */
        public Group(View v) {
            this.context = context;
            init(v);
        }

        public Group(Context context, int groupPosition, SatisfactionListBean.DataBean mDataBean, SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean detail) {
            this.context = context;
            this.mDetail = detail;
            this.mDataBean = mDataBean;
            this.mCurrGroupPosition = groupPosition;
            init();
        }

        private void init(View v) {
            this.v = LayoutInflater.from(v.getContext()).inflate(R.layout.fl_saticsfaction_item, null);

        }

        private void init() {
            // Inflated without a parent, so the XML root's layout_ attributes are ignored and the
            // container that adds v decides its layout params.
            this.v = LayoutInflater.from(context).inflate(R.layout.fl_saticsfaction_item, null);
            tv_name = (TextView) v.findViewById(R.id.partname);
            mLayoutChild = (LinearLayout) v.findViewById(R.id.ll_group_child);
            String deptname = mDetail.getDeptName();
            String dectScore = mDetail.getDeptGetScore();
            // The header is written only when both name and score are present, as name, full-width
            // colon, score and "分"; otherwise the layout's own text stays.
            if (!TextUtils.isEmpty(dectScore) && !TextUtils.isEmpty(deptname)) {
                StringBuffer deptInfo = new StringBuffer()
                        .append(deptname).append("：").append(dectScore).append("分");
                tv_name.setText(deptInfo.toString());
            }

            List<SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean.GetSatisQstScoreCountOutputBeanListBean> childList = mDetail.getGetSatisQstScoreCountOutputBeanList();
            if (childList != null && childList.size() > 0) {
                // mLayoutChild comes from the freshly inflated view, so it starts empty and this
                // check passes on the first build.
                if (mLayoutChild.getChildCount() < 1) {
                    for (int i = 0; i < childList.size(); i++) {
                        // Each question row gets the group and row indexes plus the survey bean,
                        // whose dates the row needs when a count is tapped.
                        GroupChild child = new GroupChild(mContext, mCurrGroupPosition, i, mDataBean, childList.get(i));
                        mLayoutChild.addView(child.v);
                    }
                }
            }
        }
    }


    /**
     * One question row: a sequence/name label and five tappable answer counts, each of which opens
     * the list of users who gave that answer level.
     */
    public class GroupChild implements View.OnClickListener {

        private TextView tv_question;
        private TextView tv_answer_1;
        private TextView tv_answer_2;
        private TextView tv_answer_3;
        private TextView tv_answer_4;
        private TextView tv_answer_5;
        public View v;
        Context context;
        private int mParentPosition = -1;
        private int mCurrentPosition = -1;
        private SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean.GetSatisQstScoreCountOutputBeanListBean mChildDetail = null;
        private SatisfactionListBean.DataBean mDataBean;

        /**
         * Like Group(View), this only inflates the layout into v; no views are bound and no click
         * handling is set.
         */
        public GroupChild(View v) {
            this.context = context;
            init(v);
        }

        public GroupChild(Context context, int groupPosition, int childPosition, SatisfactionListBean.DataBean mDataBean, SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean.GetSatisQstScoreCountOutputBeanListBean childDetail) {
            this.context = context;
            this.mChildDetail = childDetail;
            this.mDataBean = mDataBean;
            this.mParentPosition = groupPosition;
            this.mCurrentPosition = childPosition;
            init();
        }

        private void init(View v) {
            this.v = LayoutInflater.from(v.getContext()).inflate(R.layout.fl_saticsfaction_child_item, null);

        }

        private void init() {
            this.v = LayoutInflater.from(context).inflate(R.layout.fl_saticsfaction_child_item, null);
            tv_question = (TextView) v.findViewById(R.id.tv_question_key);
            tv_answer_1 = (TextView) v.findViewById(R.id.tv_answer_level_1);//1 很不满意
            tv_answer_2 = (TextView) v.findViewById(R.id.tv_answer_level_2);//2 不满意
            tv_answer_3 = (TextView) v.findViewById(R.id.tv_answer_level_3);//3 一般
            tv_answer_4 = (TextView) v.findViewById(R.id.tv_answer_level_4);//4 满意
            tv_answer_5 = (TextView) v.findViewById(R.id.tv_answer_level_5);//5 非常满意
            // The row itself handles all five taps and tells them apart by view id in onClick.
            tv_answer_1.setOnClickListener(this);
            tv_answer_2.setOnClickListener(this);
            tv_answer_3.setOnClickListener(this);
            tv_answer_4.setOnClickListener(this);
            tv_answer_5.setOnClickListener(this);
            String qstSeq = mChildDetail.getSatisQstSeq();
            String qstName = mChildDetail.getQstName();
            String exelentTotal = mChildDetail.getExellentTotal();
            String goodTotal = mChildDetail.getGoodTotal();
            String normalTotal = mChildDetail.getNormalTotal();
            String worseTotal = mChildDetail.getWorseTotal();
            String worstTotal = mChildDetail.getWorstTotal();
            // Set only when both sequence and name exist; each count below is likewise written
            // only when present, leaving the layout's text otherwise.
            if (!TextUtils.isEmpty(qstName) && !TextUtils.isEmpty(qstSeq)) {
                StringBuffer sb = new StringBuffer().append(qstSeq).append("/").append(qstName);
                tv_question.setText(sb.toString());
            }
            // Counts map from best to worst onto views 5 down to 1, matching the level numbers
            // that onClick sends.
            if (!TextUtils.isEmpty(exelentTotal)) {
                StringBuffer sb = new StringBuffer().append("非常满意").append(exelentTotal);
                tv_answer_5.setText(sb.toString());
            }
            if (!TextUtils.isEmpty(goodTotal)) {
                StringBuffer sb = new StringBuffer().append("满意").append(goodTotal);
                tv_answer_4.setText(sb.toString());
            }
            if (!TextUtils.isEmpty(normalTotal)) {
                StringBuffer sb = new StringBuffer().append("一般").append(normalTotal);
                tv_answer_3.setText(sb.toString());
            }
            if (!TextUtils.isEmpty(worseTotal)) {
                StringBuffer sb = new StringBuffer().append("不满意").append(worseTotal);
                tv_answer_2.setText(sb.toString());
            }
            if (!TextUtils.isEmpty(worstTotal)) {
                StringBuffer sb = new StringBuffer().append("很不满意").append(worstTotal);
                tv_answer_1.setText(sb.toString());
            }
        }

        /**
         * Sends the survey's start and end dates, this question's code and the tapped level to
         * UIHelper.ToSatisUserListActivity. It passes the adapter's mContext, not this row's
         * context field.
         */
        @Override
        public void onClick(View v) {
            int id = v.getId();
            String qstCode = mChildDetail.getQstCode();
            String startDate = mDataBean.getSatisSurveyActvStartDate();
            String endDate = mDataBean.getSatisSurveyActvEndDate();
            // Only the five answer views carry this listener, so one branch always matches and
            // level is never null when passed on.
            String level = null;
            if (id == R.id.tv_answer_level_1) {
                level = "1";//很不满意
            } else if (id == R.id.tv_answer_level_2) {
                level = "2";//不满意
            } else if (id == R.id.tv_answer_level_3) {
                level = "3";//一般
            } else if (id == R.id.tv_answer_level_4) {
                level = "4";//满意
            } else if (id == R.id.tv_answer_level_5) {
                level = "5";//非常满意
            }
            UIHelper.ToSatisUserListActivity(mContext, startDate, endDate, qstCode, level);
        }
    }

    /**
     * Click handler base for views whose tag holds a ViewHolder. It makes ll_partdata and
     * ll_contract visible in that holder's item view, then passes the holder's adapter position
     * and item id to the abstract onClick.
     */
    public abstract static class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            if (holder.itemView.findViewById(R.id.ll_partdata).getVisibility() == View.GONE) {
                holder.itemView.findViewById(R.id.ll_partdata).setVisibility(View.VISIBLE);
            }
            if (holder.itemView.findViewById(R.id.ll_contract).getVisibility() == View.GONE) {
                holder.itemView.findViewById(R.id.ll_contract).setVisibility(View.VISIBLE);
            }
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }
        public abstract void onClick(int id, long dataId);
    }

    /**
     * Expects the clicked view's tag to be a SatisfactionVH. It opens the detail panel and then
     * calls onItemClickListener without a null check, so a listener must be set before it runs.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SatisfactionVH holder = (SatisfactionVH) v.getTag();
            int currentPosition = holder.getAdapterPosition();
            if (holder.fl_data.getVisibility() == View.GONE) {
                holder.fl_data.setVisibility(View.VISIBLE);
            }
            if (holder.layout_contract.getVisibility() == View.GONE) {
                holder.layout_contract.setVisibility(View.VISIBLE);
            }
            onItemClickListener.onItemClick(currentPosition);

        }
    };



    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Card holder that finds its views once and handles its own expand and collapse taps, which it
     * registers on the collapse button and on the card root.
     */
    public class SatisfactionVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_title;
        private TextView tv_score;
        private TextView tv_count;
        private TextView tv_date;
        private TextView tv_expland;
        private LinearLayout fl_data;
        private LinearLayout layout_contract;
        private TextView tv_contract;
        private LinearLayout ll_wrap_root;

        public SatisfactionVH(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.title);
            tv_score = (TextView) itemView.findViewById(R.id.score);
            tv_count = (TextView) itemView.findViewById(R.id.count);
            tv_date = (TextView) itemView.findViewById(R.id.date);
            tv_expland = (TextView) itemView.findViewById(R.id.tv_expland);
            fl_data = (LinearLayout) itemView.findViewById(R.id.ll_partdata);
            layout_contract = (LinearLayout) itemView.findViewById(R.id.ll_contract);
            tv_contract = (TextView) itemView.findViewById(R.id.tv_contract);
            ll_wrap_root = (LinearLayout) itemView.findViewById(R.id.ll_wrap_root);
            tv_contract.setOnClickListener(this);
            ll_wrap_root.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Collapse button: resets the label, then hides both panels only if the detail panel
            // is showing.
            if (id == R.id.tv_contract) {//收起详情
                tv_expland.setText("展开详情");
                if (fl_data.getVisibility() == View.VISIBLE) {
                    fl_data.setVisibility(View.GONE);
                    layout_contract.setVisibility(View.GONE);
                    // The card gets shorter on collapse, so the list scrolls to its adapter
                    // position to keep the card in view.
                    mManager.scrollToPosition(getAdapterPosition());
                }

            } else if (id == R.id.ll_wrap_root) {//展开收起详情
                // The label text is the toggle state: "展开详情" means collapsed, so a tap expands the
                // card; any other text makes the tap collapse it.
                CharSequence text = tv_expland.getText();
                if (text.equals("展开详情")) {
                    tv_expland.setText("收起详情");
                    if (fl_data.getVisibility() == View.GONE) {
                        fl_data.setVisibility(View.VISIBLE);
                    }
                    if (layout_contract.getVisibility() == View.GONE) {
                        layout_contract.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_expland.setText("展开详情");
                    if (fl_data.getVisibility() == View.VISIBLE) {
                        fl_data.setVisibility(View.GONE);
                        layout_contract.setVisibility(View.GONE);
                        mManager.scrollToPosition(getAdapterPosition());
                    }
                }
            }

        }

    }
}
