/*
 * Binds views for NurseRecordFragment on the UI thread: the base binder handles the inherited
 * views, then the warning header is looked up as a required view and its clicks go through a
 * debouncing listener to the fragment's onClick. unbind reverses this, detaching the listener
 * before the base unbind runs.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseRecordFragment_ViewBinding;

public class NurseRecordFragment_ViewBinding extends BaseRecordFragment_ViewBinding {
    private NurseRecordFragment target;

    private View warningHeadView;

    @UiThread
    public NurseRecordFragment_ViewBinding(final NurseRecordFragment target, View source) {
        super(target, source);

        this.target = target;
        View view;

        view = Utils.findRequiredView(source, R.id.ll_warning_msg_head, "method 'onClick'");
        warningHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        warningHeadView.setOnClickListener(null);
        warningHeadView = null;
        super.unbind();
    }
}
