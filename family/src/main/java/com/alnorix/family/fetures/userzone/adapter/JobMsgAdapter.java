/*
 * Shows task entries in a RecyclerView, one row each, with the row title taken from the entry's
 * task name and the row content from its task description. setSrc replaces the adapter's list and
 * clearAll empties it, and both then redraw every row. Rows are built in onCreateViewHolder and
 * filled in onBindViewHolder. A tap on a row reaches the registered ItemClickListener as that
 * row's current adapter position.
 */
package com.alnorix.family.fetures.userzone.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.MonthTaskListBean;

import java.util.ArrayList;
import java.util.List;

public class JobMsgAdapter extends RecyclerView.Adapter {

    /**
     * The adapter's own list of entries. setSrc copies the references into it, so later changes to
     * the caller's list do not show until setSrc is called again.
     */
    List<MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean> mList;

    public JobMsgAdapter() {
        this.mList = new ArrayList<>();
    }

    private ItemClickListener itemClickListener = null;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * One listener instance is shared by every row. It gets the row's holder back from the view
     * tag set in onCreateViewHolder and calls itemClickListener directly, so a listener is
     * expected to be set before rows can be tapped.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            JobMsgVH jobMsgVH = (JobMsgVH) v.getTag();
            int position = jobMsgVH.getAdapterPosition();
            itemClickListener.onItemClick(position);
        }
    };

    public void clearAll() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void setSrc(List<MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean> list) {
        if (mList.size() > 0) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_job_msg_item, parent, false);
        JobMsgVH jobMsgVH = new JobMsgVH(view);
        jobMsgVH.itemView.setTag(jobMsgVH);
        jobMsgVH.itemView.setOnClickListener(onClickListener);
        return jobMsgVH;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean bean = mList.get(position);
        JobMsgVH jobMsgVH = (JobMsgVH) holder;

        String taskName = bean.getTaskName();
        String taskDesc = bean.getTaskDesc();

        // Empty or null text is written as an empty string instead of being skipped, because a
        // recycled row would otherwise keep the previous entry's text.
        if(!TextUtils.isEmpty(taskName)) {
            jobMsgVH.tv_title.setText(taskName);
        } else {
            jobMsgVH.tv_title.setText("");
        }

        if(!TextUtils.isEmpty(taskDesc)) {
            jobMsgVH.tv_content.setText(taskDesc);
        } else {
            jobMsgVH.tv_content.setText("");
        }
    }

    @Override
    public int getItemCount() {
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else
            return 0;
    }

    public class JobMsgVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_job_msg_room_number)
        TextView tv_title;
        @BindView(R.id.tv_job_msg_content)
        TextView tv_content;

        public JobMsgVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
