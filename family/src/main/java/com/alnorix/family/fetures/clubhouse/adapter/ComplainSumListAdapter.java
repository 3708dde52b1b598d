/*
 * Shows complaint totals per department, one text row each, in the form department：solved/total.
 * setSrc stores the caller's list and refreshes. No context is held, since inflation uses the
 * parent's context.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.DrawableCenterTextView;
import com.alnorix.family.fetures.clubhouse.bean.ComplainSumBean;

import java.util.List;

/**
 * 投诉汇总列表adapter
 */
public class ComplainSumListAdapter extends RecyclerView.Adapter {

    private List<ComplainSumBean.DataBean> mList = null;

    public void setSrc(List<ComplainSumBean.DataBean> data){
        if (data != null && data.size() > 0) {
            // A null or empty argument keeps the previous list, so this cannot clear existing
            // rows; the refresh still runs.
            mList = data;
        }
        notifyDataSetChanged();
    }

     @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.complain_sum_item, null);
        ComplainSumListVH holder = new ComplainSumListVH(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry gives a blank row and skips the rest of the binding.
        ComplainSumBean.DataBean bean = mList.get(position);
        ComplainSumListVH vh = (ComplainSumListVH) holder ;
        if (bean == null) {
            vh.tv_item.setText("");
            return;
        }
        String deptName = bean.getComplDeptName();
        String complCount = bean.getComplTotal();
        String solveCount = bean.getSolveTotal();
        StringBuffer sb = new StringBuffer();
        if(!TextUtils.isEmpty(complCount)){
            Integer.parseInt(complCount);
        }
        if(!TextUtils.isEmpty(solveCount)){
            Integer.parseInt(solveCount);
        }
        String itemString = null;
        // Text is built only when both counts are present, e.g. department D, solved 3, total 5
        // gives "D：3/5"; a null department name is appended by StringBuffer as the text "null".
        if (!TextUtils.isEmpty(complCount) && !TextUtils.isEmpty(solveCount)) {

            sb.append(deptName).append("：").append(solveCount).append("/").append(complCount);
            itemString = sb.toString();
        }
        // Any other case leaves the row blank, which also clears text left over from a recycled
        // row.
        if(!TextUtils.isEmpty(itemString)){
            vh.tv_item.setText(itemString);
        } else {
            vh.tv_item.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return (mList != null && mList.size() > 0) ? mList.size() : 0;
    }

    public class ComplainSumListVH extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_complain_sum_item)
        DrawableCenterTextView tv_item;

        public ComplainSumListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
