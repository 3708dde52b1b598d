/*
 * Runs a form that either creates a new postpartum-repair customer or edits an existing one,
 * depending on whether the intent carries a serialized customer bean under "key.customer.detail".
 * In edit mode that bean pre-fills the fields, and on save the same extra is read again to choose
 * the edit request and attach the bean's external user code. The source field is picked from a
 * two-level bottom sheet whose parent and child lists are both fed from the shared mAllList, which
 * is loaded once up front and fetched again on demand if it is still empty. The chosen source code
 * and intent position stay in activity fields until submitCreateNew validates the form and sends
 * it. A successful save sets a result and closes the screen.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alnorix.family.fetures.clubhouse.bean.CustomerSourceBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.models.request.CrtRecvyUserBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class NewPostpartumRepairCustomerActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_chushengnianyue)
    TextView mTvChushengnianyue;
    @BindView(R.id.et_job)
    SmartEditText mEtJob;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.edt_card_no)
    SmartEditText mEtCardNo;
    @BindView(R.id.contract)
    SmartEditText mEtContract;
    @BindView(R.id.contract_mobile)
    SmartEditText mEtContractMobile;
    /**
     * Single-choice group whose four labels are added by createHopeVies; the index the user checks
     * is kept in hopeLableSelcPos.
     */
    @BindView(R.id.ll_hope_tag)
    DyncRadioGroup mLayoutHopeTag;
    @BindView(R.id.et_customer_last_name)
    EditText mEtLastName;
    @BindView(R.id.et_customer_first_name)
    EditText mEtFirstName;
    @BindView(R.id.tv_due_date)
    TextView mTvDueDate;
    @BindView(R.id.et_customer_phone)
    EditText mEtPhone;
    /**
     * Shows only the chosen source name; tapping it opens the source picker, and the matching code
     * is kept separately in mSourceCode.
     */
    @BindView(R.id.et_customer_from)
    TextView mEtFrom;
    @BindView(R.id.iv_clear_all_name)
    ImageView mIvClearName;
    @BindView(R.id.et_notice)
    EditText mEtNotice;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.et_wx_account)
    EditText mEtWX;
    @BindView(R.id.et_qq)
    EditText mEtQQ;

    @BindView(R.id.tv_add_more)
    TextView mTvAddMore;
    @BindView(R.id.tv_fold)
    TextView mTvFold;
    @BindView(R.id.tv_save)
    TextView mTvSave;

    /**
     * Holds the optional extra fields, shown by tv_add_more and hidden by tv_fold. Hidden fields
     * are still read and sent on save.
     */
    @BindView(R.id.ll_more_layout)
    LinearLayout mMoreLayout;

    //选择的来源
    private String mSourceCode = null;
    //客户的要求、意向
    private int hopeLableSelcPos = -1;

    /**
     * Created on the first showSourceDialog call and reused afterwards; its content view is
     * replaced each time it opens.
     */
    private BottomSheetDialog mSourceDialog = null;
    /**
     * Both adapters are created on the first opening and kept, so their lists outlive a single
     * opening until updateSourceListAdapter resets them.
     */
    private ParentMenuListAdapter mLeftAdapter = null;
    private ChildMenuListAdapter mRightAdapter = null;
    /**
     * Parent source categories from the last successful requestMenu. Null or empty means not
     * loaded yet, and onClick uses that to choose between showing the sheet and fetching.
     */
    private List<CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean> mAllList = null;

    /**
     * Copies an existing customer into the form; a null bean means create mode and leaves the form
     * as laid out. Each field is written only when its value is non-empty, so empty values keep
     * the layout's defaults.
     */
    private void fillDataForEdit(PostpartumRepairCustomerBean detail) {
        if (detail == null) {
            return;
        }
        String userLastName = detail.getUserLastName();
        String userFirstName = detail.getUserFirstName();

        String mobNum = detail.getMobNum();
        String dueDate = null;
        if (!TextUtils.isEmpty(detail.getCbirthDate())) {
            // Server dates come as year, month and day joined by Chinese unit characters
            // ("yyyy年MM月dd日") and are shown in dash form "yyyy-MM-dd", the text that
            // submitCreateNew later passes to DateUtil with a "-" separator.
            Date date = TimeUtils.string2Date(detail.getCbirthDate(), new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA));
            dueDate = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        String birthDate = null;
        if (!TextUtils.isEmpty(detail.getUserDob())) {
            Date date = TimeUtils.string2Date(detail.getUserDob(), new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA));
            birthDate = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }

        String custIntentName = detail.getCustIntentName();
        String userDesc = detail.getUserDesc();
        String custSource = detail.getCustSource();

        String workDesc = detail.getWorkDesc();
        String loctAddr = detail.getLoctAddr();
        String wechatNum = detail.getWechatNum();
        String qqNum = detail.getQqNum();
        String eml = detail.getEml();
        String contactPhone = detail.getContactPhone();
        String contactName = detail.getContactName();

        String cardNo = detail.getCardNo();

        // The code is restored directly, so leaving the source untouched in edit mode resends the
        // original code; only the name is shown in mEtFrom.
        mSourceCode = detail.getCustSourceCode();
        if (!TextUtils.isEmpty(custIntentName)) {
            // The stored intent name is matched against the label texts. A result of -1 still
            // overwrites hopeLableSelcPos, so nothing is checked and no intent code is sent unless
            // the user picks one.
            int selected = getHopePosition(custIntentName);
            hopeLableSelcPos = selected;
            if (selected >= 0) {
                mLayoutHopeTag.setItemChecked(selected);
            }
        }

        mTvTitle.setText(getString(R.string.edit_customer));
        if (!TextUtils.isEmpty(userLastName)) {
            mEtLastName.setText(userLastName);
        }
        if (!TextUtils.isEmpty(userFirstName)) {
            mEtFirstName.setText(userFirstName);
        }
        if (!TextUtils.isEmpty(mobNum)) {
            mEtPhone.setText(mobNum);
        }
        if (!TextUtils.isEmpty(dueDate)) {
            mTvDueDate.setText(dueDate);
        }

        if (!TextUtils.isEmpty(birthDate)) {
            mTvChushengnianyue.setText(birthDate);
        }

        if (!TextUtils.isEmpty(custSource)) {
            mEtFrom.setText(custSource);
        }
        if (!TextUtils.isEmpty(cardNo)) {
            mEtCardNo.setText(cardNo);
        }
        if (!TextUtils.isEmpty(userDesc)) {
            mEtNotice.setText(userDesc);
        }
        if (!TextUtils.isEmpty(workDesc)) {
            mEtJob.setText(workDesc);
        }
        if (!TextUtils.isEmpty(loctAddr)) {
            mEtAddress.setText(loctAddr);
        }
        if (!TextUtils.isEmpty(eml)) {
            mEtEmail.setText(eml);
        }

        if (!TextUtils.isEmpty(qqNum)) {
            mEtQQ.setText(qqNum);
        }

        if (!TextUtils.isEmpty(wechatNum)) {
            mEtWX.setText(wechatNum);
        }
        if (!TextUtils.isEmpty(contactName)) {
            mEtContract.setText(contactName);
        }
        if (!TextUtils.isEmpty(contactPhone)) {
            mEtContractMobile.setText(contactPhone);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_postpartum_repair_customer;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.new_customer));
        createHopeVies();
    }

    /**
     * Position i of the group maps to code i of this array, so positions 0 to 3 are the only valid
     * indexes. When nothing is chosen the result is null and the request carries no intent code.
     */
    private String getHopeSelcCode() {
        if (hopeLableSelcPos < 0) {
            return null;
        }

        String[] arr = new String[]{"00060001", "00060002", "00060003", "00060004"};
        return arr[hopeLableSelcPos];
    }

    /**
     * The labels must stay in the same order as in createHopeVies so the returned index matches a
     * group position. Matching is exact equality with the localized resource text; for example, a
     * name equal to customer_tips_10 returns 2.
     */
    private int getHopePosition(String custIntentName) {
        String[] arr = new String[]{getString(R.string.customer_tips_7),
                getString(R.string.customer_tips_8),
                getString(R.string.customer_tips_10),
                getString(R.string.customer_tips_9)
        };

        for (int i = 0; i < arr.length; i++) {
            if (custIntentName.equals(arr[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adds the labels in the order tips_7, tips_8, tips_10, tips_9, and positions 0 to 3 follow
     * that order. The listener stores the reported position without checking isChecked.
     */
    private void createHopeVies() {
        String[] arr = new String[]{getString(R.string.customer_tips_7),
                getString(R.string.customer_tips_8),
                getString(R.string.customer_tips_10),
                getString(R.string.customer_tips_9)
        };

        List<String> strings = Arrays.asList(arr);
        mLayoutHopeTag.addAll(strings);
        mLayoutHopeTag.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup group, int pos, boolean isChecked) {
                hopeLableSelcPos = pos;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        requestMenu(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null extra means create mode. getLastDetail reads the same extra again at save time,
        // so this extra alone decides create versus edit.
        fillDataForEdit((PostpartumRepairCustomerBean) getIntent().getSerializableExtra("key.customer.detail"));
    }

    /**
     * Reads every field, then checks them in a fixed order: last name, first name, mobile, email,
     * WeChat. The first failure shows a toast and returns before any request is made. The detail
     * argument selects both the mobile rule and the endpoint.
     */
    private void submitCreateNew(PostpartumRepairCustomerBean detail) {
        CrtRecvyUserBody crtBody = new CrtRecvyUserBody();
        String userLastName = mEtLastName.getText().toString();
        String userFirstName = mEtFirstName.getText().toString();
        String mobNum = mEtPhone.getText().toString();
        // Neither date is validated here; whatever DateUtil returns for the displayed text is
        // sent.
        String dueDate = DateUtil.getYearMonthDayString(mTvDueDate.getText().toString(), "-");
        String birthDate = DateUtil.getYearMonthDayString(mTvChushengnianyue.getText().toString(), "-");
        String hopeCode = getHopeSelcCode();
        String userDesc = mEtNotice.getText().toString();
        String job = mEtJob.getText().toString();
        String addr = mEtAddress.getText().toString();
        String email = mEtEmail.getText().toString();
        String wechatNum = mEtWX.getText().toString();
        String qqNum = mEtQQ.getText().toString();

        String contactName = mEtContract.getText().toString();
        String contactPhone = mEtContractMobile.getText().toString();
        String cardNo = mEtCardNo.getText().toString();

        // Takes the subsidiary code from the first entry of the stored login info, so that list
        // must be non-empty.
        crtBody.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
        crtBody.setCardNo(cardNo);
        crtBody.setWorkDesc(job);

        crtBody.setUserDob(birthDate);
        crtBody.setCbirthDate(dueDate);

        // Still null if no source was ever picked or pre-filled.
        crtBody.setCustSourceCode(mSourceCode);
        crtBody.setCustIntentCode(hopeCode);


        // EMPTY and FALSE each stop the save with their own message; only TRUE copies the name
        // into the body.
        switch (ValidationUtil.validateUserLastName(userLastName)) {
            case EMPTY:
                ToastUtils.with(this).show(getString(R.string.no_last_name));
                return;
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_last_name));
                return;
            case TRUE:
                crtBody.setUserLastName(userLastName);
                break;
        }

        switch (ValidationUtil.validateUserFirstName(userFirstName)) {
            case EMPTY:
                ToastUtils.with(this).show(getString(R.string.no_first_name));
                return;
            case TRUE:
                crtBody.setUserFirstName(userFirstName);
                break;
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_first_name));
                return;
        }
        // Create mode requires the mobile number to pass ValidationUtil.isMobile. Edit mode only
        // requires it to be non-empty, so an existing number that would fail the format check can
        // still be saved again.
        if (detail == null) {
            switch (ValidationUtil.isMobile(mobNum)) {
                case EMPTY:
                    ToastUtils.with(this).show(getString(R.string.no_mobile_number));
                    return;
                case TRUE:
                    crtBody.setMobNum(mobNum);
                    break;
                case FALSE:
                    ToastUtils.with(this).show(getString(R.string.not_mobile_number));
                    return;
            }
        } else {
            if (TextUtils.isEmpty(mobNum)) {
                ToastUtils.with(this).show(getString(R.string.no_mobile_number));
                return;
            }
            crtBody.setMobNum(mobNum);
        }


        // Optional text fields are set only when non-empty; otherwise they stay unset in the body.
        if (!TextUtils.isEmpty(userDesc)) {
            crtBody.setCustDesc(userDesc);
        }
        if (!TextUtils.isEmpty(addr)) {
            crtBody.setAddr(addr);
        }
        // Only TRUE and FALSE are handled. Any other result from ValidationEmail leaves eml unset
        // and lets the save continue.
        switch (ValidationUtil.ValidationEmail(email)) {
            case TRUE:
                crtBody.setEml(email);
                break;
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_email));
                return;
        }
        // Same pattern as email: FALSE stops the save, TRUE sets the value, and any other result
        // continues without setting it.
        switch (ValidationUtil.ValidationWeChat(wechatNum)) {
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_wechat));
                return;
            case TRUE:
                crtBody.setWechatNum(wechatNum);
                break;
        }

        if (!TextUtils.isEmpty(qqNum)) {
            crtBody.setQqNum(qqNum);
        }
        if (!TextUtils.isEmpty(contactName)) {
            crtBody.setContactName(contactName);
        }

        // Contact phone is sent in every case, even as an empty string, and with no format check.
        crtBody.setContactPhone(contactPhone);

        // Create path: the request runs on the IO scheduler and results arrive on the main thread.
        // AutoDispose ends the subscription when this activity's lifecycle reaches the end event
        // matching its state at subscribe time, so no callback arrives after that point.
        if (detail == null) {
            HttpManager.getApiStoresSingleton().crtRecvyUser(MySPUtils.getLoginInfo().getToken(), crtBody).
                    subscribeOn(Schedulers.io()).
                    unsubscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).
                    subscribe(new RxCallBack<MyResult<String>>(this) {
                        @Override
                        public void onSuccess(MyResult<String> result) {
                            // Reports KEY_FINISH_BACK_TO_UPDATE with an empty intent to the
                            // calling screen, then closes the form.
                            com.blankj.utilcode.util.ToastUtils.showShort(R.string.create_user_success);
                            Intent resultIntent = new Intent();
                            setResult(KEY_FINISH_BACK_TO_UPDATE, resultIntent);
                            finish();
                        }

                        @Override
                        public void onError(MyResult<String> result) {

                        }

                        @Override
                        public void onFail(Throwable throwable) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        } else {
            // Edit path: the same body plus the external user code taken from the original bean,
            // sent to the edit endpoint.
            crtBody.setExterUserCode(detail.getExterUserCode());
            HttpManager.getApiStoresSingleton().editRecvyUser(MySPUtils.getLoginInfo().getToken(), crtBody).
                    subscribeOn(Schedulers.io()).
                    unsubscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).
                    subscribe(new RxCallBack<MyResult<String>>(this) {
                        @Override
                        public void onSuccess(MyResult<String> result) {
                            // Uses the same result code as create, so the caller cannot tell a
                            // create from an edit by the result alone.
                            com.blankj.utilcode.util.ToastUtils.showShort(R.string.edit_user_successed);
                            Intent resultIntent = new Intent();
                            setResult(KEY_FINISH_BACK_TO_UPDATE, resultIntent);
                            finish();
                        }

                        @Override
                        public void onError(MyResult<String> result) {

                        }

                        @Override
                        public void onFail(Throwable throwable) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        }

    }

    @OnClick(value = {R.id.tv_due_date, R.id.et_customer_from, R.id.iv_clear_all_name, R.id.tv_add_more, R.id.tv_fold, R.id.tv_save, R.id.tv_chushengnianyue})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_due_date:
                // Both date fields open the same picker with 0 as its second argument, each
                // writing into its own TextView.
                popUpTimePickerView(mTvDueDate, 0);
                break;
            case R.id.tv_chushengnianyue:
                popUpTimePickerView(mTvChushengnianyue, 0);
                break;
            case R.id.et_customer_from: {
                // If the up-front load failed or returned nothing, a tap fetches again with
                // isShowDialog set, so the sheet opens from the response.
                if (mAllList != null && mAllList.size() > 0) {
                    showSourceDialog();
                } else {
                    requestMenu(true);
                }
            }
            break;
            case R.id.iv_clear_all_name: {
                // Both name halves are required, so after clearing them a save stops at the
                // last-name check.
                mEtLastName.setText("");
                mEtFirstName.setText("");
            }
            break;
            case R.id.tv_add_more: {
                // Expand and fold mirror each other, so only one of the two toggles is visible at
                // a time.
                mTvAddMore.setVisibility(View.GONE);
                mTvFold.setVisibility(View.VISIBLE);
                mMoreLayout.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.tv_fold: {
                mTvFold.setVisibility(View.GONE);
                mMoreLayout.setVisibility(View.GONE);
                mTvAddMore.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.tv_save:
                // Create versus edit is decided by the intent extra read at this moment, not by
                // anything changed on screen.
                submitCreateNew(getLastDetail());
                break;
            default:
                break;
        }
    }

    private PostpartumRepairCustomerBean getLastDetail() {
        return (PostpartumRepairCustomerBean) getIntent().getSerializableExtra("key.customer.detail");
    }

    private String getUserCode() {
        return getIntent().getStringExtra("key.exter.user.code");
    }

    /**
     * Reuses one dialog but inflates a fresh layout with new RecyclerViews on each opening. The
     * adapters persist across openings and are reset to the first parent with no child selected.
     * Since the RecyclerViews are new each time, the single item decoration added per opening does
     * not pile up.
     */
    private void showSourceDialog() {

        // A sheet that is already showing is dismissed before its content is replaced and it is
        // shown again.
        if (mSourceDialog != null && mSourceDialog.isShowing()) {
            mSourceDialog.dismiss();
        }

        if (mSourceDialog == null) {

            mSourceDialog = new BottomSheetDialog(this);
        }

        View view = LayoutInflater.from(this).inflate(R.layout.activity_user_source_tab, null);
        mSourceDialog.setContentView(view);

        RecyclerView rvParent = view.findViewById(R.id.rv_parent);
        RecyclerView rvChild = view.findViewById(R.id.rv_child);

        TextView tv = view.findViewById(R.id.tv_source_close);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the sheet; any source chosen earlier stays in mSourceCode and
                // mEtFrom.
                if (mSourceDialog != null && mSourceDialog.isShowing()) {

                    mSourceDialog.dismiss();
                }
            }
        });

        LinearLayoutManager parentManager = new LinearLayoutManager(this);
        LinearLayoutManager childManager = new LinearLayoutManager(this);

        if (mLeftAdapter == null) {
            mLeftAdapter = new ParentMenuListAdapter(this);
        }

        if (mRightAdapter == null) {
            mRightAdapter = new ChildMenuListAdapter(this);
        }

        rvParent.setLayoutManager(parentManager);
        rvChild.setLayoutManager(childManager);

        rvParent.setAdapter(mLeftAdapter);
        rvChild.setAdapter(mRightAdapter);

        updateSourceListAdapter();

        rvChild.addItemDecoration(new RVItemDecoration(this, 1));

        mSourceDialog.show();
    }

    /**
     * Does nothing when the list is null or empty. Example: categories A (two children) and B
     * (none) give a left list A, B with A highlighted, and a right list of A's two children with
     * none marked.
     */
    private void updateSourceListAdapter() {
        if (mAllList != null && mAllList.size() > 0) {

            List<String> strings = new ArrayList<>();

            for (int j = 0; j < mAllList.size(); j++) {
                strings.add(mAllList.get(j).getCustSourceName());
            }

            // Selection positions are written straight into the adapter fields before setSrc, so
            // its notifyDataSetChanged redraws with them.
            mLeftAdapter.mCurrSelectedPos = 0;
            mLeftAdapter.setSrc(strings);

            //默认第一个分类下的所有子分类
            mRightAdapter.mCurrSelectedPos = -1;
            mRightAdapter.setSrc(mAllList.get(0).getCustSourceBean());
        }
    }

    /**
     * Fetches the source categories. If the response fails checkDataVerify, parses to null or has
     * no data, mAllList keeps its old value and no sheet opens. Errors are ignored, so a failed
     * tap shows nothing.
     */
    private void requestMenu(final boolean isShowDialog) {
        ClientApi.requestCustomerSourceListData(this, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (!checkDataVerify(response))
                    return;
                CustomerSourceBean beanList = FastJsonSdk.getJsonBean(response.toString(), CustomerSourceBean.class);
                if (beanList == null || beanList.getData() == null) {
                    return;
                }
                CustomerSourceBean.DataBean data = beanList.getData();

                // Replaces the whole list; the adapters only pick it up on the next
                // updateSourceListAdapter.
                mAllList = data.getGetCustMstListByCustSourceOutputBean();
                if (isShowDialog) {
                    showSourceDialog();
                }
            }

            @Override
            public void onErrorResponse(String errorStr) {
            }
        });
    }

    /**
     * Left column of category names. The row at mCurrSelectedPos gets green_4 text and the
     * selected state, the others blue_2, and a click forwards its position to onParentItemClick.
     */
    public class ParentMenuListAdapter extends RecyclerView.Adapter {

        List<String> mParentList = new ArrayList<>();


        //默认第一个为选中状态
        private int mCurrSelectedPos = 0;

        private Context mContext;

        public ParentMenuListAdapter(Context context) {
            this.mContext = context;
        }

        /**
         * Refills the same list object in place rather than replacing it.
         */
        public void setSrc(List<String> list) {
            if (mParentList != null && mParentList.size() > 0) {
                mParentList.clear();
            }
            mParentList.addAll(list);
            notifyDataSetChanged();
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_source_parent_item, null);
            ParentMenuListAdapterVH vh = new ParentMenuListAdapterVH(view);
            // The holder is stored as the row's tag so the shared click listener can recover it
            // and its current adapter position.
            vh.itemView.setTag(vh);
            vh.itemView.setOnClickListener(mOnClickListener);
            return vh;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

            ParentMenuListAdapterVH vh = (ParentMenuListAdapterVH) viewHolder;

            String name = mParentList.get(position);

            if (!TextUtils.isEmpty(name)) {
                vh.tv_parent_name.setText(name);
            }
            vh.tv_parent_name.setTextColor(mCurrSelectedPos == position ? mContext.getResources().getColor(R.color.green_4) : mContext.getResources().getColor(R.color.blue_2));

            viewHolder.itemView.setSelected(mCurrSelectedPos == position);
        }

        @Override
        public int getItemCount() {
            return mParentList != null && mParentList.size() > 0 ? mParentList.size() : 0;
        }

        public class ParentMenuListAdapterVH extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_parent_menu_name)
            TextView tv_parent_name;

            public ParentMenuListAdapterVH(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * One listener serves every row: it moves the highlight with a full redraw, then lets the
         * activity react to the new position.
         */
        private View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ParentMenuListAdapterVH vh = (ParentMenuListAdapterVH) v.getTag();
                mCurrSelectedPos = vh.getAdapterPosition();
                notifyDataSetChanged();

                onParentItemClick(mCurrSelectedPos);
            }
        };
    }

    /**
     * A parent with children fills the right list for a second choice. A parent without children
     * is itself the chosen source, so its code and name are stored and the sheet closes at once.
     * In both cases the right list and its selection are cleared first.
     */
    public void onParentItemClick(int position) {
        if (mAllList != null) {
            mRightAdapter.clearAll();

            CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean bean = mAllList.get(position);
            List<CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean> childList = bean.getCustSourceBean();
            //有子项的情况下给右边赋值
            if (childList.size() > 0) {
                mRightAdapter.setSrc(childList);
            } else {
                //没有子项的情况下不显示右边，表示第一次点击就选中，隐藏对话框
                String name = bean.getCustSourceName();
                mSourceCode = bean.getCustSourceCode();
                if (!TextUtils.isEmpty(name)) {
                    mEtFrom.setText(name);
                }
                mSourceDialog.dismiss();
            }
        }
    }

    /**
     * Right column of sub-sources for the current category; the selected row gets green_4 text and
     * a visible tick image.
     */
    public class ChildMenuListAdapter extends RecyclerView.Adapter {

        private List<CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean> mChildList = new ArrayList<>();

        private int mCurrSelectedPos = -1;

        private Context mContext;

        public ChildMenuListAdapter(Context context) {
            this.mContext = context;
        }

        public void setSrc(List<CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean> list) {
            if (mChildList != null && mChildList.size() > 0) {
                mChildList.clear();
            }
            mChildList.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Resets the selection as well as the contents, unlike setSrc, which keeps
         * mCurrSelectedPos.
         */
        public void clearAll() {
            mCurrSelectedPos = -1;
            mChildList.clear();
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_source_child_item, null);
            ChildMenuListAdapterVH vh = new ChildMenuListAdapterVH(view);
            vh.itemView.setTag(vh);
            vh.itemView.setOnClickListener(mOnClickListener);
            return vh;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

            ChildMenuListAdapterVH vh = (ChildMenuListAdapterVH) viewHolder;

            String name = mChildList.get(position).getCustSourceName();
            if (!TextUtils.isEmpty(name)) {
                vh.tv_child_name.setText(name);
            }
            vh.tv_child_name.setTextColor(mCurrSelectedPos == position ? mContext.getResources().getColor(R.color.green_4) : mContext.getResources().getColor(R.color.blue_2));
            vh.iv_selected.setVisibility(mCurrSelectedPos == position ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return mChildList != null && mChildList.size() > 0 ? mChildList.size() : 0;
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

        /**
         * Picking a child completes the source choice; the bean is looked up by the row's current
         * adapter position and handed to the activity.
         */
        private View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChildMenuListAdapterVH vh = (ChildMenuListAdapterVH) v.getTag();
                mCurrSelectedPos = vh.getAdapterPosition();
                notifyDataSetChanged();

                CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean bean = mChildList.get(mCurrSelectedPos);

                onChildItemClick(bean);
            }
        };
    }

    /**
     * Stores the child's code as the source to submit and shows its name; an empty name leaves the
     * old label while the code still changes. The sheet then closes.
     */
    public void onChildItemClick(CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean bean) {
        String name = bean.getCustSourceName();
        mSourceCode = bean.getCustSourceCode();
        if (!TextUtils.isEmpty(name)) {
            mEtFrom.setText(name);
        }
        mSourceDialog.dismiss();
    }
}
