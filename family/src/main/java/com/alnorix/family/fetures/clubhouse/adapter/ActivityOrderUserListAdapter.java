/*
 * Lists the participants of one activity order and lets the user mark a participant as joined. The
 * activity code is fixed at construction. Each row shows avatar, name, phone, join date and
 * reservation status, and the visibility of its join button follows the status code. A tap on the
 * button sends the row's user code and the activity code through ClientApi. When the response's
 * success field is "true", a toast is shown and the listener given to setJoinResultNotifyListener
 * is told. That listener must be set before a join can succeed, because it is called without a
 * null check.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.bean.ActivResvUserListBean;

import org.json.JSONObject;

/**
 *
 * 参与人adapter
 */

public class ActivityOrderUserListAdapter extends BaseRecyclerAdapter<ActivResvUserListBean.DataBean> {

    /**
     * Called only after a join request succeeds; failures are reported by toast inside the adapter
     * and never reach this listener.
     */
    public interface JoinResultNotifyListener{
        void joinSuccessed();
    }

    private String mActivityCode = null;
    private JoinResultNotifyListener mNotifyListener = null;

    /**
     * layoutResId is only forwarded to the base constructor; rows are always inflated from
     * activity_orderuserlist_item. activiytCode is kept and sent with every join request from any
     * row.
     */
    public ActivityOrderUserListAdapter(Context context, int layoutResId, String activiytCode) {
        super(context, layoutResId);
        mActivityCode = activiytCode;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_orderuserlist_item, parent, false);
        return new ServiceReqListVH(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ActivResvUserListBean.DataBean item, int position) {
        // The cast holds because onCreateDefaultViewHolder only returns ServiceReqListVH.
        ServiceReqListVH serviceListVH = (ServiceReqListVH) holder;

        String exterUserAvtrUrl = item.getExterUserAvtrUrl();
        String exterUserLastName = item.getExterUserLastName();
        String exterUserMobNum = item.getExterUserMobNum();
        String activResvDate = item.getActivResvDate();
        String activResvStatusName = item.getActivResvStatusName();
        String activResvStatusCode = item.getActivResvStatusCode();
        //设置头像
        ImageLoader.load (mContext, exterUserAvtrUrl, serviceListVH.iv_pic,
                R.mipmap.ic_dft_ava );

        serviceListVH.tv_name.setText (exterUserLastName);
        // A null mobile number becomes an empty string, because String.concat throws on null. In
        // that case only the phone label is shown.
        serviceListVH.tv_phone.setText (mContext.getResources ().getString (R.string.customer_phone_input).concat(exterUserMobNum == null ? "" : exterUserMobNum));
        if (!TextUtils.isEmpty (activResvDate)) {
            // The date is converted and shown only when it is non-empty. Otherwise tv_date is
            // cleared.
            String dateString = DateUtil.getYearMonthDayStringFromXXXXXXXX (activResvDate);
            serviceListVH.tv_date.setText (mContext.getResources ().getString
                    (R.string.join_date).concat(dateString));
        } else {
            serviceListVH.tv_date.setText ("");
        }
        //预约单状态
        if (!TextUtils.isEmpty (activResvStatusName))
        {
            serviceListVH.tv_status.setVisibility (View.VISIBLE);
            serviceListVH.tv_status.setText (activResvStatusName);
        }else
        {
            serviceListVH.tv_status.setVisibility (View.GONE);
        }
        //当活动的订单状态为已参加时 按钮不显示
        if (!TextUtils.isEmpty (activResvStatusCode))
        {
            // Two status codes are handled: the first hides the join button and the second shows
            // it. An empty code, or any other code, leaves the visibility from the holder's
            // previous binding.
            if (activResvStatusCode.equals ("00240002"))
            {
                serviceListVH.tv_join_btn.setVisibility (View.GONE);
            }else if (activResvStatusCode.equals ("00240001"))
            {
                serviceListVH.tv_join_btn.setVisibility (View.VISIBLE);
            }
        }
    }

    public class ServiceReqListVH extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        @BindView(R.id.iv_photo)
        ImageView iv_pic;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.status)
        TextView tv_status;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_join)
        TextView tv_join_btn;


        public ServiceReqListVH(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            // The holder is its own click listener, and only tv_join is registered with it.
            tv_join_btn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            switch (v.getId ())
            {
                case R.id.tv_join:
                    submitJoin();
                    break;
            }
        }

        private void submitJoin()
        {
            // The position is read at click time, not bind time, so rows inserted or removed since
            // binding still map to the right item. During a layout change the position is
            // NO_POSITION and the tap is ignored.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            ActivResvUserListBean.DataBean dataBean = ActivityOrderUserListAdapter.this.getItem(adapterPosition);
            if (dataBean == null) {
                return;
            }
            String exterUserCode = dataBean.getExterUserCode();

            // The request pairs the tapped row's user code with the activity code given to the
            // adapter's constructor.
            ClientApi.submitActivityJoin(mContext, null, null,
                    exterUserCode, mActivityCode, new UIDataListener()
                    {
                        @Override
                        public void onSuccessResponse(JSONObject response)
                        {
                            // success is compared as the string "true". A missing field gives an
                            // empty string from optString, and then nothing happens at all. Any
                            // other value shows the response's msg, if there is one.
                            String success = response.optString("success");
                            if (!TextUtils.isEmpty(success)) {
                                if (success.equals("true")) {
                                    ToastUtils.with(mContext).show(mContext.getResources().getString(R.string.join_successed));
                                    mNotifyListener.joinSuccessed();

                                } else {
                                    String msg = response.optString("msg");
                                    if (!TextUtils.isEmpty(msg)) {
                                        ToastUtils.with(mContext).show(msg);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onErrorResponse(String msg)
                        {
                            // An error is shown only when the context exists and the message is
                            // non-empty; otherwise it is dropped silently.
                            if (mContext!=null&&!TextUtils.isEmpty(msg)) {
                                ToastUtils.with(mContext).show(msg);
                            }
                        }
                    });
        }
    }

    /**
     * Replaces any earlier listener. The one set last is called on every later successful join.
     */
    public void setJoinResultNotifyListener(JoinResultNotifyListener notifyListener)
    {
        mNotifyListener = notifyListener;
    }

}
