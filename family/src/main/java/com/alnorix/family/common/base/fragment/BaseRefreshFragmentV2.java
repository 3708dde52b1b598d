/*
 * Variant of the paged refresh-list base that builds its own view in onCreateView and keeps the
 * inflated root in mRoot, so the same view tree is reused when the fragment's view is created
 * again. Each onCreateView finds the RecyclerView and refresh layout in that root and calls
 * setUpAdapter, which asks getRecyclerAdapter and getLayoutManager again and rewires the
 * listeners. Refresh requests page 0 and load-more requests the page after mCurrentPage through
 * requestData. The subclass reports results to updateAdapterData, which commits page progress only
 * on success.
 */
package com.alnorix.family.common.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;

import java.util.List;

/**
 * 抽象的基类，只实现如何获取LayoutManager，获取使用的Adapter等抽象方法
 */
public abstract class BaseRefreshFragmentV2<T> extends BaseFragmentV2 implements
        RecyclerViewRefreshLayout.SuperRefreshLayoutListener, BaseRecyclerAdapter.OnItemClickListener,
        View.OnClickListener {

    protected RecyclerView mRecyclerView = null;
    protected RecyclerViewRefreshLayout mRefreshLayout;
    protected BaseRecyclerAdapter<T> mAdapter;
    protected boolean isRefreshing;

    protected int defaultPage = 0;
    protected int mCurrentPage = defaultPage;
    protected View mRoot;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When a root from an earlier call exists, it is reused instead of being inflated again.
        if (null != mRoot) {
            ViewGroup parent = (ViewGroup) mRoot.getParent();
            if (null != parent) {
                // A View can have only one parent, so the cached root must leave its old container
                // before the fragment manager attaches it again; otherwise adding it throws
                // IllegalStateException.
                parent.removeView(mRoot);
            }
        } else {
            // Passing false for attachToRoot uses the container only for layout parameters and
            // leaves attaching the view to the fragment manager.
            mRoot = inflater.inflate(getResourceId(), container, false);
        }
        // The lookups and setUpAdapter run on every call, even for a reused root, so the fields
        // and listeners always match the view tree that is returned.
        mRecyclerView = (RecyclerView) mRoot.findViewById(R.id.recyclerView);
        mRefreshLayout = (RecyclerViewRefreshLayout) mRoot.findViewById(R.id.refresh_layout);
        setUpAdapter();
        return mRoot;
    }

    /**
     * The layout this returns must contain recyclerView and refresh_layout, since onCreateView
     * casts and uses both without a null check.
     */
    public abstract int getResourceId();

    @Override
    protected void setUpAdapter() {
        super.setUpAdapter();

        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // getRecyclerAdapter is called on every setUpAdapter, so whether a recreated view keeps
        // its old items depends on whether the subclass returns a new adapter or the same one.
        mAdapter = getRecyclerAdapter();

        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, false);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);
        mRefreshLayout.setSuperRefreshLayoutListener(this);
        mRecyclerView.setLayoutManager(layoutManager);
        addItemDecoration();

        //设置顶部刷新的样式
        mRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);
    }

    /**
     * 提供recyclerView的LayoutManager，可以自定义
     * 在不同的Fragment中使用不同的LayoutManager
     */
    protected abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * 提供RecyclerViewAdapter,在这里提供自定义的Adapter
     */
    protected abstract BaseRecyclerAdapter<T> getRecyclerAdapter();

    /**
     * 提供自定义ItemDecoration,在这里提供自定义的ItemDecoration
     */
    protected void addItemDecoration() {
    }


    @Override
    public void onRefreshing() {
        isRefreshing = true;
        // Refresh always restarts at page 0, which updateAdapterData then treats as a full replace
        // of the list.
        mCurrentPage = 0;
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
        requestData(mCurrentPage);
    }

    @Override
    public void onLoadMore() {
        // The page counter is not changed here; a failed load leaves mCurrentPage as it was, so
        // the next load-more requests the same page again.
        int nextPage = mCurrentPage + 1;
        // During a refresh the footer stays hidden instead of showing the loading state.
        mAdapter.setState(isRefreshing ? BaseRecyclerAdapter.STATE_HIDE : BaseRecyclerAdapter.STATE_LOADING, true);
        requestData(nextPage);
    }

    protected void onComplete() {
        mRefreshLayout.onComplete();
        isRefreshing = false;
    }

    /**
     * 供子类实现访问接口获取数据
     */
    protected void requestData(int page) {

    }

    /**
     * Example with defaultPage 0: after mCurrentPage 1 requests page 2, success moves mCurrentPage
     * to 2 and appends the items; a failure on page 2 keeps the existing items, shows
     * STATE_NO_MORE and stops further load-more until the next successful result turns it back on.
     */
    public void updateAdapterData(boolean isSuccess, int page, List<T> list) {
        if (isSuccess) {
            onComplete();
            if (page > defaultPage) {
                mCurrentPage++;
            }
            mRefreshLayout.setCanLoadMore(true);
            // Whether to append or replace is decided by the updated mCurrentPage; at 0 the new
            // list replaces any items that were already shown.
            if (mCurrentPage > defaultPage) {
                mAdapter.addMore(list);
            } else {
                mAdapter.addNewAll(list);
            }
        } else {
            // Only a failed first page clears the items, so a refresh that fails does not leave
            // stale data on screen.
            if (page == defaultPage) {
                mAdapter.clearAll();
            }
            onComplete();
            mAdapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
            mRefreshLayout.setCanLoadMore(false);

        }
    }

}
