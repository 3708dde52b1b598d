/*
 * Shows task messages as swipeable rows and acts on taps. Each row's abnormal flag picks its mode.
 * Below 1, the row is a to-do message: its swipe button dispatches it and its body opens the
 * message detail. At 1 or more, it is a warning: its swipe button deletes it on the server and its
 * body opens the system message screen. onBindDefaultViewHolder draws the icon, button colour,
 * label and time from that same flag, while MessageViewHolder.onClick reads the item at the row's
 * current adapter position on each tap. A warning row leaves mItems only after the server confirms
 * the delete, and the optional OnWarningItemRemoved listener is then told.
 */
package com.alnorix.family.fetures.messenger.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.MessageListBean;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONObject;

public class MessageAdapter extends BaseRecyclerAdapter<MessageListBean.DataBean.GetTasksubListOutputBeanBean> {

    /**
     * Optional; while null, confirmed deletes are not reported to anyone.
     */
    private OnWarningItemRemoved onWarningItemRemoved = null;

    /**
     * Called after a warning row has been removed from mItems and the removal notified to the
     * RecyclerView.
     */
    public interface OnWarningItemRemoved {
        void onWarningMsgRemoved();
    }

    /**
     * Holds one row's views; the swipe button and the content area share onClick, which tells them
     * apart by view id.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView iv_msg_status;
        public TextView tv_msg_room_name;
        public TextView tv_msg_content;
        public TextView tv_msg_time;
        public TextView tv_swipe;
        public ConstraintLayout layout_content;

        public MessageViewHolder(View itemView) {
            super(itemView);
            iv_msg_status = (ImageView) itemView.findViewById(R.id.iv_msg_type);
            tv_msg_room_name = (TextView) itemView.findViewById(R.id.tv_msg_room_number);
            tv_msg_content = (TextView) itemView.findViewById(R.id.tv_msg_content);
            tv_msg_time = (TextView) itemView.findViewById(R.id.tv_msg_time);
            tv_swipe = (TextView) itemView.findViewById(R.id.tv_swipe);
            layout_content = (ConstraintLayout) itemView.findViewById(R.id.ll_item_content);

            tv_swipe.setOnClickListener(this);
            layout_content.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {

            int viewId = v.getId();
            // NO_POSITION comes back while the row is being removed or before the adapter change
            // is laid out, so the tap is dropped rather than indexing mItems with -1.
            int clickedPos = getAdapterPosition();
            if (clickedPos == RecyclerView.NO_POSITION)
                return;
            MessageListBean.DataBean.GetTasksubListOutputBeanBean dataBean =
                    mItems.get(clickedPos);

            int abnormalFlg = dataBean.getAbnMsgFlg();
            int sysPushFlag = dataBean.getSysPushFlg();

            String taskCode = dataBean.getTaskCode();

            // Uses the same flag test as binding, so the action always matches the label the row
            // shows.
            if (viewId == R.id.tv_swipe) {
                // 分配或删除
                if (abnormalFlg < 1) {
                    UIHelper.ToChoiceContractsActivity((Activity) mContext,
                            "key.dispatch.message.list", taskCode, String.valueOf(1), "");
                } else {
                    //删除异常信息
                    removeWarningMsg(taskCode, getAdapterPosition());
                }
            } else if (viewId == R.id.ll_item_content) {
                //查看详情
                if (dataBean == null)
                    return;
                // A flag of 0 opens the detail screen with both flags passed along, and a flag of
                // 1 or more opens the system message screen instead.
                if (abnormalFlg < 1) {
                    UIHelper.ToMessageDetailActivity((Activity) mContext, taskCode, abnormalFlg, sysPushFlag);

                } else {
                    UIHelper.ToSystemMsgActivity(mContext, taskCode);

                }
            }

        }
    }


    public MessageAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's layout params but does not attach, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, MessageListBean.DataBean.GetTasksubListOutputBeanBean itemData, int position) {
        final MessageViewHolder msgHolder = (MessageViewHolder) holder;

        int abnormalFlg = itemData.getAbnMsgFlg();
        String taskName = itemData.getTaskName();
        String taskDesc = itemData.getTaskDesc();
        String createTime = itemData.getUpdTime();

        // For example, flag 0 gives the to-do icon and the dispatch colour and label, while flag 2
        // gives the warning icon and the delete colour and label; both branches set all three so a
        // recycled holder never keeps the previous row's look.
        if (abnormalFlg < 1) {
            msgHolder.iv_msg_status.setImageResource(R.mipmap.ic_todo_msg);
            msgHolder.tv_swipe.setBackgroundColor(mContext.getResources().getColor(R.color.bg_dispatch));
            msgHolder.tv_swipe.setText(mContext.getResources().getString(R.string.dispatch));
        } else {
            msgHolder.iv_msg_status.setImageResource(R.mipmap.ic_warning_msg);
            msgHolder.tv_swipe.setBackgroundColor(mContext.getResources().getColor(R.color.bg_delete));
            msgHolder.tv_swipe.setText(mContext.getResources().getString(R.string.delete));
        }

        // Null or empty text is set to "" explicitly so a recycled holder does not show the
        // previous row's name.
        if (!TextUtils.isEmpty(taskName)) {
            msgHolder.tv_msg_room_name.setText(taskName);
        } else {
            msgHolder.tv_msg_room_name.setText("");
        }

        if (!TextUtils.isEmpty(taskDesc)) {
            msgHolder.tv_msg_content.setText(taskDesc);
        } else {
            msgHolder.tv_msg_content.setText("");
        }

        if (!TextUtils.isEmpty(createTime)) {
            // updTime holds whole seconds as a string, so multiplying by 1000 gives milliseconds,
            // e.g. "90" becomes 90000; a non-numeric string throws NumberFormatException here.
            long currentTimeMillis = Long.valueOf(createTime) * 1000;
            // Formatting uses the device's default locale and time zone.
            String currentTime = TimeUtils.millis2String(currentTimeMillis, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
            msgHolder.tv_msg_time.setText(currentTime);
        } else {
            msgHolder.tv_msg_time.setText("");
        }
    }


    /**
     * The row that was at removePos when the request was sent is removed only when the response's
     * "success" field is exactly "true".
     * Any other non-empty value shows the failure toast.
     */
    private void removeWarningMsg(String taskCode, final int removePos) {
        // Keeps the item object rather than the position, because rows may move or disappear
        // before the response arrives.
        final MessageListBean.DataBean.GetTasksubListOutputBeanBean removeItem = mItems.get(removePos);
        ClientApi.deleteWarningMsg(mContext, null, taskCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {

                // A response that arrives after the context is gone is ignored.
                if (mContext == null)
                    return;

                String resultValue = response.optString("success");
                // A missing or empty "success" field leaves the row in place and shows nothing.
                if (TextUtils.isEmpty(resultValue)) {
                    //未知结果
                    return;
                }

                if (resultValue.equals("true")) {
                    // Finds the item again at response time; if something else already removed it,
                    // indexOf gives -1 and nothing changes.
                    int currentPos = mItems.indexOf(removeItem);
                    if (currentPos >= 0) {
                        mItems.remove(currentPos);
                        // mItems is changed before notifyItemRemoved so the RecyclerView's
                        // positions stay consistent with the data.
                        notifyItemRemoved(currentPos);

                        if (null != onWarningItemRemoved) {
                            onWarningItemRemoved.onWarningMsgRemoved();
                        }
                    }

                } else {
                    //未知原因删除失败
                    ToastUtils.with(mContext)
                            .show(mContext.getResources().getString(R.string.delete_failed));
                }
            }

            @Override
            public void onErrorResponse(String errMsg) {

                if (mContext == null)
                    return;

                // On a network or server error the row stays and only the failure toast appears.
                ToastUtils.with(mContext)
                        .show(mContext.getResources().getString(R.string.delete_failed));

            }
        });
    }

    /**
     * Passing null stops the notifications.
     */
    public void setOnWarningItemRemoved(OnWarningItemRemoved onWarningItemRemoved) {
        this.onWarningItemRemoved = onWarningItemRemoved;
    }

}
