/*
 * Builds plain GradientDrawable backgrounds: a rounded rectangle with no fill color set, or a
 * filled oval.
 */
package com.alnorix.postpartum.util;

import android.graphics.drawable.GradientDrawable;

public class RadiusDrawableUtil {


    public static GradientDrawable buildRadiusBg(float radius){
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable buildCircleBg(int radius,int color){
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // The value named radius becomes both width and height, so 40 gives a 40 by 40 oval, not
        // an 80 by 80 one.
        drawable.setSize(radius,radius);
        drawable.setColor(color);
        return drawable;
    }
}
