/*
 * Lists to-do task entries, each row showing the task name and its update date. setSrc hands in
 * the list and redraws.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.ToDoTaskListBean;

import java.util.List;

public class ToDoListAdapter extends RecyclerView.Adapter {

    /**
     * Null until setSrc receives a non-empty list; getItemCount reports 0 until then.
     */
    private List<ToDoTaskListBean.DataBean.ShiftDataDtlListBean> mList = null;

    public void setSrc(List<ToDoTaskListBean.DataBean.ShiftDataDtlListBean> list) {
        // A null or empty argument is ignored and the previous list stays shown, although the
        // redraw is still requested.
        if (null != list && list.size() > 0) {
            mList = list;
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.todo_task_item, null);
        ToDoListVH toDoListVH = new ToDoListVH(v);
        return toDoListVH;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToDoTaskListBean.DataBean.ShiftDataDtlListBean sddl = mList.get(position);
        ToDoListVH toDoListVH = (ToDoListVH) holder;
        // A null entry skips binding, so neither text view is set for that row.
        if (null != sddl) {

            String title = sddl.getTaskName();
            String date = sddl.getUpdDate();

            // Empty or null values are set as empty text to clear whatever the reused row showed
            // before.
            if (!TextUtils.isEmpty(title)) {
                toDoListVH.tv_title.setText(title);
            } else {
                toDoListVH.tv_title.setText("");
            }

            if (!TextUtils.isEmpty(date)) {
                toDoListVH.tv_date.setText(date);
            } else {
                toDoListVH.tv_date.setText("");
            }
        }

    }

    @Override
    public int getItemCount() {
        return null != mList && mList.size() > 0 ? mList.size() : 0;
    }

    public class ToDoListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_todo_task_title)
        TextView tv_title;

        @BindView(R.id.tv_todo_task_date)
        TextView tv_date;

        public ToDoListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
