/*
 * Shows a paged, searchable customer list under two tabs, receivable and exhaust; tapping a
 * customer opens its detail screen. The field type holds the layout id of the selected tab and
 * ties the parts together. onClick restyles the tabs, updates type and asks for an immediate
 * refresh. requestData, the page hook this class overrides from BaseFreshActivity, maps type to
 * importentWorkType 0 or 1 and sends it with the subsystem code, page number and search text.
 * Responses go back to the base class through requestSuccess, together with the adapter, or
 * through requestFailed.
 */
package com.alnorix.postpartum.ui.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.CustomerHolder;
import com.alnorix.postpartum.models.ImportantWorkBean;
import com.alnorix.postpartum.ui.base.BaseFreshActivity;
import com.alnorix.postpartum.util.CommonUtil;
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

/**
 * 重要工作
 */
public class ImportantWorkActivity extends BaseFreshActivity implements View.OnClickListener {


    /**
     * Starts as rl_receivable, so the first load asks for type 0; requestData treats any other
     * value as the exhaust tab.
     */
    private int type=R.id.rl_receivable;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_receivable)
    TextView tvReceivable;
    @BindView(R.id.v_receivable)
    View vReceivable;
    @BindView(R.id.rl_receivable)
    RelativeLayout rlReceivable;
    @BindView(R.id.tv_exhaust)
    TextView tvExhaust;
    @BindView(R.id.v_exhaust)
    View vExhaust;
    @BindView(R.id.rl_exhaust)
    RelativeLayout rlExhaust;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The server returns ImportantWorkBean lists; requestSuccess receives each list together with
     * this adapter.
     */
    private CommonSingleAdapter<CustomerHolder.CustomerData, CommonSingleAdapter.AdapterCallback> adapter;

    @Override
    public void preInitView() {

    }


    @Override
    public void initView() {
        // The title is hidden and the search bar shown in its place; the search box text is read
        // into every request.
        tvTitle.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        etSearch.setHint(R.string.search_customer_hint);
        etSearch.setOnEditorActionListener(editorActionListener);
        rv.setLayoutManager(new LinearLayoutManager(ImportantWorkActivity.this));
        adapter=new CommonSingleAdapter<>(CustomerHolder.class,null);
        adapter.setItemClickListener(onItemClickListener);
        rv.setAdapter(adapter);
    }

    /**
     * Only the search IME action triggers fresh(). Returning false does not consume the event, so
     * the editor's default handling still runs.
     */
    private TextView.OnEditorActionListener editorActionListener=(view, i, keyEvent) -> {
        if(i==EditorInfo.IME_ACTION_SEARCH){
            fresh();
        }
        return false;
    };

    private CommonSingleAdapter.OnItemClickListener<CustomerHolder.CustomerData> onItemClickListener=new CommonSingleAdapter.OnItemClickListener<CustomerHolder.CustomerData>() {
        @Override
        public void onItemClick(View itemView, CustomerHolder.CustomerData data, int position) {
            // Passes the holder's user code, subsystem code, edit flag and source value to the
            // customer detail screen.
            UIHelper.ToCustomerDetail(ImportantWorkActivity.this,data.getUserCodeForHolder(),data.getSubsyCodeForHolder(),data.isEditForHolder(),data.getCustFromForHolder());
        }
    };

    @Override
    public void fillData() {
        fresh();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srl;
    }

    @Override
    @OnClick({R.id.rl_receivable, R.id.rl_exhaust})
    public void onClick(View view) {
        // Clicking the already selected tab does nothing, so no duplicate reload is started.
        if(type!=view.getId()) {
            switch (view.getId()) {
                case R.id.rl_receivable:

                    vExhaust.setVisibility(View.GONE);
                    tvExhaust.setTextColor(CommonUtil.getColor(R.color.black_5));

                    tvReceivable.setTextColor(CommonUtil.getColor(R.color.yellow_1));
                    vReceivable.setVisibility(View.VISIBLE);
                    break;
                case R.id.rl_exhaust:

                    vReceivable.setVisibility(View.GONE);
                    tvReceivable.setTextColor(CommonUtil.getColor(R.color.black_5));

                    tvExhaust.setTextColor(CommonUtil.getColor(R.color.yellow_1));
                    vExhaust.setVisibility(View.VISIBLE);
                    break;
            }
            // Must be set before freshImmedite, so that the reload's requestData picks the newly
            // selected tab's importentWorkType.
            type=view.getId();
            freshImmedite();
        }
    }

    @Override
    public void requestData(int pageNum) {
        // For example, after tapping rl_exhaust, type equals R.id.rl_exhaust, so every page
        // request goes out with importentWorkType 1 until the receivable tab is tapped again.
        if(type==R.id.rl_receivable){
            requestUserImportentWorkList(pageNum,0);
        }else {
            requestUserImportentWorkList(pageNum,1);
        }
    }

    @SuppressLint("AutoDispose")
    private void requestUserImportentWorkList(int pageNum,int importantWorkType){
        JSONObject object=new JSONObject();
        try {
            object.put("subsyCode", DataManager.getInstance().loadSubsyCode());
            object.put("importentWorkType",importantWorkType);
            // The page number is sent as a string, so page 2 becomes "2", while importentWorkType
            // stays a number.
            object.put("pagingNum",pageNum+"");
            // The current box text is sent with every page, as an empty string when nothing was
            // typed. Edited text only takes effect on the next request, such as a search action,
            // tab switch or page load.
            object.put("queryKeyword",etSearch.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body=HttpManager.json2RequestBody(object);
        HttpManager.getApiRetorfit().getRecvyUserImportentWorkList(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<ImportantWorkBean>>>(this,false) {
                    @Override
                    public void onSuccess(MyResult<List<ImportantWorkBean>> result) {
                        // The list and the adapter go to the base class, which decides how a page
                        // is applied.
                        requestSuccess(result.getData(),adapter);
                    }

                    @Override
                    public void onError(MyResult<List<ImportantWorkBean>> result) {
                        // Server-side errors and transport failures both end in requestFailed, so
                        // the base class sees a single failure path.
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

    @Override
    public int getLayout() {
        return R.layout.activity_important_work;
    }
}
