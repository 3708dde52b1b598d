// Stand-in for com.bigkoo.pickerview.TimePickerView (Android-PickerView library, 3.x builder API): a dialog
// with one wheel (NumberPicker) per column switched on by setType (year, month, day, hour, minute, second),
// each followed by its label, kept inside the range; "确定" reports the picked Date to the listener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private AlertDialog dialog;

    private TimePickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        type = builder.type;
        labels = builder.labels;
        start = builder.start != null ? (Calendar) builder.start.clone()
                : new GregorianCalendar(1900, Calendar.JANUARY, 1, 0, 0, 0);
        end = builder.end != null ? (Calendar) builder.end.clone()
                : new GregorianCalendar(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        current = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        clamp();
    }

    /** Moves the wheels to this date (kept inside the range). */
    public void setDate(Calendar date) {
        current.setTimeInMillis((date != null ? date : Calendar.getInstance()).getTimeInMillis());
        clamp();
        if (dialog != null) {
            refresh();
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        refresh();
        dialog.show();
    }

    private AlertDialog createDialog() {
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            final int index = i;
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    setField(index, newVal);
                    clamp();
                    refresh();
                }
            });
            pickers[i] = picker;
            wheels.addView(picker);
            if (labels[i] != null && !labels[i].isEmpty()) {
                TextView label = new TextView(context);
                label.setText(labels[i]);
                label.setPadding(4, 0, 12, 0);
                wheels.addView(label);
            }
        }
        // The wheels sit in a platform AlertDialog with fixed 取消 and 确定 buttons. The library
        // instead draws its own wheel views, which slide in at the bottom of the window, and lets
        // the button texts be set.
        return new AlertDialog.Builder(context)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The wheels' values are read here, so values set on them directly count too.
                        for (int i = 0; i < FIELDS.length; i++) {
                            if (pickers[i] != null) {
                                setField(i, pickers[i].getValue());
                            }
                        }
                        clamp();
                        if (listener != null) {
                            // The view argument is always null here. The library passes the view
                            // given to show(View), but this stub has no such overload.
                            listener.onTimeSelect(current.getTime(), null);
                        }
                    }
                })
                .create();
    }

    /** Sets one column's value as shown (month 1-12); a day past the month's end becomes its last day. */
    private void setField(int index, int value) {
        int field = FIELDS[index];
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, field == Calendar.MONTH ? value - 1 : value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(field, value);
        }
    }

    private void clamp() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Sets each wheel's bounds (narrowed at the range's ends) and value from the current date. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int shift = field == Calendar.MONTH ? 1 : 0;
            int min = atStart ? start.get(field) + shift : current.getActualMinimum(field) + shift;
            int max = atEnd ? end.get(field) + shift : current.getActualMaximum(field) + shift;
            int value = current.get(field) + shift;
            NumberPicker picker = pickers[i];
            if (picker != null) {
                min = Math.min(min, value);
                max = Math.max(max, value);
                if (min > picker.getMaxValue()) {
                    picker.setMaxValue(max);
                    picker.setMinValue(min);
                } else {
                    picker.setMinValue(min);
                    picker.setMaxValue(max);
                }
                picker.setValue(value);
                picker.setWrapSelectorWheel(false);
            }
            atStart = atStart && value == start.get(field) + shift;
            atEnd = atEnd && value == end.get(field) + shift;
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar start;
        private Calendar end;
        private Calendar date;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which columns show: year, month, day, hour, minute, second. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /** The text after each column; null or "" for none. */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** The earliest and latest date that can be picked; null for no bound on that side. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            start = startDate;
            end = endDate;
            return this;
        }

        /** The date the wheels start on (now when not set). */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
