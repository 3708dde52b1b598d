/*
 * Shows one row per comment, filling item_nurse_comment with the commenter's nickname, the comment
 * text, its date, a star rating and an avatar. It plugs into BaseRecyclerAdapter by overriding its
 * default view-holder create and bind hooks, which receive each row's DataBean. The score arrives
 * as a string and goes through parseScore before it reaches the rating bar, so bad values cannot
 * stop a bind.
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
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.bean.NurseCommentBean;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class NurseCommentAdapter extends BaseRecyclerAdapter<NurseCommentBean.DataBean> {


    private Context mContext;

    /**
     * mode is only passed on to the base adapter. The rows themselves are always inflated
     * from item_nurse_comment.
     */
    public NurseCommentAdapter(Context context, int mode) {
        super(context, mode);
        this.mContext=context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nurse_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, NurseCommentBean.DataBean data, int position) {
        ((ViewHolder) holder).tvMmatronName.setText(data.getExterUserNickName());//名字
        ((ViewHolder) holder).tvComment.setText(data.getComment());              //评价
        ((ViewHolder) holder).tvCommentDate.setText(data.getCommentDate());      //时间
        ((ViewHolder) holder).mRatingBar.setRating(parseScore(data.getScore()));   //分星
        // Passes ic_dft_ava as the default image resource for the avatar load.
        ImageLoader.load(mContext,data.getExterUserAvtr(),((ViewHolder) holder).imageView,R.mipmap.ic_dft_ava);//头像

    }

    /**
     * Turns the score string into a rating value; for example "4.5" gives 4.5f, while null or a
     * string that is not a number such as "abc" gives 0f, so the bar shows no stars instead of
     * throwing.
     */
    private float parseScore(String score) {
        if (score == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(score);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * Holds the views found once per inflated row, so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvMmatronName,tvComment,tvCommentDate;
        ImageView imageView;
        MaterialRatingBar mRatingBar;

        public ViewHolder(View itemView) {
            super(itemView);
            //获取子View
            tvMmatronName=itemView.findViewById(R.id.tvMmatronName);
            imageView=itemView.findViewById(R.id.imageView);
            tvComment=itemView.findViewById(R.id.tvComment);
            tvCommentDate=itemView.findViewById(R.id.tvCommentDate);
                    mRatingBar = itemView.findViewById(R.id.ratingBar);

        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
        }

        private void ToOrderDetailActivity(int orderIndex) {

        }
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    /**
     * Starts as null and only changes through setOnOrderListener.
     */
    private OrderVerifyListsner mOnOrderListener = null;

    /**
     * Replaces any listener set earlier; passing null clears it.
     */
    public void setOnOrderListener(OrderVerifyListsner OnOrderListener) {
        this.mOnOrderListener = OnOrderListener;

    }


}
