/*
 * Inflates a caller-chosen layout into itself and binds a title, an optional description, an
 * optional unit and an edit field. The setters return this, so a row can be set up in one chain.
 * getKey and getContent let the caller collect key and value pairs from many rows.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.alnorix.postpartum.R;

/**
 * A labelled input row built from the given layout (tv_title, et_content and, where the layout has
 * them, tv_desc and tv_unit). The key names the value when it is sent.
 */
public class WidgetFetchInput extends LinearLayout {

    private final String key;
    private final TextView tvTitle;
    private final TextView tvDesc;
    private final TextView tvUnit;
    private final EditText etContent;

    public WidgetFetchInput(Context context, String key, @LayoutRes int layout) {
        super(context);
        this.key = key;
        setOrientation(VERTICAL);
        inflate(context, layout, this);
        // Every layout passed in must have tv_item_title and et_content; without them these fields
        // are null and setTitle or the content methods throw.
        tvTitle = findViewById(R.id.tv_item_title);
        // The description and unit views may be absent from the layout; findViewById then returns
        // null, and setDesc and setUnit skip them.
        tvDesc = findViewById(R.id.tv_desc);
        tvUnit = findViewById(R.id.tv_unit);
        etContent = findViewById(R.id.et_content);
        // Hides the description and unit until a non-empty text is set.
        setDesc(null);
        setUnit(null);
    }

    public WidgetFetchInput setTitle(@StringRes int title) {
        tvTitle.setText(title);
        return this;
    }

    public WidgetFetchInput setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public WidgetFetchInput setDesc(String desc) {
        if (tvDesc != null) {
            tvDesc.setText(desc);
            tvDesc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public WidgetFetchInput setUnit(String unit) {
        if (tvUnit != null) {
            tvUnit.setText(unit);
            tvUnit.setVisibility(TextUtils.isEmpty(unit) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public WidgetFetchInput setInputType(int inputType) {
        etContent.setInputType(inputType);
        return this;
    }

    public void setContent(String content) {
        etContent.setText(content);
    }

    public String getKey() {
        return key;
    }

    public String getContent() {
        // Surrounding spaces are dropped, so "  12 " is returned as "12".
        return etContent.getText().toString().trim();
    }
}
