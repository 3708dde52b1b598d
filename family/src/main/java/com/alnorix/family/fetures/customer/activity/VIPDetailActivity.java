/*
 * Shows one customer's details: avatar, status, name, each baby's name, birthday and carer,
 * check-in and check-out dates, carer, room and a special note. initData and requestRetry both
 * call requestUserDetailInfo, which sends the user code and fragment type from the intent through
 * ClientApi. It also moves the screen between the loading, content, no-data and error states and
 * passes the parsed UserDetailInfoBean to updateBaseInfoView. There the fragment type is read
 * again to choose between the check-in and check-out forms of the status, the note and the
 * check-out date.
 */
package com.alnorix.family.fetures.customer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.customer.bean.UserDetailInfoBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.List;

import org.json.JSONObject;

public class VIPDetailActivity extends BaseActivity {
    @BindView(R.id.iv_user_ava)
    CircleImageView mUserAva;
    @BindView(R.id.tv_user_status)
    TextView mTvStatus;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_baby_name)
    TextView mTvBabyNames;
    @BindView(R.id.tv_baby_birthday)
    TextView mTvBabyBirthday;
    @BindView(R.id.tv_baby_mmatron)
    TextView mTvBabyMmatron;
    @BindView(R.id.tv_check_in_time)
    TextView mTvCheckInTime;
    @BindView(R.id.tv_check_out_time)
    TextView mTvCheckOutTime;
    @BindView(R.id.tv_mmatron_name)
    TextView mTvMmatron;
    @BindView(R.id.tv_check_in_house)
    TextView mTvCheckInRoomNum;
    @BindView(R.id.tv_special_notie)
    TextView mTvDesc;


    @Override
    public int getLayoutId() {
        return R.layout.activity_vipdetail;
    }

    @Override
    protected void initViews() {
        // Shows the back arrow and sets the detail title.
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.customer_detail));
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load starts as soon as data setup runs.
        requestUserDetailInfo();
    }

    @Override
    protected void requestRetry() {
        super.requestRetry();
        // Sends the same request again with the same intent extras after the base retry handling.
        requestUserDetailInfo();
    }

    /**
     * Fills the views from the reply's data block. When the block is missing, only the status
     * label is hidden. Text fields that come back empty keep whatever text they had rather than
     * being blanked.
     */
    private void updateBaseInfoView(UserDetailInfoBean uDetailInfoBean) {
        UserDetailInfoBean.DataBean dataBean = uDetailInfoBean.getData();
        if (dataBean != null) {
            ImageLoader.load(this, dataBean.getAvtrUrl(), mUserAva, R.mipmap.ic_dft_ava);
            // Type "1" shows the check-in status and note and hides the check-out date. Type "2"
            // shows the check-out status, shows the check-out date and uses the check-out note.
            String reqCode = getFragmentType();
            if (!TextUtils.isEmpty(reqCode)) {
                String userStatus = null;
                if (reqCode.equals("1")) {
                    userStatus = getString(R.string.room_status_check_in);
                    mTvCheckOutTime.setVisibility(View.GONE);
                    String desc = dataBean.getCinDesc();
                    if (TextUtils.isEmpty(desc)) {
                        this.mTvDesc.setVisibility(View.GONE);
                    } else {
                        this.mTvDesc.setVisibility(View.VISIBLE);
                        this.mTvDesc.setText(getString(R.string.special_notice).concat(desc));
                    }

                } else if (reqCode.equals("2")) {
                    userStatus = getString(R.string.customer_tab_3);
                    mTvCheckOutTime.setVisibility(View.VISIBLE);
                    String desc = dataBean.getCoutDesc();
                    if (TextUtils.isEmpty(desc)) {
                        this.mTvDesc.setVisibility(View.GONE);
                    } else {
                        this.mTvDesc.setVisibility(View.VISIBLE);
                        this.mTvDesc.setText(getString(R.string.special_notice).concat(desc));
                    }
                }
                // For a non-empty type other than "1" or "2", the status label is still shown,
                // with userStatus left null.
                mTvStatus.setVisibility(View.VISIBLE);
                mTvStatus.setText(userStatus);

            } else {
                mTvStatus.setVisibility(View.GONE);
            }
            String username = CommonUtils.getFullName(dataBean.getUserFirstName(), dataBean.getUserLastName());
            if (!TextUtils.isEmpty(username)) {
                mTvUserName.setText(username);
            }
            List<UserDetailInfoBean.DataBean.BabyInfoListBean> babyListBean = dataBean.getBabyInfoList();
            // There is one buffer per label, so line n of each of the three views belongs to the
            // same baby.
            StringBuffer nameBuffer = new StringBuffer();
            StringBuffer birthdayBuffer = new StringBuffer();
            StringBuffer mmatronBuffer = new StringBuffer();
            if (babyListBean != null && babyListBean.size() > 0) {
                for (int i = 0; i < babyListBean.size(); i++) {
                    UserDetailInfoBean.DataBean.BabyInfoListBean babyBean = babyListBean.get(i);
                    String babyName = CommonUtils.getFullName(babyBean.getBabyRealFirstName(), babyBean.getBabyRealLastName());
                    String birthday = DateUtil.getYearMonthDayStringFromXXXXXXXX(String.valueOf(babyBean.getBabyDob()));
                    String mmatron = babyBean.getMmatronName();
                    // For two babies named A and B, the name text is 宝宝1姓名：A, a blank line, then
                    // 宝宝2姓名：B. The separator goes only between entries and never after the last
                    // one.
                    nameBuffer.append("宝宝").append(String.valueOf(i + 1)).append("姓名：").append(babyName);
                    if (i != babyListBean.size() - 1) {
                        nameBuffer.append("\n\n");
                    }
                    birthdayBuffer.append("宝宝").append(String.valueOf(i + 1)).append("生日：").append(birthday);
                    if (i != babyListBean.size() - 1) {
                        birthdayBuffer.append("\n\n");
                    }
                    mmatronBuffer.append("宝宝").append(String.valueOf(i + 1)).append("护理师：").append(mmatron);
                    if (i != babyListBean.size() - 1) {
                        mmatronBuffer.append("\n\n");
                    }
                }
                String strBabyName = nameBuffer.toString();
                String strBabyBirthday = birthdayBuffer.toString();
                String strmamtron = mmatronBuffer.toString();
                // Each buffer holds its label text for any non-empty list, so these checks always
                // pass there. With no babies, the three views keep their layout visibility.
                if (!TextUtils.isEmpty(strBabyName)) {
                    mTvBabyNames.setVisibility(View.VISIBLE);
                    mTvBabyNames.setText(strBabyName);
                }
                if (!TextUtils.isEmpty(strBabyBirthday)) {
                    mTvBabyBirthday.setVisibility(View.VISIBLE);
                    mTvBabyBirthday.setText(strBabyBirthday);
                }
                if (!TextUtils.isEmpty(strmamtron)) {
                    mTvBabyMmatron.setVisibility(View.VISIBLE);
                    mTvBabyMmatron.setText(strmamtron);
                }
            }
            // A check-in or check-out date that formats to empty leaves that label's text
            // unchanged.
            String indate = DateUtil.getYearMonthDayStringFromXXXXXXXX(dataBean.getCinDate());
            if (!TextUtils.isEmpty(indate)) {
                mTvCheckInTime.setText(getString(R.string.check_in_time_input).concat(indate));
            }
            String outdate = DateUtil.getYearMonthDayStringFromXXXXXXXX(dataBean.getCoutDate());
            if (!TextUtils.isEmpty(outdate)) {
                mTvCheckOutTime.setText(getString(R.string.check_out_time).concat(outdate));
            }

            // The carer label is hidden when there is no name, while the room label below only
            // skips setting its text.
            String mmatron = dataBean.getMmatronName();
            if (!TextUtils.isEmpty(mmatron)) {
                mTvMmatron.setVisibility(View.VISIBLE);
                mTvMmatron.setText(getString(R.string.service_mmatron).concat(mmatron));
            } else {
                mTvMmatron.setVisibility(View.GONE);
            }

            String roomNum = dataBean.getRoomNo();
            if (!TextUtils.isEmpty(roomNum)) {
                mTvCheckInRoomNum.setText(getString(R.string.check_in_house).concat(roomNum));
            }
        } else {
            mTvStatus.setVisibility(View.GONE);
        }


    }

    private void requestUserDetailInfo() {
        showLoading();
        // The second and fourth arguments are fixed at null and an empty string. The user code and
        // fragment type come from the intent extras.
        ClientApi.getUserDetailInfo(this, null,
                getUserCode(), "", getFragmentType(), new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        if (checkDataVerify(response)) {
                            UserDetailInfoBean userBean = FastJsonSdk.getJsonBean(response.toString(), UserDetailInfoBean.class);
                            // A null parse result after a passing check shows the no-data state
                            // instead of the content.
                            if (userBean != null) {
                                showContent();
                                updateBaseInfoView(userBean);
                            } else {
                                showNoData();
                            }
                        } else {
                            // On a failed check, the no-data state is shown unless the activity is
                            // finishing, and then checkDataFailed handles the reply.
                            if (!isFinishing()) showNoData();
                            checkDataFailed(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg) {
                        // A network error shows the error state unless the activity is finishing.
                        if (!isFinishing())
                            showError();
                    }
                });
    }


    private String getUserCode() {
        // Read from the intent on every call; this is the code sent with the detail request.
        return getIntent().getStringExtra("key.exter.user.code");
    }

    private String getFragmentType() {
        // Read on every call and used both as a request argument and in updateBaseInfoView to
        // choose the status form.
        return getIntent().getStringExtra("key.fragment.type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
