/*
 * Connects the fields of HomeLivingBaseRecordFragment to views in the inflated layout and routes
 * clicks on three views to its onClick. Most fields use findOptionalViewAsType, so a layout
 * without those ids leaves them null, and code that uses these fields must allow for that. Three
 * views are required: the rounds handle, the round-record arrow and the contract record. Each of
 * them is assigned to its field and wired for clicks, and its View reference is kept so unbind can
 * remove the listener. unbind sets every field to null, clears the three listeners and then calls
 * the base unbind, and it may run only once.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeLivingBaseRecordFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeLivingBaseRecordFragment target;

  /**
   * This field and the two below are held only so unbind can detach their click listeners.
   */
  private View tvRoundsHandleView;

  private View llRoundRecordArrowView;

  private View tvContractRecordView;

  @UiThread
  public HomeLivingBaseRecordFragment_ViewBinding(final HomeLivingBaseRecordFragment target,
      View source) {
    // The base bindings run first, so the base fields are set before the fields of this class.
    super(target, source);

    this.target = target;

    // Optional lookups: a missing id gives null instead of throwing, so the mother and baby info,
    // warning and record views may be null on layouts that lack them.
    target.mLayoutMotherInfo = Utils.findOptionalViewAsType(source, R.id.ll_mother_base_info, "field 'mLayoutMotherInfo'", LinearLayout.class);
    target.mLayoutBabyInfo = Utils.findOptionalViewAsType(source, R.id.ll_baby_base_info, "field 'mLayoutBabyInfo'", LinearLayout.class);
    target.tv_warning_msg_title = Utils.findOptionalViewAsType(source, R.id.tv_warning_msg_title, "field 'tv_warning_msg_title'", TextView.class);
    target.mTvMotherName = Utils.findOptionalViewAsType(source, R.id.tv_mami_name, "field 'mTvMotherName'", TextView.class);
    target.mTvMotherAge = Utils.findOptionalViewAsType(source, R.id.tv_mami_age, "field 'mTvMotherAge'", TextView.class);
    target.mTvDeleveryMode = Utils.findOptionalViewAsType(source, R.id.tv_delevery_mode, "field 'mTvDeleveryMode'", TextView.class);
    target.mTvBirthOrder = Utils.findOptionalViewAsType(source, R.id.tv_birth_order, "field 'mTvBirthOrder'", TextView.class);
    target.mTvCesareanReason = Utils.findOptionalViewAsType(source, R.id.tv_reason_cesarean, "field 'mTvCesareanReason'", TextView.class);
    target.mTvBabyName = Utils.findOptionalViewAsType(source, R.id.tv_baby_name, "field 'mTvBabyName'", TextView.class);
    target.mTvBabySex = Utils.findOptionalViewAsType(source, R.id.tv_baby_sex, "field 'mTvBabySex'", TextView.class);
    target.mTvBabyAge = Utils.findOptionalViewAsType(source, R.id.tv_baby_age, "field 'mTvBabyAge'", TextView.class);
    target.mTvBabyBirthday = Utils.findOptionalViewAsType(source, R.id.tv_baby_birthday, "field 'mTvBabyBirthday'", TextView.class);
    target.mTvBabyHeight = Utils.findOptionalViewAsType(source, R.id.tv_baby_height, "field 'mTvBabyHeight'", TextView.class);
    target.mTvBabyWeight = Utils.findOptionalViewAsType(source, R.id.tv_baby_weight, "field 'mTvBabyWeight'", TextView.class);
    View view;
    // Required lookup: if tv_rounds_handle is missing, it throws IllegalStateException naming the
    // onClick method. The same view is then cast to TextView for the field and given a debouncing
    // listener, which drops rapid repeat taps before forwarding the click to onClick.
    view = Utils.findRequiredView(source, R.id.tv_rounds_handle, "method 'onClick'");
    target.mTvRoundsHandle = Utils.castView(view, R.id.tv_rounds_handle, "field 'mTvRoundsHandle'", TextView.class);
    tvRoundsHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only an optional field here; a subclass binding can bind the same id again and add its own
    // click handling, as DoctorRecordFragment_ViewBinding does.
    target.mLayoutWarningMsgHead = Utils.findOptionalViewAsType(source, R.id.ll_warning_msg_head, "field 'mLayoutWarningMsgHead'", LinearLayout.class);
    // Same pattern as the rounds handle: the view is required, cast to LinearLayout for the field,
    // kept for unbind and forwarded to onClick.
    view = Utils.findRequiredView(source, R.id.ll_round_record_arrow, "method 'onClick'");
    target.getmLayoutRoundRecordArrow = Utils.castView(view, R.id.ll_round_record_arrow, "field 'getmLayoutRoundRecordArrow'", LinearLayout.class);
    llRoundRecordArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutRoundsContent = Utils.findOptionalViewAsType(source, R.id.ll_rounds_record_content, "field 'mLayoutRoundsContent'", LinearLayout.class);
    target.mTabLayout = Utils.findOptionalViewAsType(source, R.id.tab_layout_record, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mRvRecordList = Utils.findOptionalViewAsType(source, R.id.rv_record_list, "field 'mRvRecordList'", RecyclerView.class);
    // Third required view, cast to TextView and forwarded to onClick like the other two.
    view = Utils.findRequiredView(source, R.id.tv_contract_record, "method 'onClick'");
    target.mTvContractRecorder = Utils.castView(view, R.id.tv_contract_record, "field 'mTvContractRecorder'", TextView.class);
    tvContractRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutRoundRecord = Utils.findOptionalViewAsType(source, R.id.ll_rounds_record, "field 'mLayoutRoundRecord'", LinearLayout.class);
    target.mLayoutWarningMsg = Utils.findOptionalViewAsType(source, R.id.ll_warning_msg, "field 'mLayoutWarningMsg'", LinearLayout.class);
    target.mTvDetailListTips = Utils.findOptionalViewAsType(source, R.id.tv_detail_list_tips, "field 'mTvDetailListTips'", TextView.class);
    target.mRvRecordDetailList = Utils.findOptionalViewAsType(source, R.id.rv_record_detail_list, "field 'mRvRecordDetailList'", RecyclerView.class);
    target.mRvWarningList = Utils.findOptionalViewAsType(source, R.id.rv_warning_msg_list, "field 'mRvWarningList'", RecyclerView.class);
    target.mTvAssessPageTips = Utils.findOptionalViewAsType(source, R.id.tv_assess_page_tips, "field 'mTvAssessPageTips'", TextView.class);
    target.mRvPhotoList = Utils.findOptionalViewAsType(source, R.id.rv_photos, "field 'mRvPhotoList'", RecyclerView.class);
    target.mLayoutWarningContent = Utils.findOptionalViewAsType(source, R.id.ll_warning_msg_content, "field 'mLayoutWarningContent'", LinearLayout.class);
    target.mLayoutDetailList = Utils.findOptionalViewAsType(source, R.id.ll_nurse_record_detail_list, "field 'mLayoutDetailList'", LinearLayout.class);
    target.mLayoutRecordFooter = Utils.findOptionalViewAsType(source, R.id.ll_record_footer, "field 'mLayoutRecordFooter'", LinearLayout.class);
    target.mEtNotice = Utils.findOptionalViewAsType(source, R.id.et_add_other_notice, "field 'mEtNotice'", EditText.class);
    target.mSubmitProgress = Utils.findOptionalViewAsType(source, R.id.common_progress, "field 'mSubmitProgress'", ProgressBar.class);
    target.mTvRecordObject = Utils.findOptionalViewAsType(source, R.id.tv_record_object, "field 'mTvRecordObject'", TextView.class);
    target.mTvNotice = Utils.findOptionalViewAsType(source, R.id.tv_nurse_notice_key, "field 'mTvNotice'", TextView.class);
    target.mLayoutAssessPage = Utils.findOptionalViewAsType(source, R.id.ll_assess_page, "field 'mLayoutAssessPage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeLivingBaseRecordFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field references are dropped so the fragment no longer holds the views once the bindings
    // are released.
    target.mLayoutMotherInfo = null;
    target.mLayoutBabyInfo = null;
    target.tv_warning_msg_title = null;
    target.mTvMotherName = null;
    target.mTvMotherAge = null;
    target.mTvDeleveryMode = null;
    target.mTvBirthOrder = null;
    target.mTvCesareanReason = null;
    target.mTvBabyName = null;
    target.mTvBabySex = null;
    target.mTvBabyAge = null;
    target.mTvBabyBirthday = null;
    target.mTvBabyHeight = null;
    target.mTvBabyWeight = null;
    target.mTvRoundsHandle = null;
    target.mLayoutWarningMsgHead = null;
    target.getmLayoutRoundRecordArrow = null;
    target.mLayoutRoundsContent = null;
    target.mTabLayout = null;
    target.mRvRecordList = null;
    target.mTvContractRecorder = null;
    target.mLayoutRoundRecord = null;
    target.mLayoutWarningMsg = null;
    target.mTvDetailListTips = null;
    target.mRvRecordDetailList = null;
    target.mRvWarningList = null;
    target.mTvAssessPageTips = null;
    target.mRvPhotoList = null;
    target.mLayoutWarningContent = null;
    target.mLayoutDetailList = null;
    target.mLayoutRecordFooter = null;
    target.mEtNotice = null;
    target.mSubmitProgress = null;
    target.mTvRecordObject = null;
    target.mTvNotice = null;
    target.mLayoutAssessPage = null;

    // Listeners are removed from the saved views so those views stop calling into the fragment,
    // and then the saved references are dropped.
    tvRoundsHandleView.setOnClickListener(null);
    tvRoundsHandleView = null;
    llRoundRecordArrowView.setOnClickListener(null);
    llRoundRecordArrowView = null;
    tvContractRecordView.setOnClickListener(null);
    tvContractRecordView = null;

    // The base bindings are released last, the reverse of the order in the constructor.
    super.unbind();
  }
}
