/*
 * Shows a scrolling list of business reports for the stored subsystem code, and opens a tapped
 * report's H5 page in a web view. initView sets the title, gives the RecyclerView a linear layout
 * and a CommonSingleAdapter that draws rows with BusinessReportHolder, and attaches the click
 * listener. fillData calls requestData, which posts the subsystem code as a JSON body and hands
 * the returned list to that same adapter. Because the success callback writes into the adapter
 * field, initView must have created it before a response arrives.
 */
package com.alnorix.postpartum.ui.home;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.BusinessReportHolder;
import com.alnorix.postpartum.models.BusinessReportBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业务报告
 */
public class BusinessReportActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in initView and filled only by requestData's success callback; each response
     * replaces the rows.
     */
    private CommonSingleAdapter<BusinessReportBean, CommonSingleAdapter.AdapterCallback> adapter;

    @Override
    protected void preInitView() {

    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.business_report);
        rv.setLayoutManager(new LinearLayoutManager(BusinessReportActivity.this));
        // BusinessReportHolder decides how each BusinessReportBean row is drawn; null is passed
        // for the AdapterCallback slot.
        adapter=new CommonSingleAdapter<>(BusinessReportHolder.class,null);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);

    }

    /**
     * Opens the tapped report's H5 URL in a web view titled with the report name; the tag "report"
     * is passed through to UIHelper.ToWebView unchanged.
     */
    private CommonSingleAdapter.OnItemClickListener<BusinessReportBean> itemClickListener=new CommonSingleAdapter.OnItemClickListener<BusinessReportBean>() {
        @Override
        public void onItemClick(View itemView, BusinessReportBean data, int position) {
            UIHelper.ToWebView(BusinessReportActivity.this, data.getReportName(), data.getReportH5Url(), "report");
        }
    };

    /**
     * The class has no paging or refresh hook, so this single call is where the list gets loaded.
     */
    @Override
    protected void fillData() {
        requestData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_business_report;
    }
    @SuppressLint("AutoDispose")
    private void requestData(){
        // The request body is just {"subsyCode": <stored code>}; if put throws, the trace is
        // printed and the body is sent without that key.
        JSONObject object=new JSONObject();
        try {
            object.put("subsyCode", DataManager.getInstance().loadSubsyCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body=HttpManager.json2RequestBody(object);
        HttpManager.getApiRetorfit().getRecvyReportList(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<BusinessReportBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<BusinessReportBean>> result) {
                        // The list goes straight to the adapter, so what an empty or null data
                        // list shows is decided by CommonSingleAdapter.setDatas.
                        adapter.setDatas(result.getData());
                    }

                    @Override
                    public void onError(MyResult<List<BusinessReportBean>> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }
}
