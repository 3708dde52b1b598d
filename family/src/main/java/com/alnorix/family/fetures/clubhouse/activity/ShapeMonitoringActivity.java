/*
 * Shows one customer's postpartum profile, taken from the Serializable extra
 * "key.customer.detail", and a list of recovery health entries loaded from the server into a
 * multi-type list. initData's callback writes into mItems and refreshes mAdapter, and the adapter
 * is created in initViews, so initViews has to run first. Saving sends the adapter's current
 * entries with the customer code and the first subsystem code of the logged-in user, then closes
 * the screen on success. The header icon opens a web record page and the report row opens the
 * health record detail, both for the same customer.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.fetures.clubhouse.bean.RecvyHealthMasterBean;
import com.alnorix.family.models.request.RecvyHealthDataBody;
import com.alnorix.family.tools.multitype.RecvyHealthMasterBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RetryWithDelay;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ShapeMonitoringActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.imv_avatar)
    CircleImageView mImvAvatar;
    @BindView(R.id.tv_cust_name)
    TextView mTvCustName;
    @BindView(R.id.tv_shengyuqingkuang)
    TextView mTvShengyuqingkuang;
    @BindView(R.id.tv_chanqi)
    TextView mTvChanqi;
    @BindView(R.id.tv_shengao)
    TextView mTvShengao;
    @BindView(R.id.tv_nianling)
    TextView mTvNianling;
    @BindView(R.id.tv_fenmianfangshi)
    TextView mTvFenmianfangshi;
    @BindView(R.id.tv_yunqiantizhong)
    TextView mTvYunqiantizhong;
    @BindView(R.id.tv_yungaofengtizhong)
    TextView mTvYungaofengtizhong;
    @BindView(R.id.tv_chanhoutizhong)
    TextView mTvChanhoutizhong;
    @BindView(R.id.rv_recvy)
    RecyclerView mRvRecvy;
    @BindView(R.id.ll_view_health_report)
    LinearLayout mLlViewHealthReport;
    /**
     * The customer shown on this screen; it also supplies the customer code for saving and the
     * name used in the web page title.
     */
    PostpartumRepairCustomerBean bean;
    /**
     * Backing list of mAdapter: a load replaces its contents, and saving sends the adapter's
     * items.
     */
    Items mItems = new Items();
    MultiTypeAdapter mAdapter;
    RecvyHealthMasterBeanViewBinder mMstNcareBeanViewBinder;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("体形监测");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_xijc_lishijilu);
        // The extra is cast directly, so the caller must put a PostpartumRepairCustomerBean under
        // this key.
        bean = (PostpartumRepairCustomerBean) getIntent().getSerializableExtra("key.customer.detail");
        ImageLoader.load(this, bean.getUrl(), mImvAvatar, R.mipmap.ic_dft_ava);
        mTvCustName.setText("客户姓名：" + CommonUtils.getFullName(bean.getUserFirstName(), bean.getUserLastName()));
        // TextUtils.isEmpty is true for both null and empty strings, so a missing value leaves
        // only the label. Height, age and weights still get their unit suffix; for example, a null
        // height shows the label followed by "cm".
        mTvShengyuqingkuang.setText("生育情况：" + (TextUtils.isEmpty(bean.getFertilityCondition()) ? "" : bean.getFertilityCondition()));
        mTvChanqi.setText("产期：" + (TextUtils.isEmpty(bean.getChildbirth()) ? "" : bean.getChildbirth()));
        mTvShengao.setText("身高：" + (TextUtils.isEmpty(bean.getHeight()) ? "" : bean.getHeight()) + "cm");
        mTvNianling.setText("年龄：" + (TextUtils.isEmpty(bean.getAge()) ? "" : bean.getAge()) + "岁");

        String fanmianfangshi = "";

        //分娩方式  宝宝出生方式
        if ("00190001".equals(bean.getBabyBornTypeCode())) {
            fanmianfangshi = "顺产";
        } else if ("00190002".equals(bean.getBabyBornTypeCode())) {
            fanmianfangshi = "剖腹产";
        } else if ("00190003".equals(bean.getBabyBornTypeCode())) {
            fanmianfangshi = "流产";
        }
        mTvFenmianfangshi.setText("分娩方式：" + fanmianfangshi);

        mTvYunqiantizhong.setText("孕前体重：" + (TextUtils.isEmpty(bean.getPrepregnancyWeight()) ? "" : bean.getPrepregnancyWeight()) + "kg");
        mTvYungaofengtizhong.setText("孕高峰体重：" + (TextUtils.isEmpty(bean.getMaxWeight()) ? "" : bean.getMaxWeight()) + "kg");
        mTvChanhoutizhong.setText("产后体重：" + (TextUtils.isEmpty(bean.getWeight()) ? "" : bean.getWeight()) + "kg");

        // Every RecvyHealthMasterBean in mItems is drawn by this binder, the only type registered.
        mMstNcareBeanViewBinder = new RecvyHealthMasterBeanViewBinder();
        mAdapter = new MultiTypeAdapter(mItems);
        mAdapter.register(RecvyHealthMasterBean.class, mMstNcareBeanViewBinder);

        mRvRecvy.setLayoutManager(new LinearLayoutManager(this));
        mRvRecvy.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvRecvy.setAdapter(mAdapter);
    }


    @Override
    protected void initData() {
        // The request body is built from an empty map, so the call carries only the login token.
        HashMap<String, Object> map = new HashMap<>();
        // Retries through RetryWithDelay on failure, does network work on the io scheduler, and
        // delivers results on the main thread. AutoDispose ties the subscription to the activity
        // lifecycle so callbacks stop once it ends.
        HttpManager.getApiStoresSingleton()
                .getRecvyHealthMasterData(MySPUtils.getLoginInfo().getToken(), CommonUtils.map2RequestBody(map))
                .retryWhen(new RetryWithDelay())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<RecvyHealthMasterBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<RecvyHealthMasterBean>> response) {
                        // Clearing first makes the load replace the list instead of appending, and
                        // notifyDataSetChanged redraws every row.
                        mItems.clear();
                        mItems.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(MyResult<List<RecvyHealthMasterBean>> response) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }

                });

    }

    @OnClick({R.id.iv_right, R.id.tv_save, R.id.ll_view_health_report})
    @Override
    public void onClick(View v) {
        // Three ids are routed here by the OnClick binding; any other id does nothing.
        int id = v.getId();
        if (id == R.id.ll_view_health_report) {
            UIHelper.ToHealthRecordsDetailActivity(this, bean);
        } else if (id == R.id.tv_save) {
            RecvyHealthDataBody recvyHealthDataBody = new RecvyHealthDataBody();
            // The subsystem code is taken from the first entry of the login's subsystem list.
            recvyHealthDataBody.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
            recvyHealthDataBody.setExterUserCode(bean.getExterUserCode());
            // A raw cast: the adapter's items are sent as they are, which works because
            // RecvyHealthMasterBean is the only registered type.
            List<RecvyHealthMasterBean> items = (List) mAdapter.getItems();
            recvyHealthDataBody.setRecvyHealthDataList(items);
            // Unlike the load, the save has no retryWhen, so a failed submit is not retried.
            HttpManager.getApiStoresSingleton()
                    .submitRecvyHealthData(MySPUtils.getLoginInfo().getToken(), recvyHealthDataBody)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new RxCallBack<MyResult<String>>(this) {
                        @Override
                        public void onSuccess(MyResult<String> response) {
                            // The screen closes only after the server accepts the save.
                            ToastUtils.showShort("操作成功。");
                            finish();
                        }

                        @Override
                        public void onError(MyResult<String> response) {

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onFinish() {

                        }

                    });
        } else if (id == R.id.iv_right) {
            // The token, customer code and subsystem code become query parameters of the web page
            // address. The page title is the customer's full name plus a fixed suffix.
            String token = MySPUtils.getLoginInfo().getToken();
            String exterUserCode = bean.getExterUserCode();
            String subsyCode = MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode();
            String title = CommonUtils.getFullName(bean.getUserFirstName(), bean.getUserLastName()) + "健康档案";
            UIHelper.ToH5TableActivity(this, "https://h5.example/app/static/h5/report/#/myRecord?token=" + token + "&exterUserCode=" + exterUserCode + "&subsyCode=" + subsyCode, title);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shape_monitoring;
    }
}
