/*
 * Shows a paged, searchable message list with tabs that filter it by message kind, plus an edit
 * mode for deleting messages one at a time or in bulk. A tab click or the keyboard search action
 * sets the filter and triggers a reload through the base class, which calls requestData with a
 * page number. The response fills the adapter and the count on each tab. Row holders read the
 * edit-mode flag through holderCallback and report checkbox changes back, so the select-all box
 * stays in step. Every deletion goes through requestRemoveMessage, which removes rows locally on
 * success and then reloads.
 */
package com.alnorix.postpartum.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.MessageHolder;
import com.alnorix.postpartum.models.MessageListBean;
import com.alnorix.postpartum.ui.base.BaseFreshFragment;
import com.alnorix.postpartum.ui.widget.MessageTab;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the refresh base fragment by supplying the layout, the refresh container and
 * requestData, and serves as the click handler bound to the title-bar buttons and the delete bar.
 */
public class MessageFragment extends BaseFreshFragment implements View.OnClickListener {
    @BindView(R.id.ll_message_tab)
    LinearLayout llMessageTab;
    @BindView(R.id.edit_category_search)
    EditText editCategorySearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.message_root)
    LinearLayout messageRoot;

    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.cb_item)
    CheckBox cbItem;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    private String mMsgFlag = "";
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action reloads; returning false leaves the action
            // unconsumed, so the editor's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                fresh();
            }

            return false;
        }
    };
    /**
     * Id of the selected tab; it starts at the all-messages tab, which initView also shows as
     * checked.
     */
    private int currentTag = R.id.mt_all;
    private View.OnClickListener messageTagListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Clicking the tab that is already selected does nothing, so no duplicate request is
            // sent.
            if (id != currentTag) {
                clearTagStatus();
                ((MessageTab) v).setChecked(true);
                // Maps the tab to the flag sent as abnMsgFlg in requestData; the all tab sends an
                // empty flag, meaning no filter.
                switch (v.getId()) {
                    case R.id.mt_all:
                        mMsgFlag = "";
                        break;
                    case R.id.mt_wait:
                        mMsgFlag = MSG_TYPE_NORMAL;
                        break;
                    case R.id.mt_error:
                        mMsgFlag = MSG_TYPE_WARNING;
                        break;
                    case R.id.mt_notification:
                        mMsgFlag = MSG_TYPE_NOTIFICATION;
                        break;
                    default:
                        break;
                }
                // The selected tab is recorded before the reload, so the reload runs with the new
                // filter already in place.
                currentTag = id;
                freshImmedite();
            }
        }
    };
    private CommonSingleAdapter<MessageListBean.MessageItem, MessageHolder.HolderCallback> adapter;
    /**
     * Bridge that row holders use to read the delete mode, delete a single row, and report changes
     * to a row's checkbox.
     */
    private MessageHolder.HolderCallback holderCallback = new MessageHolder.HolderCallback() {

        @Override
        public boolean isDeleteMode() {
            return isDeleteMode;
        }

        @Override
        public void deleteMessage(String taskCode, int position) {
            requestRemoveMessage(taskCode, position);
        }

        @Override
        public void deleteStateChange() {
            // The select-all box is synced only while the delete bar is showing, since it is
            // hidden otherwise.
            if (rlDelete.getVisibility() == View.VISIBLE) {
                cbItem.setChecked(isSelectedAll());
            }
        }
    };
    /**
     * Rows read this through holderCallback; change it only via setDeleteMode so the rows are
     * redrawn.
     */
    private boolean isDeleteMode = false;
    /**
     * Flag values sent to the server for the three filtered tabs.
     */
    private String MSG_TYPE_NORMAL = "0";
    private String MSG_TYPE_WARNING = "1";
    private String MSG_TYPE_NOTIFICATION = "2";
    private String mCurrMsgType = MSG_TYPE_NORMAL;
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = (group, checkedId) -> freshImmedite();

    @Override
    public void preInitView() {

    }

    @Override
    public void initView() {
        // Sets up the title bar: the left button shows the edit text and the right button shows
        // the new-message icon.
        tvTitle.setVisibility(View.GONE);
        rlLeft.setVisibility(View.VISIBLE);
        ivLeft.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(R.string.edit);

        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_drm_xinjian);
        llMessageTab.setVisibility(View.VISIBLE);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(layoutManager);

        // The adapter creates MessageHolder rows and hands each one holderCallback.
        adapter = new CommonSingleAdapter<>(MessageHolder.class, holderCallback);
        rv.setAdapter(adapter);

        mtAll.setOnClickListener(messageTagListener);
        mtWait.setOnClickListener(messageTagListener);
        mtError.setOnClickListener(messageTagListener);
        mtNotification.setOnClickListener(messageTagListener);
        mtAll.setChecked(true);

        editCategorySearch.setOnEditorActionListener(editorActionListener);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srl;
    }

    /**
     * Initial load, run through the same refresh path used for later reloads.
     */
    @Override
    public void fillData() {
        fresh();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFRESH) {
            if (resultCode == Activity.RESULT_OK) {
                fresh();
            }
        }

        if (requestCode == REQUEST_MESSAGE_DISPATCH) {
            if (resultCode == Activity.RESULT_OK) {
                fresh();
            }
        }

    }

    /**
     * Unchecks all four tabs before the clicked one is checked, so only one tab appears selected.
     */
    private void clearTagStatus() {
        mtAll.setChecked(false);
        mtError.setChecked(false);
        mtNotification.setChecked(false);
        mtWait.setChecked(false);
    }

    @OnClick({R.id.rl_left, R.id.rl_right, R.id.ll_check, R.id.tv_delete})
    @Override
    public void onClick(View v) {
        // The left button toggles edit mode, the right opens the new-message screen, the check
        // area toggles select-all and the delete text starts a bulk delete.
        switch (v.getId()) {
            case R.id.rl_left:
                toggleDeleteMode();
                break;
            case R.id.rl_right:
                UIHelper.ToNewMessage(getActivity());
                break;
            case R.id.ll_check:
                toggleSelectAll();
                break;
            case R.id.tv_delete:
                batchDelete();
                break;
            default:
                break;
        }
    }

    private void toggleSelectAll() {
        // The checkbox's current state decides the direction: unchecked selects every deletable
        // row, checked clears them all.
        if (!cbItem.isChecked()) {
            selectAll(true);
            cbItem.setChecked(true);
        } else {
            selectAll(false);
            cbItem.setChecked(false);
        }
    }

    private void batchDelete() {
        // Asks for confirmation before anything is sent; only the positive button starts the
        // request.
        dialog.showPromptDialog("是否确认删除？", "确定", "取消", (dialogInterface, i) -> requestBatchDeleteMessage(), null);

    }

    /**
     * Joins the task codes of checked rows with commas, e.g. checked rows 1 and 4 with codes a and
     * b give "a,b". Inserting each index at the front leaves poss as [4, 1], so the later local
     * removals run from the highest index down and each removal keeps the lower indices valid.
     */
    public void requestBatchDeleteMessage() {
        List<MessageListBean.MessageItem> allData = adapter.getAllData();
        StringBuilder taskCodes = new StringBuilder();

        // 留着做本地删除
        List<Integer> poss = new LinkedList<>();
        for (int i = 0; i < allData.size(); i++) {
            MessageListBean.MessageItem messageItem = allData.get(i);
            if (messageItem.isCheck()) {
                if (taskCodes.length()>0){
                    taskCodes.append(",");
                }
                taskCodes.append(messageItem.getTaskCode());
                poss.add(0, i);
            }
        }
        requestRemoveMessage(taskCodes.toString(), poss.toArray(new Integer[]{}));
    }

    private void toggleDeleteMode() {
        // The delete bar's visibility is the state being toggled; the left text switches between
        // edit and complete to match.
        if (rlDelete.getVisibility() == View.GONE) {
            rlDelete.setVisibility(View.VISIBLE);
            setDeleteMode(true);
            tvLeft.setText(R.string.complete);
        } else {
            rlDelete.setVisibility(View.GONE);
            setDeleteMode(false);
            tvLeft.setText(R.string.edit);
        }
    }

    public void selectAll(boolean isAll) {
        List<MessageListBean.MessageItem> allData = adapter.getAllData();
        for (MessageListBean.MessageItem messageItem : allData) {
            // A row that is not deletable always ends up unchecked, even when selecting all.
            messageItem.setCheck(messageItem.isDeleteAble() && isAll);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Ignores rows that are not deletable, so an empty list, or one with only such rows, counts as
     * fully selected.
     */
    public boolean isSelectedAll() {
        List<MessageListBean.MessageItem> allData = adapter.getAllData();
        for (MessageListBean.MessageItem messageItem : allData) {
            if (messageItem.isDeleteAble() && !messageItem.isCheck()) {
                return false;
            }
        }
        return true;
    }

    private void setDeleteMode(boolean deleteMode) {
        isDeleteMode = deleteMode;
        // Redraws every row so each holder picks up the new mode.
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the subsystem code and the comma-joined task codes. poss are the adapter positions to
     * drop locally on success, taken in the order given, so several positions must be in
     * descending order.
     */
    @SuppressLint("AutoDispose")
    public void requestRemoveMessage(String taskCodes, Integer... poss) {
        String subsyCode = DataManager.getInstance().loadSubsyCode();

        JSONObject jo = new JSONObject();
        try {
            jo.put("subsyCode", subsyCode);
            jo.put("taskCode", taskCodes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit().delAbnMsg(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
                    @Override
                    public void onSuccess(MyResult<String> myResult) {
                        for (Integer pos : poss) {
                            // The Integer is cast to int so List.remove removes by index rather
                            // than by matching an object.
                            adapter.getAllData().remove((int) pos);
                            adapter.notifyItemRemoved(pos);
                            // Rebinds the rows after the removed one so they show their new
                            // positions.
                            adapter.notifyItemRangeChanged(pos, adapter.getAllData().size() - pos);
                        }
                        // Reloads from the server after the local removal so the list and tab
                        // counts match the server.
                        freshImmedite();
                    }

                    @Override
                    public void onError(MyResult<String> myResult) {
                        // On failure only a toast is shown and the list stays as it was.
                        dialog.toast(R.string.delete_failed);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        dialog.toast(R.string.delete_failed);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    @SuppressLint("AutoDispose")
    public void requestData(int pageNum) {
        String subsyCode = DataManager.getInstance().loadSubsyCode();

        JSONObject jo = new JSONObject();
        try {
            jo.put("subsyCode", subsyCode);
            jo.put("abnMsgFlg", mMsgFlag);
            jo.put("queryKeyword", editCategorySearch.getText().toString());
            jo.put("pagingNum", "" + pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit().getTaskList(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<MessageListBean>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<MessageListBean> myResult) {
                        MessageListBean messageListBean = myResult.getData();
                        // The base class applies the list part of the response to the adapter; the
                        // four counts then update the tab badges.
                        requestSuccess(myResult.getData().getGetTasksubListOutputBean(), adapter);
                        mtAll.setCount(messageListBean.getTaskQty());
                        mtWait.setCount(messageListBean.getTodoQty());
                        mtError.setCount(messageListBean.getAbnQty());
                        mtNotification.setCount(messageListBean.getNoticeQty());
                    }

                    @Override
                    public void onError(MyResult<MessageListBean> myResult) {
                        // Both a server error and a transport failure go to the same base-class
                        // failure handling.
                        requestFailed();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        requestFailed();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_message;
    }

}
