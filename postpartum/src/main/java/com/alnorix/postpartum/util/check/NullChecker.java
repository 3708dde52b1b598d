/*
 * Flags missing input: an empty TextView text, a RadioGroup with no selected data, or a null
 * object that is not a View.
 */
package com.alnorix.postpartum.util.check;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alnorix.postpartum.ui.widget.RadioGroup;

public class NullChecker extends Checker {

    public NullChecker(Object object, String prompt) {
        super(object, prompt);
    }

    @Override
    public boolean checkCorrespond() {
        // Any View other than a TextView or this RadioGroup passes; an empty string passed
        // directly is not null, so it passes too.
        if (object instanceof View) {
            if (object instanceof TextView) {
                // The text is not trimmed, so a TextView holding only spaces passes.
                return TextUtils.isEmpty(((TextView) object).getText().toString());
            } else if(object instanceof RadioGroup){
                return ((RadioGroup)object).getSelectedData() == null;
            } else return false;
        } else
            return object == null;
    }
}
