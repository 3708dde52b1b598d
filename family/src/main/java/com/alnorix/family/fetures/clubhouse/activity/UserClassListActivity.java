/*
 * Shows one member's course attendance. initData fetches the member's course detail list using the
 * user code from the launching intent. All later work runs from the network callback: a verified
 * response with data fills the header (avatar, name, total and attended counts, progress percent),
 * then setUpAdapter builds three tabbed pages in the ViewPager. The tabs therefore exist only
 * after a successful load. The fetched bean goes to the first page only; the other two pages get
 * the user code and their index.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.CommonUtil;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.Fragment.UserClassFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.UserClassListInfoBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserClassListActivity extends BaseActivity implements IFragment{

    @BindView(R.id.iv_user_ava)
    CircleImageView mUserAva;
    @BindView(R.id.tv_user_name)
    TextView mTvName;
    @BindView(R.id.tv_total_class)
    TextView mTvTotalClass;
    @BindView(R.id.tv_curr_class)
    TextView mTvCurrClass;
    @BindView(R.id.tv_join_percent)
    TextView mTvPercent;
    @BindView(R.id.progress_join)
    ProgressBar mClassPercent;
    @BindView(R.id.tl_class)
    TabLayout mLayoutTabMenu; // tab
    @BindView(R.id.vp_user_class)
    ViewPager mViewPager;
    /**
     * Course entries from the latest successful response, replaced on each success; null until one
     * arrives.
     */
    private List<UserClassListInfoBean.DataBean.GetVipCourseDtlListOutputBeanListBean> mAllList=null;//存放所有时的数据

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_class_list;
    }


    /**
     * 会员上完课程的详情列表
     */
    private void requestUserClassList() {
        // The user code comes from the intent extra; the other filter arguments are passed as null
        // or empty strings, and the trailing "0" is sent as given.
        ClientApi.getUserClassDetailListData(this,null,null,getUserCode(),"","","0",new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                // Only a verified response is parsed; otherwise checkDataFailed takes it and the
                // header and tabs stay as they are.
                if(checkDataVerify(response)){
                    UserClassListInfoBean classListInfoBean = FastJsonSdk.getJsonBean(response.toString(),UserClassListInfoBean.class);
                    // Both the bean and its data must be non-null before the list is stored and
                    // the UI updated; a parse that yields null does nothing further.
                    if (classListInfoBean!=null && classListInfoBean.getData()!=null){
                        mAllList = classListInfoBean.getData().getGetVipCourseDtlListOutputBeanList();
                        updateHeadView(classListInfoBean);
                    }
                }else{
                    checkDataFailed(response);
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.vip_class));
        mLayoutTabMenu.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * 更新用户资料
     * @param bean
     */
    private void updateHeadView(UserClassListInfoBean bean){
        UserClassListInfoBean.DataBean dataBean = bean.getData();
        if (dataBean!=null){
            String exterUserAvtrUrl = dataBean.getExterUserAvtrUrl();//头像
            String fullName = CommonUtils.getFullName(dataBean.getExterUserFirstName(),dataBean.getExterUserLastName());//姓名
            String totalCount = dataBean.getTotalCount();//总数
            String attattendCount = dataBean.getAttattendCount();//参加的
            String percent = dataBean.getRateOfProgress();//比例
            // Defaults to 0, so an empty rate shows as "0%" with an empty bar.
            int percentInt = 0;

            if (!TextUtils.isEmpty(percent)){
                 // The rate is parsed as a float and truncated toward zero, e.g. "66.7" becomes
                 // 66; that one integer drives both the label and the bar.
                 percentInt = (int) Float.valueOf(percent).floatValue();
            }

            if (!TextUtils.isEmpty(exterUserAvtrUrl)) {
                // load img
                int screenWidth = CommonUtil.getScreenWidthHeight(this)[0];
                // The avatar becomes a square one sixth of the screen width, e.g. 1080 px gives
                // 180 x 180, and this size is set before the image load starts.
                int imgWidth = screenWidth/6;
                //设置宽高 然后下载图片
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imgWidth,imgWidth);
                mUserAva.setLayoutParams(layoutParams);
                ImageLoader.load(this, exterUserAvtrUrl, mUserAva, R.mipmap.ic_dft_ava);


            }
            if (!TextUtils.isEmpty(fullName)) {
                //姓名
                mTvName.setText(fullName);
            }
            // Counts go through Integer.parseInt for the format strings, so they must be
            // whole-number strings ("3.0" throws NumberFormatException); a blank count leaves the
            // view's existing text.
            if (!TextUtils.isEmpty(totalCount)){
                mTvTotalClass.setText(String.format(getString(R.string.total_class), Integer.parseInt(totalCount)));
            }
            if (!TextUtils.isEmpty(attattendCount)){
                mTvCurrClass.setText(String.format(getString(R.string.current_class), Integer.parseInt(attattendCount)));
            }
            // Percent text and progress are set even when the rate was empty, which shows 0.
            mTvPercent.setText(String.valueOf(percentInt).concat("%"));
            mClassPercent.setProgress(percentInt);
            // Tabs are built only here, after the header, so they depend on a successful response.
            setUpAdapter(bean);

        }
    }


    /**
     * 初始化适配器
     * @param bean
     */
    private void setUpAdapter(UserClassListInfoBean bean){
        // The label order fixes the page order: indexes 0, 1 and 2 map to the tabs and to the
        // index given to each fragment.
        String[] arr = new String[]{"全部","已参加","未参加"};
        List<Fragment> fragmentList = new ArrayList<>();

        for (int i=0;i<arr.length;i++){
            Fragment classFragment = null;
            // Only page 0 receives the fetched bean; pages 1 and 2 are created from just the user
            // code and their index.
            if (i== 0) {
                classFragment = UserClassFragment.newInstance(bean,getUserCode(),i);
            }else{
                classFragment = UserClassFragment.newInstance(getUserCode(),i);
            }
            mLayoutTabMenu.addTab(mLayoutTabMenu.newTab().setText(arr[i]));
            fragmentList.add(classFragment);
        }
        CommonFragmentPagerAdapter mAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(),fragmentList,arr);
        mViewPager.setAdapter(mAdapter);
        // A limit of 3 with three pages keeps every page alive, so switching tabs does not
        // recreate fragments.
        mViewPager.setOffscreenPageLimit(arr.length);

        //tab与viewpager关联
        mLayoutTabMenu.setupWithViewPager(mViewPager);
    }



    @Override
    protected void initData() {
        super.initData();
        // The request starts after the base class's initData has run.
        requestUserClassList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void killToLogin() {
        // Delegates the IFragment callback to ExpiredToReLogin.
        ExpiredToReLogin();
    }


    private String getUserCode(){
        // Returns null if the activity was started without this extra; the request and every
        // fragment built here use this value.
        return getIntent().getStringExtra("key.exter.user.code");
    }

    @Override
    public List<ClubTab> getClubTabs() {
        // This screen supplies no club tabs.
        return null;
    }
}
