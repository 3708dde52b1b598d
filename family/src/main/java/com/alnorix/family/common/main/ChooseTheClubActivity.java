/*
 * Shows the clubs from the login result passed in the intent as a sideways-swiped carousel, and
 * when the login button is pressed, commits the club on screen as the user's only club. initViews
 * reads the LoginBean extra and copies its club list into subsyList, which the inner
 * UltraPagerAdapter uses for both page count and page content. onClick reduces the bean's club
 * list to the current page's club and publishes user, club and role data through
 * VolleyHelperApplication. It then checks that roles and resources exist and requests the user's
 * main info before saving both to SPUtils and opening MainActivity. initViews must run before
 * onClick, since the pager and the list it reads both come from it.
 */
package com.alnorix.family.common.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.DataStoreUtil;
import com.alnorix.family.common.widget.ScaleTransformer;
import com.alnorix.family.fetures.clubhouse.bean.InterUserInfoBean;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.family.models.RollBeanListBean;
import com.alnorix.family.models.SubsyInfoListBean;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tmall.ultraviewpager.UltraViewPager;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择会所
 */

public class ChooseTheClubActivity extends BaseActivity implements View.OnClickListener {
    /**
     * mContext and mActivity both refer to this activity; the adapter and the network callback use
     * them as a context and to finish the screen.
     */
    private Context mContext=this;
    private Activity mActivity=this;
    /**
     * Clubs shown by the pager. initViews replaces this empty list with a copy of the login bean's
     * list, or with null when that list is null; either empty case gives zero pages and an early
     * return in onClick.
     */
    List<SubsyInfoListBean> subsyList = new ArrayList<>();
    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewPager;
    UltraPagerAdapter adapter;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Login result taken from the intent; onClick edits its club list and saves it as JSON.
     */
    private LoginBean bean;
    private UltraViewPager.Orientation gravity_indicator;
    LoginBean subsyInfo;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.GONE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.user_zone_item_8));
        // Requires the LOGININFO extra to hold a LoginBean, because the next steps read it without
        // a null check.
        bean = (LoginBean) getIntent().getSerializableExtra("LOGININFO");
        // subsyInfo and bean point to the same object, so reads through either see the same data.
        subsyInfo = bean;
        subsyList = subsyInfo.getSubsyInfoList();
        if (subsyList != null) {
            // A separate ArrayList keeps the pager's entries apart from the bean's own list, which
            // onClick later clears and refills.
            subsyList = new ArrayList<>(subsyList);
        }
        //如果没有会所，不予显示
        if(subsyList!=null&&subsyList.size()>0){
            ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
            adapter = new UltraPagerAdapter(true);
            ultraViewPager.setAdapter(adapter);
            // Each page takes 0.6 of the pager width, leaving room for the neighbouring clubs at
            // the edges.
            ultraViewPager.setMultiScreen(0.6f);
            ultraViewPager.setAutoMeasureHeight(false);
            gravity_indicator = UltraViewPager.Orientation.HORIZONTAL;
            ultraViewPager.setInfiniteLoop(false);//是否可以无限轮播
            ultraViewPager.setPageTransformer(false, new ScaleTransformer());//缩放切换效果
        }else {
            // The pager gets no adapter on this path; onClick returns early on the same null or
            // empty list.
            ToastUtils.showShort("该账号不属于任何会所。");
        }
    }


    /**
     * Builds one page for each entry of subsyList from the item_choose_club layout, showing the
     * club image and name; the inflated view itself serves as the page's key object.
     */
    class UltraPagerAdapter extends PagerAdapter {
        private boolean isMultiScr;

        public UltraPagerAdapter(boolean isMultiScr) {
            this.isMultiScr = isMultiScr;
        }

        @Override
        public int getCount() {
            // A null list, left when the login bean carries none, counts as zero pages.
            if (subsyList == null) {
                return 0;
            }
            return subsyList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast holds because instantiateItem always returns the inflated LinearLayout.
            container.removeView((LinearLayout)object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with no parent, so the root's own layout params are not applied; the view
            // is added to the container below.
            LinearLayout view = (LinearLayout) LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_choose_club, null);
            final SubsyInfoListBean mGoodRecData = subsyList.get(position);
            TextView tvClubName = (TextView) view.findViewById(R.id.tv_club_name);
            ImageView ivClubUrl = (ImageView) view.findViewById(R.id.imv_club_url);
            ivClubUrl.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoader.load(mContext, mGoodRecData.getSubsyImg(), ivClubUrl, 0);
            tvClubName.setText(mGoodRecData.getSubsyName());
            container.addView(view);
            return view;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_the_club;
    }

    @Override
    @OnClick(R.id.tv_login)
    public void onClick(View v) {
        // The annotation and the binding both send only login-button clicks here, and this id
        // check keeps other views out.
        if(v.getId() == R.id.tv_login){
            //填充chooseCode
            if (subsyList == null || subsyList.isEmpty()) {
                // With no clubs there is no adapter and no current page to read.
                return;
            }
            // The visible page picks the club; its index maps directly into subsyList, because
            // page n was built from subsyList.get(n).
            SubsyInfoListBean singSubsyBean = subsyList.get(ultraViewPager.getCurrentItem());
            // The bean's club list is cut down to just the chosen club. subsyList is a separate
            // list, so the pager's data stays intact.
            bean.getSubsyInfoList().clear();
            bean.getSubsyInfoList().add(singSubsyBean);

            //选择定一个
            subsyInfo.getSubsyInfoList();
            // Each user field is copied into interUserInfoBean only when non-empty; an empty field
            // leaves its setter uncalled.
            String avtrUrl = subsyInfo.getAvtrUrl();
            String eml = subsyInfo.getEml();
            String mobNum = subsyInfo.getMobNum();
            String token = subsyInfo.getToken();
            String userName = subsyInfo.getUserName();
            String interUserCode = subsyInfo.getInterUserCode();

            InterUserInfoBean interUserInfoBean = new InterUserInfoBean();
            if(!TextUtils.isEmpty(avtrUrl)){interUserInfoBean.setAvaUrl(avtrUrl);}
            if(!TextUtils.isEmpty(eml)){interUserInfoBean.setEmail(eml);}
            if(!TextUtils.isEmpty(mobNum)){interUserInfoBean.setMobile(mobNum);}
            // The token also goes to the application singleton here, before the role checks, so it
            // stays set even when those checks return early.
            if(!TextUtils.isEmpty(token)){interUserInfoBean.setToken(token);VolleyHelperApplication.getInstance().setToken(token);}
            if(!TextUtils.isEmpty(userName)){interUserInfoBean.setUserName(userName);}
            if(!TextUtils.isEmpty(interUserCode)){interUserInfoBean.setInterUserCode(interUserCode);}

            String subsyCode = singSubsyBean.getSubsyCode();
            String subsyName = singSubsyBean.getSubsyName();
            // Club code and name are set only as a pair; if either is empty, neither is set.
            if(!TextUtils.isEmpty(subsyCode) && !TextUtils.isEmpty(subsyName)){
                interUserInfoBean.setSubsyCode(subsyCode);
                interUserInfoBean.setSubsyName(subsyName);
            }

            // Publishes the assembled user and club info application-wide before the roles are
            // checked.
            VolleyHelperApplication.getInstance().setInterUser(interUserInfoBean);

            //查询具体的角色与权限
            List<RollBeanListBean> rollBeanList = singSubsyBean.getRollBeanList();
            // A null role list leaves roleSize at 0, so no role checks run, nothing is stored for
            // roles, and the request below still goes out. An empty non-null list stops the login
            // with a toast and clears the stored token.
            int roleSize = 0;
            if(rollBeanList!=null){
                roleSize = rollBeanList.size();
                if(roleSize<=0){
                    ToastUtils.showShort("您没配置权限。");
                    DataStoreUtil.clearToken(mActivity);
                    return;
                }
                // The roles and the bean JSON are stored before the per-role checks below, so a
                // later early return leaves them in place.
                VolleyHelperApplication.getInstance().setmRollList(rollBeanList);
                DataStoreUtil.setRoleListJson(ChooseTheClubActivity.this, JSON.toJSONString(bean));
            }

            List<String> rollCodes = new ArrayList<>();
            List<String> resoCodes = new ArrayList<>();
            // Gathers each role's code and its resource codes. A role with a null or empty
            // resource list stops everything with a toast and clears the token. Example: roles A
            // with 2 resources and B with none collect A's code and 2 resource codes, then return
            // at B with no request sent.
            for (int i = 0;i<roleSize;i++) {
                RollBeanListBean rollBeanListBean = rollBeanList.get(i);
                String rollCode = rollBeanListBean.getRollCode();
                rollCodes.add(rollCode);
                List<RollBeanListBean.RoseBeanListBean> roseBeanList = rollBeanListBean.getRoseBeanList();
                if(ObjectUtils.isEmpty(roseBeanList)||roseBeanList.size()==0){
                    ToastUtils.showShort("您没配置角色。");
                    DataStoreUtil.clearToken(mActivity);
                    return;
                }
                int resoSize = roseBeanList.size();
                for (int j=0;j<resoSize;j++){
                    RollBeanListBean.RoseBeanListBean roseBeanListBean = roseBeanList.get(j);
                    String roseCode = roseBeanListBean.getResoCode();
                    resoCodes.add(roseCode);
                }
            }
            // The first entry of the bean's club list is the chosen club, which was just put
            // there.
            OnlySubsyCodeBody body = new OnlySubsyCodeBody(bean.getSubsyInfoList().get(0).getSubsyCode());
            // The request runs on an IO thread and delivers its result on the main thread.
            // AutoDispose ties it to the lifecycle; because the click happens while the activity
            // is resumed, the subscription is disposed when the activity next pauses.
            HttpManager
                .getApiStoresSingleton()
                .getInterUserMainInfo(bean.getToken(),body)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<MyResult<PersonalInfo>>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<PersonalInfo>>(mContext) {
                    @Override
                    public void onSuccess(MyResult<PersonalInfo> resultBean) {
                        // Push messaging is set up only after the main-info request succeeds.
                        JPushInterface.setDebugMode(false);
                        JPushInterface.init(mContext);
                        // The passport JSON carries the reduced club list, and the personal info
                        // is saved as Gson JSON beside it.
                        SPUtils.getInstance().put("SP_PASSPORT", new Gson().toJson(bean));
                        SPUtils.getInstance().put("SP_PERSONALINFO", new Gson().toJson(resultBean.getData()));
                        Intent intent = new Intent(mActivity, MainActivity.class);
                        ChooseTheClubActivity.this.startActivity(intent);
                        // Finishing removes this screen, so back from MainActivity does not return
                        // to club selection.
                        mActivity.finish();
                    }

                    @Override
                    public void onError(MyResult<PersonalInfo> myResult) {

                    }

                    @Override
                    public void onFail(Throwable t) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
        }
    }
}
