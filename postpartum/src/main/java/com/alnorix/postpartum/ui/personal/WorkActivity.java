/*
 * Shows the signed-in subsidiary's work tasks for the day picked on a calendar. When the picked
 * date moves to another year or month, requestMonthTask fetches that whole month; when only the
 * day changes, the cached month in bean is filtered again. fillDataAfterRequest keeps only the
 * picked day's tasks, sorts them into normal, warning and notification lists by abnMsgFlg, shows
 * or hides each section, and marks every task date of the month on the calendar. mCurrentCalendar
 * and bean are the shared state that onDateSelected, the request callbacks and onActivityResult
 * read and reset.
 */
package com.alnorix.postpartum.ui.personal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.WorkMessageHolder;
import com.alnorix.postpartum.models.MonthTaskBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkActivity extends BaseActivity implements CalendarView.OnDateSelectedListener, View.OnClickListener {
    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_lunar)
    TextView tvLunar;
    @BindView(R.id.ib_calendar)
    ImageView ibCalendar;
    @BindView(R.id.tv_current_day)
    TextView tvCurrentDay;
    @BindView(R.id.fl_current)
    FrameLayout flCurrent;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.rv_todo_list)
    RecyclerView rvTodoList;
    @BindView(R.id.ll_normal_msg)
    LinearLayout llNormalMsg;
    @BindView(R.id.rv_warning_list)
    RecyclerView rvWarningList;
    @BindView(R.id.ll_warning_msg)
    LinearLayout llWarningMsg;
    @BindView(R.id.rv_notification_list)
    RecyclerView rvNotificationList;
    @BindView(R.id.ll_notification_msg)
    LinearLayout llNotificationMsg;

    /**
     * Last date handled by onDateSelected. Null means no month has been loaded yet or the last
     * request failed, which forces a fetch on the next selection.
     */
    private Calendar mCurrentCalendar;
    /**
     * Task dates of the loaded month parsed into java.util.Calendar; rebuilt from empty on each
     * updateSchemes call.
     */
    private List<java.util.Calendar> mCalendarList = new ArrayList<>();
    /**
     * Last fetched month; reused when only the day changes, and replaced by null after a failed
     * request.
     */
    private MonthTaskBean bean = null;
    /**
     * 正常
     */
    private List<MonthTaskBean.TaskBaseBean> normalList = new ArrayList<>();
    /**
     * 预警
     */
    private List<MonthTaskBean.TaskBaseBean> warningList = new ArrayList<>();
    /**
     * 通知
     */
    private List<MonthTaskBean.TaskBaseBean> notificationList = new ArrayList<>();

    /**
     * Each adapter is fed by one of the three lists above and sits in its own section of the
     * layout.
     */
    private CommonSingleAdapter<MonthTaskBean.TaskBaseBean, CommonSingleAdapter.AdapterCallback> toDoAdapter;
    private CommonSingleAdapter<MonthTaskBean.TaskBaseBean, CommonSingleAdapter.AdapterCallback> warningAdapter;
    private CommonSingleAdapter<MonthTaskBean.TaskBaseBean, CommonSingleAdapter.AdapterCallback> notificationAdapter;

    @Override
    public void fillData() {
    }

    @Override
    public void preInitView() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_work;
    }


    /**
     * Each RecyclerView gets its own vertical LinearLayoutManager and its own adapter that uses
     * WorkMessageHolder rows. The header is filled from the calendar's current date as month + "月"
     * + day + "日", with the year on its own.
     */
    @Override
    public void initView() {
        tvTitle.setText(R.string.my_work);
        ivRight.setImageResource(R.mipmap.ic_drm_xinjian);
        rvTodoList.setLayoutManager(new LinearLayoutManager(this));
        toDoAdapter = new CommonSingleAdapter<>(WorkMessageHolder.class, null);
        rvTodoList.setAdapter(toDoAdapter);

        rvWarningList.setLayoutManager(new LinearLayoutManager(this));
        warningAdapter = new CommonSingleAdapter<>(WorkMessageHolder.class, null);
        rvWarningList.setAdapter(warningAdapter);

        rvNotificationList.setLayoutManager(new LinearLayoutManager(this));
        notificationAdapter = new CommonSingleAdapter<>(WorkMessageHolder.class, null);
        rvNotificationList.setAdapter(notificationAdapter);

        calendarView.setOnDateSelectedListener(this);
        tvYear.setText(String.valueOf(calendarView.getCurYear()));
        tvMonthDay.setText(calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");
        tvLunar.setText("今日");
        tvCurrentDay.setText(String.valueOf(calendarView.getCurDay()));
    }

    @OnClick({R.id.iv_right, R.id.fl_current})
    @Override
    public void onClick(View view) {
        // iv_right opens the new-message screen; fl_current scrolls the calendar back to today.
        switch (view.getId()) {
            case R.id.iv_right: {
                UIHelper.ToNewMessage(this);

                break;
            }
            case R.id.fl_current: {
                calendarView.scrollToCurrent();
                break;
            }
        }
    }

    /**
     * queryMonth comes from getConcatYMString. Error and failure callbacks clear the shown data
     * and reset the selection, so the next selection fetches the month again.
     */
    @SuppressLint("AutoDispose")
    private void requestMonthTask(String queryMonth) {
        // If a put fails, the exception is only printed, and the request is still sent with
        // whatever fields were added.
        JSONObject object = new JSONObject();
        try {
            object.put("subsyCode", DataManager.getInstance().loadSubsyCode());
            object.put("queryMonth", queryMonth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        // Results arrive asynchronously, after onDateSelected has already stored the new
        // mCurrentCalendar.
        HttpManager.getApiRetorfit().getMonthTaskList(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<MonthTaskBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<MonthTaskBean> result) {
                        // getData() may be null; fillDataAfterRequest treats that as an empty
                        // month.
                        fillDataAfterRequest(result.getData());
                    }

                    @Override
                    public void onError(MyResult<MonthTaskBean> result) {
                        // Undoes the mCurrentCalendar that onDateSelected set just after sending
                        // the request, so the next selection in the same month fetches again
                        // instead of filtering a null bean.
                        mCurrentCalendar = null;
                        fillDataAfterRequest(null);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mCurrentCalendar = null;
                        fillDataAfterRequest(null);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * The three lists are cleared first, so a day with no tasks never shows entries left from the
     * previous day. On an empty or null month all three sections end up hidden, and the calendar
     * marks are not touched, so marks from an earlier month stay.
     */
    private void fillDataAfterRequest(MonthTaskBean data) {
        bean = data;
        normalList.clear();
        warningList.clear();
        notificationList.clear();

        // 遍历有哪些数据
        if (bean == null || bean.getTaskBaseBeanList() == null || bean.getTaskBaseBeanList().size() <= 0) {


        } else {
            List<MonthTaskBean.TaskBaseBean> taskBaseList = new ArrayList<>();

            // 筛选出选中日期的任务
            for (MonthTaskBean.TaskBean taskBean : bean.getTaskBaseBeanList()) {
                // The selected day is turned into the same string form as taskDate. Every TaskBean
                // whose date matches adds its tasks, so two TaskBeans with the same date both
                // contribute.
                Calendar selectedDay = calendarView.getSelectedCalendar();
                String taskDate = FormatUtil.getInstance().getConcatYMDString(selectedDay.getYear(), selectedDay.getMonth(), selectedDay.getDay());
                if (taskBean.getTaskDate().equals(taskDate)) {
                    taskBaseList.addAll(taskBean.getTaskBaseList());
                }
            }


            for (MonthTaskBean.TaskBaseBean taskBaseBean : taskBaseList) {
                //                        0正常 1预警   其他通知
                if (taskBaseBean.getAbnMsgFlg() == 0) {
                    normalList.add(taskBaseBean);
                } else if (taskBaseBean.getAbnMsgFlg() == 1) {
                    warningList.add(taskBaseBean);
                } else {
                    notificationList.add(taskBaseBean);
                }
            }

            // Runs only when the month has tasks; it marks every task date in the month, not just
            // the selected day.
            updateSchemes(bean);
        }


        updateAdapter(llNormalMsg, toDoAdapter, normalList);
        updateAdapter(llWarningMsg, warningAdapter, warningList);
        updateAdapter(llNotificationMsg, notificationAdapter, notificationList);
    }

    /**
     * An empty list hides the section and skips setDatas, so the adapter keeps its old rows while
     * hidden. The same list instances are passed on every call.
     */
    public void updateAdapter(View view, CommonSingleAdapter commonSingleAdapter, List<MonthTaskBean.TaskBaseBean> datas) {
        if (datas.size() > 0) {
            view.setVisibility(View.VISIBLE);
            commonSingleAdapter.setDatas(datas);
        } else {
            view.setVisibility(View.GONE);
        }

    }


    /**
     * Each taskDate is parsed as yyyyMMdd. java.util.Calendar counts months from 0 and the
     * calendar view counts from 1, so a date in the fourth month reads MONTH 3 and is marked as
     * month 4.
     */
    private void updateSchemes(MonthTaskBean data) {
        mCalendarList.clear();
        for (MonthTaskBean.TaskBean taskBean : data.getTaskBaseBeanList()) {
            mCalendarList.add(FormatUtil.getInstance().getStringToCalendar(taskBean.getTaskDate(), new SimpleDateFormat("yyyyMMdd", Locale.CHINA)));
        }

        List<Calendar> schemeDateList = new ArrayList<>();
        for (java.util.Calendar calendar : mCalendarList) {
            schemeDateList.add(getSchemeCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DATE), ContextCompat.getColor(this, R.color.gray_1), "工"));

        }

        //设置scheme
        calendarView.setSchemeDate(schemeDateList);
    }


    /**
     * Builds a marker day that carries only a color and a scheme text; the view matches it by
     * year, month and day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String scheme) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(scheme);
        return calendar;
    }


    /**
     * 1.先判断年月是不是一样，如果不一样就要重新请求
     * 2.如果一样，就比较日是不是一样，如果不一样需要刷新这一天每一个模块（正常提醒，预警提醒，通知提醒）的具体条目
     *
     * @param calendar 选中的日期
     * @param isClick  是否点击选中
     */
    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        // Example: if the last pick was in month 5 and the new one is in month 6, the month is
        // fetched. A different day in month 5 refilters bean, and the same day again does nothing.
        if (mCurrentCalendar == null
                || mCurrentCalendar.getYear() != calendar.getYear()
                || mCurrentCalendar.getMonth() != calendar.getMonth()) {
            requestMonthTask(FormatUtil.getInstance().getConcatYMString(calendar.getYear(), calendar.getMonth()));
        } else if (mCurrentCalendar.getDay() != calendar.getDay()) {
            fillDataAfterRequest(bean);
        }
        // Stored even when a fetch was just started; a failing fetch later resets it to null.
        mCurrentCalendar = calendar;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refetch happens only for request code REQUEST_REFRESH with RESULT_OK, and only once a month has
        // been selected.
        if (requestCode == REQUEST_REFRESH && resultCode == RESULT_OK && mCurrentCalendar != null) {
            // Refetches the month of the last selected date, and its result redraws the lists for
            // the still-selected day.
            requestMonthTask(FormatUtil.getInstance().getConcatYMString(mCurrentCalendar.getYear(), mCurrentCalendar.getMonth()));
        }
    }
}
