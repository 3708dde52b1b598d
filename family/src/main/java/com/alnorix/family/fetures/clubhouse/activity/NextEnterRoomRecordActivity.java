/*
 * Shows an existing check-in record for a mother, taken from an intent extra, and saves the edited
 * form to the server. initViews fills the name, phone, date and note fields and the
 * delivery-method radio group from that bean. It also builds one baby row per baby count, and
 * every row shares a single options list. onClick routes the save, clear-name and date-picker
 * taps. Saving checks the inputs in a fixed order, builds a SaveBabyCinInfoBody, and posts it with
 * the login token; on success it shows a toast and finishes the activity. mDeleVeryLablePos is
 * shared by the radio listener, initViews and getDeleveryCode.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.ValidationUtil;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.EditTextDropWindow;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.adapter.CinBabyBaseInfoListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.CinBabyBaseInfoOutputBean;
import com.alnorix.family.models.ExterUserCinBean;
import com.alnorix.family.models.MmatronBaseBean;
import com.alnorix.family.models.request.SaveBabyCinInfoBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

    /**
     * Serves as its own click listener and drop-window menu callback, and as the birthday callback
     * for the baby list adapter.
     */
    public class NextEnterRoomRecordActivity extends BaseActivity implements View.OnClickListener,
            EditTextDropWindow.PopMenuClick, CinBabyBaseInfoListAdapter.BaybyBodListener {

        /**
         * Set in initViews from the intent extra. updateBabyListAdapter and the save request read
         * it later for the baby count, the baby list and the record codes, so those steps must run
         * after it has been assigned.
         */
        ExterUserCinBean exterUserCinBean ;


        /**
         * These fields are filled by view binding from the ids given in the annotations.
         */
        @BindView(R.id.house_mama_cin_last_name)
        EditText mEtMamaLastName;

        @BindView(R.id.et_mama_mob)
        TextView mEtMamaMob;

        @BindView(R.id.et_mama_age)
        TextView mEtMamaAge;

        @BindView(R.id.house_mama_cin_first_name)
        EditText mEtMamaFirstName;

        @BindView(R.id.iv_clear_all_name)
        ImageView mIvClearNames;

        @BindView(R.id.et_childbirth)
        TextView mEtChildBirth;

        @BindView(R.id.group_mama_delevery)
        DyncRadioGroup mMamaDelevery;

        @BindView(R.id.et_mama_rank_count)
        EditText mEtRankCount;

        @BindView(R.id.input_notice)
        SmartEditText mEditTextNotice;

        @BindView(R.id.tv_save)
        TextView mTvSave;

        private KeyWordListAdapter mAdapter = null;

        @BindView(R.id.rl_baby_base_info)
        RecyclerView mRvBabyBaseInfo;

        /**
         * Stays null until initRecyclerView runs; getBabyListOutputInfoList checks for that case.
         */
        private CinBabyBaseInfoListAdapter mBabyListAdapter = null;
        /**
         * A value of -1 means no delivery method is chosen. A value from 0 to 2 indexes both the
         * radio labels and the code array in getDeleveryCode, so the order of the labels and the
         * order of the codes must match.
         */
        private int mDeleVeryLablePos = -1;
        /**
         * The options list handed to every baby bean. Its first entry is always the fixed entry
         * that initViews adds before the entries from the bean.
         */
        private List<MmatronBaseBean>  mList = new ArrayList<>();

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
        }

        private void initRecyclerView() {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            mRvBabyBaseInfo.setLayoutManager(manager);
            // Nested scrolling is turned off so that the list scrolls together with the page that
            // contains it.
            mRvBabyBaseInfo.setNestedScrollingEnabled(false);
            mBabyListAdapter = new CinBabyBaseInfoListAdapter(this);
            // The adapter calls back into setBabyBirthday when a baby's birthday field needs a
            // date picker.
            mBabyListAdapter.setBabyBodListsner(this);
            mRvBabyBaseInfo.setAdapter(mBabyListAdapter);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_next_enter_room_record;
        }


        /**
         * The labels are added in the order normal, caesarean, abortion; the codes in
         * getDeleveryCode and initViews follow this same order.
         */
        private void createMamaDeleVeryLables() {
            List<String> labels = new ArrayList<>();
            labels.add(getString(R.string.delevery_normal));
            labels.add(getString(R.string.delevery_secarean));
            labels.add(getString(R.string.delevery_abortion));
            mMamaDelevery.addAll(labels);
            mMamaDelevery.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
                @Override
                public void onItemChecked(DyncRadioGroup dyncRadioGroup, int position, boolean isChecked) {
                    // Unchecking the item that is currently recorded resets the value to -1. Any
                    // other event, checked or unchecked, records the event's position. For
                    // example, checking item 1 stores 1, and then unchecking item 1 stores -1.
                    if (mDeleVeryLablePos == position && !isChecked) {
                        mDeleVeryLablePos = -1;
                    } else {
                        mDeleVeryLablePos = position;
                    }
                }
            });
        }


        @Override
        protected void initViews() {
            mIvBack.setVisibility(View.VISIBLE);
            mTvTitle.setText(getString(R.string.room_enter_room));
            // The labels must exist before initViews selects one of them below, and the recycler
            // must be set up before updateBabyListAdapter passes data to its adapter.
            createMamaDeleVeryLables();
            initRecyclerView();

            exterUserCinBean = (ExterUserCinBean) getIntent().getSerializableExtra("key.exter.user.code");
            mEtMamaFirstName.setText(exterUserCinBean.getUserFirstName());
            mEtMamaLastName.setText(exterUserCinBean.getUserLastName());
            mEtMamaMob.setText(exterUserCinBean.getMob());
            mEtMamaAge.setText(exterUserCinBean.getUserDob());
            mEtChildBirth.setText(exterUserCinBean.getChildBirthDate());
            mEditTextNotice.setText(exterUserCinBean.getCinDesc());

            // Falls back to a fresh bean when the record has no babies. Only the first baby's rank
            // and born type code are used to fill the shared form fields.
            CinBabyBaseInfoOutputBean  bean = new CinBabyBaseInfoOutputBean();

            if (exterUserCinBean.getBabyInfoBeanList().size()>0){
                bean = exterUserCinBean.getBabyInfoBeanList().get(0);
            }

            if (ObjectUtils.isNotEmpty(bean)){
                mEtRankCount.setText(bean.getBabyRank());

                // Maps the stored code to the radio position and also sets mDeleVeryLablePos
                // directly, which keeps the two in step. A code that matches none of the three
                // leaves nothing selected and the value at -1.
                if ("00190001".equals(bean.getBabyBornTypeCode())){
                    mMamaDelevery.setItemChecked(0);
                    mDeleVeryLablePos=0;
                }else  if ("00190002".equals(bean.getBabyBornTypeCode())){
                    mMamaDelevery.setItemChecked(1);
                    mDeleVeryLablePos=1;

                }else  if ("00190003".equals(bean.getBabyBornTypeCode())){
                    mMamaDelevery.setItemChecked(2);
                    mDeleVeryLablePos=2;

                }

            }


            // Clearing the list first means the fixed entry is always at index 0, with the bean's
            // options after it.
            mList.clear();
            mList.add(new MmatronBaseBean("请选择",""));
            mList.addAll(exterUserCinBean.getMmatronBaseList());


            // This must run after mList is filled, because every baby bean receives this same
            // list.
            updateBabyListAdapter();

            mAdapter = new KeyWordListAdapter();
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
        }

        /**
         * Returns null when the adapter has not been created yet.
         */
        private List<CinBabyBaseInfoOutputBean> getBabyListOutputInfoList() {
            if (mBabyListAdapter != null) {
                return mBabyListAdapter.getBabyBaseOutputInfoList();
            }
            return null;
        }

        /**
         * Turns the radio position into its code. For example, position 1 gives "00190002", and -1
         * gives null, which the save request rejects.
         */
        public String getDeleveryCode() {
            String[]  labels = {"00190001", "00190002", "00190003"};
            if (mDeleVeryLablePos >= 0) {
                return labels[mDeleVeryLablePos];
            }
            return null;
        }


        /**
         * The annotation lists the same four ids that the switch handles.
         */
        @OnClick({R.id.tv_save, R.id.iv_clear_all_name, R.id.et_mama_age, R.id.et_childbirth})
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_save:
                    requestSubmitCheckInInfo();
                    break;
                case R.id.iv_clear_all_name://点击清除姓名按钮
                    mEtMamaFirstName.setText("");
                    mEtMamaLastName.setText("");
                    break;
                case R.id.et_mama_age:
                    popUpTimePickerViewTodayEnd(mEtMamaAge, 0);
                    break;
                case R.id.et_childbirth:
                    popUpTimePickerViewTodayEnd(mEtChildBirth, 0);
                    break;
            }
        }

        @Override
        protected void optionTimeCallback(Date date, TextView targetView) {
            super.optionTimeCallback(date, targetView);
            String birthDay = DateUtil.getStringDateShort(date);
            if (!TextUtils.isEmpty(birthDay)) {
            }
        }

        @Override
        public void onItemClicked(int position, String item) {

        }

        /**
         * Checks the inputs in this order: the adapter's baby rows, the mobile number, the first
         * name, the last name, the mother's birth date, the child birth date and the delivery
         * code. The first check that fails shows a toast and returns, so no request is sent.
         */
        private void requestSubmitCheckInInfo (){
            boolean isValid = mBabyListAdapter.checkBabyInfoListOutputParams();
            if (!isValid) return;
            String mamaFirstName = mEtMamaFirstName.getText().toString();
            String mamaLastName = mEtMamaLastName.getText().toString();
            //判断电话号
            String mobile = mEtMamaMob.getText().toString();
            //分娩方式
            String dvCode = getDeleveryCode();

            //当前排位
            String currRank = mEtRankCount.getText().toString();
            ToastUtils toastUtils;
            int messageResId;
            // Only the EMPTY and FALSE results stop the save; every other result lets it go on.
            switch (ValidationUtil.isMobile(mobile)) {
                case EMPTY:
                    toastUtils = ToastUtils.with(this);
                    messageResId = R.string.no_mobile_number;
                    toastUtils.show(getString(messageResId));
                    return;
                case FALSE:
                    toastUtils = ToastUtils.with(this);
                    messageResId = R.string.not_mobile_number;
                    toastUtils.show(getString(messageResId));
                    return;
                default:
                    break;
            }
            if (TextUtils.isEmpty(mamaFirstName)) {
                toastUtils = ToastUtils.with(this);
                messageResId = R.string.mama_last_name_empty;
                toastUtils.show(getString(messageResId));
                return;
            }
            if (TextUtils.isEmpty(mamaLastName)) {
                toastUtils = ToastUtils.with(this);
                messageResId = R.string.mama_first_name_empty;
                toastUtils.show(getString(messageResId));
                return;
            }
            if (TextUtils.isEmpty(mEtMamaAge.getText().toString())) {
                toastUtils = ToastUtils.with(this);
                messageResId = R.string.mama_age_empty;
                toastUtils.show(getString(messageResId));
                return;
            }
            String mamaBirth = DateUtil.getYearMonthDayString(mEtMamaAge.getText().toString(), "-");
            String childBirthWithDash = mEtChildBirth.getText().toString();
            if (TextUtils.isEmpty(childBirthWithDash)) {
                toastUtils = ToastUtils.with(this);
                messageResId = R.string.child_birth_empty;
                toastUtils.show(getString(messageResId));
                return;
            }
            // The dashes are removed before sending, so a year-month-day value shown with dashes
            // is sent with its parts run together.
            String childBirth = childBirthWithDash.replace("-", "");
            if (TextUtils.isEmpty(dvCode)) {
                toastUtils = ToastUtils.with(this);
                messageResId = R.string.mama_delevery_empty;
                toastUtils.show(getString(messageResId));
                return;
            }

            //自定义对象封装输入框数据
            SaveBabyCinInfoBody saveBabyCinInfoBody = new SaveBabyCinInfoBody();

            //ListOutputInfoList
            saveBabyCinInfoBody.setBabyInfoBean(getBabyListOutputInfoList());

            // 用户姓氏
            saveBabyCinInfoBody.setUserLastName(mamaLastName);

            //用户名字
            saveBabyCinInfoBody.setUserFirstName(mamaFirstName);

            //用户生日
            saveBabyCinInfoBody.setUserDob(mamaBirth);
            //分娩方式编码
            saveBabyCinInfoBody.setBabyBornTypeCode(dvCode);
            //预产期
            saveBabyCinInfoBody.setChildBirthDate(childBirth);
            //当前排位
            saveBabyCinInfoBody.setBabyRank(currRank);
            //分中心code
            saveBabyCinInfoBody.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());

            //外部用户编码
            saveBabyCinInfoBody.setExterUserCode(exterUserCinBean.getExterUserCode());
            //备注
            saveBabyCinInfoBody.setCinDesc(mEditTextNotice.getText().toString());
            // The record codes are copied unchanged from the intent bean into the request body.
            saveBabyCinInfoBody.setCinInfoCode(exterUserCinBean.getCinInfoCode());


            // The request runs on the io scheduler and its callbacks run on the main thread.
            // AutoDispose ties the subscription to this activity's lifecycle, so the callbacks are
            // disposed with the screen.
            HttpManager.getApiStoresSingleton().saveBabyCinInfo(MySPUtils.getLoginInfo().getToken(), saveBabyCinInfoBody)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new RxCallBack<MyResult<String>>(this) {
                        @Override
                        public void onSuccess(MyResult<String> result) { //数据返回成功
                            //显示提示语
                            ToastUtils.with(NextEnterRoomRecordActivity.this).show(getString(R.string.create_room_info_successed));
                            // The activity closes only on success; otherwise the form stays open
                            // with its current input.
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

        private void updateBabyListAdapter() {
            mRvBabyBaseInfo.setVisibility(View.VISIBLE);
            // The array is sized by the baby count, which is stored as a string and parsed here.
            // Existing beans fill the first slots and empty beans fill the rest. For example, a
            // count of 3 with one stored bean gives the stored bean followed by two new ones,
            // while a count smaller than the list drops the extra beans.
            CinBabyBaseInfoOutputBean[] babyBases = new CinBabyBaseInfoOutputBean[Integer.valueOf(exterUserCinBean.getBabyCount())];
            for (int i = 0; i < babyBases.length; i++) {
                if (exterUserCinBean.getBabyInfoBeanList().size()>i){
                    babyBases[i] = exterUserCinBean.getBabyInfoBeanList().get(i);
                }else {
                    babyBases[i] = new CinBabyBaseInfoOutputBean();
                }
            }
            List<CinBabyBaseInfoOutputBean> babyBodList = Arrays.asList(babyBases);

            for (CinBabyBaseInfoOutputBean cinBabyBaseInfoOutputBean:babyBodList){
                // Every bean gets the same mList instance rather than a copy, so a change to mList
                // shows up in every row.
                cinBabyBaseInfoOutputBean.setMmatronBaseList(mList);

            }

            // setSrc hands the adapter the fixed-size list that was built above.
            mBabyListAdapter.setSrc(babyBodList);
        }

        @Override
        public void setBabyBirthday(TextView tv) {
            // A null view from the adapter is ignored, and no picker is shown.
            if (tv != null) {
                popUpTimePickerView(tv, 0);
            }
        }
    }
