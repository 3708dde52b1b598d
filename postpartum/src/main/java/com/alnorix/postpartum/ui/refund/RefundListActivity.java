/*
 * Shows a paged, searchable list of refund orders. initView sets up the header's search box and
 * add button, the list layout manager and an adapter that builds rows with RefundHolder. fillData
 * starts the first load. requestData copies the search text, date range, status codes, sort flag
 * and subsidiary filter into one reused query body and fetches a page. The result goes to
 * requestSuccess or requestFailed. Tapping a row opens that refund's detail screen, and the right
 * header button opens refund creation.
 */
package com.alnorix.postpartum.ui.refund;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.RefundHolder;
import com.alnorix.postpartum.models.OrderStatusBean;
import com.alnorix.postpartum.models.RefundBean;
import com.alnorix.postpartum.models.request.RefundQueryBody;
import com.alnorix.postpartum.ui.base.BaseOrderFilterActivity;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.dialog.FilterOrderPopupWindow;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.List;

public class RefundListActivity extends BaseOrderFilterActivity implements View.OnClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private CommonSingleAdapter<RefundBean, CommonSingleAdapter.AdapterCallback> adapter;

    /**
     * Only the keyboard's search action triggers a refresh. Returning false lets the framework
     * still apply its default handling for the action.
     */
    private TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fresh();
        }
        return false;
    };
    /**
     * Opens the detail screen using the tapped row's order code and refund code.
     */
    private CommonSingleAdapter.OnItemClickListener<RefundBean> itemClickListener = (view, data, type) -> UIHelper.ToRefundDetail(RefundListActivity.this, data.getOrderCode(), data.getRecvyOrderRefundBaseCode());
    /**
     * The body is reused across requests, so the keyword it stores from the previous request is
     * the value that requestData compares the current search text against.
     */
    private RefundQueryBody body = new RefundQueryBody();

    @Override
    public void preInitView() {
        // requestData reads this object's dates, status list and subsidiary on every call, so it
        // must exist before the first request.
        filterOrderData = new FilterOrderPopupWindow.FilterOrderData();
    }

    @Override
    public void initView() {
        tvTitle.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.setHint("搜索客户姓名，手机号");
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_drm_add);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        rv.setLayoutManager(layout);
        // The adapter starts with a null callback. Its rows are filled later by requestSuccess.
        adapter = new CommonSingleAdapter<>(RefundHolder.class, null);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srl;
    }

    @Override
    public Observable<MyResult<List<OrderStatusBean>>> getOrderStatusInterface() {
        return HttpManager.getApiRetorfit().getRecvyOrderRefundStatusCodeList();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_refuse_list;
    }

    @Override
    public void fillData() {
        fresh();
    }

    @SuppressLint("AutoDispose")
    @Override
    public void requestData(int pageNum) {
        // This check runs before setQueryKeyword below overwrites the old value. When the search
        // text has changed, both page counters and the page asked for go back to 0.
        if (!etSearch.getText().toString().equals(body.getQueryKeyword())) {
            tempPage = curPage = pageNum = 0;
        }
        body.setSubsyCode(DataManager.getInstance().loadSubsyCode());
        body.setStartDate(filterOrderData.getStartDate());
        body.setEndDate(filterOrderData.getEndDate());
        body.setSortFlg(updTimeSortFlg);
        body.setRefundStatusCode(CommonUtil.getCodeList(filterOrderData.getOrderDataList()));
        // The page number is sent as a string, and it may already have been reset to 0 by the
        // keyword check above.
        body.setPagingNum("" + pageNum);
        body.setSubsySearchValue(filterOrderData.getSubsyBean().getSubsyCode());
        // The keyword is stored only after the comparison above, so the next call compares against
        // the text used by this request.
        body.setQueryKeyword(etSearch.getText().toString());
        HttpManager.getApiRetorfit().getRecvyRefundOrderList(body).compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<RefundBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<RefundBean>> t) {
                        // The list and the adapter go to the base class, which decides how the
                        // page is applied.
                        RefundListActivity.this.requestSuccess(t.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<RefundBean>> t) {
                        // A server-side error result and a transport failure in onFail both end in
                        // requestFailed; onFinish does nothing.
                        RefundListActivity.this.requestFailed();
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable t) {
                        RefundListActivity.this.requestFailed();
                    }
                });
    }

    /**
     * rl_filter and rl_sort are also wired to this method, but they fall into default and do
     * nothing here.
     */
    @OnClick({R.id.rl_filter, R.id.rl_sort, R.id.rl_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_right:
                createRefund();
                break;
            default:
                break;
        }
    }

    private void createRefund() {
        UIHelper.ToNewRefund(this);
    }

}
