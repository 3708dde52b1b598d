/*
 * Shows one service appointment. initViews sets the title and a product list backed by a shared
 * Items list, then initData requests the booking by the code passed in the intent. The request
 * runs on an IO thread and delivers on the main thread. There the customer's avatar, name, phone,
 * time and remark fill the header, and the product names replace the list contents. Only the
 * success callback does anything.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.clubhouse.bean.ServiceAppointmentBean;
import com.alnorix.family.tools.multitype.ProdPackageSubBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * <p/>
 * 预约详情
 */

public class ServiceAppointmentDetailActivity extends BaseActivity {

    @BindView(R.id.imv_avatar)
    CircleImageView mImvAvatar;
    @BindView(R.id.tv_cust_name)
    TextView mTvCustName;
    @BindView(R.id.tv_booking_time)
    TextView mTvBookingTime;
    @BindView(R.id.tv_mob)
    TextView mTvMob;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.rv_prod_list)
    RecyclerView mRvProdList;

    /**
     * mItems is the adapter's backing list. initData changes it in place and then notifies the
     * adapter, so replacing the field with a new object would leave the adapter on the old one.
     */
    MultiTypeAdapter mAdapter;
    Items mItems = new Items();


    @Override
    protected void initViews() {
        //初始化标题
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("预约详情");

        //初始化RV
        mRvProdList.setLayoutManager(new LinearLayoutManager(this));
        ProdPackageSubBeanViewBinder prodPackageViewBinder = new ProdPackageSubBeanViewBinder();
        mAdapter = new MultiTypeAdapter();
        // Only ProdNameListBean entries have a binder, so every item added to mItems has to be of
        // that type.
        mAdapter.register(ServiceAppointmentBean.ProdNameListBean.class, prodPackageViewBinder);
        mAdapter.setItems(mItems);
        mRvProdList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        //拼接请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("csRecvyBookingCode", getCsRecvyBookingCode());
        // Takes the first subsidiary of the stored login; an empty subsidiary list would throw
        // IndexOutOfBoundsException here.
        map.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());

        // The login token goes as the first argument and the parameter map is sent as the request
        // body.
        HttpManager.getApiStoresSingleton()
                .getRecvyBookingUserInfo(MySPUtils.getLoginInfo().getToken(),
                        CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<ServiceAppointmentBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<ServiceAppointmentBean> result) {
                        ServiceAppointmentBean bean = result.getData();
                        //填充预约人信息
                        ImageLoader.load(ServiceAppointmentDetailActivity.this, bean.getUrl(), mImvAvatar, R.mipmap.ic_dft_ava);
                        mTvCustName.setText("预约客户：" + bean.getResvUserName());
                        // An empty or null phone number shows only the label, and the same holds
                        // for the booking time on the next line.
                        mTvBookingTime.setText("联系电话：" + (TextUtils.isEmpty(bean.getResvMobNum()) ? "" : bean.getResvMobNum()));
                        mTvMob.setText("预约时间：" + (TextUtils.isEmpty(bean.getBookingTime()) ? "" : bean.getBookingTime()));
                        mTvRemark.setText(bean.getRemark());
                        //填充预约服务列表
                        mItems.clear();
                        mItems.addAll(result.getData().getProdNameList());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(MyResult<ServiceAppointmentBean> result) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });


    }

    /**
     * 获取csRecvyBookingCode
     */
    private String getCsRecvyBookingCode() {
        // getStringExtra gives null when the extra is absent, and that null is then put into the
        // request map.
        return getIntent().getStringExtra("CSRECVYBOOKINGCODE");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_appointment_detail;
    }
}
