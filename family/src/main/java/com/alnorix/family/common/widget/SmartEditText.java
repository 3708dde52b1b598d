/*
 * An AppCompatEditText subclass with no added behaviour: each constructor forwards its arguments
 * to the matching superclass constructor.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Text field of the forms.
 */
public class SmartEditText extends AppCompatEditText {
    public SmartEditText(Context context) {
        super(context);
    }

    public SmartEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
