package com.alnorix.postpartum.util.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

/**
 * Popup that drops down below a view and fills the space under it. Subclasses name the layout;
 * its views are bound when the popup is created, and fillData runs each time it is shown.
 */
public abstract class BasePopupWindow extends PopupWindow {

    protected Context context;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        View root = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        ButterKnife.bind(this, root);
        initView();
    }

    /**
     * Fills the views from the current data and shows the popup below anchor.
     */
    public void showAsDropDownSelf(View anchor) {
        fillData();
        showAsDropDown(anchor);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void fillData();
}
