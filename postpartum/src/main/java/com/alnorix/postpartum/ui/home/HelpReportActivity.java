/*
 * Shows a list of help guides for the stored subsystem code, and opens a tapped guide's URL in a
 * web view. It has the same shape as the business report screen: initView wires the RecyclerView
 * to a CommonSingleAdapter with HelpReportHolder rows and attaches the click listener. fillData
 * then triggers one request whose success callback replaces the adapter's rows. The guide list
 * comes from getRecvyGuideToUseList rather than the report endpoint.
 */
package com.alnorix.postpartum.ui.home;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.HelpReportHolder;
import com.alnorix.postpartum.models.HelpReportBean;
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
 * 帮助报告
 */
public class HelpReportActivity extends BaseActivity{

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Shared between initView, which creates it, and the success callback, which replaces its
     * rows; it must exist before a response arrives.
     */
    private CommonSingleAdapter<HelpReportBean, CommonSingleAdapter.AdapterCallback> adapter;


    @Override
    protected void preInitView() {

    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.help);
        rv.setLayoutManager(new LinearLayoutManager(HelpReportActivity.this));
        // Rows are drawn by HelpReportHolder; null is passed for the AdapterCallback slot.
        adapter=new CommonSingleAdapter<>(HelpReportHolder.class,null);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
    }

    /**
     * Uses the guide's name as the web view title and its URL as the page; the tag "help" is
     * passed to UIHelper.ToWebView unchanged.
     */
    private CommonSingleAdapter.OnItemClickListener<HelpReportBean> itemClickListener=(View itemView, HelpReportBean data, int position) -> UIHelper.ToWebView(HelpReportActivity.this, data.getGuideToUseName(), data.getGuideToUseUrl(), "help");


    /**
     * The list is loaded once by this call; there is no paging here.
     */
    @Override
    protected void fillData() {
        requestData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_help_report;
    }

    @SuppressLint("AutoDispose")
    private void requestData(){
        JSONObject object=new JSONObject();
        try {
            // The request only carries subsyCode; if put throws, the body is sent without it.
            object.put("subsyCode", DataManager.getInstance().loadSubsyCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body=HttpManager.json2RequestBody(object);
        HttpManager.getApiRetorfit().getRecvyGuideToUseList(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<HelpReportBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<HelpReportBean>> result) {
                        // The returned list replaces the adapter's rows as is, so an empty or null
                        // list is left to setDatas.
                        adapter.setDatas(result.getData());
                    }

                    @Override
                    public void onError(MyResult<List<HelpReportBean>> result) {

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
