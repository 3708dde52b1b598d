/*
 * Shows one service request's details and lets staff either dispatch it or handle it directly.
 * initData calls requestDetail, which reads the task code and read flag from the launching Intent,
 * asks ClientApi for the detail, and posts the parsed bean or the error text to mHandler.
 * onHandleMessage then fills the header, the star rating, the dispatch rows and the service items,
 * and chooses which action buttons and whether the description box to show. Dispatch opens another
 * screen, and when that screen returns KEY_DISPATCH_FINISH this one reports
 * KEY_SERVICE_TODO_FINISH and closes. Handling now submits the description and, on a verified
 * reply, reports the same result and closes.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.utils.WidgetUtil;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.adapter.DispatchDetailListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.ServiceContentListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ServiceDetailBean;

import java.util.List;

import org.json.JSONObject;

/**
 * @describ 服务申请详情
 */

public class ServiceReqDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * ButterKnife binds these views from R.layout.activity_servicereq_detail, so each id listed
     * here must exist in that layout.
     */
    @BindView(R.id.iv_service_from_ava)
    CircleImageView mReqAva;
    @BindView(R.id.tv_service_from_name)
    TextView mTvReqName;
    @BindView(R.id.tv_service_from_room_number)
    TextView mTvReqRoomNumber;
    @BindView(R.id.tv_service_from_time)
    TextView mTvReqTime;
    @BindView(R.id.tv_service_content)
    TextView mTvReqContent;
    @BindView(R.id.tv_evaluate_notice)
    TextView mTvReqEvaluate;
    @BindView(R.id.ll_servicereq_stars)
    LinearLayout mStarsLayout;
    @BindView(R.id.rv_service_detail)
    RecyclerView mRvDetailList;
    @BindView(R.id.scrollview_service_detail)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_btn_dispatch)
    TextView mTvDispatch;
    @BindView(R.id.tv_btn_todo_now)
    TextView mTvTodoNow;
    @BindView(R.id.rv_user_service_list)
    RecyclerView mRvUserServiceList;
    @BindView(R.id.et_desc)
    EditText mEtDesc;

    /**
     * mAdapter lists the dispatch sub-records and mServiceContentListAdapter the service items;
     * both are created in initViews and filled in onHandleMessage, while mDetail keeps the latest
     * parsed reply.
     */
    private DispatchDetailListAdapter mAdapter = null;
    private ServiceDetailBean mDetail = null;
    private ServiceContentListAdapter mServiceContentListAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_servicereq_detail;
    }

    @Override
    protected void initViews() {
        // mIvBack and mTvTitle come from BaseActivity; here the back arrow and the detail title
        // are switched on.
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.servicereq_detail));
        // Nested scrolling is off on both lists so they scroll together with the outer
        // NestedScrollView instead of on their own.
        LinearLayoutManager mStaffLayoutManager = new LinearLayoutManager(this);
        mRvDetailList.setLayoutManager(mStaffLayoutManager);
        mAdapter = new DispatchDetailListAdapter(this, 0);
        mRvDetailList.setNestedScrollingEnabled(false);
        mRvDetailList.setAdapter(mAdapter);

        LinearLayoutManager service_layoutManager = new LinearLayoutManager(this);
        mRvUserServiceList.setLayoutManager(service_layoutManager);
        mRvUserServiceList.setNestedScrollingEnabled(false);
        mServiceContentListAdapter = new ServiceContentListAdapter();
        mRvUserServiceList.setAdapter(mServiceContentListAdapter);
    }

    @Override
    protected void onHandleMessage(Message msg) {
        super.onHandleMessage(msg);
        switch (msg.what) {
            case MESSAGE_NETWORK_SUCCESSED:
                // showContent runs before the data check, so the loading view is cleared even when
                // the reply carries no data and the handler returns early.
                showContent();
                // msg.obj is the bean posted by requestDetail under what 0.
                mDetail = (ServiceDetailBean) msg.obj;
                ServiceDetailBean.DataBean data = mDetail.getData();
                if (mDetail == null || data == null) {
                    return;
                }

                // The avatar URL goes to ImageLoader with R.mipmap.ic_dft_ava passed as the
                // default image.
                ImageLoader.load(this, data.getReqExterUserAvtrUrl(), mReqAva, R.mipmap.ic_dft_ava);

                // Despite the variable names, last holds the given name and first holds the family
                // name. The family name goes first: family "X" and given "Y" give "XY". A name is
                // shown only when both parts are non-empty.
                String last = mDetail.getData().getReqExterUserFirstName();//名
                String first = mDetail.getData().getReqExterUserLastName();//姓
                String name;
                if (TextUtils.isEmpty(last) || TextUtils.isEmpty(first))
                    name = null;
                else
                    name = first.concat(last);

                String number = mDetail.getData().getReqExterUserRoomNo();
                String time = mDetail.getData().getReqTime();
                String req_desc = mDetail.getData().getReqDesc();
                String stars = mDetail.getData().getReqCommentScore();
                // An empty score stays 0, and no stars are drawn.
                int score = 0;
                if (!TextUtils.isEmpty(stars))
                    score = Integer.valueOf(stars);
                String req_evaluate = mDetail.getData().getReqComment();

                // Each text below is set only when its value is non-empty, and an empty value
                // leaves whatever the view already shows; for example, room number "12" shows the
                // housenum label followed by "12".
                if (!TextUtils.isEmpty(name))
                    mTvReqName.setText(getString(R.string.service_from).concat(name));

                if (!TextUtils.isEmpty(number))
                    mTvReqRoomNumber.setText(getString(R.string.housenum).concat(number));

                if (!TextUtils.isEmpty(time))
                    mTvReqTime.setText(getString(R.string.servicereq_time_from).concat(time));

                if (!TextUtils.isEmpty(req_desc))
                    mTvReqContent.setText(req_desc);

                //五角星
                if (score > 0) {
                    // The score is passed unchanged as the star count, so a score string of "4"
                    // hands 4 to WidgetUtil.
                    WidgetUtil.createStarsView(this, mStarsLayout, score);
                }

                if (!TextUtils.isEmpty(req_evaluate))
                    mTvReqEvaluate.setText(req_evaluate);

                // The dispatch rows from the reply go to mAdapter, which backs mRvDetailList.
                mAdapter.addNewAll(mDetail.getData().getGetServReqDtlSubListResultBeanList());

                List<ServiceDetailBean.DataBean.TranCsItemDtlOutputBeanListBean> TranCs = mDetail.getData().getTranCsItemDtlOutputBeanList();
                // The service list is made visible only when it has entries. Otherwise its
                // visibility stays as the layout set it.
                if (TranCs != null && TranCs.size() > 0) {
                    mRvUserServiceList.setVisibility(View.VISIBLE);
                    mServiceContentListAdapter.setSrc(TranCs);
                }

                //调度 && 处理
                int allocaFlg = -1;
                // A missing flag becomes -1. A button is shown only for a value above 0, so "1"
                // shows it and "0" hides it.
                if (!TextUtils.isEmpty(mDetail.getData().getAllocaFlg()))
                    allocaFlg = Integer.valueOf(mDetail.getData().getAllocaFlg());

                int exeFlg = -1;
                if (!TextUtils.isEmpty(mDetail.getData().getExeFlg()))
                    exeFlg = Integer.valueOf(mDetail.getData().getExeFlg());

                // For example, allocaFlg "1" with exeFlg "0" shows the dispatch button and hides
                // the handle-now button.
                mTvDispatch.setVisibility(allocaFlg > 0 ? View.VISIBLE : View.GONE);
                mTvTodoNow.setVisibility(exeFlg > 0 ? View.VISIBLE : View.GONE);

                String status = data.getReqStatusName();
                // The description box is hidden for the two listed status values and shown for any
                // other non-empty status. An empty status leaves its visibility unchanged.
                if (!TextUtils.isEmpty(status)) {
                    if (!(status.equals("00150003") || status.equals("00150004"))) {
                        mEtDesc.setVisibility(View.VISIBLE);
                    } else {
                        mEtDesc.setVisibility(View.GONE);
                    }
                }

                break;
            case MESSAGE_NETWORK_ERROR:
                // showContent is called here as well, so the loading view is replaced after an
                // error message.
                String errMsg = (String) msg.obj;
                ToastUtils.with(this).show(errMsg);
                showContent();
                break;
        }
    }

    @Override
    protected void requestRetry() {
        // The base class runs its own retry step first, and then the whole detail request,
        // including the loading view, starts again.
        super.requestRetry();
        requestDetail();
    }

    /**
     * Replies are handed to mHandler as what 0 with a ServiceDetailBean, or as what 1 with an
     * error string. The screen is updated in onHandleMessage.
     */
    private void requestDetail() {
        showLoading();
        final Intent intent = getIntent();
        // The task code and read flag come from the launching Intent's extras; when an extra is
        // absent, getStringExtra gives null and that null is what gets sent.
        ClientApi.ReqServiceDetailData(ServiceReqDetailActivity.this, null, null, intent.getStringExtra("key.task.code"), intent.getStringExtra("key.task.read.flag"), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObject) {
                if (checkDataVerify(jsonObject)) {
                    //通过FastJson解析字符串获取javaBean对象
                    ServiceDetailBean detailBean = FastJsonSdk.getJsonBean(jsonObject.toString(), ServiceDetailBean.class);
                    // If parsing yields null, no message is sent and the loading view stays up.
                    if (detailBean != null) {
                        // The listener only parses and posts; the views are touched later, in
                        // onHandleMessage, when mHandler delivers the message.
                        Message message = new Message();
                        message.what = MESSAGE_NETWORK_SUCCESSED;
                        message.obj = detailBean;
                        mHandler.sendMessage(message);
                    }
                } else {
                    // A reply that fails checkDataVerify shows the error view and lets
                    // checkDataFailed handle the reply, and no message reaches mHandler.
                    showError();
                    checkDataFailed(jsonObject);
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                // An empty error message sends nothing, so the loading view stays up.
                if (TextUtils.isEmpty(errorMsg)) {
                    return;
                }

                Message message = new Message();
                message.what = MESSAGE_NETWORK_ERROR;
                message.obj = errorMsg;
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    protected void initData() {
        // The first load happens here; after that, only requestRetry calls requestDetail again.
        super.initData();
        requestDetail();
    }

    //调度完成->返回上一页刷新界面
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code is ignored, and the screen stays open.
        if (resultCode == KEY_DISPATCH_FINISH) {
            // An empty Intent is passed so the caller gets non-null data; a caller that drops
            // results whose data is null, as ServiceAppointmentListActivity does, still sees this
            // one.
            Intent it = new Intent();
            ServiceReqDetailActivity.this.setResult(KEY_SERVICE_TODO_FINISH, it);
            finish();
        }
    }

    @OnClick({R.id.tv_btn_dispatch, R.id.tv_btn_todo_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_dispatch:
                // Dispatch reads the task code and type from the launching Intent and passes the
                // description exactly as typed, even when it is empty, together with the
                // key.dispatch.from.service string.
                final Intent intent1 = getIntent();
                String taskCode = intent1.getStringExtra("key.task.code");
                String reqType = intent1.getStringExtra("key.task.type");
                String desc = mEtDesc.getText().toString();

                UIHelper.ToChoiceContractsActivity(this, "key.dispatch.from.service", taskCode, reqType, desc);
                break;
            case R.id.tv_btn_todo_now:
                final Intent intent2 = getIntent();
                String code = intent2.getStringExtra("key.task.code");
                String reqType1 = intent2.getStringExtra("key.task.type");
                String desc1 = mEtDesc.getText().toString();

                // Unlike dispatch, handling now needs a non-empty description; an empty box shows
                // the discript_empty message and sends nothing.
                if (TextUtils.isEmpty(desc1)) {
                    ToastUtils.with(this).show(getString(R.string.discript_empty));
                    return;
                }

                // The request carries the task code, the typed description and the request type
                // taken from the launching Intent.
                ClientApi.SubmitTodoService(ServiceReqDetailActivity.this, null, null, code, desc1, null, reqType1,
                        new UIDataListener() {
                            @Override
                            public void onSuccessResponse(JSONObject jsonObject) {
                                // Only a verified reply sets KEY_SERVICE_TODO_FINISH and closes
                                // the screen, which is the same result the dispatch path returns
                                // in onActivityResult.
                                if (checkDataVerify(jsonObject)) {
                                    ToastUtils.with(ServiceReqDetailActivity.this).show("处理成功!");
                                    Intent it = new Intent();
                                    ServiceReqDetailActivity.this.setResult(KEY_SERVICE_TODO_FINISH, it);
                                    finish();
                                } else {
                                    checkDataFailed(jsonObject);
                                }
                            }

                            @Override
                            public void onErrorResponse(String errorMsg) {
                                // Once the activity is finishing, no toast is shown.
                                if (isFinishing()) return;
                                if (TextUtils.isEmpty(errorMsg)) {
                                    return;
                                }
                                ToastUtils.with(ServiceReqDetailActivity.this).show(errorMsg);
                            }
                        });

                break;
        }
    }
}
