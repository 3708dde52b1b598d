/*
 * Binds customer follow-up action records to list rows, each showing an action date, description
 * and name, a strip of thumbnails built from the record's image URLs, and an attachment line when
 * a file URL exists. The adapter inflates customer_detail_base_item once per holder, and
 * DetailBaseListVH caches its six views. onBindDefaultViewHolder then sets the visibility of every
 * cached view on each bind, so a recycled row never shows a section the new record lacks. Tapping
 * a thumbnail starts LargeImgActivity with that image's URL under the extra "key.large.img.url".
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.main.LargeImgActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.clubhouse.bean.SaleCustomerActionListBean;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class CustomerDetailListAdapter extends BaseRecyclerAdapter<SaleCustomerActionListBean.DataBean> {

    public CustomerDetailListAdapter(Context mContext, int mode) {
        super(mContext, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.customer_detail_base_item,parent,false);
        DetailBaseListVH detailBaseListVH = new DetailBaseListVH(view);
        return detailBaseListVH;
    }

        /**
         * Only forwards to the base class; this adapter releases nothing of its own when detached.
         */
        @Override

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
        }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, final SaleCustomerActionListBean.DataBean data, int postion) {
        DetailBaseListVH mVH = (DetailBaseListVH) viewHolder;
        List<String> urlList = data.getUrl();
        // A null or empty URL list hides the whole photo strip rather than leaving an empty row.
        if(urlList!=null && urlList.size()>0){
            mVH.llPhoto.setVisibility(View.VISIBLE);
            // Holders are recycled, so the thumbnails of the previously bound record must be
            // dropped first, or they would pile up behind the new ones.
            mVH.llPhoto.removeAllViews();
            for(final String s:urlList){
                ImageView imageView = new ImageView(mContext);
                // Each thumbnail is a 48dp square, while setMargins takes raw pixels, so the 8 and
                // 4 margins do not scale with screen density.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(48), ConvertUtils.dp2px(48));
                params.setMargins(8,4,0,0);
                imageView.setLayoutParams(params);
                ImageLoader.load(mContext,s,imageView,0);
                // The listener captures this loop's own s, so each thumbnail opens its own image
                // rather than the last one in the list.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, LargeImgActivity.class);
                        intent.putExtra("key.large.img.url",s);
                        mContext.startActivity(intent);
                    }
                });
                mVH.llPhoto.addView(imageView);
            }
        }else{
            mVH.llPhoto.setVisibility(View.GONE);
        }
            // Each line is hidden when its value is empty, whichever label branch follows, so a
            // prefix such as "跟进时间：" never appears without a value.
            mVH.tv_key.setVisibility(TextUtils.isEmpty(data.getActDate()) ? View.GONE : View.VISIBLE);
            mVH.tv_value.setVisibility(TextUtils.isEmpty(data.getActDesc()) ? View.GONE : View.VISIBLE);
            mVH.tv_type.setVisibility(TextUtils.isEmpty(data.getActName()) ? View.GONE : View.VISIBLE);
        // Example: with actType 0 and actDesc "visit", tv_value reads "行动内容：visit"; with actType 2
        // it reads just "visit".
        if (data.getActType()<1) {//没选type移动端自己加
            mVH.tv_key.setText("跟进时间：" + (TextUtils.isEmpty(data.getActDate()) ? "" : data.getActDate()));
            mVH.tv_value.setText("行动内容：" + (TextUtils.isEmpty(data.getActDesc()) ? "" : data.getActDesc()));
            mVH.tv_type.setText("行动类型：" + (TextUtils.isEmpty(data.getActName()) ? "" : data.getActName()));
        } else {//选了type直接显示
            mVH.tv_key.setText(TextUtils.isEmpty(data.getActDate()) ? "" : data.getActDate());
            mVH.tv_value.setText(TextUtils.isEmpty(data.getActDesc()) ? "" : data.getActDesc());
            mVH.tv_type.setText(TextUtils.isEmpty(data.getActName()) ? "" : data.getActName());
        }
        // Only the URL is checked; the shown text is getFileName, whatever it holds.
        if (!TextUtils.isEmpty(data.getFileUrl())) {
            mVH.ll_url.setVisibility(View.VISIBLE);
            mVH.tvUrlFoot.setText(data.getFileName());
        } else {
            mVH.ll_url.setVisibility(View.GONE);
        }


    }


    public class DetailBaseListVH extends RecyclerView.ViewHolder{

        private TextView tv_key;
        private TextView tv_value;
        private TextView tv_type;
        private LinearLayout ll_url;
        private LinearLayout llPhoto;
        private TextView tvUrlFoot;

        public DetailBaseListVH(View itemView) {
            super(itemView);
            tv_key = (TextView) itemView.findViewById(R.id.tv_key);
            tv_value = (TextView) itemView.findViewById(R.id.tv_value);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            ll_url = (LinearLayout) itemView.findViewById(R.id.ll_url);
            llPhoto = (LinearLayout) itemView.findViewById(R.id.ll_photo);
            tvUrlFoot = (TextView) itemView.findViewById(R.id.tvUrlFoot);
        }
    }
}
