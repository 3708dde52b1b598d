/*
 * Connects an AddValueBeanViewBinder.ViewHolder to its row layout. The constructor looks up each
 * required view, stores it in the holder's field, and forwards clicks on the minus and plus icons
 * to the holder's onClick. The two clickable views are also kept here, so unbind can detach their
 * listeners. unbind clears the holder's fields and these references, and throws if it is called a
 * second time.
 */
package com.alnorix.family.tools.multitype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class AddValueBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value is how a second unbind call is detected.
     */
    private AddValueBeanViewBinder.ViewHolder target;

    private View ivMinusSymbolView;
    private View ivPlusSymbolView;

    @UiThread
    public AddValueBeanViewBinder$ViewHolder_ViewBinding(final AddValueBeanViewBinder.ViewHolder target, View
            source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_minus_symbol, "field 'mIvMinusSymbol' and method 'onClick'");
        target.mIvMinusSymbol = Utils.castView(view, R.id.iv_minus_symbol, "field 'mIvMinusSymbol'", ImageView.class);
        ivMinusSymbolView = view;
        // The debouncing listener filters out rapid repeated taps before forwarding to the
        // holder's onClick, so a double tap is less likely to change the count twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step, and is used for the
        // views that have no click handler.
        target.mTvAddValueData = Utils.findRequiredViewAsType(source, R.id.tv_add_value_data, "field " +
                "'mTvAddValueData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_plus_symbol, "field 'mIvPlusSymbol' and method 'onClick'");
        target.mIvPlusSymbol = Utils.castView(view, R.id.iv_plus_symbol, "field 'mIvPlusSymbol'", ImageView.class);
        ivPlusSymbolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvAddValueName = Utils.findRequiredViewAsType(source, R.id.tv_add_value_name, "field " +
                "'mTvAddValueName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mEdtAddValueOriginalPrice = Utils.findRequiredViewAsType(source, R
                .id.edt_add_value_original_price, "field " +
                "'mEdtAddValueOriginalPrice'", EditText.class);
        target.mTvAddValueOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_value_original_price,
                "field " +
                        "'mTvAddValueOriginalPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddValueBeanViewBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later call reaches the guard above.
        this.target = null;

        target.mIvMinusSymbol = null;
        target.mTvAddValueData = null;
        target.mIvPlusSymbol = null;
        target.mTvAddValueName = null;
        target.mTvPrice = null;
        target.mEdtAddValueOriginalPrice = null;
        target.mTvAddValueOriginalPrice = null;

        // The listeners are removed through the saved views because the holder's fields were
        // already set to null above.
        ivMinusSymbolView.setOnClickListener(null);
        ivMinusSymbolView = null;
        ivPlusSymbolView.setOnClickListener(null);
        ivPlusSymbolView = null;
    }
}
