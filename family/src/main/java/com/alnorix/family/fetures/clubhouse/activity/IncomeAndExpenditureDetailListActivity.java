/*
 * Shows a paged list of account-flow records for the first subsy in the stored login info and
 * opens a record's detail screen when it is tapped. Both the first load in initData and each later
 * page requested through requestData go through getSubsyAccountFlowListBySubsyCode. That method
 * posts an AccountFlowBody holding the subsy code and page number, then passes the returned list
 * to updateAdapterData. The adapter field that getRecyclerAdapter assigns is the same one
 * onItemClick reads rows from.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.AccountFlowAdapter;
import com.alnorix.family.fetures.clubhouse.bean.AccountFlowBean;
import com.alnorix.family.models.request.AccountFlowBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.MySPUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class IncomeAndExpenditureDetailListActivity extends BaseRefreshActivity<AccountFlowBean>
{
	@Override
	protected BaseRecyclerAdapter<AccountFlowBean> getRecyclerAdapter()
	{
		// The adapter is stored in mAdapter so that onItemClick can fetch the tapped
		// AccountFlowBean. It is built with mode value 2.
		mAdapter = new AccountFlowAdapter(this,2);
		return mAdapter;
	}

	@Override
	protected void initViews()
	{
		super.initViews();
		mIvBack.setVisibility(View.VISIBLE);
		mTvTitle.setText("支付明细");
	}

	/**
	 * page is final because the callback needs it again when handing results to updateAdapterData.
	 */
	private void getSubsyAccountFlowListBySubsyCode(final int page)
	{
		AccountFlowBody accountFlowBody = new AccountFlowBody();
		accountFlowBody.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
		// The page number is sent as text, for example page 3 is sent as "3".
		accountFlowBody.setPagingNum(String.valueOf(page));

		// Unlike the detail screen, this request has no retryWhen, so a failed page load is not
		// repeated.
		HttpManager.getApiStoresSingleton()
				.getSubsyAccountFlowListBySubsyCode(MySPUtils.getLoginInfo().getToken(), accountFlowBody)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
				.subscribe(new RxCallBack<MyResult<List<AccountFlowBean>>>(this, false)
				{
					@Override
					public void onSuccess(MyResult<List<AccountFlowBean>> result)
					{
						// An empty list gives hasData false. That flag goes to updateAdapterData
						// along with the page and the list.
						boolean hasData = result.getData().size()>0?true:false;
						updateAdapterData(hasData, page, result.getData());
					}

					@Override
					public void onError(MyResult<List<AccountFlowBean>> result)
					{

					}

					@Override
					public void onFail(Throwable e)
					{

					}

					@Override
					public void onFinish()
					{

					}
				});
	}

	@Override
	protected void requestData(int page)
	{
		// super.requestData runs before the fetch, so the base class sees the page first.
		super.requestData(page);
		getSubsyAccountFlowListBySubsyCode(page);
	}

	@Override
	protected void initData()
	{
		super.initData();
		// The first load uses mCurrentPage as kept by the base class.
		getSubsyAccountFlowListBySubsyCode(mCurrentPage);
	}

	@Override
	protected RecyclerView.LayoutManager getLayoutManager()
	{
		return new LinearLayoutManager(this);
	}

	@Override
	public void onClick(View v)
	{

	}

	@Override
	public void onItemClick(int position, long id)
	{
		// position indexes into mAdapter, and the whole bean is passed on, which the detail screen
		// reads back as its intent extra.
		UIHelper.ToIncomeAndExpenditureDetailActivity(this,mAdapter.getItem(position));
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_income_and_expenditure_detail_list;
	}
}
