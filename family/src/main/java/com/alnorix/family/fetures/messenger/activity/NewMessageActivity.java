/*
 * Lets the user compose a task from a title, an assignee, an end time, a description and optional
 * pictures, then sends it to the server. initViews sets up the picture grid, and initData prefills
 * the title and description from a serialized item in the launching intent. onActivityResult fills
 * in the assignee code and the picture list when other screens report back. Clicking save runs
 * createNewMessgae, which checks the fields in a fixed order, compresses and base64-encodes any
 * pictures, and passes the finished body to create. The end time is held in mSelectTimetemp, which
 * setDate updates, and the assignee code is held in mTargetCode.
 */
package com.alnorix.family.fetures.messenger.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.ChoicePicturesAdapter;
import com.alnorix.family.models.SubsyInfoListBean;
import com.alnorix.family.models.request.NewTaskBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *Describe :新建消息
 */

public class NewMessageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Chosen end time in epoch milliseconds. 0 means no time has been picked, which
     * createNewMessgae turns into an empty string and rejects.
     */
    private long mSelectTimetemp=0;
    /**
     * Assignee code returned by the contact screen. The request is refused while it is null or
     * empty.
     */
    private String mTargetCode = null;
    /**
     * Pictures decoded from the latest picker result. The whole list is replaced on each new pick,
     * and it stays null until the first pick, in which case the task is sent without files.
     */
    List<Bitmap> bitmaps;
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_message;
    }
    @BindView(R.id.et_msg_body)
    EditText mEtMsgBody;
    @BindView(R.id.et_excute_people)
    TextView mEtExcutePeople;
    @BindView(R.id.et_end_time)
    TextView mTvEndTime;
    @BindView(R.id.et_msg_content)
    EditText mEtMsgContent;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    private ChoicePicturesAdapter mChoicePicAdapter = null;
    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.new_message));
        initPicListAdapter();
    }

    private void initPicListAdapter() {
        List<Bitmap> list = new ArrayList<>();
        // A single null entry is the adapter's initial content before any pictures are chosen.
        list.add(null);
        mChoicePicAdapter = new ChoicePicturesAdapter(this, list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvPhoto.setLayoutManager(gridLayoutManager);
        mRvPhoto.setAdapter(mChoicePicAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Null when the activity was started without a detail item, which leaves both fields
        // blank.
        SystemMsgDetailActivity.SysMsg sys = getMsgDtl();
        if (sys!=null){
            mEtMsgBody.setText(sys.msgTitle);
            mEtMsgContent.setText(sys.msgContent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen can return without an intent, and then nothing is read.
        if (data==null) return;
        // The assignee result is recognised by its result code alone, whatever request started it.
        if (resultCode == KEY_DISPATCH_FINISH ){
             String mExcute = data.getStringExtra("key.inter.user.name");
             // The code is stored even when the name is empty, so the label can keep its old text
             // while mTargetCode changes.
             mTargetCode = data.getStringExtra("key.inter.user.code");
            if (!TextUtils.isEmpty(mExcute)){
                mEtExcutePeople.setText(mExcute);
            }
        }else if (requestCode == REQUEST_CODE_CHOOSE &&resultCode == RESULT_OK){
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            // A missing or empty path list keeps the previously chosen pictures.
            if (resultPaths!=null&&resultPaths.size()>0){
                bitmaps = new ArrayList<>();
                for (int i=0;i<resultPaths.size();i++){
                    String path = resultPaths.get(i);
                    Bitmap bitmap = ImageUtils.getBitmap(path);
                     bitmaps.add(bitmap);
                }
                // The adapter receives the same list object that createNewMessgae later
                // compresses.
                mChoicePicAdapter.setPics(bitmaps);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Reads the form and, on the first missing field, shows a toast and stops. The checks run
     * title, assignee, end time, then description. For example, with a title and an assignee but
     * no time picked, only the end-time toast appears.
     */
    private void createNewMessgae() {
        String msgName = mEtMsgBody.getText().toString();
        String msgBody = mEtMsgContent.getText().toString();
        // no end time selected yet
        String endTime = mSelectTimetemp == 0 ? "" : String.valueOf(mSelectTimetemp);
        String targetPeople = mTargetCode;
        if (TextUtils.isEmpty(msgName)){
            ToastUtils.with(this).show(getString(R.string.msg_name_not_empry));
        }else if (TextUtils.isEmpty(targetPeople)){
            ToastUtils.with(this).show(getString(R.string.excute_person_not_empty));
        }else if (TextUtils.isEmpty(endTime)){
            ToastUtils.with(this).show(getString(R.string.end_time_not_empty));
        }else if (TextUtils.isEmpty(msgBody)){
            ToastUtils.with(this).show(getString(R.string.msg_content_not_empty));
        }else{
            final NewTaskBody body = new NewTaskBody();
            body.setBelongInterUserCode(targetPeople);
            // Requires the stored login info to hold at least one subsystem entry, and only the
            // first entry's code is sent.
            body.setSubsyCode(((SubsyInfoListBean) MySPUtils.getLoginInfo().getSubsyInfoList().get(0)).getSubsyCode());
            body.setTaskCompltTime(endTime);
            body.setTaskName(msgName);
            body.setTaskDesc(msgBody);
            // Without pictures the request goes out at once. With pictures it is sent only from
            // the compression callback.
            if (bitmaps!=null&&bitmaps.size()>0) {
                //图片压缩，多张
                Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
                int iteLength = bitmaps.size();
                Bitmap[] bitmaps1 = new Bitmap[iteLength];
                // toArray fills the presized array, so bitmaps2 holds the same pictures in the
                // same order.
                Bitmap[] bitmaps2 = bitmaps.toArray(bitmaps1);
                // Compression runs asynchronously, so createNewMessgae returns before the request
                // is sent.
                Tiny.getInstance().source(bitmaps2).batchAsFile().withOptions(compressOptions).batchCompress(new FileBatchCallback() {
                    @Override
                    public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                        if (isSuccess) {
                            List<NewTaskBody.NewTaskFileBean> data = new ArrayList<>();
                            // Each compressed file is decoded again and re-encoded as PNG before
                            // base64, so the uploaded bytes are PNG whatever format the compressed
                            // file used.
                            for (String str : outfile) {
                                Bitmap bitmap = ImageUtils.getBitmap(str);
                                String code = EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG));
                                NewTaskBody.NewTaskFileBean bean = new NewTaskBody.NewTaskFileBean();
                                bean.setFileName("image_" + System.currentTimeMillis());
                                // Each entry carries a data-URI prefix ahead of the base64 text.
                                bean.setResoFileBase64Str("data:image/png;base64," + code);
                                data.add(bean);
                            }
                            body.setResoFileBeanList(data);
                            create(body);
                        }else{
                            // When compression fails no request is sent, and only this toast
                            // appears.
                            com.blankj.utilcode.util.ToastUtils.showShort("图片压缩出错");
                        }
                    }
                });
            }else{
                create(body);
            }
        }
    }

    /**
     * Sends the request on an IO thread and handles the reply on the main thread. The subscription
     * is tied to this activity's lifecycle, so it is disposed by the matching lifecycle event.
     */
    private void create(NewTaskBody body) {
        HttpManager.getApiStoresSingleton().crtTask(MySPUtils.getLoginInfo().getToken(),body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> stringRxEntity) {
                        com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.msg_create_successed));
                        Intent i = new Intent();
                        // The caller gets KEY_REFRESH_MESSAGE_LIST as the result code with an
                        // empty intent before the screen closes.
                        setResult(KEY_REFRESH_MESSAGE_LIST,i);
                        finish();
                    }

                    @Override
                    public void onError(MyResult<String> stringRxEntity) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
    @Override
    protected void setDate(Date curDate) {
        super.setDate(curDate);
        // Stores the picked time in milliseconds, and createNewMessgae sends it as a decimal
        // string, so 1000 becomes "1000".
        mSelectTimetemp = curDate.getTime();
    }

    @OnClick({ R.id.iv_right, R.id.et_end_time, R.id.tv_save ,R.id.et_excute_people})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                break;
            case R.id.et_end_time:
                // Opens the time picker bound to the end-time label.
                popUpTimePickerViewTodayStartDelay2Hour(mTvEndTime, 4, new boolean[]{true, true, true, true, true, false});
                break;
            case R.id.tv_save:
                createNewMessgae();
                break;
            case R.id.et_excute_people:
                UIHelper.ToChoiceContractActivity(this);
                break;
        }
    }

    /**
     * Returns the item passed under key.item.detail, or null when there is no intent or no such
     * extra.
     */
    public SystemMsgDetailActivity.SysMsg getMsgDtl() {
        SystemMsgDetailActivity.SysMsg msg = null;
        if (getIntent()!=null)msg =  (SystemMsgDetailActivity.SysMsg) getIntent().getSerializableExtra("key.item.detail");
        return msg;
    }

    /**
     * 告警消息创建新任务
     */
    private void crtByWarningMsg() {

    }
}
