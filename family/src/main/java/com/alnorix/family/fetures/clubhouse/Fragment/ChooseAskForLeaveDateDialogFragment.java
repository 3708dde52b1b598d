/*
 * Shows a calendar dialog from which the user picks a leave date and hands it back to the host
 * activity. onCreateView reads the "time" argument into flag, wires the calendar in initView and
 * then asks the server for the schedule in initData. Each schedule date is marked on the calendar.
 * A clicked date is reformatted to "yyyy-MM-dd" and refused with a toast if it is in the schedule.
 * Otherwise it goes to the begin or end callback, chosen by flag, and the dialog closes.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.bean.MmatronSchedule;
import com.blankj.utilcode.util.LogUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 选择请假时间dialog
 */

public class ChooseAskForLeaveDateDialogFragment extends DialogFragment implements CalendarView.OnDateSelectedListener, CalendarView.OnDateChangeListener {
    TextView mTextMonthDay;
    TextView mTextYear;
    TextView mTextLunar;
    TextView mTextCurrentDay;
    CalendarView mCalendarView;
    View view;
    /**
     * Receives the picked date when flag is "begin"; set in onAttach and cleared in onDetach.
     */
    private OnBeginTimeListener OnBeginTimeListener;

    public interface OnBeginTimeListener {
        public void setBeginDate(String stringBuilder);
    }

    /**
     * Receives the picked date when flag is "end"; same lifecycle as the begin callback.
     */
    private OnEndTimeListener OnEndTimeListener;

    public interface OnEndTimeListener {
        public void setEndDate(String stringBuilder);
    }

    private int mYear;
    /**
     * Marker entries built from schedule and handed to the calendar view.
     */
    List<Calendar> schemes = new ArrayList<>();
    /**
     * Server dates as strings, used both to draw markers and to reject clicked dates by exact
     * string match.
     */
    List<String> schedule = new ArrayList<>();
    String mmatronBaseCode = "";
    /**
     * "begin" or "end" from the "time" argument; with any other value or null, a click only closes
     * the dialog.
     */
    String flag;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context must implement both callback interfaces, or attaching throws a
        // RuntimeException.
        if (context instanceof OnBeginTimeListener) {

            OnBeginTimeListener = (OnBeginTimeListener) context;

        } else {

            throw new RuntimeException(context.toString()
                    + " must implement OnBeginTimeListener");

        }

        if (context instanceof OnEndTimeListener) {

            OnEndTimeListener = (OnEndTimeListener) context;

        } else {

            throw new RuntimeException(context.toString()
                    + " must implement OnEndTimeListener");

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropping the references keeps the detached dialog from holding on to the host.
        OnBeginTimeListener = null;
        OnEndTimeListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_choose_ask_leave_date, container, true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            flag = bundle.getString("time");
        }
        // initView must run first because the schedule callback in initData writes to
        // mCalendarView.
        initView();
        initData();
        return view;
    }

    private void initView() {
        mTextMonthDay = (TextView) view.findViewById(R.id.tv_month_day);
        mTextYear = (TextView) view.findViewById(R.id.tv_year);
        mTextLunar = (TextView) view.findViewById(R.id.tv_lunar);
        mTextCurrentDay = (TextView) view.findViewById(R.id.tv_current_day);
        mCalendarView = (CalendarView) view.findViewById(R.id.calendarView);
        mCalendarView.setOnDateSelectedListener(this);
        mCalendarView.setOnDateChangeListener(this);
        mYear = mCalendarView.getCurYear();
        // Tapping this view scrolls the calendar back to today.
        view.findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToCurrent();
            }
        });
    }

    private void initData() {
        ClientApi.getMmatronSchedule(getContext(), mmatronBaseCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    MmatronSchedule bean = FastJsonSdk.getJsonBean(response.toString(), MmatronSchedule.class);
                    if (bean != null && bean.getData() != null) {
                        schedule.clear();
                        schedule.addAll(bean.getData().getMmatronSchedule());
                        schemes.clear();
                        for (String s : schedule) {
                            // Each entry is split on "-" into year, month and day for
                            // Integer.valueOf; an entry without three numeric parts throws inside
                            // this callback.
                            String[] split = s.split("-");
                            schemes.add(getSchemeCalendar(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]), R.color.green_6, "假"));
                            // Called once per entry with the growing list, so the last call
                            // carries every marker.
                            mCalendarView.setSchemeDate(schemes);
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String errMsg) {

            }
        });
    }

    /**
     * Builds a marker-only calendar entry for one day with the given color resource and label.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Override
    public void onDateChange(com.haibin.calendarview.Calendar calendar) {
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        LogUtils.v(calendar.toString());
        onDateChange(calendar);
        String date = null;
        try {
            // If parsing fails, date stays null and still goes through the checks below.
            date = strToDateFormat(calendar.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (isClick) {
            // The match is on exact strings, so a schedule entry blocks a day only if it is
            // zero-padded like the "yyyy-MM-dd" output of strToDateFormat.
            if (schedule.size() > 0 && schedule.contains(date)) {
                ToastUtils.with(getContext()).show("该日期在档期内，无法选择。");
            } else {
                if ("begin".equals(flag)) {
                    OnBeginTimeListener.setBeginDate(date);
                } else if ("end".equals(flag)){
                    OnEndTimeListener.setEndDate(date);
                }
                // The dialog closes after any click on a free date, even when flag matches neither
                // callback.
                dismiss();
            }
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // An IllegalStateException from showing is caught and ignored rather than passed to
            // the caller.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Reformats an eight-digit "yyyyMMdd" string to zero-padded "yyyy-MM-dd"; because parsing is
     * strict, an impossible date such as month 13 raises ParseException instead of rolling over.
     */
    public static String strToDateFormat( String date) throws ParseException {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);//注意月份是MM
        simpleDateFormat1.setLenient(false);
        Date simpleDate = simpleDateFormat1.parse(date);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return simpleDateFormat2.format(simpleDate);
    }

    /**
     * 验证返回的数据是否验证通过
     *
     * @param res 返回的json数据
     * @return true 验证通过，false 验证失败
     */
    public boolean checkDataVerify(JSONObject res) {
        // optString turns a boolean true into "true", so either form passes; a missing key gives
        // an empty string and fails.
        if (res != null) {
            String verified = res.optString("success");
            if (!TextUtils.isEmpty(verified) && verified.equals("true")) {
                return true;
            }
        }
        return false;
    }
}
