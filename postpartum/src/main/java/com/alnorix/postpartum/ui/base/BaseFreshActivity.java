/*
 * Adds paged list loading to the base activity: pull-to-refresh asks the subclass for page 0,
 * load-more for the page after the last one accepted, and the subclass reports back through
 * requestSuccess or requestFailed. curPage holds the last page whose data reached the adapter and
 * tempPage the page being requested, so curPage advances only on success. An optional status view
 * switches between content, empty, error, no-network and loading states, and a RESULT_OK under
 * REQUEST_REFRESH reloads the list.
 */
package com.alnorix.postpartum.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.BaseAdapter;
import com.alnorix.postpartum.ui.widget.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public abstract class BaseFreshActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    protected int curPage = 0;
    /**
     * Page number of the request in flight; requestSuccess reads it to choose between replacing
     * and appending.
     */
    protected int tempPage = 0;

    /**
     * Each call must end in requestSuccess or requestFailed, which close the refresh header or
     * footer and the loading dialog.
     */
    protected abstract void requestData(int page);

    /**
     * Called in onCreate, after binding, so it must already return the layout there.
     */
    protected abstract SmartRefreshLayout getSmartRefreshLayout();

    @BindView(R.id.multiple_status_view)
    @Nullable
    protected MultipleStatusView multipleStatusView;

    /**
     * Each show method does nothing when the layout has no multiple_status_view.
     */
    protected void showLoading() {
        if (multipleStatusView != null)
            multipleStatusView.showLoading();
    }

    protected void showError() {
        if (multipleStatusView != null)
            multipleStatusView.showError();
    }

    protected void showNoData() {
        if (multipleStatusView != null)
            multipleStatusView.showEmpty();
    }

    protected void showNetWorkError() {
        if (multipleStatusView != null)
            multipleStatusView.showNoNetwork();
    }


    protected void showContent() {
        if (multipleStatusView != null)
            multipleStatusView.showContent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, which has set the content view and bound the fields.
        getSmartRefreshLayout().setOnRefreshListener(this);
        getSmartRefreshLayout().setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with curPage 2 the request is for page 3; if it fails curPage stays 2, so the
        // next load-more asks for page 3 again.
        tempPage = curPage + 1;
        this.requestData(tempPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        tempPage = 0;
        this.requestData(tempPage);
    }

    protected void fresh() {
        getSmartRefreshLayout().autoRefresh();
    }

    protected void freshImmedite() {
        // Shows a loading dialog with an empty title instead of the refresh header animation;
        // loadFinish dismisses it.
        this.nDialog.showMaterialDialog("", getString(R.string.loading));
        tempPage = 0;
        this.requestData(tempPage);
    }

    protected <T> void requestSuccess(List<? extends T> list, BaseAdapter<T> adapter) {
        loadFinish();
        // Page 0 replaces the adapter contents and picks the content or empty view; later pages
        // append.
        if (tempPage == 0) {
            if (multipleStatusView != null) {
                if (list != null && list.size() > 0) {
                    showContent();
                } else {
                    showNoData();
                }
            }
            adapter.setDatas(list);
        } else {
            // an empty further page leaves the current page unchanged
            if (list == null || list.size() <= 0) {
                return;
            }
            adapter.addAll(list);
        }
        // Example: tempPage 3 with five items appends them and sets curPage to 3, while an empty
        // page 3 returned above and left curPage at 2.
        curPage = tempPage;
    }

    /**
     * curPage is left unchanged, so a retry requests the same page.
     */
    protected void requestFailed() {
        loadFinish();
    }

    private void loadFinish() {
        this.nDialog.dismissMaterialDialog();
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().closeHeaderOrFooter();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFRESH && resultCode == Activity.RESULT_OK) {
            // Reloads from page 0 through the refresh header when a screen opened with request
            // code REQUEST_REFRESH returns RESULT_OK.
            fresh();
        }
    }

    public interface Clearable {
        void clearData();
    }
}
