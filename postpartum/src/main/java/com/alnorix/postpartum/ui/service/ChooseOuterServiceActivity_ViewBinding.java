/*
 * Connects the chooser activity's list, refresh layout, prompt and two buttons to their view ids,
 * and clears those fields again on unbind.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseFreshActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseOuterServiceActivity_ViewBinding extends BaseFreshActivity_ViewBinding {
    private ChooseOuterServiceActivity target;

    @UiThread
    public ChooseOuterServiceActivity_ViewBinding(ChooseOuterServiceActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseOuterServiceActivity_ViewBinding(ChooseOuterServiceActivity target, View source) {
        // The base binding runs first so the fields it handles exist before this class adds its
        // own.
        super(target, source);
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has a different type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseOuterServiceActivity target = this.target;
        // A second unbind is an error, because target is set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.srl = null;
        target.tvPrompt = null;
        target.tvCancel = null;
        target.tvSubmit = null;

        // Fields are cleared here before super.unbind, which clears the base class's fields.
        super.unbind();
    }
}
