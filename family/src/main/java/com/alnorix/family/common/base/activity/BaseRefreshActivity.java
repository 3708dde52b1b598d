/*
 * Base list screen with pull-to-refresh and paged loading over a RecyclerView: subclasses supply
 * the layout manager and adapter, requestData (empty here) fetches a page, and each result comes
 * back through updateAdapterData. Refresh resets the page to 0, load-more asks for the next page,
 * and mCurrentPage moves only when a page succeeds. The adapter footer switches between hidden,
 * loading and no-more as pages arrive.
 */
package com.alnorix.family.common.base.activity;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;

import java.util.List;

public abstract class BaseRefreshActivity<T> extends BaseActivity
    implements RecyclerViewRefreshLayout.SuperRefreshLayoutListener, BaseRecyclerAdapter.OnItemClickListener
    , View.OnClickListener {

  protected RecyclerViewRefreshLayout mRefreshLayout;
  protected RecyclerView mRecyclerView = null;
  protected BaseRecyclerAdapter<T> mAdapter;
  //初始加载是第几页
  protected int defaultPage = 0;
  //当前页
  protected int mCurrentPage = defaultPage;
  //当前是下拉刷新
  protected boolean isRefreshing;
  /**
   * Starts empty; requestSearchKeyword replaces it.
   */
  protected String mKeyword ="";

  /**
   * Stores the keyword and resets to the first page, but starts no request itself.
   */
  protected void requestSearchKeyword(String mKeyword) {
    this.mKeyword = mKeyword;
    mCurrentPage = 0;
  }

  /**
   * mEtSearch comes from BaseActivity and must exist before this runs; each edit, including
   * clearing the field, passes the full text on.
   */
  public void initCommonSearchEditText() {
    mEtSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        requestSearchKeyword(s.toString());
      }
    });
  }

  @Override
  protected void initViews() {
    mRecyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
    mRefreshLayout = (RecyclerViewRefreshLayout) findViewById(R.id.refresh_layout);
  }

  /**
   * Relies on initViews having found the recycler view and the refresh layout; the footer starts
   * hidden.
   */
  @Override
  protected void initData() {
    super.initData();
    RecyclerView.LayoutManager layoutManager = getLayoutManager();
    mAdapter = getRecyclerAdapter();
    mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, false);
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(this);
    mRecyclerView.setLayoutManager(layoutManager);
    addItemDecoration();

    mRefreshLayout.setSuperRefreshLayoutListener(this);
    mRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
        R.color.swiperefresh_color3, R.color.swiperefresh_color4);
  }

  protected void addItemDecoration() {

  }

  @Override
  public void onRefreshing() {
    isRefreshing = true;
    // Reset so the reply counts as the first page.
    mCurrentPage = 0;
    mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
    requestData(mCurrentPage);
  }

  @Override
  public void onLoadMore() {
    // The page counter is not moved here; only updateAdapterData advances it, so a failed request
    // leaves it unchanged. Example: with mCurrentPage at 2 this asks for page 3.
    int pageNo = mCurrentPage + 1;
    // During a pull-to-refresh the loading footer stays hidden.
    mAdapter.setState(isRefreshing ? BaseRecyclerAdapter.STATE_HIDE : BaseRecyclerAdapter.STATE_LOADING, true);
    requestData(pageNo);
  }

  protected void requestData(int pageNo) {

  }

  protected void onComplete() {
    mRefreshLayout.onComplete();
    isRefreshing = false;
  }
  protected void refreshOnComplete() {
    mRefreshLayout.onComplete();
    isRefreshing = false;
  }

  /**
   * On success, a pageSize above 0 advances mCurrentPage, and the list is appended to once the
   * page is past 0, otherwise replaced. With defaultPage 0, a refresh at page 0 with pageSize 10
   * moves to page 1 and appends via addMore, so addNewAll runs only for pageSize 0. On failure the
   * list is cleared only when pageSize is 0, load-more is turned off and the no-more footer is
   * shown.
   */
  public void updateAdapterData(boolean isSuccess, int pageSize, List<T> list) {
    if (isSuccess) {
      onComplete();
      if (pageSize > defaultPage) {
        mCurrentPage++;
      }
      mRefreshLayout.setCanLoadMore(true);
      if (mCurrentPage > defaultPage) {
        mAdapter.addMore(list);
      } else {
        mAdapter.addNewAll(list);
      }
    } else {
      if (pageSize == defaultPage) {
        mAdapter.clearAll();
      }
      onComplete();
      mAdapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
      mRefreshLayout.setCanLoadMore(false);
    }
  }

  protected abstract RecyclerView.LayoutManager getLayoutManager();

  protected abstract BaseRecyclerAdapter<T> getRecyclerAdapter();

}
