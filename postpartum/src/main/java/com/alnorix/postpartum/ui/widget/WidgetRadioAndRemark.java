/*
 * Wraps a SimpleCheckBox and a remark field from widget_radio_and_remark under a title. Selections
 * are written and read as comma-separated text, matched either by each option's identity or by its
 * content, so callers can store them in either form. The remark field stays hidden until
 * setRemarkHint is called, and getRemark still reads it while hidden.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.common.DefaultCheckData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A titled group of options (single or multiple choice) with an optional remark field, shown once
 * a remark hint is set. Several selected options are written and read as one comma-separated
 * text.
 */
public class WidgetRadioAndRemark extends LinearLayout {

    private final String key;
    private final TextView tvTitle;
    private final SimpleCheckBox scb;
    private final EditText etRemark;

    public WidgetRadioAndRemark(Context context, String key) {
        super(context);
        this.key = key;
        setOrientation(VERTICAL);
        inflate(context, R.layout.widget_radio_and_remark, this);
        tvTitle = findViewById(R.id.tv_item_title);
        scb = findViewById(R.id.scb);
        etRemark = findViewById(R.id.et_remark);
        etRemark.setVisibility(View.GONE);
    }

    public WidgetRadioAndRemark setTitle(@StringRes int title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * @param single     only one option can be selected
     * @param cancelAble a selected option can be unselected again
     */
    public WidgetRadioAndRemark setRadioData(List<DefaultCheckData> datas, boolean single, boolean cancelAble) {
        scb.setSingle(single);
        scb.setCancelAbel(cancelAble);
        scb.setDatas(datas);
        return this;
    }

    public WidgetRadioAndRemark setRemarkHint(@StringRes int hint) {
        etRemark.setHint(hint);
        etRemark.setVisibility(View.VISIBLE);
        return this;
    }

    public void setSelectedItemById(String ids) {
        select(ids, true);
    }

    public void setSelectedItemByName(String names) {
        select(names, false);
    }

    private void select(String values, boolean byId) {
        if (values == null) {
            return;
        }
        // Splits on commas without trimming: "a,b" selects a and b, but "a, b" looks for " b" and
        // misses it. Options not listed are unchecked, and a null value leaves the selection as it
        // was.
        List<String> wanted = Arrays.asList(values.split(","));
        for (SimpleCheckBox.CheckData data : scb.getDatas()) {
            data.setCheck(wanted.contains(byId ? data.getIdentity() : data.getContent()));
        }
        // The flags were changed on the data objects only, so the check box is redrawn to show
        // them.
        scb.fresh();
    }

    public String getSelectedItemId() {
        return join(true);
    }

    public String getSelectedItemName() {
        return join(false);
    }

    private String join(boolean byId) {
        List<String> selected = new ArrayList<>();
        for (SimpleCheckBox.CheckData data : scb.getDatas()) {
            if (data.isCheck()) {
                selected.add(byId ? data.getIdentity() : data.getContent());
            }
        }
        // Selected values come out in option order, not in the order they were set; none selected
        // gives "".
        return TextUtils.join(",", selected);
    }

    public void setRemark(String remark) {
        etRemark.setText(remark);
    }

    public String getRemark() {
        // Surrounding spaces are dropped, so a remark of only spaces reads as "".
        return etRemark.getText().toString().trim();
    }

    public String getKey() {
        return key;
    }
}
