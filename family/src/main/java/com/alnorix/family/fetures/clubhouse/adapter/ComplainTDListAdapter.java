/*
 * Lists the handling steps of one complaint, each row showing the handler's name, post, handling
 * time, result text and avatar from a ComplDtlResultBeanListBean. setSrc takes the caller's list
 * and refreshes the whole list. Binding uses the context given to the constructor for the
 * string-resource prefixes and for loading the avatar through ImageLoader.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.ComplainDetailBean;

import java.util.List;

/**
 * 投诉待办列表adapter
 */
public class ComplainTDListAdapter extends RecyclerView.Adapter {

    private List<ComplainDetailBean.DataBean.ComplDtlResultBeanListBean> mContractDetailList = null;
    private Context mContext = null;

    public ComplainTDListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setSrc(List<ComplainDetailBean.DataBean.ComplDtlResultBeanListBean> data) {
        if (data != null && data.size() > 0) {
            // Null or empty input keeps the earlier list, so rows cannot be cleared this way.
            mContractDetailList = data;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.complain_todo_contract_item, null);
        ComplainTDListVH holder = new ComplainTDListVH(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComplainDetailBean.DataBean.ComplDtlResultBeanListBean bean = mContractDetailList.get(position);
        if (bean == null) {
            // A null entry skips binding and leaves the row's views as they were.
            return;
        }
        ComplainTDListVH vh = (ComplainTDListVH) holder;
        String userFirstName = bean.getExeInterUserFirstName();
        String userLastName = bean.getExeInterUserLastName();
        String userName = null;
        if (!TextUtils.isEmpty(userFirstName) && !TextUtils.isEmpty(userLastName)) {
            // The name is the last name then the first name, joined with no space, and both parts
            // must be present.
            userName = userLastName.concat(userFirstName);
        }
        String postName = bean.getExeInterUserPostnName();
        String todoTime = bean.getExeTime();
        String todoResultContent = bean.getExeDesc();
        String todoPhotoUrl = bean.getExeInterUserAvtrUrl();

        // Each text field is set only when its value is present; otherwise that TextView is left
        // unchanged.
        if (!TextUtils.isEmpty(userName)) {
            vh.tv_target_name.setText(mContext.getResources().getString(R.string.complain_to).concat(userName));
        }

        if (!TextUtils.isEmpty(postName)) {
            vh.tv_target_job.setText(mContext.getResources().getString(R.string.job).concat(postName));
        }

        if (!TextUtils.isEmpty(todoTime)) {
            vh.tv_todo_time.setText(mContext.getResources().getString(R.string.todo_time).concat(todoTime));
        }

        if (!TextUtils.isEmpty(todoResultContent)) {
            vh.tv_todo_result.setText(todoResultContent);
        }

        // An empty URL sets the default avatar directly; otherwise ImageLoader is also given the
        // default avatar resource along with the URL.
        if (!TextUtils.isEmpty(todoPhotoUrl)) {
            ImageLoader.load(mContext, todoPhotoUrl, vh.iv_target_ava, R.mipmap.ic_dft_ava);
        } else {
            vh.iv_target_ava.setImageResource(R.mipmap.ic_dft_ava);
        }
    }

    @Override
    public int getItemCount() {
        return (mContractDetailList != null && mContractDetailList.size() > 0) ? mContractDetailList.size() : 0;
    }

    public class ComplainTDListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_todo_target)
        TextView tv_target_name;
        @BindView(R.id.tv_job)
        TextView tv_target_job;
        @BindView(R.id.tv_complain_todo_time)
        TextView tv_todo_time;
        @BindView(R.id.tv_complain_result_content)
        TextView tv_todo_result;
        @BindView(R.id.iv_todo_target)
        CircleImageView iv_target_ava;


        public ComplainTDListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
