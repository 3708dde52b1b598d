/*
 * Shows one order's name and remaining count, then rebuilds its inner list with one inflated row
 * per service each time fillData runs. Each row edits its service bean in place: the counter
 * writes the holder count, the member field opens the staff chooser, and the remark field writes
 * the remark. After an accepted count change the row calls freshBottom so the owning screen can
 * drop and recount services. A rejected increase is set back to the old count and reported through
 * overCount.
 */
package com.alnorix.postpartum.adapter.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.MmtronBean;
import com.alnorix.postpartum.models.ServiceMealBean;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.dialog.DialogFragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One order of a service bill with the services taken from it. Each service has a count (at most
 * its remaining count, and all counts of the order together at most the order's remaining count),
 * the staff who served (chosen on the member screen) and a remark. A count set to 0 removes the
 * service.
 */
@HolderConfig(R.layout.item_add_service_bill)
public class AddServiceBillHolder extends CommonSingleAdapter.CommonSingleHolder<ServiceMealBean, AddServiceBillHolder.HolderCallback> {

    private final TextView tvOrder;
    private final TextView tvCount;
    private final LinearLayout llContent;

    public AddServiceBillHolder(@NonNull View itemView) {
        super(itemView);
        tvOrder = itemView.findViewById(R.id.tv_order);
        tvCount = itemView.findViewById(R.id.tv_count);
        llContent = itemView.findViewById(R.id.ll_content);
    }

    @Override
    public void fillData(ServiceMealBean data) {
        tvOrder.setText(String.format(getString(R.string.format_order), CommonUtil.noEmpty(data.getProdName())));
        tvCount.setText(String.format(getString(R.string.format_lost_total_count), CommonUtil.noEmpty(data.getSurplusServicCount())));
        // Old rows are removed first, because a recycled holder still holds the rows of the order
        // it showed before.
        llContent.removeAllViews();
        List<ServiceMealBean.InnerService> services = data.getRecvyOrderProdListToServiceOutputBeanList();
        // A null service list throws here; an empty one leaves the content area blank.
        for (int i = 0; i < services.size(); i++) {
            llContent.addView(buildInner(data, services.get(i), i));
        }
    }

    private View buildInner(ServiceMealBean meal, ServiceMealBean.InnerService service, int index) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_add_service_bill_inner, llContent, false);
        TextView tvName = view.findViewById(R.id.tv_service_name);
        CountLayout countLayout = view.findViewById(R.id.count_layout);
        TextView tvMember = view.findViewById(R.id.tv_member);
        TextView tvRemark = view.findViewById(R.id.tv_remark);

        tvName.setText(service.getHolderServiceName());
        countLayout.setMin(0);
        // No upper bound is set on the widget; the listener checks the two real limits itself
        // after each plus.
        countLayout.setMax(Integer.MAX_VALUE);
        countLayout.setCount(service.getHolderCount());
        // Only increases are checked; decreases are applied directly, down to 0. Example: the
        // order has 5 remaining, the services hold 2 and 3, and the first goes to 3: 5 - 2 + 3 = 6
        // > 5, so it is set back to 2 and overCount(true) fires.
        countLayout.setCountListener((v, id) -> {
            int count = countLayout.getCount();
            if (id == CountLayout.PLUS_ID) {
                // The service's own remaining count is checked first, so overCount(false) is
                // reported when both limits are exceeded.
                if (count > service.getHolderSurplusCount()) {
                    countLayout.setCount(service.getHolderCount());
                    getCallback().overCount(false);
                    return;
                }
                // The service's stored count is swapped for the new one to get the total this plus
                // would make.
                if (totalCount(meal) - service.getHolderCount() + count > mealSurplus(meal)) {
                    countLayout.setCount(service.getHolderCount());
                    getCallback().overCount(true);
                    return;
                }
            }
            // The bean is updated before freshBottom, so the callback already sees the new count.
            service.setHolderCount(count);
            getCallback().freshBottom();
        });

        List<String> names = new ArrayList<>();
        for (MmtronBean mmtron : service.getMmtronBeans()) {
            names.add(mmtron.getUserName());
        }
        tvMember.setText(names.isEmpty() ? getString(R.string.please_choose_service_member) : TextUtils.join("、", names));
        // The chooser gets at least 1 even when the count is 0. The tag is the order detail code
        // and the row index joined by a comma, which identifies this service when the choice comes
        // back.
        tvMember.setOnClickListener(v -> UIHelper.ToChooseMmatron(getCallback().getActivity(),
                Math.max(1, service.getHolderCount()), service.getMmtronBeans(),
                meal.getSalesOrderDtlCode() + "," + index));

        tvRemark.setText(service.getRemark());
        tvRemark.setOnClickListener(v -> getCallback().getFDialog().showInputRemarkDialog(tvRemark, content -> {
            // The text is stored on the service bean, so it survives the rebuild that the next
            // fillData does.
            service.setRemark(content);
            return true;
        }));
        return view;
    }

    /**
     * Sums the counts the order's services hold right now, with the row being changed still at its
     * old count.
     */
    private int totalCount(ServiceMealBean meal) {
        int total = 0;
        for (ServiceMealBean.InnerService service : meal.getRecvyOrderProdListToServiceOutputBeanList()) {
            total += service.getHolderCount();
        }
        return total;
    }

    /**
     * An empty remaining count puts no limit on the order, since no int total can exceed
     * MAX_VALUE; a non-numeric value makes parseInt throw NumberFormatException.
     */
    private int mealSurplus(ServiceMealBean meal) {
        if (TextUtils.isEmpty(meal.getSurplusServicCount())) {
            return Integer.MAX_VALUE;
        }
        return Integer.parseInt(meal.getSurplusServicCount());
    }

    @Override
    public void onClickAfter(View view) {

    }

    public interface HolderCallback extends CommonSingleAdapter.AdapterCallback {
        /**
         * A count changed: drop services at 0 and update the totals.
         */
        void freshBottom();

        /**
         * Supplies the dialog used for remark input.
         */
        DialogFragmentManager getFDialog();

        /**
         * A count went over the order's remaining count (overTotal) or the service's own.
         */
        void overCount(boolean overTotal);

        /**
         * The activity from which the staff chooser is opened.
         */
        Activity getActivity();
    }
}
