package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Bottom tab button: an icon (a selector that follows the selected state) and the fragment the
 * tab shows. Its tag is the fragment's class name.
 */
public class NavigationButton extends FrameLayout {

    private final ImageView navIvIcon;
    private Fragment fragment;
    private String mTag;

    public NavigationButton(Context context) {
        this(context, null);
    }

    public NavigationButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        navIvIcon = new ImageView(context);
        addView(navIvIcon, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
    }

    public void config(@DrawableRes int icoResId, Fragment fragment) {
        navIvIcon.setImageResource(icoResId);
        this.fragment = fragment;
        mTag = fragment.getClass().getName();
    }

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * The fragment's class name, not a value set through setTag.
     */
    public String getTag() {
        return mTag;
    }
}
