/*
 * Lays out one equally wide radio button per option in a horizontal row and keeps the selection in
 * the DataFormat objects rather than in the buttons. setDatas copies the list, keeps at most one
 * checked flag and draws. A tap rewrites every flag, redraws all buttons through fresh and then
 * tells the listener. getSelectedData reads the flags, so it matches what was last drawn.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of radio buttons built from a list of texts; at most one is selected.
 */
public class RadioGroup extends LinearLayout {

    private final List<DataFormat> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RadioGroup(Context context) {
        this(context, null);
    }

    public RadioGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Replaces the options; the first one marked checked is selected.
     */
    public void setDatas(List<DataFormat> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        boolean found = false;
        for (DataFormat data : datas) {
            // Keeps only the first checked flag. For flags true, false, true, the first stays
            // true, and the third becomes false because found is already set. The DataFormat
            // objects are the caller's, so their flags change too.
            data.checked = data.checked && !found;
            found |= data.checked;
        }
        fresh();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The text of the selected option, or null when none is selected.
     */
    public String getSelectedData() {
        for (DataFormat data : datas) {
            if (data.checked) {
                return data.getContent();
            }
        }
        return null;
    }

    private void fresh() {
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            final int position = i;
            final DataFormat data = datas.get(i);
            RadioButton button = new RadioButton(getContext());
            button.setText(data.getContent());
            button.setChecked(data.checked);
            button.setOnClickListener(v -> {
                for (DataFormat item : datas) {
                    // Compares by reference, so two options with the same text are still told
                    // apart. The listener runs after the redraw and gets the tapped button, which
                    // fresh has already removed from the layout.
                    item.checked = item == data;
                }
                fresh();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, data);
                }
            });
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            addView(button, params);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, DataFormat data);
    }

    /**
     * One option: its text and whether it is selected.
     */
    public static class DataFormat {
        private boolean checked;
        private final String content;

        public DataFormat(boolean checked, String content) {
            this.checked = checked;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public boolean isChecked() {
            return checked;
        }
    }
}
