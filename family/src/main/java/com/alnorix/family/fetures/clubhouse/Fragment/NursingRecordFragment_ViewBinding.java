/*
 * Binds views for NursingRecordFragment on the UI thread: after the base binder runs, the tips
 * text view and footer layout are looked up as required views of the expected types and written
 * into the fragment's own fields, and the warning header gets a debouncing click listener that
 * forwards to onClick. unbind clears those fields and the listener, then calls the base unbind;
 * calling it twice throws.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseRecordFragment_ViewBinding;

public class NursingRecordFragment_ViewBinding extends BaseRecordFragment_ViewBinding {
    private NursingRecordFragment target;

    private View warningHeadView;

    @UiThread
    public NursingRecordFragment_ViewBinding(final NursingRecordFragment target, View source) {
        super(target, source);

        this.target = target;
        View view;
        // A missing id or a view of the wrong type makes these required lookups throw during
        // binding, not later.
        target.mTvDetailListTips = Utils.findRequiredViewAsType(source, R.id.tv_detail_list_tips, "field 'mTvDetailListTips'", TextView.class);
        target.mLayoutRecordFooter = Utils.findRequiredViewAsType(source, R.id.ll_record_footer, "field 'mLayoutRecordFooter'", LinearLayout.class);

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
        // The local copy keeps the fragment reachable so its fields can still be cleared after
        // this.target is set to null.
        NursingRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDetailListTips = null;
        target.mLayoutRecordFooter = null;

        warningHeadView.setOnClickListener(null);
        warningHeadView = null;
        super.unbind();
    }
}
