/*
 * Collects a leave request (begin date, end date, a required reason and an optional photo) and
 * submits it. Both dates come back from one shared date dialog through setBeginDate and
 * setEndDate. Picking a begin date clears any end date, and an end date before the begin date is
 * rejected, so the day count only ever shows for an ordered pair. On submit, a chosen photo is
 * first compressed and uploaded, and the image code it returns is attached to the leave body sent
 * by askForLeave. Without a photo the body is sent directly, and either way a success closes the
 * screen.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.Fragment.ChooseAskForLeaveDateDialogFragment;
import com.alnorix.family.models.UploadAttachBean;
import com.alnorix.family.models.request.AskForLeaveBody;
import com.alnorix.family.tools.network.ApiException;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the two date-dialog listener interfaces, so the chosen dates arrive through
 * setBeginDate and setEndDate rather than through onActivityResult.
 */
public class CreateAskForLeaveActivity extends BaseActivity implements View.OnClickListener,
        ChooseAskForLeaveDateDialogFragment.OnBeginTimeListener, ChooseAskForLeaveDateDialogFragment.OnEndTimeListener {

    /**
     * Set to this in the constructor and used for toasts, image loading and the network callbacks.
     */
    Context mContext;
    ConstraintLayout clChoose;
    ImageView imgView;
    ImageView imvDelete;
    TextView tvBeginDate;
    TextView tvEndDate;
    TextView tvLeaveDay;
    TextView et_mama_mob;
    EditText etRemark;
    TextView tvSubmit;
    /**
     * Paths returned by the photo picker; stays null until a pick succeeds, and only index 0 is
     * previewed or uploaded.
     */
    ArrayList<String> resultPaths;
    /**
     * One fragment instance serves both the begin and the end pick; its "time" argument is
     * replaced before each show.
     */
    ChooseAskForLeaveDateDialogFragment dialogFragment;

    /**
     * Held in yyyy-MM-dd form, the pattern both setEndDate and calDate parse with; an empty or
     * null value means not yet chosen, which the end-date and submit checks test with
     * TextUtils.isEmpty.
     */
    String mBeginDate;
    String mEndDate;
    public CreateAskForLeaveActivity(){
        mContext = this;
        dialogFragment = new ChooseAskForLeaveDateDialogFragment();
    }

    @Override
    public void setBeginDate(String date) {
        mBeginDate = date;
        tvBeginDate.setText(mBeginDate);
        // Changing the begin date drops the end date, so the end date must be picked again and the
        // ordering check in setEndDate always runs against the current begin date.
        mEndDate="";
        tvEndDate.setText(null);
        tvLeaveDay.setText(null);
    }


    @Override
    public void setEndDate(String date) {
        mEndDate = date;
        // Both dates are parsed with the same pattern and compared in milliseconds, so an end date
        // equal to the begin date is accepted as a one-day leave.
        Date beginDate = TimeUtils.string2Date(mBeginDate,new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        long beginTime = beginDate.getTime();
        Date endDate = TimeUtils.string2Date(mEndDate,new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        if(endDate.getTime()<beginTime){
            ToastUtils.with(this).show("结束时间不能小于开始时间");
            // On rejection mEndDate, the shown end date and the day count are cleared, so the
            // submit check sees no end date.
            mEndDate="";
            tvEndDate.setText(null);
            tvLeaveDay.setText(null);
        }else {
            tvEndDate.setText(mEndDate);
            calDate();
        }
    }

    /**
     * 计算请假天数
     */
    private void calDate(){
        if(TextUtils.isEmpty(mBeginDate)){
            return;
        }
        if(TextUtils.isEmpty(mEndDate)){
            return;
        }
        // Returns early while either date is empty; otherwise it takes the whole-day span between
        // the dates (unit 86400000 ms, one day) and adds one so both ends count, e.g. the same
        // date for begin and end gives span 0, shown as 1.
        long time = TimeUtils.getTimeSpan(mBeginDate,mEndDate,new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA), 86400000);
        tvLeaveDay.setText(String.valueOf(time+1));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the chooser request code is handled; the picked paths are
        // read from the "keyOfEasyPhotosResultPaths" extra.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode==RESULT_OK){
            resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            // 向需要加载的ImageView中加载resultPaths
            imvDelete.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext, resultPaths.get(0), imgView, 0, 0);
        }
    }

    @Override
    protected void initViews() {
        // Only the date fields, photo, delete icon, submit button and clChoose get this click
        // listener; mTvTitle and mIvBack belong to BaseActivity.
        tvBeginDate = findViewById(R.id.tvBeginDate);
        tvBeginDate.setOnClickListener(this);
        imgView = findViewById(R.id.imgView);
        imgView.setOnClickListener(this);
        tvEndDate = findViewById(R.id.tvEndDate);
        tvEndDate.setOnClickListener(this);
        imvDelete = findViewById(R.id.imvDelete);
        imvDelete.setOnClickListener(this);
        tvLeaveDay = findViewById(R.id.tvLeaveDay);
        et_mama_mob = findViewById(R.id.et_mama_mob);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvSubmit.setOnClickListener(this);
        etRemark = findViewById(R.id.etRemark);
        mTvTitle.setText("新建请假单");
        mIvBack.setVisibility(View.VISIBLE);
        clChoose = findViewById(R.id.clChoose);
        clChoose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imgView:
                UIHelper.ToSystemPhotoPage(this,1);
                break;
            case R.id.imvDelete:
                // Emptying the stored paths sends the next submit down the no-photo branch; the
                // preview is then blanked and the delete icon hides itself.
                resultPaths.clear();
                imgView.setImageResource(0);
                imvDelete.setVisibility(View.GONE);
                break;
            case R.id.tvBeginDate:
                Bundle bfBundle = new Bundle();
                // The argument is "begin" here and "end" below; because the fragment is shared,
                // whichever value was set last before show is the one it sees.
                bfBundle.putString("time","begin");
                dialogFragment.setArguments(bfBundle);
                dialogFragment.show(getSupportFragmentManager().beginTransaction(),"DialogFragment");
                break;
            case R.id.tvEndDate:
                // An end date can only be picked after a begin date, since setEndDate parses
                // mBeginDate.
                if(TextUtils.isEmpty(mBeginDate)){
                    ToastUtils.with(mContext).show("请先选择开始时间");
                    return;
                }
                Bundle efBundle = new Bundle();
                efBundle.putString("time","end");
                dialogFragment.setArguments(efBundle);
                dialogFragment.show(getSupportFragmentManager().beginTransaction(),"DialogFragment");
                break;
            case R.id.tvSubmit:
                // Checks run in order (begin date, end date, reason); the first missing one shows
                // a toast and returns before any network call.
                if(TextUtils.isEmpty(mBeginDate)){
                    ToastUtils.with(mContext).show("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(mEndDate)){
                    ToastUtils.with(mContext).show("请选择结束时间");
                    return;
                }
                String remark = etRemark.getText().toString();
                if(TextUtils.isEmpty(remark)){
                    ToastUtils.with(mContext).show("请填写请假原因");
                    return;
                }
                if(resultPaths!=null&&resultPaths.size()>0){
                    Tiny.FileCompressOptions fileCompressOptions = new Tiny.FileCompressOptions();
                    // Tiny compresses the first picked image to a new file with default options;
                    // if it reports failure the toast below is shown and nothing is sent.
                    Tiny.getInstance().source(resultPaths.get(0)).asFile().withOptions(fileCompressOptions).compress(
                            new FileCallback() {
                                @Override
                                public void callback(boolean b, String outfile, Throwable t) {
                                    if(b){
                                        List<File> files = new ArrayList<>();
                                        files.add(new File(outfile));
                                        // A plain form value "pic" sent alongside the file parts
                                        // in the upload call.
                                        RequestBody descriptionRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "pic");
                                        HttpManager.getApiStoresSingleton()
                                                .uploadAttach(MySPUtils.getLoginInfo().getToken(),filesToMultipartBodyParts(files),descriptionRequestBody)
                                                .flatMap(new Function<MyResult<UploadAttachBean>, ObservableSource<MyResult<String>>>() {
                                                    @Override
                                                    public ObservableSource<MyResult<String>> apply(MyResult<UploadAttachBean> uploadAttachBeanMyResult) throws Exception {
                                                        if(uploadAttachBeanMyResult.getCode().equals("200")){
                                                            AskForLeaveBody askForLeaveBody = new AskForLeaveBody();
                                                            List<String> imagecodes = new ArrayList<>();
                                                            imagecodes.add(uploadAttachBeanMyResult.getData().getImageCode());
                                                            askForLeaveBody.setImageCodeArray(imagecodes);
                                                            // The subsy code is taken from the first entry of
                                                            // the stored login info's list, the same as in the
                                                            // no-photo branch.
                                                            askForLeaveBody.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
                                                            askForLeaveBody.setRemark(remark);
                                                            // Hyphens are stripped, so a yyyy-MM-dd date is sent
                                                            // as yyyyMMdd.
                                                            askForLeaveBody.setBeginDate(mBeginDate.replace("-",""));
                                                            askForLeaveBody.setEndDate(mEndDate.replace("-",""));
                                                            return HttpManager.getApiStoresSingleton().askForLeave(MySPUtils.getLoginInfo().getToken(),askForLeaveBody);
                                                        }
                                                        else {
                                                            return Observable.error(new ApiException(uploadAttachBeanMyResult.getCode(), uploadAttachBeanMyResult.getMsg()));
                                                        }
                                                    }
                                                })
                                                .subscribeOn(Schedulers.io())//子线程访问网络
                                                .unsubscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())//回归主线程处理请求结果
                                                .as(AutoDispose.autoDisposable(
                                                        AndroidLifecycleScopeProvider.from(CreateAskForLeaveActivity.this, Lifecycle.Event.ON_DESTROY)))
                                                .subscribe(new RxCallBack<MyResult<String>>(mContext) {

                                                    @Override
                                                    public void onSuccess(MyResult<String> stringMyResult) {
                                                        // Success shows a short toast and closes the screen,
                                                        // the same as in the no-photo branch.
                                                        com.blankj.utilcode.util.ToastUtils.showShort("新建请假成功。");
                                                        finish();
                                                    }

                                                    @Override
                                                    public void onError(MyResult<String> stringMyResult) {

                                                    }

                                                    @Override
                                                    public void onFail(Throwable throwable) {

                                                    }

                                                    @Override
                                                    public void onFinish() {

                                                    }
                                                });
                                    } else {
                                        ToastUtils.with(mContext).show("图片压缩失败");
                                    }
                                }
                            });
                }
                else {
                    // Without a photo no image code array is set on the body.
                    AskForLeaveBody askForLeaveBody = new AskForLeaveBody();
                    askForLeaveBody.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
                    askForLeaveBody.setRemark(remark);
                    askForLeaveBody.setBeginDate(mBeginDate.replace("-",""));
                    askForLeaveBody.setEndDate(mEndDate.replace("-",""));
                    HttpManager.getApiStoresSingleton().askForLeave(MySPUtils.getLoginInfo().getToken(),askForLeaveBody)
                            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .as(AutoDispose.autoDisposable(
                                    AndroidLifecycleScopeProvider.from(this)))
                            .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                                @Override
                                public void onSuccess(MyResult<String> stringMyResult) {
                                    com.blankj.utilcode.util.ToastUtils.showShort("新建请假成功。");
                                    finish();
                                }

                                @Override
                                public void onError(MyResult<String> stringMyResult) {

                                }

                                @Override
                                public void onFail(Throwable throwable) {

                                }

                                @Override
                                public void onFinish() {

                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each file becomes one part under the form field "fileName", carrying the file's own name and
     * contents typed multipart/form-data. The list is presized and keeps input order, and the
     * photo branch passes exactly one file.
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", files.get(i).getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_ask_for_leave;
    }
}
