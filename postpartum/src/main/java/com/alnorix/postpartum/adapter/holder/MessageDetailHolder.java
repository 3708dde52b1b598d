/*
 * Turns one processing record into a list row. fillData reads the processor's names, role, update
 * time, avatar URL and description from the bean, loads the avatar, converts the time from seconds
 * for formatting, and writes each value into its text view. It uses the view fields bound below,
 * so they must be populated before fillData is called.
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.MessageDetailBean;
import com.alnorix.postpartum.ui.widget.CircleImageView;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.ImageUtil;

/**
 * One processing record in the dispatch detail, showing the avatar, processor name, job, time and
 * opinion.
 */
@HolderConfig(R.layout.item_dispatch_detail)
public class MessageDetailHolder extends CommonSingleAdapter.CommonSingleHolder<MessageDetailBean.TaskExeDtlBean, CommonSingleAdapter.AdapterCallback> {

    /**
     * Each field is matched by id to a view in the item_dispatch_detail layout named in
     * HolderConfig.
     */
    @BindView(R.id.iv_service_dispatch_ava)
    CircleImageView ivServiceDispatchAva;
    @BindView(R.id.tv_dispatch_name)
    TextView tvDispatchName;
    @BindView(R.id.tv_dispatch_job)
    TextView tvDispatchJob;
    @BindView(R.id.tv_dispatch_time)
    TextView tvDispatchTime;
    @BindView(R.id.tv_service_dispatch_opinion)
    TextView tvServiceDispatchOpinion;

    public MessageDetailHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Left empty, so this holder adds no behavior after a click on its row.
     */
    @Override
    public void onClickAfter(View view) {

    }

    @Override
    public void fillData(MessageDetailBean.TaskExeDtlBean data) {
        Context context = itemView.getContext();
        String personName = CommonUtil.getFullName(data.getExeUserFirstName(), data.getExeUserLastName());
        String job = data.getExeRollName();
        String operateTime = data.getUpdTime();
        // R.mipmap.ic_dft_ava is passed as the default avatar image.
        ImageUtil.load(context, data.getExeAvtrUrl(), ivServiceDispatchAva, R.mipmap.ic_dft_ava);
        // updTime is in seconds, so multiplying by 1000 gives milliseconds, e.g. "1700000000"
        // becomes 1700000000000. A null or non-numeric value throws NumberFormatException.
        long time = Long.valueOf(operateTime) * 1000;
        String strTime = FormatUtil.getInstance().getYMDHm(time);
        String content = data.getExeDesc();

        // Name, job and time each go through CommonUtil.noEmpty before being placed into their
        // format string resource.
        tvDispatchName.setText(CommonUtil.textFormat(context, R.string.format_processor, CommonUtil.noEmpty(personName)));
        tvDispatchJob.setText(CommonUtil.textFormat(context, R.string.format_job, CommonUtil.noEmpty(job)));
        tvDispatchTime.setText(CommonUtil.textFormat(context, R.string.format_process_time, CommonUtil.noEmpty(strTime)));
        // The else branch clears the opinion text, so a reused row does not keep the description
        // from an earlier record.
        if (!TextUtils.isEmpty(content)) {
            tvServiceDispatchOpinion.setText(content);
        } else {
            tvServiceDispatchOpinion.setText("");
        }
    }
}
