/*
 * Turns a list of ServiceAppointmentBean into RecyclerView rows that show the reservation user
 * name, mobile number and booking time. Row creation and binding are separate steps.
 * onCreateDefaultViewHolder inflates the row layout and caches its three text views in ViewHolder.
 * onBindDefaultViewHolder then copies one item's strings into those cached views each time a row
 * is bound or recycled. A listener can be stored through setOnOrderListener.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;

import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.bean.ServiceAppointmentBean;

/**
 * Rows of ServiceAppointmentBean: one line per item.
 */
public class ServiceAppointmentListAdapter extends BaseRecyclerAdapter<ServiceAppointmentBean> {

    public ServiceAppointmentListAdapter(Context context, int mode) {
        super(context, mode);
    }

    /**
     * Stays null until setOnOrderListener is called.
     */
    private OrderVerifyListsner mOrderListener;

    /**
     * Told when an action on a row changed the appointments.
     */
    public void setOnOrderListener(OrderVerifyListsner listener) {
        mOrderListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView adds the
        // view itself; attaching it here would make RecyclerView reject a child that already has a
        // parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_appointment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ServiceAppointmentBean item, int position) {
        // The cast holds because onCreateDefaultViewHolder returns this ViewHolder type; any other
        // holder type would throw ClassCastException.
        ViewHolder vh = (ViewHolder) holder;
        vh.tv_appointment_user.setText(item.getResvUserName());
        vh.tv_appointment_mobile.setText(item.getResvMobNum());
        vh.tv_appointment_time.setText(item.getBookingTime());
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_appointment_user;
        TextView tv_appointment_mobile;
        TextView tv_appointment_time;

        ViewHolder(View itemView) {
            super(itemView);
            // The three lookups run once per holder, so binding a recycled row only sets text.
            tv_appointment_user = (TextView) itemView.findViewById(R.id.tv_appointment_user);
            tv_appointment_mobile = (TextView) itemView.findViewById(R.id.tv_appointment_mobile);
            tv_appointment_time = (TextView) itemView.findViewById(R.id.tv_appointment_time);
        }
    }
}
