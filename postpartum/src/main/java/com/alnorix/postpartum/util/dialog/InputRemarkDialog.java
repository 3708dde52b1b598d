/*
 * Text, hint and target view are read once in onViewCreated, so the setters must be called before
 * the dialog is shown. Cancel dismisses without any callback. Submit trims the text and asks the
 * listener first; only if the listener accepts, or none is set, is the text written to the target
 * view and the dialog closed.
 */
package com.alnorix.postpartum.util.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alnorix.postpartum.R;

/**
 * Dialog with one text field. Submit hands the text to the listener; the dialog closes unless the
 * listener returns false. With a target TextView set, the field starts with that view's text and
 * an accepted text is written back to it.
 */
public class InputRemarkDialog extends DialogFragment {

    private String title;
    private String hint;
    /**
     * A caller's view, read to prefill the field and written only after an accepted submit.
     */
    private TextView textView;
    private DialogListener listener;

    public static InputRemarkDialog newInstance() {
        return new InputRemarkDialog();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, "InputRemarkDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme and only drops the title.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_input_remark, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        EditText etRemark = view.findViewById(R.id.et_remark);
        tvTitle.setText(title);
        etRemark.setHint(hint);
        if (textView != null) {
            // The target's text is copied once, when the view is built.
            etRemark.setText(textView.getText());
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // For example, "  late  " becomes "late". A field holding only spaces becomes an empty
            // string, and that is still submitted.
            String content = etRemark.getText().toString().trim();
            // A listener returning false stops here, so the target view stays unchanged and the
            // dialog stays open for editing.
            if (listener != null && !listener.onSubmit(content)) {
                return;
            }
            if (textView != null) {
                textView.setText(content);
            }
            dismiss();
        });
    }

    public interface DialogListener {
        /**
         * @return false keeps the dialog open
         */
        boolean onSubmit(String content);
    }
}
