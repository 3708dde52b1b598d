/*
 * Binds doctor and nurse notice rows, each showing the author's name, the notice text, a creation
 * date, an avatar and up to three attached images. Tapping an image opens LargeImgActivity with
 * that image's URL. onCreateDefaultViewHolder inflates the row, and the holder binds its views
 * through ButterKnife before gathering the three image views into an array.
 * onBindDefaultViewHolder then fills the holder from the model on every bind, using the inherited
 * mContext for image loading and for starting the large-image screen.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.main.LargeImgActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.fetures.clubhouse.bean.DocNurseNoticeBean;

import java.util.List;

public class DocNurseNoticeListAdapter extends BaseRecyclerAdapter<DocNurseNoticeBean.DataBean.DoctorDataListBean> {
    public DocNurseNoticeListAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the inflater does not turn the XML root's layout_
        // attributes into layout params here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.doc_notice_item, null);
        return new DocNurseNoticeListVH(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, DocNurseNoticeBean.DataBean.DoctorDataListBean model, int position) {
        DocNurseNoticeListVH docNurseNoticeListVH = (DocNurseNoticeListVH) holder;
        String first = model.getInterUserFirstName();
        String last = model.getInterUserLastName();
        String name = null;
        // A name is built only when both parts exist, with the last name first. Otherwise it stays
        // null and the name field shows empty.
        if (!TextUtils.isEmpty(first)&&!TextUtils.isEmpty(last)){
            name = last + first;
        }
        String content = model.getNcareDesc();
        String ava = model.getAvtrUrl();
        String time = model.getCrtTime();
        if (!TextUtils.isEmpty(time)){
            // crtTime holds seconds as digits and is scaled to milliseconds before formatting,
            // e.g. "1500000000" becomes 1500000000000. A non-numeric value makes parseLong throw.
            time = DateUtil.getYMD(Long.parseLong(time)*1000);
        }
        List<DocNurseNoticeBean.DataBean.DoctorDataListBean.ResoFileBeanListBean> resoFileList = model.getResoFileBeanList();
        // With no attached files the whole image row is hidden.
        if(resoFileList!=null&&resoFileList.size()>0){
            docNurseNoticeListVH.ll_notice_content.setVisibility(View.VISIBLE);
            // At most three files are shown, one per image slot; any further files are ignored.
            for(int i=0;i<docNurseNoticeListVH.imageList.length;i++){
                // A slot past the end of the file list gets a null URL and falls to the else
                // branch. For example, with two files, slots 0 and 1 load images and slot 2 is
                // cleared.
                final String imgUrl = i<resoFileList.size() ? resoFileList.get(i).getResoUrl() : null;
                if (!TextUtils.isEmpty(imgUrl)){
                    // Each listener captures its own final URL, so every slot opens the image it
                    // shows rather than the last one in the loop.
                    docNurseNoticeListVH.imageList[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, LargeImgActivity.class);
                            intent.putExtra("key.large.img.url",imgUrl);
                            mContext.startActivity(intent);
                        }
                    });
                    // The same small error drawable is passed for both fallback arguments, so a
                    // loading or failed image looks the same.
                    ImageLoader.load(mContext,imgUrl,docNurseNoticeListVH.imageList[i],R.mipmap.ic_err_dft_small,R.mipmap.ic_err_dft_small);
                } else {
                    // The click and the image are both cleared because a recycled holder may still
                    // hold a previous row's picture and listener in this slot.
                    docNurseNoticeListVH.imageList[i].setOnClickListener(null);
                    docNurseNoticeListVH.imageList[i].setImageDrawable(null);
                }
            }
        }else {
            // Only the container is hidden here. The slots keep whatever earlier binds left in
            // them until a row with files rebinds them.
            docNurseNoticeListVH.ll_notice_content.setVisibility(View.GONE);
        }
        docNurseNoticeListVH.tv_doc_name.setText(name);
        docNurseNoticeListVH.tv_doc_notice.setText(content);
        // An empty crtTime skipped the conversion above, so it is shown as it came from the model.
        docNurseNoticeListVH.tv_time.setText(time);
        // The avatar falls back to the default avatar drawable when it is missing or fails to
        // load.
        ImageLoader.load(mContext,ava,docNurseNoticeListVH.iv_ava,R.mipmap.ic_dft_ava);
    }

    public class DocNurseNoticeListVH extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_doc_notice)
        ImageView iv_ava;
        @BindView(R.id.iv_doc_upload_img_first)
        ImageView iv_upload_first;
        @BindView(R.id.iv_doc_upload_img_second)
        ImageView iv_upload_second;
        @BindView(R.id.iv_doc_upload_img_third)
        ImageView iv_upload_third;
        @BindView(R.id.tv_doc_notice_name)
        TextView tv_doc_name;
        @BindView(R.id.tv_doc_notice)
        TextView tv_doc_notice;
        @BindView(R.id.tv_built_time)
        TextView tv_time;
        @BindView(R.id.ll_doc_notice_content)
        LinearLayout ll_notice_content;

        /**
         * Slot order follows the file list, so index 0 shows the first file.
         */
        ImageView[] imageList = new ImageView[3];
        public DocNurseNoticeListVH(View itemView) {
            super(itemView);
            // Views must be bound before the array is filled, otherwise the array would hold
            // nulls.
            ButterKnife.bind(this,itemView);
            imageList[0] = iv_upload_first;
            imageList[1] = iv_upload_second;
            imageList[2] = iv_upload_third;
        }
    }
}
