/*
 * Shows a paged list of rooms fetched through ClientApi.requestRoomsListInfo and narrows it with
 * two dropdown menus, one for room status and one for room type. The type labels and codes come as
 * string-array extras in the launching intent, while the status labels and codes are fixed arrays
 * here. In each pair, the label and the code at the same index belong together. Picking a menu
 * entry maps its label to a code, stores it in mCurrRoomStatusCode or mCurrRoomTypeCode and
 * reloads from defaultPage, and later page requests from the base class reuse both stored codes.
 * At most one menu is open at a time: show and hide track it in mCurrDropdownList and animate it
 * together with the mask, and the mask's closing animation finally collapses everything through
 * reset.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.FilterItemBean;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.RoomMsgListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.RoomInfoListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 类描述：房屋信息列表(或者)服务请求单列表
 */
public class RoomMsgListActivity extends BaseRefreshActivity<RoomInfoListBean.DataBean> implements DropdownListView.DropdownListener, FilterListView.FilterListener {
    @BindView(R.id.btn_sort)
    FilterButton mBtnSort;
    @BindView(R.id.btn_filter)
    FilterButton mBtnFliter;
    @BindView(R.id.mask)
    View mMaskView;
    @BindView(R.id.drop_sort_view)
    DropdownListView mRoomStatusMenu;//房屋状态菜单
    @BindView(R.id.drop_filter_view)
    DropdownListView mRoomTypeMenu;//房屋类型菜单

    /**
     * Filled in init with one FilterItemBean per label, using the label as both text and value and
     * the array index as position, then passed to the matching menu's initData.
     */
    private List<FilterItemBean> mSortItem = new ArrayList<>(); //状态 <- Sort菜单
    private List<FilterItemBean> mFilterItem = new ArrayList<>(); //房型 <- Filter菜单

    //以下常量定义中的下标索引均一一对应，修改需谨慎
    private final String[] roomsStatus = {"按全部房屋状态", "已入住", "空房", "坏房"};
    /**
     * Must keep the same length and order as roomsStatus, because onItemSelected finds the chosen
     * label's index in roomsStatus and sends the code at that index; reordering one array alone
     * sends the wrong status.
     */
    private final String[] roomStatusCodes = {"", "00280003", "00280001", "00280002"};//房屋状态code
    /**
     * Passed unchanged to the initData of both menus.
     */
    private final String[] menuStrs = {"房型", "房态"};

    /**
     * Type labels and codes from the intent; either may be null, and roomsTypeCodes must hold a
     * code for every label index.
     */
    private String[] roomsTypeLables = null; // 房型标签
    private String[] roomsTypeCodes = null; // 房型code
    private RoomMsgListAdapter mAdapter = null;

    /**
     * Current filter codes sent with every list request, later pages included; both start empty
     * and change only when a label matches in onItemSelected.
     */
    private String mCurrRoomStatusCode = "";
    private String mCurrRoomTypeCode = "";

    /**
     * Looks up the menu views, loads the three animations, then builds the menus; the animations
     * must be loaded before init, because init attaches a listener to dropdown_mask_out and would
     * fail on a null animation.
     */
    private void initSortMenu() {
        mBtnSort = (FilterButton) findViewById(R.id.btn_sort);
        mBtnFliter = (FilterButton) findViewById(R.id.btn_filter);

        mMaskView = findViewById(R.id.mask);
        mRoomStatusMenu = (DropdownListView) findViewById(R.id.drop_sort_view);
        mRoomTypeMenu = (DropdownListView) findViewById(R.id.drop_filter_view);


        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);
        init();

        // Tapping the mask closes whichever menu is open.
        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
    }


    /**
     * Snaps both menus and the mask to GONE and unchecks both buttons without animating, also
     * clearing any animation still attached to those views.
     */
    void reset() {
        mBtnSort.setChecked(false);
        mBtnFliter.setChecked(false);
        mRoomStatusMenu.setVisibility(View.GONE);
        mRoomTypeMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);

        mRoomStatusMenu.clearAnimation();
        mRoomTypeMenu.clearAnimation();
        mMaskView.clearAnimation();
    }

    /**
     * Starts from the collapsed state, then appends to mFilterItem and mSortItem, so it must run
     * only once per activity or the items repeat.
     */
    void init() {
        reset();

        // The type button appears only when the intent supplied at least one type label; otherwise
        // the type menu is never given data.
        if (roomsTypeLables == null || roomsTypeLables.length < 1) {//房型菜单
            mBtnFliter.setVisibility(View.GONE);
        } else {
            mBtnFliter.setVisibility(View.VISIBLE);
            for (int i = 0; i < roomsTypeLables.length; i++)
                mFilterItem.add(new FilterItemBean(roomsTypeLables[i], i, roomsTypeLables[i]));
            mRoomTypeMenu.initData(mFilterItem, mBtnFliter, this, this, menuStrs, roomsTypeLables);
        }


        // The status button is hidden in every case, while its menu still receives the status
        // items.
        mBtnSort.setVisibility(View.GONE);
        for (int i = 0; i < roomsStatus.length; i++)//房屋状态
            mSortItem.add(new FilterItemBean(roomsStatus[i], i, roomsStatus[i]));

        mRoomStatusMenu.initData(mSortItem, mBtnSort, this, this, menuStrs, roomsStatus);//房态

        // After the closing mask animation, reset hides the views that hide left visible, but only
        // if no menu was opened meanwhile; if show ran during the animation, mCurrDropdownList is
        // set again and the new menu is left alone.
        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mCurrDropdownList == null)
                    reset();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The menu currently open, or null when none is; show sets it, hide clears it, and the mask
     * animation listener reads it.
     */
    private DropdownListView mCurrDropdownList;
    Animation dropdown_in, dropdown_out, dropdown_mask_out;

    /**
     * Plays the out-animations on the open menu and the mask and unchecks its button, but leaves
     * the views visible; they become GONE only when dropdown_mask_out ends. With no menu open it
     * only keeps mCurrDropdownList null.
     */
    @Override
    public void hide() {
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);

            mMaskView.clearAnimation();
            mMaskView.startAnimation(dropdown_mask_out);
        }
        mCurrDropdownList = null;
    }

    /**
     * Opens d after closing any other open menu. The old one is set to GONE at once, since the
     * mask is not animated out here and reset will not run for it. For example, with the status
     * menu open, showing the type menu unchecks and hides the status menu, then animates the type
     * menu in and checks the type button.
     */
    @Override
    public void show(DropdownListView d) {
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }

        mCurrDropdownList = d;

        mMaskView.clearAnimation();
        mMaskView.setVisibility(View.VISIBLE);

        mCurrDropdownList.clearAnimation();
        mCurrDropdownList.startAnimation(dropdown_in);
        mCurrDropdownList.setVisibility(View.VISIBLE);

        mCurrDropdownList.mContainer.mFilterButton.setChecked(true);
    }

    /**
     * Dropdown callback; closes the open menu through the same path as a mask tap.
     */
    @Override
    public void onHide() {
        hide();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_servicereq_list;
    }

    @Override
    protected BaseRecyclerAdapter<RoomInfoListBean.DataBean> getRecyclerAdapter() {
        mAdapter = new RoomMsgListAdapter(this, 2);
        return mAdapter;
    }

    /**
     * The type extras must be read before initSortMenu, because init decides from roomsTypeLables
     * whether the type button is shown and what the type menu holds.
     */
    @Override
    protected void initViews() {
        super.initViews();
        roomsTypeLables = getIntent().getStringArrayExtra("key.rooms.type.lable.list");
        roomsTypeCodes = getIntent().getStringArrayExtra("key.rooms.type.code.list");
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.room_msg));
        initSortMenu();
    }

    /**
     * First load uses defaultPage with the stored codes, which are still empty at this point.
     */
    @Override
    protected void initData() {
        super.initData();

        requestRoomInfoList(defaultPage, mCurrRoomStatusCode, mCurrRoomTypeCode);
    }

    /**
     * Page requests from the base class keep the currently chosen status and type.
     */
    @Override
    protected void requestData(int page) {
        super.requestData(page);

        requestRoomInfoList(page, mCurrRoomStatusCode, mCurrRoomTypeCode);
    }


    /**
     * Turns on the refresh spinner and requests one page for today's date with the given codes;
     * page is final so the callback can pass it on. A verified response with a list goes to
     * updateAdapterData with the page and a flag for whether it has rows. A missing bean or list,
     * a failed check or a network error only end the refresh through onComplete, and a failed
     * check also goes to checkDataFailed.
     */
    private void requestRoomInfoList(final int page, String currRoomStatusCode, String currRoomTypeCode) {
        mRefreshLayout.setRefreshing(true);
        ClientApi.requestRoomsListInfo(this, null, currRoomStatusCode, currRoomTypeCode, "", DateUtil.getDateYearMonthDayString(), "00490001", "", page + "", "1", new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject object) {
                if (checkDataVerify(object)) {
                    RoomInfoListBean bean = FastJsonSdk.getJsonBean(object.toString(), RoomInfoListBean.class);

                    if (bean != null && bean.getData() != null) {
                        boolean dataIsNotEmpty = bean.getData().size() > 0;
                        updateAdapterData(dataIsNotEmpty, page, bean.getData());
                        return;
                    }
                    // Skipped when the activity is already finishing.
                    if (!isFinishing()) onComplete();
                } else {
                    if (!isFinishing()) onComplete();
                    checkDataFailed(object);
                }

            }

            @Override
            public void onErrorResponse(String errorMsg) {
                onComplete();
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onItemClick(int position, long itemId) {
        //do nothing now
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onDone() {

    }

    /**
     * Tells the menus apart by comparing the list view with each menu's mContainer. The label's
     * index in its array picks the code; for example, choosing "空房" matches index 2 and stores
     * roomStatusCodes[2]. A label that matches nothing leaves the code unchanged, yet the list
     * still reloads.
     */
    @Override
    public void onItemSelected(FilterListView listview, String text) {
        if (mRoomStatusMenu.mContainer == listview) { // Sort
            for (int i = 0; i < roomsStatus.length; i++) {
                if (text.equals(roomsStatus[i])) {
                    mCurrRoomStatusCode = roomStatusCodes[i];
                }
            }
            // Paging restarts at defaultPage before reloading with both current codes.
            mCurrentPage = defaultPage;
            requestRoomInfoList(mCurrentPage, mCurrRoomStatusCode, mCurrRoomTypeCode);
        } else if (mRoomTypeMenu.mContainer == listview) { // Filter
            // Relies on roomsTypeCodes having at least as many entries as roomsTypeLables; a
            // shorter code array throws when a later label is chosen.
            for (int i = 0; i < roomsTypeLables.length; i++) {
                if (text.equals(roomsTypeLables[i])) {
                    mCurrRoomTypeCode = roomsTypeCodes[i];
                }
            }
            mCurrentPage = defaultPage;
            requestRoomInfoList(mCurrentPage, mCurrRoomStatusCode, mCurrRoomTypeCode);
        }
    }

    @Override
    public void onClick(View view) {
    }


    /**
     * Adds an RVItemDecoration after whatever decorations the base class adds.
     */
    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();

        mRecyclerView.addItemDecoration(new RVItemDecoration(this, 1));
    }
}
