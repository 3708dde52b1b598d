/*
 * Subclasses the library's round image view without adding behaviour; each constructor passes its
 * arguments straight to the matching library constructor, so the view works from code or layout
 * XML.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round picture (avatars), drawn by the circle image view library.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
