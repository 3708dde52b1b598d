/*
 * Binds the views of a record fragment's layout to the fields of a BaseRecordFragment and sends
 * clicks on six of those views to the fragment's single onClick method, using ButterKnife's helper
 * utilities. The constructor first lets the base binding bind its own fields from the same root
 * view, then looks up each id in turn. Most lookups are optional and leave the field null when the
 * layout lacks that id; the seven required ones throw if the id is missing. unbind reverses the
 * work: it nulls every bound field, detaches the six click listeners and then clears the base
 * class's bindings, and it may run only once.
 */
package com.alnorix.family.common.base.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.flyco.tablayout.SlidingTabLayout;

public class BaseRecordFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment while bindings are live; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private BaseRecordFragment target;

  /**
   * Each clickable view is kept here as well as in the fragment's field, so unbind can still reach
   * it to remove its listener after the fragment's fields have been nulled.
   */
  private View tvRoundsHandleView;
  private View llRoundRecordArrowView;
  private View tvContractRecordView;
  private View llDocNoticeView;
  private View tvDocHealthReportKeyView;
  private View rlDocHealthReportKeyView;

  @UiThread
  public BaseRecordFragment_ViewBinding(final BaseRecordFragment target, View source) {
    // The base binding runs first with the same source, so fields declared higher in the hierarchy
    // are bound before this subclass's own fields.
    super(target, source);

    this.target = target;

    View view;
    // Optional lookups return null instead of throwing when the id is absent, so one fragment
    // class can serve layouts that include only some of these sections; code in the fragment must
    // null-check these fields before use.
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
    // A required lookup throws IllegalStateException, with this description in its message, when
    // the layout lacks the id, because a click listener has to be attached to it; castView then
    // checks that the found view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_rounds_handle, "method 'onClick'");
    target.mTvRoundsHandle = Utils.castView(view, R.id.tv_rounds_handle, "field 'mTvRoundsHandle'", TextView.class);
    tvRoundsHandleView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap calls onClick only once. Every handler in this class forwards to the same
    // onClick, which must tell the views apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLayoutWarningMsgHead = Utils.findOptionalViewAsType(source, R.id.ll_warning_msg_head, "field 'mLayoutWarningMsgHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_round_record_arrow, "method 'onClick'");
    target.getmLayoutRoundRecordArrow = Utils.castView(view, R.id.ll_round_record_arrow, "field 'getmLayoutRoundRecordArrow'", LinearLayout.class);
    llRoundRecordArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLayoutRoundsContent = Utils.findOptionalViewAsType(source, R.id.ll_rounds_record_content, "field 'mLayoutRoundsContent'", LinearLayout.class);
    target.mTabLayout = Utils.findOptionalViewAsType(source, R.id.tab_layout_record, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mRvRecordList = Utils.findOptionalViewAsType(source, R.id.rv_record_list, "field 'mRvRecordList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_contract_record, "method 'onClick'");
    target.mTvContractRecorder = Utils.castView(view, R.id.tv_contract_record, "field 'mTvContractRecorder'", TextView.class);
    tvContractRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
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
    view = Utils.findRequiredView(source, R.id.ll_doc_notice, "method 'onClick'");
    target.mLayoutDocNotice = Utils.castView(view, R.id.ll_doc_notice, "field 'mLayoutDocNotice'", LinearLayout.class);
    llDocNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvRecordObject = Utils.findOptionalViewAsType(source, R.id.tv_record_object, "field 'mTvRecordObject'", TextView.class);
    target.mTvNotice = Utils.findOptionalViewAsType(source, R.id.tv_nurse_notice_key, "field 'mTvNotice'", TextView.class);
    target.mLayoutAssessPage = Utils.findOptionalViewAsType(source, R.id.ll_assess_page, "field 'mLayoutAssessPage'", LinearLayout.class);
    // This view is required although no listener is attached to it, so every layout bound through
    // this class must contain ll_doc_health_report.
    target.ll_doc_health_report = Utils.findRequiredViewAsType(source, R.id.ll_doc_health_report, "field 'll_doc_health_report'", LinearLayout.class);
    // Here the id is both a bound field and a click target, so the error message from a missing
    // view names both uses.
    view = Utils.findRequiredView(source, R.id.tv_doc_health_report_key, "field 'tv_doc_health_report_key' and method 'onClick'");
    target.tv_doc_health_report_key = Utils.castView(view, R.id.tv_doc_health_report_key, "field 'tv_doc_health_report_key'", TextView.class);
    tvDocHealthReportKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doc_health_report_key, "field 'rl_doc_health_report_key' and method 'onClick'");
    target.rl_doc_health_report_key = Utils.castView(view, R.id.rl_doc_health_report_key, "field 'rl_doc_health_report_key'", RelativeLayout.class);
    rlDocHealthReportKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the method keep working on the fragment after the field is cleared, and
    // clearing the field first makes a repeated call throw rather than run twice.
    BaseRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a hierarchy that is being
    // torn down; fragment code that touches these fields after unbind will see null.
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
    target.mLayoutDocNotice = null;
    target.mTvRecordObject = null;
    target.mTvNotice = null;
    target.mLayoutAssessPage = null;
    target.ll_doc_health_report = null;
    target.tv_doc_health_report_key = null;
    target.rl_doc_health_report_key = null;

    // Listeners are removed through the stored views, because the anonymous listeners keep a
    // reference to the fragment and the fragment's own fields are already null at this point.
    tvRoundsHandleView.setOnClickListener(null);
    tvRoundsHandleView = null;
    llRoundRecordArrowView.setOnClickListener(null);
    llRoundRecordArrowView = null;
    tvContractRecordView.setOnClickListener(null);
    tvContractRecordView = null;
    llDocNoticeView.setOnClickListener(null);
    llDocNoticeView = null;
    tvDocHealthReportKeyView.setOnClickListener(null);
    tvDocHealthReportKeyView = null;
    rlDocHealthReportKeyView.setOnClickListener(null);
    rlDocHealthReportKeyView = null;

    // The base binding clears its own fields last, in the reverse of the constructor, which bound
    // them first.
    super.unbind();
  }
}
