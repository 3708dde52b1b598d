/*
 * Shows one task message's detail, fetched by the task code in the launching intent, and lets the
 * user assign it onward or carry it out. initViews sets up the header and the people list, and
 * initData then starts requestDetail. On a verified reply, requestDetail parses the JSON into
 * NormalTaskDetailBean and hands its data to updateView, which fills the text fields, toggles the
 * two action buttons, loads up to three thumbnails and adds the people rows to the adapter. The
 * adapter must exist before any reply arrives, and the picture list saved by updateView is what
 * onClick later reads to open a tapped thumbnail full size.
 */
package com.alnorix.family.fetures.messenger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.LargeImgActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.TaskDispatchDetailListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NormalTaskDetailBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * 普通异常信息
 */

public class NormalMsgDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The binding class assigns each annotated view in its constructor and sets them back to null
     * in its unbind.
     */
    @BindView(R.id.iv_author_ava)
    ImageView mIvAuthorAva;//发布人头像
    @BindView(R.id.tv_author_name)
    TextView mTvAuthorName;//发布人名字
    @BindView(R.id.tv_author_job)
    TextView mTvAuthorJob;//发布人角色
    @BindView(R.id.tv_build_time)
    TextView mTvBuildTime;//创建时间
    @BindView(R.id.tv_complete_time)
    TextView mTvCompleteTime;//完成时间
    @BindView(R.id.tv_event_type)
    TextView mTvEventType;//事件类型
    @BindView(R.id.tv_event_result)
    TextView mTvEventResult;//事件结果
    @BindView(R.id.tv_msg_theme_name)
    TextView mTvThemeName;//消息主题名称
    @BindView(R.id.tv_msg_theme_content)
    TextView mTvThemeContent;//消息内容
    @BindView(R.id.ll_pic)
    LinearLayout mLayoutPic;//图片布局集合
    @BindView(R.id.iv_msg_pic_1)
    ImageView mIvPic1;//消息图片
    @BindView(R.id.iv_msg_pic_2)
    ImageView mIvPic2;//消息图片
    @BindView(R.id.iv_msg_pic_3)
    ImageView mIvPic3;//消息图片
    @BindView(R.id.et_notice)
    EditText mEtContent;//内容
    @BindView(R.id.tv_btn_dispatch)
    TextView mBtnDispatch;//指派
    @BindView(R.id.tv_btn_do_now)
    TextView mBtnRightNow;//立即执行
    /**
     * Lists the assignment and execution rows from the detail reply, filled through mAdapter.
     */
    @BindView(R.id.rl_dispatch_person)
    RecyclerView mRvDispatch;

    /**
     * Created in initListView during initViews; updateView calls addNewAll on it, so a reply
     * arriving before initViews would hit a null adapter.
     */
    private TaskDispatchDetailListAdapter mAdapter = null;
    /**
     * Null until a detail reply with pictures arrives; onClick checks its size before indexing, so
     * taps on empty thumbnails do nothing.
     */
    private List<NormalTaskDetailBean.DataBean.TaskPicListBean> picList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_normal_message_detail;
    }

    /**
     * Assumes the caller has already checked that data is not null. A field that is empty leaves
     * its view with whatever text the layout gave it, except event type and result, whose
     * visibility is switched explicitly.
     */
    private void updateView(NormalTaskDetailBean.DataBean data){
        String crtUserFirstName = data.getCrtUserFirstName();
        String crtUserLastName = data.getCrtUserLastName();
        String authorName = CommonUtils.getFullName(crtUserFirstName, crtUserLastName);
        String authorJob = data.getCrtRollName();
        String buildTime = data.getCrtTime();
        String taskCompltTime = data.getTaskCompltTime();
        String avatar = data.getCrtAvtrUrl();
        String eventType = data.getTaskTranName();
        String unusualMsgFlag = data.getAbnMsgFlg();
        String taskStatusName = data.getTaskStatusName();//事件结果
        String taskStatusCode = data.getTaskStatusCode();
        String eventContent = data.getTaskName();
        String message = data.getTaskDesc();
        String allocaFlg = data.getAllocaFlg();
        String submitFlg = data.getSubmitFlg();
        // Indexed in step with picList, so picture i goes into pics[i].
        ImageView[] pics = {mIvPic1, mIvPic2, mIvPic3};
        //是否可以指派
        if(TextUtils.isEmpty(allocaFlg)||allocaFlg.equals("null")){
            mBtnDispatch.setVisibility(View.GONE);
        }else {
            mBtnDispatch.setVisibility(allocaFlg.equals("1") ? View.VISIBLE : View.GONE);
        }
        //是否可以提交
        if(TextUtils.isEmpty(submitFlg)||submitFlg.equals("null")){
            mBtnRightNow.setVisibility(View.GONE);
        }else {
            mBtnRightNow.setVisibility(submitFlg.equals("1") ? View.VISIBLE : View.GONE);
        }
        //头像
        ImageLoader.load(this, avatar, mIvAuthorAva, R.mipmap.ic_dft_ava);
        //名字
        if (!TextUtils.isEmpty(authorName)) {
            // Each label string is prefixed to the value, e.g. the author label followed by the
            // full name built from first and last name.
            mTvAuthorName.setText(getString(R.string.author).concat(authorName));
        }
        //角色
        if (!TextUtils.isEmpty(authorJob)) {
            mTvAuthorJob.setText(getString(R.string.job).concat(authorJob));
        }
        //创建时间
        if (!TextUtils.isEmpty(buildTime)) {
            mTvBuildTime.setText(getString(R.string.build_time).concat(buildTime));
        }
        //完成时间
        if (!TextUtils.isEmpty(taskCompltTime)) {
            mTvCompleteTime.setText(getString(R.string.complete_time).concat(taskCompltTime));
        }
        //事件类型
        if (!TextUtils.isEmpty(eventType)) {
            mTvEventType.setVisibility(View.VISIBLE);
            mTvEventType.setText(eventType);
        }else {
            mTvEventType.setVisibility(View.GONE);
        }
        //状态码以00130003结尾时隐藏输入框
        if(taskStatusCode != null && taskStatusCode.endsWith("00130003")){
            mEtContent.setVisibility(View.GONE);
        }else {
            mEtContent.setVisibility(View.VISIBLE);
        }
        //事件结果
        if (!TextUtils.isEmpty(taskStatusName)) {
            mTvEventResult.setVisibility(View.VISIBLE);
            mTvEventResult.setText(taskStatusName);
        }else {
            // INVISIBLE keeps the result's space in the layout, unlike the GONE used for the event
            // type above.
            mTvEventResult.setVisibility(View.INVISIBLE);
        }
        //事件内容
        if (!TextUtils.isEmpty(eventContent)) {
            mTvThemeName.setText(eventContent);
        }
        //描述
        if (!TextUtils.isEmpty(message)) {
            mTvThemeContent.setText(message);
        }
        //派发和执行的人
        List<NormalTaskDetailBean.DataBean.TaskExeDtlBeanListBean> taskExeDtlBeanList = data.getTaskExeDtlBeanList();
        // Rows are appended to the adapter; a null or empty list adds nothing.
        if(taskExeDtlBeanList!=null&&taskExeDtlBeanList.size()>0){
            mAdapter.addNewAll(taskExeDtlBeanList);
        }
        //图片
        picList = data.getTaskPicList();
        if (picList != null && picList.size() > 0) {
            // Bounded by both sizes: five pictures fill only the three thumbnails, while two
            // pictures leave the third thumbnail as the layout set it. An empty URL skips only
            // that slot.
            for (int i = 0; i < picList.size() && i < pics.length; i++) {
                String picUrl = picList.get(i).getResoUrl();
                if (!TextUtils.isEmpty(picUrl)) {
                    ImageLoader.load(this, picUrl, 200, 200, pics[i], R.mipmap.ic_err_dft_small, R.mipmap.ic_err_dft_small);
                }
            }
        }

    }

    @Override
    protected void initViews() {
        // mIvBack and mTvTitle come from BaseActivity's header.
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.msg_detail));
        // Sys type 1 hides the author block and 0 shows it; a missing extra reads as 0, and -1
        // from a null intent matches neither branch, so the layout default stays.
        if(getSysType()==1){
            mIvAuthorAva.setVisibility(View.GONE);
            mTvAuthorName.setVisibility(View.GONE);
            mTvAuthorJob.setVisibility(View.GONE);
        }else if(getSysType()==0){
            mIvAuthorAva.setVisibility(View.VISIBLE);
            mTvAuthorName.setVisibility(View.VISIBLE);
            mTvAuthorJob.setVisibility(View.VISIBLE);
        }
        initListView();
    }

    /**
     * Nested scrolling is off so the list scrolls with the surrounding page instead of on its own.
     */
    private void initListView(){
        LinearLayoutManager linearlayout = new LinearLayoutManager(this);
        mRvDispatch.setLayoutManager(linearlayout);
        mRvDispatch.setNestedScrollingEnabled(false);
        mRvDispatch.setHasFixedSize(true);
        mAdapter = new TaskDispatchDetailListAdapter(this,0);
        mRvDispatch.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(data==null){
            return;
        }
        if(resultCode==KEY_DISPATCH_FINISH){
            Intent intent = new Intent();
            setResult(KEY_REFRESH_MESSAGE_LIST,intent);
            finish();
        }
    }

    @Override
    protected void requestRetry() {
        super.requestRetry();
        requestDetail();
    }

    @Override
    protected void initData() {
        super.initData();
        requestDetail();
    }

    /**
     * The loading state is shown first. A verified, parseable reply shows the content and then
     * fills it; an unverified reply or missing data shows the no-data state, and a network error
     * shows the error state. The unverified and error branches skip this while the activity is
     * finishing.
     */
    private void requestDetail() {
        showLoading();
        ClientApi.requestMessageDetail(this, getTaskCode(), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject data) {
                if (checkDataVerify(data)) {
                    String json = data.toString();
                    Log.i("Network Input", json);
                    NormalTaskDetailBean jsonBean = FastJsonSdk.getJsonBean(json, NormalTaskDetailBean.class);
                    if(jsonBean!=null&&jsonBean.getData()!=null){
                        showContent();
                        updateView(jsonBean.getData());
                    }else {
                        showNoData();
                    }
                } else if (!isFinishing()) {
                    showNoData();
                }
            }

            @Override
            public void onErrorResponse(String invoke) {
                if (!isFinishing()) {
                    showError();
                }
            }
        });
    }

    /**
     * Sends the task code and the current input text, with null as the second argument. Only a
     * verified reply gives feedback: a toast, the refresh result for the caller, and finish.
     * Unverified replies and errors leave the screen unchanged.
     */
    private void submitTask(){
        ClientApi.submitTask(this,null,getTaskCode(),mEtContent.getText().toString(), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject data) {
                if(checkDataVerify(data)){
                    ToastUtils.with(NormalMsgDetailActivity.this).show(getString(R.string.toto_successed));
                    Intent intent = new Intent();
                    setResult(KEY_REFRESH_MESSAGE_LIST,intent);
                    finish();
                }
            }

            @Override
            public void onErrorResponse(String invoke) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the message type extra, which is 0 when absent, or returns -1 when there is no intent.
     */
    private int getMsgType() {
        return getIntent() != null ? getIntent().getIntExtra("key.msg.type", 0) : -1;
    }

    /**
     * Returns null when the extra is absent; requestDetail, submitTask and the dispatch button all
     * send this value.
     */
    private String getTaskCode(){
        return getIntent().getStringExtra("key.task.code");
    }

    private int getSysType(){
        return getIntent() != null ? getIntent().getIntExtra("key.sys.type", 0) : -1;
    }


    /**
     * Called by the listeners the binding class attaches to the two buttons and three thumbnails.
     */
    @Override
    @OnClick({R.id.tv_btn_dispatch,R.id.tv_btn_do_now,R.id.iv_msg_pic_1,R.id.iv_msg_pic_2,R.id.iv_msg_pic_3})
    public void onClick(View v) {
        switch (v.getId()) {
            //指派
            case R.id.tv_btn_dispatch:
                // The remark is the input text as typed, so the person picker receives it together
                // with the task code and the fixed "1".
                String taskCode = getTaskCode();
                String remark = mEtContent.getText().toString();
                UIHelper.ToChoiceContractsActivity(this,"key.dispatch.message.detail",taskCode,String.valueOf(1),remark);
                break;
            case R.id.tv_btn_do_now://立即执行
                submitTask();
                break;
            case R.id.iv_msg_pic_1:
                // Each thumbnail needs at least its index plus one pictures. For example, tapping
                // the second thumbnail when only one picture came back does nothing.
                if (picList == null || picList.size() < 1) break;
                Intent intent = new Intent(this, LargeImgActivity.class);
                intent.putExtra("key.large.img.url",picList.get(0).getResoUrl());
                startActivity(intent);
                break;
            case R.id.iv_msg_pic_2:
                if (picList == null || picList.size() < 2) break;
                Intent intent2 = new Intent(this, LargeImgActivity.class);
                intent2.putExtra("key.large.img.url",picList.get(1).getResoUrl());
                startActivity(intent2);
                break;
            case R.id.iv_msg_pic_3:
                if (picList == null || picList.size() < 3) break;
                Intent intent3 = new Intent(this, LargeImgActivity.class);
                intent3.putExtra("key.large.img.url",picList.get(2).getResoUrl());
                startActivity(intent3);
                break;
        }
    }
}
