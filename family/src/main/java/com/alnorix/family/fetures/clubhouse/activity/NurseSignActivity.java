/*
 * Runs a nurse sign-in and sign-out screen with a live clock, a seven-day date strip and the
 * latest clock times for the selected day. At start it fills the strip, starts a one-second ticker
 * thread and fetches the clock records for the current date. From the response it sets the sign
 * button's label and shows that day's times. Tapping the sign button plays a two-second scale
 * animation; only when it ends is the clock submitted, after which the flag flips and the records
 * are fetched again. Tapping a day slot re-renders from the records already held, without a
 * network call.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.bean.SignClockListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NurseSignActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tv_sign_time)
    TextView mTvSignTime;
    @BindView(R.id.tv_signin)
    TextView mTvSignInTime;
    @BindView(R.id.tv_signout)
    TextView mTvSignOutTime;
    @BindView(R.id.week_monday_date)
    TextView mTvWeekMonday;
    @BindView(R.id.week_tuesday_date)
    TextView mTvWeekTuesday;
    @BindView(R.id.week_wednesday_date)
    TextView mTvWeekWednesday;
    @BindView(R.id.week_thursday_date)
    TextView mTvWeekhursday;
    @BindView(R.id.week_friday_date)
    TextView mTvWeekFriday;
    @BindView(R.id.week_saturday_date)
    TextView mTvWeekSaturday;
    @BindView(R.id.week_sunday_date)
    TextView mTvWeekSunday;
    @BindView(R.id.tv_today)
    TextView mTvToday;
    @BindView(R.id.tv_sunday_date)
    TextView mTvSunday;
    @BindView(R.id.tv_saturday_date)
    TextView mTvSaturday;
    @BindView(R.id.tv_friday_date)
    TextView mTvFriday;
    @BindView(R.id.tv_thursday_date)
    TextView mTvThursday;
    @BindView(R.id.tv_wednesday_date)
    TextView mTvWednesday;
    @BindView(R.id.tv_tuesday_date)
    TextView mTvTuesday;
    @BindView(R.id.tv_monday_date)
    TextView mTvMonday;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.ll_monday_date)
    LinearLayout mLayoutMonday;
    @BindView(R.id.ll_sunday_date)
    LinearLayout mLayoutSunday;
    @BindView(R.id.ll_saturday_date)
    LinearLayout mLayoutSaturday;
    @BindView(R.id.ll_friday_date)
    LinearLayout mLayoutFriday;
    @BindView(R.id.ll_wednesday_date)
    LinearLayout mLayoutWendnesday;
    @BindView(R.id.ll_thursday_date)
    LinearLayout mLayoutThursday;
    @BindView(R.id.ll_tuesday_date)
    LinearLayout mLayoutTuesday;
    @BindView(R.id.ll_sign)
    RelativeLayout mLayoutSign;

    /**
     * Starts at -1 until the first successful response, after which it holds the server's
     * getOnDutyClockFlg value; submitNurseClock also flips it locally to 0 or 1.
     */
    private int mCurrClockFlag = -1;//大于0时已签到，下次打卡为签退
    /**
     * Seven dates in the server's dash-separated form, rebuilt by initServerDateList; onClick
     * reads index 0 for the monday slot through index 6 for the sunday slot.
     */
    private List<String> mServerDateList = new ArrayList<>();
    /**
     * Per-day clock records from the last successful fetch; stays null until then, which
     * getSpecialDayClockListData treats like no match.
     */
    private List<SignClockListBean.DataBean.NcareClockListBean> mAllDaysClockList = null;
    /**
     * Kept so onDestroy can interrupt the ticker and end its loop.
     */
    private TimeThread mTimeThread;
    @Override
    protected void onHandleMessage(Message msg) {
        super.onHandleMessage(msg);
        switch (msg.what) {
            case 1:
                CharSequence sysTimeStr = DateFormat.format("HH:mm:ss",
                        System.currentTimeMillis());
                mTvSignTime.setText(sysTimeStr);
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(KEY_FINISH_BACK_TO_UPDATE,intent);
        super.onBackPressed();
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.sign_in));
        setDate();
        mTvMonday.setBackgroundResource(R.drawable.circle_day_bg);
        mTvMonday.setTextColor(getResources().getColor(R.color.white));
        TimeThread thread = new TimeThread();
        mTimeThread = thread;
        thread.start();
    }

    @Override
    protected void initData() {
        super.initData();
        requestSignClockRecordList();
    }

    /**
     * Linear scan returning the first entry whose getClockDate equals date; returns null for a
     * null list, an empty list or no match. date must be non-null because equals is called on it.
     */
    private SignClockListBean.DataBean.NcareClockListBean getSpecialDayClockListData(List<SignClockListBean.DataBean.NcareClockListBean> list,String date){
        if(null != list){
            if(list.size() < 1){
                return null;
            }else{
                for(SignClockListBean.DataBean.NcareClockListBean dataBean : list){
                    if(date.equals(dataBean.getClockDate())){
                        return dataBean;
                    }
                }
            }
        }
        return null;
    }


    /**
     * queryDate is captured as final so the callback renders the same date that was requested,
     * even if the callback runs after midnight.
     */
    private void requestSignClockRecordList(){
        final String queryDate = DateUtil.getDateYearMonthDayString();

        ClientApi.getNurseClockList(this, null, queryDate, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject data) {
                // Only a response that passes checkDataVerify is parsed; anything else goes to
                // checkDataFailed and leaves the current flag, list and labels unchanged.
                if(checkDataVerify(data)){
                    SignClockListBean bean = FastJsonSdk.getJsonBean(data.toString(),SignClockListBean.class);
                    if(null != bean && bean.getData() != null){
                        // The previous list is emptied before the field is pointed at the new one,
                        // so a later lookup can only match the fresh data.
                        if(null != mAllDaysClockList && mAllDaysClockList.size() > 0){
                            mAllDaysClockList.clear();
                        }
                        mAllDaysClockList = bean.getData().getNcareClockList();
                        mCurrClockFlag = bean.getData().getOnDutyClockFlg();
                        // A flag above 0 means the next tap signs out, so the button shows the
                        // sign-out text; 0 or -1 shows the sign-in text.
                        mTvSign.setText(mCurrClockFlag > 0 ? getString(R.string.sign_out_clock) : getString(R.string.sign_in_clock));
                        builtSignRecordView(queryDate);
                    }
                }else{
                    checkDataFailed(data);
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    /**
     * Sends the clock type opposite to the current state: flag 1 sends "0" and flag 0 or -1 sends
     * "1", the same codes builtSignRecordView reads as sign-out and sign-in.
     */
    private void submitNurseClock(){

        String clockType = mCurrClockFlag > 0 ? "0" : "1";
        ClientApi.submitNurseClock(this, null, clockType, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject data) {
                if(checkDataVerify(data)){
                    // The toast and the new label read the flag before it is flipped below;
                    // flipping first would show the wrong success message and label.
                    ToastUtils.with(NurseSignActivity.this).show(mCurrClockFlag > 0 ? getString(R.string.sign_out_successed): getString(R.string.sign_in_successed));

                    mTvSign.setText(mCurrClockFlag > 0 ? getString(R.string.sign_in_clock) : getString(R.string.sign_out_clock));
                    // Local flip so the button is right at once, e.g. 1 becomes 0 and -1 becomes
                    // 1; the refetch that follows then overwrites it with the server's value.
                    mCurrClockFlag = (mCurrClockFlag > 0 ? 0 : 1);
                    requestSignClockRecordList();
                }else{
                    checkDataFailed(data);
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    /**
     * Both DateUtil lists are read at indexes 0 to 6, so each must hold at least seven entries or
     * get throws. Slot n of the weekday labels and slot n of the day numbers describe the same
     * position as index n of mServerDateList.
     */
    private void setDate() {
        List<String> weeks = DateUtil.getWeeks();
        mTvWeekMonday.setText(weeks.get(0));
        mTvWeekTuesday.setText(weeks.get(1));
        mTvWeekWednesday.setText(weeks.get(2));
        mTvWeekhursday.setText(weeks.get(3));
        mTvWeekFriday.setText(weeks.get(4));
        mTvWeekSaturday.setText(weeks.get(5));
        mTvWeekSunday.setText(weeks.get(6));

        // The return value is not needed here because the method fills mServerDateList in place.
        initServerDateList();

        List<String> datelist = DateUtil.getFront7DayDDdate();
        mTvToday.setText(DateUtil.getYYYYMMDDDate());
        mTvSunday.setText(datelist.get(6));
        mTvSaturday.setText(datelist.get(5));
        mTvFriday.setText(datelist.get(4));
        mTvThursday.setText(datelist.get(3));
        mTvWednesday.setText(datelist.get(2));
        mTvTuesday.setText(datelist.get(1));
        mTvMonday.setText(datelist.get(0));
    }


    /**
     * Each entry of getBefore7date is converted with getYearMonthDayString(entry, "-") into the
     * server's form. The list is cleared first so repeated calls rebuild exactly the converted
     * entries instead of appending after old ones.
     */
    private List<String> initServerDateList() {
        List<String> date = DateUtil.getBefore7date();
        if (null != mServerDateList && mServerDateList.size() > 0) {
            mServerDateList.clear();
        }
        String mDate = null;
        for (int i = 0; i < date.size(); i++) {
            mDate = date.get(i);
            mDate = DateUtil.getYearMonthDayString(mDate, "-");
            mServerDateList.add(mDate);
        }
        return mServerDateList;
    }

    /**
     * Both animators scale the button from 1 to 3 and back to 1 over 2000 ms and are started one
     * after the other. Only animator1 carries the end listener, so the submit is tied to the
     * X-axis animation alone.
     */
    private void setSignAnim() {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mTvSign, "scaleX",
                1, 3, 1);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mTvSign, "scaleY",
                1, 3, 1);
        animator1.setDuration(2000);
        animator1
                .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(
                            ValueAnimator valueAnimator) {
                        float val = (float) valueAnimator
                                .getAnimatedValue();
                    }
                });
        animator1.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            // Android also calls onAnimationEnd after a cancel, so this path re-enables the sign
            // layout, which onClick disabled, and submits the clock whether the animation
            // completed or was cancelled.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mLayoutSign.setEnabled(true);
                submitNurseClock();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);

            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);

            }

        });
        animator1.start();

        // Same duration as animator1, so both axes grow and shrink together and the button keeps
        // its proportions.
        animator2.setDuration(2000);
        animator2
                .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(
                            ValueAnimator valueAnimator) {
                        float val = (float) valueAnimator
                                .getAnimatedValue();
                    }
                });
        animator2.start();
    }

    /**
     * Sleeps one second between posts and skips posting once the activity is finishing. The loop
     * ends when the thread is interrupted.
     */
    class TimeThread extends Thread {
        /**
         * Sleep comes before the post, so the first tick arrives one second after start. An
         * interrupt from onDestroy during sleep throws InterruptedException and the return ends
         * the thread; if it lands between sleeps, the set interrupt flag makes the next sleep
         * throw at once.
         */
        public void run() {
            do {
                try {
                    Thread.sleep(1000);
                    // Stops posting while the activity is finishing, so no clock update is queued
                    // for a screen that is closing; mHandler is checked because the thread may run
                    // before or after the handler is available.
                    if(!isFinishing() && mHandler != null){
                        Message msg = new Message();
                        msg.what = 1;
                        mHandler.sendMessage(msg);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            } while (true);
        }
    }

    /**
     * Every branch first resets both labels to their bare prefix, so times left over from a
     * previously shown day never stay on screen. Records with flag "1" go to the sign-in list and
     * "0" to the sign-out list; any other value is dropped. Example: flags "1","0","1" give two
     * sign-in records and one sign-out record, and the sign-in label then shows the third record's
     * time.
     */
    private void builtSignRecordView(String queryDate){
        SignClockListBean.DataBean.NcareClockListBean dtlBean = getSpecialDayClockListData(mAllDaysClockList,queryDate);
        if(null != dtlBean){
            List<SignClockListBean.DataBean.NcareClockListBean.NcareClockDtlListBean> list = dtlBean.getNcareClockDtlList();
            List<SignClockListBean.DataBean.NcareClockListBean.NcareClockDtlListBean> signInList = new ArrayList<>();
            List<SignClockListBean.DataBean.NcareClockListBean.NcareClockDtlListBean> signoutList = new ArrayList<>();
            if(null != list && list.size() > 0){
                for(int i = 0; i < list.size(); i++){
                    SignClockListBean.DataBean.NcareClockListBean.NcareClockDtlListBean bean = list.get(i);
                    String status = bean.getOnDutyClockFlg();
                    // getOnDutyClockFlg must be non-null here because equals is called on it.
                    if(status.equals("0")){
                        signoutList.add(bean);
                    }else if(status.equals("1")){
                        signInList.add(bean);
                    }
                }
                // The prefixes are set before updateSignRecord so it can append a time to a fresh
                // prefix; an empty list leaves its label at the bare prefix.
                mTvSignInTime.setText(getString(R.string.sign_in_clock_time));
                mTvSignOutTime.setText(getString(R.string.sign_out_clock_time));
                updateSignRecord(signInList);
                updateSignRecord(signoutList);
            }else{
                mTvSignInTime.setText(getString(R.string.sign_in_clock_time));
                mTvSignOutTime.setText(getString(R.string.sign_out_clock_time));
            }
        }else{
            mTvSignInTime.setText(getString(R.string.sign_in_clock_time));
            mTvSignOutTime.setText(getString(R.string.sign_out_clock_time));
        }
    }

    /**
     * Uses the last element in list order as the one to show, so the server's ordering decides
     * which record appears. The record's own flag chooses the label, which is why the same method
     * serves both lists.
     */
    private void updateSignRecord(List<SignClockListBean.DataBean.NcareClockListBean.NcareClockDtlListBean> signInList){
        int size = signInList.size();
        if(size > 0){
            SignClockListBean.DataBean.NcareClockListBean.NcareClockDtlListBean bean = signInList.get(size - 1);
            // getClockTime is parsed as seconds and multiplied by 1000 for milliseconds, e.g.
            // "1700000000" becomes 1700000000000 ms; a non-numeric value makes Long.valueOf throw.
            String time = DateUtil.getYMDHMS(Long.valueOf(bean.getClockTime()) * 1000);
            if(bean.getOnDutyClockFlg().equals("1")){
                mTvSignInTime.setText(getString(R.string.sign_in_clock_time).concat(time));
            }else {
                mTvSignOutTime.setText(getString(R.string.sign_out_clock_time).concat(time));
            }
        }
    }

    /**
     * updateSelector runs for every click, but the sign id matches none of its branches, so the
     * highlighted day stays the same on a sign tap.
     */
    @OnClick({R.id.ll_tuesday_date,R.id.ll_monday_date,R.id.ll_friday_date,R.id.ll_thursday_date,
            R.id.ll_wednesday_date,R.id.ll_saturday_date,R.id.ll_sunday_date,R.id.ll_sign})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        updateSelector(id);
        if(id == R.id.ll_sign){
            // Disabling the layout blocks repeat taps for the two seconds of the animation;
            // onAnimationEnd enables it again just before submitting.
            mLayoutSign.setEnabled(false);
            setSignAnim();
        }else if(id == R.id.ll_sunday_date){
            // Every slot except the monday one hides the sign button, and the monday branch shows
            // it again, so signing is offered only for the first slot. Each branch renders from
            // mAllDaysClockList, which is null before the first fetch and then yields bare labels.
            hideSignView();
            // Index 6 of mServerDateList pairs with the sunday slot, following the same index
            // order setDate used to fill the slots.
            String date = mServerDateList.get(6);
            mTvToday.setText(DateUtil.getYearMonthDayStringFromXXXXXXXX(date));
            builtSignRecordView(date);
        }else if(id == R.id.ll_saturday_date){
            hideSignView();
            String date = mServerDateList.get(5);
            mTvToday.setText(DateUtil.getYearMonthDayStringFromXXXXXXXX(date));
            builtSignRecordView(date);
        }else if(id == R.id.ll_friday_date){
            hideSignView();
            String date = mServerDateList.get(4);
            mTvToday.setText(DateUtil.getYearMonthDayStringFromXXXXXXXX(date));
            builtSignRecordView(date);
        }else if(id == R.id.ll_thursday_date){
            hideSignView();
            String date = mServerDateList.get(3);
            mTvToday.setText(DateUtil.getYearMonthDayStringFromXXXXXXXX(date));
            builtSignRecordView(date);
        }else if(id == R.id.ll_wednesday_date){
            hideSignView();
            String date = mServerDateList.get(2);
            mTvToday.setText(DateUtil.getYearMonthDayStringFromXXXXXXXX(date));
            builtSignRecordView(date);
        }else if(id == R.id.ll_tuesday_date){
            hideSignView();
            String date = mServerDateList.get(1);
            mTvToday.setText(DateUtil.getYearMonthDayStringFromXXXXXXXX(date));
            builtSignRecordView(date);
        }else if(id == R.id.ll_monday_date){
            showSignView();
            String date = mServerDateList.get(0);
            mTvToday.setText(DateUtil.getYearMonthDayStringFromXXXXXXXX(date));
            builtSignRecordView(date);
        }
    }



    private void showSignView(){
        mLayoutSign.setVisibility(View.VISIBLE);
    }

    private void hideSignView(){
        mLayoutSign.setVisibility(View.GONE);
    }

    /**
     * The chosen day gets the circle background and white text; the other six have their
     * background removed with resource 0 and their text set to blue_2, so exactly one slot looks
     * selected after any day tap.
     */
    private void updateSelector(int id){
        if(id == R.id.ll_sunday_date){
            mTvSunday.setBackgroundResource(R.drawable.circle_day_bg);
            mTvSunday.setTextColor(getResources().getColor(R.color.white));
            mTvMonday.setBackgroundResource(0);
            mTvMonday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvTuesday.setBackgroundResource(0);
            mTvTuesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvWednesday.setBackgroundResource(0);
            mTvWednesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvThursday.setBackgroundResource(0);
            mTvThursday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvFriday.setBackgroundResource(0);
            mTvFriday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSaturday.setBackgroundResource(0);
            mTvSaturday.setTextColor(getResources().getColor(R.color.blue_2));
        }else if(id == R.id.ll_saturday_date){
            mTvSaturday.setBackgroundResource(R.drawable.circle_day_bg);
            mTvSaturday.setTextColor(getResources().getColor(R.color.white));
            mTvMonday.setBackgroundResource(0);
            mTvMonday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvTuesday.setBackgroundResource(0);
            mTvTuesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvWednesday.setBackgroundResource(0);
            mTvWednesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvThursday.setBackgroundResource(0);
            mTvThursday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvFriday.setBackgroundResource(0);
            mTvFriday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSunday.setBackgroundResource(0);
            mTvSunday.setTextColor(getResources().getColor(R.color.blue_2));
        }else if(id == R.id.ll_friday_date){
            mTvFriday.setBackgroundResource(R.drawable.circle_day_bg);
            mTvFriday.setTextColor(getResources().getColor(R.color.white));
            mTvMonday.setBackgroundResource(0);
            mTvMonday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvTuesday.setBackgroundResource(0);
            mTvTuesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvWednesday.setBackgroundResource(0);
            mTvWednesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvThursday.setBackgroundResource(0);
            mTvThursday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSaturday.setBackgroundResource(0);
            mTvSaturday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSunday.setBackgroundResource(0);
            mTvSunday.setTextColor(getResources().getColor(R.color.blue_2));
        }else if(id == R.id.ll_thursday_date){
            mTvThursday.setBackgroundResource(R.drawable.circle_day_bg);
            mTvThursday.setTextColor(getResources().getColor(R.color.white));
            mTvMonday.setBackgroundResource(0);
            mTvMonday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvTuesday.setBackgroundResource(0);
            mTvTuesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvWednesday.setBackgroundResource(0);
            mTvWednesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvFriday.setBackgroundResource(0);
            mTvFriday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSaturday.setBackgroundResource(0);
            mTvSaturday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSunday.setBackgroundResource(0);
            mTvSunday.setTextColor(getResources().getColor(R.color.blue_2));
        }else if(id == R.id.ll_wednesday_date){
            mTvWednesday.setBackgroundResource(R.drawable.circle_day_bg);
            mTvWednesday.setTextColor(getResources().getColor(R.color.white));
            mTvMonday.setBackgroundResource(0);
            mTvMonday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvTuesday.setBackgroundResource(0);
            mTvTuesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvThursday.setBackgroundResource(0);
            mTvThursday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvFriday.setBackgroundResource(0);
            mTvFriday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSaturday.setBackgroundResource(0);
            mTvSaturday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSunday.setBackgroundResource(0);
            mTvSunday.setTextColor(getResources().getColor(R.color.blue_2));
        }else if(id == R.id.ll_tuesday_date){
            mTvTuesday.setBackgroundResource(R.drawable.circle_day_bg);
            mTvTuesday.setTextColor(getResources().getColor(R.color.white));
            mTvMonday.setBackgroundResource(0);
            mTvMonday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvWednesday.setBackgroundResource(0);
            mTvWednesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvThursday.setBackgroundResource(0);
            mTvThursday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvFriday.setBackgroundResource(0);
            mTvFriday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSaturday.setBackgroundResource(0);
            mTvSaturday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSunday.setBackgroundResource(0);
            mTvSunday.setTextColor(getResources().getColor(R.color.blue_2));
        }else if(id == R.id.ll_monday_date){
            mTvMonday.setBackgroundResource(R.drawable.circle_day_bg);
            mTvMonday.setTextColor(getResources().getColor(R.color.white));
            mTvTuesday.setBackgroundResource(0);
            mTvTuesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvWednesday.setBackgroundResource(0);
            mTvWednesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvThursday.setBackgroundResource(0);
            mTvThursday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvFriday.setBackgroundResource(0);
            mTvFriday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSaturday.setBackgroundResource(0);
            mTvSaturday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSunday.setBackgroundResource(0);
            mTvSunday.setTextColor(getResources().getColor(R.color.blue_2));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mTimeThread != null) {
            mTimeThread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }
}
