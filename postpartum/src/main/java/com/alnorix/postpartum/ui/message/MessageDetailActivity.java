/*
 * Task or message detail screen: preInitView reads the task code and title from intent extras,
 * initView puts the title in the header, and fillData shows the loading state and posts a JSON
 * request with the subsystem code and task code. The callback switches the inherited status view
 * to empty, error or content. When there is content, fillDataAfterRequest copies the returned
 * fields into the text views and shows or hides labels depending on whether their text is empty.
 */
package com.alnorix.postpartum.ui.message;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.MessageDetailBean;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息详情  任务详情
 */
public class MessageDetailActivity extends BaseMessageActivity {
    @BindView(R.id.tvCrtTime)
    TextView tvCrtTime;
    @BindView(R.id.tv_msg_type)
    TextView tvMsgType;
    /**
     * Identifies the task to fetch; it is read in preInitView and sent as taskCode in the request
     * body.
     */
    private String taskCode;
    @BindView(R.id.ll_msg_title)
    RelativeLayout llMsgTitle;
    @BindView(R.id.tv_warning_msg_title)
    TextView tvWarningMsgTitle;
    private String title;
    @BindView(R.id.tv_warning_msg_content)
    TextView tvWarningMsgContent;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.tv_event_result)
    TextView tvEventResult;

    @Override
    public void preInitView() {
        taskCode = getIntent().getStringExtra("data_task_code");
        title = getIntent().getStringExtra("data_task_title");
    }


    @Override
    public void initView() {
        // Relies on preInitView having stored title; a missing extra leaves it null.
        tvTitle.setText(title);
    }

    @Override
    public void fillData() {
        // Loading is shown first so the status view stays in that state until a callback replaces
        // it.
        showLoading();
        requestData();
    }

    public void fillDataAfterRequest(MessageDetailBean data) {
        String createTime = data.getCrtTime();

        tvMsgType.setText(data.getTaskTranName());
        tvWarningMsgTitle.setText(data.getTaskName());
        tvWarningMsgContent.setText(data.getTaskDesc());

        // This plain prefix is a fallback; when createTime has text it is overwritten by the
        // formatted resource string below.
        tvCrtTime.setText("创建时间：" + createTime);

        if (!TextUtils.isEmpty(createTime)) {
            tvCrtTime.setText(String.format(getString(R.string.format_create_date), createTime));
        }
        // -1 means the status name is shown as is; 4 is View.INVISIBLE, so an empty status hides
        // the line but keeps its space.
        setTextViewDate(tvEventResult, -1, data.getTaskStatusName(), 4);

        // An empty getTaskTranName value removes the type label from the layout entirely (GONE),
        // unlike the status line, which stays in place.
        if (!TextUtils.isEmpty(data.getTaskTranName())) {
            tvMsgType.setVisibility(View.VISIBLE);
            tvMsgType.setText(data.getTaskTranName());
        } else {
            tvMsgType.setVisibility(View.GONE);
        }
    }

    /**
     * Shows msg when it has text, formatted through CommonUtil.textFormat unless stringFormatId is
     * -1; otherwise it leaves the text as it was and applies the given visibility.
     */
    private void setTextViewDate(TextView tvEndDate, int stringFormatId, String msg, int visibility) {
        if (!TextUtils.isEmpty(msg)) {
            tvEndDate.setVisibility(View.VISIBLE);
            if (stringFormatId == -1) {
                tvEndDate.setText(msg);
            } else {
                tvEndDate.setText(CommonUtil.textFormat(MessageDetailActivity.this, stringFormatId, msg));
            }
        } else {
            tvEndDate.setVisibility(visibility);
        }
    }


    @SuppressLint("AutoDispose")
    private void requestData() {

        String curOrgCd = DataManager.getInstance().loadSubsyCode();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", curOrgCd);
            // If put throws, the error is only printed and the request still goes out with
            // whatever keys were added.
            jsonObject.put("taskCode", taskCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(jsonObject
        );

        HttpManager.getApiRetorfit()
                .getTaskDtl(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<MessageDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<MessageDetailBean> responseData) {
                        // A null response or a null payload is treated as empty data rather than
                        // as an error.
                        if (responseData == null || responseData.getData() == null) {
                            showNoData();
                        } else {
                            showContent();
                            MessageDetailBean data = responseData.getData();
                            fillDataAfterRequest(data);
                        }
                    }

                    @Override
                    public void onError(MyResult<MessageDetailBean> responseData) {
                        // Server-reported errors and transport failures both end in the same error
                        // state.
                        showError();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        showError();
                    }

                    @Override
                    public void onFinish() {
                    }

                });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_detail;
    }
}
