package com.alnorix.postpartum.util.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small label on top of the current screen that names the server the app talks to.
 */
public class TopWindowDialog {

    private final Context context;
    private TextView label;

    private TopWindowDialog(Context context) {
        this.context = context;
    }

    /**
     * One label per screen: updateData finds the label the screen already shows by its tag, so no
     * instance needs to be kept.
     */
    public static TopWindowDialog getInstance(Context context) {
        return new TopWindowDialog(context);
    }

    /**
     * Shows the text, adding the label to the screen the first time.
     */
    public void updateData(String text) {
        if (label == null && context instanceof Activity) {
            label = (TextView) ((Activity) context).getWindow().getDecorView().findViewWithTag(TopWindowDialog.class);
        }
        if (label == null) {
            label = new TextView(context);
            label.setTag(TopWindowDialog.class);
            label.setBackgroundColor(Color.parseColor("#99000000"));
            label.setTextColor(Color.WHITE);
            label.setPadding(12, 4, 12, 4);
            if (context instanceof Activity) {
                ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
                decor.addView(label, params);
            }
        }
        label.setText(text);
    }
}
