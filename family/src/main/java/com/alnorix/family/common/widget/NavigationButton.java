/*
 * A frame layout that inflates the navigation item layout and keeps its icon view. initSource sets
 * the icon and records a class whose name becomes the button's tag. A fragment can be attached and
 * read back.
 */
package com.alnorix.family.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alnorix.family.R;

/**
 * 导航数据源封装
 */
public class NavigationButton extends FrameLayout {

    /**
     * Set by initSource; its name becomes mTag.
     */
    private Class<?> mClx;

    ImageView navIvIcon;

    private String mTag;
    private Fragment fragment;


    public NavigationButton(Context context) {
        super(context);
        // Each constructor calls init, so navIvIcon exists before initSource is used.
        init();
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(11)
    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflates into this view as the parent.
        View.inflate(getContext(), R.layout.item_nav_btn, this);
        navIvIcon = (ImageView) findViewById(R.id.nav_iv_icon);
    }

    /**
     * Must run after construction. A null class leaves mTag as it was.
     */
    public void initSource(@DrawableRes int icoResId, Class<?> mClx) {
        navIvIcon.setImageResource(icoResId);
        this.mClx = mClx;
        if (this.mClx != null) {
            mTag = this.mClx.getName();
        }
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Class<?> getClx() {
        return mClx;
    }

    /**
     * Overrides View.getTag(), so callers get the class name instead of any value stored with
     * setTag.
     */
    public String getTag() {
        return mTag;
    }


}
