/*
 * Filter tab header: a RelativeLayout inflated from filter_tab_item. Its single TextView carries
 * the tab label, a text colour for the checked or unchecked state, and a compound icon.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnorix.family.R;

public class FilterButton extends RelativeLayout {

    TextView mTvTabName;
    private Drawable mDrawable;

    public FilterButton(Context context) {
        this(context, null);
    }

    public FilterButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must run in the constructor chain because every setter uses mTvTabName, which is
        // found there.
        init();
    }

    public void setDrawable(int drawableId)
    {
         // Reuses the icon already on the right of the label; drawableId is loaded only when there
         // is none.
         mDrawable = mTvTabName.getCompoundDrawables()[2];
        if(mDrawable==null)
                    mDrawable = getResources().getDrawable(
                    drawableId);

        // setCompoundDrawables does not size drawables, so the bounds are set to the intrinsic
        // size first.
        mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(),
                mDrawable.getIntrinsicHeight());
        // The chosen drawable goes into the left slot, while top, right and bottom keep what the
        // label already had.
        mTvTabName.setCompoundDrawables(mDrawable,         mTvTabName.getCompoundDrawables()[1],
                mTvTabName.getCompoundDrawables()[2],
                mTvTabName.getCompoundDrawables()[3]);
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.filter_tab_item, this, true);
        mTvTabName = (TextView) findViewById(R.id.tv_tab_name);
    }

    public void setText(CharSequence ch) {
        mTvTabName.setText(ch);
    }

    public void setChecked(boolean selected) {
        Drawable drawable;
        // Both states load the same ic_sort icon; only the text colour differs, green_3 when
        // selected and blue_2 otherwise.
        if (selected) {
            drawable = getResources().getDrawable(
                    R.mipmap.ic_sort);
            mTvTabName.setTextColor(getResources().getColor(
                    R.color.green_3));
        } else {
            drawable = getResources().getDrawable(
                    R.mipmap.ic_sort);
            mTvTabName.setTextColor(getResources().getColor(
                    R.color.blue_2));
        }

        // Replaces all four compound drawables, so any right icon set through setDrawable is
        // cleared here.
        mTvTabName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null,
                null);
    }
}
