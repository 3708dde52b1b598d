/*
 * Shows the sales room-status calendar as one tab per room type. initData sends a request through
 * ClientApi. For a verified response, the raw JSON is first cached through OfflineStore and then
 * parsed with FastJsonSdk. The server's month window is turned into start and end year/month pairs
 * with DateUtil. setUpTabMenu then creates one ClubHousesFragment per room type, puts them into a
 * ViewPager and binds the SlidingTabLayout looked up in initViews. That lookup must therefore have
 * happened before the response is handled.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.OfflineStore;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubHousesFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.SalesRoomsStatusListBean;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClubHousesActivity extends BaseActivity implements IFragment {

    private CommonFragmentPagerAdapter mAdapter;
    private SlidingTabLayout mTabLayout = null;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        requestRoomsStatusList();
    }

    private void saveLocalSaleDate(String JsonResultContent) {
        OfflineStore.doListData(JsonResultContent, 10, 20, 0);
    }

    private void requestRoomsStatusList() {
        ClientApi.getSalesRooserStatusList(this, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {

                // checkDataVerify decides whether the response is used. An unverified response is
                // dropped with no message, as are transport errors in onErrorResponse.
                if (checkDataVerify(response)) {
                    String JsonResultContent = response.toString();
                    if (TextUtils.isEmpty(JsonResultContent)) return;
                    //保存离线数据
                    saveLocalSaleDate(JsonResultContent);
                    // Parsing happens after the cache write. A response that fails to parse or has
                    // no data is still stored, and the method then returns without building tabs.
                    SalesRoomsStatusListBean clubHousesResult = FastJsonSdk.getJsonBean(JsonResultContent, SalesRoomsStatusListBean.class);
                    if (clubHousesResult == null || clubHousesResult.getData() == null) {
                        return;
                    }
                    List<SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean> salesRooserStatusSubListBeanList = clubHousesResult.getData().getSalesRooserStatusSubListBeanList();
                    int afterMonth = clubHousesResult.getData().getAfterMonth();
                    // The server's beforeMonth is negated so it points the opposite way from
                    // afterMonth. For example, beforeMonth 3 becomes -3 while afterMonth 2 stays
                    // 2. Each signed offset then goes to DateUtil to get its year and month.
                    int beforeMonth = clubHousesResult.getData().getBeforeMonth() * (-1);

                    int beforeYear = DateUtil.getIntDateYearFromMonth(beforeMonth);
                    int beforeMonthOfYear = DateUtil.getIntDateMonthFromMonth(beforeMonth);

                    int afterYear = DateUtil.getIntDateYearFromMonth(afterMonth);
                    int afterMonthOfYear = DateUtil.getIntDateMonthFromMonth(afterMonth);

                    // The fragments receive the negated beforeMonth, not the raw server value.
                    setUpTabMenu(salesRooserStatusSubListBeanList, afterMonth, beforeMonth, beforeYear, beforeMonthOfYear, afterYear, afterMonthOfYear);

                }
            }

            @Override
            public void onErrorResponse(String errorMessage) {

            }
        });
    }

    private void setUpTabMenu(List<SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean> salesRooserStatusSubListBeanList, int afterMonth, int beforeMonth, int beforeYear, int beforeMonthOfYear, int afterYear, int afterMonthOfYear) {
        List<String> tabStrs = new ArrayList<>();
        // A null or empty list produces no tabs, but the pager and tab layout are still set up,
        // with an empty adapter.
        if (salesRooserStatusSubListBeanList != null && salesRooserStatusSubListBeanList.size() > 0) {
            for (int i = 0; i < salesRooserStatusSubListBeanList.size(); i++) {
                SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean salesRooserStatusSubListBeanListBean = salesRooserStatusSubListBeanList.get(i);
                String roomTypeName = salesRooserStatusSubListBeanListBean.getRoomTypeName();
                int roomCount = salesRooserStatusSubListBeanListBean.getRoomCount();
                tabStrs.add(roomTypeName);
                // The title and the fragment for a room type are added in the same iteration, so
                // index i in both lists refers to the same room type when the adapter pairs them.
                mFragments.add(ClubHousesFragment.newInstance(salesRooserStatusSubListBeanListBean, roomCount,
                        afterMonth, beforeMonth, beforeYear, beforeMonthOfYear, afterYear, afterMonthOfYear));
            }
        }
        ViewPager mViewPage = findViewById(R.id.vp_calendar);
        // Keeps every room type's page alive, so swiping does not recreate fragments. With no
        // tabs, the 0 passed here is below ViewPager's minimum and the default limit is used.
        mViewPage.setOffscreenPageLimit(tabStrs.size());
        mAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), mFragments, tabStrs);
        mViewPage.setAdapter(mAdapter);
        // SlidingTabLayout needs the pager's adapter to be set already, so this must come after
        // setAdapter.
        mTabLayout.setViewPager(mViewPage);
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.market_house_status));
        mTabLayout = findViewById(R.id.tab_layout_rooms);
    }

    @Override
    public void killToLogin() {
        // Lets a hosted fragment send the user back to login through the base activity's handler.
        ExpiredToReLogin();
    }

    @Override
    public List<ClubTab> getClubTabs() {
        // Always returns null, so a caller of this IFragment method has to handle null.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_houses;
    }
}
