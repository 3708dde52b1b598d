/*
 * Builds a horizontal row of CheckBoxes from strings and enforces single or multiple choice over
 * them. addAll gives each box a listener that remembers its index. In single-choice mode a user
 * check calls uncheckAllBut. The shared mUpdating flag silences those listeners while the group
 * changes boxes itself, so setItemChecked, clearChecked and the unchecking loop never reach the
 * outside listener. getCheckedItems and getCheckedValues read the states back in list order.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.alnorix.family.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of options made from a list of texts. By default one option at most is checked (tapping
 * another moves the check); with app:multiChoice="true" any number can be checked.
 */
public class DyncRadioGroup extends LinearLayout {

    /**
     * Told each time an option is checked or unchecked by the user.
     */
    public interface OnCheckedChangedListener {
        void onItemChecked(DyncRadioGroup group, int position, boolean isCheck);
    }

    private final List<CheckBox> mItems = new ArrayList<>();
    private final boolean mMultiChoice;
    private OnCheckedChangedListener mListener;
    /**
     * True while the group changes boxes itself; each box listener then returns at once, so
     * programmatic changes neither recurse nor notify mListener.
     */
    private boolean mUpdating;

    public DyncRadioGroup(Context context) {
        this(context, null);
    }

    public DyncRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DyncRadioGroup);
        // Read once at construction and final, so the choice mode cannot change later.
        mMultiChoice = a.getBoolean(R.styleable.DyncRadioGroup_multiChoice, false);
        a.recycle();
        setOrientation(HORIZONTAL);
    }

    public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
        mListener = listener;
    }

    /** Adds one option per text, after the present ones. */
    public void addAll(List<String> values) {
        if (values == null) {
            return;
        }
        for (String value : values) {
            final CheckBox box = new CheckBox(getContext());
            box.setText(value);
            // Captured before the box is added, so after two existing boxes the first new one gets
            // 2; each listener keeps this fixed index.
            final int position = mItems.size();
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (mUpdating) {
                        return;
                    }
                    if (isChecked && !mMultiChoice) {
                        // The others are unchecked before notifying, so the listener sees the
                        // final single-choice state; those uncheckings send no callbacks because
                        // of mUpdating.
                        uncheckAllBut(position);
                    }
                    if (mListener != null) {
                        mListener.onItemChecked(DyncRadioGroup.this, position, isChecked);
                    }
                }
            });
            mItems.add(box);
            addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void removeAll() {
        // Clearing mItems along with the views makes the next addAll number positions from 0
        // again.
        mItems.clear();
        removeAllViews();
    }

    private void uncheckAllBut(int position) {
        mUpdating = true;
        for (int i = 0; i < mItems.size(); i++) {
            if (i != position) {
                mItems.get(i).setChecked(false);
            }
        }
        mUpdating = false;
    }

    /** Checks the option at position (and, in single choice, unchecks the others). */
    public void setItemChecked(int position) {
        // Out-of-range positions, including any position on an empty group, are ignored.
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        // This is a programmatic check, so mListener is not told about it.
        mUpdating = true;
        if (!mMultiChoice) {
            for (CheckBox box : mItems) {
                box.setChecked(false);
            }
        }
        mItems.get(position).setChecked(true);
        mUpdating = false;
    }

    public void clearChecked() {
        mUpdating = true;
        for (CheckBox box : mItems) {
            box.setChecked(false);
        }
        mUpdating = false;
    }

    /** Positions of the checked options, in order. */
    public int[] getCheckedItems() {
        List<Integer> checked = new ArrayList<>();
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).isChecked()) {
                checked.add(i);
            }
        }
        int[] result = new int[checked.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = checked.get(i);
        }
        return result;
    }

    /** Texts of the checked options, in order. */
    public String[] getCheckedValues() {
        // Built from getCheckedItems, so both arrays list the same options in the same order; e.g.
        // boxes A, B and C with A and C checked give [0, 2] and [A, C].
        int[] items = getCheckedItems();
        String[] values = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            values[i] = mItems.get(items[i]).getText().toString();
        }
        return values;
    }
}
