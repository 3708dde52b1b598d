/*
 * Turns the caller's orders into Data rows that pair each order with a checked flag, and shows
 * them in a bottom list. setData can run before or after the view exists. It always rebuilds
 * datas, and it only pushes the list to the adapter once initView has created it. fillData pushes
 * the same list when the dialog first fills. Tapping a row hands that row's order to the listener
 * and then dismisses.
 */
package com.alnorix.postpartum.util.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ChooseOrderHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of orders with the current one ticked. Tapping an order reports it and closes the
 * dialog.
 */
public class ChooseOrderDialog extends BaseBottomDialogFragment {

    /**
     * The dialog owns this list and reuses it; setData clears it, so the caller's list is not
     * kept.
     */
    private final List<Data> datas = new ArrayList<>();
    private DialogListener dialogListener;
    private CommonSingleAdapter<Data, CommonSingleAdapter.AdapterCallback> adapter;

    public static ChooseOrderDialog newInstance() {
        return new ChooseOrderDialog();
    }

    /**
     * An order counts as checked when its code equals the code of checked.
     */
    public void setData(List<? extends OrderData> data, OrderData checked) {
        datas.clear();
        // A null list leaves the dialog empty.
        if (data != null) {
            for (OrderData order : data) {
                Data item = new Data();
                item.order = order;
                // Codes are compared with equals, so an order with a null code is never checked.
                // Several orders sharing the checked order's code are all checked.
                item.checked = checked != null && order.getDialogOrderCode() != null
                        && order.getDialogOrderCode().equals(checked.getDialogOrderCode());
                datas.add(item);
            }
        }
        // Before initView the adapter is still null; fillData delivers the list later.
        if (adapter != null) {
            adapter.setDatas(datas);
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list;
    }

    @Override
    public void initView() {
        View root = getView();
        TextView tvTitle = root.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.please_choose_order);
        RecyclerView rv = root.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonSingleAdapter<>(ChooseOrderHolder.class, null);
        rv.setAdapter(adapter);
        adapter.setItemClickListener((view, data, position) -> {
            if (dialogListener != null) {
                dialogListener.onChoose(data.getOrder());
            }
            dismiss();
        });
        root.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void fillData() {
        adapter.setDatas(datas);
    }

    /**
     * An order as this dialog shows it.
     */
    public interface OrderData {
        String getDialogOrderName();

        String getDialogOrderCode();
    }

    public interface DialogListener {
        void onChoose(OrderData data);
    }

    /**
     * Its fields are set only by setData and are read through the getters.
     */
    public static class Data {
        private OrderData order;
        private boolean checked;

        public OrderData getOrder() {
            return order;
        }

        public boolean isChecked() {
            return checked;
        }
    }
}
