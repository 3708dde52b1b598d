/*
 * Base screen for nurse and doctor records: it loads a mother's profile with her babies, builds
 * one tab per person (the mother first, then each baby numbered from 1) and swaps matching child
 * fragments in one container. Intent extras carry the mother and baby codes, role, entry point,
 * access type and start time, and the IRecordFragment getters hand them on. After initData,
 * ReqBaseInfo fetches the profile; on success it stores the room number and calls setUpFragment,
 * which sets the tab titles and the starting tab, then builtChildFragment adds the fragments.
 * mChildFragments must already hold at least one fragment per tab when the response arrives, and
 * the submit button forwards to whichever fragment is visible.
 */
package com.alnorix.family.common.base.activity;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.fetures.clubhouse.Fragment.DoctorRecordFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.NurseRecordFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.NursingRecordFragment;
import com.alnorix.family.fetures.clubhouse.IRecordFragment;
import com.alnorix.family.fetures.clubhouse.activity.DoctorRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseRecordActivity;
import com.alnorix.family.fetures.clubhouse.bean.MotherBabyBean;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class BaseRecordActivity extends BaseActivity implements IRecordFragment
    , View.OnClickListener {


  @BindView(R.id.segment_menu)
  protected LinearLayout mLayoutSegmentMenu;

  @BindView(R.id.tl_option)
  protected SegmentTabLayout mTabLayout;

  @Nullable
  @BindView(R.id.tv_submit)
  protected TextView mTvSubmit;

  /**
   * Position i matches tab i: 0 is the mother and i is baby i; builtChildFragment and
   * showOrHideFragment both rely on this.
   */
  protected List<Fragment> mChildFragments = new ArrayList<>();

  /**
   * Set from the profile response; stays null until a request succeeds, and
   * getRecordUserRoomNumber returns it as is.
   */
  protected String roomNo;

  /**
   * Kept in step with the selected tab by setUpFragment and showOrHideFragment.
   */
  protected int mCurrFragmentIndex = 0;

  @Override
  public int getLayoutId() {
    return 0;
  }

  /**
   * Adds each child fragment to fl_content in one transaction and shows only the starting one.
   * Role 1 starts on the mother tab; role 2 starts on the flagged baby shifted by one for the
   * mother tab, so when no baby is flagged getDftBabyIndex gives -1 and the start is tab 0; any
   * other role also starts at 0. With tabSize 0 or 1, only fragment 0 is added.
   */
  protected void builtChildFragment(MotherBabyBean mMotherBabyBean, int tabSize) {

    int currRole = getNurseRecordRole();
    int dftBabyIndex = 0;
    if (currRole == 1) {
      dftBabyIndex = 0;
    } else if (currRole == 2) {
      dftBabyIndex = getDftBabyIndex(mMotherBabyBean)+1;
    }

    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    if (tabSize > 1) {
      for (int i = 0; i < tabSize; i++) {
        transaction.add(R.id.fl_content, mChildFragments.get(i), null);
        if (dftBabyIndex == i) {
          transaction.show(mChildFragments.get(dftBabyIndex));
        }
        if (i != dftBabyIndex) {
          transaction.hide(mChildFragments.get(i));
        }
      }
    } else {
      transaction.add(R.id.fl_content, mChildFragments.get(0), null);
      transaction.show(mChildFragments.get(0));
    }

    // Allowing state loss lets this run from the network callback without throwing if the activity
    // state was already saved.
    transaction.commitAllowingStateLoss();
  }

  /**
   * A tap on a tab swaps the visible fragment; tapping the current tab again does nothing.
   */
  private OnTabSelectListener onTabSelectListener = new OnTabSelectListener() {
    @Override
    public void onTabSelect(int position) {
      showOrHideFragment(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
  };

  /**
   * Called before mCurrFragmentIndex changes, so an override can still read the old index through
   * getCurrFragmentIndex and compare it with newIndex. Empty by default.
   */
  protected void onChildFragmentSelected(int newIndex) {

  }

  /**
   * Shows the fragment at newIndex and hides every other one in a single transaction; an index
   * outside the list hides them all.
   */
  private void showOrHideFragment(int newIndex) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

    onChildFragmentSelected(newIndex);

    mCurrFragmentIndex = newIndex;
    for (int i = 0; i < mChildFragments.size(); i++) {
      Fragment fragment = mChildFragments.get(i);
      if (i == newIndex) {
        transaction.show(fragment);
      } else {
        transaction.hide(fragment);
      }
    }
    transaction.commit();
  }

  /**
   * Returns the first fragment that is not hidden, or null when the list is empty or all are
   * hidden; the submit handler depends on only one being shown.
   */
  public Fragment getVisiableFragment() {
    Fragment visiableFragment = null;
    if (mChildFragments != null && mChildFragments.size() > 0) {
      for (Fragment fragment : mChildFragments) {
        if (!fragment.isHidden()) {
          visiableFragment = fragment;
          break;
        }
      }
    }
    return visiableFragment;
  }


  @Override
  protected void initViews() {
    mIvBack.setVisibility(View.VISIBLE);
    // The room title replaces the default title only when the caller passes a non-empty one.
    String mRoomTitle = getIntent().getStringExtra("key.room.title");
    if (!TextUtils.isEmpty(mRoomTitle)) {
      mTvTitle.setText(mRoomTitle);
    }
  }

  /**
   * Returns the position of the first baby whose current flag is exactly "1", skipping null
   * entries and empty flags; returns -1 when the list is null, empty or has no flagged baby.
   * Example: flags "0", "1", "1" give 1.
   */
  private int getDftBabyIndex(MotherBabyBean mMotherBabyBean) {
    int dftIndex = -1;
    List<MotherBabyBean.DataBean.BabyInfoListBean> babyInfoList = mMotherBabyBean.getData().getBabyInfoList();
    if (babyInfoList != null && babyInfoList.size() > 0) {
      int babySize = babyInfoList.size();
      for (int i = 0; i < babySize; i++) {
        MotherBabyBean.DataBean.BabyInfoListBean infoListBean = babyInfoList.get(i);
        if (infoListBean != null) {
          String mCrntBabyFlg = infoListBean.getCrntBabyFlg();
          if (!TextUtils.isEmpty(mCrntBabyFlg)) {
            if (mCrntBabyFlg.equals("1")) {
              dftIndex = i;
              break;
            }
          }
        }
      }
    }

    return dftIndex;
  }

  /**
   * Builds the tab titles from the baby list: two babies give three tabs, the mother title, then
   * the baby string with 1 and with 2 appended. Role 2 selects the flagged baby's tab and role 1
   * the mother's; any other role leaves mCurrFragmentIndex as it was. builtChildFragment then adds
   * one fragment per title.
   */
  private void setUpFragment(MotherBabyBean mBabyBean) {
    List<MotherBabyBean.DataBean.BabyInfoListBean> mBabyList = mBabyBean.getData().getBabyInfoList();
    if (mBabyList != null) {
      int babyInfoSize = mBabyList.size();
      String[] TITLES = new String[babyInfoSize + 1];
      for (int i = 0; i < TITLES.length; i++) {
        if (i == 0) {
          TITLES[0] = getString(R.string.mami);
        } else {
          TITLES[i] = getString(R.string.baby).concat(String.valueOf(i));
        }
      }
      int currRole = getNurseRecordRole();
      mTabLayout = (SegmentTabLayout) findViewById(R.id.tl_option);
      mTabLayout.setTabData(TITLES);
      mTabLayout.setOnTabSelectListener(onTabSelectListener);
      if (currRole == 1) {
        mTabLayout.setCurrentTab(0);
        mCurrFragmentIndex = 0;
      } else if (currRole == 2) {
        if (TITLES.length > 0) {
          int dftIndex = getDftBabyIndex(mBabyBean);
          mTabLayout.setCurrentTab(dftIndex +1);
          mCurrFragmentIndex = dftIndex +1;
        }
      }
      builtChildFragment(mBabyBean, TITLES.length);
    } else {
      // Without a baby list only the mother tab exists; passing 0 sends builtChildFragment to its
      // single-fragment branch, which adds fragment 0.
      String[] TITLES = new String[1];
      TITLES[0] = getString(R.string.mami);
      int currRole = getNurseRecordRole();
      mTabLayout = (SegmentTabLayout) findViewById(R.id.tl_option);
      mTabLayout.setTabData(TITLES);
      mTabLayout.setOnTabSelectListener(onTabSelectListener);
      if (currRole == 1) {
        mTabLayout.setCurrentTab(0);
        mCurrFragmentIndex = 0;
      }
      builtChildFragment(mBabyBean, 0);
    }
  }

  @Override
  protected void initData() {
    super.initData();
    // The loading state stays until the profile request ends in content, no data or an error.
    showLoading();
    ReqBaseInfo();
  }

  @Override
  protected void requestRetry() {
    super.requestRetry();
    ReqBaseInfo();
  }

  /**
   * Requests the profile for the mother code; the baby code goes along only when access is not
   * read-only, so read access sends null in its place.
   */
  public void ReqBaseInfo() {
    ClientApi.requestUserBaseInfo(this, null, getRecordUserClubMotherCode()
        , getAccessType() == NURSE_RECORD_ACCRESS_TYPE_READ ? null : getRecordUserClubBabyCode()
        , new UIDataListener() {
          @Override
          public void onSuccessResponse(JSONObject response) {
            if (checkDataVerify(response)) {
              String responseStr = response.toString();
              if (!TextUtils.isEmpty(responseStr)) {
                MotherBabyBean mMotherBabyBean = FastJsonSdk.getJsonBean(responseStr, MotherBabyBean.class);
                if (mMotherBabyBean != null && mMotherBabyBean.getData() != null) {
                  // The reply can arrive after the user has left; returning here keeps fragment
                  // transactions off a finishing or destroyed activity.
                  if (isFinishing() || isDestroyed()) {
                    return;
                  }
                  roomNo = mMotherBabyBean.getData().getRoomNo();
                  showContent();
                  setUpFragment(mMotherBabyBean);
                } else {
                  // A reply that parses to nothing or has no data shows the error state; an empty
                  // response string changes nothing.
                  showError();
                }
              }
            } else {
              // On a failed check, no-data is shown unless the screen is closing, and
              // checkDataFailed always receives the raw response.
              if (!isFinishing()) {
                showNoData();
              }
              checkDataFailed(response);
            }
          }

          @Override
          public void onErrorResponse(String errorMsg) {
            // An error with an empty message leaves the current loading state on screen.
            if (!TextUtils.isEmpty(errorMsg)) {
              showError();
            }
          }
        });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public long getRecordStartTime() {
    // Falls back to the current time when no start time was passed.
    return getIntent().getLongExtra("key.nurse.record.sacning.time", System.currentTimeMillis());
  }

  @Override
  public String getRecordUserClubMotherCode() {
    return getIntent().getStringExtra("key.nurse.club.user.mother.code");
  }

  @Override
  public String getRecordUserClubBabyCode() {
    return getIntent().getStringExtra("key.nurse.club.user.baby.code");
  }

  @Override
  public String getRecordUserRoomNumber() {
    return roomNo;
  }

  @Override
  public int getNurseRecordRole() {
    // -1 when no role was passed, which matches neither role branch above.
    return getIntent().getIntExtra("key.nurse.role.from", -1);
  }

  @Override
  public int getNurseRecordEntry() {
    return getIntent().getIntExtra("key.nurse.entry.from", NURSE_RECORD_FROM_NURSE);
  }

  @Override
  public int getCurrFragmentIndex() {
    return mCurrFragmentIndex;
  }

  public int getAccessType() {
    // Defaults to write access, which also makes ReqBaseInfo send the baby code.
    return getIntent().getIntExtra("key.nurse.access.type", NURSE_RECORD_ACCRESS_TYPE_WRITE);
  }

  @Override
  @OnClick({R.id.tv_submit})
  public void onClick(View v) {
    if (v.getId() == R.id.tv_submit) {
      if (this instanceof NurseRecordActivity) {
        int entry = getNurseRecordEntry();
        if (entry == NURSE_RECORD_FROM_NURSE) {
          NurseRecordFragment mRecordFragment = (NurseRecordFragment) getVisiableFragment();
          if (mRecordFragment != null) {
            mRecordFragment.submitRecord();
          }
        } else if (entry == NURSE_RECORD_FROM_NURSING) {
          NursingRecordFragment mRecordFragment = (NursingRecordFragment) getVisiableFragment();
          if (mRecordFragment != null) {
            mRecordFragment.submitRecord();
          }
        }
      } else if (this instanceof DoctorRecordActivity) {
        DoctorRecordFragment mRecordFragment = (DoctorRecordFragment) getVisiableFragment();
        if (mRecordFragment != null) {
          mRecordFragment.submitRecord();
        }
      }
    }
  }
}
