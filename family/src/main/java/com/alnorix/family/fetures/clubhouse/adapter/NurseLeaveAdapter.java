/*
 * Lists nurse leave requests, one row each with name, status, leave days, creation date, leave
 * range and avatar, and lets users who may audit agree to or reject a request. The holder keeps
 * the DataBean of the row it currently shows, so the click handlers registered once in its
 * constructor always act on the bound row. Tapping the row opens the leave detail screen, agree
 * sends an audit with code "1" at once, and reject first asks for a reason in a dialog and sends
 * code "2". When the server answers with success "true" the listener from setOnOrderListener is
 * told, so it must be set before a user can press agree or reject, as it is called without a null
 * check.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.bean.NurseLeaveBean;

import org.json.JSONObject;

public class NurseLeaveAdapter extends BaseRecyclerAdapter<NurseLeaveBean.DataBean> {


    /**
     * Used to load images, show dialogs and toasts and send audit requests; it is the context
     * given to the constructor.
     */
    private Context mContext;

    public NurseLeaveAdapter(Context context, int mode) {
        super(context, mode);
        this.mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_nurse_ask_for_leave whatever the viewType, so all rows share one
        // holder type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nurse_ask_for_leave, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stores the bean in the holder before filling the fields so the row, agree and reject clicks
     * use this row's data. Both buttons are set VISIBLE or GONE on every bind because holders are
     * reused; otherwise a row without audit rights could keep buttons shown for an earlier row.
     * Only an auditFlg of exactly "1" shows them, and null or any other value hides them.
     */
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, NurseLeaveBean.DataBean mDataBean, int position) {

        ((ViewHolder) holder).mDataBean = mDataBean;
        ((ViewHolder) holder).tvMmatronName.setText("姓名：" + mDataBean.getMmatronName());//名字
        ((ViewHolder) holder).tvStatusName.setText("状态：" + mDataBean.getStatusName());//状态（审核）
        ((ViewHolder) holder).tvLeaveDays.setText("请假天数：" + mDataBean.getLeaveDays());//请假天数
        ((ViewHolder) holder).tvCrtTime.setText("创建日期：" + mDataBean.getCrtTime());//创建日期
        ((ViewHolder) holder).tvBeginToEnd.setText("请假日期：" + mDataBean.getBeginToEnd());//请假日期
        //是否显示同意的拒绝按钮
        if ("1".equals((mDataBean.getAuditFlg()))) {//是否有权审核
            ((ViewHolder) holder).tvAgree.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tvRejuct.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).tvAgree.setVisibility(View.GONE);
            ((ViewHolder) holder).tvRejuct.setVisibility(View.GONE);
        }
        // Passes ic_dft_ava as the default image resource for the avatar load.
        ImageLoader.load(mContext, mDataBean.getMmatronPicUrl(), ((ViewHolder) holder).imageView, R.mipmap.ic_dft_ava);//头像

    }

    /**
     * Inner rather than static because its handlers use the adapter's mContext and
     * mOnOrderListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvMmatronName, tvStatusName, tvLeaveDays, tvCrtTime, tvBeginToEnd;
        TextView tvAgree, tvRejuct;
        ImageView imageView;
        ConstraintLayout cl_content;//总布局
        NurseLeaveBean.DataBean mDataBean;//数据类

        public ViewHolder(View itemView) {
            super(itemView);
            //获取子View以及点击事件的设置
            tvMmatronName = itemView.findViewById(R.id.tvMmatronName);
            imageView = itemView.findViewById(R.id.imageView);
            tvStatusName = itemView.findViewById(R.id.tvStatusName);
            tvLeaveDays = itemView.findViewById(R.id.tvLeaveDays);
            tvCrtTime = itemView.findViewById(R.id.tvCrtTime);
            tvBeginToEnd = itemView.findViewById(R.id.tvBeginToEnd);
            tvAgree = itemView.findViewById(R.id.tvAgree);
            tvRejuct = itemView.findViewById(R.id.tvRejuct);
            cl_content = itemView.findViewById(R.id.cl_content);
            // mDataBean is read when the click happens, not when the holder is built, so the
            // detail screen gets whatever bean was bound last.
            cl_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UIHelper.ToNurseAskForLeaveDetailActivity(mContext, mDataBean);
                }
            });

            //拒绝
            tvRejuct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new EditText is created for each dialog, so no reason typed earlier
                    // carries over.
                    final EditText et = new EditText(mContext);
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("请输入拒绝原因");
                    builder.setView(et);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            // Trimmed, so a reason made only of spaces counts as empty.
                            String input = et.getText().toString().trim();
                            //提交
                            if (TextUtils.isEmpty(input)) {
                                // The request is skipped, but the dialog still closes, because an
                                // AlertDialog closes after any of its buttons is pressed; the user
                                // must tap reject again.
                                ToastUtils.with(mContext).show("拒绝原因不能为空！");
                                return;
                            }
                            // Code "2" marks a rejection and the trimmed reason is sent with it,
                            // keyed by the request's leave code.
                            ClientApi.askForListAudit(mContext, mDataBean.getMmatronLeaveCode(), "2", input, new UIDataListener() {
                                @Override
                                public void onSuccessResponse(JSONObject data) {
                                    // optString gives an empty string when the field is missing,
                                    // so such a response does not notify the listener.
                                    String success = data.optString("success");

                                    if (!TextUtils.isEmpty(success) && success.equals("true")) {
                                        mOnOrderListener.notifyOrderVerifySuccessed();
                                    }
                                }

                                @Override
                                public void onErrorResponse(String errorId) {

                                }
                            });
                        }
                    });
                    // A null listener on the cancel button just closes the dialog and sends
                    // nothing.
                    builder.setNegativeButton("取消", null);
                    builder.show();
                }
            });
            //同意
            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Agreeing sends code "1" with an empty reason and asks for no confirmation.
                    ClientApi.askForListAudit(mContext, mDataBean.getMmatronLeaveCode(), "1", "", new UIDataListener() {
                        @Override
                        public void onSuccessResponse(JSONObject data) {
                            String success = data.optString("success");
                            if (!TextUtils.isEmpty(success) && success.equals("true")) {
                                mOnOrderListener.notifyOrderVerifySuccessed();
                            }
                        }

                        @Override
                        public void onErrorResponse(String errorId) {

                        }
                    });
                }
            });
        }
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    /**
     * Set from outside through setOnOrderListener and called by the agree and reject handlers
     * after a successful audit.
     */
    private OrderVerifyListsner mOnOrderListener = null;

    /**
     * Replaces any listener set earlier; passing null leaves the audit handlers with nothing to
     * call on success.
     */
    public void setOnOrderListener(OrderVerifyListsner OnOrderListener) {
        this.mOnOrderListener = OnOrderListener;

    }


}
