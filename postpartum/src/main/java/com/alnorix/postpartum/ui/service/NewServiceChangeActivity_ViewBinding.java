/*
 * Binds NewServiceChangeActivity's layout views to the activity's fields and sends clicks on the
 * service-order row and the submit text to the activity's onClick. The constructor looks up each
 * view by id under the given root and fails if an id is absent or has another type. It keeps the
 * two clickable views so that unbind can detach their listeners. unbind clears every field and
 * listener, then hands over to the base binding; a second call throws.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;

public class NewServiceChangeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    private NewServiceChangeActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still reach these views to remove their
     * listeners after those fields are nulled.
     */
    private View viewLlServiceOrder;
    private View viewTvSubmit;

    @UiThread
    public NewServiceChangeActivity_ViewBinding(NewServiceChangeActivity target) {
        // The window's decor view is the root, so each id is searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewServiceChangeActivity_ViewBinding(NewServiceChangeActivity target, View source) {
        // The language runs the base constructor first, so base-class bindings exist before this
        // class fills its own fields.
        super(target, source);

        this.target = target;

        View view;
        target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
        target.tvServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_service_order, "field 'tvServiceOrder'", TextView.class);
        target.tvServiceOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_service_order_code, "field 'tvServiceOrderCode'", TextView.class);
        // 点击事件
        view = Utils.findRequiredView(source, R.id.ll_service_order, "field 'llServiceOrder' and method 'onClick'");
        target.llServiceOrder = Utils.castView(view, R.id.ll_service_order, "field 'llServiceOrder'", RelativeLayout.class);
        viewLlServiceOrder = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.llChangeContent = Utils.findRequiredViewAsType(source, R.id.ll_change_content, "field 'llChangeContent'", LinearLayout.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);

        // 点击事件
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        // This is the same debounced path as the row above, and onClick tells the two apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewServiceChangeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a repeated unbind fails the null check instead of running
        // again.
        this.target = null;

        target.customerNameEdit = null;
        target.tvServiceOrder = null;
        target.tvServiceOrderCode = null;
        target.llServiceOrder = null;
        target.rv = null;
        target.etRemark = null;
        target.llChangeContent = null;
        target.tvPrompt = null;
        target.tvCancel = null;
        target.tvSubmit = null;
        target.rlFooter = null;

        // Removing the listeners stops these views from holding callbacks that reference the
        // activity.
        viewLlServiceOrder.setOnClickListener(null);
        viewLlServiceOrder = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;

        super.unbind();
    }
}
