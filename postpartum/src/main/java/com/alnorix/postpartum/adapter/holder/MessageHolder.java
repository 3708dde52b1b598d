/*
 * Shows one message row and turns taps on it into actions. fillData sets the side button, the
 * checkbox and the type icon from the item and from whether the callback reports delete mode.
 * onClickAfter sends taps on the row, the check area and the side button to opening the message,
 * toggling its selection, or deleting or dispatching it. The selection is kept on the item and
 * reported to the callback.
 */
package com.alnorix.postpartum.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.MessageListBean;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.UIHelper;

@HolderConfig(R.layout.item_message)
public class MessageHolder extends CommonSingleAdapter.CommonSingleHolder<MessageListBean.MessageItem, MessageHolder.HolderCallback> {
    /**
     * Tap target for selection; the checkbox has no listener of its own, so toggling always goes
     * through checkChange.
     */
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    @BindView(R.id.iv_msg_type)
    ImageView ivMsgType;
    @BindView(R.id.tv_msg_room_number)
    TextView tvMsgRoomNumber;
    @BindView(R.id.tv_msg_content)
    TextView tvMsgContent;
    @BindView(R.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R.id.ll_item_content)
    ConstraintLayout llItemContent;
    @BindView(R.id.tv_swipe)
    TextView tvSwipe;
    @BindView(R.id.cb_item)
    CheckBox cbItem;

    public MessageHolder(@NonNull View itemView) {
        // The bound views must already be non-null here, or these calls throw.
        super(itemView);
        tvSwipe.setOnClickListener(this);
        llItemContent.setOnClickListener(this);
        rlCheck.setOnClickListener(this);
    }

    @Override
    public void fillData(MessageListBean.MessageItem data) {
        Context context = itemView.getContext();
        // 处理删除按钮
        if (data.isDeleteAble()) {
            tvSwipe.setVisibility(View.VISIBLE);
            tvSwipe.setBackgroundColor(CommonUtil.getColor(R.color.red_5));
            tvSwipe.setText(R.string.delete);
            // The checkbox appears only for deletable items in delete mode, and it takes its mark
            // from the item, so a reused row shows the right state.
            if (getCallback().isDeleteMode()) {
                cbItem.setEnabled(true);
                cbItem.setChecked(data.isCheck());
                cbItem.setVisibility(View.VISIBLE);
            } else {
                cbItem.setVisibility(View.GONE);
            }
        } else {
            tvSwipe.setVisibility(View.GONE);
            cbItem.setVisibility(View.GONE);
        }
        // 处理消息图标&按钮
        int flag = data.getAbnMsgFlg();
        // Flag 0 overrides the side button chosen above: it becomes a dispatch button, hidden when
        // the allocation flag is "0". Flag 1 gets the warning icon, and any other value gets the
        // notice icon.
        if (flag == 0) {
            ivMsgType.setImageResource(R.mipmap.ic_todo_msg);
            tvSwipe.setVisibility("0".equals(data.getAllocaFlg()) ? View.GONE : View.VISIBLE);
            tvSwipe.setBackgroundColor(CommonUtil.getColor(R.color.red_4));
            tvSwipe.setText(R.string.dispatch);
        } else if (flag == 1) {
            ivMsgType.setImageResource(R.mipmap.ic_warning_msg);
        } else  {
            ivMsgType.setImageResource(R.mipmap.ic_rcxx_tongzhi);
        }
        tvMsgRoomNumber.setText(data.getTaskName());
        tvMsgContent.setText(data.getTaskDesc());
        tvMsgTime.setText(data.getUpdTimeStr());
    }

    @Override
    public void onClickAfter(View view) {
        switch (view.getId()) {
            case R.id.ll_item_content: // item点击
                itemClick();
                break;
            case R.id.rl_check: // 选择框选择
                checkChange();
                break;
            case R.id.tv_swipe: // 侧滑按钮(删除或派单)
                swipe();
                break;
        }
    }

    private void swipe() {
        // Deletable items ask the callback to remove the message at this position; the rest open
        // dispatch with the flag as text (0 becomes "0"). The cast needs the row's context to be
        // an Activity.
        if (getData().isDeleteAble()) {
            getCallback().deleteMessage(getData().getTaskCode(), getItemPosition());
        } else {
            UIHelper.ToMessageDispatch((Activity) itemView.getContext(), getData().getTaskCode(), getData().getAbnMsgFlg() + "", getData().getTaskDesc());
        }
    }

    private void itemClick() {
        Context context = itemView.getContext();
        int flag = getData().getAbnMsgFlg();
        UIHelper.ToNormalMessageDetail((Activity) context, getData().getTaskCode(), flag, getData().getSysPushFlg(), getData().getBusiTypeCode(), getData().getBusiCode());
    }

    private void checkChange() {
        MessageListBean.MessageItem data = getData();
        // Unchecking is always allowed, but checking is allowed only for deletable items;
        // otherwise the tap changes nothing and notifies nobody.
        if (cbItem.isChecked()) {
            setChecked(false);
        } else {
            if (data.isDeleteAble()) {
                setChecked(true);
            }
        }
    }

    private void setChecked(boolean checked) {
        // The item is updated first, so deleteStateChange already sees the new state and fillData
        // can restore it on reuse.
        getData().setCheck(checked);
        cbItem.setChecked(checked);
        getCallback().deleteStateChange();
    }

    public interface HolderCallback extends CommonSingleAdapter.AdapterCallback {
        boolean isDeleteMode(); // 是否处于删除状态

        void deleteMessage(String code, int index); // 删除消息

        void deleteStateChange(); // 被编辑的消息发生状态改变
    }
}
