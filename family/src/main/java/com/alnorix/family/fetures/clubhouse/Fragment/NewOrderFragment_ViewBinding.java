/*
 * Connects a NewOrderFragment to its inflated view tree. The constructor looks up each required
 * view by id, assigns thirty-one of them to fields on the fragment, and attaches a debounced click
 * listener to fourteen views, all of which forward to the fragment's single onClick. Eleven of the
 * clickable views are also fields; the approve choice row and the baby count minus and plus views
 * get listeners only. unbind clears the fields, detaches and drops every listener view, and then
 * lets BaseFragment_ViewBinding clear what it bound.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.SmartAutoCompleteTextView;
import com.alnorix.family.common.widget.SmartEditText;

public class NewOrderFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewOrderFragment target;

  /**
   * Each clickable view is held here so that unbind can detach its listener, including the three
   * views that have no field on the fragment.
   */
  private View view2131297377;

  private View view2131297409;

  private View view2131297406;

  private View view2131296637;

  private View view2131297701;

  private View view2131297694;

  private View view2131296719;

  private View view2131297733;

  private View view2131297731;

  private View view2131296728;

  private View view2131297503;

  private View view2131296826;

  private View view2131297367;

  private View view2131297368;

  /**
   * Must run on the main thread, as annotated; super runs first, so the parent binding's work is
   * done before this class does its own lookups.
   */
  @UiThread
  public NewOrderFragment_ViewBinding(final NewOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    // One local is reused for every clickable view: it is looked up, cast for its field where
    // there is one, stored in its view field, and then given a listener.
    View view;
    // Plain fields are looked up and cast in one call; a missing id or a wrong type fails here,
    // and the error names the field from the quoted text.
    target.mAddValueList = Utils.findRequiredViewAsType(source, R.id.rv_add_value, "field 'mAddValueList'", RecyclerView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'mEtName'", SmartAutoCompleteTextView.class);
    // The description names both the field and the method because this view feeds mTvBuildTime and
    // also triggers onClick.
    view = Utils.findRequiredView(source, R.id.tv_build_order_date, "field 'mTvBuildTime' and method 'onClick'");
    target.mTvBuildTime = Utils.castView(view, R.id.tv_build_order_date, "field 'mTvBuildTime'", TextView.class);
    view2131297377 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view through unchanged, so onClick has to tell the
        // fourteen sources apart by that view.
        target.onClick(p0);
      }
    });
    target.tv_total_original_price = Utils.findRequiredViewAsType(source, R.id.tv_total_original_price, "field 'tv_total_original_price'", TextView.class);
    target.mEtDeposit = Utils.findRequiredViewAsType(source, R.id.et_input_deposit, "field 'mEtDeposit'", SmartEditText.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'mEtDesc'", EditText.class);
    target.mTvApproveCotract = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'mTvApproveCotract'", TextView.class);
    target.mTvBabyCount = Utils.findRequiredViewAsType(source, R.id.tv_baby_count, "field 'mTvBabyCount'", TextView.class);
    // mHouseProdGroup, mSubsyNurseGroup and mSubsyRestGroup are DyncRadioGroup fields and get no
    // click listener from this binding.
    target.mHouseProdGroup = Utils.findRequiredViewAsType(source, R.id.ll_house_product, "field 'mHouseProdGroup'", DyncRadioGroup.class);
    // The Cin dates set the pattern that the service and subsy restaurant dates repeat: start and
    // end TextViews and a clear ImageView are clickable and kept in fields, while the total days
    // TextView is bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_cin_start_date, "field 'mTvCinStartDate' and method 'onClick'");
    target.mTvCinStartDate = Utils.castView(view, R.id.tv_cin_start_date, "field 'mTvCinStartDate'", TextView.class);
    view2131297409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cin_end_date, "field 'mTvCinEndDate' and method 'onClick'");
    target.mTvCinEndDate = Utils.castView(view, R.id.tv_cin_end_date, "field 'mTvCinEndDate'", TextView.class);
    view2131297406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clear icon for this range is an ImageView, and its click reaches the same onClick as the
    // two date fields beside it.
    view = Utils.findRequiredView(source, R.id.iv_cin_clear_time, "field 'mIvClearCinDate' and method 'onClick'");
    target.mIvClearCinDate = Utils.castView(view, R.id.iv_cin_clear_time, "field 'mIvClearCinDate'", ImageView.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCinTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_cin_total_days, "field 'mTvCinTotalDays'", TextView.class);
    target.mSubsyNurseGroup = Utils.findRequiredViewAsType(source, R.id.ll_subsy_nurse_group, "field 'mSubsyNurseGroup'", DyncRadioGroup.class);
    // Service dates: the same three clickable views as the Cin group, each with its own listener
    // field.
    view = Utils.findRequiredView(source, R.id.tv_service_start_date, "field 'mTvServiceStartDate' and method 'onClick'");
    target.mTvServiceStartDate = Utils.castView(view, R.id.tv_service_start_date, "field 'mTvServiceStartDate'", TextView.class);
    view2131297701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_end_date, "field 'mTvServiceEndDate' and method 'onClick'");
    target.mTvServiceEndDate = Utils.castView(view, R.id.tv_service_end_date, "field 'mTvServiceEndDate'", TextView.class);
    view2131297694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service_clear_time, "field 'mIvClearServiceDate' and method 'onClick'");
    target.mIvClearServiceDate = Utils.castView(view, R.id.iv_service_clear_time, "field 'mIvClearServiceDate'", ImageView.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvServiceTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_service_total_days, "field 'mTvServiceTotalDays'", TextView.class);
    target.mSubsyRestGroup = Utils.findRequiredViewAsType(source, R.id.ll_subsy_restaurant_group, "field 'mSubsyRestGroup'", DyncRadioGroup.class);
    // Subsy restaurant dates are bound the same way; the longer ids land in the shorter fields
    // mTvSubsyRestStartDate and mTvSubsyRestEndDate.
    view = Utils.findRequiredView(source, R.id.tv_subsy_restaurant_start_date, "field 'mTvSubsyRestStartDate' and method 'onClick'");
    target.mTvSubsyRestStartDate = Utils.castView(view, R.id.tv_subsy_restaurant_start_date, "field 'mTvSubsyRestStartDate'", TextView.class);
    view2131297733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subsy_restaurant_end_date, "field 'mTvSubsyRestEndDate' and method 'onClick'");
    target.mTvSubsyRestEndDate = Utils.castView(view, R.id.tv_subsy_restaurant_end_date, "field 'mTvSubsyRestEndDate'", TextView.class);
    view2131297731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_subsy_restaurant_clear_time, "field 'mIvClearSubsyRestDate' and method 'onClick'");
    target.mIvClearSubsyRestDate = Utils.castView(view, R.id.iv_subsy_restaurant_clear_time, "field 'mIvClearSubsyRestDate'", ImageView.class);
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSubsyRestTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_subsy_restaurant_total_days, "field 'mTvSubsyRestTotalDays'", TextView.class);
    target.mLayoutNormalProd = Utils.findRequiredViewAsType(source, R.id.ll_normal_prod, "field 'mLayoutNormalProd'", LinearLayout.class);
    // The Cin, restaurant and service price blocks each bind an EditText and a TextView, none of
    // them clickable.
    target.edt_cin_original_price = Utils.findRequiredViewAsType(source, R.id.edt_cin_original_price, "field 'edt_cin_original_price'", EditText.class);
    target.tv_cin_original_price = Utils.findRequiredViewAsType(source, R.id.tv_cin_original_price, "field 'tv_cin_original_price'", TextView.class);
    // mTvExpectedRoom, like mTvBuildTime, is both a field and an onClick source.
    view = Utils.findRequiredView(source, R.id.tv_expected_room, "field 'mTvExpectedRoom' and method 'onClick'");
    target.mTvExpectedRoom = Utils.castView(view, R.id.tv_expected_room, "field 'mTvExpectedRoom'", TextView.class);
    view2131297503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_restaurant_original_price = Utils.findRequiredViewAsType(source, R.id.edt_restaurant_original_price, "field 'edt_restaurant_original_price'", EditText.class);
    target.tv_restaurant_original_price = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_original_price, "field 'tv_restaurant_original_price'", TextView.class);
    target.edt_service_original_price = Utils.findRequiredViewAsType(source, R.id.edt_service_original_price, "field 'edt_service_original_price'", EditText.class);
    target.tv_service_original_price = Utils.findRequiredViewAsType(source, R.id.tv_service_original_price, "field 'tv_service_original_price'", TextView.class);
    // From here on the views get listeners only: the description names just the method, and no
    // field on the fragment receives them.
    view = Utils.findRequiredView(source, R.id.ll_order_approve_choice, "method 'onClick'");
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The minus and plus views each have their own listener; onClick must tell them apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.tv_babycount_minus, "method 'onClick'");
    view2131297367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_babycount_plus, "method 'onClick'");
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call at most once; it clears this class's fields first, then its listener views, then the
   * parent binding.
   */
  @Override
  public void unbind() {
    NewOrderFragment target = this.target;
    // A second call finds target null and throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all thirty-one fields stops the fragment from holding views after its view tree is
    // gone.
    target.mAddValueList = null;
    target.mEtName = null;
    target.mTvBuildTime = null;
    target.tv_total_original_price = null;
    target.mEtDeposit = null;
    target.mEtDesc = null;
    target.mTvApproveCotract = null;
    target.mTvBabyCount = null;
    target.mHouseProdGroup = null;
    target.mTvCinStartDate = null;
    target.mTvCinEndDate = null;
    target.mIvClearCinDate = null;
    target.mTvCinTotalDays = null;
    target.mSubsyNurseGroup = null;
    target.mTvServiceStartDate = null;
    target.mTvServiceEndDate = null;
    target.mIvClearServiceDate = null;
    target.mTvServiceTotalDays = null;
    target.mSubsyRestGroup = null;
    target.mTvSubsyRestStartDate = null;
    target.mTvSubsyRestEndDate = null;
    target.mIvClearSubsyRestDate = null;
    target.mTvSubsyRestTotalDays = null;
    target.mLayoutNormalProd = null;
    target.edt_cin_original_price = null;
    target.tv_cin_original_price = null;
    target.mTvExpectedRoom = null;
    target.edt_restaurant_original_price = null;
    target.tv_restaurant_original_price = null;
    target.edt_service_original_price = null;
    target.tv_service_original_price = null;

    // Each listener is detached before its field is dropped; the listener captures target, so
    // leaving it on the view would keep the fragment reachable from that view.
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
    view2131297694.setOnClickListener(null);
    view2131297694 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131297733.setOnClickListener(null);
    view2131297733 = null;
    view2131297731.setOnClickListener(null);
    view2131297731 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131297503.setOnClickListener(null);
    view2131297503 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131297367.setOnClickListener(null);
    view2131297367 = null;
    view2131297368.setOnClickListener(null);
    view2131297368 = null;

    // The parent binding is cleared last, after every field and listener held by this class.
    super.unbind();
  }
}
