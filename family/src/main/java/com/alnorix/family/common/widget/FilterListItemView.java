/*
 * A text row for the filter list that shows its label and, when selected, a check icon at its
 * right edge.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.alnorix.family.R;

public class FilterListItemView extends AppCompatTextView {

    public FilterListItemView(Context context) {
        this(context, null);
    }

    public FilterListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterListItemView(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(CharSequence text, boolean selected) {
        setText(text);

        // Unselected rows clear every compound drawable, so rebinding a reused row removes a check
        // left from an earlier selection.
        if (!selected) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(
                    R.mipmap.ic_task_status_list_check);
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }
}
