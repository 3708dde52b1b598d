/*
 * Shows dispatch orders in a RecyclerView and lets the user act on each one from its row. Each row
 * shows the order's fields and an avatar, with approve, reject and choose buttons shown or hidden
 * by the item's flags. Each holder wires its click listeners once and reads the item stored by the
 * last bind, so a click always acts on the row's current order. A row tap loads the order's detail
 * and opens it. Approve and reject pick one of two server calls by the order's status code and
 * report success through the listener set by setOnOrderListener.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.app.Activity;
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
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean;
import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

/**
 * 派遣单列表适配器
 */
public class DispatchOrderListAdapter extends BaseRecyclerAdapter<DispatchOrderBean.DataBean> {
    /**
     * The context is used for inflating dialogs, toasts, network calls and navigation; the choose
     * button casts it to Activity, so the adapter must be built with an Activity.
     */
    private Context mContext;
    /**
     * Called after an approve or reject request succeeds; it stays null until setOnOrderListener
     * is called.
     */
    private OrderVerifyListsner mOnOrderListener = null;

    /**
     * The mode is passed straight to the base adapter; this class does not read it.
     */
    public DispatchOrderListAdapter(Context context, int mode) {
        super(context,mode);
        mContext = context;
    }
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_order_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, DispatchOrderBean.DataBean model, int position) {
        // Storing the model on the holder is required because the click listeners are attached
        // once per holder and read mDataBean at click time; without it a recycled row would act on
        // the order it showed before.
        ViewHolder h = (ViewHolder) holder;
        h.mDataBean = model;
        // An empty nurse name leaves just the label, so the row never shows the literal text
        // "null".
        if (TextUtils.isEmpty(model.getMmatronName())) {
            h.tvMmatronName.setText("护理师姓名：");
        } else {
            h.tvMmatronName.setText("护理师姓名："+model.getMmatronName());
        }
        h.tvResvUserName.setText("客户姓名：" +model.getResvUserName());
        // The price follows the same rule as the name: empty gives only the label.
        if (TextUtils.isEmpty(model.getDispatchPrice())) {
            h.tvDispatchPrice.setText("派遣金额：");
        } else {
            h.tvDispatchPrice.setText("派遣金额：" + model.getDispatchPrice());
        }
        // The creator name is guarded inline with the same empty check.
        h.tvCreateUserName.setText("创建人："+ (TextUtils.isEmpty(model.getCreateUserName()) ? "" : model.getCreateUserName()));
        h.tvCrtTime.setText("创建日期："+model.getCreateDate());
        h.tvStatusName.setText(model.getStatusName());
        // The approve and reject buttons are shown together only when the audit flag is exactly
        // "1"; any other value, including null, hides both, since "1".equals is null-safe.
        if ("1".equals(model.getAuditFlg())){
            h.tvAgree.setVisibility(View.VISIBLE);
            h.tvRejuct.setVisibility(View.VISIBLE);
        }else {
            h.tvAgree.setVisibility(View.GONE);
            h.tvRejuct.setVisibility(View.GONE);
        }
        // The choose button uses its own flag with the same exact "1" rule.
        if ("1".equals(model.getChooseAuditorFlg())) {
            h.tvChoose.setVisibility(View.VISIBLE);
        }else {
            h.tvChoose.setVisibility(View.GONE);
        }
        ImageLoader.load(mContext, model.getAvtrImgUrl(), h.imageView, R.mipmap.ic_dft_ava);

    }

    public void setOnOrderListener(OrderVerifyListsner l){
        mOnOrderListener = l;
    }

    /**
     * Returns the base adapter's count unchanged.
     */
    @Override
    public int getCount() {
        return super.getCount();
    }

    /**
     * Non-static inner class, so its listeners reach the adapter's context and listener fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView tvMmatronName, tvResvUserName, tvDispatchPrice, tvCreateUserName, tvCrtTime, tvStatusName, tvAgree, tvRejuct, tvChoose;
        ConstraintLayout cl_content;
        DispatchOrderBean.DataBean mDataBean;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            cl_content = itemView.findViewById(R.id.cl_content);
            tvMmatronName = itemView.findViewById(R.id.tvMmatronName);
            tvResvUserName = itemView.findViewById(R.id.tvResvUserName);
            tvDispatchPrice = itemView.findViewById(R.id.tvDispatchPrice);
            tvCreateUserName = itemView.findViewById(R.id.tvCreateUserName);
            tvCrtTime = itemView.findViewById(R.id.tvCrtTime);
            tvStatusName = itemView.findViewById(R.id.tvStatusName);
            tvAgree = itemView.findViewById(R.id.tvAgree);
            tvRejuct = itemView.findViewById(R.id.tvRejuct);
            tvChoose = itemView.findViewById(R.id.tvChoose);
            // Opens the auditor choice screen with this order's codes, price and change flag, plus
            // the fixed values "ROLL002" and "list".
            tvChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UIHelper.ToChoiceAuditActivity((Activity) mContext, mDataBean.getMmatronBaseCode(),mDataBean.getDispatchPrice(),mDataBean.getMmatronDispatchCode(),mDataBean.getMmatronSubsyCode(), "ROLL002",mDataBean.getChangeFlg(),"list");
                }
            });
            // Tapping the row body fetches the order detail by dispatch code before opening the
            // detail screen, rather than passing the list item.
            cl_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClientApi.getMmatronDispatchDetail(mContext, mDataBean.getMmatronDispatchCode(), new UIDataListener() {
                        @Override
                        public void onSuccessResponse(org.json.JSONObject object) {
                            // The response is parsed as a DispatchOrderDetailBean; a valid bean
                            // with success opens the detail, a bean without success shows its msg
                            // as a toast, and a null bean does nothing.
                            DispatchOrderDetailBean jsonBean = FastJsonSdk.getJsonBean(object.toString(), DispatchOrderDetailBean.class);
                            if (ObjectUtils.isNotEmpty(jsonBean) && jsonBean.isSuccess()) {
                                UIHelper.ToDispatchOrderDetailActivity(mContext, jsonBean.getData());
                            } else if (jsonBean != null) {
                                ToastUtils.with(mContext).show(jsonBean.getMsg());
                            }
                        }

                        // Request errors are ignored here, so a failed detail load leaves the list
                        // as is.
                        @Override
                        public void onErrorResponse(String errorMsg) {

                        }
                    });
                }
            });

            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status code decides which endpoint handles the approval: a match sends
                    // the change audit request, any other status sends the status update request;
                    // both pass "1" with empty reason fields.
                    if ("00810007".equals(mDataBean.getStatusCode())){
                        ClientApi.auditChangeDispatchOrder(mContext, mDataBean.getMmatronDispatchCode(), mDataBean.getMmatronBaseCode(), "1","", "", "", new UIDataListener() {
                            @Override
                            public void onSuccessResponse(JSONObject object) {
                                // optString returns "" when "success" is missing, so a reply
                                // without it does nothing; "true" notifies the listener so the
                                // list can refresh, and any other value shows the server's msg,
                                // e.g. "false" with a msg shows that msg.
                                String s = object.optString("success");
                                if (!TextUtils.isEmpty(s)) {
                                    if (s.equals("true")){
                                        mOnOrderListener.notifyOrderVerifySuccessed();
                                    }else {
                                        com.blankj.utilcode.util.ToastUtils.showLong(object.optString("msg"));
                                    }
                                }
                            }

                            @Override
                            public void onErrorResponse(String errorMsg) { }
                        });
                    }else {
                        // The extra null arguments are the two trailing fields of the status
                        // update call that approval does not fill.
                        ClientApi.updateDispatchOrderStatus(mContext, mDataBean.getMmatronDispatchCode(), mDataBean.getMmatronBaseCode(), "1","",  "", "", null, null, new UIDataListener() {
                            @Override
                            public void onSuccessResponse(JSONObject object) {

                                // Same success handling as the change audit branch above.
                                String s = object.optString("success");
                                if (!TextUtils.isEmpty(s)) {
                                    if (s.equals("true")){
                                        mOnOrderListener.notifyOrderVerifySuccessed();
                                    }else {
                                        com.blankj.utilcode.util.ToastUtils.showLong(object.optString("msg"));
                                    }
                                }
                            }

                            @Override
                            public void onErrorResponse(String errorMsg) {

                            }
                        });
                    }
                }
            });

            tvRejuct.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Rejection splits on the same status code as approval, and both branches
                    // first ask for a reason in a dialog.
                    if ("00810007".equals(mDataBean.getStatusCode())){
                        // A new EditText per click gives each dialog an empty input.
                        final EditText et = new EditText(mContext);
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("请输入拒绝原因");
                        builder.setView(et);
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The reason is trimmed, so input of only spaces counts as empty
                                // and the request is not sent.
                                String content = et.getText().toString().trim();
                                if (TextUtils.isEmpty(content)) {
                                    ToastUtils.with(mContext).show("拒绝原因不能为空！");
                                    return;
                                }
                                // Sends "2" with the typed reason to the change audit endpoint;
                                // replies are handled as in approval.
                                ClientApi.auditChangeDispatchOrder(mContext, mDataBean.getMmatronDispatchCode(), mDataBean.getMmatronBaseCode(), "2", content, "","", new UIDataListener() {
                                    @Override
                                    public void onSuccessResponse(JSONObject object) {
                                        String s = object.optString("success");
                                        if (!TextUtils.isEmpty(s)) {
                                            if (s.equals("true")){
                                                mOnOrderListener.notifyOrderVerifySuccessed();
                                            }else {
                                                com.blankj.utilcode.util.ToastUtils.showLong(object.optString("msg"));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onErrorResponse(String errorMsg) {

                                    }
                                });
                            }
                        });
                        // The cancel button has no listener, so cancelling only closes the dialog.
                        builder.setNegativeButton("取消", null);
                        builder.show();
                    }else {
                        // Other statuses reject through the status update endpoint, with the same
                        // dialog and empty check.
                        final EditText et = new EditText(mContext);
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("请输入拒绝原因");
                        builder.setView(et);
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String content = et.getText().toString().trim();
                                if (TextUtils.isEmpty(content)) {
                                    ToastUtils.with(mContext).show("拒绝原因不能为空！");
                                    return;
                                }
                                // Sends "2" and the reason, with null for the two trailing fields
                                // as in the approve call.
                                ClientApi.updateDispatchOrderStatus(mContext, mDataBean.getMmatronDispatchCode(), mDataBean.getMmatronBaseCode(), "2",content,  "", "", null, null, new UIDataListener() {
                                    @Override
                                    public void onSuccessResponse(JSONObject object) {
                                        // A "true" success notifies the listener; any other
                                        // non-empty value shows msg.
                                        String s = object.optString("success");
                                        if (!TextUtils.isEmpty(s)) {
                                            if (s.equals("true")){
                                                mOnOrderListener.notifyOrderVerifySuccessed();
                                            }else {
                                                com.blankj.utilcode.util.ToastUtils.showLong(object.optString("msg"));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onErrorResponse(String errorMsg) {

                                    }
                                });
                            }
                        });
                        builder.setNegativeButton("取消", null);
                        builder.show();
                    }

                }
            });
        }

    }
}
