/*
 * Shows the paged service records for one user, identified by codes passed in the launching
 * intent. preInitView copies the four extras into fields, initView builds the title from the user
 * name, and requestData posts the user code, the subsy code, the optional order code and the page
 * number to the user service list endpoint. Results go to the base class's requestSuccess or
 * requestFailed together with the shared adapter.
 */
package com.alnorix.postpartum.ui.service;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ServiceRecordHolder;
import com.alnorix.postpartum.models.ServiceRecordBean;
import com.alnorix.postpartum.ui.base.BaseFreshActivity;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceRecordListActivity extends BaseFreshActivity {

    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.srl_service)
    SmartRefreshLayout srlService;

    /**
     * Filled from intent extras in preInitView; any extra that is absent stays null.
     */
    private String userCode;
    /**
     * Unlike the other list screens, the subsy code comes from the intent, not from DataManager.
     */
    private String subsyCode;
    private String orderCode;
    private String userName;

    private CommonSingleAdapter<ServiceRecordBean, CommonSingleAdapter.AdapterCallback> adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_service_list;
    }

    @Override
    public void preInitView() {
        // initView reads userName for the title, so it depends on these fields being filled first.
        userCode = getIntent().getStringExtra("data_user_code");
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        orderCode = getIntent().getStringExtra("data_order_code");
        userName = getIntent().getStringExtra("data_user_name");
    }

    @Override
    public void initView() {
        // With no name the title is only the service record string; with a name it becomes the
        // name, a hyphen and that string.
        if (TextUtils.isEmpty(userName)) {
            tvTitle.setText(getString(R.string.service_record));
        } else {
            tvTitle.setText(userName + "-" + getString(R.string.service_record));
        }
        rlRight.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvService.setLayoutManager(manager);
        adapter = new CommonSingleAdapter<ServiceRecordBean, CommonSingleAdapter.AdapterCallback>(ServiceRecordHolder.class, null);
        rvService.setAdapter(adapter);

    }

    @Override
    public void fillData() {
        // The first load calls requestData with the base class's current page directly, where the
        // other list screens call fresh().
        requestData(curPage);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srlService;
    }

    @SuppressLint("AutoDispose")
    @Override
    public void requestData(int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            // If a code is null, Android's JSONObject.put removes the key instead of sending a
            // null value.
            jsonObject.put("exterUserCode", userCode);
            // The order code is sent only when non-empty, so without one the list covers the
            // user's records not limited to one order.
            if(!TextUtils.isEmpty(orderCode)){
                jsonObject.put("orderCode", orderCode);
            }
            jsonObject.put("subsyCode", subsyCode);
            // The page number is sent as a string; a JSONException is only printed and the request
            // is still sent.
            jsonObject.put("pagingNum", pageNum + "");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiRetorfit().getUserRecvyServiceList(body)
                .compose(TransformerFactory.<MyResult<List<ServiceRecordBean>>>commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<ServiceRecordBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<ServiceRecordBean>> result) {
                        requestSuccess(result.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<ServiceRecordBean>> result) {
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
