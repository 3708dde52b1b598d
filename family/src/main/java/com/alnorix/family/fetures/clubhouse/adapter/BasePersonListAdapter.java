/*
 * Binds a list of BasePersonListBean items to RecyclerView rows through BaseRecyclerAdapter. The
 * inherited mContext is used for inflating item_base_person and for image loading.
 * onCreateDefaultViewHolder builds a holder per row, and onBindDefaultViewHolder writes name,
 * content and avatar into it.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.clubhouse.bean.BasePersonListBean;

/**
 * Rows of BasePersonListBean: one line per item.
 */
public class BasePersonListAdapter extends BaseRecyclerAdapter<BasePersonListBean> {

    public BasePersonListAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout params are built from it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_base_person, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, BasePersonListBean item, int position) {
        // The cast relies on the base class passing this method only holders made by
        // onCreateDefaultViewHolder, which always returns this ViewHolder.
        ViewHolder vh = (ViewHolder) holder;
        vh.tv_base_person_name.setText(item.getName());
        vh.tv_base_person_content.setText(item.getContent());
        ImageLoader.load(mContext, item.getAvaUrl(), vh.iv_base_person_ava, R.mipmap.ic_err_dft_small);
    }

    /**
     * Looks each child view up once when the row is created, so binding a recycled row only sets
     * values instead of searching the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_base_person_name;
        TextView tv_base_person_content;
        ImageView iv_base_person_ava;

        ViewHolder(View itemView) {
            super(itemView);
            tv_base_person_name = (TextView) itemView.findViewById(R.id.tv_base_person_name);
            tv_base_person_content = (TextView) itemView.findViewById(R.id.tv_base_person_content);
            iv_base_person_ava = (ImageView) itemView.findViewById(R.id.iv_base_person_ava);
        }
    }
}
