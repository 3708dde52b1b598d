/*
 * Loads the nurse list from the server, lets the user pick one nurse and a set of rooms, and
 * submits them together as one allocation. initData shows the loading state and calls
 * requestNurseInfoList, which fills mNurseInfoList and adds the nurse names to the radio group in
 * the same order. Radio changes store an index in mSelcPersonPos, and that index is later resolved
 * against mNurseInfoList. Rooms are chosen on another screen: its result arrives in
 * onActivityResult and replaces mAllocRoomCode and the room grid. A successful submit clears the
 * nurse, the rooms and the grid, ready for the next allocation.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.fetures.clubhouse.adapter.CommonTextListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseInfoListBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseRoomListBean;
import com.alnorix.family.fetures.clubhouse.bean.SelcRoomsListBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DispatchRoomsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_exist_rooms)
    RecyclerView mRvExistRooms;
    @BindView(R.id.radio_nurse_group)
    DyncRadioGroup mNurseGroup;
    @BindView(R.id.rl_choice_rooms)
    RelativeLayout mLayoutSelcRooms;
    @BindView(R.id.tv_cancel_dispatch)
    TextView mBtnCancelDispatch;
    @BindView(R.id.tv_dispatch_submit)
    TextView mBtnSubmitDiapctch;
    @BindView(R.id.tv_dispatch_person_key)
    TextView mTvChoicePersonKey;
    @BindView(R.id.ll_exist_rooms)
    LinearLayout mLayoutChoiceRooms;

    /**
     * Created in initRecyclerView during initViews, so it exists before any room result or submit
     * response reaches it.
     */
    private CommonTextListAdapter mRoomsAdapter = null;
    /**
     * Holds entries in the same order as the radio buttons, so a radio position indexes straight
     * into this list.
     */
    private List<NurseInfoListBean.DataBean.NurseRoomListBean> mNurseInfoList = null;
    /**
     * The whole parsed response is kept so the cancel screen can be given it; it stays null until
     * the first successful load.
     */
    private NurseInfoListBean mNurseListBean = null;
    /**
     * Holds the room codes sent on submit, parallel to the room numbers shown in the grid.
     */
    private List<String> mAllocRoomCode = new ArrayList<>();
    /**
     * -1 means no nurse is selected.
     */
    private int mSelcPersonPos = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_rooms;
    }

    @Override
    protected void initViews() {
        // Runs first so mRoomsAdapter and the radio listener are set up before data can arrive.
        initRecyclerView();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.dispatch_rooms));
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        requestNurseInfoList();
    }

    @Override
    protected void requestRetry() {
        super.requestRetry();
        // A retry repeats the same nurse-list request that initData makes.
        requestNurseInfoList();
    }

    /**
     * 刷新
     */
    private void updateExistSelcRooms(SelcRoomsListBean bean) {
        // A null or empty selection returns early and leaves the previous rooms and grid
        // unchanged.
        if (bean == null || bean.getRoomListBeans() == null || bean.getRoomListBeans().size() <= 0)
            return;

        List<String> srcRoomList = new ArrayList<>();

        // The list is replaced rather than added to, so coming back from the chooser twice does
        // not send duplicate codes.
        if (mAllocRoomCode.size() > 0) {
            mAllocRoomCode.clear();
        }

        // Each entry adds its number to the display list and its code to mAllocRoomCode; for
        // example, two rooms give two labels and two codes in matching order.
        for (int i = 0; i < bean.getRoomListBeans().size(); i++) {
            NurseRoomListBean.DataBean.RoomListBean listBean = bean.getRoomListBeans().get(i);
            String roomCode = listBean.getRoomCode();
            srcRoomList.add(listBean.getRoomNo());
            mAllocRoomCode.add(roomCode);
        }

        if (mAllocRoomCode.size() > 0) {
            mLayoutChoiceRooms.setVisibility(View.VISIBLE);
            mRoomsAdapter.setSrc(srcRoomList);
        } else {
            mLayoutChoiceRooms.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        // Only results returned with KEY_FINISH_BACK_TO_UPDATE carry a room selection; any other
        // result code is ignored.
        if (resultCode == KEY_FINISH_BACK_TO_UPDATE) {
            SelcRoomsListBean bean = (SelcRoomsListBean) data.getSerializableExtra("key.selc.rooms.list.bean");
            updateExistSelcRooms(bean);
        }
    }

    private void requestNurseInfoList() {
        ClientApi.getNurseList(this, null, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObject) {
                // An unverified response shows the error state, unless the activity is finishing,
                // and is then handed to checkDataFailed.
                if (checkDataVerify(jsonObject)) {
                    String jsonData = jsonObject.toString();
                    mNurseListBean = FastJsonSdk.getJsonBean(jsonData, NurseInfoListBean.class);
                    if (mNurseListBean != null && mNurseListBean.getData() != null) {
                        mNurseInfoList = mNurseListBean.getData().getNurseRoomList();
                        List<String> nurseNameList = new ArrayList<>();
                        // A null or empty nurse list falls through to the no-data state, and the
                        // nurse section stays hidden.
                        if (mNurseInfoList != null && mNurseInfoList.size() > 0) {
                            showContent();
                            mTvChoicePersonKey.setVisibility(View.VISIBLE);
                            mNurseGroup.setVisibility(View.VISIBLE);
                            for (int i = 0; i < mNurseInfoList.size(); i++) {
                                NurseInfoListBean.DataBean.NurseRoomListBean bean = mNurseInfoList.get(i);
                                // Builds the name from first and last name, one button per entry,
                                // which keeps the positions aligned with mNurseInfoList.
                                String nurseName = CommonUtils.getFullName(bean.getUserFirstName(), bean.getUserLastName());
                                nurseNameList.add(nurseName);
                            }
                            updateExistNurseListAdapter(nurseNameList);
                        } else {
                            showNoData();
                        }
                    } else {
                        showNoData();
                    }
                } else {
                    if (!isFinishing()) {
                        showError();
                    }

                    checkDataFailed(jsonObject);
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                if (!isFinishing()) {
                    showError();
                }
            }
        });
    }

    private void submitNurseRoomAlloca() {
        // Checks the nurse first, then the rooms; each missing part shows its own toast and no
        // request is sent.
        String inTeraUserCode = getSelcNurseCode();
        if (TextUtils.isEmpty(inTeraUserCode)) {
            ToastUtils.with(this).show(getString(R.string.must_choice_nurse));
            return;
        }

        if (mAllocRoomCode.size() < 1) {
            ToastUtils.with(this).show(getString(R.string.must_choice_rooms));
            return;
        }

        ClientApi.submitNurseRoomAlloca(this, inTeraUserCode, mAllocRoomCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObject) {
                if (checkDataVerify(jsonObject)) {
                    ToastUtils.with(DispatchRoomsActivity.this).show(getString(R.string.rooms_dispatch_successed));

                    // Resets the selection index, the radio group, the codes and the grid, and
                    // hides the room section, so the next allocation starts empty.
                    mSelcPersonPos = -1;
                    mNurseGroup.clearChecked();
                    mAllocRoomCode.clear();
                    mRoomsAdapter.clearAll();
                    mLayoutChoiceRooms.setVisibility(View.GONE);
                } else {
                    checkDataFailed(jsonObject);
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                if (!isFinishing()) {
                    // The server message is shown when present; an empty or null message falls
                    // back to the generic failure text.
                    ToastUtils.with(DispatchRoomsActivity.this).show(TextUtils.isEmpty(msg) ? getString(R.string.dispatch_failed) : msg);
                }
            }
        });
    }

    private void initRecyclerView() {
        // Room numbers appear seven to a row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        new GridLayoutManager(this, 6);

        mRvExistRooms.setLayoutManager(layoutManager);
        mRoomsAdapter = new CommonTextListAdapter(this);
        mRvExistRooms.setAdapter(mRoomsAdapter);

        mNurseGroup.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup group, int position, boolean isChecked) {
               // Unchecking the currently selected position clears the selection to -1; every
               // other event stores the reported position.
               if (mSelcPersonPos == position && !isChecked) {
                   mSelcPersonPos = -1;
                   return;
               }
               mSelcPersonPos = position;
            }
        });
    }

    private String getSelcNurseCode() {
        String srcUserCode = null;
        // Returns null when there is no list or the index is outside it, for example -1 after an
        // uncheck; submit treats null as no nurse chosen.
        if (mNurseInfoList == null || mNurseInfoList.size() <= 0 ||
                mSelcPersonPos < 0 || mSelcPersonPos >= mNurseInfoList.size()) {
            return srcUserCode;
        }

        srcUserCode = mNurseInfoList.get(mSelcPersonPos).getInterUserCode();
        return srcUserCode;
    }

    private void updateExistNurseListAdapter(List<String> nurseName) {
        mNurseGroup.addAll(nurseName);
    }

    @Override
    @OnClick({R.id.rl_choice_rooms, R.id.tv_cancel_dispatch, R.id.tv_dispatch_submit})
    public void onClick(View view) {
        // The room chooser returns its choice through onActivityResult, while cancel opens its own
        // screen with mNurseListBean, which can still be null.
        switch (view.getId()) {
            case R.id.rl_choice_rooms:
                UIHelper.ToChoiceRoomsActivity(this);
                break;
            case R.id.tv_cancel_dispatch:
                UIHelper.ToCancelDispatchActivity(this, mNurseListBean);
                break;
            case R.id.tv_dispatch_submit:
                submitNurseRoomAlloca();
                break;
        }
    }
}
