/*
 * Shows a calendar dialog that marks the days found in a schedule fetched for the code passed
 * under MmatronBaseCode. onCreateView reads that code, then initView binds the header texts and
 * the CalendarView and registers this dialog for date changes and selections. initData then sends
 * the request whose dates become scheme markers. Selecting or changing a date rewrites the
 * month-day, year and lunar header, and the current-day button scrolls the calendar back to today.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.fetures.clubhouse.bean.MmatronSchedule;
import com.blankj.utilcode.util.LogUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ScheduleDateDialogFragment extends DialogFragment implements CalendarView.OnDateSelectedListener, CalendarView.OnDateChangeListener {
    TextView mTextMonthDay;
    TextView mTextYear;
    TextView mTextLunar;
    TextView mTextCurrentDay;
    CalendarView mCalendarView;
    private int mYear;
    View view;

    /**
     * Set only from the arguments in onCreateView. It is null when none were given, and the
     * schedule request is then sent with null.
     */
    String mmatronBaseCode ;
    /**
     * schedule keeps the raw date strings from the last response, and schemes holds the Calendar
     * markers built from them. Both are cleared before each refill, so a repeated response
     * replaces rather than adds.
     */
    List<Calendar> schemes  = new ArrayList<>();
    List<String> schedule  = new ArrayList<>();




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view =  inflater.inflate(R.layout.fragment_choose_ask_leave_date, container, true);
        // 获取从上一个页面传递过来的数据
        Bundle bundle = getArguments();
        if (bundle != null) {
            mmatronBaseCode = bundle.getString("MmatronBaseCode");
        }
        // initView must run before initData, because the response handler writes into
        // mCalendarView. The code is read from the bundle first because the request uses it.
        initView();
        initData();
        return view;
    }



    private void initView(){
        mTextMonthDay = (TextView) view.findViewById(R.id.tv_month_day);
        mTextYear = (TextView)  view.findViewById(R.id.tv_year);
        mTextLunar = (TextView)  view.findViewById(R.id.tv_lunar);
        mTextCurrentDay = (TextView)  view.findViewById(R.id.tv_current_day);
        mCalendarView = (CalendarView)  view.findViewById(R.id.calendarView);
        mCalendarView.setOnDateSelectedListener(this);
        mCalendarView.setOnDateChangeListener(this);
        // mYear starts at the calendar's current year and then follows the year of the latest date
        // shown.
        mYear = mCalendarView.getCurYear();
        view.findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToCurrent();
            }
        });
    }

    private void initData(){
        // A failed request is ignored and leaves the calendar without new markers.
        ClientApi.getMmatronSchedule(getContext(), mmatronBaseCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if(checkDataVerify(response)){
                    MmatronSchedule mmatronSchedule
                            = FastJsonSdk.getJsonBean(response.toString(),MmatronSchedule.class);
                    if (mmatronSchedule == null || mmatronSchedule.getData() == null) {
                        return;
                    }
                    schedule.clear();
                    schedule.addAll(mmatronSchedule.getData().getMmatronSchedule());
                    schemes.clear();
                    for (String date : schedule) {
                        // Each entry is expected as year-month-day. Fewer than three parts make
                        // the array access throw, and a non-numeric part makes Integer.valueOf
                        // throw NumberFormatException.
                        String[] temp = date.split("-");
                        schemes.add(getSchemeCalendar(Integer.valueOf(temp[0]),Integer.valueOf(temp[1]),Integer.valueOf(temp[2]), R.color.green_6,"假"));
                        // setSchemeDate gets the list after each addition, so the last call
                        // carries every marker. With an empty schedule it is never called, and
                        // markers already on the calendar stay.
                        mCalendarView.setSchemeDate(schemes);
                    }
                }

            }

            @Override
            public void onErrorResponse(String code) {

            }
        });
    }


    /**
     * Builds a marker for one day carrying the given color and label text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color,String scheme) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(scheme);
        return calendar;
    }

    public ScheduleDateDialogFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set style & theme
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);


    }

    @Override
    public void onDateChange(Calendar calendar) {
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        // The header shows the month followed by 月 and the day followed by 日. The lunar and year
        // views are made visible on the first change.
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
    }

    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        LogUtils.v(calendar.toString());
        onDateChange(calendar);
    }

    @Override
    public void onYearChange(int year) {

    }

    /**
     * Returns true only when the success field reads as the string "true". A null response gives
     * false, and so does a missing field, which optString turns into an empty string. A JSON
     * boolean true also reads as "true".
     */
    public boolean checkDataVerify(JSONObject response) {
        if (response != null) {
            String success = response.optString("success");
            if (!TextUtils.isEmpty(success) && success.equals("true")) {
                return true;
            }
        }
        return false;
    }

}
