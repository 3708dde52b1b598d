/*
 * Loads the current shop's staff, grouped by role, with the shop code taken from DataManager. The
 * roles go to the left list and the selected role's staff to the right list. currentPosition is
 * the shared selection: the left row holders read it through leftCallback, a left click changes
 * it, and each load resets it to 0 and shows the first role's staff.
 */
package com.alnorix.postpartum.ui.personal;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ConstactsRightHolder;
import com.alnorix.postpartum.adapter.holder.ContactsLeftHolder;
import com.alnorix.postpartum.models.ContactsBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Colleagues' contacts: the roles on the left, the staff of the selected role on the right. A long
 * press on a colleague copies the mobile number.
 */
public class ContactsActivity extends BaseActivity {

    /**
     * Index of the selected role in the left list, read by every left row through leftCallback.
     */
    private int currentPosition = 0;
    private CommonSingleAdapter<ContactsBean, ContactsLeftHolder.LeftHolderCallback> leftAdapter;
    private CommonSingleAdapter<ContactsBean.ContactsItemBean, CommonSingleAdapter.AdapterCallback> rightAdapter;

    private final ContactsLeftHolder.LeftHolderCallback leftCallback = () -> currentPosition;

    @Override
    protected int getLayout() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void preInitView() {
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.my_contacts);
        RecyclerView rvLeft = findViewById(R.id.rv_left);
        RecyclerView rvRight = findViewById(R.id.rv_right);
        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new CommonSingleAdapter<>(ContactsLeftHolder.class, leftCallback);
        // The right rows get a null callback, so their holders receive no callback object.
        rightAdapter = new CommonSingleAdapter<>(ConstactsRightHolder.class, null);
        rvLeft.setAdapter(leftAdapter);
        rvRight.setAdapter(rightAdapter);
        leftAdapter.setItemClickListener((view, data, position) -> {
            currentPosition = position;
            // A full refresh rebinds both the previously selected row and the new one against the
            // new currentPosition.
            leftAdapter.notifyDataSetChanged();
            // Switching roles only swaps the right list's data; no request is made.
            rightAdapter.setDatas(data.getStaffList());
        });
    }

    @Override
    protected void fillData() {
        requestData();
    }

    @SuppressLint("AutoDispose")
    private void requestData() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("subsyCode", DataManager.getInstance().loadSubsyCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit().getRecvyAllStaffList(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<ContactsBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ContactsBean>> result) {
                        List<ContactsBean> roles = result.getData();
                        // The selection is reset because the new role list may be shorter than the
                        // old one, which would leave the index past its end.
                        currentPosition = 0;
                        leftAdapter.setDatas(roles);
                        // The right list starts with the first role's staff. For example, roles
                        // [A, B] show A's staff, and a null or empty role list sets the right list
                        // to null.
                        rightAdapter.setDatas(roles != null && !roles.isEmpty() ? roles.get(0).getStaffList() : null);
                    }

                    @Override
                    public void onError(MyResult<List<ContactsBean>> result) {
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
