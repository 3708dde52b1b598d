/*
 * Shows products grouped by type in tabs. initData asks the server for the product type list, and
 * the success callback turns it into parallel arrays of tab titles and type codes. setUpAdapter
 * then builds one ProductFragment per type code, adds a tab for each, and links the TabLayout to
 * the ViewPager. No tabs appear when the request errors, the response fails checkDataVerify, or
 * parsing yields no data.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.fetures.clubhouse.Fragment.ProductFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.ProdTypeListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProductActivity extends BaseActivity implements IFragment{

    @BindView(R.id.tl_common)
    TabLayout mTablayout;
    @BindView(R.id.vp_product)
    ViewPager mViewPager;
    /**
     * Shows the inherited back button and sets the title. The tabs are filled in later, once the
     * request returns.
     */
    @Override
    protected void initViews() {

        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.club_product));
    }

    private void requestProdMenuList(){
        ClientApi.getProdTypeList(this, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    ProdTypeListBean prodTypeListBean = FastJsonSdk.getJsonBean(response.toString(), ProdTypeListBean.class);
                    // A missing bean or data list stops here with no tabs. An empty list passes
                    // this check and yields zero-length arrays, which gives an empty pager.
                    if (prodTypeListBean == null || prodTypeListBean.getData() == null) {
                        return;
                    }
                    List<ProdTypeListBean.DataBean> data = prodTypeListBean.getData();
                    // Index i in both arrays refers to the same type. For two entries, the titles
                    // are name0 and name1 and the codes are code0 and code1. setUpAdapter relies
                    // on this pairing.
                    String [] textStrings = new String[data.size()];
                    String [] typeIds = new String[data.size()];
                    for (int i = 0; i <data.size() ; i++) {
                        textStrings[i] = data.get(i).getProdTypeName();
                        typeIds[i] = data.get(i).getProdTypeCode();
                    }

                    setUpAdapter(textStrings,typeIds);
                }
            }

            // Errors are ignored, so the screen stays without tabs.
            @Override
            public void onErrorResponse(String tag) {

            }
        });
    }
    /**
     * typesID is indexed by the same loop as datas, so it must be at least as long.
     */
    private void setUpAdapter(String [] datas,String [] typesID){
        List<Fragment> fragmentList=new ArrayList<>();
        for (int i = 0; i < datas.length; i++) {
            fragmentList.add(ProductFragment.newInstance(typesID[i]));
            mTablayout.addTab(mTablayout.newTab().setText(datas[i]));
        }
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, datas);
        mViewPager.setAdapter(adapter);
        // The limit equals the page count, so no fragment is destroyed while swiping. With five
        // types, all five pages stay in memory.
        mViewPager.setOffscreenPageLimit(datas.length);
        // Links tab selection and page selection in both directions, with tab titles taken from
        // the adapter built from datas.
        mTablayout.setupWithViewPager(mViewPager);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_product;
    }

    /**
     * Returns null, so this screen supplies no club tabs through IFragment.
     */
    @Override
    public List<ClubTab> getClubTabs() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        requestProdMenuList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void killToLogin() {
        ExpiredToReLogin();
    }
}
