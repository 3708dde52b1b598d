package com.alnorix.postpartum.ui.message;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.MessageDetailHolder;
import com.alnorix.postpartum.models.ApproveBean;
import com.alnorix.postpartum.models.MessageDetailBean;
import com.alnorix.postpartum.ui.widget.CircleImageView;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 常规信息详情
 */

public class NormalMessageDetailActivity extends BaseMessageActivity implements View
  .OnClickListener {

  //改派 执行（待执行） 同意 驳回
  @BindView(R.id.iv_due_vertical)
  ImageView ivDueVertical;
  @BindView(R.id.iv_clear_due_date)
  ImageView ivClearDueDate;
  @BindView(R.id.tv_due_date_key)
  TextView tvDueDateKey;
  @BindView(R.id.tv_btn_dispatch)
  TextView tvBtnDispatch;
  @BindView(R.id.tv_btn_do_now)
  TextView tvBtnDoNow;
  @BindView(R.id.tv_btn_agree)
  TextView tvBtnAgree;
  @BindView(R.id.et_notice)
  EditText etNotice;//说明
  @BindView(R.id.rv_dispatch)
  RecyclerView rvDispatch;
  @BindView(R.id.ll_approve_choice)
  RelativeLayout llApproveChoice;
  @BindView(R.id.tv_approve)
  TextView tvApprove;
  @BindView(R.id.pl)
  PhotoLayout pl;
  @BindView(R.id.tv_btn_refuse)
  TextView tvBtnRefuse;
  @BindView(R.id.iv_author_ava)
  CircleImageView ivAuthorAva;
  @BindView(R.id.tv_author_name)
  TextView tvAuthorName;
  @BindView(R.id.tv_author_job)
  TextView tvAuthorJob;
  @BindView(R.id.tv_build_time)
  TextView tvBuildTime;
  @BindView(R.id.tv_complete_time)
  TextView tvCompleteTime;
  @BindView(R.id.tv_msg_theme_name)
  TextView tvMsgThemeName;
  @BindView(R.id.tv_msg_theme_content)
  TextView tvMsgThemeContent;
  @BindView(R.id.tv_event_result)
  TextView tvEventResult;
  @BindView(R.id.tv_event_type)
  TextView tvEventType;
  @BindView(R.id.tv_btn_jump)
  TextView tvBtnJump;


  private String title;
  private String taskCode;
  private int msgType;
  private int sysType;
  private String busiCode;
  private String busiTypeCode;

  private CommonSingleAdapter<MessageDetailBean.TaskExeDtlBean, CommonSingleAdapter.AdapterCallback> adapter;
  private ApproveBean approveBean;
  private String submitH5; //业务详情地址
  private String submitH5Title; //业务详情title
  private MessageDetailBean bean;

  @Override
  public void preInitView() {
    // Extras are read here because initView() and the first request depend on them; missing int
    // extras become -1.
    title = getIntent().getStringExtra("data_task_title");
    taskCode = getIntent().getStringExtra("data_task_code");
    msgType = getIntent().getIntExtra("data_message_type", -1);
    sysType = getIntent().getIntExtra("data_sys_type", -1);
    busiCode = getIntent().getStringExtra("data_busi_code");
    busiTypeCode = getIntent().getStringExtra("data_busi_type_code");

  }

  @Override
  public void initView() {
    tvTitle.setText(title);
    //常规信息 显示用户个人信息
    //有关跳转 则展示bi详情
    //预警信息 系统推送信息不显示
    int  visibility = View.VISIBLE;
    // Author avatar, name and job show only when both types are 0; any other value, including a
    // missing extra (-1), hides them.
    if (!(msgType == 0 && sysType == 0)) {
      visibility = View.GONE;
    }
    ivAuthorAva.setVisibility(visibility);
    tvAuthorName.setVisibility(visibility);
    tvAuthorJob.setVisibility(visibility);

    initListView();
    // When both business codes arrive in the intent, the business detail screen opens at once on
    // top of this one.
    if(!TextUtils.isEmpty(busiCode)&&!TextUtils.isEmpty(busiTypeCode)) {
      UIHelper.ToBusinessDetail(NormalMessageDetailActivity.this, busiTypeCode,
        busiCode);
    }
  }

  private void initListView() {
    LinearLayoutManager manager = new LinearLayoutManager(this);
    rvDispatch.setLayoutManager(manager);
    // Nested scrolling is off so the list moves with the outer scroll container instead of
    // scrolling itself.
    rvDispatch.setNestedScrollingEnabled(false);
    rvDispatch.setHasFixedSize(true);

    // The adapter starts with no callback and no rows; rows are set after the detail request
    // returns.
    adapter = new CommonSingleAdapter<>(MessageDetailHolder.class,
      null);
    rvDispatch.setAdapter(adapter);
  }

  @Override
  public int getLayout() {
    return R.layout.activity_normal_message_detail;
  }

  @Override
  public void fillData() {
    requestData();
  }

  @Override
  public void finish() {
    super.finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode,
                                  @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // REQUEST_REFRESH is handled whatever the result code: with business codes the screen closes with
    // RESULT_OK, otherwise the detail is reloaded.
    if (requestCode == REQUEST_REFRESH) {
      if(!TextUtils.isEmpty(busiCode)&&!TextUtils.isEmpty(busiTypeCode)) {
        setResult(RESULT_OK);
         finish();
      }else {
        requestData();
      }
    }
    if (resultCode == RESULT_OK) {
      if (requestCode == REQUEST_CHOOSE_APPROVE) {
        // Only the first chosen member is kept as the next approver, and the row shows them.
        List<ApproveBean> objList = (List<ApproveBean>) data
          .getSerializableExtra("data_choose_member");
        approveBean = objList.get(0);
        tvApprove.setText(approveBean.getUserName());
      } else if (requestCode == REQUEST_MESSAGE_DISPATCH) {
        finishSuccess();
      }
    }
  }

  /**
   * 按钮点击处理
   */
  @OnClick({R.id.tv_btn_dispatch, R.id.tv_btn_do_now, R.id.tv_btn_agree,
    R.id.ll_approve_choice, R.id.tv_btn_refuse,R.id.tv_btn_jump})
  public void onClick(View v) {
    // RESULT_OK is set on every click, so the caller sees OK even if the action is later
    // abandoned.
    setResult(RESULT_OK);
    switch (v.getId()) {
      case R.id.tv_btn_agree:
        // 同意
        agree();
        break;
      case R.id.tv_btn_refuse:
        //驳回
        refuse();
        break;
      case R.id.tv_btn_dispatch:
        //改派
        dispatch();
        break;
      case R.id.tv_btn_do_now:
        //执行
        doNow();
        break;
      case R.id.tv_btn_jump:
        //跳转
        doBusi();
        break;
      case R.id.ll_approve_choice:
        //选择消息审批人
        toChoiceApprove();
        break;
    }
  }
  private void dispatch() {
    String util_ = etNotice.getText().toString();

    UIHelper.ToMessageDispatch(this, taskCode, "1",
      util_);
  }

  private void doBusi() {
    //判断后台返回
    if(bean!=null){
      if(!TextUtils.isEmpty(bean.getBusiCode())&&!TextUtils.isEmpty(bean.getBusiTypeCode())) {
        UIHelper.ToBusinessDetail(NormalMessageDetailActivity.this, bean.getBusiTypeCode(),
          bean.getBusiCode());
      }
    }
  }


  /**
   * 立即执行
   */
  @SuppressLint("AutoDispose")
  private void doNow() {
    String util_ = etNotice.getText().toString();
    JSONObject jo = new JSONObject();
    try {
      jo.put("subsyCode", DataManager.getInstance().loadSubsyCode());
      jo.put("taskCode", taskCode);
      jo.put("exeDesc", util_);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    RequestBody body = HttpManager.json2RequestBody(jo);
    HttpManager.getApiRetorfit().submitTask(body)
      .compose(TransformerFactory.<MyResult<String>>commonTransformer())
      .subscribe(new RxCallBack<MyResult<String>>(this) {
        @Override
        public void onSuccess(MyResult<String> myResult) {
          nDialog.toast("处理成功");
          setResult(RESULT_OK);
          NormalMessageDetailActivity.this.finish();
        }

        @Override
        public void onError(MyResult<String> myResult) {

        }

        @Override
        public void onFail(Throwable e) {

        }

        @Override
        public void onFinish() {

        }
      });
  }

  /**
   * 同意
   */
  private void agree() {

    // A hidden approver picker means the last approval level, so the task is approved with result
    // "1" and no next approver. Otherwise "2" plus the chosen approver's code is sent.
    if (llApproveChoice.getVisibility() == View.GONE) {
      //说明树最后一级 如果处理成立
      updateVerifyProcess("1", "");
    } else {
      if (approveBean == null) {
        nDialog.toast(getString(R.string.please_choice_approve_contract));
        return;
      }
      updateVerifyProcess("2", approveBean.getInterUserCode());
    }
  }

  /**
   * 驳回
   */
  private void refuse() {
    // Rejecting needs a note; text of only whitespace counts as empty.
    if (TextUtils.isEmpty(etNotice.getText().toString().trim())) {
      nDialog.toast(getString(R.string.please_input_complain));
      return;
    }
    updateVerifyProcess("0", "");
  }

  private void toChoiceApprove() {
    UIHelper.ToChooseApprove(NormalMessageDetailActivity.this, taskCode);
  }

  private void fillDataAfterRequest(MessageDetailBean bean) {
    // The response is kept so doBusi() can read its business codes later.
    this.bean=bean;
    String creName = CommonUtil.getFullName(bean.getCrtUserFirstName(),bean.getCrtUserLastName());
    String crtRollName = bean.getCrtRollName();
    String crtTime = bean.getCrtTime();
    String taskCompltTime = bean.getTaskCompltTime();
    String taskTranName = bean.getTaskTranName();
    String taskStatusName = bean.getTaskStatusName();
    String taskName = bean.getTaskName();
    String taskDesc = bean.getTaskDesc();

    //头部信息
    setTextViewDate(tvEventType, -1, taskTranName, View.GONE);
    tvMsgThemeName.setText(taskName);
    tvMsgThemeContent.setText(taskDesc);
    setTextViewDate(tvBuildTime, R.string.format_create_time, CommonUtil.noEmpty(crtTime));
    setTextViewDate(tvEventResult, -1, taskStatusName, View.INVISIBLE);

    //常规信息 才展示如下信息
    if("0".equals(bean.getAbnMsgFlg())){
      if ("0".equals(bean.getSysPushFlg())) {
        ImageUtil.load(NormalMessageDetailActivity.this, bean.getCrtAvtrUrl(), ivAuthorAva,
          R.mipmap.ic_dft_ava);
        setTextViewDate(tvAuthorName, R.string.format_creator, CommonUtil.noEmpty(creName));
        setTextViewDate(tvAuthorJob, R.string.format_job, CommonUtil.noEmpty(crtRollName));
      }
      setTextViewDate(tvCompleteTime, R.string.format_hope_time, CommonUtil.noEmpty(taskCompltTime));

      List<MessageDetailBean.TaskExeDtlBean> taskExeDtlBeanList = bean.getTaskExeDtlBeanList();
      // A null or empty list leaves the adapter's current rows in place.
      if (taskExeDtlBeanList != null && taskExeDtlBeanList.size() > 0) {
        adapter.setDatas(taskExeDtlBeanList);
      }
      List<String> images = new ArrayList<>();
      List<MessageDetailBean.TaskPicBean> taskPicList = bean.getTaskPicList();
      for (MessageDetailBean.TaskPicBean taskPicBean : taskPicList) {
        images.add(taskPicBean.getResoUrl());
      }
      pl.addImages(images);

      submitH5 = bean.getSubmitH5();
      submitH5Title = bean.getSubmitH5Title();
    }else {//如果为异常信息 则不显示图片
      pl.setVisibility(View.GONE);
    }

    //按钮
    btnShowByFlag(tvBtnDispatch, bean.getAllocaFlg());
    btnShowByFlag(tvBtnDoNow, bean.getSubmitFlg());
    btnShowByFlag(tvBtnAgree, bean.getAgreeFlg());
    btnShowByFlag(tvBtnRefuse, bean.getRefuseFlg());
    btnShowByFlag(llApproveChoice, bean.getIsShowApproveFlg());
    btnShowByFlag(etNotice, bean.getIsShowRemarkFlg());
    btnShowByFlag(tvBtnJump,bean.getJumpBusiFlg());

  }


  private void setTextViewDate(TextView view, int id, String date) {
    setTextViewDate(view, id, date, View.VISIBLE);
  }

  /**
   * stringId -1 means the raw value is shown without a format. On an empty value the text is still
   * cleared or formatted with "" before visibilityFaultParam is applied.
   */
  private void setTextViewDate(TextView view, int stringId, String date,
                               int visibilityFaultParam) {
    if (!TextUtils.isEmpty(date)) {
      view.setVisibility(View.VISIBLE);
      if (stringId == -1) {
        view.setText(date);
      } else {
        view.setText(CommonUtil.textFormat(this, stringId, date));
      }
    } else {
      if (stringId == -1) {
        view.setText("");
      } else {
        view.setText(CommonUtil.textFormat(this, stringId, ""));
      }
      view.setVisibility(visibilityFaultParam);
    }
  }

  private void btnShowByFlag(View view, String flag) {
    if ("1".equals(flag)) {
      view.setVisibility(View.VISIBLE);
    } else {
      view.setVisibility(View.GONE);
    }
  }

  @SuppressLint("AutoDispose")
  private void updateVerifyProcess(String approveResult,
                                   String approveInterUserCode) {
    JSONObject jo = new JSONObject();
    try {
      jo.put("taskCode", taskCode);
      jo.put("approveInterUserCode", approveInterUserCode);
      // The note is sent as the reason even when the note field is hidden, in which case it
      // carries whatever text it last held.
      jo.put("reason", etNotice.getText().toString());
      jo.put("approveResult", approveResult);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    RequestBody body = HttpManager.json2RequestBody(jo);
    HttpManager.getApiRetorfit().updateVerifyProcess(body)
      .compose(TransformerFactory.<MyResult<String>>commonTransformer())
      .subscribe(new RxCallBack<MyResult<String>>(this) {
        @Override
        public void onSuccess(MyResult<String> myResult) {
          // On success the server's message is shown and the screen closes with RESULT_OK.
          nDialog.toast(myResult.getMsg());
          setResult(RESULT_OK);
          NormalMessageDetailActivity.this.finish();
        }

        @Override
        public void onError(MyResult<String> myResult) {

        }

        @Override
        public void onFail(Throwable e) {

        }

        @Override
        public void onFinish() {

        }
      });
  }

  @SuppressLint("AutoDispose")
  private void requestData() {
    String subSyCode = DataManager.getInstance().loadSubsyCode();

    JSONObject jo = new JSONObject();
    try {
      jo.put("subsyCode", subSyCode);
      jo.put("taskCode", taskCode);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    RequestBody body = HttpManager.json2RequestBody(jo);
    HttpManager.getApiRetorfit().getTaskDtl(body)
      .compose(TransformerFactory
        .<MyResult<MessageDetailBean>>commonTransformer())
      .subscribe(new RxCallBack<MyResult<MessageDetailBean>>(this) {
        @Override
        public void onSuccess(MyResult<MessageDetailBean> myResult) {
          // A null result or null data shows the empty state instead of filling the views.
          if (myResult != null && myResult.getData() != null) {
            showContent();
            fillDataAfterRequest(myResult.getData());

          } else {
            showNoData();
          }
        }

        @Override
        public void onError(MyResult<MessageDetailBean> myResult) {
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
}
