/*
 * Hosts three bottom tabs, each a NavigationButton tied to one fragment. The start tab comes from
 * the "data_page" extra, read in preInitView and again in onNewIntent. setDefaultFragment, like a
 * click through onClick, first calls switchNavButton to mark the button and record currentBtn. It
 * then calls switchFragment to hide every attached fragment and show or add the chosen one.
 * currentBtn also routes activity results to the visible tab.
 */
package com.alnorix.postpartum.ui;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.fragment.MainFragment;
import com.alnorix.postpartum.ui.fragment.MessageFragment;
import com.alnorix.postpartum.ui.fragment.PersonalFragment;
import com.alnorix.postpartum.ui.widget.NavigationButton;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.nb_message)
    NavigationButton mNbMessage;
    @BindView(R.id.nb_main)
    NavigationButton mNvMain;
    @BindView(R.id.nb_personal)
    NavigationButton mNvPersonal;
    /**
     * Default instances for the tabs. initView may swap them for the ones the fragment manager
     * restored.
     */
    private MessageFragment messageFragment = new MessageFragment();
    private MainFragment clubFragment = new MainFragment();
    private PersonalFragment personalFragment = new PersonalFragment();
    private NavigationButton currentBtn;
    /**
     * Time of the last back press that only showed the exit hint. It is zero at start, so the
     * first press never exits.
     */
    private long mExitTime;

    private static final int RC_CAMERA_PHONE_PERM = 124;
    /**
     * Values for the "data_page" extra. Any other value is treated as HOME_PAGE by
     * setDefaultFragment.
     */
    public static final int MESSAGE_PAGE = 0;
    public static final int HOME_PAGE = 1;
    public static final int PERSONAL_PAGE = 2;

    private int page;

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }


    @Override
    public void preInitView() {
        page = getIntent().getIntExtra("data_page", HOME_PAGE);
    }

    @Override
    public void initView() {
        // The fragments are created once as fields and reused, so switching tabs keeps each tab's
        // state. When the activity is recreated, the fragments restored by the fragment manager
        // take the place of the new instances.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment) {
                messageFragment = (MessageFragment) fragment;
            } else if (fragment instanceof MainFragment) {
                clubFragment = (MainFragment) fragment;
            } else if (fragment instanceof PersonalFragment) {
                personalFragment = (PersonalFragment) fragment;
            }
        }
        mNbMessage.config(R.drawable.nav_home_page_selector, messageFragment);
        mNvMain.config(R.drawable.nav_club_page_selector, clubFragment);
        mNvPersonal.config(R.drawable.nav_personal_page_selector, personalFragment);
    }

    @Override
    public void fillData() {
        // Permissions are requested before the first tab is shown, and both steps run on each
        // fillData call.
        requestPermissions();
        setDefaultFragment();
    }

    private void requestPermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.PROCESS_OUTGOING_CALLS};
        // Asks only when at least one of the six permissions is not yet granted, passing
        // RC_CAMERA_PHONE_PERM along with the rationale string.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getString(R.string.camera_and_call_rationale),
                    RC_CAMERA_PHONE_PERM, perms);
        }
    }

    @OnClick({R.id.nb_message, R.id.nb_main, R.id.nb_personal})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nb_message:
            case R.id.nb_main:
            case R.id.nb_personal:
                NavigationButton newBtn = (NavigationButton) v;
                switchNavButton(newBtn);
                switchFragment(newBtn);
                break;
            default:
                break;
        }
    }


    private void setDefaultFragment() {
        // Only 0 and 2 are matched explicitly. For example, a page of 5 or a missing extra both
        // fall to the home tab.
        if (page == MESSAGE_PAGE) {
            switchNavButton(mNbMessage);
            switchFragment(mNbMessage);
        } else if (page == PERSONAL_PAGE) {
            switchNavButton(mNvPersonal);
            switchFragment(mNvPersonal);
        } else {
            switchNavButton(mNvMain);
            switchFragment(mNvMain);
        }
    }

    private void switchNavButton(NavigationButton newBtn) {
        mNbMessage.setSelected(false);
        mNvMain.setSelected(false);
        mNvPersonal.setSelected(false);
        // All three buttons are cleared first, so only newBtn stays selected whichever tab was
        // active before.
        newBtn.setSelected(true);
        currentBtn = newBtn;
    }

    private void switchFragment(NavigationButton newBtn) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every attached fragment is hidden, so after the commit only the chosen tab's fragment is
        // visible.
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        // A tab's fragment is added under the button's tag the first time it is chosen and only
        // shown afterwards. This way it is attached once and keeps its state.
        if (fragments.contains(newBtn.getFragment())) {
            transaction.show(newBtn.getFragment());
        } else {
            transaction.add(R.id.fl_container, newBtn.getFragment(), newBtn.getTag());
        }
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the fragment of the selected tab. currentBtn is first set by
        // setDefaultFragment during fillData.
        currentBtn.getFragment().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the page from the new intent directly. getIntent() is not replaced here, so it
        // still holds the old extra.
        page = intent.getIntExtra("data_page", HOME_PAGE);
        setDefaultFragment();
    }

    @Override
    public void onBackPressed() {
        // Two-press exit: a press more than 2000 ms after the last hint shows the hint and resets
        // mExitTime, while a press within 2000 ms exits. With the hint shown at 10000, a press at
        // 11500 (gap 1500) exits, and one at 12500 (gap 2500) shows the hint again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.showShort(R.string.exit_confirm);
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

}
