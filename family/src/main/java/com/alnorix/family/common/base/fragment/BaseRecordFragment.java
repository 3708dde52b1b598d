package com.alnorix.family.common.base.fragment;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.RecordDetailBean;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.OfflineStore;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.utils.WidgetUtil;
import com.alnorix.family.fetures.clubhouse.Fragment.NursingRecordFragment;
import com.alnorix.family.fetures.clubhouse.IRecordFragment;
import com.alnorix.family.fetures.clubhouse.activity.DoctorRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseRecordActivity;
import com.alnorix.family.fetures.clubhouse.adapter.RecordDetailListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.RecordListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.WarningMsgListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.MotherBabyBean;
import com.alnorix.family.fetures.clubhouse.bean.NcareDataDtlBeanListBean;
import com.alnorix.family.fetures.clubhouse.bean.RecordHistoryBean;
import com.alnorix.family.fetures.clubhouse.bean.RecordWarningBean;
import com.alnorix.family.fetures.clubhouse.bean.SubmitNewRecordBean;
import com.alnorix.family.fetures.clubhouse.bean.SubmitNewRecordResultBean;
import com.alnorix.family.fetures.clubhouse.bean.UpLoadImgDtlBean;
import com.alnorix.family.models.SubsyInfoListBean;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 护理记录 抽象类
 */

public abstract class BaseRecordFragment extends BaseFragment implements
        RecordDetailListAdapter.CheckResultListener, View.OnClickListener {

    /**
     * Hook run first in initView, before requestData. At that point the views are bound, but no
     * server data has reached this fragment yet.
     */
    protected abstract void setViewFromScan();

    /**
     * Host-supplied callbacks for the entry type, room number, record start time and current page
     * index. On a NurseRecordActivity host, requestData dereferences it, so it must be assigned
     * before initView runs.
     */
    protected IRecordFragment iRecordFragment = null;

    @Nullable
    @BindView(R.id.ll_mother_base_info)
    protected LinearLayout mLayoutMotherInfo;
    @Nullable
    @BindView(R.id.ll_baby_base_info)
    protected LinearLayout mLayoutBabyInfo;

    //护理记录单
    @Nullable
    @BindView(R.id.ll_nurse_record_detail_list)
    protected LinearLayout mLayoutDetailList;
    @Nullable
    @BindView(R.id.rv_record_detail_list)
    protected RecyclerView mRvRecordDetailList;
    // 护理记录单适配器
    protected RecordDetailListAdapter mDetailAdapter = null;
    //记录单提示
    @Nullable
    @BindView(R.id.tv_detail_list_tips)
    protected TextView mTvDetailListTips;
    /**
     * Parallel per-tab data rebuilt by updateHistoryDataList. Tab i shows entry i of
     * mTimeZoneTitles, and selecting it shows the item lines in entry i of mTimeZoneItemList.
     */
    protected List<String> mTimeZoneTitles = new ArrayList<>();
    protected List<List<String>> mTimeZoneItemList = new ArrayList<>();

    //护理提示
    @Nullable
    @BindView(R.id.tv_nurse_notice_key)
    protected TextView mTvNotice;

    // 其他护理提示输入
    @Nullable
    @BindView(R.id.et_add_other_notice)
    protected EditText mEtNotice;
    // 提交进度
    @Nullable
    @BindView(R.id.common_progress)
    protected ProgressBar mSubmitProgress;

    //评估单页信息提示
    @Nullable
    @BindView(R.id.tv_assess_page_tips)
    protected TextView mTvAssessPageTips;
    @Nullable
    @BindView(R.id.ll_assess_page)
    protected LinearLayout mLayoutAssessPage;

    //通知医生
    @Nullable
    @BindView(R.id.ll_doc_notice)
    protected LinearLayout mLayoutDocNotice;

    //记录底部
    @Nullable
    @BindView(R.id.ll_record_footer)
    protected LinearLayout mLayoutRecordFooter;

    //轮询记录列表
    @Nullable
    @BindView(R.id.rv_record_list)
    protected RecyclerView mRvRecordList;

    /**
     * 滚动提醒
     */

    //滚动提醒
    @Nullable
    @BindView(R.id.ll_warning_msg)
    protected LinearLayout mLayoutWarningMsg;
    //标题
    @Nullable
    @BindView(R.id.tv_warning_msg_title)
    protected TextView tv_warning_msg_title;
    //滚动提醒
    @Nullable
    @BindView(R.id.rv_warning_msg_list)
    protected RecyclerView mRvWarningList;
    /**
     * Created by setUpWarningList. While it is null, updateUserWarningList keeps the warning bar
     * unclickable even when messages arrive.
     */
    protected WarningMsgListAdapter mWarningListAdapter = null;
    //滚动提醒右边箭头的布局
    @Nullable
    @BindView(R.id.ll_warning_msg_head)
    LinearLayout mLayoutWarningMsgHead;

    //轮询列表
    @Nullable
    @BindView(R.id.ll_rounds_record)
    protected LinearLayout mLayoutRoundRecord;
    //提醒内容
    @Nullable
    @BindView(R.id.ll_warning_msg_content)
    protected LinearLayout mLayoutWarningContent;
    //轮询列表内容
    @Nullable
    @BindView(R.id.ll_rounds_record_content)
    protected LinearLayout mLayoutRoundsContent;
    //右边箭头按钮
    @Nullable
    @BindView(R.id.ll_round_record_arrow)
    protected LinearLayout getmLayoutRoundRecordArrow;
    //轮询日期选择
    @Nullable
    @BindView(R.id.tv_rounds_handle)
    protected TextView mTvRoundsHandle;
    //收起轮询列表
    @Nullable
    @BindView(R.id.tv_contract_record)
    TextView mTvContractRecorder;
    //图片列表
    @Nullable
    @BindView(R.id.rv_photos)
    protected RecyclerView mRvPhotoList;

    // 时间标签栏
    @Nullable
    @BindView(R.id.tab_layout_record)
    protected SlidingTabLayout mTabLayout;
    // 轮询记录适配器
    protected RecordListAdapter mHistoryListAdapter = null;
    //上传图片信息
    protected List<UpLoadImgDtlBean> mUploadImgList = new ArrayList<>();

    /**
     * Each baby label is written as a localized prefix followed by the value, or the prefix alone
     * when the value is empty.
     */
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

    /**
     * Mother labels follow the same prefix-plus-value pattern and are filled by
     * updateMotherBaseInfoView.
     */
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

    //记录对象
    @Nullable
    @BindView(R.id.tv_record_object)
    protected TextView mTvRecordObject;

    // 母子历史记录列表数据
    protected RecordHistoryBean mMotherHistoryListInfo = null;
    /**
     * Both history fields are replaced on each matching history response, and
     * updateHistoryDataList then redraws the rounds list from the new bean.
     */
    protected RecordHistoryBean mBabyHistoryListInfo = null;

    //挂号侧产妇编号
    protected String mMotherCode = null;
    //挂号侧婴儿编号
    protected String mBabyCode = null;

    //健康报表
    @BindView(R.id.ll_doc_health_report)
    protected LinearLayout ll_doc_health_report;
    @BindView(R.id.rl_doc_health_report_key)
    protected RelativeLayout rl_doc_health_report_key;
    @BindView(R.id.tv_doc_health_report_key)
    protected TextView tv_doc_health_report_key;

    /**
     * =================================================
     * =================================================
     **/
    @Override
    protected void onHandleMessage(Message msg) {
        // Handles the submission outcome posted by startSubmitNewRecord. Both outcomes hide the
        // progress bar and close the confirm dialog.
        super.onHandleMessage(msg);

        switch (msg.what) {
            // On success the form is rebuilt from the cached catalogue, and the rounds history is
            // reloaded for the current date, replacing any date picked earlier.
            case MESSAGE_NETWORK_SUCCESSED:
                mSubmitProgress.setVisibility(View.GONE);
                ToastUtils.showShort(R.string.submit_successed);
                closeConfirmDialog();
                //更新护理记录列表
                setUpDetailList();
                // Re-attaching the adapter makes the RecyclerView discard its current rows and
                // bind fresh ones from the adapter's data.
                mRvRecordDetailList.setAdapter(mDetailAdapter);
                //重新获取护理轮询列表
                String curr_date = DateUtil.getDateYearMonthDayString();
                reqRecordHistoryList(curr_date);
                break;
            // On failure only the progress bar and dialog are reset. The toast for the failure was
            // already shown in the network callback.
            case MESSAGE_NETWORK_ERROR:
                mSubmitProgress.setVisibility(View.GONE);
                closeConfirmDialog();
                break;
            default:
                break;

        }
    }

    /**
     * Position 0 is the mother page and any higher position is a baby. For example, position 2
     * shows the baby record tip and the report label 宝宝2健康报表. The labels change only while the
     * tips view is visible, but the info panels swap on every call.
     */
    public void onFragmentSelected(int position) {

        //Tab切换布局跟着切换
        if (mTvDetailListTips.getVisibility() == View.VISIBLE) {
            mTvDetailListTips.setText(getString(position > 0 ? R.string.nurse_rounds_baby_record : R.string.nurse_rounds_mother_record));
            tv_doc_health_report_key.setText(position > 0 ? "宝宝" + position + "健康报表" : "妈妈健康报表");
        }
        if (position == 0) {
            mLayoutMotherInfo.setVisibility(View.VISIBLE);
            mLayoutBabyInfo.setVisibility(View.GONE);
        } else {
            mLayoutBabyInfo.setVisibility(View.VISIBLE);
            mLayoutMotherInfo.setVisibility(View.GONE);
        }
    }

    /***
     * 获取一共所需的参数
     * 0:护理历史记录
     * 1:护理单记录单
     **/

    public int getOperParam() {

        // Bundle.getInt returns 0 for a missing key, so -1 appears only when the fragment has no
        // arguments at all. setUpRecordList fills the form on the nurse entry only when this value
        // is 1.
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getInt("FRAGMENT_PARAM1");
        }
        return -1;
    }

    /**
     * 当前页面对象：妈妈为0，宝宝为从1开始的序号
     **/

    public int getFragmentBuiltIndex() {

        // A missing key yields 0, which is treated as the mother page. Pages with no arguments get
        // -1, which callers comparing against 0 treat as a baby page, and callers comparing
        // against 1 treat as the mother page.
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getInt("FRAGMENT_PARAM2");
        }
        return -1;
    }

    // 获取护理接诊信息
    public MotherBabyBean getBaseInfo() {

        // Returns null when there are no arguments or when nothing is stored under
        // FRAGMENT_PARAM3. The stored object must be a MotherBabyBean, or the cast throws.
        Bundle bundle = getArguments();
        if (bundle != null) {
            return (MotherBabyBean) bundle.getSerializable("FRAGMENT_PARAM3");
        }

        return null;

    }

    /**
     * 更新产妇信息
     ***/

    public void updateMotherBaseInfoView(MotherBabyBean motherBaby) {

        // motherBaby must be non-null, because getData is called on it directly. A null data block
        // returns before anything is changed, including mMotherCode.
        MotherBabyBean.DataBean motherInfo = motherBaby.getData();
        if (motherInfo == null) {
            return;
        }
        // 更新母亲信息
        mMotherCode = motherInfo.getExterUserCode();
        String userRealName = null;
        String userFistName = motherInfo.getUserFirstName();
        String userLastName = motherInfo.getUserLastName();

        List<MotherBabyBean.DataBean.BabyInfoListBean> babyList = motherInfo.getBabyInfoList();

        // The full name is built last name first, and only when both parts are present. Otherwise
        // the name label shows its prefix alone.
        if (!TextUtils.isEmpty(userFistName) && !TextUtils.isEmpty(userLastName)) {
            StringBuilder realName = new StringBuilder();
            realName.append(userLastName);
            realName.append(userFistName);
            userRealName = realName.toString();
        }

        // String.valueOf never yields an empty string, so the age label always gets this text
        // appended.
        String userAge = String.valueOf(motherInfo.getCustAge());

        String deleveryMode = null;
        String birthOrder = null;

        MotherBabyBean.DataBean.BabyInfoListBean babyInfo = null;

        // Delivery mode and birth order come from the first baby in the list. 00190001 selects
        // R.string.delevery_normal, 00190002 selects R.string.delevery_secarean, and any other
        // code leaves the mode blank.
        if (babyList != null && babyList.size() > 0) {
            // 默认为大孩子
            babyInfo = babyList.get(0);
            String babyDeleveryMode = babyInfo.getBabyBornTypeCode();
            // 分娩方式
            if (!TextUtils.isEmpty(babyDeleveryMode)) {
                if (babyDeleveryMode.equals("00190001")) {

                    deleveryMode = getString(R.string.delevery_normal);
                }
                if (babyDeleveryMode.equals("00190002")) {

                    deleveryMode = getString(R.string.delevery_secarean);
                }
            }
        }

        // 出生排序
        birthOrder = (babyInfo == null) ? "" : babyInfo.getBabyRank();

        // Labels are always rewritten, so stale values from a previous mother never remain on
        // screen.
        mTvMotherName.setText(getString(R.string.nick_name)
                .concat(TextUtils.isEmpty(userRealName) ? "" : userRealName));
        mTvMotherAge.setText(getString(R.string.age)
                .concat(TextUtils.isEmpty(userAge) ? "" : userAge));
        mTvDeleveryMode.setText(getString(R.string.delevery_mode)
                .concat(TextUtils.isEmpty(deleveryMode) ? "" : deleveryMode));
        mTvBirthOrder.setText(getString(R.string.birth_order)
                .concat(TextUtils.isEmpty(birthOrder) ? "" : birthOrder));
        // 剖宫产原因
        mTvCesareanReason.setText(getString(R.string.reason_cesarean)
                .concat("无"));
    }

    /**
     * 更新婴儿信息
     **/

    public void updateBabyBaseInfoView(MotherBabyBean motherBaby) {

        // Fills the baby header for this page's baby. The page index selects list entry index
        // minus one, so page 2 shows the second baby. It also sets mBabyCode and mMotherCode,
        // which submission and the notice and report screens read later.
        MotherBabyBean.DataBean dataBean = motherBaby.getData();
        if (dataBean == null) {
            return;
        }

        // The list lookup below assumes the index is at least 1 and no larger than the baby list.
        // This holds on baby pages, whose index counts from 1.
        int bornIndex = getFragmentBuiltIndex();
        List<MotherBabyBean.DataBean.BabyInfoListBean> babyList = motherBaby.getData()
                .getBabyInfoList();

        // 获取参数
        String nickName = "";
        String sex = null;
        String babyAge = null;
        String birthday = null;
        String babyHeight = null;
        String babyWeight = null;

        // With an empty or missing baby list, no view changes and the previously stored codes stay
        // as they were.
        if (babyList != null && babyList.size() > 0) {
            // 当前页面对应的宝宝
            MotherBabyBean.DataBean.BabyInfoListBean babyInfo = babyList.get(bornIndex - 1);
            mBabyCode = babyInfo.getBabyCode();
            mMotherCode = dataBean.getExterUserCode();

            String realFirstName = babyInfo.getBabyRealFirstName();
            String realLastName = babyInfo.getBabyRealLastName();

            if (!TextUtils.isEmpty(realFirstName) && !TextUtils.isEmpty(realLastName)) {
                StringBuilder realName = new StringBuilder();
                realName.append(realLastName);
                realName.append(realFirstName);
                nickName = realName.toString();
            }

            // When the gender flag is present, true picks R.string.boy and false picks
            // R.string.girl. A missing flag leaves the sex text empty.
            sex = ObjectUtils.isNotEmpty(babyInfo.getBabyGderFlg())?
                    this.getString(babyInfo.getBabyGderFlg()?R.string.boy:R.string.girl):"";

            babyAge = babyInfo.getBabyDays();
            birthday = babyInfo.getBabyDob();
            babyHeight = babyInfo.getBabyHeight();
            babyWeight = babyInfo.getBabyWgt();

            mTvBabyName.setText(getString(R.string.baby_name).concat(nickName));
            mTvBabySex.setText(getString(R.string.sex).concat(sex));
            mTvBabyAge.setText(getString(R.string.baby_age)
                    .concat(TextUtils.isEmpty(babyAge) ? "" : babyAge));
            mTvBabyBirthday.setText(getString(R.string.baby_birthday)
                    .concat(TextUtils.isEmpty(birthday) ? "" : birthday));
            mTvBabyHeight.setText(getString(R.string.child_height)
                    .concat(TextUtils.isEmpty(babyHeight) ? "" : babyHeight));
            mTvBabyWeight.setText(getString(R.string.child_weight)
                    .concat(TextUtils.isEmpty(babyWeight) ? "" : babyWeight));
        }

    }

    // 获取用户当前提醒信息列表
    public void updateUserWarningList(RecordWarningBean warningInfo) {
        // warningInfo itself must be non-null. Missing data shows a count of zero and disables
        // clicks on the bar.
        if (warningInfo.getData() == null || warningInfo.getData().getNcareAbnDtlList() == null) {
            tv_warning_msg_title.setText("异常消息：共0条");
            mLayoutWarningMsg.setClickable(false);
            return;
        }
        int listSize = warningInfo.getData().getNcareAbnDtlList().size();
        tv_warning_msg_title.setText("异常消息：共" + listSize + "条");
        // The bar is only ever made visible here. A result with no messages, or one that arrives
        // before setUpWarningList has run, disables clicks but keeps whatever visibility the bar
        // already had.
        if (mWarningListAdapter != null && listSize > 0) {
            mLayoutWarningMsg.setClickable(true);
            mLayoutWarningMsg.setVisibility(View.VISIBLE);
            mWarningListAdapter.setSrc(warningInfo.getData().getNcareAbnDtlList());
        } else {
            mLayoutWarningMsg.setClickable(false);
        }
    }

    /**
     * Redraws the rounds panel from one history response, with three outcomes. A missing bean or
     * data block hides the content. An empty batch list shows one placeholder line and removes the
     * tabs. Otherwise one tab and one list of lines are built per batch, and the first tab's lines
     * are shown.
     */
    public void updateHistoryDataList(RecordHistoryBean recordHistoryInfo) {
        List<String> historyItemList = null;

        // 护士提示
        String nurseNotice = null;

        if (recordHistoryInfo != null && recordHistoryInfo.getData() != null) {

            List<RecordHistoryBean.DataBean.NcareDataDtlBatchListBean> batchDslist = recordHistoryInfo
                    .getData()
                    .getNcareDataDtlBatchList();

            // In the empty case the content visibility is left as it was. The placeholder line
            // makes the adapter non-empty, so the arrow toggle in onClick can still open the
            // panel.
            if (batchDslist == null || batchDslist.size() < 1) {
                historyItemList = new ArrayList<>();
                historyItemList.add("暂无数据");
                mHistoryListAdapter.setSrc(historyItemList);
                if (mTabLayout != null) {
                    mTabLayout.removeAllTabView();
                }


                // Without a record date, the date label falls back to DateUtil.getYYYYMMDDDate().
                mTvRoundsHandle.setText(DateUtil.getYYYYMMDDDate());
                return;
            }

            int dsListSize = batchDslist.size();
            mLayoutRoundsContent.setVisibility(View.VISIBLE);
            // 更新时间
            String roundsRecordDate = recordHistoryInfo.getData().getRecordDate();
            // The server date is converted by getYearMonthDayStringFromXXXXXXXX. If the conversion
            // returns empty, the label keeps its previous text.
            if (!TextUtils.isEmpty(roundsRecordDate)) {
                roundsRecordDate = DateUtil.getYearMonthDayStringFromXXXXXXXX(roundsRecordDate);
                if (!TextUtils.isEmpty(roundsRecordDate)) {
                    mTvRoundsHandle.setText(roundsRecordDate);
                }
            }

            // Both lists accumulate across responses. Clearing them keeps tab i paired with batch
            // i of this response and drops the data from earlier ones.
            if (mTimeZoneItemList.size() > 0) {
                mTimeZoneItemList.clear();
            }

            if (mTimeZoneTitles.size() > 0) {
                mTimeZoneTitles.clear();
            }

            if (mTabLayout != null) {
                mTabLayout.removeAllTabView();
            }

            // 获取接口时间
            for (int i = 0; i < batchDslist.size(); i++) {
                String time = batchDslist.get(i)
                        .getRecordStartTime();
                // The start time must be a numeric string. Long.parseLong throws
                // NumberFormatException for null or non-numeric text, and nothing in this method
                // catches it.
                String timeTab = DateUtil.getHM(Long.parseLong(time));
                if (!TextUtils.isEmpty(timeTab)) {
                    mTimeZoneTitles.add(timeTab);
                }
            }

            // Each tab gets a role label from the batch's tran code, checked in this order:
            // containing 001 gives 护士, 002 gives 医生, and 003 gives 护理师. For example, NBIZ2003
            // matches only 003, so its tab reads the time, a line break, then （护理师）. A code with
            // none of these gives empty brackets.
            for (int i = 0; i < dsListSize; i++) {

                String top_tab = "";

                if (batchDslist.get(i).getNcareTranCode().contains("001")) {
                    top_tab = "护士";
                } else if (batchDslist.get(i).getNcareTranCode().contains("002")) {
                    top_tab = "医生";
                } else if (batchDslist.get(i).getNcareTranCode().contains("003")) {
                    top_tab = "护理师";
                }

                mTabLayout.addNewTab(mTimeZoneTitles.get(i).
                        concat("\n").
                        concat("（").
                        concat(top_tab).
                        concat("）"));
            }

            // 护理项目记录数据
            for (int i = 0; i < dsListSize; i++) {
                // Each batch gets its own line list, with one line per recorded item. The detail
                // list must be non-null, because its size is read directly.
                historyItemList = new ArrayList<>();
                RecordHistoryBean.DataBean.NcareDataDtlBatchListBean batchDetailListBean = batchDslist
                        .get(i);

                // 获取记录详情
                List<RecordHistoryBean.DataBean.NcareDataDtlBatchListBean.NcareDataDtlResultListBean> detailList =
                        batchDetailListBean
                                .getNcareDataDtlResultList();
                int detailListSize = detailList.size();

                // 获取每个项目记录结果
                for (int j = 0; j < detailListSize; j++) {
                    // 获取每个项目名称和记录结果
                    RecordHistoryBean.DataBean.NcareDataDtlBatchListBean.NcareDataDtlResultListBean itemDetailBean
                            = detailList.get(j);

                    // 项目名称
                    String itemName = null;
                    // 记录结果
                    String valName = null;

                    StringBuffer nameValueBuffer = new StringBuffer();

                    itemName = itemDetailBean.getNcareItemName();
                    valName = itemDetailBean.getNcareItemVal();
                    String valuekg = itemDetailBean.getUnitName();

                    if (!TextUtils.isEmpty(itemName)) {
                        nameValueBuffer.append(itemName);
                    }
                    // The full-width colon is always written, even when the name or value is
                    // missing. For example, name 体重, value 3.2 and unit kg give 体重：3.2kg.
                    nameValueBuffer.append("：");

                    if (!TextUtils.isEmpty(valName)) {
                        nameValueBuffer.append(valName);
                    }
                    if (!TextUtils.isEmpty(valuekg)) {
                        nameValueBuffer.append(valuekg);
                    }

                    // 每个项目结果
                    historyItemList.add(nameValueBuffer.toString());
                }
                // 护理提示内容
                nurseNotice = batchDetailListBean.getNcareDesc();
                // A non-empty batch description becomes the batch's last line, prefixed with
                // R.string.nurse_notice.
                if (!TextUtils.isEmpty(nurseNotice)) {

                    StringBuffer historyNoteValueBuffer = new StringBuffer();
                    historyNoteValueBuffer.append(getString(R.string.nurse_notice));
                    historyNoteValueBuffer.append(nurseNotice);

                    // 护理提示
                    historyItemList.add(historyNoteValueBuffer.toString());
                }
                // 添加到时间分类集合列表 中
                mTimeZoneItemList.add(historyItemList);

            }
            // Only the first batch is shown at first. Later tab taps swap the list through
            // onTabSelectListener.
            if (mTimeZoneItemList.size() > 0) {

                mHistoryListAdapter.setSrc(mTimeZoneItemList.get(0));

            }
        } else {
            // Reached when the response bean or its data is null.
            mLayoutRoundsContent.setVisibility(View.GONE);

            mTvRoundsHandle.setText(DateUtil.getYYYYMMDDDate());
        }

    }

    /**
     * Returns the catalogue items in the order of itemCodeList, not in catalogue order, taking the
     * first bean that matches each code. Codes with no match are skipped, and a repeated code
     * yields a repeated item. For example, codes [B, A] over beans [A, B, C] give [B, A]. Both
     * lists must be non-null.
     */
    public List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> getItemListByItemCode(
            List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> itemBeanList,
            List<String> itemCodeList) {
        int sorSize = itemBeanList.size();
        int listSize = itemCodeList.size();
        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> listItems = new ArrayList<>();
        for (int i = 0; i < listSize; i++) {
            String itemCode = itemCodeList.get(i);
            for (int j = 0; j < sorSize; j++) {
                RecordDetailBean.DataBean.MstNcareItemBeanListBean itemBean = itemBeanList.get(j);
                if (itemCode.equals(itemBean.getNcareItemCode())) {
                    listItems.add(itemBean);
                    break;
                }
            }
        }
        return listItems;
    }

    // 显示护理轮询或者新增记录的列表
    public void setUpRecordHistoryList() {
        // Must run before any history response or arrow tap, because updateHistoryDataList and
        // onClick use mHistoryListAdapter without a null check.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        // 平滑滚动条
        layoutManager.setSmoothScrollbarEnabled(true);
        // 根据内容自动测量大小
        layoutManager.setAutoMeasureEnabled(true);
        mRvRecordList.setLayoutManager(layoutManager);
        // Nested scrolling is off so the outer scrolling parent drives the list. Auto-measure lets
        // the list take the height of its content.
        mRvRecordList.setHasFixedSize(true);
        // 当RecyclerView的父类或更深层次的父类有支持嵌套滚动的时候，设置为false
        mRvRecordList.setNestedScrollingEnabled(false);
        mHistoryListAdapter = new RecordListAdapter();
        mRvRecordList.setAdapter(mHistoryListAdapter);
    }

    // 滚动提醒
    public void setUpWarningList() {
        // Creates the warning adapter. Until this runs, updateUserWarningList cannot fill the list
        // or make the bar clickable.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        // 平滑滚动条
        layoutManager.setSmoothScrollbarEnabled(true);
        // 根据内容自动测量大小
        layoutManager.setAutoMeasureEnabled(true);
        mRvWarningList.setLayoutManager(layoutManager);
        mRvWarningList.setHasFixedSize(true);
        // 当RecyclerView的父类或更深层次的父类有支持嵌套滚动的时候，设置为false
        mRvWarningList.setNestedScrollingEnabled(false);
        mWarningListAdapter = new WarningMsgListAdapter(mActivity);
        mRvWarningList.setAdapter(mWarningListAdapter);
    }

    /**
     * Maps the roll items to item codes for this host and page. On a NurseRecordActivity host
     * whose mFragment is a NursingRecordFragment, the codes are NBIZ1003 for the mother and
     * NBIZ2003 for the baby. On other NurseRecordActivity hosts they are NBIZ1001 and NBIZ2001,
     * and on DoctorRecordActivity hosts NBIZ1002 and NBIZ2002.
     */
    private List<String> getItemRoleCodeList(RecordDetailBean recordDetailBean, int builtIndex) {
        // A null bean, data block or roll list returns null, and the caller then hides the form.
        if (recordDetailBean == null) {
            return null;
        }
        RecordDetailBean.DataBean dataBean = recordDetailBean.getData();
        if (dataBean == null) {
            return null;
        }

        List<RecordDetailBean.DataBean.MstNcareRollItemBeanListBean> rollItemBeanList = dataBean.getMstNcareRollItemBeanList();
        if (rollItemBeanList == null) {
            return null;
        }

        // 妈妈的记录项
        List<RecordDetailBean.DataBean.MstNcareRollItemBeanListBean> myNurseCodeList = new ArrayList<>();
        // 宝宝的记录项
        List<RecordDetailBean.DataBean.MstNcareRollItemBeanListBean> myDocCodeList = new ArrayList<>();

        int size = rollItemBeanList.size();

        for (int i = 0; i < size; i++) {

            RecordDetailBean.DataBean.MstNcareRollItemBeanListBean rollItem = rollItemBeanList.get(i);

            String tranCode = rollItem.getNcareTranCode();

            // 过滤护理角色：根据护理角色记录入口来跳转
            if (mActivity != null && mActivity instanceof NurseRecordActivity) {
                // 护理师入口分两类
                if (mFragment != null && mFragment instanceof NursingRecordFragment) {
                    if (tranCode.equals("NBIZ1003")) {
                        myNurseCodeList.add(rollItem);
                    } else if (tranCode.equals("NBIZ2003")) {
                        myDocCodeList.add(rollItem);
                    }
                } else {
                    // 护士入口分两类
                    if (tranCode.equals("NBIZ1001")) {
                        myNurseCodeList.add(rollItem);
                    } else if (tranCode.equals("NBIZ2001")) {
                        myDocCodeList.add(rollItem);
                    }
                }
            } else if (mActivity != null && mActivity instanceof DoctorRecordActivity) {
                if (tranCode.equals("NBIZ1002")) {
                    myNurseCodeList.add(rollItem);
                } else if (tranCode.equals("NBIZ2002")) {
                    myDocCodeList.add(rollItem);
                }
            }
        }

        List<String> nurseCodes = new ArrayList<>();
        List<String> docCodes = new ArrayList<>();

        // Collects each matching roll item's item code into the mother or baby list, keeping
        // roll-list order. Any other host activity collects nothing and ends with empty lists.
        for (int i = 0; i < size; i++) {
            RecordDetailBean.DataBean.MstNcareRollItemBeanListBean rollItem = rollItemBeanList.get(i);

            String tranCode = rollItem.getNcareTranCode();
            String nurseItemCode = rollItem.getNcareItemCode();

            // A null host returns null on the first roll item. With an empty roll list, the loop
            // body never runs and an empty list is returned instead.
            if (mActivity == null) {
                return null;
            }
            if (mActivity instanceof NurseRecordActivity) {
                // 护理师入口分两类
                if (mFragment != null && mFragment instanceof NursingRecordFragment) {
                    if (tranCode.equals("NBIZ1003")) {
                        nurseCodes.add(nurseItemCode);
                    } else if (tranCode.equals("NBIZ2003")) {
                        docCodes.add(nurseItemCode);
                    }
                } else {
                    // 护士入口分两类
                    if (tranCode.equals("NBIZ1001")) {
                        nurseCodes.add(nurseItemCode);
                    } else if (tranCode.equals("NBIZ2001")) {
                        docCodes.add(nurseItemCode);
                    }
                }
            } else if (mActivity instanceof DoctorRecordActivity) {
                // 过滤护理角色：根据护理角色记录入口来跳转
                if (tranCode.equals("NBIZ1002")) {
                    nurseCodes.add(nurseItemCode);
                } else if (tranCode.equals("NBIZ2002")) {
                    docCodes.add(nurseItemCode);
                }
            }
        }

        // Index 0 selects the mother codes. Any other value, including -1 for a fragment without
        // arguments, selects the baby codes.
        if (builtIndex == 0) {
            return nurseCodes;
        } else {
            return docCodes;
        }
    }

    // 筛选类型为00170005的项目
    private List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> getMuliTypeItemList(
            List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> itemList) {
        // Returns a new list of the items whose type code is 00170005, in input order, and leaves
        // the input untouched. Null or empty input gives an empty list.
        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> items = new ArrayList<>();
        if (itemList != null && itemList.size() > 0) {

            int size = itemList.size();
            for (int i = 0; i < size; i++) {

                RecordDetailBean.DataBean.MstNcareItemBeanListBean itemBean = itemList.get(i);
                String itemType = itemBean.getNcareItemTypeCode();

                if (!TextUtils.isEmpty(itemType) && itemType.equals("00170005")) {
                    items.add(itemBean);
                }
            }

        }
        return items;
    }

    // 移除00170005类型的项目，并以一个宝宝服务项代替
    private List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> getNewDetailItemList(
            List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> detailList,
            List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> multilineList) {

        // Edits detailList in place and returns that same list. In setUpRecordList, itemBeanList
        // and recordDetailList are therefore one object after this call. Null or empty input is
        // returned unchanged.
        if (detailList != null && detailList.size() > 0) {

            // Iterator.remove deletes entries during the loop without the
            // ConcurrentModificationException a list remove would raise.
            Iterator<RecordDetailBean.DataBean.MstNcareItemBeanListBean> iterator = detailList.iterator();
            while (iterator.hasNext()) {
                RecordDetailBean.DataBean.MstNcareItemBeanListBean itemBean = iterator.next();
                if ("00170005".equals(itemBean.getNcareItemTypeCode())) {
                    iterator.remove();
                }
            }

            // All removed 00170005 items are replaced by one placeholder at the end, and the
            // placeholder copies their type code. For example, [A, M1, B, M2], where M1 and M2
            // have type 00170005, becomes [A, B, placeholder].
            if (multilineList != null && multilineList.size() > 0) {
                // 添加宝宝服务项
                RecordDetailBean.DataBean.MstNcareItemBeanListBean itemBean =
                        new RecordDetailBean.DataBean.MstNcareItemBeanListBean();
                itemBean.setNcareItemName(getString(R.string.baby_service));
                itemBean.setNcareItemTypeCode(multilineList.get(0).getNcareItemTypeCode());
                detailList.add(itemBean);
            }
        }
        return detailList;
    }

    /**
     * Must run before setUpRecordList or a successful submit, because updateRecordAdapter and
     * onHandleMessage use mDetailAdapter and mRvRecordDetailList without a null check.
     */
    public void initRecordDetailList() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        // 平滑滚动条
        layoutManager.setSmoothScrollbarEnabled(true);
        // 根据内容自动测量大小
        layoutManager.setAutoMeasureEnabled(true);
        mRvRecordDetailList.setLayoutManager(layoutManager);
        mRvRecordDetailList.setHasFixedSize(true);
        // 当RecyclerView的父类或更深层次的父类有支持嵌套滚动的时候，设置为false
        mRvRecordDetailList.setNestedScrollingEnabled(false);
        mDetailAdapter = new RecordDetailListAdapter(mActivity);
        // Registers this fragment as the adapter's check-result listener.
        mDetailAdapter.setChectResultListener(this);
        mRvRecordDetailList.setAdapter(mDetailAdapter);
    }

    private void updateRecordAdapter(RecordDetailBean recordDetailBean,
                                     List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> recordDetailList,
                                     List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> multilineItemBeanList,
                                     List<RecordDetailBean.DataBean.MstNcareItemOptionBeanListBean> nursreItemOptList
    ) {
        // Shows the form and passes the adapter the whole bean, the merged display list, the
        // original 00170005 items and the option list.
        mLayoutDetailList.setVisibility(View.VISIBLE);
        mDetailAdapter.setSrc(recordDetailBean, recordDetailList, multilineItemBeanList, nursreItemOptList);
    }

    // 保存护理护士记录单数据到本地
    private void saveLocalData(String json) {
        // setUpDetailList calls doListData with the same three numbers and a null json, and treats
        // the return value as this stored JSON.
        OfflineStore.doListData(json, 10, 10, 0);
    }

    /**
     * Used only when the cache is empty. A response is cached and shown only if it parses into a
     * RecordDetailBean. A null, empty or unparsable response, or an error callback, leaves the
     * form untouched.
     */
    private void startRequestRecordDetailList() {

        ClientApi.requestRecordDetailList(mActivity, null, null, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {

                if (response != null) {
                    String json = response.toString();

                    if (TextUtils.isEmpty(json)) {
                        return;
                    }

                    RecordDetailBean recordDetailBean = (RecordDetailBean) FastJsonSdk.getJsonBean(json,
                            RecordDetailBean.class);
                    if (recordDetailBean == null) {
                        return;
                    }

                    // The cache is written before the form is built, so a later setUpDetailList
                    // call reads this copy instead of requesting again.
                    saveLocalData(json);
                    setUpRecordList(json);

                }
            }

            @Override
            public void onErrorResponse(String msg) {
            }
        });
    }

    /**
     * Builds the form in stages. The host's role codes for this page select catalogue items in
     * code order. The 00170005 items are then split out and replaced by one placeholder. The
     * result goes to the adapter together with the option list.
     */
    private void setUpRecordList(String json) {

        // 解析护理记录单的原始json 数据
        RecordDetailBean originRecordDetailBean = (RecordDetailBean) FastJsonSdk.getJsonBean(json,
                RecordDetailBean.class);
        int builtIndex = getFragmentBuiltIndex();
        // 根据解析出来母婴tran 编号过滤数据
        List<String> itemCodeList = getItemRoleCodeList(originRecordDetailBean, builtIndex);
        // A null code list also covers JSON that failed to parse, because getItemRoleCodeList
        // returns null for a null bean.
        if (itemCodeList == null) {
            mLayoutDetailList.setVisibility(View.GONE);
            return;
        }

        // 过滤护理项目：根据护理项目编号list 选择项目列表
        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> itemBeanList = getItemListByItemCode(originRecordDetailBean.getData()
                        .getMstNcareItemBeanList(),
                itemCodeList);
        // 获取00170005类型的项目
        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> multilineItemBeanList = getMuliTypeItemList(itemBeanList);
        // 护理项目详情：00170005类型的项目合并为一个宝宝服务项
        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> recordDetailList = getNewDetailItemList(itemBeanList, multilineItemBeanList);
        // 护理项目下拉选项列表
        List<RecordDetailBean.DataBean.MstNcareItemOptionBeanListBean> optionItemBeanList = originRecordDetailBean
                .getData()
                .getMstNcareItemOptionBeanList();

        // On the nurse entry, the form is filled only when getOperParam() returns 1. On the
        // nursing entry it is filled whenever items exist, and on a doctor host always. Any other
        // entry value leaves the form as it was.
        if (mActivity instanceof NurseRecordActivity) {
            int entry = iRecordFragment.getNurseRecordEntry();
            if (entry == NURSE_RECORD_FROM_NURSE) {
                int fragmentParam = getOperParam();
                if (fragmentParam == 1) {
                    // itemBeanList is the merged display list at this point. A page whose only
                    // items have type 00170005 still counts one entry, the placeholder.
                    if (itemBeanList == null || itemBeanList.size() < 1) {
                        mLayoutDetailList.setVisibility(View.GONE);
                        return;
                    }
                    updateRecordAdapter(originRecordDetailBean, recordDetailList, multilineItemBeanList, optionItemBeanList);
                }
            } else if (entry == NURSE_RECORD_FROM_NURSING) {
                if (itemBeanList == null || itemBeanList.size() < 1) {
                    mLayoutDetailList.setVisibility(View.GONE);
                    return;
                }
                updateRecordAdapter(originRecordDetailBean, recordDetailList, multilineItemBeanList, optionItemBeanList);

            }
        } else if (mActivity instanceof DoctorRecordActivity) {
            updateRecordAdapter(originRecordDetailBean, recordDetailList, multilineItemBeanList, optionItemBeanList);
        }
    }

    /**
     * Cache first: any cached JSON builds the form with no network request, and only an empty
     * cache triggers startRequestRecordDetailList. Nothing in this class clears the cache.
     */
    public void setUpDetailList() {
        String json = OfflineStore.doListData(null, 10, 10, 0);
        if (!TextUtils.isEmpty(json)) {
            setUpRecordList(json);
            return;
        }
        startRequestRecordDetailList();
    }

    /**
     * Returns null before initRecordDetailList has created the adapter. Otherwise it returns what
     * the adapter collected from the form rows.
     */
    public List<NcareDataDtlBeanListBean> getRecordDetailListData() {
        return (mDetailAdapter != null) ? mDetailAdapter.getRecordDetailItemListData() : null;

    }

    public String getNurseDesc() {
        return mEtNotice.getText()
                .toString();
    }

    /**
     * Assembles the submission from this fragment's codes and the host's room number, entry and
     * start time. The tran code depends on host, page and entry. On a nurse host, page 0 gets
     * NBIZ1001 for the nurse entry and NBIZ1003 for the nursing entry, and other pages get
     * NBIZ2001 and NBIZ2003. On a doctor host the codes are NBIZ1002 and NBIZ2002.
     */
    public SubmitNewRecordBean getSubmitRecordBean(List<NcareDataDtlBeanListBean> recordDetailBeanList) {

        SubmitNewRecordBean submitNewRecordBean = new SubmitNewRecordBean();

        // 用户病房编号
        String roomNumber = iRecordFragment.getRecordUserRoomNumber();
        // 护理记录单tran编号
        String tranCode = null;
        // Any index other than 0, including -1, is treated as a baby page. A nurse host with an
        // unrecognised entry leaves the tran code null.
        int fragmentIndex = getFragmentBuiltIndex();
        if (mActivity instanceof NurseRecordActivity) {
            if (fragmentIndex == 0) {
                if (iRecordFragment.getNurseRecordEntry() == NURSE_RECORD_FROM_NURSE) {
                    tranCode = "NBIZ1001";
                } else if (iRecordFragment.getNurseRecordEntry() == NURSE_RECORD_FROM_NURSING) {
                    tranCode = "NBIZ1003";
                }
            } else {
                if (iRecordFragment.getNurseRecordEntry() == NURSE_RECORD_FROM_NURSE) {
                    tranCode = "NBIZ2001";
                } else if (iRecordFragment.getNurseRecordEntry() == NURSE_RECORD_FROM_NURSING) {
                    tranCode = "NBIZ2003";
                }
            }
        } else if (mActivity instanceof DoctorRecordActivity) {
            tranCode = (fragmentIndex == 0) ? "NBIZ1002" : "NBIZ2002";
        }

        // 记录开始时间
        String recordCode = String.valueOf(iRecordFragment.getRecordStartTime());

        // These codes are set only by updateMotherBaseInfoView and updateBabyBaseInfoView. They
        // are null if neither has run, and on a mother page the baby code stays null unless the
        // baby header was filled earlier.
        submitNewRecordBean.setBabyCode(mBabyCode);
        submitNewRecordBean.setExterUserCode(mMotherCode);
        submitNewRecordBean.setRoomNo(roomNumber);
        submitNewRecordBean.setNcareTranCode(tranCode);
        submitNewRecordBean.setRecordStartTime(recordCode);

        String ncareDesc = getNurseDesc();
        // A blank note leaves the description unset rather than sending an empty string.
        if (!TextUtils.isEmpty(ncareDesc)) {
            submitNewRecordBean.setNcareDataDesc(ncareDesc);
        }

        submitNewRecordBean.setNcareDataDtlBeanList(recordDetailBeanList);

        return submitNewRecordBean;

    }

    //确定标签的 确定按钮
    public View.OnClickListener onOkClickListener = new View.OnClickListener() {
        // Confirm button of the submit dialog. It starts the upload, then passes the button to
        // WidgetUtil.disableRepeat.
        @Override
        public void onClick(View view) {

            startSubmitNewRecord();
            WidgetUtil.disableRepeat(view);
        }
    };

    //确定标签的 取消按钮
    public View.OnClickListener onCancelClickListener = new View.OnClickListener() {
        // Cancel button only closes the dialog. Form contents and pending images stay as they are.
        @Override
        public void onClick(View view) {
            closeConfirmDialog();
        }
    };

    // 时间标签切换，显示对应时间段的轮询记录
    public OnTabSelectListener onTabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // The position indexes the lists built in updateHistoryDataList, which adds one tab
            // and one line list per batch. The position must stay within those lists.
            List<String> itemList = mTimeZoneItemList.get(position);
            if (mActivity instanceof DoctorRecordActivity) {
                String recordObject = null;
                if (!TextUtils.isEmpty(recordObject)) {
                    mTvRecordObject.setVisibility(View.VISIBLE);
                    mTvRecordObject.setText(recordObject);
                } else {
                    mTvRecordObject.setVisibility(View.GONE);
                }
            }
            // A tab with no lines keeps the previous tab's lines on screen.
            if (itemList != null && itemList.size() > 0) {
                mHistoryListAdapter.setSrc(itemList);
            }
        }

        @Override
        public void onTabReselect(int position) {
        }
    };

    /**
     * Sends the form rows, mUploadImgList, the assembled bean and both codes. Only a parsable
     * response with code 200 counts as success. It posts MESSAGE_NETWORK_SUCCESSED, clears the
     * note field and reloads the warnings and history through requestData.
     */
    public void startSubmitNewRecord() {

        // 提交护理项目记录数据
        List<NcareDataDtlBeanListBean> recordDetailBeanList = getRecordDetailListData();

        // The progress bar is hidden later, in onHandleMessage, for both outcomes.
        mSubmitProgress.setVisibility(View.VISIBLE);

        ClientApi.submitNewRecord(mActivity,
                mUploadImgList,
                getSubmitRecordBean(recordDetailBeanList),
                mMotherCode,
                mBabyCode,
                new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {

                        if (response != null) {

                            String jsonStr = response.toString();
                            if (!TextUtils.isEmpty(jsonStr)) {

                                SubmitNewRecordResultBean submitNewRecordResultBean = (SubmitNewRecordResultBean) FastJsonSdk
                                        .getJsonBean(jsonStr,
                                                SubmitNewRecordResultBean.class);

                                if (submitNewRecordResultBean != null) {

                                    // A parsable response with any other code toasts the server
                                    // message, then falls through to the error message below.
                                    String code = submitNewRecordResultBean.getCode();

                                    if (!TextUtils.isEmpty(code) &&
                                            code.equals("200")) {

                                        // 提交护理记录单成功，关闭对话框
                                        mHandler.sendEmptyMessage(MESSAGE_NETWORK_SUCCESSED);
                                        mEtNotice.setText(null);
                                        requestData();
                                        return;
                                    } else {
                                        ToastUtils.showShort(submitNewRecordResultBean.getMsg());
                                    }

                                }

                            }

                        }

                        // Reached by every response outcome except code 200. A null, empty or
                        // unparsable response posts the error without any toast.
                        mHandler.sendEmptyMessage(MESSAGE_NETWORK_ERROR);

                    }

                    @Override
                    public void onErrorResponse(String msg) {

                        // Network errors toast the given text, or R.string.submit_failed when it
                        // is empty.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        } else {
                            ToastUtils.showShort(getString(R.string.submit_failed));
                        }
                        mHandler.sendEmptyMessage(MESSAGE_NETWORK_ERROR);
                    }
                });

    }

    public void startDocNurseNoticeActivity() {
        // Uses the host's current page index, not this fragment's own argument index. Index 0
        // passes only the mother code, and any other index passes only the baby code.
        int index = iRecordFragment.getCurrFragmentIndex();
        // 孕妇点击
        if (index == 0) {
            UIHelper.ToDocNurseNoticeListActivity(mActivity, mMotherCode, null);
        } else {
            UIHelper.ToDocNurseNoticeListActivity(mActivity, null, mBabyCode);
        }
    }

    //获取滚动提醒信息
    private void ReqNurseRecordWarningList(MotherBabyBean motherBabyBean, String specTran) {

        // Requests the scrolling warnings for this page. The baby code comes from baby list entry
        // index minus one when the index is above 0, and the mother code from the data block. A
        // null data block returns without a request. A null bean sends the request with both codes
        // null.
        String motherCode = null;
        String babyCode = null;
        int babyBuiltIndex = 0;
        List<MotherBabyBean.DataBean.BabyInfoListBean> babyList = null;
        if (motherBabyBean != null) {
            babyList = (motherBabyBean.getData() == null) ? null : motherBabyBean.getData()
                    .getBabyInfoList();
            babyBuiltIndex = getFragmentBuiltIndex();
            if (babyList != null && babyList.size() > 0 && babyBuiltIndex > 0) {
                // 宝宝挂号编码
                babyCode = babyList.get(babyBuiltIndex - 1)
                        .getBabyCode();
            }
            MotherBabyBean.DataBean motherInfo = motherBabyBean.getData();
            if (motherInfo == null) {
                return;
            }
            // 更新母亲信息
            motherCode = motherInfo.getExterUserCode();

            // On nurse and doctor hosts, NBIZ1001 drops the baby code and NBIZ2001 or NBIZ2003
            // drops the mother code. Any other tran code keeps both. For example, baby page 1 with
            // NBIZ2001 queries only the first baby's code.
            if (mActivity instanceof NurseRecordActivity
                    || mActivity instanceof DoctorRecordActivity) {

                if (!TextUtils.isEmpty(specTran) && specTran.equals("NBIZ1001")) {

                    babyCode = null;

                } else if (!TextUtils.isEmpty(specTran) && specTran.equals("NBIZ2001")) {

                    motherCode = null;
                } else if (specTran.equals("NBIZ2003")) {

                    motherCode = null;

                }
            }
        }
        ClientApi.getNurseWarningMsgList(mActivity, null, motherCode, babyCode, null, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                // A response rejected by checkDataVerify triggers showError. An accepted one that
                // parses refreshes the warning bar.
                if (checkDataVerify(response)) {
                    RecordWarningBean recordWarningBean = (RecordWarningBean) FastJsonSdk.getJsonBean(response.toString(),
                            RecordWarningBean.class);
                    if (recordWarningBean != null) {
                        updateUserWarningList(recordWarningBean);
                    }
                } else {
                    showError();
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * ReqRecordHistoryData uses this check to decide whether a request targets the mother, which
     * drops the baby code, and whether the response fills mMotherHistoryListInfo.
     */
    private boolean hasMotherCode(String[] tranCodes) {
        boolean hasCode = false;
        for (int i = 0; i < tranCodes.length; i++) {
            if (tranCodes[i] == "NBIZ1001"
                    || tranCodes[i] == "NBIZ1003"
                    || tranCodes[i] == "NBIZ1002") {

                hasCode = true;
                break;
            }
        }
        return hasCode;
    }

    /**
     * Counterpart for the baby codes. It decides whether a history response fills
     * mBabyHistoryListInfo.
     */
    private boolean hasBabyCode(String[] tranCodes) {
        boolean hasCode = false;
        for (int i = 0; i < tranCodes.length; i++) {
            if (tranCodes[i] == "NBIZ2001"
                    || tranCodes[i] == "NBIZ2003"
                    || tranCodes[i] == "NBIZ2002") {

                hasCode = true;
                break;
            }
        }
        return hasCode;
    }

    //获取护理轮询历史记录
    private void ReqRecordHistoryData(MotherBabyBean motherBabyBean, String queryDate, final String[] tranCodes) {
        // Derives the codes the same way as the warning request, then drops the baby code when the
        // tran list holds mother codes. Every array passed in this class holds only mother codes
        // or only baby codes, so only one branch of the callback runs per response.
        int babyBuiltIndex = 0;
        List<MotherBabyBean.DataBean.BabyInfoListBean> babyList = null;
        String motherCode = null;
        String babyCode = null;

        if (motherBabyBean != null) {
            babyList = (motherBabyBean.getData() == null) ? null : motherBabyBean.getData()
                    .getBabyInfoList();
            babyBuiltIndex = getFragmentBuiltIndex();
            if (babyList != null && babyList.size() > 0 && babyBuiltIndex > 0) {
                // 宝宝挂号编码
                babyCode = babyList.get(babyBuiltIndex - 1)
                        .getBabyCode();
            }
            MotherBabyBean.DataBean motherInfo = motherBabyBean.getData();
            if (motherInfo == null) {
                return;
            }

            // 更新母亲信息
            motherCode = motherInfo.getExterUserCode();

        }

        // 检索母亲数据时，宝宝编码置为null
        if (hasMotherCode(tranCodes)) {

            // 宝宝挂号编码为null
            babyCode = null;
        }
        ClientApi.getNurseRecordHistoryData(mActivity, null, tranCodes, queryDate, motherCode, babyCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                // Only responses that pass checkDataVerify are used. Failed verification and error
                // callbacks leave the rounds panel as it was, and an error callback toasts its
                // non-empty message.
                if (response != null && checkDataVerify(response)) {

                    String historyContent = response.toString();
                    if (hasMotherCode(tranCodes)) {
                        mMotherHistoryListInfo = null;
                        mMotherHistoryListInfo = (RecordHistoryBean) FastJsonSdk.getJsonBean(historyContent,
                                RecordHistoryBean.class);
                        if (mMotherHistoryListInfo != null) {
                            updateHistoryDataList(mMotherHistoryListInfo);
                        }
                    }
                    if (hasBabyCode(tranCodes)) {
                        mBabyHistoryListInfo = null;
                        mBabyHistoryListInfo = (RecordHistoryBean) FastJsonSdk.getJsonBean(historyContent,
                                RecordHistoryBean.class);
                        if (mBabyHistoryListInfo != null) {
                            updateHistoryDataList(mBabyHistoryListInfo);
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Reloads only the rounds history for the given date, after a successful submit or a date
     * pick. An index below 1, meaning 0 or -1, queries the mother codes, and any higher index
     * queries the baby codes. The code sets depend on host and entry.
     */
    public void reqRecordHistoryList(String queryDate) {

        // 获取母亲接诊信息
        MotherBabyBean motherBabyBean = getBaseInfo();

        // 获取母亲宝宝index
        int bornIndex = getFragmentBuiltIndex();
        //护士记录单
        if (mActivity instanceof NurseRecordActivity) {

            // 护理记录单入口
            int entry = iRecordFragment.getNurseRecordEntry();
            // The nurse entry queries all three roles: NBIZ1001, NBIZ1003 and NBIZ1002 for the
            // mother, and the 2xxx equivalents for the baby. The nursing entry below leaves out
            // the 1001 and 2001 codes. Any other entry value sends no request.
            if (entry == NURSE_RECORD_FROM_NURSE) {
                // 母亲和宝宝护理轮询tran_code 列表
                String[] tranCodes = new String[]{"NBIZ1001",
                        "NBIZ1003",
                        "NBIZ1002"
                };

                String[] babyTranCodes = new String[]{"NBIZ2001",
                        "NBIZ2003",
                        "NBIZ2002"
                };

                if (bornIndex < 1) {

                    // 给母亲获取护理轮询数据
                    ReqRecordHistoryData(motherBabyBean, queryDate, tranCodes);

                } else {
                    ReqRecordHistoryData(motherBabyBean, queryDate, babyTranCodes);

                }

            } else if (entry == NURSE_RECORD_FROM_NURSING) {
                // 母亲和宝宝护理轮询tran_code 列表
                String[] tranCodes = new String[]{
                        "NBIZ1003",
                        "NBIZ1002"
                };

                String[] babyTranCodes = new String[]{
                        "NBIZ2003",
                        "NBIZ2002"
                };

                if (bornIndex < 1) {

                    // 给母亲获取护理轮询数据
                    ReqRecordHistoryData(motherBabyBean, queryDate, tranCodes);

                } else {
                    // 给宝宝获取护理轮询数据
                    ReqRecordHistoryData(motherBabyBean, queryDate, babyTranCodes);

                }
            }

        } else if (mActivity instanceof DoctorRecordActivity) {
            // 母亲和宝宝护理轮询tran_code 列表
            String[] tranCodes = new String[]{"NBIZ1001",
                    "NBIZ1002"
            };

            // Doctor hosts query the 1001 and 1002 codes and leave out 1003. Unlike ReqListInfo,
            // this runs even when getBaseInfo() returns null, and the request then goes out
            // without mother or baby codes.
            String[] babyTranCodes = new String[]{"NBIZ2001",
                    "NBIZ2002"
            };

            if (bornIndex < 1) {

                // 给母亲获取护理轮询数据
                ReqRecordHistoryData(motherBabyBean, queryDate, tranCodes);

            } else {
                ReqRecordHistoryData(motherBabyBean, queryDate, babyTranCodes);
            }
        }

    }


    //对外暴露获取提醒信息和护理记录列表
    public void ReqListInfo(int fragmentParamIndex) {
        // 获取母亲接诊信息
        MotherBabyBean motherBabyBean = getBaseInfo();
        // Without base info nothing is requested at all, so both the warnings and the history stay
        // empty.
        if (motherBabyBean != null) {
            String dateString = DateUtil.getDateYearMonthDayString();
            //护士记录单
            if (mActivity instanceof NurseRecordActivity) {

                // 护理记录单入口
                int entry = iRecordFragment.getNurseRecordEntry();
                if (entry == NURSE_RECORD_FROM_NURSE) {
                    // 母亲和宝宝护理轮询tran_code 列表
                    String[] tranCodes = new String[]{"NBIZ1001",
                            "NBIZ1003",
                            "NBIZ1002"
                    };

                    String[] babyTranCodes = new String[]{"NBIZ2001",
                            "NBIZ2003",
                            "NBIZ2002"
                    };


                    // Each branch pairs a history request for the current date with a warning
                    // request. For example, the nurse entry on a baby page queries babyTranCodes
                    // and sends NBIZ2001 for the warnings, which drops the mother code.
                    if (fragmentParamIndex < 1) {
                        // 给母亲获取护理轮询数据
                        ReqRecordHistoryData(motherBabyBean, dateString, tranCodes);

                        ReqNurseRecordWarningList(motherBabyBean, "NBIZ1001");
                    } else {

                        ReqRecordHistoryData(motherBabyBean, dateString, babyTranCodes);

                        ReqNurseRecordWarningList(motherBabyBean, "NBIZ2001");

                    }

                } else if (entry == NURSE_RECORD_FROM_NURSING) {

                    // 母亲和宝宝护理轮询tran_code 列表
                    String[] tranCodes = new String[]{
                            "NBIZ1003",
                            "NBIZ1002"
                    };

                    String[] babyTranCodes = new String[]{
                            "NBIZ2003",
                            "NBIZ2002"
                    };

                    // The nursing entry uses NBIZ1003 and NBIZ2003 for its warnings. With
                    // NBIZ1003, both codes are kept, but the baby code is already null because
                    // page index 0 skips the baby lookup.
                    if (fragmentParamIndex < 1) {

                        // 给母亲获取护理轮询数据
                        ReqRecordHistoryData(motherBabyBean, dateString, tranCodes);

                        ReqNurseRecordWarningList(motherBabyBean, "NBIZ1003");
                    } else {
                        // 给宝宝获取护理轮询数据
                        ReqRecordHistoryData(motherBabyBean, dateString, babyTranCodes);
                        ReqNurseRecordWarningList(motherBabyBean, "NBIZ2003");
                    }
                }

            } else if (mActivity instanceof DoctorRecordActivity) {
                // 母亲和宝宝护理轮询tran_code 列表
                String[] tranCodes = new String[]{"NBIZ1001",
                        "NBIZ1002"
                };

                String[] babyTranCodes = new String[]{"NBIZ2001",
                        "NBIZ2002"
                };

                if (fragmentParamIndex < 1) {

                    // 给母亲获取护理轮询数据
                    ReqRecordHistoryData(motherBabyBean, dateString, tranCodes);
                    ReqNurseRecordWarningList(motherBabyBean, "NBIZ1001");

                } else {
                    ReqRecordHistoryData(motherBabyBean, dateString, babyTranCodes);
                    ReqNurseRecordWarningList(motherBabyBean, "NBIZ2001");
                }
            }

        }

    }

    @Override
    public void initView(View view) {
        // 设置扫码界面信息
        setViewFromScan();

        // The data requests run right after the scan views are set. Adapters and iRecordFragment
        // must therefore already be in place when initView is called.
        requestData();

    }

    private void requestData() {
        // Passes this fragment's own page index, so the mother or baby choice follows the
        // arguments rather than the host's current tab.
        ReqListInfo(getFragmentBuiltIndex());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void setTitle() {

    }

    @Override
    public int getResourceId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void updateMonthView(int year, int month, int dayOfMonth) {
        super.updateMonthView(year, month, dayOfMonth);
        // The picked date is turned into the query string by DateUtil. An empty result leaves the
        // history unchanged, and a non-empty one reloads the history for that day.
        String gobackDate = DateUtil.getSelcDateYearMonthDayString(year, month, dayOfMonth);
        if (!TextUtils.isEmpty(gobackDate)) {
            reqRecordHistoryList(gobackDate);
        }

    }

    @Override
    public void resetPosition(int position) {
        // Scrolls the record form to the row index the caller passes in.
        mRvRecordDetailList.scrollToPosition(position);
    }

    @Override
    @OnClick({R.id.tv_rounds_handle, R.id.ll_doc_notice,
            R.id.ll_round_record_arrow, 2131297436, R.id.tv_contract_record, R.id.rl_doc_health_report_key})
    public void onClick(View v) {
        // Handles the listed view ids. The date label opens the date picker, and the notice row
        // opens the notice list. The arrow toggles the rounds panel, the collapse label hides it,
        // and the report row opens a web report.
        int viewId = v.getId();
        switch (viewId) {
            case R.id.tv_rounds_handle:
                // 弹出历史记录护理轮询记录时间
                popUpTimeYearMonthDayPickerView(mTvRoundsHandle);
                break;
            case R.id.ll_doc_notice:
                // 通知医生
                startDocNurseNoticeActivity();
                break;
            // The arrow toggles only while the history adapter has data, so an open panel closes
            // and a closed one opens. updateHistoryDataList is what first fills the adapter.
            case R.id.ll_round_record_arrow:
                // 只有护理轮询数据存在时才显示
                if (mHistoryListAdapter.hasData()) {
                    // 轮询列表显示布局
                    int visible = (mLayoutRoundsContent.getVisibility() == View.VISIBLE) ?
                            View.GONE : View.VISIBLE;
                    mLayoutRoundsContent.setVisibility(visible);
                }
                break;
            // The collapse label always hides the rounds panel, whatever its current state.
            case R.id.tv_contract_record:
                mLayoutRoundsContent.setVisibility(View.GONE);
                break;
            // Builds the report address from the host's current page index: the mother report with
            // mMotherCode on page 0, otherwise the baby report with mBabyCode. The first subsystem
            // code from the stored login info and the login token are appended to it.
            case R.id.rl_doc_health_report_key:
                StringBuffer appBean = new StringBuffer();
                appBean.append("https://app.example/static/h5/report/#/");
                String title = "";
                if (iRecordFragment.getCurrFragmentIndex() == 0) {
                    title = "妈妈健康报表";
                    appBean.append("mmHealth?exterUserCode=");
                    appBean.append(mMotherCode);
                    appBean.append("&subsyCode=");
                    // The login info must have at least one subsystem entry, or get(0) throws. A
                    // null patient code is appended by StringBuffer as the text null.
                    appBean.append(((SubsyInfoListBean) MySPUtils.getLoginInfo().getSubsyInfoList().get(0)).getSubsyCode());
                    appBean.append("&token=");
                    appBean.append(MySPUtils.getLoginInfo().getToken());
                } else {
                    title = "宝宝健康报表";
                    appBean.append("bbHealth?babyCode=");
                    appBean.append(mBabyCode);
                    appBean.append("&subsyCode=");
                    appBean.append(((SubsyInfoListBean) MySPUtils.getLoginInfo().getSubsyInfoList().get(0)).getSubsyCode());
                    appBean.append("&token=");
                    appBean.append(MySPUtils.getLoginInfo().getToken());
                }
                // Opens the report page with the built address and the matching title.
                UIHelper.ToH5TableActivity(mActivity, appBean.toString(), title);
                break;
            default:
                break;
        }
    }
}
