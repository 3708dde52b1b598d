/*
 * Binds the handover screen's views to HandOverActivity's fields and sends clicks on the to-do
 * header and the confirm button to its onClick. The constructor runs the base binding first, then
 * looks up each view, failing if one is missing or of the wrong type. unbind clears those fields,
 * detaches the two click listeners and finally unbinds the base.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;

/**
 * 交接班界面的视图绑定
 */
public class HandOverActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null once unbind has run, which lets a second unbind be detected and rejected.
     */
    private HandOverActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same view.
     */
    private View view2131297030;

    private View view2131296340;

    @UiThread
    public HandOverActivity_ViewBinding(HandOverActivity activity) {
        // Searches the activity's whole window, starting from its decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HandOverActivity_ViewBinding(final HandOverActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if rl_todo is missing from the layout, so the screen fails at bind time instead
        // of on the first tap.
        view = Utils.findRequiredView(source, R.id.rl_todo, "field 'mLayoutToDo' and method 'onClick'");
        target.mLayoutToDo = Utils.castView(view, R.id.rl_todo, "field 'mLayoutToDo'", RelativeLayout.class);
        view2131297030 = view;
        // The debouncing listener lets a quick double tap reach onClick once, so one tap on the
        // header toggles the list a single time and one tap on confirm sends a single submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTodoEvent = Utils.findRequiredViewAsType(source, R.id.tv_todo_events, "field 'mTvTodoEvent'",
                TextView.class);
        target.mTvCustomerNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_number,
                "field 'mTvCustomerNumber'", TextView.class);
        target.mLayoutItemTag = Utils.findRequiredViewAsType(source, R.id.ll_chose_object_tag, "field " +
                "'mLayoutItemTag'", DyncRadioGroup.class);
        target.mEtAddMore = Utils.findRequiredViewAsType(source, R.id.et_add_more_msg, "field 'mEtAddMore'",
                EditText.class);
        view = Utils.findRequiredView(source, R.id.chose_confirm, "field 'mTvConfirm' and method 'onClick'");
        target.mTvConfirm = Utils.castView(view, R.id.chose_confirm, "field 'mTvConfirm'", TextView.class);
        view2131296340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRvToDoList = Utils.findRequiredViewAsType(source, R.id.rv_todo_list, "field 'mRvToDoList'",
                RecyclerView.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_list_arrow, "field 'mIvArrow'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        HandOverActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutToDo = null;
        target.mTvTodoEvent = null;
        target.mTvCustomerNumber = null;
        target.mLayoutItemTag = null;
        target.mEtAddMore = null;
        target.mTvConfirm = null;
        target.mRvToDoList = null;
        target.mIvArrow = null;


        // Each listener is detached before its reference is dropped, so the view can no longer
        // call into the activity.
        view2131297030.setOnClickListener(null);
        view2131297030 = null;
        view2131296340.setOnClickListener(null);
        view2131296340 = null;

        super.unbind();
    }
}
