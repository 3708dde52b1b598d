/*
 * Binds the health-record activity's views by id and casts each to its declared field type. It
 * binds the content container, the submit button and the customer search field, and it routes
 * submit clicks through a debouncing listener to onClick. unbind undoes all of this: it nulls the
 * fields and detaches the listener, and it throws if it is called a second time.
 */
package com.alnorix.postpartum.ui.healthy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CustomerSearchEditText;

public class NewHealthArchivesActivity_ViewBinding extends BaseActivity_ViewBinding {

    private NewHealthArchivesActivity target;

    private View view7f080353;

    @UiThread
    public NewHealthArchivesActivity_ViewBinding(NewHealthArchivesActivity target) {
        // With no explicit source view, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public NewHealthArchivesActivity_ViewBinding(final NewHealthArchivesActivity target, View source) {
        super(target, source);
        this.target = target;
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // A single lookup serves both the tvSubmitReport field and the click binding. The
        // description string is used in the error message if the view is missing.
        View view = Utils.findRequiredView(source, R.id.tv_submit_report, "field 'tvSubmitReport' and method 'onClick'");
        target.tvSubmitReport = Utils.castView(view, R.id.tv_submit_report, "field 'tvSubmitReport'", TextView.class);
        // Kept so that unbind can detach the click listener from the same view.
        view7f080353 = view;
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
        NewHealthArchivesActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails fast instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llContent = null;
        target.tvSubmitReport = null;
        target.etCustomerName = null;
        view7f080353.setOnClickListener(null);
        view7f080353 = null;
        super.unbind();
    }
}
