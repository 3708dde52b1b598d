/*
 * Drives one tab of a nursing-record screen for either the mother (built index 0) or one baby
 * (built index n, which reads babyInfoList[n-1]); the fragment arguments carry an operation flag,
 * that index and the mother/baby info bean. initView runs the subclass hook and then requests
 * today's record history and warning list for that side. Responses rebuild the history tabs, whose
 * titles and item lists are kept parallel to the tab positions. The entry form comes from a cached
 * or freshly fetched item definition, filtered by the transaction code for the side. Submitting
 * sends the form data, the note and the images; on success the handler rebuilds the form and
 * reloads the history. The mother and baby codes read by submission and navigation are set only by
 * the two update*BaseInfoView methods, so those must run first.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.RecordDetailBean;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.OfflineStore;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.utils.WidgetUtil;
import com.alnorix.family.fetures.clubhouse.IRecordFragment;
import com.alnorix.family.fetures.clubhouse.activity.HomeLivingNursingRecordActivity;
import com.alnorix.family.fetures.clubhouse.adapter.RecordDetailListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.RecordListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.WarningMsgListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NcareDataDtlBeanListBean;
import com.alnorix.family.fetures.clubhouse.bean.RecordHistoryBean;
import com.alnorix.family.fetures.clubhouse.bean.RecordWarningBean;
import com.alnorix.family.fetures.clubhouse.bean.SubmitNewRecordBean;
import com.alnorix.family.fetures.clubhouse.bean.SubmitNewRecordResultBean;
import com.alnorix.family.fetures.clubhouse.bean.UpLoadImgDtlBean;
import com.alnorix.family.models.MamaAndBabyInfoBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public  abstract class HomeLivingBaseRecordFragment extends BaseFragment implements RecordDetailListAdapter.CheckResultListener, View.OnClickListener {

    /**
     * Shown when the built or selected index is 0 and hidden otherwise, always the opposite of
     * mLayoutBabyInfo; see onFragmentSelected.
     */
    @Nullable
    @BindView(R.id.ll_mother_base_info)
    protected LinearLayout mLayoutMotherInfo;

    @Nullable
    @BindView(R.id.tv_mami_name)
    protected TextView mTvMotherName;

    @Nullable
    @BindView(R.id.tv_mami_age)
    protected TextView mTvMotherAge;
    @Nullable
    @BindView(R.id.tv_delevery_mode)
    protected TextView mTvDeleveryMode;
    @Nullable
    @BindView(R.id.tv_birth_order)
    protected TextView mTvBirthOrder;

    @Nullable
    @BindView(R.id.tv_reason_cesarean)
    protected TextView mTvCesareanReason;

    @Nullable
    @BindView(R.id.ll_baby_base_info)
    protected LinearLayout mLayoutBabyInfo;

    @Nullable
    @BindView(R.id.tv_baby_name)
    protected TextView mTvBabyName;

    @Nullable
    @BindView(R.id.tv_baby_sex)
    protected TextView mTvBabySex;

    @Nullable
    @BindView(R.id.tv_baby_age)
    protected TextView mTvBabyAge;

    @Nullable
    @BindView(R.id.tv_baby_birthday)
    protected TextView mTvBabyBirthday;

    @Nullable
    @BindView(R.id.tv_baby_height)
    protected TextView mTvBabyHeight;

    @Nullable
    @BindView(R.id.tv_baby_weight)
    protected TextView mTvBabyWeight;

    @Nullable
    @BindView(R.id.ll_nurse_record_detail_list)
    protected LinearLayout mLayoutDetailList;


    @Nullable
    @BindView(R.id.ll_warning_msg)
    protected LinearLayout mLayoutWarningMsg;

    @Nullable
    @BindView(R.id.ll_warning_msg_head)
    LinearLayout mLayoutWarningMsgHead;

    @Nullable
    @BindView(R.id.ll_warning_msg_content)
    protected LinearLayout mLayoutWarningContent;

    @Nullable
    @BindView(R.id.rv_warning_msg_list)
    protected RecyclerView mRvWarningList;

    @Nullable
    @BindView(R.id.ll_rounds_record)
    protected LinearLayout mLayoutRoundRecord;

    /**
     * Click target that opens or closes mLayoutRoundsContent, but only while the history adapter
     * holds rows.
     */
    @Nullable
    @BindView(R.id.ll_round_record_arrow)
    protected LinearLayout getmLayoutRoundRecordArrow;

    /**
     * Holds the history tabs and list; hidden whenever the history response carries no batches.
     */
    @Nullable
    @BindView(R.id.ll_rounds_record_content)
    protected LinearLayout mLayoutRoundsContent;

    /**
     * Shows the date the history belongs to; tapping it opens the date picker, whose result
     * reaches updateMonthView.
     */
    @Nullable
    @BindView(R.id.tv_rounds_handle)
    protected TextView mTvRoundsHandle;

    @Nullable
    @BindView(R.id.rv_record_list)
    protected RecyclerView mRvRecordList;

    /**
     * Holds one tab per history batch, rebuilt from scratch on each history response so that tab i
     * matches mTimeZoneItemList.get(i).
     */
    @Nullable
    @BindView(R.id.tab_layout_record)
    protected SlidingTabLayout mTabLayout;

    @Nullable
    @BindView(R.id.ll_record_footer)
    protected LinearLayout mLayoutRecordFooter;

    @Nullable
    @BindView(R.id.et_add_other_notice)
    protected EditText mEtNotice;

    /**
     * Made visible when a submit starts and hidden again by either handler message.
     */
    @Nullable
    @BindView(R.id.common_progress)
    protected ProgressBar mSubmitProgress;

    @Nullable
    @BindView(R.id.rv_record_detail_list)
    protected RecyclerView mRvRecordDetailList;

    @Nullable
    @BindView(R.id.rv_photos)
    protected RecyclerView mRvPhotoList;

    @Nullable
    @BindView(R.id.tv_detail_list_tips)
    protected TextView mTvDetailListTips;

    @Nullable
    @BindView(R.id.tv_assess_page_tips)
    protected TextView mTvAssessPageTips;

    @Nullable
    @BindView(R.id.tv_contract_record)
    TextView mTvContractRecorder;

    @Nullable
    @BindView(R.id.tv_warning_msg_title)
    protected TextView tv_warning_msg_title;

    @Nullable
    @BindView(R.id.tv_record_object)
    protected TextView mTvRecordObject;

    @Nullable
    @BindView(R.id.tv_nurse_notice_key)
    protected TextView mTvNotice;


    @Nullable
    @BindView(R.id.ll_assess_page)
    protected LinearLayout mLayoutAssessPage;

    /**
     * Starts as null and is dereferenced without a check for the entry type, room number, start
     * time and current index, so it must be assigned before any request or submit path runs.
     */
    protected IRecordFragment iRecordFragment = null;

    protected RecordDetailListAdapter mDetailAdapter = null;

    /**
     * The titles and the item lists are filled in the same loops in updateHistoryDataList and
     * cleared together before each rebuild.
     */
    protected List<String> mTimeZoneTitles = new ArrayList<>();
    /**
     * One list of display lines per history batch; the tab listener swaps the history adapter to
     * the entry at the selected position.
     */
    protected List<List<String>> mTimeZoneItemList = new ArrayList<>();


    protected RecordListAdapter mHistoryListAdapter = null;

    protected WarningMsgListAdapter mWarningListAdapter = null;

    /**
     * Sent as-is with every submission through ClientApi.submitNewRecord.
     */
    protected List<UpLoadImgDtlBean> mUploadImgList = new ArrayList<>();

    protected MamaAndBabyInfoBean mMotherBaseInfo = null;


    protected MamaAndBabyInfoBean mBabyBaseInfo = null;


    /**
     * Replaced by each history response that was requested with a mother transaction code.
     */
    protected RecordHistoryBean mMotherHistoryListInfo = null;

    protected RecordHistoryBean mBabyHistoryListInfo = null;


    /**
     * Set by either base-info update; passed on submission and used as the user filter for the
     * mother's notice list.
     */
    protected String mMotherCode = null;


    /**
     * Set only by updateBabyBaseInfoView, so it stays null for a mother-side fragment.
     */
    protected String mBabyCode = null;

    public View.OnClickListener onOkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The submit starts first; disableRepeat then blocks further taps on the same button
            // so one tap cannot send two records.
            startSubmitNewRecord();
            WidgetUtil.disableRepeat(v);
        }
    };

    public View.OnClickListener onCancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            closeConfirmDialog();
        }
    };

    public OnTabSelectListener onTabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // A batch whose result list is empty keeps the previous batch's lines on screen,
            // because setSrc is skipped.
            List<String> detailItem = mTimeZoneItemList.get(position);
            if (detailItem != null && detailItem.size() > 0) {
                mHistoryListAdapter.setSrc(detailItem);
            }
        }

        @Override
        public void onTabReselect(int position) {

        }
    };


    @Override
    public int getResourceId() {
        return 0;
    }

    @Override
    public void setTitle() {

    }

    /**
     * Runs on the handler thread after startSubmitNewRecord posts its result, so the UI changes
     * here happen outside the network callback.
     */
    @Override
    protected void onHandleMessage(Message msg) {
        super.onHandleMessage(msg);
        switch (msg.what) {
            case MESSAGE_NETWORK_SUCCESSED:
                mSubmitProgress.setVisibility(View.GONE);
                ToastUtils.with(mActivity).show(getString(R.string.submit_successed));
                closeConfirmDialog();
                // Rebuilds the entry form from the cached definition, and re-attaching the adapter
                // lets the RecyclerView rebind every row from that new source.
                setUpDetailList();
                mRvRecordDetailList.setAdapter(mDetailAdapter);
                //同步更新历史记录
                String currentDate = DateUtil.getDateYearMonthDayString();
                // The history shown after a submit is always today's, even if another date was
                // picked earlier.
                reqRecordHistoryList(currentDate);
                break;
            case MESSAGE_NETWORK_ERROR:
                mSubmitProgress.setVisibility(View.GONE);
                ToastUtils.with(mActivity).show(getString(R.string.submit_failed));
                break;
        }
    }

    /**
     * Only rewrites the tip text while it is visible; any index above 0 counts as the baby side.
     */
    public void onFragmentSelected(int index) {
        if (mTvDetailListTips.getVisibility() == View.VISIBLE) {
            mTvDetailListTips.setText(getString(index > 0 ? R.string.nurse_rounds_baby_record : R.string.nurse_rounds_mother_record));
        }

        if (index == 0) {
            mLayoutMotherInfo.setVisibility(View.VISIBLE);
            mLayoutBabyInfo.setVisibility(View.GONE);
        } else {
            mLayoutBabyInfo.setVisibility(View.VISIBLE);
            mLayoutMotherInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Bundle.getInt returns 0 when the key is missing, so -1 means only that the fragment has no
     * arguments at all.
     */
    public int getOperParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getInt("FRAGMENT_PARAM1");
        }
        return -1;
    }

    /**
     * Index 0 is the mother and n ≥ 1 is babyInfoList[n-1]; every request and update below relies
     * on this numbering.
     */
    public int getFragmentBuiltIndex() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getInt("FRAGMENT_PARAM2");
        }
        return -1;
    }

    public MamaAndBabyInfoBean getBaseInfo() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return (MamaAndBabyInfoBean) bundle.getSerializable("FRAGMENT_PARAM3");
        }
        return null;
    }

    /**
     * The name is last name followed by first name, and it stays empty unless both parts exist;
     * delivery mode and birth rank come from the first baby in the list.
     */
    public void updateMotherBaseInfoView(MamaAndBabyInfoBean motherInfo) {
        if (motherInfo == null) return;
        mMotherCode = motherInfo.getExterUserCode();
        String mUserFirstName = motherInfo.getUserFirstName();
        String mUserLastName = motherInfo.getUserLastName();
        List<MamaAndBabyInfoBean.BabyInfoListBean> babyInfoListBeanList = motherInfo.getBabyInfoList();
        String name = "";
        if (!TextUtils.isEmpty(mUserFirstName) && !TextUtils.isEmpty(mUserLastName)) {
            name = mUserLastName.concat(mUserFirstName);
        }

        String mAge = motherInfo.getCustAge();

        String deliveryMode = null;
        MamaAndBabyInfoBean.BabyInfoListBean babyInfoListBean = null;
        if (babyInfoListBeanList != null && babyInfoListBeanList.size() > 0) {
            babyInfoListBean = babyInfoListBeanList.get(0);
            String deliveryCode = babyInfoListBean.getBabyBornTypeCode();
            if (!TextUtils.isEmpty(deliveryCode)) {
                // Any code other than these two leaves deliveryMode null, so only the label is
                // shown.
                if (deliveryCode.equals("00190001"))
                    deliveryMode = getString(R.string.delevery_normal);
                else if (deliveryCode.equals("00190002"))
                    deliveryMode = getString(R.string.delevery_secarean);
            }
        }


        String birthRank = "";
        if (babyInfoListBean == null) {
            birthRank = "";
        } else {
            birthRank = babyInfoListBean.getBabyRank();
        }
        mTvMotherName.setText(getString(R.string.nick_name).concat(name));
        mTvMotherAge.setText(getString(R.string.age).concat(TextUtils.isEmpty(mAge) ? "" : mAge));
        mTvDeleveryMode.setText(getString(R.string.delevery_mode).concat(TextUtils.isEmpty(deliveryMode) ? "" : deliveryMode));
        mTvBirthOrder.setText(getString(R.string.birth_order).concat(TextUtils.isEmpty(birthRank) ? "" : birthRank));
        // The cesarean-reason row always gets the same fixed literal appended, whatever the bean
        // holds.
        mTvCesareanReason.setText(getString(R.string.reason_cesarean).concat("无"));

    }

    /**
     * Reads babyInfoList[index-1] using the built index, so built index 2 shows the second baby;
     * it also refreshes mMotherCode from the same bean.
     */
    public void updateBabyBaseInfoView(MamaAndBabyInfoBean motherInfo) {
        if (motherInfo == null) return;

        int index = getFragmentBuiltIndex();
        List<MamaAndBabyInfoBean.BabyInfoListBean> babyInfoListBeanList = motherInfo.getBabyInfoList();
        if (babyInfoListBeanList != null && babyInfoListBeanList.size() > 0) {
            MamaAndBabyInfoBean.BabyInfoListBean babyInfoListBean = babyInfoListBeanList.get(index - 1);
            mBabyCode = babyInfoListBean.getBabyCode();
            mMotherCode = motherInfo.getExterUserCode();
            String firstname = babyInfoListBean.getBabyRealFirstName();
            String lastName = babyInfoListBean.getBabyRealLastName();
            String name = "";
            if (!TextUtils.isEmpty(firstname) && !TextUtils.isEmpty(lastName)) {
                name = lastName.concat(firstname);
            }

            // A true gender flag shows the boy string, and false shows the girl string.
            String sex = getString(babyInfoListBean.getBabyGderFlg() ? R.string.boy : R.string.girl);
            String age = babyInfoListBean.getBabyDays();
            String birth = babyInfoListBean.getBabyDob();
            String height = babyInfoListBean.getBabyHeight();
            String weight = babyInfoListBean.getBabyWgt();

            mTvBabyName.setText(getString(R.string.baby_name).concat(name));
            mTvBabySex.setText(getString(R.string.sex).concat(sex));
            mTvBabyAge.setText(getString(R.string.baby_age).concat(TextUtils.isEmpty(age) ? "" : age));
            mTvBabyBirthday.setText(getString(R.string.baby_birthday).concat(TextUtils.isEmpty(birth) ? "" : birth));
            mTvBabyHeight.setText(getString(R.string.child_height).concat(TextUtils.isEmpty(height) ? "" : height));
            mTvBabyWeight.setText(getString(R.string.child_weight).concat(TextUtils.isEmpty(weight) ? "" : weight));
        }
    }

    /**
     * The title always shows the count, including 0 when data or its list is missing; the section
     * becomes clickable and visible only when there is at least one warning and the adapter
     * exists.
     */
    public void updateUserWarningList(RecordWarningBean warningListInfo) {
        if (warningListInfo.getData() == null || warningListInfo.getData().getNcareAbnDtlList() == null) {
            tv_warning_msg_title.setText("异常消息：共0条");
            mLayoutWarningMsg.setClickable(false);
            return;
        }
        int size = warningListInfo.getData().getNcareAbnDtlList().size();
        tv_warning_msg_title.setText("异常消息：共" + size + "条");
        if (mWarningListAdapter != null && size > 0) {
            mLayoutWarningMsg.setClickable(true);
            mLayoutWarningMsg.setVisibility(View.VISIBLE);
            mWarningListAdapter.setSrc(warningListInfo.getData().getNcareAbnDtlList());
        } else {
            mLayoutWarningMsg.setClickable(false);
        }
    }

    /**
     * A missing response and an empty batch list both hide the content and show today's date; only
     * the empty-list case also clears the history adapter.
     */
    public void updateHistoryDataList(RecordHistoryBean historyListInfo) {
        if (historyListInfo == null || historyListInfo.getData() == null) {
            mLayoutRoundsContent.setVisibility(View.GONE);
            String currentDate = DateUtil.getYYYYMMDDDate();
            mTvRoundsHandle.setText(currentDate);
            return;
        }
        List<RecordHistoryBean.DataBean.NcareDataDtlBatchListBean> recordList = historyListInfo.getData().getNcareDataDtlBatchList();

        if (recordList == null || recordList.size() < 1) {
            List<String> strings = new ArrayList<>();
            mHistoryListAdapter.setSrc(strings);
            mLayoutRoundsContent.setVisibility(View.GONE);
            String currentDate = DateUtil.getYYYYMMDDDate();
            mTvRoundsHandle.setText(currentDate);
            return;
        }
        int length = recordList.size();
        if (length > 0) {
            mLayoutRoundsContent.setVisibility(View.VISIBLE);
            // The label changes only when the server date converts to a non-empty string;
            // otherwise the previous label stays.
            if (!TextUtils.isEmpty(historyListInfo.getData().getRecordDate())) {
                String date = DateUtil.getYearMonthDayStringFromXXXXXXXX(historyListInfo.getData().getRecordDate());
                if (!TextUtils.isEmpty(date)) {
                    mTvRoundsHandle.setText(date);
                }
            }

            // Clearing the lists and the tabs first keeps repeated calls (a date change, or a
            // refresh after submit) from adding to the old tabs and lists.
            if (mTimeZoneItemList.size() > 0)
                mTimeZoneItemList.clear();

            if (mTimeZoneTitles.size() > 0)
                mTimeZoneTitles.clear();

            if (mTabLayout.getChildCount() > 0) {
                mTabLayout.removeAllTabView();
            }

            for (int i = 0; i < recordList.size(); i++) {
                String time = recordList.get(i).getRecordStartTime();
                // The start time is parsed as a long timestamp and formatted to hour and minute by
                // DateUtil; a blank or non-numeric value throws NumberFormatException here.
                time = DateUtil.getHM(Long.parseLong(time));
                if (!TextUtils.isEmpty(time)) {
                    mTimeZoneTitles.add(time);
                }
            }


            for (int i = 0; i < length; i++) {
                // Each tab label is the time, a line break, and a fixed label in full-width
                // parentheses.
                mTabLayout.addNewTab(mTimeZoneTitles.get(i).concat("\n").concat("（").concat("护理师").concat("）"));
            }


            // Each batch becomes a list of "name：value unit" lines; for example name "Temp", value
            // "36.5" and unit "C" give "Temp：36.5C", while an empty value still gives "Temp：".
            for (int i = 0; i < length; i++) {
                List<String> detailItem = new ArrayList<>();
                RecordHistoryBean.DataBean.NcareDataDtlBatchListBean recordListBean = recordList.get(i);
                List<RecordHistoryBean.DataBean.NcareDataDtlBatchListBean.NcareDataDtlResultListBean> resultList = recordListBean.getNcareDataDtlResultList();
                for (int j = 0; j < resultList.size(); j++) {
                    RecordHistoryBean.DataBean.NcareDataDtlBatchListBean.NcareDataDtlResultListBean bean = resultList.get(j);
                    StringBuffer mFullItem = new StringBuffer();

                    String itemName = bean.getNcareItemName();
                    String result = bean.getNcareItemVal();
                    String unit = bean.getUnitName();

                    if (!TextUtils.isEmpty(itemName)) {
                        mFullItem.append(itemName);
                    }
                    mFullItem.append("：");
                    if (!TextUtils.isEmpty(result)) {
                        mFullItem.append(result);
                    }

                    if (!TextUtils.isEmpty(unit)) {
                        mFullItem.append(unit);
                    }

                    detailItem.add(mFullItem.toString());
                }

                // A non-empty nurse note is added as the last line of that batch.
                String note = recordListBean.getNcareDesc();
                if (!TextUtils.isEmpty(note)) {
                    String noteStr = getString(R.string.nurse_notice).concat(note);
                    detailItem.add(noteStr);
                }

                mTimeZoneItemList.add(detailItem);
            }

            // The first batch is shown by default until a tab is selected.
            if (mTimeZoneItemList.size() > 0) {
                mHistoryListAdapter.setSrc(mTimeZoneItemList.get(0));
            }

        }
    }

    /**
     * The output follows the order of codeList and keeps only the first match in srcList for each
     * code; codes with no match are skipped and repeated codes give repeated beans.
     */
    public List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> getItemListByItemCode(List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> srcList, List<String> codeList) {
        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> beanList = new ArrayList<>();
        for (String code : codeList) {
            int len = srcList.size();
            for (int i = 0; i < len; i++) {
                RecordDetailBean.DataBean.MstNcareItemBeanListBean bean = srcList.get(i);
                if (code.equals(bean.getNcareItemCode())) {
                    beanList.add(bean);
                    break;
                }
            }
        }
        return beanList;
    }


    /**
     * Disabling nested scrolling and enabling auto-measure let the list lay out at full height
     * inside its parent's scroll.
     */
    public void setUpRecordHistoryList() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRvRecordList.setLayoutManager(manager);
        mRvRecordList.setHasFixedSize(true);
        mRvRecordList.setNestedScrollingEnabled(false);

        // A new adapter is created on each call, so any adapter reference kept from earlier no
        // longer feeds this view.
        mHistoryListAdapter = new RecordListAdapter();
        mRvRecordList.setAdapter(mHistoryListAdapter);
    }

    public void setUpWarningList() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRvWarningList.setLayoutManager(manager);
        mRvWarningList.setHasFixedSize(true);
        mRvWarningList.setNestedScrollingEnabled(false);

        // Must exist before a warning response arrives; otherwise updateUserWarningList leaves the
        // section unclickable.
        mWarningListAdapter = new WarningMsgListAdapter(mActivity);
        mRvWarningList.setAdapter(mWarningListAdapter);
    }

    /**
     * Returns the item codes of the roll entries whose transaction code matches the side: NBIZ1005
     * for index 0 and NBIZ2005 for any other index. A null result makes setUpRecordList hide the
     * form.
     */
    private List<String> getItemRoleCodeList(RecordDetailBean detailData, int index) {
        if (detailData == null) return null;

        RecordDetailBean.DataBean detailDataBean = detailData.getData();
        if (detailDataBean == null) return null;

        List<RecordDetailBean.DataBean.MstNcareRollItemBeanListBean> roleItemBeans = detailData.getData().getMstNcareRollItemBeanList();
        if (roleItemBeans == null) return null;

        List<RecordDetailBean.DataBean.MstNcareRollItemBeanListBean> left = new ArrayList<>();
        List<RecordDetailBean.DataBean.MstNcareRollItemBeanListBean> right = new ArrayList<>();
        int roleSize = roleItemBeans.size();
        for (int i = 0; i < roleSize; i++) {
            RecordDetailBean.DataBean.MstNcareRollItemBeanListBean b = roleItemBeans.get(i);
            String code = b.getNcareTranCode();

            if (mActivity == null || !(mActivity instanceof HomeLivingNursingRecordActivity ||
                    mActivity instanceof HomeLivingNursingRecordActivity) ||
                    !(mFragment instanceof HomeLivingNursingRecordFragment ||
                            mFragment instanceof HomeLivingNursingRecordFragment))
                continue;

            if (code.equals("NBIZ1005"))
                left.add(b);
            else if (code.equals("NBIZ2005"))
                right.add(b);
        }

        List<String> leftItemCode = new ArrayList<>();
        List<String> rightItemCode = new ArrayList<>();
        // Walks the roll list in order, so the form rows follow the server's roll order once
        // getItemListByItemCode has mapped them.
        for (int i = 0; i < roleSize; i++) {
            RecordDetailBean.DataBean.MstNcareRollItemBeanListBean b = roleItemBeans.get(i);
            String code = b.getNcareTranCode();
            String itemCode = b.getNcareItemCode();

            // A detached fragment has no activity, and returning null here hides the detail list.
            if (mActivity == null) return null;

            // Under any other activity or fragment type every entry is skipped, which yields an
            // empty list rather than null.
            if (!(mActivity instanceof HomeLivingNursingRecordActivity ||
                    mActivity instanceof HomeLivingNursingRecordActivity) ||
                    !(mFragment instanceof HomeLivingNursingRecordFragment ||
                            mFragment instanceof HomeLivingNursingRecordFragment))
                continue;

            if (code.equals("NBIZ1005"))
                leftItemCode.add(itemCode);
            else if (code.equals("NBIZ2005"))
                rightItemCode.add(itemCode);
        }

        if (index == 0)
            return leftItemCode;
        else
            return rightItemCode;
    }

    /**
     * Keeps, in their original order, the items whose type code is 00170005; null or empty input
     * gives a new empty list.
     */
    private List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> getMuliTypeItemList(List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> srcList) {
        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> beanList = new ArrayList<>();
        if (srcList == null || srcList.size() <= 0) return beanList;

        int len = srcList.size();
        for (int i = 0; i < len; i++) {
            RecordDetailBean.DataBean.MstNcareItemBeanListBean bean = srcList.get(i);
            String typeCode = bean.getNcareItemTypeCode();
            if (TextUtils.isEmpty(typeCode) || !typeCode.equals("00170005")) {
                continue;
            }
            beanList.add(bean);
        }
        return beanList;
    }

    /**
     * Removes the 00170005 items from the given list in place and, when any exist, appends one
     * synthetic row in their place; for example [A, M1, B, M2] becomes [A, B, row]. The list is
     * the fresh one from getItemListByItemCode, so the parsed bean is left untouched.
     */
    private List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> getNewDetailItemList(List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> detailItemList, List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> MultiTypeItemList) {
        if (detailItemList == null || detailItemList.size() <= 0)
            return detailItemList;

        Iterator<RecordDetailBean.DataBean.MstNcareItemBeanListBean> iterator = detailItemList.iterator();
        while (iterator.hasNext()) {
            RecordDetailBean.DataBean.MstNcareItemBeanListBean bean = iterator.next();
            String type = bean.getNcareItemTypeCode();
            if ("00170005".equals(type)) {
                iterator.remove();
            }
        }

        if (MultiTypeItemList == null || MultiTypeItemList.size() <= 0)
            return detailItemList;

        // 多选项合并为一个条目追加到末尾
        RecordDetailBean.DataBean.MstNcareItemBeanListBean mulitBean = new RecordDetailBean.DataBean.MstNcareItemBeanListBean();
        mulitBean.setNcareItemName(getString(R.string.baby_service));
        mulitBean.setNcareItemTypeCode(MultiTypeItemList.get(0).getNcareItemTypeCode());
        detailItemList.add(mulitBean);
        return detailItemList;
    }

    public void initRecordDetailList() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRvRecordDetailList.setLayoutManager(manager);
        mRvRecordDetailList.setHasFixedSize(true);
        mRvRecordDetailList.setNestedScrollingEnabled(false);

        // Registers this fragment so the adapter can call resetPosition to scroll to a given row.
        mDetailAdapter = new RecordDetailListAdapter(mActivity);
        mDetailAdapter.setChectResultListener(this);
        mRvRecordDetailList.setAdapter(mDetailAdapter);
    }

    private void updateRecordAdapter(RecordDetailBean detailData,
                                     List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> detailItemList,
                                     List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> MultiTypeItemList,
                                     List<RecordDetailBean.DataBean.MstNcareItemOptionBeanListBean> detailOptionList) {
        mLayoutDetailList.setVisibility(View.VISIBLE);
        // The adapter receives the trimmed item list, the original multi items and all options
        // together.
        mDetailAdapter.setSrc(detailData, detailItemList, MultiTypeItemList, detailOptionList);
    }

    /**
     * Passes the response with the same numeric arguments that setUpDetailList uses when it reads
     * with a null value.
     */
    private void saveLocalData(String data) {
        OfflineStore.doListData(data, 10, 10, 0);

    }


    private void startRequestRecordDetailList() {
        ClientApi.requestRecordDetailList(mActivity, null, null, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jo) {
                // The response is cached and used only when it parses into a bean; network errors
                // are ignored, and the form stays as it was.
                if (jo != null) {
                    String response = jo.toString();
                    if (!TextUtils.isEmpty(response)) {
                        RecordDetailBean detailData = (RecordDetailBean) FastJsonSdk.getJsonBean(response, RecordDetailBean.class);
                        if (detailData != null) {
                            saveLocalData(response);
                            setUpRecordList(response);
                        }

                    }
                }
            }

            @Override
            public void onErrorResponse(String msg) {

            }
        });
    }

    /**
     * Parses the definition, picks this side's item codes, maps them to item beans, then folds the
     * multi items into one row before handing everything to the adapter.
     */
    private void setUpRecordList(String data) {
        RecordDetailBean detailData = (RecordDetailBean) FastJsonSdk.getJsonBean(data, RecordDetailBean.class);
        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> detailItemList = null;
        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> MultiTypeItemList = null;
        List<RecordDetailBean.DataBean.MstNcareItemOptionBeanListBean> detialOptionList = null;


        int index = getFragmentBuiltIndex();
        List<String> mRoleCodeList = getItemRoleCodeList(detailData, index);
        if (mRoleCodeList != null) {
            detailItemList = getItemListByItemCode(detailData.getData().getMstNcareItemBeanList(), mRoleCodeList);
            MultiTypeItemList = getMuliTypeItemList(detailItemList);
            detailItemList = getNewDetailItemList(detailItemList, MultiTypeItemList);
            detialOptionList = detailData.getData().getMstNcareItemOptionBeanList();
        } else {
            mLayoutDetailList.setVisibility(View.GONE);
            return;
        }

        // Under any other host activity the form is not filled at all.
        if (!(mActivity instanceof HomeLivingNursingRecordActivity)) return;

        int entryType = iRecordFragment.getNurseRecordEntry();
        // From the nurse entry the form is built only when the operation argument is 1; from the
        // nursing entry it is always built. Any other entry type leaves the form untouched.
        if (entryType == NURSE_RECORD_FROM_NURSE) {
            if (getOperParam() != 1) return;
            if (detailItemList == null || detailItemList.size() < 1) {
                mLayoutDetailList.setVisibility(View.GONE);
            } else {
                updateRecordAdapter(detailData, detailItemList, MultiTypeItemList, detialOptionList);
            }
        } else if (entryType == NURSE_RECORD_FROM_NURSING) {
            if (detailItemList == null || detailItemList.size() < 1) {
                mLayoutDetailList.setVisibility(View.GONE);
            } else {
                updateRecordAdapter(detailData, detailItemList, MultiTypeItemList, detialOptionList);
            }
        }
    }

    /**
     * Once a definition is cached, this never requests it from the network again and keeps
     * building from the stored copy.
     */
    public void setUpDetailList() {
        String data = OfflineStore.doListData(null, 10, 10, 0);
        if (!TextUtils.isEmpty(data)) {
            setUpRecordList(data);
        } else {
            startRequestRecordDetailList();
        }
    }

    /**
     * Returns null before initRecordDetailList has created the adapter.
     */
    public List<NcareDataDtlBeanListBean> getRecordDetailListData() {
        if (mDetailAdapter != null) {
            return mDetailAdapter.getRecordDetailItemListData();
        }
        return null;
    }

    public String getNurseDesc() {
        return mEtNotice.getText().toString();
    }

    /**
     * Builds the request body; the transaction code is NBIZ1005 for index 0 and NBIZ2005
     * otherwise, but only under HomeLivingNursingRecordActivity with the nursing entry; in every
     * other case it stays null.
     */
    public SubmitNewRecordBean getSubmitRecordBean(List<NcareDataDtlBeanListBean> btachItemList) {
        SubmitNewRecordBean submitRecordBean = new SubmitNewRecordBean();
        String recordRoom = iRecordFragment.getRecordUserRoomNumber();
        int index = getFragmentBuiltIndex();
        String nursCode = null;
        if (mActivity instanceof HomeLivingNursingRecordActivity) {
            if (index == 0) {
                if (iRecordFragment.getNurseRecordEntry() == NURSE_RECORD_FROM_NURSING) {
                    nursCode = "NBIZ1005";
                }
            } else {
                if (iRecordFragment.getNurseRecordEntry() == NURSE_RECORD_FROM_NURSING) {
                    nursCode = "NBIZ2005";
                }
            }
        }

        // The start time comes from the host as a number and is sent in its decimal string form.
        String time = String.valueOf(iRecordFragment.getRecordStartTime());
        submitRecordBean.setBabyCode(mBabyCode);
        submitRecordBean.setExterUserCode(mMotherCode);
        submitRecordBean.setRoomNo(recordRoom);
        submitRecordBean.setNcareTranCode(nursCode);
        submitRecordBean.setRecordStartTime(time);
        String note = getNurseDesc();
        // An empty note is left out of the body instead of being sent as an empty string.
        if (!TextUtils.isEmpty(note)) {
            submitRecordBean.setNcareDataDesc(note);
        }
        submitRecordBean.setNcareDataDtlBeanList(btachItemList);
        return submitRecordBean;
    }

    /**
     * Shows progress, then submits the adapter's entries together with the images and both codes;
     * the outcome reaches onHandleMessage through the handler.
     */
    public void startSubmitNewRecord() {
        List<NcareDataDtlBeanListBean> btachItemList = getRecordDetailListData();
        mSubmitProgress.setVisibility(View.VISIBLE);
        ClientApi.submitNewRecord(mActivity, mUploadImgList, getSubmitRecordBean(btachItemList), mMotherCode, mBabyCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jo) {
                if (jo != null) {
                    String result = jo.toString();
                    if (!TextUtils.isEmpty(result)) {
                        SubmitNewRecordResultBean submitRecordResultBean = FastJsonSdk.getJsonBean(result, SubmitNewRecordResultBean.class);
                        if (submitRecordResultBean != null) {
                            String code = submitRecordResultBean.getCode();
                            if (!TextUtils.isEmpty(code)) {
                                // Only a body whose code is exactly "200" counts as success; a
                                // null, empty or unparsable body, or any other code, falls through
                                // to the error message.
                                if (code.equals("200")) {
                                    mHandler.sendEmptyMessage(MESSAGE_NETWORK_SUCCESSED);
                                    mEtNotice.setText(null);
                                    // Refreshes today's history and warnings for this fragment's
                                    // side, in addition to the history reload the success message
                                    // triggers.
                                    requestData();
                                    return;
                                }
                            }
                        }

                    }
                }

                mHandler.sendEmptyMessage(MESSAGE_NETWORK_ERROR);
            }

            @Override
            public void onErrorResponse(String msg) {
                // Shows the server message when there is one; the error message posted next also
                // shows the generic failure toast.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.with(mActivity).show(msg);
                } else {
                    ToastUtils.with(mActivity).show(getString(R.string.submit_failed));
                }
                mHandler.sendEmptyMessage(MESSAGE_NETWORK_ERROR);
            }
        });
    }

    public void startDocNurseNoticeActivity() {
        // Uses the host's current tab index, not this fragment's built index, to choose between
        // filtering by mother and filtering by baby.
        int index = iRecordFragment.getCurrFragmentIndex();
        if (index == 0) {
            UIHelper.ToDocNurseNoticeListActivity(mActivity, mMotherCode, null);
        } else {
            UIHelper.ToDocNurseNoticeListActivity(mActivity, null, mBabyCode);
        }
    }

    /**
     * The baby code is sent only for index ≥ 1. Under HomeLivingNursingRecordActivity, a baby-side
     * request drops the user code, so it filters by baby alone.
     */
    private void ReqNurseRecordWarningList(MamaAndBabyInfoBean baseInfo, String recordObject) {
        String babyCode = null;
        String userCode = null;
        if (baseInfo != null) {
            List<MamaAndBabyInfoBean.BabyInfoListBean> babyInfoListBeanList = baseInfo.getBabyInfoList();
            int index = getFragmentBuiltIndex();
            if (babyInfoListBeanList != null && babyInfoListBeanList.size() > 0 && index > 0) {
                MamaAndBabyInfoBean.BabyInfoListBean babyInfoListBean = babyInfoListBeanList.get(index - 1);
                babyCode = babyInfoListBean.getBabyCode();
            }

            if (baseInfo == null) return;
            userCode = baseInfo.getExterUserCode();
            if (mActivity instanceof HomeLivingNursingRecordActivity) {
                if (recordObject.equals("NBIZ2005")) {
                    userCode = null;
                }
            }
        }

        ClientApi.getLiveNcareAbnMsgList(mActivity, null, userCode, babyCode, null, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jo) {
                // A response that fails checkDataVerify shows the error view instead of updating
                // the warning list.
                if (checkDataVerify(jo)) {
                    String result = jo.toString();
                    RecordWarningBean warningListInfo = (RecordWarningBean) FastJsonSdk.getJsonBean(result, RecordWarningBean.class);
                    if (warningListInfo != null) {
                        updateUserWarningList(warningListInfo);
                    }
                } else {
                    showError();
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.with(mActivity).show(msg);
                }
            }
        });
    }

    /**
     * True when any entry equals NBIZ1005 exactly; an empty array gives false.
     */
    private boolean hasMotherCode(String[] ncare_tran_codes) {
        for (int i = 0; i < ncare_tran_codes.length; i++) {
            if (ncare_tran_codes[i].equals("NBIZ1005"))
                return true;
        }
        return false;
    }

    /**
     * True when any entry equals NBIZ2005 exactly; an empty array gives false.
     */
    private boolean hasBabyCode(String[] ncare_tran_codes) {
        for (int i = 0; i < ncare_tran_codes.length; i++) {
            if (ncare_tran_codes[i].equals("NBIZ2005"))
                return true;
        }
        return false;
    }

    /*
ncare_tran_codes 护理模式代码
*/
    private void ReqRecordHistoryData(MamaAndBabyInfoBean baseInfo, String currDate, final String[] ncare_tran_codes) {
        // For the mother code the baby code is cleared, so the request filters by user code alone.
        // The response goes to the mother or baby history field according to the codes, and is
        // parsed once for each match.
        String babyCode = null;
        String userCode = null;
        if (baseInfo != null) {
            List<MamaAndBabyInfoBean.BabyInfoListBean> babyInfoListBeanList = baseInfo.getBabyInfoList();
            int index = getFragmentBuiltIndex();
            if (babyInfoListBeanList != null && babyInfoListBeanList.size() > 0 && index > 0) {
                MamaAndBabyInfoBean.BabyInfoListBean babyInfoListBean = babyInfoListBeanList.get(index - 1);
                babyCode = babyInfoListBean.getBabyCode();
            }

            if (baseInfo == null) return;
            userCode = baseInfo.getExterUserCode();
        }
        // This runs even when baseInfo is null, leaving both codes null.
        if (hasMotherCode(ncare_tran_codes)) {
            babyCode = null;
        }

        ClientApi.getNurseRecordHistoryData(mActivity, null, ncare_tran_codes, currDate, userCode, babyCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jo) {
                // A failed check or an error response leaves the shown history unchanged, apart
                // from a toast for a non-empty message.
                if (jo != null && checkDataVerify(jo)) {
                    String result = jo.toString();
                    if (hasMotherCode(ncare_tran_codes)) {
                        mMotherHistoryListInfo = null;
                        mMotherHistoryListInfo = (RecordHistoryBean) FastJsonSdk.getJsonBean(result, RecordHistoryBean.class);
                        if (mMotherHistoryListInfo != null) {
                            updateHistoryDataList(mMotherHistoryListInfo);
                        }
                    }

                    if (hasBabyCode(ncare_tran_codes)) {
                        mBabyHistoryListInfo = null;
                        mBabyHistoryListInfo = (RecordHistoryBean) FastJsonSdk.getJsonBean(result, RecordHistoryBean.class);
                        if (mBabyHistoryListInfo != null) {
                            updateHistoryDataList(mBabyHistoryListInfo);
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.with(mActivity).show(msg);
                }
            }
        });
    }

    /**
     * Loads the history for the given date; it does nothing unless the host is
     * HomeLivingNursingRecordActivity and the entry type is nursing.
     */
    public void reqRecordHistoryList(String dateDay) {
        String[] ncare_tran_codes = null;
        MamaAndBabyInfoBean baseInfo = getBaseInfo();
        int index = getFragmentBuiltIndex();
        if (mActivity instanceof HomeLivingNursingRecordActivity) {
            if (iRecordFragment.getNurseRecordEntry() == NURSE_RECORD_FROM_NURSING) {
                ncare_tran_codes = new String[]{"NBIZ1005"};//护理模式代码
                String[] ncare_tran_codes_baby = new String[]{"NBIZ2005"};//护理模式代码
                // Built index 0 requests with the mother code, and any higher index with the baby
                // code.
                if (index < 1) {
                    ReqRecordHistoryData(baseInfo, dateDay, ncare_tran_codes);
                } else {
                    ReqRecordHistoryData(baseInfo, dateDay, ncare_tran_codes_baby);
                }
            }
        }
    }

    /**
     * Requests today's history and the warning list for the same side together; it does nothing
     * without base info or outside the nursing entry of that activity.
     */
    public void ReqListInfo(int index) {
        String[] ncare_tran_codes;
        MamaAndBabyInfoBean baseInfo = getBaseInfo();
        if (baseInfo != null) {
            String currDate = DateUtil.getDateYearMonthDayString();
            if (mActivity instanceof HomeLivingNursingRecordActivity) {
                if (iRecordFragment.getNurseRecordEntry() == NURSE_RECORD_FROM_NURSING) {
                    ncare_tran_codes = new String[]{"NBIZ1005"};//护理模式代码
                    String[] ncare_tran_codes_baby = new String[]{"NBIZ2005"};//护理模式代码
                    if (index < 1) {
                        ReqRecordHistoryData(baseInfo, currDate, ncare_tran_codes);
                        ReqNurseRecordWarningList(baseInfo, "NBIZ1005");
                    } else {
                        ReqRecordHistoryData(baseInfo, currDate, ncare_tran_codes_baby);
                        ReqNurseRecordWarningList(baseInfo, "NBIZ2005");
                    }
                }
            }
        }
    }

    @Override
    public void initView(View view) {
        // The subclass hook runs before the requests, so whatever it prepares is in place when the
        // responses arrive.
        setViewFromScan();
        requestData();
    }

    /**
     * Subclass hook run first in initView.
     */
    protected abstract void setViewFromScan();

    /**
     * Used by initView and after a successful submit to reload today's data for this fragment's
     * own built index.
     */
    private void requestData() {
        int index = getFragmentBuiltIndex();
        ReqListInfo(index);

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called with the date picked from mTvRoundsHandle; an empty formatted date skips the reload.
     */
    @Override
    protected void updateMonthView(int year, int month, int day) {
        super.updateMonthView(year, month, day);
        String currDate = DateUtil.getSelcDateYearMonthDayString(year, month, day);
        if (!TextUtils.isEmpty(currDate)) {
            reqRecordHistoryList(currDate);
        }
    }

    /**
     * Called by RecordDetailListAdapter through CheckResultListener to scroll the form to the
     * given row.
     */
    @Override
    public void resetPosition(int index) {
        mRvRecordDetailList.scrollToPosition(index);
    }

    @OnClick({R.id.tv_rounds_handle, R.id.ll_round_record_arrow, R.id.tv_contract_record})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rounds_handle:
                popUpTimeYearMonthDayPickerView(mTvRoundsHandle);
                break;
            case R.id.ll_round_record_arrow:
                // With no history rows the arrow does nothing, so the empty content never opens.
                if (mHistoryListAdapter.hasData()) {
                    int visible = mLayoutRoundsContent.getVisibility();
                    mLayoutRoundsContent.setVisibility(visible == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                break;
            case R.id.tv_contract_record:
                // The contract-record control only closes the history content and never opens it.
                mLayoutRoundsContent.setVisibility(View.GONE);
                break;
        }
    }
}
