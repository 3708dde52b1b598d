/*
 * Collects a customer's details from a form and sends them to the server. It creates a new
 * customer, or edits an existing one when the launching intent carries a customer detail extra.
 * Setup wires the recommender autocomplete and the four-choice focus tag group, prefetches the
 * two-level customer source menu, and pre-fills the form in edit mode. Picking a source in the
 * bottom sheet sets mSourceCode, and one particular code reveals the recommender row, whose
 * suggestions come from a keyword search as the user types. Saving validates the fields in a fixed
 * order, stops at the first failure with a toast, and on success finishes with a result code.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.ValidationUtil;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.CustomerDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.CustomerSourceBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 功能 创建新客户类
 */
public class NewCustomerActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.contract_mobile)
    SmartEditText mEtContractMobile;
    @BindView(R.id.contract_mobile2)
    SmartEditText mEtContractMobile2;
    @BindView(R.id.contract)
    SmartEditText mEtContract;
    /**
     * Code of the chosen customer source. It stays null until a menu item is picked or an edited
     * customer supplies one, and submitCreateNew refuses to save while it is empty. The visible
     * source name lives separately in mEtFrom.
     */
    private String mSourceCode = null;
    /**
     * Recommender candidates from the latest keyword search. updateCheckInUserInfo keeps them in
     * the same order as mUserNames, so a suggestion position can be used as an index into this
     * list.
     */
    private List<UserListBean.DataBean> mCheckInUserListInfo = null;
    private List<String> mUserNames = new ArrayList<>();

    /**
     * Suggestion adapter for et_proposer, fed with the display strings built in
     * updateCheckInUserInfo.
     */
    private KeyWordListAdapter mAdapter = null;
    @BindView(R.id.et_proposer)
    AutoCompleteTextView et_proposer;
    @BindView(R.id.ll_proposer)
    LinearLayout ll_proposer;
    /**
     * Last recommender picked from the suggestions. recommendExterUserCode is the value that
     * actually gets sent.
     */
    private UserListBean.DataBean mSelcUser = null;
    /**
     * Set only by picking a suggestion or by restoring an edited customer. Typing in et_proposer
     * alone never changes it.
     */
    private String recommendExterUserCode;

    @BindView(R.id.tv_add_more)//添加更多
            TextView mTvAddMore;
    @BindView(R.id.tv_fold)//折叠
            TextView mTvFold;
    @BindView(R.id.ll_more_layout)//更多布局输入内容
            LinearLayout mMoreLayout;
    @BindView(R.id.tv_save)//保存并新建按钮
            TextView mTvSave;

    //姓
    @BindView(R.id.et_customer_last_name)
    EditText mEtLastName;
    @BindView(R.id.iv_clear_all_name)//清除姓名
            ImageView mIvClearName;
    //名
    @BindView(R.id.et_customer_first_name)
    EditText mEtFirstName;
    //手机号
    @BindView(R.id.et_customer_phone)
    EditText mEtPhone;
    //预产期
    @BindView(R.id.tv_due_date)
    TextView mTvDueDate;
    //年龄
    @BindView(R.id.et_customer_age)
    EditText mEtAge;
    //关注点
    @BindView(R.id.ll_hope_tag)
    DyncRadioGroup mLayoutHopeTag;
    //客户来源
    @BindView(R.id.et_customer_from)
    TextView mEtFrom;
    //客户备注
    @BindView(R.id.et_notice)
    EditText mEtNotice;
    //分娩医院
    @BindView(R.id.et_hospital)
    EditText mEtHospital;
    //住院房号
    @BindView(R.id.et_house)
    EditText mEtHouse;
    //产检医院
    @BindView(R.id.et_address)
    EditText mEtAddress;
    //公司邮箱
    @BindView(R.id.et_email)
    EditText mEtEmail;
    //微信号
    @BindView(R.id.et_wx_account)
    EditText mEtWX;
    //QQ号
    @BindView(R.id.et_qq)
    EditText mEtQQ;

    //lifecycle
    @Override
    protected void initData() {
        // Passing false fetches the source menu in the background, so the first tap on the source
        // field can open the dialog at once.
        super.initData();
        //请求菜单数据
        requestMenu(false);
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.new_customer));
        et_proposer.addTextChangedListener(mUserNameWatcher);
        mAdapter = new KeyWordListAdapter();
        // A threshold of 1 lets the dropdown appear after a single typed character, matching the
        // watcher that searches on any non-empty text.
        et_proposer.setThreshold(1);
        et_proposer.setAdapter(mAdapter);
        et_proposer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is checked against the current candidate list because that list is
                // replaced whenever a new search response arrives.
                if (mCheckInUserListInfo != null && mCheckInUserListInfo.size() > 0 && position < mCheckInUserListInfo.size()) {
                    mSelcUser = mCheckInUserListInfo.get(position);
                    if (mSelcUser != null) {
                        recommendExterUserCode = mSelcUser.getExterUserCode();
                    }
                }
            }
        });
        //创建关注点视图
        createHopeVies();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_fold, R.id.tv_add_more, R.id.tv_due_date, R.id.et_customer_from, R.id.tv_save, R.id.iv_clear_all_name})
    @Override
    public void onClick(View view) {
        // Routes every view listed in the OnClick annotation. Ids not handled here do nothing.
        switch (view.getId()) {
            case R.id.tv_add_more:
                // Expanding swaps the add-more label for the fold label. The fold branch below
                // reverses both, so exactly one of the two labels is visible at a time.
                mTvAddMore.setVisibility(View.GONE);
                mTvFold.setVisibility(View.VISIBLE);

                mMoreLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_fold:
                mTvFold.setVisibility(View.GONE);
                mMoreLayout.setVisibility(View.GONE);
                mTvAddMore.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_save://保存按钮
                // A null detail from the intent means create mode. Otherwise the same form saves
                // an edit.
                CustomerDetailBean detail = getLastDetail();
                submitCreateNew(detail);
                break;
            case R.id.tv_due_date:
                popUpTimePickerView(mTvDueDate, 0);
                break;
            case R.id.et_customer_from:
                // If the menu has not loaded yet, requestMenu(true) fetches it and opens the
                // dialog once the response arrives.
                if (null != mAllList && mAllList.size() > 0) {
                    showSourceDialog();
                } else {
                    requestMenu(true);
                }
                break;
            case R.id.iv_clear_all_name:
                mEtLastName.setText("");
                mEtFirstName.setText("");
                break;
        }
    }

    //客户来源布局
    private void showSourceDialog() {
        // The dialog object is reused across openings, but its content view is inflated fresh each
        // time, so the item decoration below is added to a new RecyclerView on every opening.
        if (null != mSourceDialog && mSourceDialog.isShowing()) {
            mSourceDialog.dismiss();
        }
        if (null == mSourceDialog) {
            mSourceDialog = new BottomSheetDialog(this);
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_user_source_tab, null);
        mSourceDialog.setContentView(contentView);
        RecyclerView rv_parent = ((RecyclerView) contentView.findViewById(R.id.rv_parent));
        RecyclerView rv_child = ((RecyclerView) contentView.findViewById(R.id.rv_child));

        TextView tv_close = ((TextView) contentView.findViewById(R.id.tv_source_close));
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSourceDialog && mSourceDialog.isShowing()) {
                    mSourceDialog.dismiss();
                }
            }
        });

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);

        // The adapters are created only once and reused when the dialog is reopened.
        if (null == mLeftAdapter) {
            mLeftAdapter = new ParentMenuListAdapter(this);
        }
        if (null == mRightAdapter) {
            mRightAdapter = new ChildMenuListAdapter(this);
        }
        rv_parent.setLayoutManager(linearLayoutManager1);
        rv_child.setLayoutManager(linearLayoutManager2);
        rv_parent.setAdapter(mLeftAdapter);
        rv_child.setAdapter(mRightAdapter);
        // Every opening resets both lists to the first parent and its children, whatever was
        // picked before.
        updateSourceListAdapter();
        rv_child.addItemDecoration(new RVItemDecoration(this, 1));
        mSourceDialog.show();
    }

    //客户来源列表
    private void updateSourceListAdapter() {
        // Example: parents named A and B. The left list shows A and B with A highlighted, and the
        // right list shows A's children with no child selected, since clearAll resets the child
        // selection to -1. Nothing happens when the menu is null or empty.
        if (null != mAllList && mAllList.size() > 0) {
            List<String> src = new ArrayList<>();
            for (int i = 0; i < mAllList.size(); i++) {
                src.add(mAllList.get(i).getCustSourceName());
            }
            mLeftAdapter.mCurrSelectedPos = 0;
            mLeftAdapter.setSrc(src);
            mRightAdapter.clearAll();
            mRightAdapter.setSrc(mAllList.get(0).getCustSourceBean());
        }
    }

    //关注点视图创建
    private void createHopeVies() {
        // The order of these four labels must match the code array in getHopeSelcCode and the
        // label array in getHopePosition, because all three are indexed by the same position.
        List<String> lists = Arrays.asList(getString(R.string.customer_tips_7),
                getString(R.string.customer_tips_8), getString(R.string.customer_tips_10),
                getString(R.string.customer_tips_9));
        mLayoutHopeTag.addAll(lists);
        mLayoutHopeTag.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup group, int position, boolean isChecked) {
                // The callback ignores isChecked and records whatever position it reports.
                hopeLableSelcPos = position;
            }
        });
    }

    //提交前合法性校验
    private void submitCreateNew(CustomerDetailBean detail) {
        // Reads every field, then checks them in a fixed order: name, mobile, due date, age,
        // source, recommender, focus tag, email, WeChat, contact mobile, backup mobile. The first
        // failure shows a toast and returns before any request is made. Optional fields are copied
        // into requestData only when non-empty or valid.
        CustomerDetailBean.DataBean requestData = new CustomerDetailBean.DataBean();
        String last_name = mEtLastName.getText().toString();
        String first_name = mEtFirstName.getText().toString();
        String phone = mEtPhone.getText().toString();
        // The due date text is normalised by DateUtil with a dash separator before it is validated
        // and sent.
        String date = DateUtil.getYearMonthDayString(mTvDueDate.getText().toString(), "-");
        String age = mEtAge.getText().toString();
        String hopeCode = getHopeSelcCode();
        //客户备注
        String user_notice = mEtNotice.getText().toString();
        //分娩医院
        String user_hospital = mEtHospital.getText().toString();
        //住院房号
        String user_house = mEtHouse.getText().toString();
        //产检地址
        String user_address = mEtAddress.getText().toString();
        //电子信箱
        String user_email = mEtEmail.getText().toString();
        //微信号
        String user_wx = mEtWX.getText().toString();
        //QQ号
        String user_qq = mEtQQ.getText().toString();
        //联系人
        String user_contact = mEtContract.getText().toString();
        //联系人电话
        String user_contact_mobile = mEtContractMobile.getText().toString();
        //备用手机号
        String user_mobile = mEtContractMobile2.getText().toString();
        // EMPTY and FALSE give different messages, so the user can tell a missing name from a
        // badly formed one.
        switch (ValidationUtil.validateUserLastName(last_name)) {
            case EMPTY:
                ToastUtils.with(this).show(getString(R.string.no_last_name));
                return;
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_last_name));
                return;
            case TRUE:
                requestData.setUserLastName(last_name);
                break;
        }
        switch (ValidationUtil.validateUserFirstName(first_name)) {
            case EMPTY:
                ToastUtils.with(this).show(getString(R.string.no_first_name));
                return;
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_first_name));
                return;
            case TRUE:
                requestData.setUserFirstName(first_name);
                break;
        }

        // Creating runs the full mobile format check. Editing only requires the mobile to be
        // non-empty.
        if (detail == null) {//创建客户的时候要先验证
            switch (ValidationUtil.isMobile(phone)) {
                case EMPTY:
                    ToastUtils.with(this).show(getString(R.string.no_mobile_number));
                    return;
                case FALSE:
                    ToastUtils.with(this).show(getString(R.string.not_mobile_number));
                    return;
                case TRUE:
                    requestData.setMobNum(phone);
                    break;
            }
        } else {//编辑的时候不需要再次验证
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.with(this).show(getString(R.string.no_mobile_number));
                return;
            }
            requestData.setMobNum(phone);
        }

        // An EMPTY result stops the save, and a TRUE result stores the normalised date.
        switch (ValidationUtil.validateDueDate(date)) {
            case EMPTY:
                ToastUtils.with(this).show(getString(R.string.no_due_date));
                return;
            case TRUE:
                requestData.setEdd(date);
                break;
        }

        // Age is optional: an empty field sends no age, but a non-empty value must pass
        // validation.
        switch (ValidationUtil.validateAge(age)) {
            case EMPTY:     //No age is allowed
                break;
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_age));
                return;
            case TRUE:
                requestData.setCustAge(age);
                break;
        }

        // The source code is required. It is filled by the source dialog or by fillDataForEdit.
        if (TextUtils.isEmpty(mSourceCode)) {
            ToastUtils.with(this).show(getString(R.string.source_not_empty));
            return;
        }
            requestData.setCustSource(mSourceCode);

            // Only for the source code MCS0012 is a recommender required. For example, if that
            // source is picked but no suggestion was chosen, the save stops with a toast.
            if ("MCS0012".equals(mSourceCode)){
                if (TextUtils.isEmpty(recommendExterUserCode)){
                    ToastUtils.with(this).show("请填写推荐人");
                    return;
                }
            }
            // The recommender code is passed along for every source, holding whatever value it
            // currently has.
            requestData.setRecommendExterUserCode(recommendExterUserCode);

        // hopeCode is null when no focus tag has been chosen, because hopeLableSelcPos is still
        // -1.
        if (TextUtils.isEmpty(hopeCode)) {
            ToastUtils.with(this).show(getString(R.string.hope_not_empty));
            return;
        }
        requestData.setCustIntentName(hopeCode);

        // Free-text fields are copied only when non-empty. Empty ones are left unset on
        // requestData.
        if (!TextUtils.isEmpty(user_notice)) {
            requestData.setUserDesc(user_notice);
        }
        if (!TextUtils.isEmpty(user_hospital)) {
            requestData.setLoctMatnyHsptlName(user_hospital);
        }
        if (!TextUtils.isEmpty(user_house)) {
            requestData.setLoctHsptlRoomNum(user_house);
        }
        if (!TextUtils.isEmpty(user_address)) {
            requestData.setLoctAddr(user_address);
        }

        // Email and WeChat are optional, but when present they must pass their format checks.
        switch (ValidationUtil.ValidationEmail(user_email)) {
            case EMPTY:     //No email is allowed
                break;
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_email));
                return;
            case TRUE:
                requestData.setEml(user_email);
                break;
        }

        switch (ValidationUtil.ValidationWeChat(user_wx)) {
            case EMPTY:     //No wx is allowed
                break;
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_wechat));
                return;
            case TRUE:
                requestData.setWechatNum(user_wx);
                break;
        }

        if (!TextUtils.isEmpty(user_qq)) {
            requestData.setQqNum(user_qq);
        }

        if (!TextUtils.isEmpty(user_contact)) {
            requestData.setContactName(user_contact);
        }

        // The contact and backup mobiles reuse the main mobile check. Leaving them empty is
        // accepted.
        switch (ValidationUtil.isMobile(user_contact_mobile)) {
            case EMPTY:       //No mobile is allowed
                break;
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_mobile_number));
                return;
            case TRUE:
                requestData.setContactPhone(user_contact_mobile);
                break;
        }

        switch (ValidationUtil.isMobile(user_mobile)) {
            case EMPTY:        //No backup mobile is allowed
                break;
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_mobile_number));
                return;
            case TRUE:
                requestData.setBackupPhone(user_mobile);
                break;
        }

        // Create and edit use different API calls and report different result codes to the caller.
        // On any response that fails checkDataVerify, the activity stays open via checkDataFailed.
        if (detail == null) {
            //创建客户网络请求
            ClientApi.createNewCustomer(this, null, requestData, new UIDataListener() {
                @Override
                public void onSuccessResponse(JSONObject response) {
                    if (checkDataVerify(response)) {
                        ToastUtils.with(NewCustomerActivity.this).show(getString(R.string.create_user_success));
                        Intent intent = new Intent();
                        setResult(KEY_FINISH_BACK_TO_UPDATE, intent);
                        finish();
                    } else {
                        checkDataFailed(response);
                    }
                }

                @Override
                public void onErrorResponse(String desc) {
                    // The isFinishing check skips the toast when the response arrives after the
                    // activity has begun closing.
                    if (!isFinishing()) {
                        ToastUtils.with(NewCustomerActivity.this).show(getString(R.string.create_user_failed));
                    }
                }
            });
        } else {
            // In edit mode, a detail without data ends the save here silently, with no request and
            // no toast.
            if (detail.getData() != null) {
                // The customer being edited is identified by the user code extra from the intent,
                // not by anything in requestData.
                ClientApi.editCustomer(this, getUserCode(), requestData, new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        if (checkDataVerify(response)) {
                            ToastUtils.with(NewCustomerActivity.this).show(getString(R.string.edit_user_successed));
                            Intent intent = new Intent();
                            setResult(KEY_EDIT_CUSTOMER_DETAIL_FINISH, intent);
                            finish();
                        } else {
                            checkDataFailed(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(String desc) {
                        if (!isFinishing()) {
                            ToastUtils.with(NewCustomerActivity.this).show(getString(R.string.edit_user_failed));
                        }
                    }
                });

            }
        }
    }

    //关注点选中位置对应的编码
    private String getHopeSelcCode() {
        // Maps the selected tag position to its code, or returns null when nothing is selected.
        // For example, position 2 returns the third entry of the array.
        if (hopeLableSelcPos < 0) {
            return null;
        }
        String[] strs = {"00060001", "00060002", "00060003", "00060004"};
        return strs[hopeLableSelcPos];
    }

    /**
     * Inverse of the tag lookup. It finds the position of a stored intent label by comparing it
     * with the same four strings used in createHopeVies. For example, a key equal to
     * customer_tips_10 gives 2.
     */
    private int getHopePosition(String key) {
        String[] hopes = {getString(R.string.customer_tips_7), getString(R.string.customer_tips_8),
                getString(R.string.customer_tips_10), getString(R.string.customer_tips_9)};
        for (int i = 0; i < hopes.length; i++) {
            if (key.equals(hopes[i])) {
                return i;
            }
        }
        // -1 means the stored label matches none of the four, so no tag is checked.
        return -1;
    }

    private void fillDataForEdit(CustomerDetailBean detail) {
        // A null detail means create mode, and the form is left untouched.
        if (detail != null) {
            if (detail.getData() == null) {
                return;
            }
            CustomerDetailBean.DataBean data = detail.getData();
            String lastName = data.getUserLastName();
            String firstName = data.getUserFirstName();
            String phone = data.getMobNum();
            String age = data.getCustAge();
            String endTime = data.getEdd();
            String hope = data.getCustIntentName();
            String notice = data.getUserDesc();
            String custSource = data.getCustSource();
            String hostitalName = data.getLoctMatnyHsptlName();
            String houseNum = data.getLoctHsptlRoomNum();
            String address = data.getLoctAddr();
            String wx = data.getWechatNum();
            String qq = data.getQqNum();
            String email = data.getEml();
            String contractPhone = data.getContactPhone();
            String contractName = data.getContactName();
            String backupPhone = data.getBackupPhone();
            // The source code and recommender code are restored, so an unchanged edit passes the
            // source and recommender checks without re-picking.
            mSourceCode = data.getCustSourceCode();
            recommendExterUserCode = data.getRecommendExterUserCode();

            et_proposer.setText(data.getRecommendExterUserName());
            // The recommender row is shown only for the MCS0012 source. onChildItemClick applies
            // the same rule after a new pick.
            if ("MCS0012".equals(mSourceCode)){
                ll_proposer.setVisibility(View.VISIBLE);
            } else {
                ll_proposer.setVisibility(View.GONE);
            }

            // Both the field and the group are set, so the code lookup works even if
            // setItemChecked does not fire the check listener.
            if (!TextUtils.isEmpty(hope)) {
                hopeLableSelcPos = getHopePosition(hope);
                if (hopeLableSelcPos >= 0) {
                    mLayoutHopeTag.setItemChecked(hopeLableSelcPos);
                }
            }
            //标题
            mTvTitle.setText(getString(R.string.edit_customer));
            // Only non-empty stored values overwrite a field, so empty values leave the layout's
            // defaults in place.
            if (!TextUtils.isEmpty(lastName)) {
                mEtLastName.setText(lastName);
            }
            if (!TextUtils.isEmpty(firstName)) {
                mEtFirstName.setText(firstName);
            }
            if (!TextUtils.isEmpty(age)) {
                mEtAge.setText(age);
            }
            if (!TextUtils.isEmpty(phone)) {
                mEtPhone.setText(phone);
            }
            if (!TextUtils.isEmpty(endTime)) {
                mTvDueDate.setText(endTime);
            }
            // The source field shows the stored source name, while mSourceCode holds the code that
            // is sent.
            if (!TextUtils.isEmpty(custSource)) {
                mEtFrom.setText(custSource);
            }
            if (!TextUtils.isEmpty(notice)) {
                mEtNotice.setText(notice);
            }
            if (!TextUtils.isEmpty(hostitalName)) {
                mEtHospital.setText(hostitalName);
            }
            if (!TextUtils.isEmpty(houseNum)) {
                mEtHouse.setText(houseNum);
            }
            if (!TextUtils.isEmpty(address)) {
                mEtAddress.setText(address);
            }
            if (!TextUtils.isEmpty(email)) {
                mEtEmail.setText(email);
            }
            if (!TextUtils.isEmpty(qq)) {
                mEtQQ.setText(qq);
            }
            if (!TextUtils.isEmpty(wx)) {
                mEtWX.setText(wx);
            }
            if (!TextUtils.isEmpty(contractName)) {
                mEtContract.setText(contractName);
            }
            if (!TextUtils.isEmpty(contractPhone)) {
                mEtContractMobile.setText(contractPhone);
            }
            if (!TextUtils.isEmpty(backupPhone)) {
                mEtContractMobile2.setText(backupPhone);
            }
        }
    }

    //获取最后的details
    private CustomerDetailBean getLastDetail() {
        // This extra key must match the one read in onCreate. Both decide whether the screen is in
        // create or edit mode.
        return (CustomerDetailBean) getIntent().getSerializableExtra("key.customer.detail");
    }

    //获取用户code
    private String getUserCode() {
        // Used only when saving an edit, as the identifier passed to editCustomer.
        return getIntent().getStringExtra("key.exter.user.code");
    }


    //编辑时填充已有数据
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pre-fills the form after the base class setup, so that setup has run before the fields
        // are written.
        fillDataForEdit((CustomerDetailBean) getIntent().getSerializableExtra("key.customer.detail"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_customer;
    }


    /**
     * Searches for recommender suggestions after each change to et_proposer. Every non-empty
     * change sends a new request, and clearing the text sends none.
     */
    private TextWatcher mUserNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String key = s.toString();
            // The literal 00490001 is passed as the ic argument of the search request.
            if (!TextUtils.isEmpty(key)) {
                requestUserCodeList(key, "00490001");
            }
        }
    };

    //请求输入框模糊联想内容
    private void requestUserCodeList(String key, String ic) {
        // The two trailing arguments are an empty string and "0". A failed request is ignored and
        // leaves the previous suggestions in place.
        ClientApi.requestSearchListByKeyword(this, key, ic, "", "0", new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    UserListBean bean = FastJsonSdk.getJsonBean(response.toString(), UserListBean.class);
                    if (bean != null && bean.getData() != null) {
                        updateCheckInUserInfo(bean);
                    }
                } else {
                    checkDataFailed(response);
                }
            }

            @Override
            public void onErrorResponse(String desc) {
            }
        });
    }

    //更新推荐人联想列表
    private void updateCheckInUserInfo(UserListBean bean) {
        // An empty or null response leaves mUserNames and the adapter unchanged.
        // mCheckInUserListInfo still takes the new value.
        mCheckInUserListInfo = bean.getData();
        if (null != mCheckInUserListInfo && mCheckInUserListInfo.size() > 0) {
            mUserNames.clear();
            // Users whose display string is empty are dropped from both lists together, keeping
            // positions aligned. For example, if three users arrive and the second has no name and
            // no mobile, two suggestions remain and position 1 means the third user.
            List<UserListBean.DataBean> shown = new ArrayList<>();
            for (int i = 0; i < mCheckInUserListInfo.size(); i++) {
                UserListBean.DataBean user = mCheckInUserListInfo.get(i);
                String val = getFullName(user.getCustFirstName(), user.getCustLastName(), user.getMobNum());
                if (!TextUtils.isEmpty(val)) {
                    mUserNames.add(val);
                    shown.add(user);
                }
            }
            mCheckInUserListInfo = shown;
            // If every user was filtered out, the adapter keeps its previous strings, while the
            // candidate list becomes empty.
            if (mUserNames.size() > 0) {
                mAdapter.setSrc(mUserNames);
            }
        }
    }

    //拼接姓名和手机号
    private String getFullName(String firstName, String lastName, String mobile) {
        // Joins the last name, then the first name, then the mobile in parentheses, skipping empty
        // parts. For example, first "A", last "B", mobile "555" gives "BA(555)". All three empty
        // give "".
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(lastName)) {
            sb.append(lastName);
        }
        if (!TextUtils.isEmpty(firstName)) {
            sb.append(firstName);
        }
        if (!TextUtils.isEmpty(mobile)) {
            sb.append("(");
            sb.append(mobile);
            sb.append(")");
        }
        return sb.toString();
    }


    ////////////////////////////////////////////////  Customer Source  /////////////////////////////////////////////////////////////

    private BottomSheetDialog mSourceDialog = null;
    /**
     * Index into the four focus tags, or -1 when none is chosen.
     */
    private int hopeLableSelcPos = -1;
    private ParentMenuListAdapter mLeftAdapter = null;
    private ChildMenuListAdapter mRightAdapter = null;
    /**
     * Top-level sources, each with its own child list. The list stays null until the first
     * successful menu response.
     */
    private List<CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean> mAllList = null;
    //请求菜单数据
    private void requestMenu(final boolean isNeedShow) {
        // Failures and unverified responses are ignored silently, so tapping the source field
        // again simply retries the request.
        ClientApi.requestCustomerSourceListData(this, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    CustomerSourceBean bean = FastJsonSdk.getJsonBean(response.toString(), CustomerSourceBean.class);
                    // The dialog opens only when the call came from a tap. The prefetch from
                    // initData just stores the list.
                    if (bean != null && bean.getData() != null) {
                        mAllList = bean.getData().getGetCustMstListByCustSourceOutputBean();
                        if (isNeedShow) {
                            showSourceDialog();
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String desc) {
            }
        });
    }
    //父级菜单点击事件
    public void onParentItemClick(int pos) {
        // The child list is cleared first, so the right panel never shows the previous parent's
        // children.
        if (null != mAllList) {
            mRightAdapter.clearAll();
            CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean item = mAllList.get(pos);
            List<CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean> childs = item.getCustSourceBean();
            // A parent with children fills the right panel and waits for a child pick. A parent
            // without children counts as the chosen source: its code is stored and the dialog
            // closes.
            if (childs.size() > 0) {
                mRightAdapter.setSrc(childs);
            } else {//自己不是父级,直接关闭从界面移除
                String name = item.getCustSourceName();
                mSourceCode = item.getCustSourceCode();
                if (!TextUtils.isEmpty(name)) {
                    mEtFrom.setText(name);
                }
                mSourceDialog.dismiss();
            }
        }
    }
    //子级菜单点击事件
    public void onChildItemClick(CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean child) {
        String name = child.getCustSourceName();
        mSourceCode = child.getCustSourceCode();
        if (!TextUtils.isEmpty(name)) {
            mEtFrom.setText(name);
        }
        // The recommender row is shown only for MCS0012, as in fillDataForEdit. submitCreateNew
        // requires a recommender for that code.
        if ("MCS0012".equals(mSourceCode)){
            ll_proposer.setVisibility(View.VISIBLE);
        } else {
            ll_proposer.setVisibility(View.GONE);
        }
        mSourceDialog.dismiss();
    }
    //父控件adapter
    public class ParentMenuListAdapter extends RecyclerView.Adapter {

        /**
         * Names of the top-level sources, in the same order as mAllList, so a row position indexes
         * both.
         */
        List<String> mParentList = new ArrayList<>();
        private Context mContext;

        public ParentMenuListAdapter(Context context) {
            mContext = context;
        }

        /**
         * Replaces the whole contents and redraws every row.
         */
        public void setSrc(List<String> parents) {
            if (null != mParentList && mParentList.size() > 0) {
                mParentList.clear();
            }
            mParentList.addAll(parents);
            notifyDataSetChanged();
        }

        /**
         * Highlighted row. updateSourceListAdapter resets it to 0 on each dialog opening.
         */
        private int mCurrSelectedPos = 0;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // One listener instance is shared by all rows. The holder is stored as the view tag so
            // the listener can find the clicked position.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_source_parent_item, null);
            ParentMenuListAdapterVH vh = new ParentMenuListAdapterVH(inflate);
            vh.itemView.setTag(vh);
            vh.itemView.setOnClickListener(mOnClickListener);
            return vh;
        }

        private View.OnClickListener mOnClickListener = new View.OnClickListener() {//ParentMenuListAdapterVH view的点击事件
            @Override
            public void onClick(View v) {
                ParentMenuListAdapterVH vh = (ParentMenuListAdapterVH) v.getTag();
                // The full redraw moves the highlight to the clicked row before the activity loads
                // that parent's children.
                mCurrSelectedPos = vh.getAdapterPosition();
                notifyDataSetChanged();
                onParentItemClick(mCurrSelectedPos);
            }
        };

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ParentMenuListAdapterVH myholder = (ParentMenuListAdapterVH) holder;
            String name = mParentList.get(position);
            if (!TextUtils.isEmpty(name)) {
                myholder.tv_parent_name.setText(name);
            }
            // The selected row is coloured green_4 and the others blue_2.
            myholder.tv_parent_name.setTextColor(mCurrSelectedPos == position ? mContext.getResources().getColor(R.color.green_4) : mContext.getResources().getColor(R.color.blue_2));
            holder.itemView.setSelected(mCurrSelectedPos == position);
        }

        @Override
        public int getItemCount() {
            return (mParentList != null && mParentList.size() > 0) ? mParentList.size() : 0;
        }

        public class ParentMenuListAdapterVH extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_parent_menu_name)
            TextView tv_parent_name;

            public ParentMenuListAdapterVH(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    //子控件adapter
    public class ChildMenuListAdapter extends RecyclerView.Adapter {

        private Context mContext;

        public ChildMenuListAdapter(Context context) {
            mContext = context;
        }

        private List<CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean> mChildList = new ArrayList<>();


        public void setSrc(List<CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean> childs) {
            if (null != mChildList && mChildList.size() > 0) {
                mChildList.clear();
            }
            mChildList.addAll(childs);
            notifyDataSetChanged();
        }

        public void clearAll() {
            // -1 matches no position, so after clearing no child row shows a highlight or check
            // icon.
            mCurrSelectedPos = -1;
            mChildList.clear();
            notifyDataSetChanged();
        }

        private int mCurrSelectedPos = -1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_source_child_item, null);
            ChildMenuListAdapterVH vh = new ChildMenuListAdapterVH(inflate);
            vh.itemView.setTag(vh);
            vh.itemView.setOnClickListener(mOnClickListener);
            return vh;
        }

        private View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the holder at click time, and the child object is read
                // from mChildList at that index.
                ChildMenuListAdapterVH vh = (ChildMenuListAdapterVH) v.getTag();
                mCurrSelectedPos = vh.getAdapterPosition();
                notifyDataSetChanged();

                CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean child = mChildList.get(mCurrSelectedPos);
                onChildItemClick(child);
            }
        };

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ChildMenuListAdapterVH myholder = (ChildMenuListAdapterVH) holder;
            CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean item = mChildList.get(position);
            String name = item.getCustSourceName();
            if (!TextUtils.isEmpty(name)) {
                myholder.tv_child_name.setText(name);
            }
            myholder.tv_child_name.setTextColor(mCurrSelectedPos == position ? mContext.getResources().getColor(R.color.green_4) : mContext.getResources().getColor(R.color.blue_2));
            // The check icon is visible only on the selected child, and the same position test
            // drives the text colour.
            myholder.iv_selected.setVisibility(mCurrSelectedPos == position ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return (mChildList != null && mChildList.size() > 0) ? mChildList.size() : 0;
        }

        public class ChildMenuListAdapterVH extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_child_name)
            TextView tv_child_name;
            @BindView(R.id.iv_selected)
            ImageView iv_selected;

            public ChildMenuListAdapterVH(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
