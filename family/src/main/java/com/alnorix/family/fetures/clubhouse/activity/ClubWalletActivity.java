/*
 * Club wallet screen: shows the sub-company's account balance and the first four account-flow
 * entries returned, with buttons for recharge and the full payment detail list. Views come from
 * ButterKnife bindings and the base header. initViews wraps a single Items list in the adapter.
 * Both requests are sent in onResume rather than initData, so the balance and entries reload each
 * time the screen comes back to the foreground, for example after a recharge. Each request is tied
 * to the activity lifecycle with AutoDispose and updates the views on the main thread.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.AccountFlowBean;
import com.alnorix.family.models.request.AccountFlowBody;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.tools.multitype.AccountFlowBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RetryWithDelay;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.MySPUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 描述: 会所钱包
 */
public class ClubWalletActivity extends BaseActivity implements View.OnClickListener {
    Context mContext = this;
    @BindView(R.id.tv_account_balance)
    TextView mTvAccountBalance;
    @BindView(R.id.rv_detail)
    RecyclerView mRvDetail;
    MultiTypeAdapter adapter;
    /**
     * Created once and given to the adapter in initViews. Later loads clear and refill this same
     * instance, so setItems is never needed again.
     */
    Items items = new Items();

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("会所钱包");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("支付明细");
        mRvDetail.setLayoutManager(new LinearLayoutManager(mContext));
        AccountFlowBeanViewBinder binder = new AccountFlowBeanViewBinder();
        adapter = new MultiTypeAdapter();
        adapter.register(AccountFlowBean.class, binder);
        adapter.setItems(items);
        mRvDetail.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the first sub-company of the saved login. The login must list at least one, or
        // get(0) throws.
        OnlySubsyCodeBody onlySubsyCodeBody = new OnlySubsyCodeBody(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
        HttpManager.getApiStoresSingleton()
                .getSubsyAccountBySubsyCode(MySPUtils.getLoginInfo().getToken(), onlySubsyCodeBody)
                .retryWhen(new RetryWithDelay())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(mContext,false) {
                    @Override
                    public void onSuccess(MyResult<String> r) {
                        // The balance arrives as a string and is shown as given, with no
                        // formatting.
                        mTvAccountBalance.setText(r.getData());
                    }
                    @Override
                    public void onError(MyResult<String> listMyResult) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });

        AccountFlowBody accountFlowBody = new AccountFlowBody();
        accountFlowBody.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
        // Only one page is requested, with paging number "0". No further pages are loaded on this
        // screen.
        accountFlowBody.setPagingNum("0");
        HttpManager.getApiStoresSingleton()
                .getSubsyAccountFlowListBySubsyCode(MySPUtils.getLoginInfo().getToken(), accountFlowBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<AccountFlowBean>>>(mContext,false) {
                    @Override
                    public void onSuccess(MyResult<List<AccountFlowBean>> r) {
                        List<AccountFlowBean> beanList = r.getData();
                        // Keeps at most four entries. A list of 10 is cut to its first 4; a list
                        // of 3 is shown whole.
                        if (beanList != null && beanList.size()>=4){
                        List<AccountFlowBean> beanSubList = beanList.subList(0, 4);
                            beanList = beanSubList;
                        }
                        // Clearing happens before the null check, so a null data field empties the
                        // list instead of leaving old entries.
                        items.clear();
                        if (beanList != null) {
                            items.addAll(beanList);
                        }
                        adapter.notifyDataSetChanged();

                    }
                    // Errors and failures in either request leave the previous balance and entries
                    // on screen.
                    @Override
                    public void onError(MyResult<List<AccountFlowBean>> listMyResult) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    @Override
    @OnClick({R.id.tv_recharge, R.id.tv_right})
    public void onClick(View view) {

        if (view.getId() == R.id.tv_recharge) {
            UIHelper.ToClubRechargeActivity(mContext);
        }else if (view.getId() == R.id.tv_right){
            UIHelper.ToIncomeAndExpenditureDetailListActivity(mContext);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_wallet;
    }
}
