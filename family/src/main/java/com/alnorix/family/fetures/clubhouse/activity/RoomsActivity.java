/*
 * Shows rooms floor by floor: it requests today's current room-status list, and each floor in the
 * response becomes one tab in a ViewPager driven by a SlidingTabLayout. Every tab holds a
 * RoomsFragment built from the room record type in the intent and that floor's code. The screen
 * switches between loading, content, no-data and error states according to the response.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.fetures.clubhouse.Fragment.RoomsFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.CurrRooserStatusListBean;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RoomsActivity extends BaseActivity implements IFragment {

    private SlidingTabLayout mTabLayout = null;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private CommonFragmentPagerAdapter mAdapter;
    private String[] mTitles = null;

    /**
     * Floors from the latest response; set before updateTabViewData runs and read by setUpTabMenu,
     * which needs it non-null.
     */
    private List<CurrRooserStatusListBean.DataBean.RooserFloorListOutputBeanBean> mFloorList = null;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.chose_house));
        mTabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout_rooms);

    }

    /**
     * Does nothing until mFloorList is set; both branches end in setUpTabMenu, which rebuilds
     * mTitles from the floor list.
     */
    private void updateTabViewData() {
        if (mFloorList != null) {
            if (mTitles != null && (mTitles.length < 1)) {
                setUpTabMenu();
            } else {
                mTitles = null;
                setUpTabMenu();
            }
        }
    }

    /**
     * Builds titles and floor codes in parallel, index i for the i-th floor, then one fragment per
     * floor. The record type defaults to ROOM_RECORD_TYPE_CHECK_IN when the intent has none.
     */
    private void setUpTabMenu() {
        int menuCount = mFloorList.size();
        mTitles = new String[menuCount];
        String[] floorCodes = new String[menuCount];
        for (int i = 0; i < mFloorList.size(); i++) {
            CurrRooserStatusListBean.DataBean.RooserFloorListOutputBeanBean bean = mFloorList.get(i);
            String floorDispName = bean.getFloorDispName();
            String floorCode = bean.getFloorCode();

            floorCodes[i] = floorCode;
            mTitles[i] = floorDispName;
        }

        int intExtra = getIntent().getIntExtra("key.room.record.type", ROOM_RECORD_TYPE_CHECK_IN);
        for (int i = 0; i < menuCount; i++) {
            mFragments.add(RoomsFragment.newInstance(intExtra, floorCodes[i]));
        }
        ViewPager vPager = (ViewPager) findViewById(R.id.vp_rooms);
        // The offscreen limit equals the number of tabs, so the pager keeps every floor's fragment
        // alive; with 4 floors, a limit of 4 covers all pages from any position.
        vPager.setOffscreenPageLimit(mTitles.length);
        mAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vPager.setAdapter(mAdapter);
        mTabLayout.setViewPager(vPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_opt_rooms;
    }

    @Override
    public void killToLogin() {
        ExpiredToReLogin();
    }

    @Override
    public List<ClubTab> getClubTabs() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        requestCurrRooserStatusListData();
    }

    /**
     * Shows the loading state, then asks for today's room status. A verified response with a
     * non-empty floor list shows the content and builds the tabs, and a null or empty floor list
     * shows the no-data state. A missing bean or data block, a failed check or a network error
     * shows the error state.
     */
    private void requestCurrRooserStatusListData() {
        showLoading();
        ClientApi.requestCurrRoomStatusInfoList(this, DateUtil.getDateYearMonthDayString(), "", new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject object) {
                if (checkDataVerify(object)) {
                    CurrRooserStatusListBean bean = FastJsonSdk.getJsonBean(object.toString(), CurrRooserStatusListBean.class);
                    if (bean != null && bean.getData() != null) {
                        mFloorList = bean.getData().getRooserFloorListOutputBean();
                        if (mFloorList != null && mFloorList.size() > 0) {
                            showContent();
                            updateTabViewData();
                        } else {
                            showNoData();
                        }
                        return;
                    }
                    showError();
                } else {
                    showError();
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                // The error state is skipped when the activity is already finishing.
                if (!isFinishing())
                    showError();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
