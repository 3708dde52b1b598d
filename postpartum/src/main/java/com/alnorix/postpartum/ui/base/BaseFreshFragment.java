/*
 * Adds pull-to-refresh and load-more paging on top of BaseFragment, feeding both gestures into the
 * abstract requestData(page). A subclass starts a load in requestData and must end it by calling
 * requestSuccess or requestFailed, because only those stop the refresh animations and close the
 * loading dialog. tempPage holds the page being fetched and curPage the last page that was kept.
 * requestSuccess copies tempPage into curPage only when the result is kept, so a failed or empty
 * load-more asks for the same page again next time.
 */
package com.alnorix.postpartum.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.BaseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Fragment基类
 */
public abstract class BaseFreshFragment extends BaseFragment implements OnRefreshListener,
        OnLoadMoreListener {
    /*** 分页状态 */
    private int curPage = 0;
    /**
     * Page of the request in flight; it is written by onLoadMore, onRefresh and freshImmedite, and
     * read back in requestSuccess to decide between replacing and appending.
     */
    private int tempPage = 0;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A subclass without a refresh layout returns null here; it gets no gesture paging and can
        // load only through freshImmedite.
        if (getSmartRefreshLayout() != null) {
            // 开启分页
            getSmartRefreshLayout().setOnRefreshListener(this);
            getSmartRefreshLayout().setOnLoadMoreListener(this);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pages are counted from 0. Example: after pages 0 and 1 have been kept, curPage is 1, so
        // this requests page 2.
        tempPage = curPage + 1;
        requestData(tempPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 0. curPage keeps its old value until the reply
        // arrives, so a failed refresh leaves load-more continuing from the old page.
        tempPage = 0;
        requestData(tempPage);
    }

    /**
     * 请求数据
     *
     * @param page
     */
    protected abstract void requestData(int page);

    /**
     * 请求成功
     */
    protected <T> void requestSuccess(List<T> datas, BaseAdapter<T> adapter) {
        // Runs before the page checks, so the spinners stop even when an empty load-more returns
        // early below.
        loadFinish();
        // Page 0 hands the list to setDatas instead of appending, so a refresh does not stack onto
        // the old rows.
        if (tempPage == 0) {
            adapter.setDatas(datas);
        } else {
            // 加载更多无数据时不推进页码
            if (datas == null || datas.size() <= 0) {
                return;
            }
            adapter.addAll(datas);
        }
        // Reached only for page 0 or a non-empty later page; this is the single place curPage
        // moves forward.
        curPage = tempPage;
    }

    /**
     * 请求失败
     */
    protected void requestFailed() {
        loadFinish();
    }

    private void loadFinish() {
        // Shared by success and failure. It ends both the refresh and the load-more animation
        // whichever one was running, and closes the dialog freshImmedite may have opened.
        dialog.dismissMaterialDialog();
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().finishLoadMore();
            getSmartRefreshLayout().finishRefresh();
        }
    }

    public interface Clearable {
        void clearData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code REQUEST_REFRESH with RESULT_OK triggers the auto refresh.
        if (requestCode == REQUEST_REFRESH && resultCode == Activity.RESULT_OK) {
            fresh();
        }
    }

    protected abstract SmartRefreshLayout getSmartRefreshLayout();

    protected void fresh() {
        // autoRefresh runs onRefresh through the listener set in onViewCreated, so it takes the
        // page-0 path with the refresh animation.
        if (getSmartRefreshLayout() != null)
            getSmartRefreshLayout().autoRefresh();
    }

    protected void freshImmedite() {
        // Skips the refresh layout and shows a loading dialog instead, so it also works when
        // getSmartRefreshLayout returns null; loadFinish closes the dialog.
        dialog.showMaterialDialog(null, getString(R.string.loading));
        tempPage = 0;
        requestData(tempPage);
    }

}
