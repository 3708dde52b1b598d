/*
 * Connects PostpartumRepairCustomerDetailActivity's annotated fields and click handler to views,
 * then releases them. The constructor first lets the base binding handle its own views. It then
 * looks up each of the fifteen text views by id with a type check, and routes clicks on iv_right
 * to the activity's onClick through a debouncing listener. unbind clears this class's references
 * and the listener before the base class releases its own, and it may run only once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class PostpartumRepairCustomerDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind and used to detect a second unbind.
   */
  private PostpartumRepairCustomerDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewIvRight;

  @UiThread
  public PostpartumRepairCustomerDetailActivity_ViewBinding(PostpartumRepairCustomerDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostpartumRepairCustomerDetailActivity_ViewBinding(final PostpartumRepairCustomerDetailActivity target,
      View source) {
    // The base class binds the views it declares before this class fills in its own.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is absent or the view
    // is not a TextView.
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvCustomerPhone'", TextView.class);
    target.mTvCustomerFrom = Utils.findRequiredViewAsType(source, R.id.tv_customer_from, "field 'mTvCustomerFrom'", TextView.class);
    target.mTvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'mTvDueDate'", TextView.class);
    target.mTvHopeTag = Utils.findRequiredViewAsType(source, R.id.tv_hope_tag, "field 'mTvHopeTag'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvWechatNum = Utils.findRequiredViewAsType(source, R.id.tv_wechat_num, "field 'mTvWechatNum'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mTvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'mTvQq'", TextView.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", TextView.class);
    target.mTvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'mTvContract'", TextView.class);
    target.mTvContractPhone = Utils.findRequiredViewAsType(source, R.id.tv_contract_phone, "field 'mTvContractPhone'", TextView.class);
    target.mTvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'mTvCardNo'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    viewIvRight = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous click, so rapid taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PostpartumRepairCustomerDetailActivity target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCustomerName = null;
    target.mTvCustomerPhone = null;
    target.mTvCustomerFrom = null;
    target.mTvDueDate = null;
    target.mTvHopeTag = null;
    target.mTvRemark = null;
    target.mTvBirthday = null;
    target.mTvAddress = null;
    target.mTvWechatNum = null;
    target.mTvEmail = null;
    target.mTvQq = null;
    target.mTvJob = null;
    target.mTvContract = null;
    target.mTvContractPhone = null;
    target.mTvCardNo = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;

    // Called last, so the base class releases its views after this class's fields are cleared.
    super.unbind();
  }
}
