/*
 * Shows one row per upgrade item with its display name and a CountLayout, and writes each change
 * straight back into the item through setShowCount. Counts and maxima arrive as strings and are
 * parsed with toInt, so the items keep their own text form. The layout keeps the caller's objects,
 * and getDatas returns that same list, so the edited counts are read from it.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.util.dialog.NormalDialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of an upgrade target, each with a count that can be set between 0 and the item's
 * maximum.
 */
public class ServiceCountLayout extends LinearLayout {

    private final List<UpgradeProd> datas = new ArrayList<>();
    private NormalDialogManager dialog;

    public ServiceCountLayout(Context context) {
        this(context, null);
    }

    public ServiceCountLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceCountLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Used to tell that a count cannot go higher.
     */
    public void setDialog(NormalDialogManager dialog) {
        this.dialog = dialog;
    }

    /**
     * Replaces the items.
     */
    public void addItems(List<? extends UpgradeProd> items) {
        datas.clear();
        if (items != null) {
            datas.addAll(items);
        }
        fresh();
    }

    public void removeAllDatas() {
        datas.clear();
        fresh();
    }

    public List<UpgradeProd> getDatas() {
        return datas;
    }

    /**
     * Null or non-numeric text, such as "abc", gives 0 instead of throwing.
     */
    private static int toInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private void fresh() {
        removeAllViews();
        int padding = getResources().getDimensionPixelOffset(R.dimen.x_10dp);
        for (UpgradeProd prod : datas) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            TextView name = new TextView(getContext());
            name.setText(prod.getShowName());
            row.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            CountLayout countLayout = new CountLayout(getContext());
            // Parsed once per redraw; a maximum that is missing or not a number becomes 0, which
            // clamps every increase to 0.
            int max = toInt(prod.getMaxCount());
            countLayout.setMax(Integer.MAX_VALUE);
            countLayout.setCount(toInt(prod.getShowCount()));
            countLayout.setCountListener((View view, int id) -> {
                // Example: max "3", count 3, and a plus tap raises it to 4. It is set back to 3,
                // the toast is shown if a dialog was set, and "3" is stored. Without a dialog the
                // clamp still happens, silently.
                if (id == CountLayout.PLUS_ID && countLayout.getCount() > max) {
                    countLayout.setCount(max);
                    if (dialog != null) {
                        dialog.toast(R.string.prod_count_over_total);
                    }
                }
                // Runs for every change, so decreases are stored as well.
                prod.setShowCount(String.valueOf(countLayout.getCount()));
            });
            row.addView(countLayout);
            addView(row);
        }
    }

    /**
     * An item as this layout shows and edits it.
     */
    public interface UpgradeProd {
        String getShowName();

        String getShowCode();

        String getShowCount();

        void setShowCount(String count);

        String getMaxCount();
    }
}
