/*
 * Binds ClassListBean.DataBean entries to class-member rows showing name, progress text and
 * avatar, using the BaseRecyclerAdapter hooks. The name is built as last name followed by first
 * name. getPositionForSelection lets a letter index find the first row whose name starts with a
 * given letter.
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
import com.alnorix.family.common.utils.PinyinUtils;
import com.alnorix.family.fetures.clubhouse.bean.ClassListBean;

/**
 * Rows of DataBean: one line per item.
 */
public class ClassListAdapter extends BaseRecyclerAdapter<ClassListBean.DataBean> {

    public ClassListAdapter(Context context, int mode) {
        super(context, mode);
    }

    /**
     * Position of the first row whose name starts (in pinyin) with the letter, or -1.
     */
    public int getPositionForSelection(char letter) {
        // This is a linear scan from the top, so the first matching row wins. For example, with
        // first letters L, Z, Z and the letter 'z', the loop returns 1. An empty list or no match
        // falls through to -1.
        for (int i = 0; i < mItems.size(); i++) {
            ClassListBean.DataBean item = mItems.get(i);
            // The name is the same last-name-plus-first-name concatenation shown in the row, so
            // the search matches what the user sees.
            String first = PinyinUtils.getPinyinFirstLetter(item.getExterUserLastName() + item.getExterUserFirstName());
            // Only the requested letter is upper-cased, so 'z' and 'Z' search alike. The pinyin
            // result is compared as returned, and charAt(0) needs it to be non-empty.
            if (first.charAt(0) == Character.toUpperCase(letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ClassListBean.DataBean item, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.tv_class_user_name.setText(item.getExterUserLastName() + item.getExterUserFirstName());
        vh.tv_class_user_progress.setText(item.getRateOfProgress());
        ImageLoader.load(mContext, item.getExterUserAvtrUrl(), vh.iv_class_user_ava, R.mipmap.ic_err_dft_small);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_class_user_name;
        TextView tv_class_user_progress;
        ImageView iv_class_user_ava;

        ViewHolder(View itemView) {
            super(itemView);
            tv_class_user_name = (TextView) itemView.findViewById(R.id.tv_class_user_name);
            tv_class_user_progress = (TextView) itemView.findViewById(R.id.tv_class_user_progress);
            iv_class_user_ava = (ImageView) itemView.findViewById(R.id.iv_class_user_ava);
        }
    }
}
