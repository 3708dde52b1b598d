/*
 * Renders one card per room entry from RooserMamaBabyInfoListBean.DataBean, showing an avatar, the
 * room number and a stack of clickable person rows. onBindDefaultViewHolder flattens each item
 * into UserDetail objects: the item's own user first, then one per entry in its baby list. It then
 * builds a Group for each detail. Each Group inflates its own row, labels it by type and registers
 * itself as the row's click listener. A click on a row whose user code is non-empty opens a report
 * page through UIHelper.ToH5TableActivity, passing that person's name, code, type and dates.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.RooserMamaBabyInfoListBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HelthReportAdapter extends BaseRecyclerAdapter<RooserMamaBabyInfoListBean.DataBean> {
    public HelthReportAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.helth_report_item, null);
        return new HelthReportVH(v);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, RooserMamaBabyInfoListBean.DataBean item, int position) {
        HelthReportVH vh = (HelthReportVH) holder;
        String avtrUrl = item.getAvtrUrl();
        String roomNo = item.getRoomNo();

        ImageLoader.load(mContext, avtrUrl, vh.iv_ava, R.mipmap.ic_dft_ava);

        vh.tv_room_num.setText(roomNo);

        // Row order is fixed: index 0 is always the item's own user (type 1), followed by the
        // babies in list order (type 0). With two babies, count becomes 3.
        List<UserDetail> list = new ArrayList<>();

        UserDetail ud = new UserDetail();
        String full_name = CommonUtils.getFullName(item.getUserFirstName(), item.getUserLastName());
        String userCode = item.getExterUserCode();
        ud.setUserCode(userCode);
        ud.setUserName(full_name);
        // Type 1 picks the mami label in updateView and is also passed on through onClick.
        ud.setUserObjType(1);
        ud.setCinDate(item.getCinDate());
        ud.setCoutDate(item.getCoutDate());
        list.add(ud);

        List<RooserMamaBabyInfoListBean.DataBean.BabyInfoListBean> baby_list = item.getBabyInfoList();

        // A null or empty baby list leaves only the single row for the item's own user.
        if (baby_list != null && baby_list.size() > 0) {
            for (int i = 0, len = baby_list.size(); i < len; i++) {
                UserDetail ud2 = new UserDetail();
                String full_name2 = CommonUtils.getFullName(baby_list.get(i).getBabyRealFirstName(), baby_list.get(i).getBabyRealLastName());
                String family_id = baby_list.get(i).getBabyCode();
                // The baby's date of birth goes into the cinDate slot, turned into text with
                // String.valueOf. Check-out reuses the item's own check-out date.
                String cinDate = String.valueOf(baby_list.get(i).getBabyDob());
                ud2.setUserName(full_name2);
                ud2.setUserCode(family_id);
                ud2.setUserObjType(0);
                ud2.setCinDate(cinDate);
                ud2.setCoutDate(item.getCoutDate());
                list.add(ud2);
            }
        }

        int count = list.size();

        // Holders are recycled, so rows from an earlier bind must be removed first. Without this,
        // each rebind would append another full set of rows.
        if (vh.layout_family_info.getChildCount() > 0) {
            vh.layout_family_info.removeAllViews();
        }
        for (int i = 0; i < count; i++) {
            // Each Group stays reachable only through the click listener it sets on its own row.
            Group groupView = new Group(mContext, list.get(i));
            vh.layout_family_info.addView(groupView.v);
        }


    }

    /**
     * Wraps one inflated person row and handles its clicks; a new one is built for every person on
     * every bind.
     */
    public class Group implements View.OnClickListener {
        Context context;

        public View v;

        public TextView tv_user_name;

        public TextView tv_user_obj;

        public ImageView iv_arrow;

        public RelativeLayout rl_root;

        private UserDetail mUserDetail;

        public Group(View view) {
            this.context = context;
            init(view);
        }

        /**
         * This is the constructor used during binding: the detail is stored before init so that
         * updateView can fill the row straight away.
         */
        public Group(Context context, UserDetail detail) {
            this.context = context;
            this.mUserDetail = detail;

            init();
        }

        private void init() {
            v = LayoutInflater.from(context).inflate(R.layout.nurse_user_base_item, null);
            tv_user_name = (TextView) v.findViewById(R.id.tv_user_name);
            tv_user_obj = (TextView) v.findViewById(R.id.tv_user_obj);
            iv_arrow = (ImageView) v.findViewById(R.id.iv_arrow);
            rl_root = (RelativeLayout) v.findViewById(R.id.rl_root);
            // The whole row root is the tap target, and this Group is its listener.
            rl_root.setOnClickListener(this);
            updateView();
        }

        private void updateView() {
            if (mUserDetail != null) {
                String userName = mUserDetail.getUserName();
                String userCode = mUserDetail.getUserCode();
                int userObjType = mUserDetail.getUserObjType();
                tv_user_name.setText(userName);
                // Any positive type shows the mami label; zero or a negative type shows the baby
                // label. The text comes from the adapter's mContext, not the Group's own context.
                if (userObjType > 0) {
                    tv_user_obj.setText(mContext.getResources().getString(R.string.mami));
                } else {
                    tv_user_obj.setText(mContext.getResources().getString(R.string.baby));
                }
            }
        }

        private void init(View view) {
            v = LayoutInflater.from(view.getContext()).inflate(R.layout.nurse_user_base_item, null);
        }

        @Override
        public void onClick(View v) {
            // This dereferences mUserDetail directly, which holds for rows built by the
            // two-argument constructor from the list in onBindDefaultViewHolder.
            String user_id = mUserDetail.getUserCode();
            String user_name = mUserDetail.getUserName();

            String cinDate = mUserDetail.getCinDate();
            String coutDate = mUserDetail.getCoutDate();
            int type = mUserDetail.getUserObjType();

            // A null or empty code makes the tap do nothing, so a person without a code cannot
            // open a report.
            if (!TextUtils.isEmpty(user_id)) {
                // The fixed report page is opened with this row's name, code, type and
                // check-in/check-out values.
                UIHelper.ToH5TableActivity(mContext, "https://app.sample-cloud.example/h5app/static/h5/report/#/mmclientpush", user_name, user_id, type, cinDate, coutDate);
            }
        }
    }

    /**
     * ButterKnife fills the avatar, room number and family container fields from itemView when the
     * holder is constructed.
     */
    public class HelthReportVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ava)
        CircleImageView iv_ava;
        @BindView(R.id.tv_room_num)
        TextView tv_room_num;

        @BindView(R.id.ll_family_info)
        LinearLayout layout_family_info;

        public HelthReportVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A plain holder that gives the item's user and each baby one shared shape, so a single Group
     * row type can show either.
     */
    public class UserDetail {
        private int userObjType;
        private String userName;
        private String userCode;

        private String cinDate;
        private String coutDate;

        public String getCinDate() {
            return cinDate;
        }

        public void setCinDate(String cinDate) {
            this.cinDate = cinDate;
        }

        public String getCoutDate() {
            return coutDate;
        }

        public void setCoutDate(String coutDate) {
            this.coutDate = coutDate;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserObjType(int userObjType) {
            this.userObjType = userObjType;
        }

        public int getUserObjType() {
            return userObjType;
        }

    }
}
