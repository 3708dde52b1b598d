/*
 * Shows a searchable, letter-indexed list of people to pick from, up to a maximum count.
 * preInitView reads the maximum, the preselected list and a type string from the intent; fillData
 * uses them to build a LetterAdapter, so they must be read first. The type picks which endpoint
 * fills the list, both on first load and when a keyword is searched. The right header button shows
 * the number selected and finishes the pick. For TYPE_CONTRACT it posts a task assignment for the
 * first person selected; every other type returns the selection as the activity result.
 */
package com.alnorix.postpartum.ui.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.LetterAdapter;
import com.alnorix.postpartum.adapter.LetterAdapter.LetterData;
import com.alnorix.postpartum.models.ApproveBean;
import com.alnorix.postpartum.models.ContractBean;
import com.alnorix.postpartum.models.ContractListBean;
import com.alnorix.postpartum.models.MmtronBean;
import com.alnorix.postpartum.models.SaleManBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.IndexSideBar;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseMemberActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Values for the "data_choose_member_type" extra. TYPE_CONTRACT and TYPE_CONTRACT_BACK load
     * the same list, but only TYPE_CONTRACT assigns a task on completion.
     */
    public static final String TYPE_SALE_MAN = "sale_man";
    public static final String TYPE_MMATRON = "mmatron";
    public static final String TYPE_CONTRACT = "contract";
    public static final String TYPE_APPROVE = "approve";
    public static final String TYPE_CONTRACT_BACK = "contract_back";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_member_search)
    EditText etMemberSearch;
    @BindView(R.id.index_bar)
    IndexSideBar indexBar;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    /**
     * Nothing else assigns datas, so the list shows empty until a request returns.
     */
    private List<? extends LetterData> datas = new ArrayList<>();
    /**
     * Replaced by the intent extra in preInitView; it is null there when the extra is absent, and
     * is then passed to setDatas as is.
     */
    private List<? extends LetterData> selectdBeans = new ArrayList<>();
    private int max;
    private LetterAdapter adapter;
    private String type;

    @Override
    public void preInitView() {
        // Defaults to 1, so without the extra the adapter is told one person may be selected.
        max = getIntent().getIntExtra("data_choose_member_max_count", 1);
        selectdBeans = (List<? extends LetterData>) getIntent().getSerializableExtra("data_choose_member_selected");
        type = getIntent().getStringExtra("data_choose_member_type");
    }


    @Override
    public void initView() {
        if (TYPE_APPROVE.equals(type)) {
            tvTitle.setText(R.string.choose_approve_contract);
        } else {
            tvTitle.setText(R.string.choose_member);
        }


        // rlRight is shown here, but freshRightText, run from fillData, hides it again when
        // nothing is preselected.
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);

        etMemberSearch.setOnEditorActionListener(editorActionListener);
        indexBar.setTvPrompt(tvPrompt);
    }

    @Override
    public void fillData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        // The adapter takes the index bar so that letter jumps and the list stay linked; the bar
        // was given tvPrompt in initView.
        adapter = new LetterAdapter(rv, indexBar);
        adapter.setMaxSelected(max);
        adapter.setSelectedChanged(selectedChanged);
        rv.setAdapter(adapter);
        // The empty list is shown first, then a request with an empty key. Only the sale-man and
        // mmatron requests send the key.
        updateMemberList(datas);
        requestData("");
    }


    @Override
    @OnClick({R.id.rl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_right:
                complete();
                break;
        }
    }


    /**
     * 更新成员列表
     *
     * @param memberBeans
     */
    private void updateMemberList(List<? extends LetterData> memberBeans) {
        // Each new list is shown together with the selection from the intent, and the header count
        // is updated afterwards.
        adapter.setDatas(memberBeans, selectdBeans);
        freshRightText();
    }

    /**
     * 刷新右侧提示文本
     */
    private void freshRightText() {
        // Example: with 2 selected, the format string gets 2. With none selected, the whole right
        // button is hidden rather than showing 0.
        if (adapter.getSelectedSize() > 0) {
            rlRight.setVisibility(View.VISIBLE);
            tvRight.setText(String.format(getString(R.string.format_complete_count), adapter.getSelectedSize()));
        } else {
            rlRight.setVisibility(View.GONE);
        }
    }

    /**
     * 完成选择
     */
    private void complete() {
        // With nothing selected, only a toast is shown and the screen stays open.
        if (adapter.getSelectedSize() > 0) {
            if (TYPE_CONTRACT.equals(type)) {
                requestComplainDispatch();
            } else {
                Intent intent = new Intent();
                // The cast fails with ClassCastException if getSelectedMember does not return a
                // Serializable list. data_position is passed back unchanged so the caller can
                // match the reply to its request.
                intent.putExtra("data_choose_member", (Serializable) adapter.getSelectedMember());
                intent.putExtra("data_position", getIntent().getStringExtra("data_position"));
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            nDialog.toast("请选择人员");
        }

    }

    private void requestData(String key) {
        // Calls for the current type only; a type matching none of the constants starts no
        // request, and the list stays empty.
        if (TYPE_SALE_MAN.equals(type)) {
            requestSalemanData(key);
        } else if (TYPE_MMATRON.equals(type)) {
            requestMmtronData(key);
        } else if (TYPE_CONTRACT.equals(type)) {
            // The contract and approve requests take no key, so searching in these modes sends the
            // same request again.
            requestContractData();
        } else if (TYPE_APPROVE.equals(type)) {//审核预约到店
            requestApproveData();
        }else if (TYPE_CONTRACT_BACK.equals(type)) {//预约回访
            requestContractData();
        }
    }

    /**
     * 获取销售人员
     *
     * @param key
     */
    @SuppressLint("AutoDispose")
    private void requestSalemanData(String key) {
        String subsyCode = DataManager.getInstance().loadSubsyCode();
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", subsyCode);
            json.put("queryKeyword", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(json);
        HttpManager.getApiRetorfit().getRecvyStaffList(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<SaleManBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<SaleManBean>> data) {
                        updateMemberList(data.getData());
                    }

                    @Override
                    public void onError(MyResult<List<SaleManBean>> data) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable error) {

                    }
                });
    }

    /**
     * 获取催乳师
     *
     * @param key
     */
    @SuppressLint("AutoDispose")
    private void requestMmtronData(String key) {
        String subsyCode = DataManager.getInstance().loadSubsyCode();
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", subsyCode);
            json.put("queryKeyword", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(json);
        HttpManager.getApiRetorfit().getRecvyServiceUserList(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<MmtronBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<MmtronBean>> data) {
                        updateMemberList(data.getData());
                    }

                    @Override
                    public void onError(MyResult<List<MmtronBean>> data) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable error) {

                    }
                });
    }

    /**
     * 获取可分配人员
     */
    @SuppressLint("AutoDispose")
    public void requestContractData() {
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", DataManager.getInstance().loadSubsyCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = HttpManager.json2RequestBody(json);
        HttpManager.getApiRetorfit().getAllocaUserList(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<ContractListBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<ContractListBean> data) {
                        updateMemberList(data.getData().getContractList());
                    }

                    @Override
                    public void onError(MyResult<ContractListBean> data) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable error) {

                    }
                });
    }

    /**
     * 投诉分派
     */
    @SuppressLint("AutoDispose")
    public void requestComplainDispatch() {
        String subsyCode = DataManager.getInstance().loadSubsyCode();
        Intent intent = getIntent();
        // Only the first selected person is used, cast to ContractBean. This holds because
        // TYPE_CONTRACT fills the list from getContractList; any further selections are ignored.
        String userCode = ((ContractBean) adapter.getSelectedMember().get(0)).getInterUserCode();
        String remark = intent.getStringExtra("data_desc");
        String taskCode = intent.getStringExtra("data_task_code");
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", subsyCode);
            json.put("allocaInterUserCode", userCode);
            json.put("taskCode", taskCode);
            json.put("exeDesc", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(json);
        HttpManager.getApiRetorfit().allocaTask(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        nDialog.toast("分配成功");
                        // This path returns RESULT_OK without data, unlike the other branch of
                        // complete.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(MyResult<String> data) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable error) {

                    }
                });
    }

    /**
     * Only the search action on the keyboard sends a request; typing alone does not filter the
     * list.
     */
    private TextView.OnEditorActionListener editorActionListener = (view, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = view.getText().toString();
            requestData(key);
        }
        // Returning false leaves the editor's default handling of the action in place.
        return false;
    };

    /**
     * 获取审核预约到店人员列表
     */
    @SuppressLint("AutoDispose")
    private void requestApproveData() {
        String subsyCode = DataManager.getInstance().loadSubsyCode();
        // The task code comes from the same "data_task_code" extra that requestComplainDispatch
        // sends.
        String taskCode = getIntent().getStringExtra("data_task_code");

        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", subsyCode);
            json.put("taskCode", taskCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(json);
        HttpManager.getApiRetorfit().getApprovePersonByTaskCode(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<ApproveBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ApproveBean>> data) {
                        updateMemberList(data.getData());
                    }

                    @Override
                    public void onError(MyResult<List<ApproveBean>> data) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable error) {

                    }
                });
    }


    /**
     * The adapter calls this on every selection change, so the header count follows each tap.
     */
    private LetterAdapter.OnSelectedChanged selectedChanged = () -> freshRightText();

    @Override
    public int getLayout() {
        return R.layout.activity_choose_member;
    }
}
