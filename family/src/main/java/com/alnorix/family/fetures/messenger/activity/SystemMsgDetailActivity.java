/*
 * Shows the detail of a system warning message. initViews sets the header title, and initData
 * sends a detail request using the task code from the launching intent. A verified reply is parsed
 * into SystemMsgDetailBean, and updateDetailViewData copies its title, content and creation time
 * into a SysMsg holder and from there into the text views. The type label is shown only when the
 * reply has a type name. This screen has no click handling.
 */
package com.alnorix.family.fetures.messenger.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.fetures.clubhouse.bean.SystemMsgDetailBean;

import java.io.Serializable;

import org.json.JSONObject;

public class SystemMsgDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_msg_type)
    TextView mTvMsgType;
    @BindView(R.id.tv_warning_msg_title)
    TextView mTvMsgTitle;
    @BindView(R.id.tv_warning_msg_content)
    TextView mTvMsgContent;
    @BindView(R.id.tvCrtTime)
    TextView tvCrtTime;

    /**
     * Created on the first update and reused afterwards, so it holds the values from the most
     * recent reply.
     */
    private SysMsg mSysMsg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_msg_detail;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.warning_msg_title));
    }

    @Override
    protected void initData() {
        super.initData();
        reqMsgDetail();
    }

    /**
     * The caller has already checked that getData() is not null. Empty title, content or time
     * leave the layout's text in place, while an empty type name hides the type label.
     */
    private void updateDetailViewData(SystemMsgDetailBean systemMsgDetailBean) {
        if (mSysMsg == null) {
            mSysMsg = new SysMsg();
        }
        String taskTranName = systemMsgDetailBean.getData().getTaskTranName();
        mSysMsg.msgTitle = systemMsgDetailBean.getData().getTaskName();
        mSysMsg.msgContent = systemMsgDetailBean.getData().getTaskDesc();
        mSysMsg.msgCrtTime = systemMsgDetailBean.getData().getCrtTime();

        String msgCrtTime = mSysMsg.msgCrtTime;
        if (!TextUtils.isEmpty(msgCrtTime)) {
            // The creation-time prefix is a literal string here, not a string resource.
            tvCrtTime.setText("创建时间：" + msgCrtTime);
        }
        if (!TextUtils.isEmpty(mSysMsg.msgTitle)) {
            mTvMsgTitle.setText(mSysMsg.msgTitle);
        }
        if (!TextUtils.isEmpty(mSysMsg.msgContent)) {
            mTvMsgContent.setText(mSysMsg.msgContent);
        }
        if (!TextUtils.isEmpty(taskTranName)) {
            mTvMsgType.setVisibility(View.VISIBLE);
            mTvMsgType.setText(taskTranName);
        } else {
            mTvMsgType.setVisibility(View.GONE);
        }
    }

    /**
     * On a verified reply the content state is shown before parsing, and a bean or data that comes
     * back null then switches to the no-data state. An unverified reply changes no state. A
     * network error shows the error state unless the activity is finishing.
     */
    private void reqMsgDetail() {
        showLoading();
        ClientApi.requestMessageDetail(this, getMsgCode(), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject data) {
                if (checkDataVerify(data)) {
                    showContent();
                    String json = data.toString();
                    SystemMsgDetailBean systemMsgDetailBean = FastJsonSdk.getJsonBean(json, SystemMsgDetailBean.class);
                    if (systemMsgDetailBean != null && systemMsgDetailBean.getData() != null) {
                        updateDetailViewData(systemMsgDetailBean);
                    } else {
                        showNoData();
                    }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Reads the same "key.task.code" extra that NormalMsgDetailActivity uses; it is null when the
     * extra is absent.
     */
    private String getMsgCode() {
        return getIntent().getStringExtra("key.task.code");
    }

    /**
     * A plain holder with three public strings; in this file it is filled only by
     * updateDetailViewData.
     */
    public static class SysMsg implements Serializable {
        public String msgTitle;
        public String msgContent;
        public String msgCrtTime;
    }
}
