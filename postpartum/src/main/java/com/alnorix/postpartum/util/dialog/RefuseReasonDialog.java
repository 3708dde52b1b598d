/*
 * Puts each reason in a ChooseReasonDialog.Data row with a checked flag and lists the rows above
 * an editable reason field. setData rebuilds datas and reaches the adapter only once initView has
 * created it; fillData pushes the list when the dialog first fills. Tapping a row checks only that
 * row and copies its name into the field. Submit sends the trimmed field text, and only when it is
 * non-empty.
 */
package com.alnorix.postpartum.util.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ChooseReasonHolder;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog for a refusal: the server's reasons are listed, tapping one puts it into the
 * reason field, which can also be typed. Submit reports the reason text and closes.
 */
public class RefuseReasonDialog extends BaseBottomDialogFragment {

    private final List<ChooseReasonDialog.Data> datas = new ArrayList<>();
    private DialogListener listener;
    private CommonSingleAdapter<ChooseReasonDialog.Data, CommonSingleAdapter.AdapterCallback> adapter;
    /**
     * Kept as a field because both the row tap and submit use the same view.
     */
    private EditText etReason;

    public static RefuseReasonDialog newInstance() {
        return new RefuseReasonDialog();
    }

    /**
     * A null list shows no reasons; the reason can still be typed.
     */
    public void setData(List<? extends ChooseReasonDialog.Reason> data, String checkedName, DialogListener listener) {
        this.listener = listener;
        datas.clear();
        if (data != null) {
            for (ChooseReasonDialog.Reason reason : data) {
                ChooseReasonDialog.Data item = new ChooseReasonDialog.Data();
                item.setReason(reason);
                // Rows are checked by matching name, so a reason with a null name is never
                // checked. Several reasons with the checked name are all checked at first.
                item.setChecked(reason.getReasonName() != null && reason.getReasonName().equals(checkedName));
                datas.add(item);
            }
        }
        if (adapter != null) {
            adapter.setDatas(datas);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_refuse_reason;
    }

    @Override
    public void initView() {
        View root = getView();
        etReason = root.findViewById(R.id.et_reason);
        RecyclerView rv = root.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonSingleAdapter<>(ChooseReasonHolder.class, null);
        rv.setAdapter(adapter);
        adapter.setItemClickListener((view, data, position) -> {
            for (ChooseReasonDialog.Data item : datas) {
                // Rows are compared by identity, so exactly the tapped row ends up checked even
                // when names repeat.
                item.setChecked(item == data);
            }
            // A full refresh, because any row's flag may have changed.
            adapter.notifyDataSetChanged();
            // This replaces anything already typed in the field.
            etReason.setText(data.getReason().getReasonName());
        });
        root.findViewById(R.id.tv_close).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.close();
            }
        });
        root.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String reason = etReason.getText().toString().trim();
            // Empty or whitespace-only text shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showShort(R.string.please_input_refuse_reason);
                return;
            }
            // The dialog is dismissed before the listener gets the reason.
            dismiss();
            if (listener != null) {
                listener.submit(v, reason);
            }
        });
    }

    @Override
    public void fillData() {
        adapter.setDatas(datas);
    }

    public interface DialogListener {
        void submit(View v, String reason);

        void close();
    }
}
