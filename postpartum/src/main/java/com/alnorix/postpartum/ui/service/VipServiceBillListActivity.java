/*
 * Lists service bill groups for the user's store in two tabs. The refresh base class calls
 * requestData with a page number. This class builds the body from the stored store code, the
 * search box text and that page, picks the unhandled or handled endpoint from status, and passes
 * the results to requestSuccess or requestFailed. The checked tab, held in status, also decides
 * the time label each row shows and which detail screen a row opens.
 */
package com.alnorix.postpartum.ui.service;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ServiceBillHolder;
import com.alnorix.postpartum.models.RecvyServiceOrderBean;
import com.alnorix.postpartum.ui.base.BaseFreshActivity;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service bills, grouped by store and day, in two tabs: not yet handled and handled. The search
 * box filters by keyword; a row opens the bills of that group.
 */
public class VipServiceBillListActivity extends BaseFreshActivity {

    @BindView(R.id.et_extra_search)
    EditText etExtraSearch;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Holds the id of the checked radio button. It starts on the unprocessed tab, so the first
     * load uses the unhandled list.
     */
    private int status = R.id.rb_unprocessed;
    private CommonSingleAdapter<RecvyServiceOrderBean, ServiceBillHolder.ServiceBillCallback> adapter;

    /**
     * Read by the rows through the adapter callback: they get the submit time format on the
     * unprocessed tab and the process time format on the other.
     */
    private final ServiceBillHolder.ServiceBillCallback billCallback =
            () -> status == R.id.rb_unprocessed ? R.string.format_submit_time : R.string.format_process_time;

    private final RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (group, checkedId) -> {
        // Checking the tab that is already current sends no request; a real switch refreshes at
        // once with the other endpoint.
        if (status != checkedId) {
            status = checkedId;
            freshImmedite();
        }
    };

    private final TextView.OnEditorActionListener onEditorActionListener = (TextView v, int actionId, KeyEvent event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fresh();
        }
        // Returning false leaves the keyboard's default handling of the action in place, and every
        // action other than search is ignored.
        return false;
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_vip_service_bill_list;
    }

    @Override
    protected void preInitView() {
    }

    @Override
    protected void initView() {
        tvTitle.setVisibility(View.GONE);
        // The base class's rgTab takes the title's place and acts as the tab switcher.
        rgTab.setVisibility(View.VISIBLE);
        rgTab.setOnCheckedChangeListener(onCheckedChangeListener);
        etExtraSearch.setOnEditorActionListener(onEditorActionListener);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonSingleAdapter<>(ServiceBillHolder.class, billCallback);
        rv.setAdapter(adapter);
        adapter.setItemClickListener((view, data, position) -> {
            // The row's creation time, display name and store code identify the group, and the
            // checked tab decides which detail screen gets them.
            if (status == R.id.rb_unprocessed) {
                UIHelper.ToVipServiceBillUnHandlerDetail(this, data.getCrtTime(), data.getDispName(), data.getSubsyCode());
            } else {
                UIHelper.ToVipServiceBillHandlerDetail(this, data.getCrtTime(), data.getDispName(), data.getSubsyCode());
            }
        });
    }

    @Override
    protected void fillData() {
        fresh();
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return srl;
    }

    @SuppressLint("AutoDispose")
    @Override
    protected void requestData(int page) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("subsyCode", DataManager.getInstance().loadSubsyCode());
            // The keyword is read from the box on every page. A later page therefore uses whatever
            // text the box holds then, even if it was changed without pressing search.
            jo.put("queryKeyword", etExtraSearch.getText().toString().trim());
            // Sent as a string, so page 2 becomes "2".
            jo.put("pagingNum", "" + page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jo);
        // The tab decides the endpoint; both take the same body and return the same row type.
        Observable<MyResult<List<RecvyServiceOrderBean>>> request = status == R.id.rb_unprocessed
                ? HttpManager.getApiRetorfit().getRecvyServiceOrderUnhandleList(body)
                : HttpManager.getApiRetorfit().getRecvyServiceOrderHandledList(body);
        request.compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<RecvyServiceOrderBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<RecvyServiceOrderBean>> result) {
                        requestSuccess(result.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<RecvyServiceOrderBean>> result) {
                        // Server errors and network failures both end in requestFailed, so the
                        // base class handles either one the same way.
                        requestFailed();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        requestFailed();
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
