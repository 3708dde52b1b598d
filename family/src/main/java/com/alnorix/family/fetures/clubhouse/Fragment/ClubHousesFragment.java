/*
 * A BaseFragment page for one room type. newInstance packs the room-type bean and seven integers
 * into the arguments bundle under the ARG_FRAGMENT_PARAM keys, and initView reads them back into
 * three text views. Each value is found again only by its key, so the keys used when storing and
 * when reading must stay paired.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.fetures.clubhouse.bean.SalesRoomsStatusListBean;

/**
 * One room type of the sales room status: its name, its number of rooms and the months shown
 * (from beforeYear/beforeMonthOfYear to afterYear/afterMonthOfYear).
 */
public class ClubHousesFragment extends BaseFragment {

    public static Fragment newInstance(SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean bean,
                                       int roomCount, int afterMonth, int beforeMonth, int beforeYear,
                                       int beforeMonthOfYear, int afterYear, int afterMonthOfYear) {
        ClubHousesFragment fragment = new ClubHousesFragment();
        Bundle args = new Bundle();
        // putSerializable lets the bundle keep the bean when the fragment is recreated from saved
        // state.
        args.putSerializable(ARG_FRAGMENT_PARAM1, bean);
        args.putInt(ARG_FRAGMENT_PARAM2, roomCount);
        args.putInt(ARG_FRAGMENT_PARAM3, afterMonth);
        args.putInt(ARG_FRAGMENT_PARAM4, beforeMonth);
        args.putInt(ARG_FRAGMENT_PARAM5, beforeYear);
        args.putInt(ARG_FRAGMENT_PARAM6, beforeMonthOfYear);
        args.putInt(ARG_FRAGMENT_PARAM7, afterYear);
        args.putInt(ARG_FRAGMENT_PARAM8, afterMonthOfYear);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_club_houses;
    }

    @Override
    public void initView(View root) {
        Bundle args = getArguments();
        // Without arguments, as for a fragment not built through newInstance, the views keep their
        // layout text.
        if (args == null) {
            return;
        }
        SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean bean =
                (SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean) args.getSerializable(ARG_FRAGMENT_PARAM1);
        TextView tvName = root.findViewById(R.id.tv_club_houses_name);
        TextView tvCount = root.findViewById(R.id.tv_club_houses_count);
        TextView tvRange = root.findViewById(R.id.tv_club_houses_range);
        // A missing bean leaves the name blank.
        tvName.setText(bean != null ? bean.getRoomTypeName() : "");
        // Shows the label followed by the count, e.g. 12 gives 房间数：12.
        tvCount.setText("房间数：" + args.getInt(ARG_FRAGMENT_PARAM2));
        // Only PARAM5 to PARAM8 are shown here. Months print without padding, so month 3 reads 3月.
        tvRange.setText(args.getInt(ARG_FRAGMENT_PARAM5) + "年" + args.getInt(ARG_FRAGMENT_PARAM6) + "月 - "
                + args.getInt(ARG_FRAGMENT_PARAM7) + "年" + args.getInt(ARG_FRAGMENT_PARAM8) + "月");
    }

    /**
     * Left empty: this page sets no title.
     */
    @Override
    public void setTitle() {
    }
}
