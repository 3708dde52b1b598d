/*
 * Connects the views of the new-event layout to the fields of NewEventActivityV2 and routes clicks
 * on four of them to its onClick. The constructor looks up each view by id in the given root,
 * which fails if a view is missing or of the wrong type, and it keeps the clickable ones so their
 * listeners can be removed later. unbind reverses this: it nulls the activity's fields, detaches
 * the listeners and then lets the base class clear its own bindings.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.SmartEditText;

public class NewEventActivityV2_ViewBinding extends BaseActivity_ViewBinding {
    private NewEventActivityV2 target;

    private View mTvAddAttachmentView;
    private View mBtnSubmitView;
    private View mTvCustomerNameView;
    private View mTvEventDateView;

    @UiThread
    public NewEventActivityV2_ViewBinding(NewEventActivityV2 target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewEventActivityV2_ViewBinding(final NewEventActivityV2 target, View source) {
        // The base class binds its shared views first.
        super(target, source);

        this.target = target;

        View view;
        target.mLayoutEventTag = Utils.findRequiredViewAsType(source, R.id.ll_new_event_tag, "field 'mLayoutEventTag'", DyncRadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_add_attachment, "field 'mTvAddAttachment' and method 'onClick'");
        target.mTvAddAttachment = Utils.castView(view, R.id.tv_add_attachment, "field 'mTvAddAttachment'", TextView.class);
        mTvAddAttachmentView = view;
        // The four clickable views all call the single onClick, which branches on the view id; the
        // debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
        mBtnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_name, "field 'mTvCustomerName' and method 'onClick'");
        target.mTvCustomerName = Utils.castView(view, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
        mTvCustomerNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_event_date, "field 'mTvEventDate' and method 'onClick'");
        target.mTvEventDate = Utils.castView(view, R.id.tv_event_date, "field 'mTvEventDate'", TextView.class);
        mTvEventDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEdtEventContent = Utils.findRequiredViewAsType(source, R.id.edt_event_content, "field 'mEdtEventContent'", SmartEditText.class);
        target.mRecyclerAttachment = Utils.findRequiredViewAsType(source, R.id.recycler_attachment, "field 'mRecyclerAttachment'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewEventActivityV2 target = this.target;
        // A second call fails fast instead of clearing everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what lets the check above catch the next call.
        this.target = null;

        target.mLayoutEventTag = null;
        target.mTvAddAttachment = null;
        target.mBtnSubmit = null;
        target.mTvCustomerName = null;
        target.mTvEventDate = null;
        target.mEdtEventContent = null;
        target.mRecyclerAttachment = null;

        mTvAddAttachmentView.setOnClickListener(null);
        mTvAddAttachmentView = null;
        mBtnSubmitView.setOnClickListener(null);
        mBtnSubmitView = null;
        mTvCustomerNameView.setOnClickListener(null);
        mTvCustomerNameView = null;
        mTvEventDateView.setOnClickListener(null);
        mTvEventDateView = null;

        super.unbind();
    }
}
