/*
 * Connects the leave search screen's right-hand icon to its iv_right field and onClick handler,
 * and releases both when unbind runs. The debouncing listener filters rapid repeat taps before
 * they reach the activity.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class SearchNurseAskForLeaveActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SearchNurseAskForLeaveActivity target;

    private View ivRightView;

    @UiThread
    public SearchNurseAskForLeaveActivity_ViewBinding(SearchNurseAskForLeaveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchNurseAskForLeaveActivity_ViewBinding(final SearchNurseAskForLeaveActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // If iv_right is missing from the layout, this throws with the given description instead
        // of leaving the field null.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchNurseAskForLeaveActivity target = this.target;
        // Unbinding twice throws, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_right = null;

        // The click listener is cleared so the icon no longer points back at the activity.
        ivRightView.setOnClickListener(null);
        ivRightView = null;

        super.unbind();
    }
}
