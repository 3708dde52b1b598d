/*
 * Builds its own content in code: an icon above a title, centred in the frame. The title comes
 * from the content description read at construction. config sets the icon, the fragment and the
 * tag together, so getFragment and getTag return null until config is called.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alnorix.postpartum.R;

/**
 * Bottom tab button: an icon (a selector that follows the selected state) over the tab's name
 * (android:contentDescription), and the fragment the tab shows. Its tag is the fragment's class
 * name.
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
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        navIvIcon = new ImageView(context);
        content.addView(navIvIcon);
        TextView navTvTitle = new TextView(context);
        // The superclass constructor has already applied the XML content description, so it can be
        // read here. Changing it later does not change the title.
        navTvTitle.setText(getContentDescription());
        navTvTitle.setTextColor(getResources().getColorStateList(R.color.nav_text_selector));
        // The one-argument setTextSize takes sp.
        navTvTitle.setTextSize(12);
        content.addView(navTvTitle);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Makes the frame itself take taps and show the pressed state.
        setClickable(true);
    }

    public void config(@DrawableRes int icoResId, Fragment fragment) {
        navIvIcon.setImageResource(icoResId);
        this.fragment = fragment;
        // The tag is derived from the fragment's class, so two buttons whose fragments share a
        // class get the same tag. A null fragment throws here.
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
