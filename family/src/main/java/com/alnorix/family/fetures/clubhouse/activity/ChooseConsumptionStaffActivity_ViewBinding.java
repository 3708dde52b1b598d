/*
 * Connects ChooseConsumptionStaffActivity to its layout for ButterKnife. It finds the required
 * autocomplete field for mEtUserName and sends clicks on the right title-bar view to the
 * activity's onClick through a debouncing listener. The superclass binds the shared base views
 * first. unbind clears the field, detaches the listener and then lets the superclass release its
 * own bindings.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ChooseConsumptionStaffActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChooseConsumptionStaffActivity target;

    /**
     * Kept so that unbind can remove the listener that the constructor set.
     */
    private View view2131297671;

    @UiThread
    public ChooseConsumptionStaffActivity_ViewBinding(ChooseConsumptionStaffActivity target) {
        // All lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseConsumptionStaffActivity_ViewBinding(final ChooseConsumptionStaffActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'mEtUserName'", AutoCompleteTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        view2131297671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseConsumptionStaffActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtUserName = null;

        view2131297671.setOnClickListener(null);
        view2131297671 = null;

        super.unbind();
    }
}
