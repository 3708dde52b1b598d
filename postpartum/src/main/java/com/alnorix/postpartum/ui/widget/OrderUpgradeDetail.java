/*
 * Builds a summary box in code: a head line with title and red count, then a date line and four
 * content lines stacked below. Callers fill a Data object and pass it to setData, which writes
 * every view in one go. The title and count are always shown, while the date and content lines are
 * shown only when their text is non-empty. Calling setData again overwrites all fields, so a field
 * left unset in the new Data clears or hides what was shown before.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alnorix.postpartum.R;

/**
 * Summary box of an order: a title with a count (followed by the count unit when wanted), an
 * optional date and up to four lines of details. Empty lines are hidden.
 */
public class OrderUpgradeDetail extends LinearLayout {

    private final TextView tvTitle;
    private final TextView tvCount;
    private final TextView tvDate;
    /**
     * Content lines in display order; setData maps firstContent to index 0 through fourthContent
     * to index 3.
     */
    private final TextView[] tvContents = new TextView[4];

    public OrderUpgradeDetail(Context context) {
        this(context, null);
    }

    public OrderUpgradeDetail(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderUpgradeDetail(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int padding = getResources().getDimensionPixelOffset(R.dimen.x_12dp);
        setPadding(padding, padding, padding, padding);
        LinearLayout head = new LinearLayout(context);
        head.setOrientation(HORIZONTAL);
        tvTitle = new TextView(context);
        tvCount = new TextView(context);
        tvCount.setTextColor(getResources().getColor(R.color.red_1));
        head.addView(tvTitle);
        head.addView(tvCount);
        addView(head);
        tvDate = new TextView(context);
        addView(tvDate);
        for (int i = 0; i < tvContents.length; i++) {
            tvContents[i] = new TextView(context);
            addView(tvContents[i]);
        }
    }

    public void setData(Data data) {
        tvTitle.setText(data.detailTitle);
        // A null count becomes "" so the unit format still gets a string. With showUnit on, count
        // "3" is passed into the format_count_unit resource string and the result is shown instead
        // of the bare "3".
        String count = data.detailCount == null ? "" : data.detailCount;
        tvCount.setText(data.showUnit ? String.format(getContext().getString(R.string.format_count_unit), count) : count);
        show(tvDate, data.detailDate);
        show(tvContents[0], data.firstContent);
        show(tvContents[1], data.secondContent);
        show(tvContents[2], data.thridContent);
        show(tvContents[3], data.fourthContent);
    }

    private void show(TextView view, String text) {
        view.setText(text);
        // TextUtils.isEmpty treats null and "" alike, so both hide the line with GONE and free its
        // space.
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * What the box shows. The count unit is shown unless switched off.
     */
    public static class Data {
        private String detailTitle;
        private String detailDate;
        private String detailCount;
        private String firstContent;
        private String secondContent;
        private String thridContent;
        private String fourthContent;
        /**
         * Defaults to true, so the unit is added unless setShowUnit(false) is called.
         */
        private boolean showUnit = true;

        public void setDetailTitle(String detailTitle) {
            this.detailTitle = detailTitle;
        }

        public void setDetailDate(String detailDate) {
            this.detailDate = detailDate;
        }

        public void setDetailCount(String detailCount) {
            this.detailCount = detailCount;
        }

        public void setFirstContent(String firstContent) {
            this.firstContent = firstContent;
        }

        public void setSecondContent(String secondContent) {
            this.secondContent = secondContent;
        }

        public void setThridContent(String thridContent) {
            this.thridContent = thridContent;
        }

        public void setFourthContent(String fourthContent) {
            this.fourthContent = fourthContent;
        }

        public void setShowUnit(boolean showUnit) {
            this.showUnit = showUnit;
        }
    }
}
