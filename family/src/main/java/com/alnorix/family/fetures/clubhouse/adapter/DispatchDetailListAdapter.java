/*
 * Lists the dispatch steps of a service request: who it was passed to, their position, the time,
 * the recorded note and an avatar. ButterKnife fills the holder's views from the inflated
 * dispatch_detail_item. On each bind, every text line is set, and missing values become empty
 * strings, so recycled rows show nothing stale. The avatar is then loaded with ic_dft_ava passed
 * to ImageLoader.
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
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.ServiceDetailBean;

public class DispatchDetailListAdapter extends BaseRecyclerAdapter<ServiceDetailBean.DataBean.GetServReqDtlSubListResultBeanListBean>{


    public DispatchDetailListAdapter(Context mContext, int mode) {
        super(mContext, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout parameters are not applied against
        // the list.
        View dispatch_detail_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dispatch_detail_item, null);
        ServiceDispatchDetailListVH mVH = new ServiceDispatchDetailListVH(dispatch_detail_view);
        return mVH;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, ServiceDetailBean.DataBean.GetServReqDtlSubListResultBeanListBean data, int position) {
        ServiceDispatchDetailListVH mVH = (ServiceDispatchDetailListVH) viewHolder;
        // A null record leaves the row untouched, so it keeps whatever a previous bind put there.
        if(mVH==null||data==null){
            return;
        }
        String exeInterUserFirstName = data.getExeInterUserFirstName();
        String exeInterUserLastName = data.getExeInterUserLastName();
        String name=null;
        // The name is built only when both parts are present, last name first. If either part is
        // missing, the name line is cleared.
        if(!TextUtils.isEmpty(exeInterUserFirstName)&&!TextUtils.isEmpty(exeInterUserLastName)){
            // Example: last name "B" and first name "A" give "BA", shown after the service_to
            // label.
            name = exeInterUserLastName.concat(exeInterUserFirstName);
        }
        String exeInterUserPostnName = data.getExeInterUserPostnName();
        String exeTime = data.getExeTime();
        String exeDesc = data.getExeDesc();
        // Unlike the other adapters, a missing value clears the line entirely rather than leaving
        // the bare label.
        if(!TextUtils.isEmpty(name)){
            mVH.tv_name.setText((mContext.getResources().getString(R.string.service_to)).concat(name));
        }else{
            mVH.tv_name.setText("");
        }
        if(!TextUtils.isEmpty(exeInterUserPostnName)){
            mVH.tv_job.setText(mContext.getResources().getString(R.string.job).concat(exeInterUserPostnName));
        }else{
            mVH.tv_job.setText("");
        }
        if(!TextUtils.isEmpty(exeTime)){
            mVH.tv_time.setText(exeTime);
        }else{
            mVH.tv_time.setText("");
        }
        if(!TextUtils.isEmpty(exeDesc)){
            mVH.tv_opinion.setText(exeDesc);
        }else{
            mVH.tv_opinion.setText("");
        }
        // The avatar is loaded on every bind, even when the URL is empty, with R.mipmap.ic_dft_ava
        // as the last argument.
        ImageLoader.load(mContext, data.getExeInterUserAvtrUrl(), mVH.iv_ava, R.mipmap.ic_dft_ava);
    }

    public class ServiceDispatchDetailListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_dispatch_name)
        TextView tv_name;
        @BindView(R.id.tv_dispatch_job)
        TextView tv_job;
        @BindView(R.id.tv_dispatch_time)
        TextView tv_time;
        @BindView(R.id.tv_service_dispatch_opinion)
        TextView tv_opinion;
        @BindView(R.id.iv_service_dispatch_ava)
        CircleImageView iv_ava;

        public ServiceDispatchDetailListVH(View item_view) {
            super(item_view);
            ButterKnife.bind(this,item_view);
        }
    }
}
