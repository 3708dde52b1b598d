/*
 * Binds DispatchOrderActivity's menu, mask and button views and its search-icon click handler by
 * looking each one up by id under a root view, and undoes that in unbind. The one-argument
 * constructor uses the window's decor view as the root, and the base binding runs before these
 * lookups. unbind clears every field set here, detaches the click listener, then unbinds the base.
 * A second unbind call throws IllegalStateException because target is already null.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;

public class DispatchOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DispatchOrderActivity target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View ivRightView;

    @UiThread
    public DispatchOrderActivity_ViewBinding(DispatchOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DispatchOrderActivity_ViewBinding(final DispatchOrderActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mBtnSort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'mBtnSort'", FilterButton.class);
        target.mBtnFliter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'mBtnFliter'", FilterButton.class);
        target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
        target.mSortMenu = Utils.findRequiredViewAsType(source, R.id.drop_sort_view, "field 'mSortMenu'", DropdownListView.class);
        target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.drop_filter_view, "field 'mFilterMenu'", DropdownListView.class);
        // Required lookups throw, naming the quoted field, when the id is absent or the view has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightView = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession and
        // passes the rest to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DispatchOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulled before the views are cleared, so a repeated unbind fails at the check above.
        this.target = null;

        target.mBtnSort = null;
        target.mBtnFliter = null;
        target.mMaskView = null;
        target.mSortMenu = null;
        target.mFilterMenu = null;
        target.iv_right = null;

        ivRightView.setOnClickListener(null);
        ivRightView = null;

        super.unbind();
    }
}
