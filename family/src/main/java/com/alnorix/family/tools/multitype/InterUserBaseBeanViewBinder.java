/*
 * Binds one InterUserBaseBean to a row from item_inter_user_base with three text lines: name, post
 * and mobile number. The rows are display-only, because nothing here sets a click handler, and
 * each value is copied straight from the bean.
 */
package com.alnorix.family.tools.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * List row of a InterUserBaseBean.
 */
public class InterUserBaseBeanViewBinder extends ItemViewBinder<InterUserBaseBean, InterUserBaseBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_inter_user_base, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final InterUserBaseBean item) {
        // Last name comes first with no separator, for example "Wang" + "Fang" gives "WangFang"; a
        // null part prints as "null".
        holder.tv_inter_user_name.setText(item.getInterUserUserLastName() + item.getInterUserUserFirstName());
        holder.tv_inter_user_post.setText(item.getInterUserPostnName());
        // The number is shown as stored, with no formatting or masking.
        holder.tv_inter_user_mobile.setText(item.getInterUserMobNum());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_inter_user_name;
        TextView tv_inter_user_post;
        TextView tv_inter_user_mobile;

        ViewHolder(View itemView) {
            super(itemView);
            tv_inter_user_name = (TextView) itemView.findViewById(R.id.tv_inter_user_name);
            tv_inter_user_post = (TextView) itemView.findViewById(R.id.tv_inter_user_post);
            tv_inter_user_mobile = (TextView) itemView.findViewById(R.id.tv_inter_user_mobile);
        }
    }
}
