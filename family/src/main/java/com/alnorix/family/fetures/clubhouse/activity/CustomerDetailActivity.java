/*
 * Shows one customer's details and plays that customer's audio clips. On startup, initData asks
 * the server for the detail record. A successful reply fills the header text views and builds
 * three CustomerDetailFragment tabs. A tab calls onClickMusic, which either streams the clip
 * straight from its URL or downloads it to the cache first. Either way, one shared MediaPlayer
 * plays it while a one-second interval updates the seek bar and the time label. mDisposable links
 * the player callbacks, the failure path and the close button, so each of them can stop the
 * ticker.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.FileManager;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.MySeekBar;
import com.alnorix.family.fetures.clubhouse.Fragment.CustomerDetailFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.CustomerDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.SaleCustomerActionListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.utils.CommonUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Acts as the tabs' music listener, so clip playback and the player panel live here rather than in
 * the fragments.
 */
public class CustomerDetailActivity extends BaseActivity implements View.OnClickListener, IFragment, CustomerDetailFragment.OnClickMusicListener {

    @BindView(R.id.tl_customer_detail)
    TabLayout mTabLayout;
    @BindView(R.id.vp_customer_detail)
    ViewPager mVpDetail;
    @BindView(R.id.tv_customer_name)
    TextView mTvName;
    @BindView(R.id.tv_customer_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_customer_age)
    TextView mTvAge;
    @BindView(R.id.tv_customer_due_date)
    TextView mTvDueDate;
    @BindView(R.id.tv_customer_hope)
    TextView mTvHope;
    @BindView(R.id.tv_customer_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_customer_market)
    TextView mTvMarket;
    @BindView(R.id.tv_customer_last_date)
    TextView mTvLastTime;
    @BindView(R.id.tv_cust_status_name)
    TextView mTvCustStatus;
    @BindView(R.id.imv_close_player)
    ImageView mImvClosePlayer;
    @BindView(R.id.cl_player_content)
    LinearLayout mClPlayerContent;
    @BindView(R.id.tv_audio_name)
    TextView mTvAudioName;
    @BindView(R.id.tv_audio_duration)
    TextView mTvAudioDuration;

    /**
     * Holds the last parsed detail record and stays null until the first load succeeds. Tabs 0 and
     * 1 receive it, and so does the edit screen opened from the right-hand icon.
     */
    private CustomerDetailBean mCustomerDetail = null;
    private MySeekBar seekBar;
    /**
     * Created once in initViews and reused for every clip through reset(). It is released and set
     * to null in onDestroy.
     */
    public MediaPlayer mediaPlayer;
    /**
     * The interval is cold, so each subscription starts its own timer. The first tick arrives one
     * second after prepare finishes.
     */
    Observable<Long> observable = Observable.interval(1000, TimeUnit.MILLISECONDS);
    /**
     * Holds only the most recent progress subscription, stored by consumer.onSubscribe.
     * Completion, playback failure and the close button each dispose it.
     */
    Disposable mDisposable;

    @SuppressLint("CheckResult")
    @Override
    public void onClickMusic(SaleCustomerActionListBean.DataBean bean) {
        // An item without a file URL is ignored without any message, and the panel stays as it
        // was.
        if (TextUtils.isEmpty(bean.getFileUrl())) return;

        if (mClPlayerContent.getVisibility() == View.GONE) {
            mClPlayerContent.setVisibility(View.VISIBLE);
        }
        // A null manufacturer becomes an empty string, so the contains check below always has a
        // string to test.
        String model = DeviceUtils.getManufacturer();
        if (TextUtils.isEmpty(model)) {
            model = "";
        }
        mTvAudioName.setText(bean.getFileName());
        // 6.0以下且非华为设备直接播放网络地址，否则先下载到缓存再播放
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !model.contains("HUAWEI")) {
            playUrl(Uri.parse(bean.getFileUrl()));
        } else {
            // The download writes to the fixed name recorder.amr, so each new clip overwrites the
            // previous one.
            HttpManager.getApiStoresSingleton().downloadFile(bean.getFileUrl())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // A failed download reaches onError, which hides the panel and reports it.
                        FileManager.writeResponseBodyToDisk(responseBody, "recorder.amr");
                        // This path must name the same file that
                        // FileManager.writeResponseBodyToDisk wrote as "recorder.amr". If one name
                        // changes, the other must change with it.
                        playUrl(Utils.getApp().getCacheDir() + "/recorder.amr");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onPlayFailed(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        }
    }

    /**
     * The caller must pass a bean whose getData() is non-null. Each label is a string-resource
     * prefix followed by its value. A field that is null or empty is skipped, so after a reload
     * its view keeps the text it already had.
     */
    public void updateBaseInfo(CustomerDetailBean bean) {
        CustomerDetailBean.DataBean dataBean = bean.getData();
        String userName = CommonUtils.getFullName(dataBean.getUserFirstName(), dataBean.getUserLastName());
        String mobNum = dataBean.getMobNum();
        String age = dataBean.getCustAge();
        String hopefor = dataBean.getCustIntentName();
        String note = dataBean.getUserDesc();
        String marketName = dataBean.getSalesName();
        String lastTime = dataBean.getCustActDate();
        String custStatusName = dataBean.getCustStatusName();
        if (!TextUtils.isEmpty(userName))
            mTvName.setText(getString(R.string.customer_name).concat(userName));

        if (!TextUtils.isEmpty(mobNum))
            mTvPhone.setText(getString(R.string.customer_phone_input).concat(mobNum));

        if (!TextUtils.isEmpty(age))
            mTvAge.setText(getString(R.string.customer_age_input).concat(age));

        if (!TextUtils.isEmpty(dataBean.getEdd())) {
            // The raw EDD value is only passed through DateUtil for display and is not checked
            // here.
            String dueDate = DateUtil.getYearMonthDayStringFromXXXXXXXX(dataBean.getEdd());
            mTvDueDate.setText(getString(R.string.customer_due_date).concat(dueDate));
        }

        if (!TextUtils.isEmpty(hopefor))
            mTvHope.setText(getString(R.string.customer_hope_input).concat(hopefor));

        if (!TextUtils.isEmpty(note))
            mTvNotice.setText(getString(R.string.customer_notice).concat(note));

        if (!TextUtils.isEmpty(marketName))
            mTvMarket.setText(getString(R.string.customer_market).concat(marketName));

        if (!TextUtils.isEmpty(lastTime))
            mTvLastTime.setText(getString(R.string.customer_last_date).concat(lastTime));

        if (!TextUtils.isEmpty(custStatusName)) {
            mTvCustStatus.setText(getString(R.string.customer_status_name).concat(custStatusName));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored. Any result that carries data and the edit-finished code
        // triggers a full reload, including the tabs.
        if (data != null && resultCode == KEY_EDIT_CUSTOMER_DETAIL_FINISH) {
            requestDetailBaseInfo();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        requestDetailBaseInfo();
    }

    /**
     * Moves the page through loading, then error, empty or content. On success, mCustomerDetail
     * must be assigned before setUpAdapter, because the first two tabs receive that bean.
     */
    private void requestDetailBaseInfo() {
        showLoading();
        ClientApi.requestSaleCustomerDetail(this, null, getUserCode(), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObject) {
                // A reply that fails verification shows the error state only while the activity is
                // alive. checkDataFailed runs either way so the base class can handle the failure
                // code.
                if (!checkDataVerify(jsonObject)) {
                    if (!isFinishing()) {
                        showError();
                    }
                    checkDataFailed(jsonObject);
                    return;
                }
                String json = jsonObject.toString();
                mCustomerDetail = FastJsonSdk.getJsonBean(json, CustomerDetailBean.class);
                // A reply that parses but has no data section counts as empty, not as an error.
                if (mCustomerDetail == null || mCustomerDetail.getData() == null) {
                    showNoData();
                    return;
                }
                showContent();
                updateBaseInfo(mCustomerDetail);
                setUpAdapter();
            }

            @Override
            public void onErrorResponse(String errorMessage) {
                if (!isFinishing()) {
                    showError();
                }
            }
        });
    }

    /**
     * Builds exactly three pages. Indices 0 and 1 get the user code plus the detail bean, and
     * index 2 gets only the user code. titleArr must stay in the same order as the fragments.
     */
    private void setUpAdapter() {
        List<Fragment> fragmentList = new ArrayList<>();
        String userCode = getUserCode();
        for (int i = 0; i < 3; i++) {
            switch (i) {
                case 0:
                case 1:
                    Fragment customerDetailFragment = CustomerDetailFragment.newInstance(i, userCode, mCustomerDetail);
                    fragmentList.add(customerDetailFragment);
                    break;
                default:
                    Fragment customerDetailFragment2 = CustomerDetailFragment.newInstance(i, userCode);
                    fragmentList.add(customerDetailFragment2);
                    break;
            }
        }
        String[] titleArr = new String[]{getString(R.string.customer_tips_20),
            getString(R.string.customer_tips_21), getString(R.string.customer_tips_22)};
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleArr);
        mVpDetail.setAdapter(adapter);
        // The limit counts pages on each side of the current one, so a value of 3 keeps all three
        // fragments alive.
        mVpDetail.setOffscreenPageLimit(titleArr.length);//设置预加载数量
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.customer_tips_20)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.customer_tips_21)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.customer_tips_22)));
        mTabLayout.setupWithViewPager(mVpDetail);
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.customer_detail));
        // The edit icon appears only when the extra equals "1". A missing extra or any other value
        // hides it.
        if ("1".equals(getUserIsEdit())) {
            mIvRight.setVisibility(View.VISIBLE);
            mIvRight.setImageResource(R.mipmap.ic_edit);
        } else {
            mIvRight.setVisibility(View.GONE);
        }
        // The seek bar is looked up by hand rather than bound, and the player listeners below read
        // it.
        seekBar = (MySeekBar) findViewById(R.id.progressbar);
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);  //设置音乐流的类型
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    // Shows how much of a streamed clip the player has buffered, as the percentage
                    // the player reports.
                    seekBar.setSecondaryProgress(percent);
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only once preparation finishes, and the progress ticker
                    // starts with it. AutoDispose ends the ticks at the lifecycle event that
                    // matches the one active at this moment, for example onPause if the activity
                    // is resumed.
                    mp.start();
                    observable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(CustomerDetailActivity.this)))
                        .subscribe(consumer);
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Stops the ticker when the clip ends. The seek bar and label keep their last
                    // values.
                    mDisposable.dispose();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    onPlayFailed("MediaPlayer error " + what + ", " + extra);
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * One observer is shared by every ticker subscription, so mDisposable always points at the
     * newest one.
     */
    Observer<Long> consumer = new Observer<Long>() {

        @Override
        public void onSubscribe(Disposable d) {
            mDisposable = d;
        }

        @Override
        public void onNext(Long aLong) {
            int currentPosition = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            if (duration > 0) {
                // 计算进度（获取进度条最大刻度*当前音乐播放位置 / 当前音乐时长）
                long pos = seekBar.getMax() * currentPosition / duration;
                seekBar.setProgress((int) pos);
            }
            // The label is refreshed even when the duration is not yet positive. Both values are
            // in milliseconds, formatted by CommonUtils.formatTime.
            mTvAudioDuration.setText(CommonUtils.formatTime(currentPosition) + "/" + CommonUtils.formatTime(mediaPlayer.getDuration()));
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Used for the direct-stream path. reset() returns the player to its idle state, so
     * setDataSource is allowed even while another clip is loaded or playing.
     */
    public void playUrl(Uri uri) {
        try {
            mediaPlayer.reset();

            mediaPlayer.setDataSource(this, uri);
            // prepareAsync() returns at once; playback starts in onPrepared and preparation
            // failures arrive at the error listener.
            mediaPlayer.prepareAsync();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            onPlayFailed(e.toString());
        } catch (SecurityException e) {
            e.printStackTrace();
            onPlayFailed(e.toString());
        } catch (IllegalStateException e) {
            e.printStackTrace();
            onPlayFailed(e.toString());
        } catch (IOException e) {
            e.printStackTrace();
            onPlayFailed(e.toString());
        }
    }

    /**
     * Stops the ticker, hides the player panel and shows the message as a toast. The player itself
     * is left as it is.
     */
    private void onPlayFailed(String message) {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mClPlayerContent.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void playUrl(String videoUrl) {
        try {
            // Like the Uri overload, but it reads a file path and prepares synchronously. It is
            // used for the downloaded copy in the cache directory.
            mediaPlayer.reset();

            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepare();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            onPlayFailed(e.toString());
        } catch (SecurityException e) {
            e.printStackTrace();
            onPlayFailed(e.toString());
        } catch (IllegalStateException e) {
            e.printStackTrace();
            onPlayFailed(e.toString());
        } catch (IOException e) {
            e.printStackTrace();
            onPlayFailed(e.toString());
        }
    }

    /**
     * Runs from onPause. Playback is not resumed when the activity comes back.
     */
    public void pauseMediaPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    /**
     * After this the player is null, so it must be the last player call, which is why it runs from
     * onDestroy.
     */
    public void stopMediaPlayerOnDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Leaves the player stopped. The next playUrl call resets it before loading a new source.
     */
    public void stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void killToLogin() {
        ExpiredToReLogin();
    }

    //region 生命周期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopMediaPlayerOnDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseMediaPlayer();
    }
    //endregion

    @OnClick({R.id.iv_right, R.id.imv_close_player})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                UIHelper.ToNewCustomerActivity(this, mCustomerDetail, getUserCode());
                break;
            case R.id.imv_close_player:
                // The ticker is disposed before the player stops, so no tick reads a stopped
                // player. The panel is then hidden until the next clip is chosen.
                if (mDisposable != null) {
                    mDisposable.dispose();
                }
                stopMediaPlayer();
                mClPlayerContent.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private String getUserCode() {
        // Returns null when the launching intent has no such extra. That null then goes to the
        // server request and to every tab.
        return getIntent().getStringExtra("key.exter.user.code");
    }

    private String getUserIsEdit() {
        return getIntent().getStringExtra("key.exter.user.isedit");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_detail;
    }

    @Override
    public List<ClubTab> getClubTabs() {
        return null;
    }
}
