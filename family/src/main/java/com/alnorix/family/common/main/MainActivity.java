/*
 * Main screen with three bottom navigation tabs: messages, club and personal. Each tab has a
 * fragment that is created the first time the tab is selected and is afterwards only hidden or
 * shown. mCurrentNav records the selected tab, and doSelect and doTabChanged keep button selection
 * and the visible fragment in step. At start-up the screen loads the region list into the shared
 * areas list and asks for runtime permissions. It also routes activity results to the matching
 * fragment and answers the IFragment and IMessage callbacks for club tabs, re-login and the
 * new-message dot. A back press first closes the toolbox popup, then returns to the messages tab,
 * and only then needs a second press within two seconds to leave.
 */
package com.alnorix.family.common.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.CommonUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.widget.NavigationButton;
import com.alnorix.family.common.widget.ToolboxPopWindow;
import com.alnorix.family.fetures.clubhouse.Fragment.PostpartumRepairFragment;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.Item;
import com.alnorix.family.fetures.messenger.MessageFragment;
import com.alnorix.family.fetures.userzone.PersonalFragment;
import com.alnorix.family.models.RegionBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @description: 主页
 */

public class MainActivity extends BaseActivity implements IFragment,IMessage,View.OnClickListener, EasyPermissions.PermissionCallbacks{

    private static final String TAG = "MainActivity:";
    /**
     * Request code that ties the permission request in requestPermissions to its result in
     * onRequestPermissionsResult.
     */
    private static final int RC_CAMERA_PHONE_PERM = 124;

    @BindView(R.id.nav_btn_message)
    NavigationButton mNavMessenger;
    @BindView(R.id.nav_btn_club)
    NavigationButton mNavClub;
    @BindView(R.id.nav_btn_personal)
    NavigationButton mNavPerCenter;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.view_new_msg)
    View mViewNewMsg;

    private NavigationButton mCurrentNav;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show it.
     */
    private long mExitTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected void initViews() {
        // Each button gets its selector drawable and the fragment class to create; this must
        // happen before doSelect, because doTabChanged reads getClx from the button.
        mNavMessenger.initSource(R.drawable.nav_home_page_selector, MessageFragment.class);
        mNavClub.initSource(R.drawable.nav_club_page_selector,PostpartumRepairFragment.class);
        mNavPerCenter.initSource(R.drawable.nav_personal_page_selector,PersonalFragment.class);
        // At this point mCurrentNav is still null, so no old fragment is hidden and the messages
        // fragment is created and added.
        doSelect(mNavMessenger);
    }

    @Override
    protected void initData() {
        super.initData();
        // AutoDispose ends the subscription at the lifecycle event that matches the one during
        // which it was made, so the callback does not run on a finished activity.
        HttpManager.getApiStoresSingleton()
                .getOrderChooseRegion()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MainActivity.this)))
                .subscribe(new RxCallBack<MyResult<List<RegionBean>>>(MainActivity.this, false) {
                    @Override
                    public void onSuccess(MyResult<List<RegionBean>> value) {
                        // Each region becomes an Item whose children are flattened one level.
                        // Entries in areas are replaced by the loaded tree.
                        VolleyHelperApplication.areas.clear();
                        for (RegionBean region : value.getData()) {
                            Item item = new Item();
                            List<Item> items = new ArrayList<>();
                            item.setRegionId(region.getRegionId());
                            item.setParentId(region.getParentId());
                            item.setName(region.getRegionName());
                            // Only direct children are copied; each becomes an Item without an
                            // items list of its own.
                            for (RegionBean.ChildrenBean linkedPro : region.getChildren()) {
                                Item i = new Item();
                                i.setRegionId(linkedPro.getRegionId());
                                i.setParentId(linkedPro.getParentId());
                                i.setName(linkedPro.getRegionName());
                                items.add(i);
                            }
                            item.setItems(items);
                            VolleyHelperApplication.areas.add(item);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<RegionBean>> errorValue) {

                    }


                    @Override
                    public void onFail(Throwable thr) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
        // subscribe returns right away, so the permission request starts without waiting for the
        // region list.
        requestPermissions();
    }

    /**
     * Selecting the tab that is already current returns early, so no transaction is committed.
     * mCurrentNav is updated last, so doTabChanged still receives the previous button.
     */
    private void doSelect(NavigationButton newNavigationButton) {
        NavigationButton oldNavigationButton = null;
        if (mCurrentNav != null) {
            oldNavigationButton = mCurrentNav;
            if (oldNavigationButton == newNavigationButton) {
                return;
            }
            oldNavigationButton.setSelected(false);

        }
        newNavigationButton.setSelected(true);
        doTabChanged(oldNavigationButton, newNavigationButton);
        mCurrentNav = newNavigationButton;
    }

    /**
     * Hides the old fragment and adds or shows the new one in a single transaction. For example,
     * the first tap on club hides messages, creates PostpartumRepairFragment from the button's
     * class name and adds it under the button's tag. A later tap on messages hides club and only
     * shows the existing messages fragment.
     */
    private void doTabChanged(NavigationButton oldNavi,
                              NavigationButton newNavi) {
        FragmentTransaction trans = getSupportFragmentManager()
                .beginTransaction();
        if (oldNavi != null) {
            if (oldNavi.getFragment() != null) {
                trans.hide(oldNavi.getFragment());
            }
        }
        if (newNavi != null) {
            if (newNavi.getFragment() == null) {
                Fragment lastFragment = Fragment.instantiate(
                        this, newNavi.getClx().getName(), null);
                trans.add(R.id.fl_container, lastFragment,
                        newNavi.getTag());
                // Storing the fragment on the button makes later selections take the show branch
                // instead of creating a second instance.
                newNavi.setFragment(lastFragment);
            } else {
                trans.show(newNavi.getFragment());
            }
        }
        trans.commit();
    }

    private void requestPermissions() {
        String[] perms = {
        Manifest.permission.CAMERA,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.PROCESS_OUTGOING_CALLS};
        // When every permission is already granted, nothing happens; otherwise EasyPermissions
        // shows the rationale string and requests all six permissions together.
        if (EasyPermissions.hasPermissions(this, perms)) {

        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.camera_and_call_rationale),
                    RC_CAMERA_PHONE_PERM, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the result and calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService();
    }

    private void updateToolWindow(){
        // The tool list is refreshed only while the popup is on screen.
        if(ToolboxPopWindow.getInstance().isShowing()){
            ToolboxPopWindow.updateToolList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without an Intent are ignored, even when the result code would match a case
        // below.
        if(data == null){
            return;
        }
        // Dispatch depends on resultCode, not requestCode. The casts assume the messages or club
        // fragment has already been created by doSelect.
        if(resultCode == KEY_FUNTION_SAVE_FINISH){
            updateToolWindow();
        }else if(resultCode == KEY_REFRESH_MESSAGE_LIST){
            ((MessageFragment)mNavMessenger.getFragment()).onActivityResult(requestCode, resultCode, data);
        }else if(resultCode == KEY_COMPLAIN_TODO_FINISH){
            ((PostpartumRepairFragment)mNavClub.getFragment()).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reports whether the popup was showing and closes it if so, which lets onBackPressed use up
     * that press.
     */
    private boolean checkPopWindow(){
        ToolboxPopWindow tw = ToolboxPopWindow.getInstance();
        boolean rlt = tw.isShowing();
        if(rlt){
            tw._close();
        }
        return rlt;
    }

    @Override
    public void onBackPressed() {

        if(checkPopWindow()){
            return;
        }

        // A hidden messages fragment means another tab is in front, so back switches to messages
        // instead of leaving.
        if(mNavMessenger!=null && mNavMessenger.getFragment()!=null){ // 不在首页时则回到首页
            if(mNavMessenger.getFragment().isHidden()){
                doSelect(mNavMessenger);
                return;
            }
        }
        // Example: with mExitTime 0, a press at 10000 ms gives 10000 > 2000, so the toast shows
        // and mExitTime becomes 10000. A press at 11500 gives 1500, so the activity closes; a
        // press at 12500 gives 2500, so the toast shows again.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtils.with(this).show(R.string.exit_confirm);
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    @OnClick({R.id.nav_btn_message,R.id.nav_btn_club,R.id.nav_btn_personal})
    public void onClick(View v) {
        // Maps the clicked id to its button; any other id leaves target null and the click is
        // ignored.
        int id = v.getId();
        NavigationButton target = null;
        if(id == R.id.nav_btn_message){
            target = mNavMessenger;
        }else if(id == R.id.nav_btn_club){
            target = mNavClub;
        }else if(id == R.id.nav_btn_personal){
            target = mNavPerCenter;
        }
        if(target == null){
            return;
        }

        doSelect(target);
    }

    /**
     * Builds six tabs, indexed 1 to 6, with names from string resources; a new list is made on
     * each call, so callers of getClubTabs never share one.
     */
    private List<ClubTab> clubTabCombine(){
        List<ClubTab> cts = new ArrayList<ClubTab>();
        ClubTab ct = new ClubTab();
        ct.index = 1;
        ct.name = getString(R.string.club_tab_1);
        cts.add(ct);

        ct = new ClubTab();
        ct.index = 2;
        ct.name = getString(R.string.club_tab_2);
        cts.add(ct);

        ct = new ClubTab();
        ct.index = 3;
        ct.name = getString(R.string.club_tab_3);
        cts.add(ct);

        ct = new ClubTab();
        ct.index = 4;
        ct.name = getString(R.string.club_tab_4);
        cts.add(ct);

        ct = new ClubTab();
        ct.index = 5;
        ct.name = getString(R.string.club_tab_5);
        cts.add(ct);

        ct = new ClubTab();
        ct.index = 6;
        ct.name = getString(R.string.club_tab_6);
        cts.add(ct);

        return cts;
    }

    @Override
    public List<ClubTab> getClubTabs() {
        return clubTabCombine();
    }

    @Override
    public void killToLogin(){
        ExpiredToReLogin();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Both permission callbacks only write a log line; a denial does not change what the
        // screen does.
        CommonUtil.Log('i', MainActivity.TAG + "onPermissionsGranted:"+"start");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        CommonUtil.Log('i', MainActivity.TAG + "onPermissionsDenied:"+"start");
    }

    @Override
    public void showNewMsgView() {
        mViewNewMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNewMsgView() {
        // GONE removes the dot from layout, not just from view.
        mViewNewMsg.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
