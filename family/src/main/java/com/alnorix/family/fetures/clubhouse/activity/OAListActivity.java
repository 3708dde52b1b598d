/*
 * Shows a two-tab list of process items for one module passed in the intent, with a search box and
 * an optional button that opens a new-form page. initViews reads the ModuleInfoBean, sets up the
 * header buttons, calls initFragment and attaches the search watcher. initFragment either creates
 * two ProcessFragments or reuses those restored by the fragment manager, then builds the tabs. The
 * tab listener and the search watcher share the mFragments array, indexed the same way as mTitles.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivityV2;
import com.alnorix.family.common.base.fragment.BaseFragmentV2;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.Fragment.ProcessFragment;
import com.alnorix.family.fetures.clubhouse.bean.ModuleInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * OA流程列表
 */

public class OAListActivity extends BaseActivityV2 {
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = {"待办流程", "已办流程"};
    /**
     * Sized from mTitles; slot 0 holds the fragment created with type "1" and slot 1 the one with
     * type "2".
     */
    private BaseFragmentV2[] mFragments = new BaseFragmentV2[mTitles.length];
    private ModuleInfoBean mModuleInfoBean;
    EditText edit_title_search;
    ImageView mIvBack;
    ImageView mIvRight;

    @Override
    public void initRxClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oalist;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // The bean is read from the "MODULEINFOBEAN" extra and its getters are called directly
        // below, so the intent must carry it.
        mModuleInfoBean = (ModuleInfoBean) getIntent().getParcelableExtra("MODULEINFOBEAN");
        edit_title_search = findViewById(R.id.edit_title_search);
        mIvBack=findViewById(R.id.iv_back);
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight=findViewById(R.id.iv_right);
        mIvRight.setImageResource(R.mipmap.ic_create);
        // The create button appears only when the module has a non-empty new-form URL, and a click
        // opens that URL with the module name.
        mIvRight.setVisibility(TextUtils.isEmpty(mModuleInfoBean.getNewFormUrl()) ? View.GONE : View.VISIBLE);
        mIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIHelper.ToH5TableActivity(OAListActivity.this, mModuleInfoBean.getNewFormUrl(), mModuleInfoBean.getModuleName());
            }
        });
        // Runs before the watcher is attached, so mFragments is filled by the time text can
        // change.
        initFragment();
        edit_title_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text sends no request, so clearing the box does not reload either list.
                if (!TextUtils.isEmpty(s.toString())) {
                    // Both lists are queried with 0 and the keyword; if a slot is still null or
                    // not a ProcessFragment, the exception is printed and ignored.
                    try {
                        ((ProcessFragment) mFragments[0]).requestData(0, s.toString());
                        ((ProcessFragment) mFragments[1]).requestData(0, s.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void initFragment() {
        // A non-null result means the activity is being recreated and the fragment manager already
        // holds the process fragments.
        BaseFragmentV2 processFragment = findFragment(ProcessFragment.class);
        if (processFragment == null) {
            mFragments[0] = ProcessFragment.newInstance("1", mModuleInfoBean.getModuleCode(), mModuleInfoBean.getModuleName());
            mFragments[1] = ProcessFragment.newInstance("2", mModuleInfoBean.getModuleCode(), mModuleInfoBean.getModuleName());
            // The 0 argument selects mFragments[0] as the fragment shown first, which matches the
            // initial tab below.
            loadMultipleRootFragment(R.id.fl_container, 0, mFragments[0], mFragments[1]);
        } else {
            //复用已恢复的fragment
            int index = 0;
            // Restored fragments fill the slots in the manager's list order; the index check stops
            // at two even if more ProcessFragments are present.
            for (Object fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ProcessFragment && index < mFragments.length) {
                    mFragments[index++] = (BaseFragmentV2) fragment;
                }
            }
        }
        CommonTabLayout tabLayout3 = findViewById(R.id.tl_3);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        tabLayout3.setTabData(mTabEntities);
        tabLayout3.setCurrentTab(0);
        tabLayout3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position indexes mFragments directly, so the tab order must stay aligned
                // with the array order.
                showHideFragment(mFragments[position]);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

}
