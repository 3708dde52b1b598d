/*
 * Shows one nurse leave request passed as a Parcelable under "key.nurse.code": its text fields, a
 * strip of photo thumbnails, and, when the audit flag is "1", reject and agree controls. Agree
 * sends status "1" with an empty remark. Reject asks for a reason in a dialog and sends status "2"
 * with the trimmed text. askForListAudit finishes the screen when the response passes
 * checkDataVerify.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.LargeImgActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.bean.NurseLeaveBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.flexbox.FlexboxLayout;

import org.json.JSONObject;

/**
 * @info : 护理师申请请假的详细信息
 */
public class NurseAskForLeaveDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the activity itself so the thumbnail click listeners can build intents without
     * reaching through the outer class.
     */
    Context mContext = this;
    TextView tvMmatronName;
    TextView tvMmatronCode;
    TextView tvBeginToEnd;
    TextView tvLeaveDays;
    TextView tvRemark;
    ConstraintLayout llEdit;
    FlexboxLayout flPhoto;//照片数据
    TextView tvRejuct;
    TextView tvAgree;
    NurseLeaveBean.DataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nurse_ask_for_leave_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("护理师请假");
        mIvBack.setVisibility(View.VISIBLE);
        // Every view filled below reads from this bean, so it must be set before the setText
        // calls.
        dataBean = getIntent().getParcelableExtra("key.nurse.code");
        tvMmatronName = findViewById(R.id.tvMmatronName);
        tvMmatronCode = findViewById(R.id.tvMmatronCode);
        tvBeginToEnd = findViewById(R.id.tvBeginToEnd);
        tvLeaveDays = findViewById(R.id.tvLeaveDays);
        tvRemark = findViewById(R.id.tvRemark);
        llEdit = findViewById(R.id.llEdit);
        flPhoto = findViewById(R.id.flPhoto);
        tvRejuct = findViewById(R.id.tvRejuct);
        tvRejuct.setOnClickListener(this);
        tvAgree = findViewById(R.id.tvAgree);
        tvAgree.setOnClickListener(this);

        tvMmatronName.setText(dataBean.getMmatronName());
        tvMmatronCode.setText(dataBean.getMmatronBaseCode());
        tvBeginToEnd.setText(dataBean.getBeginToEnd());
        tvLeaveDays.setText(dataBean.getLeaveDays());
        tvRemark.setText(dataBean.getRemark());

        // Adds one 64dp square thumbnail per attachment URL. The size is converted from dp, but
        // the margins are passed as plain pixel values. Tapping a thumbnail opens LargeImgActivity
        // with that URL.
        for (String s : dataBean.getAttachUrls()) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(64), ConvertUtils.dp2px(64));
            layoutParams.setMargins(8, 4, 0, 0);
            imageView.setLayoutParams(layoutParams);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, LargeImgActivity.class);
                    intent.putExtra("key.large.img.url", s);
                    startActivity(intent);
                }
            });
            // Shows ic_dft_ava until the image loads.
            ImageLoader.load(this, s, imageView, R.mipmap.ic_dft_ava);
            flPhoto.addView(imageView);
        }

        // Only the string "1" shows the audit controls; any other value, including null, hides
        // them.
        if ("1".equals(dataBean.getAuditFlg())){
            llEdit.setVisibility(View.VISIBLE);
        }else {
            llEdit.setVisibility(View.GONE);
        }
    }


    /**
     * Sends the leave code, the new status, and the remark. A verified success closes the screen,
     * and a failed check reports it only while not finishing. Network errors are ignored, so the
     * screen stays open.
     */
    private void askForListAudit(String newLeaveStatus, String remark) {
        ClientApi.askForListAudit(this, dataBean.getMmatronLeaveCode(), newLeaveStatus, remark, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject obj) {
                if (checkDataVerify(obj)) {
                    finish();
                } else {
                    if (!isFinishing()) {
                        checkDataFailed(obj);
                    }
                }
            }

            @Override
            public void onErrorResponse(String errMsg) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRejuct:
                // A new EditText is created for each tap, so every dialog starts empty.
                final EditText et = new EditText(this);
                //new一个AlertDialog对象
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("请输入拒绝原因");

                //如需文本输入，则需要setView
                builder.setView(et);

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // An empty reason shows a toast and no rejection is sent. The length check
                        // uses the trimmed text, and the trimmed text is what gets sent.
                        if (TextUtils.isEmpty(et.getText().toString().trim())){
                            ToastUtils.with(NurseAskForLeaveDetailActivity.this).show("拒绝原因不能为空！");
                            return;
                        }else {
                            askForListAudit("2",et.getText().toString().trim());
                        }
                    }
                });

                // A null listener means Cancel only dismisses the dialog.
                builder.setNegativeButton("取消",null);

                //属性的set方法都将返回AlertDialog.Builder对象，因此可以链式增加AlertDialog的属性
                builder.show();
                break;
            case R.id.tvAgree:
                // Approval is sent at once with an empty remark and no confirmation step.
                askForListAudit("1","");
                break;
        }
    }

}
