package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer search box. Typing asks the callback to search for the text (the screen runs the
 * request and hands the matches to requestEnd); the matches drop down below the box, and picking
 * one puts its name into the box and reports it. Any typed change reports clear(), dropping the
 * earlier pick.
 */
public class CustomerSearchEditText extends EditText {

    private final List<QueryCustomerData> datas = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private final ListPopupWindow popupWindow;
    private Callback callback;
    /**
     * Set while the box shows a picked customer, so that the text change does not search again.
     */
    private boolean picking;

    public CustomerSearchEditText(Context context) {
        this(context, null);
    }

    public CustomerSearchEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CustomerSearchEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        popupWindow = new ListPopupWindow(context);
        popupWindow.setAdapter(adapter);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setModal(false);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            QueryCustomerData data = datas.get(position);
            picking = true;
            setText(data.getQueryName());
            setSelection(length());
            picking = false;
            popupWindow.dismiss();
            if (callback != null) {
                callback.onItemClick(data);
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (picking || callback == null) {
                    return;
                }
                String keyword = s.toString().trim();
                callback.clear();
                if (TextUtils.isEmpty(keyword)) {
                    popupWindow.dismiss();
                } else {
                    callback.requestCustomerData(keyword);
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Shows the matches of the last search below the box.
     */
    public void requestEnd(List<? extends QueryCustomerData> list) {
        datas.clear();
        adapter.clear();
        if (list != null) {
            for (QueryCustomerData data : list) {
                datas.add(data);
                adapter.add(data.getQueryName() + "  " + (data.getQueryPhone() == null ? "" : data.getQueryPhone()));
            }
        }
        adapter.notifyDataSetChanged();
        if (datas.isEmpty() || getWindowToken() == null) {
            popupWindow.dismiss();
        } else {
            popupWindow.setAnchorView(this);
            popupWindow.show();
        }
    }

    public interface Callback {
        void requestCustomerData(String keyword);

        void clear();

        void onItemClick(QueryCustomerData data);
    }

    /**
     * A customer as the box lists it.
     */
    public interface QueryCustomerData {
        String getQueryName();

        String getQueryPhone();
    }
}
