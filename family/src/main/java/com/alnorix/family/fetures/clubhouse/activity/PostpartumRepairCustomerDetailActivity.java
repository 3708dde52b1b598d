/*
 * Shows one postpartum repair customer's details. On setup the title bar gains an edit icon, and
 * initData fetches the record for the customer code passed in the launching intent. The fetch runs
 * off the main thread, then fills fifteen text views on the main thread and keeps the response
 * bean, which the edit icon needs before it does anything. When a result comes back flagged
 * KEY_FINISH_BACK_TO_UPDATE with an intent, the details are fetched again and the same result is
 * passed on to the caller.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PostpartumRepairCustomerDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_customer_phone)
    TextView mTvCustomerPhone;
    @BindView(R.id.tv_customer_from)
    TextView mTvCustomerFrom;
    @BindView(R.id.tv_due_date)
    TextView mTvDueDate;
    @BindView(R.id.tv_hope_tag)
    TextView mTvHopeTag;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_wechat_num)
    TextView mTvWechatNum;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.tv_qq)
    TextView mTvQq;
    @BindView(R.id.tv_job)
    TextView mTvJob;
    @BindView(R.id.tv_contract)
    TextView mTvContract;
    @BindView(R.id.tv_contract_phone)
    TextView mTvContractPhone;
    @BindView(R.id.tv_card_no)
    TextView mTvCardNo;

    private Context mContext = this;
    /**
     * Holds the last loaded customer; it stays null until the first successful fetch, and it is
     * the object handed to the edit screen.
     */
    private PostpartumRepairCustomerBean bean;

    @Override
    protected void initViews() {
        // mIvBack, mTvTitle and mIvRight come from BaseActivity; the right icon becomes the edit
        // button handled in onClick.
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("客户详情");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_edit);
    }

    @Override
    protected void initData() {
        getRecvyUserDtl();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no intent nothing is refreshed, even when the result code matches.
        if (data == null) {
            return;
        }
        // reload after the customer was edited, and hand the edit on to the list
        if (resultCode == KEY_FINISH_BACK_TO_UPDATE) {
            getRecvyUserDtl();
            // Passing the same intent on lets the screen that opened this one refresh as well.
            setResult(KEY_FINISH_BACK_TO_UPDATE, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取客户详情
     */
    private void getRecvyUserDtl() {
        Map<String, Object> bodyParams = new HashMap<>();
        // The customer code comes from the launching intent; if the extra is absent, the map holds
        // null for it.
        bodyParams.put("exterUserCode", getExterUserCode());
        // Uses the first subsidiary of the logged-in user, so the login info must hold at least
        // one entry; an empty list throws IndexOutOfBoundsException.
        bodyParams.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
        // The request runs on the io scheduler and results arrive on the main thread, where views
        // may be touched; AutoDispose ends the subscription at the activity's matching lifecycle
        // end event, so callbacks stop after that.
        HttpManager.getApiStoresSingleton()
                .getRecvyUserDtl(MySPUtils.getLoginInfo().getToken(), CommonUtils.map2RequestBody(bodyParams))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<PostpartumRepairCustomerBean>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<PostpartumRepairCustomerBean> data) {
                        // Storing the bean is what lets onClick open the edit screen.
                        bean = data.getData();
                        mTvCustomerName.setText(CommonUtils.getFullName(bean.getUserFirstName(), bean.getUserLastName()));
                        // TextUtils.isEmpty is true for both null and "", so each missing field is
                        // shown as an empty string.
                        mTvCustomerPhone.setText(TextUtils.isEmpty(bean.getMobNum()) ? "" : bean.getMobNum());
                        mTvCustomerFrom.setText(TextUtils.isEmpty(bean.getCustSource()) ? "" : bean.getCustSource());
                        mTvDueDate.setText(TextUtils.isEmpty(bean.getCbirthDate()) ? "" : bean.getCbirthDate());
                        mTvHopeTag.setText(TextUtils.isEmpty(bean.getCustIntentName()) ? "" : bean.getCustIntentName());
                        mTvRemark.setText(TextUtils.isEmpty(bean.getUserDesc()) ? "" : bean.getUserDesc());
                        mTvBirthday.setText(TextUtils.isEmpty(bean.getUserDob()) ? "" : bean.getUserDob());
                        mTvAddress.setText(TextUtils.isEmpty(bean.getLoctAddr()) ? "" : bean.getLoctAddr());
                        mTvWechatNum.setText(TextUtils.isEmpty(bean.getWechatNum()) ? "" : bean.getWechatNum());
                        mTvEmail.setText(TextUtils.isEmpty(bean.getEml()) ? "" : bean.getEml());
                        mTvQq.setText(TextUtils.isEmpty(bean.getQqNum()) ? "" : bean.getQqNum());
                        mTvJob.setText(TextUtils.isEmpty(bean.getWorkDesc()) ? "" : bean.getWorkDesc());
                        mTvContract.setText(TextUtils.isEmpty(bean.getContactName()) ? "" : bean.getContactName());
                        mTvContractPhone.setText(TextUtils.isEmpty(bean.getContactPhone()) ? "" : bean.getContactPhone());
                        mTvCardNo.setText(TextUtils.isEmpty(bean.getCardNo()) ? "" : bean.getCardNo());
                    }

                    @Override
                    public void onError(MyResult<PostpartumRepairCustomerBean> data) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private String getExterUserCode() {
        // The key must match the one the launching screen puts in the intent; a missing extra
        // gives null.
        return getIntent().getStringExtra("key.exter.user.code");
    }

    @Override
    public int getLayoutId() {
        // This layout, together with the views BaseActivity binds, must supply every @BindView id;
        // a missing id makes binding throw.
        return R.layout.activity_postpartum_repair_customer_detail;
    }

    /**
     * Reached through the binding's listener on iv_right; taps before the first successful fetch
     * do nothing because there is no bean to edit.
     */
    @Override
    @OnClick({R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                if (bean == null) {
                    break;
                }
                // Opens the edit screen with the loaded bean; any later result flagged
                // KEY_FINISH_BACK_TO_UPDATE is handled by the reload in onActivityResult.
                UIHelper.ToNewPostpartumRepairCustomerActivity(this, bean);
                break;
            default:
                break;
        }
    }

}
