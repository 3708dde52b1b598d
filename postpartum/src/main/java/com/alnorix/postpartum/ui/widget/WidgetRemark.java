/*
 * Wraps an inflated EditText in a vertical LinearLayout and pairs the caller's key with the typed
 * text, which getContent returns trimmed.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alnorix.postpartum.R;

/**
 * A free-text remark row. The key names the value when it is sent.
 */
public class WidgetRemark extends LinearLayout {

    private final String key;
    private final EditText etRemark;

    public WidgetRemark(Context context, String key) {
        super(context);
        this.key = key;
        setOrientation(VERTICAL);
        inflate(context, R.layout.widget_remark, this);
        // The lookup only finds the EditText after the inflate above has attached the layout to
        // this view.
        etRemark = findViewById(R.id.et_remark);
    }

    public WidgetRemark setHint(String hint) {
        etRemark.setHint(hint);
        return this;
    }

    public void setRemak(String remark) {
        etRemark.setText(remark);
    }

    public String getKey() {
        return key;
    }

    public String getContent() {
        // Whitespace-only input gives "".
        return etRemark.getText().toString().trim();
    }
}
