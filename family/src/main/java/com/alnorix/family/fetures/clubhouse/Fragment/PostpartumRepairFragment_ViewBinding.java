/*
 * Binds views for PostpartumRepairFragment on the UI thread: after the base binder runs, the title
 * text view and the button list are looked up as required views of their types and stored in the
 * fragment's fields. unbind nulls those fields and then calls the base unbind.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;

public class PostpartumRepairFragment_ViewBinding extends BaseFragment_ViewBinding {
    private PostpartumRepairFragment target;

    @UiThread
    public PostpartumRepairFragment_ViewBinding(PostpartumRepairFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvNurseList = Utils.findRequiredViewAsType(source, R.id.rv_common_head_list, "field 'mRvNurseList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the fragment reachable for clearing its fields after this.target is
        // nulled; a second unbind throws.
        PostpartumRepairFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRvNurseList = null;
        super.unbind();
    }
}
