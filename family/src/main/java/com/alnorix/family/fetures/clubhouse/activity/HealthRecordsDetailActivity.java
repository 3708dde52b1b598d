/*
 * Shows one customer's health record. The customer bean from the launching intent supplies the
 * request key, the avatar, the due date and the remark. A token-authenticated request fetches the
 * remaining fields and a list of sub-records. initData relies on mBean and mAdapter, which
 * initViews sets. The request runs on the io scheduler, and the result is applied on the main
 * thread, where the text views are filled and the list contents are replaced.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.tools.multitype.CrtUserHealthRecordSubOutputBeanViewBinder;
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

public class HealthRecordsDetailActivity extends BaseActivity {
    @BindView(R.id.imv_avatar)
    CircleImageView mImvAvatar;
    @BindView(R.id.tv_cust_name)
    TextView mTvCustName;
    @BindView(R.id.tv_shengyuqingkuang)
    TextView mTvShengyuqingkuang;
    @BindView(R.id.tv_chanqi)
    TextView mTvChanqi;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_42tianchanjian)
    TextView mTv42tianchanjian;
    @BindView(R.id.tv_elu)
    TextView mTvElu;
    @BindView(R.id.tv_pinxue)
    TextView mTvPinxue;
    @BindView(R.id.tv_xinzangbing)
    TextView mTvXinzangbing;
    @BindView(R.id.tv_xiaoyezengsheng)
    TextView mTvXiaoyezengsheng;
    @BindView(R.id.tv_xianweiliu)
    TextView mTvXianweiliu;
    @BindView(R.id.rv_recvy)
    RecyclerView mRvRecvy;
    protected MultiTypeAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; onSuccess changes it in place, so this same instance must
     * stay attached to the adapter.
     */
    protected Items items = new Items();
    /**
     * Customer passed in by the caller; read once in initViews and used both to build the request
     * and for the fields the response does not fill.
     */
    PostpartumRepairCustomerBean mBean;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("健康档案");
        mBean = getPostpartumRepairCustomerBean();
        mRvRecvy.setLayoutManager(new LinearLayoutManager(this));
        mRvRecvy.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new MultiTypeAdapter(items);
        mRvRecvy.setAdapter(mAdapter);
        CrtUserHealthRecordSubOutputBeanViewBinder crtUserHealthRecordSubOutputBeanViewBinder
                = new CrtUserHealthRecordSubOutputBeanViewBinder();
        // Only this sub-record class has a registered binder, so every element added to items must
        // be of that type.
        mAdapter.register(PostpartumRepairCustomerBean.CrtUserHealthRecordSubOutputBeanBean.class,
                crtUserHealthRecordSubOutputBeanViewBinder);
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("exterUserCode", mBean.getExterUserCode());
        // The request is scoped to the subsidiary code of the first entry in the logged-in user's
        // subsidiary list, so that list must not be empty.
        map.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
        // The token is passed as a separate argument, and CommonUtils turns the parameter map into
        // the request body.
        HttpManager.getApiStoresSingleton().getUserHealthRecord(MySPUtils.getLoginInfo().getToken(),
                CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<PostpartumRepairCustomerBean>>(this) {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(MyResult<PostpartumRepairCustomerBean> result) {
                        PostpartumRepairCustomerBean data = result.getData();
                        // Avatar, due date and remark come from mBean rather than from the
                        // response; every other field comes from data.
                        ImageLoader.load(HealthRecordsDetailActivity.this, mBean.getUrl(), mImvAvatar, R.mipmap.ic_dft_ava);
                        mTvCustName.setText("客户姓名：" + CommonUtils.getFullName(data.getUserFirstName(), data.getUserLastName()));
                        // Each label is followed by the field value, or by nothing when the value
                        // is null or empty; for example, a null fertility condition shows just the
                        // label.
                        mTvShengyuqingkuang.setText("生育情况：" + (TextUtils.isEmpty(data.getFertilityCondition()) ? "" : data.getFertilityCondition()));
                        mTvChanqi.setText("产期：" + (TextUtils.isEmpty(mBean.getChildbirth()) ? "" : mBean.getChildbirth()));
                        mTvRemark.setText("备注：" + (TextUtils.isEmpty(mBean.getRemark()) ? "" : mBean.getRemark()));
                        mTv42tianchanjian.setText("42天产检：" + (TextUtils.isEmpty(data.getAntenatalCare()) ? "" : data.getAntenatalCare()));
                        mTvElu.setText("恶露是否排净：" + (TextUtils.isEmpty(data.getLochia()) ? "" : data.getLochia()));
                        mTvPinxue.setText("是否贫血：" + (TextUtils.isEmpty(data.getAnemia()) ? "" : data.getAnemia()));
                        mTvXinzangbing.setText("心脏病：" + (TextUtils.isEmpty(data.getCardiopathy()) ? "" : data.getCardiopathy()));
                        mTvXiaoyezengsheng.setText("小叶增生：" + (TextUtils.isEmpty(data.getLobularHyperplasia()) ? "" : data.getLobularHyperplasia()));
                        mTvXianweiliu.setText("纤维瘤：" + (TextUtils.isEmpty(data.getFibroma()) ? "" : data.getFibroma()));
                        // Clearing first replaces the rows instead of appending, so a repeated
                        // response does not duplicate them; notifyDataSetChanged then redraws the
                        // whole list.
                        items.clear();
                        items.addAll(data.getCrtUserHealthRecordSubOutputBean());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(MyResult<PostpartumRepairCustomerBean> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_records_detail;
    }

    private PostpartumRepairCustomerBean getPostpartumRepairCustomerBean() {
        Intent intent = getIntent();
        // Returns null when no extra is stored under this key; the caller must put the bean under
        // exactly this key.
        return (PostpartumRepairCustomerBean) intent.getSerializableExtra("POSTPARTUMREPAIRCUSTOMERBEAN");
    }
}
