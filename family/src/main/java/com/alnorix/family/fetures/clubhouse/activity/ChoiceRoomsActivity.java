/*
 * Lets the user pick rooms floor by floor and returns the picks to the calling screen. On data
 * load, getNurseRoomList fetches the floor list once, and setUpFragment builds one
 * ChoiceRoomsFragment per floor inside a ViewPager, with tabs titled by each floor's display name.
 * A single select-all CheckBox and its label act on the page in view: mCurrFragmentIndex follows
 * the selected page, and mSilentCheck marks changes to the box made from code, so those changes
 * are not pushed back to a page. Tapping the right-hand title button gathers the selected rooms
 * from every page into a SelcRoomsListBean and finishes with KEY_FINISH_BACK_TO_UPDATE.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.Fragment.ChoiceRoomsFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.NurseRoomListBean;
import com.alnorix.family.fetures.clubhouse.bean.SelcRoomsListBean;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements the page callback interface so a floor page can reset the shared select-all box
 * through cancelSelcAll.
 */
public class ChoiceRoomsActivity extends BaseActivity implements IFragment,
        View.OnClickListener, ChoiceRoomsFragment.cancelSelcAll {

    @BindView(R.id.tab_layout_rooms)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.common_viewpager)
    ViewPager mVpRooms;
    @BindView(R.id.cb_all)
    CheckBox mCB;
    @BindView(R.id.tv_choice_all)
    TextView mTvChoiceAll;

    /**
     * Holds one page per floor in floor-list order, so an index here is also the ViewPager
     * position and the tab index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Starts empty and gets filled on the first successful load, which makes it the guard against
     * building pages twice.
     */
    private List<NurseRoomListBean.DataBean.FloorListBean> mFloorList = new ArrayList<>();
    /**
     * Holds the last position passed to onPageSelected. It stays 0 until then, which matches the
     * first page shown after the adapter is set.
     */
    private int mCurrFragmentIndex = 0;
    /**
     * True while the box is set from code, so its listener does not pass the change to a page.
     */
    private boolean mSilentCheck = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_rooms;
    }

    /**
     * 获取当前显示的fragment的index
     */
    private int getVisiableFragmentIndex() {
        // Returns the first page whose user-visible hint is set, or -1 when none is, for example
        // before any page has been built.
        for (int i = 0; i < mFragments.size(); i++) {
            if (mFragments.get(i).getUserVisibleHint()) {
                return i;
            }
        }
        return -1;
    }

    private void notifyChecked(boolean isAll) {
        int index = getVisiableFragmentIndex();
        // Forwards the box state only when the visible page is the one last selected. On page 2
        // with isAll true, page 2 gets notifyChecked(true) and the label shows cancel_all. If the
        // index is -1, nothing happens and the box keeps its new state.
        if (index == mCurrFragmentIndex) {
            ChoiceRoomsFragment frag = (ChoiceRoomsFragment) mFragments.get(mCurrFragmentIndex);
            frag.notifyChecked(isAll);
            mTvChoiceAll.setText(isAll ? getString(R.string.cancel_all) : getString(R.string.check_all));
        }
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.choice_rooms));
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(getString(R.string.submit_dialog_title));
        mVpRooms.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 记录当前position
                mCurrFragmentIndex = position;
                // The box shows this page's own state without sending it back to the page, and the
                // label is updated here.
                ChoiceRoomsFragment frag = (ChoiceRoomsFragment) mFragments.get(position);
                if (frag != null) {
                    boolean isAll = frag.isSelcAll();
                    // setChecked runs the change listener at once, so the flag has to be raised
                    // before the call and lowered right after it.
                    mSilentCheck = true;
                    mCB.setChecked(isAll);
                    mSilentCheck = false;
                    mTvChoiceAll.setText(isAll ? getString(R.string.cancel_all) : getString(R.string.check_all));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Only taps by the user reach a page; a change made while mSilentCheck is true stops here.
        mCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!mSilentCheck) {
                    notifyChecked(isChecked);
                }
            }
        });
    }

    /**
     * 获取选中的所有房间
     */
    private List<NurseRoomListBean.DataBean.RoomListBean> getAllRoomSelcList() {
        // Concatenates each page's selected rooms in page order by reading that page's mAdapter
        // field, and returns an empty list when there are no pages or nothing is selected.
        List<NurseRoomListBean.DataBean.RoomListBean> list = new ArrayList<>();
        if (mFragments != null && mFragments.size() > 0) {
            for (int i = 0; i < mFragments.size(); i++) {
                ChoiceRoomsFragment frag = (ChoiceRoomsFragment) mFragments.get(i);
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
        // Builds nothing if the response, its data or its floor list is null, or if the list is
        // empty.
        if (data != null && data.getData() != null && data.getData().getFloorList() != null) {
            List<NurseRoomListBean.DataBean.FloorListBean> floorList = data.getData().getFloorList();
            if (floorList.size() > 0) {
                String[] arrTitles = new String[floorList.size()];
                for (int i = 0; i < floorList.size(); i++) {
                    NurseRoomListBean.DataBean.FloorListBean floorBean = floorList.get(i);
                    String floorTitle = floorBean.getFloorDispName();
                    String floorCode = floorBean.getFloorCode();
                    arrTitles[i] = floorTitle;
                    // Only page 0 receives the whole response object; every later page receives
                    // only its floor code.
                    if (i == 0) {
                        // 传递数据
                        mFragments.add(ChoiceRoomsFragment.newInstance(floorCode, data));
                    } else {
                        mFragments.add(ChoiceRoomsFragment.newInstance(floorCode));
                    }
                }
                // The limit equals the page count, so every floor page stays loaded. For example,
                // 5 floors give a limit of 5, and pages out of view keep their state while
                // selections are gathered and page states are read.
                mVpRooms.setOffscreenPageLimit(arrTitles.length);
                CommonFragmentPagerAdapter mAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), mFragments, arrTitles);
                mVpRooms.setAdapter(mAdapter);
                // The tabs are bound after the adapter is set so they take their titles from it.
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
        // A response counts only after checkDataVerify accepts it; error responses are ignored,
        // which leaves the pager empty.
        ClientApi.getNurseRoomList(this, null, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    NurseRoomListBean bean = FastJsonSdk.getJsonBean(response.toString(), NurseRoomListBean.class);
                    if (bean != null && bean.getData() != null) {
                        // Once mFloorList has entries, a later response cannot add a second set of
                        // floor pages.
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
        // Closes this screen first and then opens the login screen.
        finish();
        UIHelper.ToLoginActivity(this);
    }

    @OnClick(R.id.tv_right)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // 选中的房间结果
                Intent intent = new Intent();
                List<NurseRoomListBean.DataBean.RoomListBean> list = getAllRoomSelcList();
                SelcRoomsListBean bean = new SelcRoomsListBean();
                bean.setRoomListBeans(list);
                // The caller has to read the result under this exact key.
                intent.putExtra("key.selc.rooms.list.bean", bean);
                setResult(KEY_FINISH_BACK_TO_UPDATE, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void cancelSelcAll() {
        // The call comes from a page, so the box is cleared silently to avoid notifying that page
        // back, and the label goes back to check_all.
        mSilentCheck = true;
        mCB.setChecked(false);
        mSilentCheck = false;
        mTvChoiceAll.setText(getString(R.string.check_all));
    }
}
