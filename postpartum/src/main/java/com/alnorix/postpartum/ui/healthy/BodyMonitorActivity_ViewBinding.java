/*
 * Binds the body-monitoring screen's start-input button and customer search box into the
 * activity's fields. It wires the button to the activity's onClick through a debounced listener,
 * and unbind undoes both exactly once.
 */
package com.alnorix.postpartum.ui.healthy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CustomerSearchEditText;

public class BodyMonitorActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BodyMonitorActivity target;

    private View tvStartInputView;

    @UiThread
    public BodyMonitorActivity_ViewBinding(BodyMonitorActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BodyMonitorActivity_ViewBinding(BodyMonitorActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // The button's view is also kept in tvStartInputView so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_start_input, "field 'tvStartInput' and method 'onClick'");
        target.tvStartInput = Utils.castView(view, R.id.tv_start_input, "field 'tvStartInput'", TextView.class);
        tvStartInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'etCustomerName'", CustomerSearchEditText.class);
    }

    @Override
    public void unbind() {
        BodyMonitorActivity target = this.target;
        // Calling unbind a second time throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartInput = null;
        target.etCustomerName = null;
        // Removing the listener drops its captured reference to the activity.
        tvStartInputView.setOnClickListener(null);
        tvStartInputView = null;

        super.unbind();
    }
}
