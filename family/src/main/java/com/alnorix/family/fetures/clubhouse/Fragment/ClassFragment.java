/*
 * Lists class members from the server, sorted by the pinyin of their names, with a letter side bar
 * for jumping. Every refresh, retry, first-visible and update trigger goes through
 * requestClassList, which builds filters from the two fragment arguments. On a verified response,
 * getData attaches pinyin details and drops names without pinyin. The rest are sorted and given to
 * the base class's updateAdapterData. The side bar and item clicks both read from mAdapter, which
 * getRecyclerAdapter creates.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.PinyinClassUserComparator;
import com.alnorix.family.common.utils.PinyinUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.common.widget.SideBar;
import com.alnorix.family.fetures.clubhouse.adapter.ClassListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClassListBean;
import com.alnorix.family.fetures.clubhouse.bean.UserQueryDetail;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * 会所类
 */
public class ClassFragment extends BaseRefreshFragment<ClassListBean.DataBean> {

    /**
     * Letter index; touching a letter scrolls the list to the first item in that section.
     */
    @BindView(R.id.sidebar)
    SideBar mSideBar;
    /**
     * View the side bar is given to show the touched letter.
     */
    @BindView(R.id.tv_dialog)
    TextView mTvDialog;
    private ClassListAdapter mAdapter = null;

    /**
     * param1 picks the service level ("1" or "2"); param2 equal to "2" limits the query to the
     * current year and month.
     */
    public static ClassFragment newInstance(String param1, String param2) {
        ClassFragment fragment = new ClassFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mSideBar.setTextView(mTvDialog);
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = mAdapter.getPositionForSelection(s.charAt(0));
                // A result of -1 means no item falls under that letter, so the list stays put.
                if (position != -1) {
                    mRecyclerView.getLayoutManager().scrollToPosition(position);
                }

            }
        });
    }

    @Override
    protected void requestData(int currentPage) {
        super.requestData(currentPage);
        // Loads the page the base class asks for.
        requestClassList(currentPage);
    }

    @Override
    protected void retryRequestData() {
        super.retryRequestData();
        // Retries and the visibility triggers below reload the base class's current page.
        requestClassList(mCurrentPage);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        requestClassList(mCurrentPage);
    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
        requestClassList(mCurrentPage);
    }


    /**
     * 获取班级数据列表
     */
    private void requestClassList(final int page) {
        // The refresh spinner is shown here, and each failure path ends it through onComplete.
        mRefreshLayout.setRefreshing(true);
        String searchCode = "";
        String serviceLevelCode = "";
        String fragmentType = getFragmentType();
        String fragmentPeriod = getCoutType();
        // A missing type or any value other than "1" or "2" sends an empty serviceLevelCode, so no
        // level filter is set.
        if (!TextUtils.isEmpty(fragmentType)) {
            if (fragmentType.equals("1")) {
                serviceLevelCode = "1";
            } else if (fragmentType.equals("2")) {
                serviceLevelCode = "2";
            }
        }

        if (!TextUtils.isEmpty(fragmentPeriod)) {
            if (fragmentPeriod.equals("2")) {
                // 按当前年月查询
                searchCode = DateUtil.getDefaultDateYearMonthString();
            }
        }

        ClientApi.getClassListData(mActivity, null, null, searchCode, serviceLevelCode, String.valueOf(page),
                new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        // On failed verification, onComplete runs only if the fragment still
                        // exists; checkDataFailed then deals with the response.
                        if (!checkDataVerify(response)) {
                            if (!isFragmentDestory()) {
                                ClassFragment.this.onComplete();
                            }
                            checkDataFailed(response);
                            return;
                        }

                        ClassListBean bean = FastJsonSdk.getJsonBean(response.toString(), ClassListBean.class);
                        if (bean == null || bean.getData() == null) {
                            ClassFragment.this.onComplete();
                            return;
                        }
                        List<ClassListBean.DataBean> data = bean.getData();

                        // getData drops entries whose pinyin is empty, so finalData can be shorter
                        // than data.
                        List<ClassListBean.DataBean> finalData = getData(data);
                        Collections.sort(finalData, new PinyinClassUserComparator());

                        // hasData counts the raw server list, so a page whose entries were all
                        // dropped still counts as having data.
                        boolean hasData = data.size() > 0;
                        updateAdapterData(hasData, page, finalData);
                    }

                    @Override
                    public void onErrorResponse(String errMsg) {
                        if (!isFragmentDestory()) {
                            ClassFragment.this.onComplete();
                        }
                    }
                });
    }

    @Override
    protected BaseRecyclerAdapter<ClassListBean.DataBean> getRecyclerAdapter() {
        // Kept in mAdapter so the side bar and item clicks can look up positions and items.
        mAdapter = new ClassListAdapter(mActivity, BaseRecyclerAdapter.ONLY_FOOTER);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
    }

    /**
     * Builds each full name, converts it to pinyin and uppercases its first character as the
     * section letter. For example, pinyin "zhangsan" gives "Z", while pinyin starting with a digit
     * falls under "#". The input beans are modified in place: each kept bean gets a
     * UserQueryDetail holding the name, the pinyin and the section letter.
     */
    private List<ClassListBean.DataBean> getData(List<ClassListBean.DataBean> data) {
        List<ClassListBean.DataBean> dataBeenList = new ArrayList<>();
        String targetStr;
        for (int i = 0; i < data.size(); i++) {
            ClassListBean.DataBean dataBean = data.get(i);
            String fullName = CommonUtils.getFullName(dataBean.getExterUserFirstName(),
                    dataBean.getExterUserLastName());
            targetStr = PinyinUtils.getPingYin(fullName);

            if (!TextUtils.isEmpty(targetStr)) {

                String pyString = targetStr.substring(0, 1).toUpperCase();

                if (!TextUtils.isEmpty(pyString)) {

                    UserQueryDetail detail = new UserQueryDetail();
                    detail.setName(fullName);
                    detail.setPinYin(targetStr);

                    dataBean.setUserDetail(detail);

                    if (pyString.matches("[A-Z]")) {
                        dataBean.getUserDetail().setFirstPinYin(pyString);
                    } else {
                        dataBean.getUserDetail().setFirstPinYin("#");
                    }
                    dataBeenList.add(dataBean);
                }
            }
        }
        return dataBeenList;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_class;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void onItemClick(int position, long id) {
        // Opens the tapped member's class list, keyed by its exterUserCode.
        String exterUserCode = mAdapter.getItem(position).getExterUserCode();
        UIHelper.ToUserClassListActivity(mActivity, exterUserCode);
    }

    /**
     * Returns null when the fragment has no arguments.
     */
    private String getFragmentType() {
        Bundle args = getArguments();
        if (args != null) {
            return args.getString("FRAGMENT_PARAM1");
        }
        return null;
    }

    /**
     * Returns null when the fragment has no arguments.
     */
    private String getCoutType() {
        Bundle args = getArguments();
        if (args != null) {
            return args.getString("FRAGMENT_PARAM2");
        }
        return null;
    }
}
