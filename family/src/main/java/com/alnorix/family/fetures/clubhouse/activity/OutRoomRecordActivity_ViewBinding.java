/*
 * Binds OutRoomRecordActivity's views by id and sends clicks on the date text, the save text and
 * the clear icon to the activity's onClick through debouncing listeners. The constructor fills the
 * target's fields and keeps each clickable view, so unbind can remove its listener. unbind nulls
 * the fields and listeners, then hands over to the base binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SmartEditText;

public class OutRoomRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OutRoomRecordActivity target;

    private View view2131297394;
    private View view2131297395;
    private View view2131296646;

    @UiThread
    public OutRoomRecordActivity_ViewBinding(OutRoomRecordActivity target) {
        // With no root given, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutRoomRecordActivity_ViewBinding(final OutRoomRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The required lookups throw if the id is missing or has the wrong type; the quoted text
        // names the field in that error.
        target.mEtAutoUserName = Utils.findRequiredViewAsType(source, R.id.et_checkout_user_name, "field 'mEtAutoUserName'", AutoCompleteTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_checkout_date, "field 'mTvDate' and method 'onClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_checkout_date, "field 'mTvDate'", TextView.class);
        // Kept so unbind can remove this listener.
        view2131297394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The save text gets both its field and a click listener from the same lookup.
        view = Utils.findRequiredView(source, R.id.tv_checkout_save, "field 'mTvCheckOutSave' and method 'onClick'");
        target.mTvCheckOutSave = Utils.castView(view, R.id.tv_checkout_save, "field 'mTvCheckOutSave'", TextView.class);
        view2131297395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_checkout_desc, "field 'mEtDesc'", SmartEditText.class);
        target.mTvLeftMoney = Utils.findRequiredViewAsType(source, R.id.tv_left_money_name, "field 'mTvLeftMoney'", TextView.class);
        // The clear icon is bound only for its click and is not stored in the activity.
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
        OutRoomRecordActivity target = this.target;
        // target is nulled by the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mEtAutoUserName = null;
        target.mTvDate = null;
        target.mTvCheckOutSave = null;
        target.mEtDesc = null;
        target.mTvLeftMoney = null;

        view2131297394.setOnClickListener(null);
        view2131297394 = null;
        view2131297395.setOnClickListener(null);
        view2131297395 = null;
        view2131296646.setOnClickListener(null);
        view2131296646 = null;

        // Base bindings are released after this class's own.
        super.unbind();
    }
}
