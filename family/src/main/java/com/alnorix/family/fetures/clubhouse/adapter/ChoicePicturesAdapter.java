/*
 * Shows picked photos, where a null entry stands for the take-photo tile. Tapping that tile opens
 * the system photo page through UIHelper, and each real bitmap gets a delete button. The adapter
 * keeps the list object it is given, so deletes here change the caller's list, and setPics swaps
 * in a new list.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.UIHelper;

import java.util.List;

public class ChoicePicturesAdapter extends RecyclerView.Adapter {


    private List<Bitmap> mPicBitmaps;
    private Context mContext;

    public ChoicePicturesAdapter(Context context, List<Bitmap> bitmaps) {

        mPicBitmaps = bitmaps;
        mContext = context;

    }

    public void setPics(List<Bitmap> bitmaps) {
        mPicBitmaps = bitmaps;
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.choice_pic_item, null);

        return new ChoicePicturesVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        ChoicePicturesVh vh = (ChoicePicturesVh) viewHolder;

        final Bitmap bitmap = mPicBitmaps.get(position);

        if (bitmap == null) {//图片显示拍摄图片

            vh.iv_pic.setImageResource(R.mipmap.ic_take_photo);

            vh.iv_delete.setVisibility(View.GONE);

        } else {//本地图片

            vh.iv_pic.setImageBitmap(bitmap);

            vh.iv_delete.setVisibility(View.VISIBLE);

        }

        vh.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the take-photo tile reacts to a tap, and the cast requires the adapter's
                // context to be an Activity.
                if (bitmap == null)
                    UIHelper.ToSystemPhotoPage((Activity) mContext, 3);

            }
        });


        vh.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removes the entry at the position captured at bind time. When the last photo is
                // removed, a null is added back, so the take-photo tile remains and a delete never
                // leaves the list empty.
                mPicBitmaps.remove(position);

                if (mPicBitmaps.size() == 0) mPicBitmaps.add(null);

                // A full redraw rebinds every row, so each row's listeners capture its new
                // position after the removal shifts the later entries down.
                notifyDataSetChanged();

            }
        });

    }


    @Override
    public int getItemCount() {

        // A null list counts as zero rows.
        return mPicBitmaps == null ? 0 : mPicBitmaps.size() > 0 ? mPicBitmaps.size() : 0;

    }

    public class ChoicePicturesVh extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView iv_pic;

        @BindView(R.id.iv_delete)
        ImageView iv_delete;


        public ChoicePicturesVh(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

    }


}
