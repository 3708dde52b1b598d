/*
 * Shows a searchable, paged list of nurses. The search button stores the trimmed keyword, clears
 * the field and reloads from defaultPage, and requestData loads any other page with the same
 * keyword. Each request sends the keyword with the fixed empty filters. The callback either passes
 * the parsed list to updateAdapterData or ends the refresh through onComplete. Tapping a row opens
 * that nurse's detail screen using the adapter's item.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.NurseListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseBean;

import java.util.List;

import org.json.JSONObject;

/**
 * <p/>
 * 搜索护理师
 */
public class SearchNurseInfoActivity extends BaseRefreshActivity<NurseBean.DataBean> {
    private Button btnSearch;
    private EditText edit_title_search;
    /**
     * Grade, status and city filters stay empty on this screen. Only the keyword changes.
     */
    private String mCurrentNurseGrade = "";
    private String mCurrentNurseCityCode = "";
    private String mCurrentNurseStatusCode = "";
    private NurseListAdapter mAdapter = null;
    private String mCurrentKeyWords = "";

    @Override
    protected BaseRecyclerAdapter<NurseBean.DataBean> getRecyclerAdapter() {
        // Kept in mAdapter because onItemClick reads items from it. No order listener is attached
        // on this screen.
        mAdapter = new NurseListAdapter(this, 2);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("搜索护理师");
        edit_title_search = findViewById(R.id.edit_title_search);
        btnSearch = findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关键字搜索护理师列表
                mCurrentKeyWords = edit_title_search.getText().toString().trim();
                // The field is cleared only after the keyword has been read, so the keyword stays
                // in mCurrentKeyWords for later pages and refreshes while the box shows empty.
                edit_title_search.setText("");
                // Resetting mCurrentPage along with the request keeps later paging counting from
                // the new first page.
                mCurrentPage = defaultPage;
                requestOrderList(defaultPage);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_nurse_info;
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        requestOrderList(page);
    }

    @Override
    protected void initData() {
        super.initData();
        // Unlike the other search screens, the first load happens here and not in onResume, so
        // returning from a nurse detail does not refetch.
        requestOrderList(mCurrentPage);
    }

    private void requestOrderList(final int page) {
        mRefreshLayout.setRefreshing(true);
        // Argument order is page, keyword, grade, status, then city, which differs from the order
        // the fields are declared in.
        ClientApi.getMmatronBaseList(this, page, mCurrentKeyWords, mCurrentNurseGrade, mCurrentNurseStatusCode, mCurrentNurseCityCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    NurseBean jsonBean = FastJsonSdk.getJsonBean(response.toString(), NurseBean.class);
                    if(jsonBean!=null&&jsonBean.getData()!=null){
                        List<NurseBean.DataBean> dataBeans = jsonBean.getData();
                        // An empty list is still handed on with hasData false. A null bean or null
                        // data skips the update and only completes the refresh.
                        boolean	hasData=dataBeans.size()>0;
                        updateAdapterData(hasData,page, dataBeans);
                    } else if (!isFinishing()) {
                        onComplete();
                    }
                } else {
                    // The refresh is completed only while the activity is not finishing, since the
                    // reply can arrive after the user has left.
                    if (!isFinishing()) {
                        onComplete();
                    }
                    // Runs whether or not the activity is finishing.
                    checkDataFailed(response);

                }
            }

            @Override
            public void onErrorResponse(String errorDesp) {
                // The error text is not used here. The spinner is just stopped.
                if (!isFinishing()) {
                    onComplete();
                }
            }
        });
    }

    @Override
    public void onItemClick(int position, long id) {
        // The position must index an item already held by the adapter, whose mmatronCode opens the
        // detail screen.
        UIHelper.ToNurseDetailActivity(this, mAdapter.getItem(position).getMmatronCode());
    }

    @Override
    public void onClick(View v) {
    }
}
