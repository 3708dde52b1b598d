/*
 * Binds the views of the normal message detail screen to fields of NormalMessageDetailActivity and
 * sends clicks on six of them to the activity's single onClick method. The constructor first lets
 * BaseMessageActivity_ViewBinding bind its own views, then looks up each view here by resource id
 * under the given root, failing on any missing or mistyped view. unbind undoes this by nulling
 * every field and detaching every listener before handing off to the base class. Build it only
 * after the layout is inflated, and call unbind exactly once.
 */
package com.alnorix.postpartum.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.CircleImageView;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

/**
 * 普通消息的ViewBinding
 */
public class NormalMessageDetailActivity_ViewBinding extends BaseMessageActivity_ViewBinding {
    /**
     * The bound activity, kept so unbind can clear its fields; unbind sets it to null, which is
     * how a second unbind call is detected.
     */
    private NormalMessageDetailActivity target;

    /**
     * Each of these holds a view that got a click listener, so unbind can detach that listener
     * later; they are assigned where each listener is set, not in declaration order.
     */
    private View view7f080104;
    private View view7f080286;
    private View view7f080285;
    private View view7f080289;
    private View view7f080287;
    private View view7f080288;

    @UiThread
    public NormalMessageDetailActivity_ViewBinding(NormalMessageDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NormalMessageDetailActivity_ViewBinding(NormalMessageDetailActivity target, View source) {
        // The base binding runs first, so the views it binds are set on the activity before any
        // lookup below.
        super(target, source);

        this.target = target;

        // Each findRequiredViewAsType call throws if the id is not found under source or the view
        // is not of the given class; the quoted string names the field in that error message.
        target.ivAuthorAva = Utils.findRequiredViewAsType(source, R.id.iv_author_ava, "field 'ivAuthorAva'", CircleImageView.class);
        target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
        target.tvAuthorJob = Utils.findRequiredViewAsType(source, R.id.tv_author_job, "field 'tvAuthorJob'", TextView.class);
        target.tvBuildTime = Utils.findRequiredViewAsType(source, R.id.tv_build_time, "field 'tvBuildTime'", TextView.class);
        target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
        target.tvEventType = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'tvEventType'", TextView.class);
        target.tvEventResult = Utils.findRequiredViewAsType(source, R.id.tv_event_result, "field 'tvEventResult'", TextView.class);
        target.tvMsgThemeName = Utils.findRequiredViewAsType(source, R.id.tv_msg_theme_name, "field 'tvMsgThemeName'", TextView.class);
        target.tvMsgThemeContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_theme_content, "field 'tvMsgThemeContent'", TextView.class);
        target.rvDispatch = Utils.findRequiredViewAsType(source, R.id.rv_dispatch, "field 'rvDispatch'", RecyclerView.class);
        target.tvDueDateKey = Utils.findRequiredViewAsType(source, R.id.tv_due_date_key, "field 'tvDueDateKey'", TextView.class);
        target.ivDueVertical = Utils.findRequiredViewAsType(source, R.id.iv_due_vertical, "field 'ivDueVertical'", ImageView.class);
        target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
        target.ivClearDueDate = Utils.findRequiredViewAsType(source, R.id.iv_clear_due_date, "field 'ivClearDueDate'", ImageView.class);

        // Looked up without a type first because this view is both a field and a click source;
        // castView then checks the type, and the description names both uses so a failure points
        // at either.
        View view = Utils.findRequiredView(source, R.id.ll_approve_choice, "field 'llApproveChoice' and method 'onClick'");
        target.llApproveChoice = Utils.castView(view, R.id.ll_approve_choice, "field 'llApproveChoice'", RelativeLayout.class);
        view7f080104 = view;
        // DebouncingOnClickListener drops a click that arrives while another debounced click is
        // still pending, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six clickable views call the same target.onClick, so the activity must tell
                // them apart by the view passed in.
                target.onClick(v);
            }
        });

        // etNotice is bound only as a field; it gets no listener, so it has no entry in the
        // listener cleanup in unbind.
        target.etNotice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'etNotice'", EditText.class);

        // The local view is reused for each clickable view, so the field assignment right after
        // each lookup is what keeps that reference for unbind.
        view = Utils.findRequiredView(source, R.id.tv_btn_agree, "field 'tvBtnAgree' and method 'onClick'");
        target.tvBtnAgree = Utils.castView(view, R.id.tv_btn_agree, "field 'tvBtnAgree'", TextView.class);
        view7f080285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_btn_refuse, "field 'tvBtnRefuse' and method 'onClick'");
        target.tvBtnRefuse = Utils.castView(view, R.id.tv_btn_refuse, "field 'tvBtnRefuse'", TextView.class);
        view7f080289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_btn_dispatch, "field 'tvBtnDispatch' and method 'onClick'");
        target.tvBtnDispatch = Utils.castView(view, R.id.tv_btn_dispatch, "field 'tvBtnDispatch'", TextView.class);
        view7f080286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_btn_do_now, "field 'tvBtnDoNow' and method 'onClick'");
        target.tvBtnDoNow = Utils.castView(view, R.id.tv_btn_do_now, "field 'tvBtnDoNow'", TextView.class);
        view7f080287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_btn_jump, "field 'tvBtnJump' and method 'onClick'");
        target.tvBtnJump = Utils.castView(view, R.id.tv_btn_jump, "field 'tvBtnJump'", TextView.class);
        view7f080288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so this.target can be cleared before the fields are, which makes any
        // later unbind call fail at the null check.
        NormalMessageDetailActivity target = this.target;
        if (target == null) {
            // A second unbind is treated as a usage error and not silently ignored.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these nulls the activity holds none of the bound views, and any use of them
        // afterwards is a null dereference; when a view is added in the constructor it must also
        // be cleared here.
        target.ivAuthorAva = null;
        target.tvAuthorName = null;
        target.tvAuthorJob = null;
        target.tvBuildTime = null;
        target.tvCompleteTime = null;
        target.tvEventType = null;
        target.tvEventResult = null;
        target.tvMsgThemeName = null;
        target.tvMsgThemeContent = null;
        target.rvDispatch = null;
        target.tvDueDateKey = null;
        target.ivDueVertical = null;
        target.tvApprove = null;
        target.ivClearDueDate = null;
        target.llApproveChoice = null;
        target.etNotice = null;
        target.tvBtnAgree = null;
        target.tvBtnRefuse = null;
        target.tvBtnDispatch = null;
        target.tvBtnDoNow = null;
        target.pl = null;
        target.tvBtnJump = null;

        // Each anonymous listener captured the activity, so removing it breaks the link from view
        // to activity; these fields are never null here because the constructor either assigns all
        // six or throws before the object exists.
        view7f080104.setOnClickListener(null);
        view7f080104 = null;
        view7f080285.setOnClickListener(null);
        view7f080285 = null;
        view7f080289.setOnClickListener(null);
        view7f080289 = null;
        view7f080286.setOnClickListener(null);
        view7f080286 = null;
        view7f080287.setOnClickListener(null);
        view7f080287 = null;
        view7f080288.setOnClickListener(null);
        view7f080288 = null;

        // The base class clears its own bindings last, the reverse of the constructor, where it
        // bound first.
        super.unbind();
    }
}
