/*
 * Records a deposit for a customer picked by name. Typing in the name field triggers keyword
 * searches; each result list is turned into "name(mobile)" suggestions. Picking a suggestion
 * stores that customer and fetches their current balance into mTvLeftMoney. Pressing save sends
 * the entered amount with the customer's code, the logged-in user's code and the first subsy code.
 * On success it shows the amount in a toast and closes. The selected customer, the result list and
 * the suggestion strings are shared between these callbacks, and their indexes must stay aligned.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UserDateUtil;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean;
import com.alnorix.family.models.DepositBean;
import com.alnorix.family.models.request.ExterUserDpstBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DepositManagerActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.et_input_user_name)
    AutoCompleteTextView mAutoEtUserName;

    @BindView(R.id.iv_user_name_arrow)
    ImageView mIvUserNameArrow;

    @BindView(R.id.tv_left_money_name)
    TextView mTvLeftMoney;

    @BindView(R.id.tv_put_deposit_money)
    EditText mTvDepositMoney;

    @BindView(R.id.tv_save)
    TextView mTvSave;

    /**
     * Suggestion strings shown in the dropdown, built in the same order as mUserListInfo so a
     * picked position maps to the same customer.
     */
    private List<String> mUserNames = new ArrayList<>();
    private KeyWordListAdapter mAdapter = null;

    /**
     * Stays -1 until a suggestion is picked.
     */
    private int mSelcUserNamePosition = -1;
    private List<UserListBean.DataBean> mUserListInfo = null;

    /**
     * Set only by picking a suggestion; submitDeposit and getUserDpstInfo stop with a toast while
     * it is null. Editing the text afterwards does not reset it.
     */
    private UserListBean.DataBean mSelcUserInfo = null;

    private TextWatcher mUserNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String userNameStr = editable.toString();
            // A search is sent when no list is loaded yet or when the UserDateUtil check on the
            // current list and text passes, so a single keystroke can start a network request.
            if (mUserListInfo == null || mUserListInfo.size() < 1 || UserDateUtil.checkIsUserNameInputCharacter(mUserListInfo, userNameStr)) {
                requestUserCodeList(userNameStr, "00490002");
            }
            // Clearing the field blanks the shown balance, but the earlier selection stays in
            // mSelcUserInfo.
            if (TextUtils.isEmpty(userNameStr)) {
                mTvLeftMoney.setText("");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.service_cz));

        mAdapter = new KeyWordListAdapter();
        // A threshold of 1 lets suggestions appear after the first typed character.
        mAutoEtUserName.setThreshold(1);
        mAutoEtUserName.setAdapter(mAdapter);
        mAutoEtUserName.addTextChangedListener(mUserNameWatcher);
        mAutoEtUserName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The dropdown position indexes mUserListInfo directly, which holds only while the
                // adapter's names were built from that same list in the same order.
                mSelcUserNamePosition = position;
                if (mUserListInfo == null || mUserListInfo.size() <= 0) {
                    return;
                }
                mSelcUserInfo = mUserListInfo.get(mSelcUserNamePosition);
                getUserDpstInfo();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The watcher is detached after super.onDestroy and then dropped, so no later text change
        // reaches it.
        mAutoEtUserName.removeTextChangedListener(mUserNameWatcher);
        mUserNameWatcher = null;
    }

    private void updateCheckInUserInfo(UserListBean userListBean) {
        // The list is replaced before the size check. An empty response therefore empties
        // mUserListInfo while the adapter keeps the old names, and a click on one of them returns
        // early.
        mUserListInfo = userListBean.getData();
        if (mUserListInfo != null && mUserListInfo.size() > 0) {
            mUserNames.clear();
            for (int i = 0; i < mUserListInfo.size(); i++) {
                UserListBean.DataBean info = mUserListInfo.get(i);
                // Each entry is the full name from CommonUtils followed by the mobile number in
                // parentheses. For example, full name X and mobile 123 give "X(123)", and a
                // missing mobile gives "X()".
                String userNameStr = CommonUtils.getFullName(info.getCustFirstName(), info.getCustLastName()).concat("(").concat(TextUtils.isEmpty(info.getMobNum()) ? "" : info.getMobNum()).concat(")");
                mUserNames.add(userNameStr);
            }
            mAdapter.setSrc(mUserNames);
        }
    }

    private void submitDeposit() {
        if (mSelcUserInfo == null) {
            ToastUtils.with(this).show(getString(R.string.empty_user_name));
            return;
        }
        String exterUserCode = mSelcUserInfo.getExterUserCode();
        // The amount is only checked for emptiness and is sent as the raw text typed by the user.
        final String deposit = mTvDepositMoney.getText().toString();
        if (TextUtils.isEmpty(deposit)) {
            ToastUtils.with(this).show(getString(R.string.deposit_money_not_empty));
            return;
        }
        ExterUserDpstBody body = new ExterUserDpstBody();
        body.setCrntDpstAmt(deposit);
        body.setExterUserCode(exterUserCode);
        body.setInterUserCode(MySPUtils.getLoginInfo().getInterUserCode());
        // Uses the first subsy entry of the login info, so at least one entry must exist.
        body.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
        // The request runs on the io scheduler and its result arrives on the main thread.
        // AutoDispose ties the subscription to this activity's lifecycle, so callbacks stop once
        // that scope ends.
        HttpManager.getApiStoresSingleton()
                .submitExterUserDpst(MySPUtils.getLoginInfo().getToken(), body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<MyResult<DepositBean>>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<DepositBean>>(this) {

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable t) {

                    }

                    @Override
                    public void onSuccess(MyResult<DepositBean> myResult) {
                        // Example: an entered "500" is formatted into the success string, and the
                        // activity then closes.
                        com.blankj.utilcode.util.ToastUtils.showShort(String.format(getString(R.string.deposit_pay_successed_with_money), deposit));
                        finish();
                    }

                    @Override
                    public void onError(MyResult<DepositBean> myResult) {

                    }
                });
    }

    private void getUserDpstInfo() {
        if (mSelcUserInfo == null) {
            ToastUtils.with(this).show(getString(R.string.empty_user_name));
            return;
        }
        String userCode = mSelcUserInfo.getExterUserCode();
        ClientApi.getUserDpstInfo(this, userCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject result) {
                // checkDataVerify decides whether the response is usable. When the "data" object
                // is missing, the balance is blanked and the response goes to checkDataFailed. Any
                // exception thrown while reading is swallowed.
                boolean cusInfo = checkDataVerify(result);
                try {
                    if (cusInfo) {
                        JSONObject json = result.optJSONObject("data");
                        if (json == null) {
                            mTvLeftMoney.setText("");
                            checkDataFailed(result);
                            return;
                        }
                        // optString yields an empty string when "dpstAmt" is absent, so the
                        // balance then shows as blank.
                        String amt = json.optString("dpstAmt");
                        mTvLeftMoney.setText(amt);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {

            }
        });
    }

    private void requestUserCodeList(String inputText, String searchType) {
        ClientApi.requestSearchListByKeyword(this, inputText, searchType, "", "0", new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject result) {
                boolean cusInfo = checkDataVerify(result);
                if (cusInfo) {
                    String t = result.toString();
                    // The whole response is parsed into UserListBean, and the suggestions are
                    // updated only when both the bean and its data are present.
                    UserListBean userListBean = FastJsonSdk.getJsonBean(t, UserListBean.class);
                    if (userListBean != null && userListBean.getData() != null) {
                        updateCheckInUserInfo(userListBean);
                    }
                } else {
                    checkDataFailed(result);
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {

            }
        });
    }

    @OnClick({R.id.iv_user_name_arrow, R.id.rl_left_money, R.id.tv_save})
    @Override
    public void onClick(View view) {
        // Only tv_save starts an action here; clicks on the arrow and on the balance row reach
        // this switch without doing anything.
        switch (view.getId()) {
            case R.id.iv_user_name_arrow:
                break;

            case R.id.tv_save:
                submitDeposit();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit_manager;
    }

}
