/*
 * Shows the strings given to setData as rows in a bottom list. setData copies them into items and
 * pushes them to the adapter once initView has created it; fillData pushes them when the dialog
 * first fills. A row tap is only forwarded to the listener, so closing is left to the caller,
 * while the close row dismisses and then reports close.
 */
package com.alnorix.postpartum.util.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ListItemViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bottom list of texts. A tap reports the text and its index; the caller decides when to close.
 * The cancel row closes the dialog and reports close().
 */
public class ListItemDialog extends BaseBottomDialogFragment {

    private final List<String> items = new ArrayList<>();
    private DialogListener listener;
    private CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback> adapter;

    public static ListItemDialog newInstance() {
        return new ListItemDialog();
    }

    /**
     * The array is copied, so later changes to it do not reach the list. A null array gives an
     * empty list. Each call replaces the listener.
     */
    public void setData(String[] data, DialogListener listener) {
        items.clear();
        if (data != null) {
            items.addAll(Arrays.asList(data));
        }
        this.listener = listener;
        if (adapter != null) {
            adapter.setDatas(items);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list;
    }

    @Override
    public void initView() {
        View root = getView();
        RecyclerView rv = root.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonSingleAdapter<>(ListItemViewHolder.class, null);
        rv.setAdapter(adapter);
        // Nothing is dismissed here; a listener that wants a tap to end the dialog must dismiss
        // it.
        adapter.setItemClickListener((view, data, position) -> {
            if (listener != null) {
                listener.onItemClick(view, data, position);
            }
        });
        TextView tvClose = root.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(v -> {
            // The dialog is dismissed before close() runs.
            dismiss();
            if (listener != null) {
                listener.close();
            }
        });
    }

    @Override
    public void fillData() {
        adapter.setDatas(items);
    }

    public interface DialogListener {
        void onItemClick(View v, String value, int position);

        void close();
    }
}
