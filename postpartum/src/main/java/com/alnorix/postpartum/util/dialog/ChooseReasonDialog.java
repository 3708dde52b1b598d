/*
 * Shows a bottom-sheet list of reasons, one row per Reason, and reports the one the user taps. The
 * caller passes the reasons and the currently chosen name to setData, which wraps each reason in a
 * Data row and marks it checked when its name matches. initView wires the RecyclerView, the
 * adapter and the close button, and fillData hands the built rows to the adapter. Tapping a row
 * notifies the DialogListener, if one is set, and closes the dialog.
 */
package com.alnorix.postpartum.util.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ChooseReasonHolder;

import java.util.ArrayList;
import java.util.List;

public class ChooseReasonDialog extends BaseBottomDialogFragment {

    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.rv)
    RecyclerView rv;
    private List<Data> datas;
    private CommonSingleAdapter<Data, CommonSingleAdapter.AdapterCallback> adapter;

    private DialogListener dialogListener;
    /**
     * Row model that pairs a reason with a checked flag; buildData sets the flag from a name
     * match.
     */
    public static class Data {
        private Reason reason;
        private boolean isChecked = false;

        public Reason getReason() {
            return reason;
        }

        public void setReason(Reason reason) {
            this.reason = reason;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }

    public interface Reason {
        String getReasonName();
    }

    public static ChooseReasonDialog newInstance() {
        
        Bundle args = new Bundle();
        
        ChooseReasonDialog fragment = new ChooseReasonDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes the tapped row's reason to the listener, then closes the dialog even when no listener
     * is set.
     */
    private CommonSingleAdapter.OnItemClickListener<Data> itemClickListener = new CommonSingleAdapter.OnItemClickListener<Data>() {
        @Override
        public void onItemClick(View v, Data data, int position) {
            if (dialogListener != null) {
                dialogListener.chooseItem(data.getReason());
            }
            dismiss();
        }
    };
    /**
     * The close button only dismisses, so the listener is not called.
     */
    private View.OnClickListener listener = (v) -> {
        dismiss();
    };

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(layoutManager);
        adapter = new CommonSingleAdapter<>(ChooseReasonHolder.class,null);
        rv.setAdapter(adapter);
        tvClose.setOnClickListener(listener);
        adapter.setItemClickListener(itemClickListener);
    }

    @Override
    public void fillData() {
        // Passes the list that setData built; if setData was never called, the adapter receives
        // null.
        adapter.setDatas(datas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reason_list;
    }

    public void setData(List<? extends Reason> data,String checkedName) {
        datas = buildData(data, checkedName);
    }

    public void setDialogListener(DialogListener listener) {
        this.dialogListener = listener;
    }

    /**
     * Reuses the single datas list by clearing and refilling it, so a second setData replaces the
     * earlier rows rather than adding to them. data must be non-null, and each getReasonName()
     * must be non-null because equals is called on it. A null checkedName leaves every row
     * unchecked. Example: names A, B, C with checkedName B give rows unchecked, checked,
     * unchecked.
     */
    private List<Data> buildData(List<? extends Reason> data, String checkedName) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.clear();
        for (Reason item : data) {
            Data itemData = new Data();
            itemData.setReason(item);
            itemData.setChecked(item.getReasonName().equals(checkedName));
            datas.add(itemData);
        }
        return datas;
    }

    public interface DialogListener {
        void chooseItem(Reason item);
    }
}
