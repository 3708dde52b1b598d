/*
 * Binds service request entries into list rows. Each row shows a status, requester, assignee,
 * request text, request time and the first character of the requesting department.
 * BaseRecyclerAdapter is built with the context and a mode, and this class supplies the row
 * layout, the holder and the per-entry binding through the default-holder hooks. Labels come from
 * string resources, and names and values are appended to them only when present.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ServiceListBean;

/**
 * 服务请求列表item
 */
public class ServiceReqListAdapter extends BaseRecyclerAdapter<ServiceListBean.DataBean> {

    private Context mContext = null;
    private View.OnClickListener mOnClickListener;

    public ServiceReqListAdapter(Context context, int mode) {
        super(context, mode);
        mContext = context;
        initListener();
    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the layout parameters in the
        // row XML take effect.
        View v = LayoutInflater.from(mContext).inflate(R.layout.servicereq_item, parent, false);
        ServiceReqListVH serviceReqListVH = new ServiceReqListVH(v);
        return serviceReqListVH;
    }

    public class ServiceReqListVH extends RecyclerView.ViewHolder {
        public TextView tv_servicereq_status;
        public TextView tv_servicereq_from;
        public TextView tv_servicereq_to;
        public TextView tv_servicereq_content;
        public TextView tv_servicereq_date;
        public TextView tv_decpet_name;

        public ServiceReqListVH(View itemView) {
            super(itemView);
            this.tv_servicereq_status = (TextView) itemView.findViewById(R.id.tv_servicereq_status);
            this.tv_servicereq_from = (TextView) itemView.findViewById(R.id.tv_servicereq_from);
            this.tv_servicereq_to = (TextView) itemView.findViewById(R.id.tv_servicereq_to);
            this.tv_servicereq_content = (TextView) itemView.findViewById(R.id.tv_servicereq_content);
            this.tv_servicereq_date = (TextView) itemView.findViewById(R.id.tv_servicereq_date);
            // The department initial is shown in the view whose id is tv_team_status.
            this.tv_decpet_name = (TextView) itemView.findViewById(R.id.tv_team_status);
        }

    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ServiceListBean.DataBean sl, int position) {
        ServiceReqListVH serviceReqListVH = (ServiceReqListVH) holder;

        String reqDeptName = sl.getReqDeptName();
        String reqExterUserFirstName = sl.getReqExterUserFirstName();
        String reqExterUserLastName = sl.getReqExterUserLastName();
        // Only the first character of the department name is kept; a null or empty name is passed
        // to setText unchanged.
        if (!TextUtils.isEmpty(reqDeptName)) {
            reqDeptName = reqDeptName.substring(0, 1);
        }
        serviceReqListVH.tv_decpet_name.setText(reqDeptName);

        String reqUserName = null;
        // Builds the full name as the last name followed by the first name with no space, so last
        // A and first B give AB. If either part is missing the name stays null, and the requester
        // label is then shown alone.
        if (!TextUtils.isEmpty(reqExterUserFirstName) && !TextUtils.isEmpty(reqExterUserLastName)) {
            reqUserName = reqExterUserLastName.concat(reqExterUserFirstName);
        }


        String reqDesc = sl.getReqDesc();

        String exeInterUserFirstName = sl.getExeInterUserFirstName();
        String exeInterUserLastName = sl.getExeInterUserLastName();
        String reqStatusCode = sl.getReqStatusCode();
        String exeUserName = null;
        if (!TextUtils.isEmpty(exeInterUserFirstName) && !TextUtils.isEmpty(exeInterUserLastName)) {
            exeUserName = exeInterUserLastName.concat(exeInterUserFirstName);
        }

        // Each text view is set in both branches so a reused row does not keep the previous
        // entry's text.
        String reqStatusName = sl.getReqStatusName();
        if (!TextUtils.isEmpty(reqStatusName)) {
            serviceReqListVH.tv_servicereq_status.setText(reqStatusName);
        } else {
            serviceReqListVH.tv_servicereq_status.setText("");
        }

        if (!TextUtils.isEmpty(reqUserName)) {
            serviceReqListVH.tv_servicereq_from.setText(mContext.getResources().getString(R.string.service_from).concat(reqUserName));
        } else {
            serviceReqListVH.tv_servicereq_from.setText(mContext.getResources().getString(R.string.service_from));
        }

        if (!TextUtils.isEmpty(reqDesc)) {
            // The request-content prefix is a literal string rather than a string resource, and it
            // is shown even when the description is empty.
            serviceReqListVH.tv_servicereq_content.setText("请求内容：".concat(reqDesc));
        } else {
            serviceReqListVH.tv_servicereq_content.setText("请求内容：");
        }


        if (!TextUtils.isEmpty(sl.getReqTime())) {
            serviceReqListVH.tv_servicereq_date.setText(mContext.getResources().getString(R.string.service_update_date).concat(sl.getReqTime()));
        } else {
            serviceReqListVH.tv_servicereq_date.setText(mContext.getResources().getString(R.string.service_update_date));
        }

        // The assignee line is hidden only when the status code equals exactly 00150001; an empty
        // code or any other code shows it.
        if (TextUtils.isEmpty(reqStatusCode) || !reqStatusCode.equals("00150001")) {
            serviceReqListVH.tv_servicereq_to.setVisibility(View.VISIBLE);
        } else {
            serviceReqListVH.tv_servicereq_to.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(exeUserName)) {
            serviceReqListVH.tv_servicereq_to.setText(mContext.getResources().getString(R.string.service_to).concat(exeUserName));
        } else {
            // With no assignee name the line is left blank, unlike the requester and date lines,
            // which keep their labels.
            serviceReqListVH.tv_servicereq_to.setText("");
        }
    }


    private void initListener() {
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }


}
