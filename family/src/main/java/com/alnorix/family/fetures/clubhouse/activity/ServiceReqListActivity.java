/*
 * Lists service requests page by page in a refreshable list, with two dropdown menus that change
 * the sort order and the status filter. Both menus report picks to onItemSelected, which stores
 * the choice in mCurrentSortStatus or mCurrentStatus and reloads from the default page. Every call
 * to ReqServiceList passes both fields, so changing one choice keeps the other. mCurrDropdownList
 * holds the one menu open at a time: show swaps it in, and hide animates it out and clears the
 * field. The mask animation's end callback resets all dropdown views only if no menu was reopened
 * in the meantime.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.os.Message;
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
import com.alnorix.family.common.utils.CommonUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.ServiceReqListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ServiceListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ServiceReqListActivity extends BaseRefreshActivity<ServiceListBean.DataBean>
        implements DropdownListView.DropdownListener, FilterListView.FilterListener{

    private final String TAG = "ServiceReqListActivity:";

    private ServiceReqListAdapter mAdapter = null;
    private ServiceListBean mReqData = null;

    /**
     * Filter labels. Each label's index is also the id given to its FilterItemBean in init, and
     * onItemSelected maps index 0 to an empty status and indexes 1 to 4 to fixed status codes.
     */
    private final String[] filterItemsStr = {"全部", "已创建", "已分配", "已处理", "已评价"};
    private final String[] menuStrs = {"排序", "筛选"};
    /**
     * In onItemSelected, index 0 maps to sort value "0" and index 1 to "1".
     */
    private final String[] sortItems = {"按时间倒序", "按时间正序"};

    private List<FilterItemBean> mSortItem = new ArrayList<>();
    private List<FilterItemBean> mFilterItem = new ArrayList<>();

    Animation dropdown_in;
    Animation dropdown_out;
    /**
     * Loaded in initSortMenu before init runs, because init attaches its end listener to
     * dropdown_mask_out.
     */
    Animation dropdown_mask_out;

    @BindView(R.id.btn_sort)
    FilterButton mBtnSort;
    @BindView(R.id.btn_filter)
    FilterButton mBtnFliter;
    @BindView(R.id.mask)
    View mMaskView;
    @BindView(R.id.drop_sort_view)
    DropdownListView mSortMenu;
    @BindView(R.id.drop_filter_view)
    DropdownListView mFilterMenu;

    /**
     * The dropdown that is open now, or null when none is; hide, show and the mask animation
     * listener all read it.
     */
    private DropdownListView mCurrDropdownList;

    /**
     * Empty means no status filter, which is what the first filter label selects.
     */
    private String mCurrentStatus = "";//当前选择的类型
    /**
     * Starts at "0", the value for the first sort label.
     */
    private String mCurrentSortStatus = "0";//当前选择的排序方式

    @Override
    protected void onHandleMessage(Message message) {
        super.onHandleMessage(message);
        // A result while mCurrentPage is still the default page replaces the whole list; a later
        // page is appended. onComplete runs after both success and error.
        switch (message.what){
            case MESSAGE_NETWORK_SUCCESSED:
                ServiceListBean serviceListBean = (ServiceListBean) message.obj;
                if(mCurrentPage > defaultPage){
                    mAdapter.addMore(serviceListBean.getData());
                }else{
                    mAdapter.addNewAll(serviceListBean.getData());
                }
                onComplete();
                break;
            case MESSAGE_NETWORK_ERROR:
                // The message object must be the error text, which is shown as a toast.
                String strMsg = (String)message.obj;
                ToastUtils.with(this).show(strMsg);
                onComplete();
                break;
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // Each page request carries the current status filter and sort value, so paging stays
        // inside the chosen filter.
        ReqServiceList(page,mCurrentStatus,mCurrentSortStatus);
    }

    @Override
    protected BaseRecyclerAdapter<ServiceListBean.DataBean> getRecyclerAdapter() {
        // Kept in mAdapter so the message handler and onItemClick work on the same adapter that is
        // handed back for display.
        mAdapter = new ServiceReqListAdapter(this, 2);
        return mAdapter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.service_request));
        initSortMenu();
    }

    /**
     * Looks up the dropdown views and loads the three animations, then calls init. A tap on the
     * mask closes whichever menu is open.
     */
    private void initSortMenu(){
        mBtnSort = (FilterButton) findViewById(R.id.btn_sort);
        mBtnFliter = (FilterButton) findViewById(R.id.btn_filter);
        mMaskView = (View) findViewById(R.id.mask);
        mSortMenu = (DropdownListView) findViewById(R.id.drop_sort_view);
        mFilterMenu = (DropdownListView) findViewById(R.id.drop_filter_view);

        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);

        init();

        mMaskView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    /**
     * Returns every dropdown part to its closed state: both buttons unchecked, both menus and the
     * mask GONE, and any running animation on them cleared.
     */
    void reset() {
        mBtnSort.setChecked(false);
        mBtnFliter.setChecked(false);
        mSortMenu.setVisibility(View.GONE);
        mFilterMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);
        mSortMenu.clearAnimation();
        mFilterMenu.clearAnimation();
        mMaskView.clearAnimation();
    }

    /**
     * Builds the menu items and passes each menu its button, this activity as both listeners, and
     * the label arrays. Items are appended to mSortItem and mFilterItem, so a second run would
     * list every entry twice.
     */
    void init() {
        reset();
        mSortItem.add(new FilterItemBean(sortItems[0],0,sortItems[0]));
        mSortItem.add(new FilterItemBean(sortItems[1],1,sortItems[1]));
        mSortMenu.initData(mSortItem, mBtnSort, this, this,menuStrs,sortItems);
        for (int i = 0; i < filterItemsStr.length; i++) {
            mFilterItem.add(new FilterItemBean(filterItemsStr[i],i,filterItemsStr[i]));
        }
        mFilterMenu.initData(mFilterItem, mBtnFliter,this, this,menuStrs,filterItemsStr);
        // Runs when hide's mask fade ends. If show opened a menu before the fade finished,
        // mCurrDropdownList is no longer null and reset is skipped, so the new menu stays visible.
        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (mCurrDropdownList == null) {
                    reset();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });
    }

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

    @Override
    public void show(DropdownListView dropdownList) {
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }
        mCurrDropdownList = dropdownList;
        mMaskView.clearAnimation();
        mMaskView.setVisibility(View.VISIBLE);
        mCurrDropdownList.clearAnimation();
        mCurrDropdownList.startAnimation(dropdown_in);
        mCurrDropdownList.setVisibility(View.VISIBLE);
        mCurrDropdownList.mContainer.mFilterButton.setChecked(true);
    }

    @Override
    public void onHide() {
        this.hide();
    }

    @Override
    public void onItemSelected(FilterListView list, String itemName) {

        // The source list is matched by identity against each menu's container. A label not in the
        // expected array returns without a request, so the stored choice and page stay unchanged.
        if (list == mSortMenu.mContainer) {
            if(itemName.equals(sortItems[0])){
                mCurrentSortStatus = "0";
            }else if(itemName.equals(sortItems[1])){
                mCurrentSortStatus = "1";
            }else{
                return;
            }
            // For example, picking the second sort label sets "1" and requests the default page
            // again, keeping whatever status filter is already chosen.
            mCurrentPage = defaultPage;
            ReqServiceList(mCurrentPage,mCurrentStatus,mCurrentSortStatus);
        } else if (list == mFilterMenu.mContainer) {
            // Labels 1 to 4 map to fixed status codes sent to the server, and label 0 clears the
            // filter.
            if(itemName.equals(filterItemsStr[0])){
                mCurrentStatus = "";
            }else if(itemName.equals(filterItemsStr[1])){
                mCurrentStatus = "00150001";
            }else if(itemName.equals(filterItemsStr[2])){
                mCurrentStatus = "00150002";
            }else if(itemName.equals(filterItemsStr[3])){
                mCurrentStatus = "00150003";
            }else if(itemName.equals(filterItemsStr[4])){
                mCurrentStatus = "00150004";
            }else{
                return;
            }
            mCurrentPage = defaultPage;
            ReqServiceList(mCurrentPage,mCurrentStatus,mCurrentSortStatus);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load asks for the default page with an empty status and sort value "0".
        ReqServiceList(defaultPage,mCurrentStatus,mCurrentSortStatus);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the opened screen returns this result code, reloads the page held in mCurrentPage
        // with the current filters.
        if (resultCode == KEY_SERVICE_TODO_FINISH) {
            //普通处理
            ReqServiceList(mCurrentPage,mCurrentStatus,mCurrentSortStatus);
        }
    }

    /**
     * Shows the refresh indicator, then requests the given page with the status and sort values.
     * The page number is sent as a string, and the two null arguments are passed through as they
     * are.
     */
    private void ReqServiceList(int page, String Status, String SortStatus){
        mRefreshLayout.setRefreshing(true);
        ClientApi.ReqServiceListData(this, null,null,Status,SortStatus,
                String.valueOf(page), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    String json = response.toString();
                    mReqData = FastJsonSdk.getJsonBean(json, ServiceListBean.class);
                    // bData is true only when the parsed bean and its list exist and the list has
                    // at least one entry. An empty or missing list still goes to updateAdapterData
                    // with the page, and null is passed when parsing gave no bean.
                    boolean bData = mReqData != null && mReqData.getData() != null
                            && mReqData.getData().size() > 0;

                    updateAdapterData(bData, page, mReqData != null ? mReqData.getData() : null);
                } else {

                    // onComplete is skipped once the activity is finishing, but checkDataFailed
                    // still receives the response.
                    if (!ServiceReqListActivity.this.isFinishing()) {
                        onComplete();
                    }
                    checkDataFailed(response);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                // The error text is not shown here; only the loading state is completed, and not
                // while finishing.
                if (!ServiceReqListActivity.this.isFinishing()) {
                    onComplete();
                }
            }
        });
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    public void onItemClick(int position, long id) {
        // The item is checked for null before use. Its request code and task read flag go to the
        // detail screen together with the string "0".
        ServiceListBean.DataBean bean = mAdapter.getItem(position);
        if(bean != null) {
            String reqCode = bean.getCsServReqCode();
            String taskFlag = bean.getTaskReadFlg();
            String noDyOrReq = String.valueOf(0);
            CommonUtil.Log('i',"ServiceReqListActivity:reqCode:" + reqCode + ",taskFlag:" + taskFlag);
            UIHelper.ToServiceReqDetailActivity(this,reqCode,taskFlag,noDyOrReq);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_servicereq_list;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDone() {

    }

    @Override
    public void onReset() {

    }
}
