/*
 * Shows a single-choice list of people in one of two modes picked by fromType. Mode 1 binds
 * InterUserListBean contacts from setSrc with avatar, full name and role; mode 2 binds
 * OrderApprovePersonListBean approvers from setApprovePersonsSrc with avatar and name. Both modes
 * share mSelectedPos for the ticked row and mSelected for the tapped bean itself, so a new list,
 * such as a search result, re-ticks the same person wherever that person now sits. A tap moves the
 * choice, reports through the listener and sends the old row a payload. setOnChoicedListener must
 * be called before the first tap.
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
import com.alnorix.family.fetures.clubhouse.bean.InterUserListBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderApprovePersonListBean;
import com.alnorix.family.fetures.clubhouse.bean.UserQueryDetail;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.List;

public class ChoiceContractsAdapter extends RecyclerView.Adapter implements CommonInterface {

    private List<InterUserListBean.DataBean.InterUserDtlListBean> mContracts;
    private List<OrderApprovePersonListBean.DataBean> mApprovePersons;
    private Context mContext;
    private int mSelectedPos = -1; // 当前单选选中的位置
    private Object mSelected; // the row tapped, kept when a search gives a new list
    /**
     * A value of 1 selects the contact list and 2 the approver list. getItemCount and the tap
     * handler treat any value other than 1 as the approver list, while binding fills rows only for
     * 1 and 2.
     */
    private int mFromType = -1;
    private OnChoicedListener onOnChoicedListener = null;

    public ChoiceContractsAdapter(Context context, int fromType) {

        mContext = context;
        mFromType = fromType;

    }

    /**
     * The contact tapped last (null when none), whether or not the current list shows it.
     */
    public InterUserListBean.DataBean.InterUserDtlListBean getSelcContractList() {
        // The cast needs mSelected to be a contact, which holds only when mFromType is 1;
        // otherwise call getSelcApprovePersonList.
        return (InterUserListBean.DataBean.InterUserDtlListBean) mSelected;
    }

    /**
     * The approver tapped last (null when none), whether or not the current list shows it.
     */
    public OrderApprovePersonListBean.DataBean getSelcApprovePersonList() {
        return (OrderApprovePersonListBean.DataBean) mSelected;
    }

    /** A new list ticks the tapped row where it shows it. */
    public void setSrc(List<InterUserListBean.DataBean.InterUserDtlListBean> src) {
        mContracts = src;
        // indexOf finds the remembered bean through equals. If the new list lacks that bean, the
        // result is -1 and no row is ticked, while mSelected still holds the earlier person.
        if (mFromType == 1) mSelectedPos = src.indexOf(mSelected);
        notifyDataSetChanged();
    }

    public void setApprovePersonsSrc(List<OrderApprovePersonListBean.DataBean> src) {
        mApprovePersons = src;
        // Mirrors setSrc for the approver list, and resets the position in every mode other than
        // 1.
        if (mFromType != 1) mSelectedPos = src.indexOf(mSelected);
        notifyDataSetChanged();
    }

    /**
     * 根据首字母获取当前的位置
     * @param section
     * @return
     */
    public int getContractPositionForSelection(int section) {

        // Returns the first index whose firstPinYin, upper-cased, begins with the character code
        // section, skipping rows without a detail or pinyin; it returns -1 for an empty list or no
        // match. With initials a, c, c and section 'C' (67), the result is 1, so only row 1
        // carries the C header.
        if (mContracts == null || mContracts.size() < 1) return -1;

        for (int i = 0; i < mContracts.size(); i++) {

            UserQueryDetail detail = mContracts.get(i).getUserDetail();

            if (detail == null) continue;

            String firstPinYin = detail.firstPinYin;

            if (TextUtils.isEmpty(firstPinYin)) continue;

            if (firstPinYin.toUpperCase().charAt(0) == section) {

                return i;
            }
        }

        return -1;

    }

    /**
     * Runs the same search as getContractPositionForSelection, over the approver list.
     */
    public int getApprovePositionForSelection(int section) {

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
     * Never called by RecyclerView, because the payload overload below is overridden and does all
     * the binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position, List payloads) {

        ChoiceContractsVH contractVH = (ChoiceContractsVH) h;

        if (mFromType == 1) {

            if (payloads.isEmpty()) {//有payload时仅刷新选中状态

                InterUserListBean.DataBean.InterUserDtlListBean mDataBean = mContracts.get(position);

                // A row shows its header only when it is the first row with its upper-cased
                // initial. With no detail or empty pinyin, the section is 0, which a first letter
                // normally never equals, so the header stays hidden.
                int section = getContractPositionForSelection(
                        TextUtils.isEmpty(mDataBean.getUserDetail() != null ?
                                mDataBean.getUserDetail().firstPinYin : null) ? 0 :
                                (int) Character.toUpperCase(mDataBean.getUserDetail().firstPinYin.charAt(0)));

                if (position == section) {
                    contractVH.tv_group.setVisibility(View.VISIBLE);
                    contractVH.tv_group.setText(mDataBean.getUserDetail().firstPinYin);
                } else {
                    contractVH.tv_group.setVisibility(View.GONE);
                }

                String avtrUrl = mDataBean.getAvtrUrl();

                ImageLoader.load(mContext, avtrUrl, contractVH.iv_ava, R.mipmap.ic_dft_ava, R.mipmap.ic_dft_ava);

                String fullName = CommonUtils.getFullName(mDataBean.getUserFirstName(), mDataBean.getUserLastName());

                // setText is called even for null values, which a TextView shows as empty, so no
                // text survives from a recycled row.
                contractVH.tv_job.setText(mDataBean.getRollName());

                contractVH.tv_name.setText(fullName);
            }

            // Also runs on payload binds, which is how the previously chosen row gets unticked.
            contractVH.cb.setChecked(mSelectedPos == position);


        } else if (mFromType == 2) {


            if (payloads.isEmpty()) {//有payload时仅刷新选中状态

                OrderApprovePersonListBean.DataBean mDataBean = mApprovePersons.get(position);

                int section = getApprovePositionForSelection(
                        TextUtils.isEmpty(mDataBean.getUserDetail() != null ?
                                mDataBean.getUserDetail().firstPinYin : null) ? 0 :
                                (int) Character.toUpperCase(mDataBean.getUserDetail().firstPinYin.charAt(0)));

                if (position == section) {
                    contractVH.tv_group.setVisibility(View.VISIBLE);
                    contractVH.tv_group.setText(mDataBean.getUserDetail().firstPinYin);
                } else {
                    contractVH.tv_group.setVisibility(View.GONE);
                }

                String name = mDataBean.getUserName();
                String headUrl = mDataBean.getUrl();

                contractVH.tv_name.setText(name);

                ImageLoader.load(mContext, headUrl, contractVH.iv_ava, R.mipmap.ic_dft_ava, R.mipmap.ic_dft_ava);
            }


            contractVH.cb.setChecked(mSelectedPos == position);

        }


        contractVH.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the chosen row again does nothing, so a choice can move but not be
                // cleared. notifyItemChanged only queues the old row's rebind for the next layout
                // pass, which runs after mSelectedPos changes, so that row binds unticked.
                // mSelected keeps the bean itself so that a later list can locate it.
                if (mSelectedPos != position) {
                    contractVH.cb.setChecked(true);
                    onOnChoicedListener.updateChoiceNumber(1);
                    //更新其他item的选中状态
                    if (mSelectedPos != -1) notifyItemChanged(mSelectedPos, 0);
                    mSelectedPos = position;
                    mSelected = mFromType == 1 ? mContracts.get(position) : mApprovePersons.get(position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {

        if (mFromType == 1) {

            return mContracts == null ? 0 : mContracts.size() > 0 ? mContracts.size() : 0;

        } else {

            return mApprovePersons == null ? 0 : mApprovePersons.size() > 0 ? mApprovePersons.size() : 0;

        }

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

    public void setOnChoicedListener(OnChoicedListener onChoicedListener) {

        this.onOnChoicedListener = onChoicedListener;

    }


}
