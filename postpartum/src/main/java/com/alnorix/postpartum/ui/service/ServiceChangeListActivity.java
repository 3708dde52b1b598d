/*
 * Shows a searchable, pull-to-refresh list of service change orders with two tabs: unprocessed and
 * processed. The tab's checked radio id is kept in status, and requestData uses it to choose
 * between the processing-list and approved-list endpoints. Both requests send the stored subsy
 * code, the page number and the current search text, then pass the result to the base class's
 * requestSuccess or requestFailed with the shared adapter. Tapping a row opens the change detail,
 * and the right header button opens a new change form.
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
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ServiceChangeHolder;
import com.alnorix.postpartum.models.ChangeServiceOrderBean;
import com.alnorix.postpartum.ui.base.BaseFreshActivity;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceChangeListActivity extends BaseFreshActivity implements View.OnClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.et_extra_search)
    EditText etExtraSearch;

    /**
     * Created in initView and passed to requestSuccess on every successful page load, so data
     * callbacks must not arrive before initView has run.
     */
    private CommonSingleAdapter<ChangeServiceOrderBean, CommonSingleAdapter.AdapterCallback> adapter;

    // 当前选中的标签,默认 查看 未处理的
    private int status = R.id.rb_unprocessed;

    /**
     * Reloads only on the keyboard's search action; other editor actions are ignored. The keyword
     * is not captured here but read again from the field on each page request.
     */
    private TextView.OnEditorActionListener onEditorActionListener=new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                fresh();
            }
            // Returning false reports the action as not consumed, so the editor's default handling
            // still runs after the reload.
            return false;
        }
    };

    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The comparison skips the reload when the already selected tab is reported again. A
            // real switch stores the new id first, because requestData reads status to pick the
            // endpoint.
            if (status !=checkedId){
                status = checkedId;
                freshImmedite();
            }
        }
    };

    private CommonSingleAdapter.OnItemClickListener<ChangeServiceOrderBean> itemClickListener = new CommonSingleAdapter.OnItemClickListener<ChangeServiceOrderBean>() {
        @Override
        public void onItemClick(View convertView, ChangeServiceOrderBean item, int position) {
            // Passes the row's subsy code and its change record code, which together identify the
            // record on the detail screen.
            UIHelper.ToServiceChangeDetail(ServiceChangeListActivity.this, item.getSubsyCode(), item.getRecvyServiceChangeRecordCode());
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_service_change_list;
    }

    @Override
    public void preInitView() {

    }

    @Override
    public void initView() {
        // The header shows the tab group in place of a title, and shows the right button that
        // starts a new change.
        tvTitle.setVisibility(View.GONE);
        rgTab.setVisibility(View.VISIBLE);
        rgTab.setOnCheckedChangeListener(onCheckedChangeListener);

        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);

        etExtraSearch.setOnEditorActionListener(onEditorActionListener);

        rv.setLayoutManager(new LinearLayoutManager(this));
        // The null second argument means rows get no adapter callback; row taps go only through
        // the item click listener set below.
        adapter = new CommonSingleAdapter<ChangeServiceOrderBean, CommonSingleAdapter.AdapterCallback>(ServiceChangeHolder.class, null);
        rv.setAdapter(adapter);

        adapter.setItemClickListener(itemClickListener);

    }

    @Override
    public void fillData() {
        // The first load goes through the base class's fresh() instead of calling requestData
        // directly.
        fresh();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srl;
    }

    @OnClick({R.id.rl_right})
    @Override
    public void onClick(View v) {
        // Only the right header button is handled; any other view id does nothing.
        switch (v.getId()) {
            case R.id.rl_right:
                addServiceChange();
                break;
        }
    }

    private void addServiceChange() {
        UIHelper.ToNewServiceChange(this);
    }

    @SuppressLint("AutoDispose")
    @Override
    public void requestData(int pageNum) {
        // The unprocessed tab id selects the processing list, and any other id, including the
        // processed tab, selects the approved list.
        if (status==R.id.rb_unprocessed){
            requesProcessingData(pageNum);
        }else {
            requestApprovedData(pageNum);
        }

    }

    //  待处理
    @SuppressLint("AutoDispose")
    public void requesProcessingData(int pageNum) {

        String subsyCode= DataManager.getInstance().loadSubsyCode();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            // The page number is sent as a string, so page 2 becomes "2". If a put throws, the
            // exception is only printed and the request still goes out with the keys added so far.
            jsonObject.put("pagingNum", pageNum + "");
            // An empty field sends an empty keyword rather than leaving the key out.
            jsonObject.put("queryKeyword", etExtraSearch.getText().toString());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // This method and requestApprovedData build the same body and handle results the same way;
        // they differ only in the endpoint called.
        RequestBody body = HttpManager.json2RequestBody(jsonObject);

        HttpManager.getApiRetorfit().getRecvyServiceChangeProcessingList(body)
                .compose(TransformerFactory.<MyResult<List<ChangeServiceOrderBean>>>commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<ChangeServiceOrderBean>>>(this,false) {
                    @Override
                    public void onSuccess(MyResult<List<ChangeServiceOrderBean>> result) {
                        // Success and both failure paths leave paging and list updates to the base
                        // class, which is given this activity's adapter.
                        requestSuccess(result.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<ChangeServiceOrderBean>> result) {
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

    //  已处理
    @SuppressLint("AutoDispose")
    public void requestApprovedData(int pageNum) {
        String subsyCode= DataManager.getInstance().loadSubsyCode();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("pagingNum", pageNum + "");
            jsonObject.put("queryKeyword", etExtraSearch.getText().toString());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiRetorfit().getRecvyServiceChangeApprovedList(body)
                .compose(TransformerFactory.<MyResult<List<ChangeServiceOrderBean>>>commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<ChangeServiceOrderBean>>>(this,false) {
                    @Override
                    public void onSuccess(MyResult<List<ChangeServiceOrderBean>> result) {
                        requestSuccess(result.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<ChangeServiceOrderBean>> result) {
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
