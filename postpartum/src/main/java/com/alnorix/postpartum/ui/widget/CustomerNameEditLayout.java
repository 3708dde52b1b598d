/*
 * Customer picker field. Typing in the name box queries the server for matching customers and
 * lists them in a ListPopupWindow anchored under the box. Picking one hides the box and shows the
 * chosen customer's name plus either phone and type or shop, depending on type; the clear button
 * reverses this and shows the empty box again. Each text change bumps requestSeq, and a response
 * is applied only if no change came after its request, so late replies for old text are dropped.
 * Selection and clearing are reported through the optional Callback; views are built in
 * onFinishInflate, so the layout must be inflated from XML before its other methods are used.
 */
package com.alnorix.postpartum.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 输入对象信息layout
 */

public class CustomerNameEditLayout extends LinearLayout {

    private TextView tvCustomerName;
    private TextView tvCustomerPhoneType;
    private TextView tvTag;
    private ImageView ivClear;
    private RelativeLayout rlCustomerInfo;
    private EditText etCustomerName;
    private LinearLayout llCustomerName;
    private TextView tvMust;
    private RelativeLayout rlClear;

    private View rootView;


    private ListPopupWindow popupWindow;
    private EditAdapter adapter;
    private Callback callback;

    /**
     * Chooses the second summary line in inputCustomerInfo: TYPE_PHONE_CODE shows phone and type,
     * any other value shows the shop.
     */
    private int type = TYPE_PHONE_CODE;//默认展示手机形式

    public static final int TYPE_PHONE_CODE = 1;
    public static final int TYPE_SHOP_CODE = 2;

    private QueryCustomerBean currentData;//经过选择后获取的数据

    /**
     * Counter of text changes; each request captures its value, and a reply whose captured value
     * no longer matches is ignored.
     */
    private int requestSeq;

    public CustomerNameEditLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomerNameEditLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();

    }

    private void initView() {
        // Inflated without attaching and added with addView after the listeners are set, so this
        // layout becomes the parent of include_customer_name.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.include_customer_name, this, false);
        tvCustomerName = (TextView) rootView.findViewById(R.id.tv_customer_name);
        tvCustomerPhoneType = (TextView) rootView.findViewById(R.id.tv_customer_phone_type);
        ivClear = (ImageView) rootView.findViewById(R.id.iv_clear);
        rlCustomerInfo = (RelativeLayout) rootView.findViewById(R.id.rl_customer_info);
        etCustomerName = (EditText) rootView.findViewById(R.id.et_customer_name);
        llCustomerName = (LinearLayout) rootView.findViewById(R.id.ll_customer_name);
        tvMust = (TextView) rootView.findViewById(R.id.tv_must);
        rlClear = (RelativeLayout) rootView.findViewById(R.id.rl_clear);
        tvTag = (TextView) rootView.findViewById(R.id.tv_tag);


        rlClear.setOnClickListener(listener);

        etCustomerName.addTextChangedListener(watcher);
        addView(rootView);

        adapter = new EditAdapter();
        // Starts empty; requestEnd replaces the list with each non-empty result.
        adapter.setDatas(new ArrayList<>());
        popupWindow = new ListPopupWindow(getContext());
        popupWindow.setAdapter(adapter);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Non-modal so the edit text keeps receiving input while the suggestions are showing.
        popupWindow.setModal(false);
        popupWindow.setOnItemClickListener(itemClickListener);
        // Anchoring to the edit text places the list below the input box.
        popupWindow.setAnchorView(etCustomerName);
    }

    /**
     * 是否显示清除按钮和必填标记,不显示时同时隐藏输入框
     *
     * @param visible
     */
    public void showClearBtn(boolean visible) {
        if (visible) {
            rlClear.setVisibility(VISIBLE);
            tvMust.setVisibility(VISIBLE);
        } else {
            rlClear.setVisibility(GONE);
            tvMust.setVisibility(GONE);
            // Hiding the input makes the field display-only; calling this again with true does not
            // show the edit text again.
            etCustomerName.setVisibility(GONE);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public TextView getTvCustomerName() {
        return tvCustomerName;
    }

    public TextView getTvCustomerPhoneType() {
        return tvCustomerPhoneType;
    }

    public void setTagName(String tagName) {
        this.tvTag.setText(tagName);
        this.tvTag.setVisibility(VISIBLE);
    }

    private void dismissListDialog() {
        // The popup is only dismissed while this view has a parent.
        if (getParent() != null) {
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        }
    }

    /**
     * The context is cast to Activity to hide the keyboard, so the view must be created with an
     * activity context.
     */
    public void inputCustomerInfo(QueryCustomerBean data) {
        CommonUtil.hideSoftKeyboard((Activity) getContext());
        rlCustomerInfo.setVisibility(VISIBLE);
        tvCustomerName.setText(data.getName());
        if (type == TYPE_PHONE_CODE) {
            tvCustomerPhoneType.setText(String.format(getContext().getString(R.string.format_customer_code_type),
                    CommonUtil.noEmpty(data.getPhone()), CommonUtil.noEmpty(data.getType())));
        } else {
            tvCustomerPhoneType.setText(String.format(getContext().getString(R.string.format_appointment_shop),
                    CommonUtil.noEmpty(data.getShop())));
        }

        etCustomerName.setVisibility(GONE);
        // When text was present, clearing it runs the TextWatcher, which increments requestSeq and
        // dismisses the popup, so any reply still in flight is discarded.
        etCustomerName.setText("");

    }


    private void clearCustomerInfo() {
        rlCustomerInfo.setVisibility(GONE);
        tvCustomerName.setText("");
        tvCustomerPhoneType.setText("");
        etCustomerName.setVisibility(VISIBLE);
        // As in inputCustomerInfo, emptying the text runs the watcher, which closes the popup and
        // invalidates pending replies.
        etCustomerName.setText("");
    }

    public interface QueryCustomerData {
        String getName();

        String getPhone();

        String getType();
    }

    private static class EditAdapter extends BaseAdapter {
        /**
         * setDatas copies into this list rather than keeping the caller's list.
         */
        private List<QueryCustomerData> datas = new ArrayList<>();

        public EditAdapter() {
        }

        public void setDatas(List<? extends QueryCustomerData> newData) {
            this.datas.clear();
            datas.addAll(newData);
            notifyDataSetChanged();
        }

        public List<QueryCustomerData> getDatas() {
            return datas;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_name, parent, false);
            }
            ((TextView) convertView).setText(datas.get(position).getName() + "-" + datas.get(position).getPhone());
            return convertView;
        }

    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Incremented before the emptiness check, so deleting all text also invalidates any
            // request still running.
            requestSeq++;
            if (s.length() > 0) {
                // One request is sent per text change, with the whole current text as the keyword.
                requestCustomerData(s.toString());
            } else {
                dismissListDialog();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The cast is needed because the adapter stores items as QueryCustomerData; requestEnd
            // only passes QueryCustomerBean lists to setDatas.
            currentData = (QueryCustomerBean) adapter.getDatas().get(position);
            // The view is updated before the callback runs, so the callback sees the chosen
            // customer already displayed.
            inputCustomerInfo(currentData);

            if (callback != null) {
                callback.onItemClick(currentData);
            }
        }
    };


    private OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.rl_clear:
                    clearCustomerInfo();
                    if (callback != null) {
                        callback.clearData();
                    }

                    break;
            }
        }
    };

    /**
     * Null or empty results close the popup instead of showing an empty list; a popup that is
     * already showing just gets its data refreshed.
     */
    public void requestEnd(List<QueryCustomerBean> data) {
        if (data != null && data.size() > 0) {
            adapter.setDatas(data);
            if (getParent() != null) {
                if (!popupWindow.isShowing()) {
                    popupWindow.show();
                }
            }
        } else {
            dismissListDialog();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onItemClick(QueryCustomerBean data);

        void clearData();
    }

    public QueryCustomerData getCurrentData() {
        return currentData;
    }

    @SuppressLint("AutoDispose")
    private void requestCustomerData(String queryKeyWord) {
        // The request body is JSON carrying the stored subsyCode and the typed keyword.
        String subsyCode = DataManager.getInstance().loadSubsyCode();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("queryKeyword", queryKeyWord);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        // Captured at send time; the callbacks compare it with the live counter to tell whether
        // newer text has been typed since.
        final int seq = requestSeq;
        HttpManager.getApiRetorfit().getRecvyUserInfoList(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<QueryCustomerBean>>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<List<QueryCustomerBean>> dto) {
                        // Example: typing 'a' then 'ab' sends requests tagged 1 and 2; if the
                        // reply for 'a' arrives last, 1 != 2 and its list is dropped.
                        if (seq == requestSeq) {
                            requestEnd(dto.getData());
                        }
                    }

                    @Override
                    public void onError(MyResult<List<QueryCustomerBean>> dto) {
                        // Server-side errors and transport failures both just close the popup for
                        // the current request.
                        if (seq == requestSeq) {
                            dismissListDialog();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        if (seq == requestSeq) {
                            dismissListDialog();
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
