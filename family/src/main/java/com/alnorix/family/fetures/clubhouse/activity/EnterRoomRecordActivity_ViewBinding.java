/*
 * Binds the enter-room-record screen's views to the fields of an EnterRoomRecordActivity and
 * routes their clicks to its onClick. The two-argument constructor looks up each view in the
 * source tree and fails at once if one is absent or of the wrong type. It then assigns the view to
 * the activity, and for a clickable view it also keeps the view in a private field and attaches a
 * debouncing listener. unbind reverses this: it clears the activity's fields, detaches and drops
 * each kept listener view, then lets the base binding clear its own part. The object is meant for
 * the UI thread and can be unbound only once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.SmartEditText;

/**
 * 入住记录界面的视图绑定
 */
public class EnterRoomRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound; it is set to null by unbind, which is how a second unbind is detected.
     */
    private EnterRoomRecordActivity target;

    /**
     * These view fields exist only so unbind can detach the click listeners set on the same views;
     * nothing else reads them.
     */
    private View view2131296634;

    private View view2131296640;

    private View view2131296646;

    private View view2131296482;

    private View view2131297392;

    private View view2131296453;

    private View view2131297601;

    private View view2131297683;

    @UiThread
    public EnterRoomRecordActivity_ViewBinding(EnterRoomRecordActivity activity) {
        // Uses the window's decor view as the search root, so every looked-up id may sit anywhere
        // in the activity's window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public EnterRoomRecordActivity_ViewBinding(final EnterRoomRecordActivity target, View source) {
        // The base binding runs first, so the screen's shared parts are bound before this screen's
        // own fields.
        super(target, source);

        this.target = target;

        View view;
        // Throws IllegalStateException, with the field and method description in its message, if
        // the id is absent from the tree. A layout missing this view therefore fails at bind time
        // rather than on first use.
        view = Utils.findRequiredView(source, R.id.iv_check_in_arrow, "field 'mIvCheckInArrow' and method 'onClick'");
        target.mIvCheckInArrow =
                Utils.castView(view, R.id.iv_check_in_arrow, "field 'mIvCheckInArrow'", ImageView.class);
        view2131296634 = view;
        // Butter Knife's debouncing listener drops a click that arrives while an earlier one is
        // still pending, so a double tap reaches onClick once. Every clickable view here forwards
        // to the same onClick, which must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_in_time, "field 'mTvCheckInTime' and method 'onClick'");
        target.mTvCheckInTime = Utils.castView(view, R.id.tv_check_in_time, "field 'mTvCheckInTime'", TextView.class);
        view2131297392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
        target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
        view2131297683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A view bound without a listener is only looked up and type-checked;
        // findRequiredViewAsType throws if it is missing or not of the given class.
        target.mEditTextNotice = Utils.findRequiredViewAsType(source, R.id.input_notice, "field 'mEditTextNotice'",
                SmartEditText.class);
        target.mAutoEditName = Utils.findRequiredViewAsType(source, R.id.et_input_customer_name, "field 'mAutoEditName'",
                AutoCompleteTextView.class);
        target.mAutoEditCheckInRoom = Utils.findRequiredViewAsType(source, R.id.et_input_check_in_room,
                "field 'mAutoEditCheckInRoom'", AutoCompleteTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onClick'");
        target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        view2131297601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLayoutOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mLayoutOrder'",
                LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_all_name, "field 'mIvClearNames' and method 'onClick'");
        target.mIvClearNames = Utils.castView(view, R.id.iv_clear_all_name, "field 'mIvClearNames'", ImageView.class);
        view2131296640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mEtMamaLastName = Utils.findRequiredViewAsType(source, R.id.house_mama_cin_last_name,
                "field 'mEtMamaLastName'", EditText.class);
        target.mEtMamaFirstName = Utils.findRequiredViewAsType(source, R.id.house_mama_cin_first_name,
                "field 'mEtMamaFirstName'", EditText.class);
        target.mEtMamaMob = Utils.findRequiredViewAsType(source, R.id.et_mama_mob, "field 'mEtMamaMob'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_mama_age, "field 'mEtMamaAge' and method 'onClick'");
        target.mEtMamaAge = Utils.castView(view, R.id.et_mama_age, "field 'mEtMamaAge'", TextView.class);
        view2131296482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_childbirth, "field 'mEtChildBirth' and method 'onClick'");
        target.mEtChildBirth = Utils.castView(view, R.id.et_childbirth, "field 'mEtChildBirth'", TextView.class);
        view2131296453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mMamaDelevery =
                Utils.findRequiredViewAsType(source, R.id.group_mama_delevery, "field 'mMamaDelevery'",
                        DyncRadioGroup.class);
        target.mEtRankCount = Utils.findRequiredViewAsType(source, R.id.et_mama_rank_count, "field 'mEtRankCount'",
                EditText.class);

        target.mRvBabyBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_baby_base_info, "field " +
                "'mRvBabyBaseInfo'", RecyclerView.class);
  // This view gets a click listener but no activity field, so the activity can reach it only
  // through the view passed to onClick.
  view = Utils.findRequiredView(source, R.id.iv_clear_user_name, "method 'onClick'");
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    }

    @Override
    public void unbind() {
        EnterRoomRecordActivity target = this.target;
        // A second unbind throws instead of touching the fields of an activity that may already be
        // gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields releases the views held by the activity; any code that reads them
        // after unbind sees null.
        target.mIvCheckInArrow = null;
        target.mTvCheckInTime = null;
        target.mTvSave = null;
        target.mEditTextNotice = null;
        target.mAutoEditName = null;
        target.mAutoEditCheckInRoom = null;
        target.mTvOrder = null;
        target.mLayoutOrder = null;
        target.mIvClearNames = null;
        target.mEtMamaLastName = null;
        target.mEtMamaFirstName = null;
        target.mEtMamaMob = null;
        target.mEtMamaAge = null;
        target.mEtChildBirth = null;
        target.mMamaDelevery = null;
        target.mEtRankCount = null;
        target.mRvBabyBaseInfo = null;


        // Each listener is removed before its reference is dropped, so a view that outlives the
        // binding can no longer call back into the activity.
        view2131296634.setOnClickListener(null);
        view2131296634 = null;
        view2131297392.setOnClickListener(null);
        view2131297392 = null;
        view2131297683.setOnClickListener(null);
        view2131297683 = null;
        view2131297601.setOnClickListener(null);
        view2131297601 = null;
        view2131296640.setOnClickListener(null);
        view2131296640 = null;      
        view2131296482.setOnClickListener(null);
        view2131296482 = null;
        view2131296453.setOnClickListener(null);
        view2131296453 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;


        // The base binding is unbound last, after this screen's own bindings are released.
        super.unbind();
    }
}
