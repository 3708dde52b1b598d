/*
 * Connects HomeLivingEnterRoomRecordActivity to its layout: it finds each view by id, casts it,
 * stores it in the activity's fields, and sends clicks on five of them to the activity's onClick
 * through debouncing listeners. unbind undoes this by clearing every field, detaching the five
 * listeners and then letting the base binding clean up. A second unbind throws.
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

public class HomeLivingEnterRoomRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private HomeLivingEnterRoomRecordActivity target;

    /**
     * Each clickable view is kept so unbind can remove its listener later.
     */
    private View view2131297683;
    private View view2131297601;
    private View view2131296640;
    private View view2131296482;
    private View view2131296453;

    @UiThread
    public HomeLivingEnterRoomRecordActivity_ViewBinding(HomeLivingEnterRoomRecordActivity target) {
        // Searches the whole window by using the decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeLivingEnterRoomRecordActivity_ViewBinding(final HomeLivingEnterRoomRecordActivity target, View source) {
        // The base binding runs first so the inherited views are bound before this screen's own.
        super(target, source);

        this.target = target;

        View view;
        // Throws if the layout lacks this id; the text names the field and method in that error
        // message.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
        target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
        view2131297683 = view;
        // Debouncing drops repeated taps that arrive before the first one has been handled, then
        // forwards the tap to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in one call.
        target.mEditTextNotice = Utils.findRequiredViewAsType(source, R.id.input_notice, "field 'mEditTextNotice'", SmartEditText.class);
        target.mAutoEditName = Utils.findRequiredViewAsType(source, R.id.et_input_customer_name, "field 'mAutoEditName'", AutoCompleteTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onClick'");
        target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        view2131297601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLayoutOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mLayoutOrder'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_all_name, "field 'mIvClearNames' and method 'onClick'");
        target.mIvClearNames = Utils.castView(view, R.id.iv_clear_all_name, "field 'mIvClearNames'", ImageView.class);
        view2131296640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtMamaLastName = Utils.findRequiredViewAsType(source, R.id.house_mama_cin_last_name, "field 'mEtMamaLastName'", EditText.class);
        target.mEtMamaFirstName = Utils.findRequiredViewAsType(source, R.id.house_mama_cin_first_name, "field 'mEtMamaFirstName'", EditText.class);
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
        // Delivery option group; the activity attaches its checked-state listener in initViews.
        target.mMamaDelevery = Utils.findRequiredViewAsType(source, R.id.group_mama_delevery, "field 'mMamaDelevery'", DyncRadioGroup.class);
        target.mEtRankCount = Utils.findRequiredViewAsType(source, R.id.et_mama_rank_count, "field 'mEtRankCount'", EditText.class);
        target.mRvBabyBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_baby_base_info, "field 'mRvBabyBaseInfo'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before anything else, so a second
        // call hits the exception above.
        HomeLivingEnterRoomRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSave = null;
        target.mEditTextNotice = null;
        target.mAutoEditName = null;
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

        // Removing the listeners drops their references to the activity held through the captured
        // target.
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

        // Base bindings are released last, after this class's fields.
        super.unbind();
    }
}
