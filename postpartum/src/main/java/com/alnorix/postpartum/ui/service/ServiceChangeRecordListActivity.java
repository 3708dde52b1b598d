/*
 * Shows a paged, pull-to-refresh list of processed service changes for the stored subsy code, with
 * no search and no tabs. Each page request posts the subsy code and page number to the
 * approved-list endpoint and passes the result to the base class's requestSuccess or requestFailed
 * with the shared adapter. The header shows a fixed title and hides both right-side buttons. Rows
 * have no click handling.
 */
package com.alnorix.postpartum.ui.service;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ServiceChangeRecordHolder;
import com.alnorix.postpartum.models.ChangeServiceOrderBean;
import com.alnorix.postpartum.ui.base.BaseFreshActivity;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceChangeRecordListActivity extends BaseFreshActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private CommonSingleAdapter<ChangeServiceOrderBean, CommonSingleAdapter.AdapterCallback> adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_service_change_record_list;
    }

    @Override
    public void preInitView() {

    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.service_change_record);
        // Both right-side header slots are hidden, so this screen offers no header actions.
        rlRight.setVisibility(View.GONE);
        rlRightSecond.setVisibility(View.GONE);


        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        // With a null callback and no item click listener, rows only display data.
        adapter = new CommonSingleAdapter<ChangeServiceOrderBean, CommonSingleAdapter.AdapterCallback>(ServiceChangeRecordHolder.class, null);
        rv.setAdapter(adapter);

    }

    @Override
    public void fillData() {
        // The first load goes through fresh(), as in the searchable change list.
        fresh();
    }


    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srl;
    }

    @SuppressLint("AutoDispose")
    @Override
    public void requestData(int pageNum) {
        String subsyCode= DataManager.getInstance().loadSubsyCode();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            // The body has no queryKeyword, so every page covers all approved changes for the
            // subsy code. If a put throws, the exception is only printed and the request is still
            // sent.
            jsonObject.put("pagingNum", pageNum+"");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        // This is the same endpoint as the processed tab of the searchable change list.
        HttpManager.getApiRetorfit().getRecvyServiceChangeApprovedList(body)
                .compose(TransformerFactory.<MyResult<List<ChangeServiceOrderBean>>>commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<ChangeServiceOrderBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ChangeServiceOrderBean>> result) {
                        requestSuccess(result.getData(),adapter);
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
