/*
 * Searches a customer list by keyword and shows the matches in the refreshable list from
 * BaseRefreshActivity. A search starts when the search button is tapped and again after every edit
 * of the search field. Both paths call requestCoutContractList, which turns on the refresh
 * spinner, calls ClientApi and then fills or clears the adapter. The user type from the launching
 * intent decides whether a year-month date goes with the query. Tapping a row opens that
 * customer's detail screen.
 */
package com.alnorix.family.fetures.customer.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.bean.CoutListBean;
import com.alnorix.family.fetures.customer.adapter.LeftListAdapter;

import java.util.List;

import org.json.JSONObject;

/**
 * Description：客户管理 键盘搜索界面
 *
 */

public class SearchUserActivity extends BaseRefreshActivity<CoutListBean.DataBean> {
    /**
     * Set in getRecyclerAdapter and read later by item clicks and by response handling.
     */
    private LeftListAdapter adapter;

    @BindView(R.id.edit_search)
    EditText mEtSearchContent;

    @Override
    protected void initViews() {
        super.initViews();
        // Each edit of the field sends its own request, so typing five characters sends five
        // searches.
        mEtSearchContent.addTextChangedListener(mSearcgWatcher);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseRecyclerAdapter<CoutListBean.DataBean> getRecyclerAdapter() {
        adapter = new LeftListAdapter(this, 0);
        return adapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    @OnClick({R.id.tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                String userType = getUserType();
                String searchContent = mEtSearchContent.getText().toString();
                // The button path rejects an empty keyword with a toast and sends nothing.
                if (TextUtils.isEmpty(searchContent)) {
                    ToastUtils.with(this).show(getString(R.string.search_keyword_empty));
                    return;
                }
                requestCoutContractList(userType, searchContent);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_user;
    }


    @Override
    public void onItemClick(int position, long itemId) {
        // The row's external user code and a fixed "2" are handed to UIHelper to open the customer
        // screen.
        UIHelper.ToVipCustomerActivity(this, adapter.getItem(position).getExterUserCode(), "2");
    }

    private String getUserType() {
        // Returns null when there is no intent or the extra is absent.
        return getIntent() != null ? getIntent().getStringExtra("key.user.cout.type") : null;
    }

    private TextWatcher mSearcgWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Unlike the button, this path has no empty check, so deleting the last character
            // sends a search with an empty keyword.
            String userType = getUserType();
            String searchContent = s.toString();
            requestCoutContractList(userType, searchContent);
        }
    };

    public void requestCoutContractList(String userType, final String searchContent) {
        mRefreshLayout.setRefreshing(true);
        String date = "";
        // Only user type "2" sends a year-month date from DateUtil, and any other type sends an
        // empty date. The third argument of the request is always "2".
        if (userType.equals("2")) {
            date = DateUtil.getDefaultDateYearMonthString();
        }
        ClientApi.getCurrCustomerCoutList(this, date, "2", searchContent, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    // The refresh spinner is stopped before parsing, so it ends even when the
                    // reply holds no list.
                    onComplete();
                    CoutListBean bean = FastJsonSdk.getJsonBean(response.toString(), CoutListBean.class);
                    if (bean != null && bean.getData() != null) {
                        List<CoutListBean.DataBean> listBeans = bean.getData();
                        // An empty or missing list clears the adapter, so rows from an earlier
                        // keyword do not stay on screen.
                        if (listBeans.size() > 0) {
                            adapter.addNewAll(listBeans);
                        } else {
                            adapter.clearAll();
                        }
                    } else {
                        adapter.clearAll();
                    }
                } else {
                    if (!isFinishing()) onComplete();
                    checkDataFailed(response);
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                // A network error only stops the spinner and leaves the current rows as they are.
                if (!isFinishing())
                    onComplete();
            }
        });
    }
}
