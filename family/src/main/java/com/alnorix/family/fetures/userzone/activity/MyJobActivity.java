/*
 * Shows a month calendar of the user's jobs and, under it, the selected day's tasks in two lists
 * split by their abnormal-message flag. Selecting a day in a new month, or the first selection,
 * asks the server for that month's tasks. The answer is stored in mTaskList, marks each task date
 * on the calendar and fills both lists for the selected day. Picking another day in the same month
 * only re-reads mTaskList through changeDay. mCurrentCalendar holds the last selection and decides
 * which path runs, and returning with a refresh result reloads the month.
 */
package com.alnorix.family.fetures.userzone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.MonthTaskListBean;
import com.alnorix.family.fetures.userzone.adapter.JobMsgAdapter;
import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class MyJobActivity extends BaseActivity implements View.OnClickListener, CalendarView.OnDateSelectedListener, CalendarView.OnDateChangeListener {
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;
    @BindView(R.id.tv_year)
    TextView mTextYear;
    @BindView(R.id.tv_lunar)
    TextView mTextLunar;
    @BindView(R.id.tv_current_day)
    TextView mTextCurrentDay;
    @BindView(R.id.ll_normal_msg)
    LinearLayout mLayoutNormalMsg;
    @BindView(R.id.ll_warning_msg)
    LinearLayout mLayoutWarningMsg;
    @BindView(R.id.rv_todo_list)
    RecyclerView mRvTodoList;
    @BindView(R.id.rv_warning_list)
    RecyclerView mRvWarningList;

    /**
     * Month entries from the last usable response, one per task date; null before the first answer
     * and after an error, which makes getSpecialDayTaskList find nothing.
     */
    private List<MonthTaskListBean.DataBean.TaskBaseBeanListBean> mTaskList = null;
    /**
     * Dates parsed from the month's entries; rebuilt on each usable response and cleared on error,
     * then turned into calendar marks by addSchemes.
     */
    private List<java.util.Calendar> mCalendarList = new ArrayList<>();
    private JobMsgAdapter mTodoAdapter = null;
    private JobMsgAdapter mWarningAdapter = null;
    private int mYear;
    private Context mContext = this;
    /**
     * Last selected day: its year and month decide whether a new request is sent, its day whether
     * changeDay runs, and the response handler filters entries by it.
     */
    private Calendar mCurrentCalendar;

    List<MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean> mNormalListBeans = new ArrayList<>();
    /**
     * Selected day's items with any nonzero flag, indexed the same way by the warning click
     * handler.
     */
    List<MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean> mWarningListBeans = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Uses the default time zone; the resulting MONTH field is 0-based, which addSchemes corrects.
     */
    private java.util.Calendar date2Calendar(Date date) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    @Override
    protected void initViews() {
        LinearLayoutManager todoLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager warningLayoutManager = new LinearLayoutManager(this);
        todoLayoutManager.setSmoothScrollbarEnabled(true);// 滑动平滑
        todoLayoutManager.setAutoMeasureEnabled(true);// 可以动态测量子View的（高度）
        warningLayoutManager.setSmoothScrollbarEnabled(true);// 滑动平滑
        warningLayoutManager.setAutoMeasureEnabled(true);// 可以动态测量子View的（高度）
        mRvTodoList.setLayoutManager(todoLayoutManager);
        mRvTodoList.setHasFixedSize(true);
        mRvWarningList.setLayoutManager(warningLayoutManager);
        mRvWarningList.setHasFixedSize(true);
        mRvTodoList.setNestedScrollingEnabled(false);// 不拦截 RecycleView 滑动事件
        mRvWarningList.setNestedScrollingEnabled(false);// 不拦截 RecycleView 滑动事件
        mTodoAdapter = new JobMsgAdapter();
        mWarningAdapter = new JobMsgAdapter();
        // The item comes from mNormalListBeans, where only items with flag 0 are added, so the
        // abnormal flag passed on is 0 for every item here.
        mTodoAdapter.setItemClickListener(new JobMsgAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean taskBaseListBean = mNormalListBeans.get(position);
                String taskNo = taskBaseListBean.getTaskCode();
                int abnormalFlag = taskBaseListBean.getAbnMsgFlg();
                UIHelper.ToMessageDetailActivity((Activity) mContext, taskNo, abnormalFlag, taskBaseListBean.getSysPushFlg());
            }
        });
        // Warning items open the system-message page with only their task code.
        mWarningAdapter.setItemClickListener(new JobMsgAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean taskBaseListBean = mWarningListBeans.get(position);
                String taskNo = taskBaseListBean.getTaskCode();
                UIHelper.ToSystemMsgActivity(mContext, taskNo);
            }
        });
        mRvTodoList.setAdapter(mTodoAdapter);
        mRvWarningList.setAdapter(mWarningAdapter);
        // Tapping fl_current scrolls the calendar back to the current day.
        findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToCurrent();
            }
        });

        mCalendarView.setOnDateChangeListener(this);
        mCalendarView.setOnDateSelectedListener(this);
        // Until the first onDateChange the header shows today's date, and the lunar label holds
        // the fixed text for today.
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));
    }

    /**
     * 获取每个月里的任务情况
     *
     * @param taskMonth 年月字符串
     */
    private void getMonthTaskList(String taskMonth) {
        // The month string comes from mCurrentCalendar's caller; the reply is handled only in
        // these callbacks, so the lists change after the request returns.
        ClientApi.getMonthTaskList(this, taskMonth, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject data) {
                // A response that fails checkDataVerify changes nothing: lists, panels and marks
                // stay as they were.
                if (checkDataVerify(data)) {
                    MonthTaskListBean jsonBean = FastJsonSdk.getJsonBean(data.toString(), MonthTaskListBean.class);
                    // A response without data or a task list hides both panels but keeps the old
                    // mTaskList and calendar marks.
                    if (jsonBean != null && jsonBean.getData() != null && jsonBean.getData().getTaskBaseBeanList() != null) {
                        if (mTaskList != null) {
                            mTaskList = null;
                        }
                        mTaskList = jsonBean.getData().getTaskBaseBeanList();
                        List<MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean> taskBaseList = new ArrayList<>();
                        for (MonthTaskListBean.DataBean.TaskBaseBeanListBean taskBaseBeanListBean : mTaskList) {
                            // Only entries dated the selected day are shown. When the month
                            // changed, onDateSelected skips changeDay, so this is what fills the
                            // lists for the new month. Every entry with that date is merged.
                            if (taskBaseBeanListBean.getTaskDate().equals(DateUtil.getSelcDateYearMonthDayString(mCurrentCalendar.getYear(), mCurrentCalendar.getMonth(), mCurrentCalendar.getDay()))) {
                                taskBaseList.addAll(taskBaseBeanListBean.getTaskBaseList());
                            }
                        }
                        // Both lists are cleared before the split so items of an earlier day never
                        // remain; flag 0 goes to normal, any other value to warning. Example:
                        // flags 0, 2, 0 give two normal items and one warning item.
                        mNormalListBeans.clear();
                        mWarningListBeans.clear();
                        if (taskBaseList.size() > 0) {
                            for (int i = 0; i < taskBaseList.size(); i++) {
                                MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean taskBaseBeanListBean = taskBaseList.get(i);
                                if (taskBaseBeanListBean.getAbnMsgFlg() == 0) {
                                    mNormalListBeans.add(taskBaseBeanListBean);
                                } else {
                                    mWarningListBeans.add(taskBaseBeanListBean);
                                }
                            }
                            updateMsgAdapter(mNormalListBeans, mWarningListBeans);
                        } else {
                            mLayoutNormalMsg.setVisibility(View.GONE);
                            mLayoutWarningMsg.setVisibility(View.GONE);
                        }


                        // Marks are rebuilt from every entry of the new month, parsing each
                        // taskDate as yyyyMMdd, so each entry gives one mark.
                        mCalendarList.clear();
                        for (MonthTaskListBean.DataBean.TaskBaseBeanListBean date : jsonBean.getData().getTaskBaseBeanList()) {
                            mCalendarList.add(date2Calendar(TimeUtils.string2Date(date.getTaskDate(), new SimpleDateFormat("yyyyMMdd", Locale.CHINA))));
                        }
                        addSchemes();
                    } else {
                        mLayoutNormalMsg.setVisibility(View.GONE);
                        mLayoutWarningMsg.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                // With mTaskList null, later day changes in this month find no entry and hide the
                // panels until a month request succeeds; clearing mCalendarList removes all marks.
                mTaskList = null;
                mLayoutNormalMsg.setVisibility(View.GONE);
                mLayoutWarningMsg.setVisibility(View.GONE);
                mCalendarList.clear();
                addSchemes();
            }
        });
    }

    /**
     * The +1 turns java.util.Calendar's 0-based month into the month the calendar view uses: an
     * entry in March has MONTH 2 and becomes month 3. Every mark is gray with the text 工, and the
     * whole list is handed to the view at once.
     */
    private void addSchemes() {
        List<com.haibin.calendarview.Calendar> list = new ArrayList<>();
        for (java.util.Calendar calendar : mCalendarList) {
            list.add(getSchemeCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH), getResources().getColor(R.color.gray_1), "工"));
        }
        mCalendarView.setSchemeDate(list);
    }


    @Override
    public void onDateChange(com.haibin.calendarview.Calendar calendar) {
        // Year and lunar text are made visible again and the header follows whatever date the
        // calendar reports.
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
    }

    @Override
    public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Example, with day 5 of a month selected: picking day 12 of the same month skips the
        // request and calls changeDay; picking any day of another month sends a request; picking
        // day 5 again does nothing.
        if (mCurrentCalendar == null || (calendar.getYear() != mCurrentCalendar.getYear() || calendar.getMonth() != mCurrentCalendar.getMonth())) {
            mCurrentCalendar = calendar;
            //月到新一月，获取后台请求
            getMonthTaskList(DateUtil.getSelcDateYearMonthString(calendar.getYear(), calendar.getMonth()));
        }

        // If the month branch just ran, mCurrentCalendar already equals calendar, so this day
        // branch is skipped for that selection: the month's answer fills the day's lists.
        if (mCurrentCalendar == null || (calendar.getDay() != mCurrentCalendar.getDay())) {
            mCurrentCalendar = calendar;
            //判断当前日期是否在日程中
            changeDay(DateUtil.getSelcDateYearMonthDayString(calendar.getYear(), calendar.getMonth(), calendar.getDay()));
        }
    }

    @Override
    public void onYearChange(int year) {
        // The year is written into the month-day view, replacing its month and day text.
        mTextMonthDay.setText(String.valueOf(year));
    }

    /**
     * Works only from mTaskList of the last response and sends no request. When the day has no
     * entry or an empty list, both panels are hidden but the backing lists are not cleared.
     */
    private void changeDay(String day) {
        MonthTaskListBean.DataBean.TaskBaseBeanListBean taskList = getSpecialDayTaskList(day);
        if (taskList == null) {
            mLayoutNormalMsg.setVisibility(View.GONE);
            mLayoutWarningMsg.setVisibility(View.GONE);
        } else {
            List<MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean> taskBaseList = taskList.getTaskBaseList();
            if (taskBaseList == null || taskBaseList.size() <= 0) {
                mLayoutNormalMsg.setVisibility(View.GONE);
                mLayoutWarningMsg.setVisibility(View.GONE);
            } else {
                mNormalListBeans.clear();
                mWarningListBeans.clear();
                for (int i = 0; i < taskBaseList.size(); i++) {
                    MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean taskBaseBeanListBean = taskBaseList.get(i);
                    if (taskBaseBeanListBean.getAbnMsgFlg() == 0) {
                        mNormalListBeans.add(taskBaseBeanListBean);
                    } else {
                        mWarningListBeans.add(taskBaseBeanListBean);
                    }
                }
                updateMsgAdapter(mNormalListBeans, mWarningListBeans);
            }
        }
    }

    /**
     * Each panel is shown and its adapter given the list only when that list has items; an empty
     * list just hides its panel.
     */
    private void updateMsgAdapter(List<MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean> normalListBeans, List<MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean> warningListBeans) {
        if (normalListBeans.size() > 0) {
            mLayoutNormalMsg.setVisibility(View.VISIBLE);
            mTodoAdapter.setSrc(normalListBeans);
        } else {
            mLayoutNormalMsg.setVisibility(View.GONE);
        }
        if (warningListBeans.size() > 0) {
            mLayoutWarningMsg.setVisibility(View.VISIBLE);
            mWarningAdapter.setSrc(warningListBeans);
        } else {
            mLayoutWarningMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Expects a month already in the calendar view's numbering, as addSchemes supplies; the color
     * overrides the default mark color for this one date.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Linear scan returning the first entry whose taskDate equals day, or null when mTaskList is
     * null, empty or has no match. Unlike the response handler, later entries with the same date
     * are not merged.
     */
    private MonthTaskListBean.DataBean.TaskBaseBeanListBean getSpecialDayTaskList(String day) {
        if (mTaskList != null && mTaskList.size() > 0) {
            for (int i = 0; i < mTaskList.size(); i++) {
                MonthTaskListBean.DataBean.TaskBaseBeanListBean taskBaseBeanListBean = mTaskList.get(i);
                if (day.equals(taskBaseBeanListBean.getTaskDate())) {
                    return taskBaseBeanListBean;
                }
            }
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On this result the calendar scrolls to today and the month held in mCurrentCalendar at
        // the time of this call is requested again, rebuilding lists and marks from fresh data.
        if (resultCode == KEY_REFRESH_MESSAGE_LIST) {
            mCalendarView.scrollToCurrent();
            getMonthTaskList(DateUtil.getSelcDateYearMonthString(mCurrentCalendar.getYear(), mCurrentCalendar.getMonth()));
        }
    }

    @Override
    @OnClick({R.id.iv_right})
    public void onClick(View v) {
        // Only iv_right is handled; it opens the new-message screen.
        switch (v.getId()) {
            case R.id.iv_right:
                UIHelper.ToNewMessageActivity(this);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Layout holding the calendar, the header views and both message panels bound by the
        // fields above.
        return R.layout.activity_my_job;
    }
}
