/*
 * Binds the personal page's views from the inflated layout into the fragment's fields and sends
 * taps on six rows to the fragment's single onClick. The constructor looks up each view by id; the
 * six clickable rows also get a debounced listener, and their views are kept in this class's own
 * fields. unbind may run only once after construction. It nulls the fragment's fields, then uses
 * the kept row views to detach the listeners, and finally lets the base class release its
 * bindings.
 */
package com.alnorix.postpartum.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseFragment_ViewBinding;
import com.alnorix.postpartum.ui.widget.CircleImageView;

public class PersonalFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * The fragment being bound; set to null by unbind, and a null value is how a second unbind is
     * detected.
     */
    private PersonalFragment target;

    /**
     * Raw row views kept separately from the fragment's fields so unbind can still reach them to
     * remove listeners after the fragment's fields are nulled.
     */
    private View rlBaseInfoView;
    private View rlMyWorkView;
    private View rlMyContractView;
    private View rlClearCacheView;
    private View rlAboutApplicationView;
    private View rlExitLoginView;

    @UiThread
    public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
        // The base class binds its own views from the same root first, so the root must contain
        // them as well.
        super(target, source);
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is not of
        // the given type; the quoted text names the field in that error.
        target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        View view;
        // Each clickable row follows one pattern: find the view once, cast it into the fragment
        // field, keep the raw view, then attach a listener that passes the tapped view to the
        // fragment's onClick.
        view = Utils.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo' and method 'onClick'");
        target.rlBaseInfo = Utils.castView(view, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
        rlBaseInfoView = view;
        // ButterKnife's DebouncingOnClickListener drops further taps until the main thread
        // re-enables it, so a quick double tap triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_work, "field 'rlMyWork' and method 'onClick'");
        target.rlMyWork = Utils.castView(view, R.id.rl_my_work, "field 'rlMyWork'", RelativeLayout.class);
        rlMyWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The layout id is rl_my_contacts while the field is rlMyContract, so a search by one name
        // will not find the other.
        view = Utils.findRequiredView(source, R.id.rl_my_contacts, "field 'rlMyContract' and method 'onClick'");
        target.rlMyContract = Utils.castView(view, R.id.rl_my_contacts, "field 'rlMyContract'", RelativeLayout.class);
        rlMyContractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'rlClearCache' and method 'onClick'");
        target.rlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'rlClearCache'", RelativeLayout.class);
        rlClearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_application, "field 'rlAboutApplication' and method 'onClick'");
        target.rlAboutApplication = Utils.castView(view, R.id.rl_about_application, "field 'rlAboutApplication'", RelativeLayout.class);
        rlAboutApplicationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_exit_login, "field 'rlExitLogin' and method 'onClick'");
        target.rlExitLogin = Utils.castView(view, R.id.rl_exit_login, "field 'rlExitLogin'", RelativeLayout.class);
        rlExitLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound last and only looked up; this label gets no click handler.
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalFragment target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step so the guard above fires on any later call.
        this.target = null;

        target.civ = null;
        target.tvName = null;
        target.tvJob = null;
        target.rlBaseInfo = null;
        target.rlMyWork = null;
        target.rlMyContract = null;
        target.rlClearCache = null;
        target.rlAboutApplication = null;
        target.rlExitLogin = null;
        target.tvCache = null;
        // Each listener captures the fragment, so removing it stops the rows from keeping the
        // fragment reachable.
        rlBaseInfoView.setOnClickListener(null);
        rlBaseInfoView = null;
        rlMyWorkView.setOnClickListener(null);
        rlMyWorkView = null;
        rlMyContractView.setOnClickListener(null);
        rlMyContractView = null;
        rlClearCacheView.setOnClickListener(null);
        rlClearCacheView = null;
        rlAboutApplicationView.setOnClickListener(null);
        rlAboutApplicationView = null;
        rlExitLoginView.setOnClickListener(null);
        rlExitLoginView = null;

        // The base class unbinds after this subclass has released its own fields.
        super.unbind();
    }
}
