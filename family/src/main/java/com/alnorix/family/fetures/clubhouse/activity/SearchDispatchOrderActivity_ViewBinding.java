/*
 * Binds the right-hand icon of the dispatch-order search screen to its field and click handler,
 * and undoes that in unbind. Clicks pass through ButterKnife's debouncing listener before reaching
 * onClick.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class SearchDispatchOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SearchDispatchOrderActivity target;

    private View ivRightView;

    @UiThread
    public SearchDispatchOrderActivity_ViewBinding(SearchDispatchOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchDispatchOrderActivity_ViewBinding(final SearchDispatchOrderActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the layout has no such view, so the layout must contain
        // iv_right.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchDispatchOrderActivity target = this.target;
        // A second unbind call fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_right = null;

        // Removing the listener stops the view from keeping a reference to the activity after
        // unbinding.
        ivRightView.setOnClickListener(null);
        ivRightView = null;

        super.unbind();
    }
}
