/*
 * Shows a list of NcareAbnDtlListBean warning entries, each row holding a formatted creation time
 * and a task name. setSrc swaps in new data and refreshes the whole list. One shared click
 * listener reads the row's holder from the item view's tag and forwards the adapter position to an
 * OnItemClickListener, if one is registered.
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
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.fetures.clubhouse.bean.RecordWarningBean.DataBean.NcareAbnDtlListBean;

import java.util.List;

public class WarningMsgListAdapter extends RecyclerView.Adapter{


    /**
     * Stays null until setSrc receives a non-empty list; getItemCount treats null as zero rows.
     */
    List<NcareAbnDtlListBean> mWarnningList = null ;

    /**
     * A null or empty list is ignored and the previous list is kept, so this cannot be used to
     * clear the rows; notifyDataSetChanged still runs in every case.
     */
    public void setSrc(List<NcareAbnDtlListBean> list){
        if(list!=null && list.size() > 0){
            mWarnningList = list ;
        }
        notifyDataSetChanged();
    }

    /**
     * The context argument is not stored or used.
     */
    public WarningMsgListAdapter(Context context){

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.warning_msg_item, null);
        // Explicit params are set because the view was inflated without a parent, giving full
        // width and content height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        WarningMsgVH vh = new WarningMsgVH(view);
        // The holder is stored as the tag so the single shared listener can recover which row was
        // clicked.
        vh.itemView.setTag(vh);
        vh.itemView.setOnClickListener(mOnClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        NcareAbnDtlListBean ncareAbnDtlListBean = mWarnningList.get(position);
        WarningMsgVH viewHolder = (WarningMsgVH) holder;

        String crtTime = ncareAbnDtlListBean.getCrtTime();
        String taskName = ncareAbnDtlListBean.getTaskName();
        // crtTime must be a decimal number string, since it is parsed with Long.parseLong before
        // being handed to DateUtil.getYMDHMS.
        String fmTime = DateUtil.getYMDHMS(Long.parseLong(crtTime));
        if(!TextUtils.isEmpty(fmTime)){
            viewHolder.tv_time.setText(fmTime);
        }

        if(!TextUtils.isEmpty(taskName)){
            viewHolder.tv_content.setText(taskName);
        } else {
            // Setting an empty string for a missing name clears text left over from the row this
            // holder showed before.
            viewHolder.tv_content.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mWarnningList != null && mWarnningList.size()> 0 ?mWarnningList.size():0;
    }

    public class WarningMsgVH extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_warning_msg_time)
        TextView tv_time ;
        @BindView(R.id.tv_warning_msg_content)
        TextView tv_content ;

        public WarningMsgVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WarningMsgVH tag = (WarningMsgVH) v.getTag();
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
            // currently bound, and that value is passed on unchanged.
            int adapterPosition = tag.getAdapterPosition();

            if(mOnItemClickListener != null){
                mOnItemClickListener.OnWarningItemClick(adapterPosition);
            }
        }
    };

    private OnItemClickListener mOnItemClickListener ;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener{
        void OnWarningItemClick(int pos);
    }

}
