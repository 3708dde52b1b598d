/*
 * Loads the people who can approve a dispatch order for the subsidiary and role codes passed in
 * the launching intent. It shows them sorted by pinyin in a list that the search box filters, and
 * turns on the done button once the adapter reports a selection. The full fetched list stays in
 * approvePersonList, and each filter pass builds a new list from it and hands that list to the
 * adapter. On done, a caller with the "list" from-code gets a change or status-update request sent
 * directly to the server; any other caller receives the chosen user's code and name as the
 * activity result.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.PinyinDispatchAuditComparator;
import com.alnorix.family.common.utils.PinyinUtils;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.ChoiceAuditAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.ChoiceContractsAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DispatchAuditBean;
import com.alnorix.family.fetures.clubhouse.bean.UserQueryDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class ChoiceAuditActivity extends BaseActivity implements View.OnClickListener, ChoiceContractsAdapter.OnChoicedListener, OrderVerifyListsner {

    /**
     * Held so the anonymous network listeners in onClick can show toasts without qualifying the
     * outer instance.
     */
    private Context mContext = this;

    @BindView(R.id.edit_category_search)
    EditText mEtSearch;

    @BindView(R.id.rv_contracts)
    RecyclerView mRvContracts;

    @BindView(R.id.tv_dialog)
    TextView mTvDialog;

    /**
     * Full result of the last successful fetch; searches read from it but only ever pass the
     * adapter new lists built from it, so clearing the search brings back every entry.
     */
    private List<DispatchAuditBean.DataBean> approvePersonList = new ArrayList<>();

    private ChoiceAuditAdapter mAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_audit;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);

        mTvTitle.setText(getString(R.string.choice_contracts));
        // The done button starts grey and unclickable; only updateChoiceNumber, driven by the
        // adapter's selection count, turns it on.
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(getString(R.string.done));
        mTvRight.setTextColor(getResources().getColor(R.color.gray_14));
        mTvRight.setClickable(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvContracts.setLayoutManager(layoutManager);
        mAdapter = new ChoiceAuditAdapter(this);
        // The adapter calls back into updateChoiceNumber through this listener whenever its
        // selection changes.
        mAdapter.setOnChoicedListener(this);
        mRvContracts.setAdapter(mAdapter);

        //为搜索框添加文字变化监听
        mEtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every keystroke refilters the full list; because the text is trimmed, a box
                // holding only spaces shows every entry.
                searchByName(s.toString().trim());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 根据联系人搜索名称来通知列表变化
     */
    private void searchByName(CharSequence cs) {

        List<DispatchAuditBean.DataBean> searchResultConatcts;
        // With no data fetched yet the empty list is pushed unchanged, so typing before the
        // response arrives just keeps the list empty.
        if (approvePersonList.size() > 0) {

            if (cs.length() > 0) {

                searchResultConatcts = new ArrayList<>();
                for (DispatchAuditBean.DataBean contacts : approvePersonList) {
                    String conatNamesString = contacts.getUserName();
                    // Plain substring match on the user name, so "Li" keeps "Li Ming" but not "li
                    // ming".
                    if (conatNamesString.contains(cs)) {
                        searchResultConatcts.add(contacts);
                    }
                }

                notifyApprovePersonListAdapterChanged(searchResultConatcts);

            } else {
                notifyApprovePersonListAdapterChanged(approvePersonList);
            }

        } else {

            notifyApprovePersonListAdapterChanged(approvePersonList);
        }
    }

    @Override
    protected void initData() {
        getApproveOrderPersonList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 通知列表变化
     */
    private void notifyApprovePersonListAdapterChanged(List<DispatchAuditBean.DataBean> bean) {

        // Entries whose name yields empty pinyin are dropped here and never reach the adapter.
        List<DispatchAuditBean.DataBean> contactList = getApprovePersonPYList(bean);
        //按拼音首字母排序
        Collections.sort(contactList, new PinyinDispatchAuditComparator());
        mAdapter.setApprovePersonsSrc(contactList);
    }

    private List<DispatchAuditBean.DataBean> getApprovePersonPYList(List<DispatchAuditBean.DataBean> contactses) {

        // Each kept bean is mutated in place with a new UserQueryDetail, so every refilter
        // overwrites the detail set by the previous pass.
        List<DispatchAuditBean.DataBean> items = new ArrayList<>();
        for (int i = 0; i < contactses.size(); i++) {

            DispatchAuditBean.DataBean bean = contactses.get(i);
            String userName = bean.getUserName();
            String url = bean.getUrl();
            String pingYin = PinyinUtils.getPingYin(userName);
            UserQueryDetail detail = new UserQueryDetail();
            // The detail object created above is discarded when the entry is skipped.
            if (TextUtils.isEmpty(pingYin)) {
                continue;
            }
            String firstLetter = pingYin.substring(0, 1).toUpperCase();
            detail.setPinYin(pingYin);
            detail.setName(userName);
            detail.setAvaUrl(url);
            bean.setUserDetail(detail);
            // The section letter is the uppercased first pinyin character: "zhang" gives "Z",
            // while a pinyin starting with a digit, such as "3x", falls into the "#" section.
            if (firstLetter.matches("[A-Z]")) { // 是否为大写的英文字母
                bean.getUserDetail().setFirstPinYin(firstLetter);
            } else {
                bean.getUserDetail().setFirstPinYin("#");
            }
            items.add(bean);
        }
        return items;
    }

    /**
     * 根据选中数量更新完成按钮状态
     */
    @Override
    public void updateChoiceNumber(int number) {

        // The number is the selection count the adapter reports; zero re-greys the button so a
        // click cannot submit an empty choice.
        if (number > 0) {
            mTvRight.setClickable(true);
            mTvRight.setTextColor(getResources().getColor(R.color.white));
        } else {
            mTvRight.setTextColor(getResources().getColor(R.color.gray_14));
            mTvRight.setClickable(false);
        }

    }

    @Override
    public void notifyOrderVerifySuccessed() {

        // Returns an empty result intent under the base class's update code, so the caller learns
        // only that it should refresh.
        setResult(KEY_FINISH_BACK_TO_UPDATE, new Intent());
        finish();
    }

    private String getChoiceFromAction() {
        return getIntent().getStringExtra("key.dispatch.from");
    }

    private String getDesc() {
        return getIntent().getStringExtra("key.dispatch.desc");
    }

    private String getOrderCode() {
        return getIntent().getStringExtra("key.order.code");
    }

    private void getApproveOrderPersonList() {

        // Both codes come straight from intent extras and are null if the caller omitted them.
        String subsyCode = getSubsyCode();
        String rolCode = getRollCode();

        ClientApi.getDispatchOrderApprovePersonByRollCode(this,subsyCode, rolCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {

                // The list is cleared and refilled rather than reassigned, so the same object that
                // searchByName reads always holds the latest data.
                if (checkDataVerify(response)) {
                    DispatchAuditBean bean = FastJsonSdk.getJsonBean(response.toString(), DispatchAuditBean.class);

                    if (bean != null && bean.getData() != null) {
                        approvePersonList.clear();
                        approvePersonList.addAll(bean.getData());
                        // An empty response leaves the adapter showing whatever it held before,
                        // even though the backing list is now empty.
                        if (approvePersonList != null && approvePersonList.size() > 0) {

                            notifyApprovePersonListAdapterChanged(approvePersonList);

                        }
                    }

                } else {

                    // Skips the toast when the activity is already closing, since the response can
                    // arrive after the user leaves.
                    if (!isFinishing()) {
                        String msg = getFailedMsg(response);
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.with(ChoiceAuditActivity.this).show(msg);
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (!isFinishing()) {
                    // Falls back to the fixed "加载失败" message when the error string is empty.
                    ToastUtils.with(ChoiceAuditActivity.this).show(TextUtils.isEmpty(error) ? "加载失败" : error);
                }
            }
        });

    }

    private DispatchAuditBean.DataBean getApproveAllocPerson() {

        // The adapter yields one selected person, or null when nothing is selected.
        return mAdapter.getSelcApprovePersonList();

    }

    /**
     * 点击事件
     */
    @Override
    @OnClick(value = {R.id.tv_right})
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_right:

                DispatchAuditBean.DataBean choiceListEsitity = getApproveAllocPerson();
                // With no selection the click does nothing, which matches the button being
                // unclickable in that state.
                if (choiceListEsitity != null) {

                    String interUserCode = choiceListEsitity.getInterUserCode();
                    String userName = choiceListEsitity.getUserName();
                    // The from-code decides between saving on the server here and handing the
                    // choice back to the caller.
                    if (getFromCode().equals("list")) {

                        // A change flag of "1" sends a change of the existing dispatch; any other
                        // value sends a status update with the chosen user, with the two empty
                        // strings and two nulls filling that call's remaining arguments.
                        if ("1".equals(getChangeFlgCode())) {
                            ClientApi.changeDispatchOrder(this, getMmatronDispatchCode(),
                                    getMmatronBaseCode(), "", "",
                                    interUserCode, getMmatronDispatchPrice(), new UIDataListener() {
                                        @Override
                                        public void onSuccessResponse(JSONObject response) {
                                            // The "success" field is read as text: "true" toasts
                                            // and closes; any other non-empty value shows the
                                            // server's "msg"; a missing field shows nothing and
                                            // keeps the screen open.
                                            String code = response.optString("success");
                                            if (!TextUtils.isEmpty(code)) {

                                                if (code.equals("true")) {
                                                    ToastUtils.with(mContext).show("保存成功");
                                                    finish();
                                                } else {

                                                    com.blankj.utilcode.util.ToastUtils.showLong(response.optString("msg"));
                                                }
                                            }

                                        }

                                        @Override
                                        public void onErrorResponse(String error) {
                                            ToastUtils.with(mContext).show(TextUtils.isEmpty(error) ? "保存失败" : error);
                                        }
                                    });
                        } else {


                            ClientApi.updateDispatchOrderStatus(this, getMmatronDispatchCode(),
                                    getMmatronBaseCode(), "", "",
                                    interUserCode, getMmatronDispatchPrice(), null, null, new UIDataListener() {
                                        @Override
                                        public void onSuccessResponse(JSONObject response) {
                                            // Same reading of "success" as in the change branch
                                            // above.
                                            String code = response.optString("success");
                                            if (!TextUtils.isEmpty(code)) {

                                                if (code.equals("true")) {
                                                    ToastUtils.with(mContext).show("保存成功");
                                                    finish();
                                                } else {

                                                    com.blankj.utilcode.util.ToastUtils.showLong(response.optString("msg"));
                                                }
                                            }

                                        }

                                        @Override
                                        public void onErrorResponse(String error) {
                                            ToastUtils.with(mContext).show(TextUtils.isEmpty(error) ? "保存失败" : error);
                                        }
                                    });
                        }

                    } else {
                        // The caller reads the choice back from these two extras under
                        // KEY_DISPATCH_FINISH.
                        Intent data = new Intent();
                        data.putExtra("key.inter.user.code", interUserCode);
                        data.putExtra("key.inter.user.name", userName);
                        setResult(KEY_DISPATCH_FINISH, data);
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Each getter reads the launching intent on every call and returns null when the extra was not
     * supplied.
     */
    private String getRollCode() {

        return getIntent().getStringExtra("key.roll.code");
    }

    private String getSubsyCode() {

        return getIntent().getStringExtra("key.subsy.code");
    }


    private String getChangeFlgCode() {

        return getIntent().getStringExtra("key.changeFlg.code");
    }

    private String getFromCode() {

        return getIntent().getStringExtra("key.from.code");
    }

    private String getMmatronDispatchCode() {

        return getIntent().getStringExtra("key.mmatrondispatch.code");
    }

    private String getMmatronBaseCode() {

        return getIntent().getStringExtra("key.mmatronbase.code");
    }

    private String getMmatronDispatchPrice() {

        return getIntent().getStringExtra("key.mmatrondispatchprice.code");
    }
}
