/*
 * Connects MessageFragment's bound fields to views in the inflated layout and routes clicks on
 * four views to its onClick method. The constructor looks up each required view by id, checking it
 * against the field's type, and attaches a debouncing listener to the clickable views. unbind
 * nulls the fields and detaches those listeners, and calling it a second time throws.
 */
package com.alnorix.postpartum.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MessageFragment target;

    /**
     * Clickable views, kept so unbind can detach their listeners.
     */
    private View view7f080108;
    private View view7f0802ae;
    private View view7f0801d0;
    private View view7f0801bf;

    @UiThread
    public MessageFragment_ViewBinding(MessageFragment target, View source) {
        // The base binding runs first and binds the base class's fields.
        super(target, source);

        this.target = target;

        target.llMessageTab = Utils.findRequiredViewAsType(source, R.id.ll_message_tab, "field 'llMessageTab'", LinearLayout.class);
        target.editCategorySearch = Utils.findRequiredViewAsType(source, R.id.edit_category_search, "field 'editCategorySearch'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.messageRoot = Utils.findRequiredViewAsType(source, R.id.message_root, "field 'messageRoot'", LinearLayout.class);
        target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cbItem'", CheckBox.class);
        // ll_check is both a field and a click target, so it is found untyped, kept for unbind,
        // then cast for the field.
        view7f080108 = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onClick'");
        target.llCheck = Utils.castView(view7f080108, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
        view7f080108.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f0802ae = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view7f0802ae, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        view7f0802ae.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
        // rl_right and rl_left are bound only for clicks, not as fields in this class.
        view7f0801d0 = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
        view7f0801d0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f0801bf = Utils.findRequiredView(source, R.id.rl_left, "method 'onClick'");
        view7f0801bf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first means a repeat call finds null and throws, rather than nulling
        // fields twice.
        MessageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.llMessageTab = null;
        target.editCategorySearch = null;
        target.rv = null;
        target.srl = null;
        target.messageRoot = null;
        target.cbItem = null;
        target.llCheck = null;
        target.tvDelete = null;
        target.rlDelete = null;
        view7f080108.setOnClickListener(null);
        view7f080108 = null;
        view7f0802ae.setOnClickListener(null);
        view7f0802ae = null;
        view7f0801d0.setOnClickListener(null);
        view7f0801d0 = null;
        view7f0801bf.setOnClickListener(null);
        view7f0801bf = null;

        // The base bindings are released last, after this class's fields and listeners.
        super.unbind();
    }
}
