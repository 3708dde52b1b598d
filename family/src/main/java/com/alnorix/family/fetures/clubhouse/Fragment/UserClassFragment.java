/*
 * Shows one user's courses as a paged, two-column grid, filtered by the tab index this fragment
 * was created with. The newInstance factories store the arguments, and getUserCode,
 * getFragmentIndex and getFirstFragmentListData read them back. The first time the tab is shown,
 * on an update, and on base-class paging, requestUserClassList runs: it maps the index to a status
 * value, calls ClientApi, parses the reply with FastJson and passes the items to
 * updateAdapterData. An optional preloaded bean fills the adapter before any request returns.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.widget.GridSpacingItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.UserClassListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.UserClassListInfoBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 类描述：我的课程页面的Fragment
 */

public class UserClassFragment extends BaseRefreshFragment<UserClassListInfoBean.DataBean.GetVipCourseDtlListOutputBeanListBean> {

    /**
     * Created in getRecyclerAdapter, and read by the span lookup in getLayoutManager to find the
     * last position.
     */
    private UserClassListAdapter mAdapter = null;

    /**
     * Stores a preloaded list bean, the user code and the tab index in the arguments;
     * getRecyclerAdapter later reads the bean once to fill the adapter.
     */
    public static UserClassFragment newInstance(UserClassListInfoBean bean, String userCode, int index) {
        UserClassFragment fragment = new UserClassFragment();
        Bundle args = new Bundle();
        args.putSerializable("FRAGMENT_PARAM1", bean);
        args.putString("FRAGMENT_PARAM2", userCode);
        args.putInt("FRAGMENT_PARAM3", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Like the three-argument factory but with no preloaded bean, so getFirstFragmentListData
     * returns null and the grid stays empty until the first request succeeds.
     */
    public static UserClassFragment newInstance(String userCode, int index) {
        UserClassFragment fragment = new UserClassFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM2", userCode);
        args.putInt("FRAGMENT_PARAM3", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns -1 when no arguments were set, which falls to the default branch of the status
     * switch; when arguments exist without the index key, Bundle.getInt yields 0, the unfiltered
     * tab.
     */
    private int getFragmentIndex() {
        Bundle args = getArguments();
        return (args != null)
                ? args.getInt("FRAGMENT_PARAM3") : -1;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Loads the page held in the base class's mCurrentPage, so the first fetch waits until the
        // tab is first shown.
        requestUserClassList(mCurrentPage);
    }


    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
        requestUserClassList(mCurrentPage);
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        requestUserClassList(page);
    }

    /**
     * Turns the refresh spinner on, then fetches one page and hands the items, the page number and
     * whether any items came back to updateAdapterData.
     */
    private void requestUserClassList(int currentPage) {
        mRefreshLayout.setRefreshing(true);
        String userCode = getUserCode();
        String courseCode = "";
        String courseStatus = "";

        // Index 1 sends status 2 and index 2 sends status 1; index 0 and any other value,
        // including -1, leave the status empty.
        switch (getFragmentIndex()) {
            case 0:
                //全部
                courseStatus = "";
                break;
            case 1:
                courseStatus = "2";
                break;
            case 2:
                courseStatus = "1";
                break;
            default:
                break;

        }
        String PageNo = String.valueOf(currentPage);
        ClientApi.getUserClassDetailListData(mActivity, null, null, userCode, courseCode, courseStatus, PageNo, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    UserClassListInfoBean bean = FastJsonSdk.getJsonBean(response.toString(), UserClassListInfoBean.class);
                    if (bean != null && bean.getData() != null) {
                        List<UserClassListInfoBean.DataBean.GetVipCourseDtlListOutputBeanListBean> items = bean.getData().getGetVipCourseDtlListOutputBeanList();
                        // A null list and an empty list both give hasItems false.
                        boolean hasItems = (items != null && items.size() > 0);
                        updateAdapterData(hasItems, currentPage, items);
                    }
                }
            }

            @Override
            public void onErrorResponse(String error) {
                // Ends the refresh state only while the fragment is alive, because the callback
                // can arrive after the fragment is destroyed.
                if (!isFragmentDestory()) {
                    onComplete();
                }
            }
        });
    }

    @Override
    protected BaseRecyclerAdapter<UserClassListInfoBean.DataBean.GetVipCourseDtlListOutputBeanListBean> getRecyclerAdapter() {
        // When the preloaded bean holds a non-empty list, those items are added before the adapter
        // is returned, so the tab can show data without a request.
        mAdapter = new UserClassListAdapter(mActivity, BaseRecyclerAdapter.ONLY_FOOTER);
        UserClassListInfoBean firstFragData = getFirstFragmentListData();
        if (firstFragData != null) {
            UserClassListInfoBean.DataBean nData = firstFragData.getData();
            if (nData != null) {
                List<UserClassListInfoBean.DataBean.GetVipCourseDtlListOutputBeanListBean> itemList = nData.getGetVipCourseDtlListOutputBeanList();
                if (itemList != null && itemList.size() > 0) {
                    mAdapter.addNewAll(itemList);
                }
            }
        }
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, vertical, not reversed.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false);

        /** 设置分割线 */
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.size_5), true));
        mRecyclerView.setHasFixedSize(true);
        // The last item spans the full row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with getItemCount 7, position 6 spans both columns and positions 0 to 5
                // take one column each. mAdapter must already be assigned by getRecyclerAdapter by
                // the time spans are asked for.
                return (position == mAdapter.getItemCount() - 1) ? gridLayoutManager.getSpanCount() : 1;
            }
        });

        return gridLayoutManager;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View initView) {
        super.initView(initView);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_user_class;
    }

    private String getUserCode() {
        String result = null;
        Bundle args = getArguments();
        if (args != null) {
            result = args.getString("FRAGMENT_PARAM2");
        }
        return result;
    }

    @Override
    public void onItemClick(int position, long id) {

    }

    /**
     * Returns null when there are no arguments or the FRAGMENT_PARAM1 key is absent.
     */
    private UserClassListInfoBean getFirstFragmentListData() {
        UserClassListInfoBean result = null;
        Bundle args = getArguments();
        if (args != null) {
            result = (UserClassListInfoBean) args.getSerializable("FRAGMENT_PARAM1");
        }
        return result;
    }

}
