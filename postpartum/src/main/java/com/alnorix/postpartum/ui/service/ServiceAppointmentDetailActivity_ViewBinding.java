/*
 * Binds the detail activity's view fields to their layout views and routes clicks to its onClick.
 * The constructor looks up each required view by id under source, assigns it to the activity's
 * field, and for the four clickable views (time row, cancel, submit, phone) keeps the view and
 * sets a DebouncingOnClickListener that forwards to target.onClick. unbind undoes this: it nulls
 * the activity fields, removes the listeners, clears the kept views, then lets the base binding
 * clear its own. A second unbind throws.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;

public class ServiceAppointmentDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private ServiceAppointmentDetailActivity target;

    /**
     * The clickable views are kept in their own fields so unbind can still remove their listeners
     * after the activity's fields are nulled.
     */
    private View rlAppointmentTimeView;
    private View tvCancelView;
    private View tvSubmitView;
    private View rlPhoneView;

    @UiThread
    public ServiceAppointmentDetailActivity_ViewBinding(ServiceAppointmentDetailActivity target) {
        // By default the lookup root is the window's decor view, so views are searched in the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceAppointmentDetailActivity_ViewBinding(final ServiceAppointmentDetailActivity target, View source) {
        // The base binding runs first, so the base activity's shared views are bound before this
        // class's views.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or of another type; the description
        // string names the field in that error.
        target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
        target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
        // The view is found and cast in separate steps because it is needed both for the field and
        // as the host of the click listener.
        view = Utils.findRequiredView(source, R.id.rl_appointment_time, "field 'rlAppointmentTime' and method 'onClick'");
        target.rlAppointmentTime = Utils.castView(view, R.id.rl_appointment_time, "field 'rlAppointmentTime'", RelativeLayout.class);
        rlAppointmentTimeView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap on a row triggers onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvAddService = Utils.findRequiredViewAsType(source, R.id.tv_add_service, "field 'tvAddService'", TextView.class);
        target.rlAddService = Utils.findRequiredViewAsType(source, R.id.rl_add_service, "field 'rlAddService'", RelativeLayout.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
        target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
        target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        rlPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        ServiceAppointmentDetailActivity target = this.target;
        // Guards against a second unbind, since target was set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customerNameEdit = null;
        target.tvAppointmentTime = null;
        target.rlAppointmentTime = null;
        target.tvProjectName = null;
        target.tvAddService = null;
        target.rlAddService = null;
        target.tvPrompt = null;
        target.tvCancel = null;
        target.tvSubmit = null;
        target.rlFooter = null;
        target.llProject = null;
        target.rlPhone = null;
        target.ivArrow = null;

        // Listeners are removed because each anonymous listener holds the final target, which
        // would keep the activity reachable from its views.
        rlAppointmentTimeView.setOnClickListener(null);
        rlAppointmentTimeView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        rlPhoneView.setOnClickListener(null);
        rlPhoneView = null;

        // The base bindings are cleared last, after this class's own bindings.
        super.unbind();
    }
}
