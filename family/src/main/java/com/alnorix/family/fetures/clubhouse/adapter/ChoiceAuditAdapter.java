/*
 * Shows a single-choice list of approvers from DispatchAuditBean data, each row with an avatar, a
 * name, a checkbox and a letter header on the first row of each pinyin initial. mSelectedPos is
 * the shared state. A row tap moves it, ticks that row, reports through the listener and sends the
 * old row a payload so that only its checkbox is reset. setApprovePersonsSrc must supply the list
 * before rows are bound, and setOnChoicedListener must be called before the first tap.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.DispatchAuditBean;
import com.alnorix.family.fetures.clubhouse.bean.UserQueryDetail;

import java.util.List;

public class ChoiceAuditAdapter extends RecyclerView.Adapter implements CommonInterface {

    private List<DispatchAuditBean.DataBean> mApprovePersons;
    private int mSelectedPos = -1;//当前选中的位置
    private Context mContext;
    private ChoiceContractsAdapter.OnChoicedListener onOnChoicedListener = null;

    public ChoiceAuditAdapter(Context context) {

        mContext = context;
    }

    /**
     * Returns the bean at mSelectedPos, so it needs a prior tap; at the starting value of -1 there
     * is no row to return.
     */
    public DispatchAuditBean.DataBean getSelcApprovePersonList() {
        return mApprovePersons.get(mSelectedPos);
    }

    public void setApprovePersonsSrc(List<DispatchAuditBean.DataBean> src) {
        mApprovePersons = src;
        notifyDataSetChanged();
    }

    /**
     * 根据首字母获取当前的位置
     *
     * @param section
     * @return
     */
    public int getApprovePositionForSelection(int section) {

        // Returns the index of the first row whose firstPinYin, upper-cased, starts with the
        // character code section, or -1 for an empty list or no match. Rows with no detail or
        // empty pinyin are skipped. For initials b, b, c and section 'B' (66), the result is 0.
        if (mApprovePersons == null || mApprovePersons.size() < 1) return -1;

        for (int i = 0; i < mApprovePersons.size(); i++) {

            UserQueryDetail detail = mApprovePersons.get(i).getUserDetail();

            if (detail == null) continue;

            String firstPinYin = detail.firstPinYin;

            if (TextUtils.isEmpty(firstPinYin)) continue;

            if (firstPinYin.toUpperCase().charAt(0) == section) {

                return i;
            }
        }

        return -1;

    }

    public int getSelectedPos() {
        return mSelectedPos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.choice_contracts_item, viewGroup, false);

        return new ChoiceContractsVH(view);
    }

    /**
     * RecyclerView calls the payload overload below, which is overridden without delegating here,
     * so this overload does no binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position, List payloads) {

        ChoiceContractsVH contractVH = (ChoiceContractsVH) h;

        //有payload时只刷新选中状态
        if (payloads.isEmpty()) {

            DispatchAuditBean.DataBean mDataBean = mApprovePersons.get(position);

            // The header is shown only when this row is the first one with its initial. A row with
            // no detail or empty pinyin passes 0, which a first letter normally never equals, so
            // the lookup gives -1 and the header stays hidden.
            int section = getApprovePositionForSelection(
                    TextUtils.isEmpty(mDataBean.getUserDetail() != null ?
                            mDataBean.getUserDetail().firstPinYin : null) ? 0 :
                            (int) mDataBean.getUserDetail().firstPinYin.toUpperCase().charAt(0));

            if (position == section) {
                contractVH.tv_group.setVisibility(View.VISIBLE);
                // The header shows the whole firstPinYin string, not only its first letter.
                contractVH.tv_group.setText(mDataBean.getUserDetail().firstPinYin);
            } else {
                contractVH.tv_group.setVisibility(View.GONE);
            }

            String name = mDataBean.getUserName();
            String headUrl = mDataBean.getUrl();

            // A null or empty name leaves whatever text the recycled TextView already held.
            if (!TextUtils.isEmpty(name)) contractVH.tv_name.setText(name);

            ImageLoader.load(mContext, headUrl, contractVH.iv_ava, R.mipmap.ic_dft_ava, R.mipmap.ic_dft_ava);
        }

        // Runs on both full and payload binds, so a row whose position no longer equals
        // mSelectedPos is unticked here.
        contractVH.cb.setChecked(mSelectedPos == position);

        contractVH.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already chosen does nothing, so a choice can be moved
                // but never cleared. notifyItemChanged only queues the old row's rebind for the
                // next layout pass. That pass runs after mSelectedPos has moved, so the old row
                // binds unticked.
                if (mSelectedPos != position) {
                    contractVH.cb.setChecked(true);
                    onOnChoicedListener.updateChoiceNumber(1);
                    //更新其他item的选中状态
                    if (mSelectedPos != -1) notifyItemChanged(mSelectedPos, 0);
                    mSelectedPos = position;
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return mApprovePersons == null ? 0 : mApprovePersons.size();
    }

    public class ChoiceContractsVH extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_ava)
        CircleImageView iv_ava;

        @BindView(R.id.tv_group)
        TextView tv_group;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_job)
        TextView tv_job;

        @BindView(R.id.cb_item)
        CheckBox cb;


        public ChoiceContractsVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

    }

    public interface OnChoicedListener {
        void updateChoiceNumber(int number);
    }

    public void setOnChoicedListener(ChoiceContractsAdapter.OnChoicedListener onChoicedListener) {
        this.onOnChoicedListener = onChoicedListener;
    }
}
