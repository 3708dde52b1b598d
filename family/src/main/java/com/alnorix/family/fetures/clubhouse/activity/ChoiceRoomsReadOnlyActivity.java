/*
 * Shows the room lists floor by floor for viewing only. It follows the same flow as the selectable
 * screen: one fetch, one ChoiceRoomsReadOnlyFragment per floor inside a ViewPager, and tabs titled
 * by floor display name. The title bar shows only the back button and the title, and the screen
 * has no select-all box and no submit action. Selecting a page records its position in
 * mCurrFragmentIndex and queries that page's isSelcAll.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.Fragment.ChoiceRoomsReadOnlyFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.NurseRoomListBean;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 护工房间名单，只读
 */
public class ChoiceRoomsReadOnlyActivity extends BaseActivity implements IFragment,
        ChoiceRoomsReadOnlyFragment.cancelSelcAll {

    @BindView(R.id.tab_layout_rooms)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.common_viewpager)
    ViewPager mVpRooms;

    /**
     * Holds one page per floor in floor-list order; an index here matches the pager position and
     * the tab.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Starts empty; the first successful load fills it, and after that it blocks a second build of
     * the pages.
     */
    private List<NurseRoomListBean.DataBean.FloorListBean> mFloorList = new ArrayList<>();
    /**
     * Tracks the last position passed to onPageSelected and starts at 0, the first page after the
     * adapter is set.
     */
    private int mCurrFragmentIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_rooms_read_only;
    }

    /**
     * 获取当前显示的fragment的index
     */
    private int getVisiableFragmentIndex() {
        // Returns the first page whose user-visible hint is set, or -1 when no page is visible
        // yet.
        for (int i = 0; i < mFragments.size(); i++) {
            if (mFragments.get(i).getUserVisibleHint()) {
                return i;
            }
        }
        return -1;
    }

    private void notifyChecked(boolean isAll) {
        int index = getVisiableFragmentIndex();
        // Forwards only when the visible page matches the last selected position; -1 never
        // matches, so nothing is sent before a page shows.
        if (index == mCurrFragmentIndex) {
            ChoiceRoomsReadOnlyFragment frag = (ChoiceRoomsReadOnlyFragment) mFragments.get(mCurrFragmentIndex);
            frag.notifyChecked(isAll);
        }
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.choice_rooms));
        mVpRooms.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 记录当前position
                mCurrFragmentIndex = position;
                ChoiceRoomsReadOnlyFragment frag = (ChoiceRoomsReadOnlyFragment) mFragments.get(position);
                if (frag != null) {
                    // The returned value is not kept here.
                    frag.isSelcAll();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 获取选中的所有房间
     */
    private List<NurseRoomListBean.DataBean.RoomListBean> getAllRoomSelcList() {
        // Joins every page's selected rooms in page order using each page's mAdapter, and gives an
        // empty list when there are no pages or nothing is selected.
        List<NurseRoomListBean.DataBean.RoomListBean> list = new ArrayList<>();
        if (mFragments != null && mFragments.size() > 0) {
            for (int i = 0; i < mFragments.size(); i++) {
                ChoiceRoomsReadOnlyFragment frag = (ChoiceRoomsReadOnlyFragment) mFragments.get(i);
                if (frag != null) {
                    List<NurseRoomListBean.DataBean.RoomListBean> subList = frag.mAdapter.getSelcRoomList();
                    if (subList != null && subList.size() > 0) {
                        list.addAll(subList);
                    }
                }
            }
        }
        return list;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public List<ClubTab> getClubTabs() {
        return null;
    }

    private void setUpFragment(NurseRoomListBean data) {
        // Returns without building anything when the response, its data or its floor list is null,
        // or when the list has no floors.
        if (data != null && data.getData() != null && data.getData().getFloorList() != null) {
            List<NurseRoomListBean.DataBean.FloorListBean> floorList = data.getData().getFloorList();
            if (floorList.size() > 0) {
                String[] arrTitles = new String[floorList.size()];
                for (int i = 0; i < floorList.size(); i++) {
                    NurseRoomListBean.DataBean.FloorListBean floorBean = floorList.get(i);
                    String floorTitle = floorBean.getFloorDispName();
                    String floorCode = floorBean.getFloorCode();
                    arrTitles[i] = floorTitle;
                    // Page 0 gets the full response object; later pages get only their floor code.
                    if (i == 0) {
                        // 传递数据
                        mFragments.add(ChoiceRoomsReadOnlyFragment.newInstance(floorCode, data));
                    } else {
                        mFragments.add(ChoiceRoomsReadOnlyFragment.newInstance(floorCode));
                    }
                }
                // Setting the limit to the page count keeps all floors loaded; for example, 3
                // floors give a limit of 3.
                mVpRooms.setOffscreenPageLimit(arrTitles.length);
                CommonFragmentPagerAdapter mAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), mFragments, arrTitles);
                mVpRooms.setAdapter(mAdapter);
                mTabLayout.setViewPager(mVpRooms);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getNurseRoomList();
    }

    private void getNurseRoomList() {
        // Only responses that pass checkDataVerify are parsed; error responses are ignored and
        // leave the pager empty.
        ClientApi.getNurseRoomList(this, null, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    NurseRoomListBean bean = FastJsonSdk.getJsonBean(response.toString(), NurseRoomListBean.class);
                    if (bean != null && bean.getData() != null) {
                        // A non-empty mFloorList means the pages are already built, so a repeated
                        // response is dropped.
                        if (mFloorList.size() < 1) {
                            // 防止多次加载
                            mFloorList = bean.getData().getFloorList();
                            setUpFragment(bean);
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void killToLogin() {
        // Finishes this screen before opening the login screen.
        finish();
        UIHelper.ToLoginActivity(this);
    }

    /**
     * Satisfies the page callback interface; this screen has no select-all box to reset.
     */
    @Override
    public void cancelSelcAll() {
    }
}
