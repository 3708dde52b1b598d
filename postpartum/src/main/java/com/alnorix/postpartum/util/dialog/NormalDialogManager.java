/*
 * Builds framework dialogs on one Context. The progress, prompt and date dialogs first call
 * canShow, so nothing opens on an Activity that is finishing; toasts and filter popups skip that
 * check. A single ProgressDialog is created on first use and reused across show and dismiss. All
 * plain date pickers go through showDatePicker, which parses the start text, clamps it into the
 * min and max range and sets those bounds on the picker. The date-time picker chains a date dialog
 * into a time dialog, both writing one shared Calendar.
 */
package com.alnorix.postpartum.util.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.alnorix.postpartum.util.FormatUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Plain dialogs of one screen: the progress dialog, toasts, yes/no prompts, date pickers and the
 * filter popups. Dates are given and parsed as yyyy-MM-dd (yyyy-MM-dd HH:mm for the date-time
 * picker); an empty or unreadable text starts the picker at today.
 */
public class NormalDialogManager {

    private final Context context;
    private ProgressDialog progressDialog;

    public NormalDialogManager(Context context) {
        this.context = context;
    }

    private boolean canShow() {
        // Any non-Activity context, such as an application context, always passes.
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    /**
     * Shows a spinning progress dialog that cannot be cancelled; a second call only updates the
     * texts of the one already shown.
     */
    public void showMaterialDialog(CharSequence title, CharSequence msg) {
        if (!canShow()) {
            return;
        }
        // Cancelling is switched off, so the dialog stays up until dismissMaterialDialog is
        // called.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // An empty title keeps whatever title an earlier call set.
        if (!TextUtils.isEmpty(title)) {
            progressDialog.setTitle(title);
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissMaterialDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void toast(String msg) {
        // The application context is used so a toast does not hold on to the screen.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(@StringRes int resId) {
        Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * A message with a confirm and a cancel button; each listener may be null.
     */
    public void showPromptDialog(String message, String sure, String cancel,
                                 DialogInterface.OnClickListener sureListener,
                                 DialogInterface.OnClickListener cancelListener) {
        if (!canShow()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(sure, sureListener)
                .setNegativeButton(cancel, cancelListener)
                .show();
    }

    /**
     * Any date.
     */
    public void showYMDPickerDialog(OnTimeSelectListener listener) {
        showDatePicker("", null, null, listener);
    }

    /**
     * A date after today.
     */
    public void showYMDPickerDialogAfterToday(OnTimeSelectListener listener) {
        // Tomorrow at the current clock time becomes the minimum, which excludes today from the
        // picker.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        showDatePicker("", tomorrow, null, listener);
    }

    /**
     * Today or a date before it, starting at current.
     */
    public void showYMDPickerDialogBeforeToday(String current, OnTimeSelectListener listener) {
        // The maximum is now, so a current date in the future starts the picker at today.
        showDatePicker(current, null, Calendar.getInstance(), listener);
    }

    /**
     * A date between start and end; an empty bound leaves that side open.
     */
    public void showYMDPickerDialogRange(String start, String end, OnTimeSelectListener listener) {
        // The start text is empty, so the picker opens at today clamped into the range. If today
        // is past the end bound, it opens at the end bound.
        showDatePicker("", parseYmd(start), parseYmd(end), listener);
    }

    /**
     * A birthday: today or before, starting at current.
     */
    public void showBirthdayDialog(String current, OnTimeSelectListener listener) {
        showDatePicker(current, null, Calendar.getInstance(), listener);
    }

    /**
     * Any date, starting at current.
     */
    public void showPickerDialog(String current, OnTimeSelectListener listener) {
        showDatePicker(current, null, null, listener);
    }

    /**
     * A date and then a time of day, starting at current (yyyy-MM-dd HH:mm).
     */
    public void showYMDHSPickerDialog(String current, OnTimeSelectListener listener) {
        if (!canShow()) {
            return;
        }
        Calendar start = null;
        if (!TextUtils.isEmpty(current)) {
            // When parsing yields null, the fallback below starts the picker at now.
            start = FormatUtil.getInstance().ymdhmToDate(current);
        }
        final Calendar selected = start != null ? start : Calendar.getInstance();
        DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, day) -> {
            // set(year, month, day) keeps the hour and minute already in selected, and those
            // become the time picker's start values. The month is zero-based, exactly as the date
            // picker passes it.
            selected.set(year, month, day);
            new TimePickerDialog(context, (timeView, hour, minute) -> {
                selected.set(Calendar.HOUR_OF_DAY, hour);
                selected.set(Calendar.MINUTE, minute);
                // Seconds are zeroed, so picking 9:05 gives 09:05:00.
                selected.set(Calendar.SECOND, 0);
                // The listener receives the time picker's view, not the date picker's.
                listener.onTimeSelect(selected.getTime(), timeView);
            }, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), true).show();
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        dateDialog.show();
    }

    /**
     * These popups open without the canShow check.
     */
    public void showFilterCustomerDialog(View anchor, FilterCustomerPopupWindow.CustomerFilterData data,
                                         FilterCustomerPopupWindow.DialogListener listener) {
        FilterCustomerPopupWindow window = new FilterCustomerPopupWindow(context);
        window.setFilterData(data);
        window.setDialogListener(listener);
        window.showAsDropDownSelf(anchor);
    }

    public void showFilterOrderDialog(View anchor, FilterOrderPopupWindow.FilterOrderData data,
                                      FilterOrderPopupWindow.DialogListener listener) {
        FilterOrderPopupWindow window = new FilterOrderPopupWindow(context);
        window.setFilterData(data);
        window.setDialogListener(listener);
        window.showAsDropDownSelf(anchor);
    }

    private Calendar parseYmd(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Whatever ymdToDate returns is passed on, including null, which callers treat as no
        // value.
        return FormatUtil.getInstance().ymdToDate(text);
    }

    private void showDatePicker(String current, Calendar min, Calendar max, OnTimeSelectListener listener) {
        if (!canShow()) {
            return;
        }
        Calendar start = parseYmd(current);
        if (start == null) {
            start = Calendar.getInstance();
        }
        // Example: a current date in the future with a maximum of today starts the picker at a
        // copy of today.
        if (max != null && start.after(max)) {
            start = (Calendar) max.clone();
        }
        // min is applied after max, so if min lies after max, the start ends up at min.
        if (min != null && start.before(min)) {
            start = (Calendar) min.clone();
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // clear() zeroes every field, so the reported Date is midnight at the start of the
            // picked day in the default time zone.
            picked.clear();
            picked.set(year, month, day);
            listener.onTimeSelect(picked.getTime(), view);
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (min != null) {
            // The bounds are exact instants; minimum tomorrow at the current clock time still
            // allows tomorrow to be picked.
            dialog.getDatePicker().setMinDate(min.getTimeInMillis());
        }
        if (max != null) {
            dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        }
        dialog.show();
    }

    /**
     * Receives the picked date and the picker's view.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }
}
