/*
 * Shows the shift handover screen: it loads the pending task list, then the nurses who can take
 * the shift, and submits the handover to the chosen nurse. initData starts a chain of two
 * requests. The task request, on a verified reply, fills the to-do adapter and only then issues
 * the nurse request, whose reply fills the customer count text and the radio tags. The radio
 * group's check callback stores the chosen index, and the confirm click reads it through
 * getChoseNurseCode when sending the submit request. Tapping the to-do header toggles the list and
 * rotates the arrow.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.ToDoListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ToDoNurseListBean;
import com.alnorix.family.fetures.clubhouse.bean.ToDoTaskListBean;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 交接班界面
 */
public class HandOverActivity extends BaseActivity implements View.OnClickListener,
        DyncRadioGroup.OnCheckedChangedListener {
    @BindView(R.id.rl_todo)
    RelativeLayout mLayoutToDo;//待办事宜布局
    @BindView(R.id.tv_todo_events)
    TextView mTvTodoEvent;
    @BindView(R.id.tv_customer_number)
    TextView mTvCustomerNumber;
    @BindView(R.id.ll_chose_object_tag)
    DyncRadioGroup mLayoutItemTag;//选择动态标签
    @BindView(R.id.et_add_more_msg)
    EditText mEtAddMore;
    @BindView(R.id.chose_confirm)
    TextView mTvConfirm;
    @BindView(R.id.rv_todo_list)
    RecyclerView mRvToDoList;
    @BindView(R.id.iv_list_arrow)
    ImageView mIvArrow;

    /**
     * Created in initViews; while it is still null, updateToDoListData skips the refresh.
     */
    private ToDoListAdapter mAdapter = null;

    /**
     * Filled by the nurse request's reply. Its order matches the tags added to the radio group, so
     * a checked position indexes straight into it.
     */
    private List<ToDoNurseListBean.DataBean.ShiftNurseInfoListBean> shiftNurseList = null;
    /**
     * Index of the checked nurse tag; it is -1 while no tag has been checked.
     */
    private int mItemChosePosition = -1;


    private final static String TAG = "HandOverActivity:";

    @Override
    public int getLayoutId() {
        return R.layout.activity_hand_over;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.handover));
        // Registers this activity for tag checks, which is what sets mItemChosePosition.
        mLayoutItemTag.setOnCheckChangedListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvToDoList.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the list scrolls with its enclosing layout instead of
        // on its own.
        mRvToDoList.setNestedScrollingEnabled(false);
        mRvToDoList.addItemDecoration(new RVItemDecoration(this, 1));
        mAdapter = new ToDoListAdapter();
        mRvToDoList.setAdapter(mAdapter);
    }

    private void arrowOpenAnim(float start, float end) {
        // Animates the arrow's rotation property from start to end degrees over 200 ms. The
        // rl_todo click passes 0 to 90 when the list opens and 90 to 0 when it closes.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mIvArrow, "rotation", start, end);
        objectAnimator.setDuration(200);
        objectAnimator.start();
    }


    /*刷新待办事宜列表*/
    private void updateToDoListData(List<ToDoTaskListBean.DataBean.ShiftDataDtlListBean> data) {
        if (mAdapter != null && data != null && data.size() > 0) {
            mAdapter.setSrc(data);
            mTvTodoEvent.setText(getString(R.string.todo_tips).concat(String.valueOf(data.size()))
                    .concat(getString(R.string.count)));
        }

    }

    /*构建交班给的小护士列表item*/
    private void createHandoverItems(List<ToDoNurseListBean.DataBean.ShiftNurseInfoListBean> lists) {
        // Each tag's text is the last name followed by the first name, and tag i comes from list
        // entry i, which keeps tag positions aligned with shiftNurseList.
        String[] items = new String[lists.size()];
        for (int i = 0; i < lists.size(); i++) {
            ToDoNurseListBean.DataBean.ShiftNurseInfoListBean bean = lists.get(i);
            String firstName = bean.getUserFirstName();
            String lastName = bean.getUserLastName();
            if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                items[i] = lastName.concat(firstName);
            }
        }
        List<String> strings = Arrays.asList(items);
        mLayoutItemTag.addAll(strings);
    }

    @Override
    protected void initData() {
        super.initData();
        // Loading starts here; the nurse list is fetched only after the task list succeeds.
        requestToDoTaskList();
    }

    /**
     * 请求待办任务列表数据
     */
    private void requestToDoTaskList() {
        // The loading state shown here is replaced by showContent in the nurse reply, or by
        // showError when a failure carries a message.
        showLoading();
        ClientApi.requestToDoTaskList(this, null, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject json) {
                // A reply that arrives after the activity has started finishing is ignored, so no
                // view of a closing screen is touched; checkDataVerify must also accept the JSON.
                if (!isFinishing() && checkDataVerify(json)) {
                    String data = json.toString();
                    if (!TextUtils.isEmpty(data)) {
                        // The JSON object is turned back into text and parsed with FastJsonSdk
                        // into the typed bean.
                        ToDoTaskListBean toDoTaskListBean = FastJsonSdk.getJsonBean(data, ToDoTaskListBean.class);
                        if (toDoTaskListBean != null && toDoTaskListBean.getData() != null) {
                            List<ToDoTaskListBean.DataBean.ShiftDataDtlListBean> shiftDataList =
                                    toDoTaskListBean.getData().getShiftDataDtlList();
                            /*成功，刷新待办数据*/
                            updateToDoListData(shiftDataList);
                            /*进行下一步操作，查询小护士列表*/
                            requestNurseList();
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (!isFinishing()) {
                    if (!TextUtils.isEmpty(error)) {
                        ToastUtils.with(HandOverActivity.this).show(error);
                        showError();
                    }
                }
            }
        });
    }


    /**
     * 请求小护士列表,查询交接班给哪个小护士
     */
    private void requestNurseList() {
        ClientApi.requestToDoNurseList(this, null, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject json) {
                if (!isFinishing() && checkDataVerify(json)) {
                    String data = json.toString();
                    if (!TextUtils.isEmpty(data)) {
                        ToDoNurseListBean toDoTaskListBean = FastJsonSdk.getJsonBean(data, ToDoNurseListBean.class);
                        if (toDoTaskListBean != null && toDoTaskListBean.getData() != null) {
                            // Kept in a field because the submit step later looks up the chosen
                            // nurse's code from it.
                            shiftNurseList = toDoTaskListBean.getData().getShiftNurseInfoList();
                            if (shiftNurseList != null && shiftNurseList.size() > 0) {
                                /*成功，显示内容;查询产妇个数和宝贝个数*/
                                showContent();
                                String momNumber = toDoTaskListBean.getData().getMomQty();
                                String babyNumber = toDoTaskListBean.getData().getBabyQty();
                                // Each quantity string is parsed to an int and formatted into its
                                // label, and an empty quantity gives an empty part. For example,
                                // momQty "2" with an empty babyQty gives the customer_number text,
                                // then the mother label formatted with 2, then the space string,
                                // then nothing more.
                                String motherNumber = !TextUtils.isEmpty(momNumber) ? String.format(getString(R.string.mother_number),
                                        Integer.parseInt(momNumber)) : "";
                                String babyNum = !TextUtils.isEmpty(babyNumber) ? String.format(getString(R.string.baby_number),
                                        Integer.parseInt(babyNumber)) : "";
                                StringBuilder builder = new StringBuilder();
                                builder.append(getString(R.string.customer_number)).append(motherNumber)
                                        .append(getString(R.string.space)).append(babyNum);
                                mTvCustomerNumber.setText(builder.toString());
                                /*构建交接班给所有小护士*/
                                createHandoverItems(shiftNurseList);
                            }
                        }
                    }
                }

            }

            @Override
            public void onErrorResponse(String error) {
                if (!isFinishing()) {
                    if (!TextUtils.isEmpty(error)) {
                        ToastUtils.with(HandOverActivity.this).show(error);
                        showError();
                    }
                }
            }
        });
    }



    /*提交交接班请求*/
    private void requestSubmitShift() {
        // Sends the chosen nurse's code, or null if no tag has been checked, together with the
        // free text from mEtAddMore.
        ClientApi.requestSubmitShift(this, null, getChoseNurseCode(),
                mEtAddMore.getText().toString(), new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject json) {
                        // On a verified reply the screen reports success and closes; otherwise it
                        // stays open with a failure toast, so the user can try again.
                        if (!isFinishing()) {
                            if (checkDataVerify(json)) {
                                ToastUtils.with(HandOverActivity.this).show(getString(R.string.shift_successed));
                                finish();
                            } else {
                                ToastUtils.with(HandOverActivity.this).show(getString(R.string.shift_failed));
                            }
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        // A failure with no message still shows the generic failure toast.
                        if (!isFinishing()) {
                            if (!TextUtils.isEmpty(error)) {
                                ToastUtils.with(HandOverActivity.this).show(error);
                            } else {
                                ToastUtils.with(HandOverActivity.this).show(getString(R.string.shift_failed));
                            }
                        }
                    }
                });
    }

    /**
     * Bound through Butter Knife's OnClick, so the debounced listeners call this with the tapped
     * view.
     */
    @OnClick({R.id.rl_todo, R.id.chose_confirm})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            /*待办事宜处理*/
            case R.id.rl_todo:
                int visibility = mRvToDoList.getVisibility();
                mRvToDoList.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                // Visibility is read again after the toggle, so the arrow turns toward the new
                // state: opening rotates it from 0 to 90, closing from 90 to 0.
                if (mRvToDoList.getVisibility() == View.VISIBLE)
                    arrowOpenAnim(0, 90);
                else
                    arrowOpenAnim(90, 0);

                break;
            /*完成选择护士，交班*/
            case R.id.chose_confirm:
                requestSubmitShift();

                break;
            default:
                break;
        }
    }

    /*接口请求参数时提供*/
    private String getChoseNurseCode() {
        // Returns the interUserCode of the checked nurse, or null while no tag is checked or the
        // nurse list has not loaded.
        if (mItemChosePosition >= 0 && shiftNurseList != null && shiftNurseList.size() > 0) {
            return shiftNurseList.get(mItemChosePosition).getInterUserCode();
        }
        return null;
    }

    @Override
    public void onItemChecked(DyncRadioGroup group, int position, boolean isCheck) {
        // Only the latest checked position is kept; isCheck is not consulted.
        mItemChosePosition = position;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
