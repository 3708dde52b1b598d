/*
 * Looks up the health-archive screen's twelve views by id and stores them in the activity's
 * fields. No click handlers are attached. unbind nulls the same twelve fields exactly once and
 * then releases the base class's bindings.
 */
package com.alnorix.postpartum.ui.healthy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CircleImageView;

public class HealthArchivesDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound; null after unbind, and that null is how a repeated unbind is
     * detected.
     */
    private HealthArchivesDetailActivity target;

    @UiThread
    public HealthArchivesDetailActivity_ViewBinding(HealthArchivesDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthArchivesDetailActivity_ViewBinding(HealthArchivesDetailActivity target, View source) {
        // The base class binds its own views from the same root before this class binds the
        // record's views.
        super(target, source);
        this.target = target;

        // Every lookup is required: a missing id or a view of another type throws here, so the
        // layout must contain all twelve ids.
        target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvFertility = Utils.findRequiredViewAsType(source, R.id.tv_fertility, "field 'tvFertility'", TextView.class);
        target.tvPerinatal = Utils.findRequiredViewAsType(source, R.id.tv_perinatal, "field 'tvPerinatal'", TextView.class);
        target.tvError42 = Utils.findRequiredViewAsType(source, R.id.tv_error_42, "field 'tvError42'", TextView.class);
        target.tvLochia = Utils.findRequiredViewAsType(source, R.id.tv_lochia, "field 'tvLochia'", TextView.class);
        target.tvAnemia = Utils.findRequiredViewAsType(source, R.id.tv_anemia, "field 'tvAnemia'", TextView.class);
        target.tvHeartDisease = Utils.findRequiredViewAsType(source, R.id.tv_heart_disease, "field 'tvHeartDisease'", TextView.class);
        target.tvLobularHyperplasia = Utils.findRequiredViewAsType(source, R.id.tv_lobular_hyperplasia, "field 'tvLobularHyperplasia'", TextView.class);
        target.tvFibroma = Utils.findRequiredViewAsType(source, R.id.tv_fibroma, "field 'tvFibroma'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    }

    @Override
    public void unbind() {
        HealthArchivesDetailActivity target = this.target;
        // A second unbind throws IllegalStateException because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released with the layout even while the activity
        // object lives on.
        target.civHeader = null;
        target.tvCustomerName = null;
        target.tvFertility = null;
        target.tvPerinatal = null;
        target.tvError42 = null;
        target.tvLochia = null;
        target.tvAnemia = null;
        target.tvHeartDisease = null;
        target.tvLobularHyperplasia = null;
        target.tvFibroma = null;
        target.rv = null;
        target.tvRemark = null;

        // The base class's bindings are released last, after this class's own fields.
        super.unbind();
    }
}
